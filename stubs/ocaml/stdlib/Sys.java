// Stand-in for the OCaml-Java library module Sys: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Sys extends ocaml.LinkedModule {
}
