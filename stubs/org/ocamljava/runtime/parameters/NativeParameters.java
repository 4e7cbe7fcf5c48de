// Stand-in for the OCaml-Java runtime, which no registry here serves: only what mandelbrot.jar calls.
package org.ocamljava.runtime.parameters;

import java.io.PrintStream;

// What a runner was given, as far as module code reads it: the arguments and standard output.
public final class NativeParameters {

	private final String[] arguments;

	private final PrintStream out;

	public NativeParameters(final String[] arguments, final PrintStream out) {
		this.arguments = arguments;
		this.out = out;
	}

	public String[] getArguments() {
		return this.arguments;
	}

	public PrintStream getOut() {
		return this.out;
	}

}
