// Stand-in for the OCaml-Java library module List: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class List extends ocaml.LinkedModule {
}
