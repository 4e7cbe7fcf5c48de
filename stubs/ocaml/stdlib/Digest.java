// Stand-in for the OCaml-Java library module Digest: see ocaml.LinkedModule.
package ocaml.stdlib;

public final class Digest extends ocaml.LinkedModule {
}
