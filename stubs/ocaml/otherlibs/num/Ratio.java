// Stand-in for the OCaml-Java library module Ratio: see ocaml.LinkedModule.
package ocaml.otherlibs.num;

public final class Ratio extends ocaml.LinkedModule {
}
