// Stand-in for the OCaml-Java runtime, which no registry here serves: only what mandelbrot.jar calls.
package org.ocamljava.runtime.annotations.parameters;

import java.io.InputStream;
import java.io.PrintStream;

import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.parameters.NativeParameters;

public final class Parameters {

	private Parameters() {
	}

	// The stand-in reads no setting from the parameters stream, nor the flag, the main class,
	// standard input or standard error, which no module reads; a missing stream still means the
	// jar lacks its ocamljava.parameters resource.
	public static NativeParameters fromStream(final InputStream parametersStream, final String[] arguments, final InputStream in, final PrintStream out, final PrintStream err, final boolean flag, final String jarName, final Class<?> mainClass) throws OCamlJavaException {
		if (parametersStream == null) {
			throw new OCamlJavaException("no ocamljava.parameters resource in " + jarName);
		}
		return new NativeParameters(arguments, out);
	}

}
