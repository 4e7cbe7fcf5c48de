// Stand-in for the OCaml-Java library module Nat: see ocaml.LinkedModule.
package ocaml.otherlibs.num;

public final class Nat extends ocaml.LinkedModule {
}
