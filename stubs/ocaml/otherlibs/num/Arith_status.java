// Stand-in for the OCaml-Java library module Arith_status: see ocaml.LinkedModule.
package ocaml.otherlibs.num;

public final class Arith_status extends ocaml.LinkedModule {
}
