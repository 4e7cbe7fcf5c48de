// Stand-in for the OCaml-Java runtime, which no registry here serves: only what mandelbrot.jar calls.
package org.ocamljava.runtime.annotations.markers;

// Marks the start class of a compiled program and lists the modules it links.
public @interface EntryPoint {

	boolean standalone();

	String[] linkedClasses();

}
