// Stand-in for the OCaml-Java library module Arith_flags: see ocaml.LinkedModule.
package ocaml.otherlibs.num;

public final class Arith_flags extends ocaml.LinkedModule {
}
