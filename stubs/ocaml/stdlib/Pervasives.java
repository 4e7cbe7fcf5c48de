// Stand-in for the OCaml-Java library module Pervasives: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Pervasives extends ocaml.LinkedModule {
}
