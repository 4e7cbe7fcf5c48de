// Stand-in for the OCaml-Java library module Big_int: see ocaml.LinkedModule.
package ocaml.otherlibs.num;

public final class Big_int extends ocaml.LinkedModule {
}
