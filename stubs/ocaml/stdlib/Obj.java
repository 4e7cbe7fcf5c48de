// Stand-in for the OCaml-Java library module Obj: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Obj extends ocaml.LinkedModule {
}
