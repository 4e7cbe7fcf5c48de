// Stand-in for the OCaml-Java library module Unix: see ocaml.LinkedModule.
package ocaml.otherlibs.unix;

public final class Unix extends ocaml.LinkedModule {
}
