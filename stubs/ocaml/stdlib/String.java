// Stand-in for the OCaml-Java library module String: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class String extends ocaml.LinkedModule {
}
