// Stand-in for the OCaml-Java library module Int32: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Int32 extends ocaml.LinkedModule {
}
