// Stand-in for the OCaml-Java library module Int_misc: see ocaml.LinkedModule.
package ocaml.otherlibs.num;

public final class Int_misc extends ocaml.LinkedModule {
}
