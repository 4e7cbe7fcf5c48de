// Stand-in for the OCaml-Java library module Str: see ocaml.LinkedModule.
package ocaml.otherlibs.str;

public final class Str extends ocaml.LinkedModule {
}
