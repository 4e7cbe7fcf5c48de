// Stand-in for the OCaml-Java library module Printexc: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Printexc extends ocaml.LinkedModule {
}
