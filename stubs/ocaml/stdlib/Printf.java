// Stand-in for the OCaml-Java library module Printf: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Printf extends ocaml.LinkedModule {
}
