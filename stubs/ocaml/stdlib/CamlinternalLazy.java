// Stand-in for the OCaml-Java library module CamlinternalLazy: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class CamlinternalLazy extends ocaml.LinkedModule {
}
