// Stand-in for the OCaml-Java library module Int64: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Int64 extends ocaml.LinkedModule {
}
