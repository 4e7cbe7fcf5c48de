// Stand-in for the OCaml-Java library module Map: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Map extends ocaml.LinkedModule {
}
