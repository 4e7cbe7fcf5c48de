// Stand-in for the OCaml-Java library module Random: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Random extends ocaml.LinkedModule {
}
