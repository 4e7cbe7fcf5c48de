// Stand-in for the OCaml-Java library module UnixLabels: see ocaml.LinkedModule.
package ocaml.otherlibs.unix;

public final class UnixLabels extends ocaml.LinkedModule {
}
