// Stand-in for the OCaml-Java library modules that mandelbrot.jar links, which no registry here
// serves: each module extends this class and initializes nothing.
package ocaml;

import org.ocamljava.runtime.values.Value;

public abstract class LinkedModule {

	public static Value entry() {
		return Value.UNIT;
	}

	public static Object createConstants() {
		return null;
	}

}
