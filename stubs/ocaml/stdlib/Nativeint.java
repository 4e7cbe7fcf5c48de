// Stand-in for the OCaml-Java library module Nativeint: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Nativeint extends ocaml.LinkedModule {
}
