// Stand-in for the OCaml-Java library module Char: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Char extends ocaml.LinkedModule {
}
