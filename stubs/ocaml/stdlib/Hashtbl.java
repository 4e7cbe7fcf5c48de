// Stand-in for the OCaml-Java library module Hashtbl: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Hashtbl extends ocaml.LinkedModule {
}
