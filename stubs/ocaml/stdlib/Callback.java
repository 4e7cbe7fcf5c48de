// Stand-in for the OCaml-Java library module Callback: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Callback extends ocaml.LinkedModule {
}
