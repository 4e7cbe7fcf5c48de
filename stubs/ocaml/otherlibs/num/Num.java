// Stand-in for the OCaml-Java library module Num: see ocaml.LinkedModule.
package ocaml.otherlibs.num;

public final class Num extends ocaml.LinkedModule {
}
