// Stand-in for the OCaml-Java library module Buffer: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Buffer extends ocaml.LinkedModule {
}
