// Stand-in for the OCaml-Java library module Marshal: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Marshal extends ocaml.LinkedModule {
}
