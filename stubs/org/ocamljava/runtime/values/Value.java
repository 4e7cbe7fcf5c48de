// Stand-in for the OCaml-Java runtime, which no registry here serves: only what mandelbrot.jar calls.
package org.ocamljava.runtime.values;

public final class Value {

	// The unit value, which a module's entry() returns.
	public static final Value UNIT = new Value();

	private Value() {
	}

}
