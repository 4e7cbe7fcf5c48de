// Stand-in for the OCaml-Java runtime, which no registry here serves: only what mandelbrot.jar calls.
package org.ocamljava.runtime.kernel;

public final class OCamlJavaException extends Exception {

	public OCamlJavaException(final String message) {
		super(message);
	}

}
