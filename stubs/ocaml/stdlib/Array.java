// Stand-in for the OCaml-Java library module Array: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Array extends ocaml.LinkedModule {
}
