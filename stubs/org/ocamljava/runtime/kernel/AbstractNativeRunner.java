// Stand-in for the OCaml-Java runtime, which no registry here serves: only what mandelbrot.jar calls.
package org.ocamljava.runtime.kernel;

import java.util.HashMap;
import java.util.Map;

import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

public abstract class AbstractNativeRunner {

	// The runner whose modules run on this thread, so that module code can reach it.
	private static final ThreadLocal<AbstractNativeRunner> RUNNING = new ThreadLocal<>();

	private final NativeParameters parameters;

	private final Map<Class<?>, Object> constants;

	private int globalsInited;

	protected Value result;

//
// Constructors
//

	protected AbstractNativeRunner(final NativeParameters parameters) {
		this.parameters = parameters;
		this.constants = new HashMap<>();
	}

	// A copy keeps the parameters and the registered constants, so that it can execute again.
	protected AbstractNativeRunner(final AbstractNativeRunner that) {
		this.parameters = that.parameters;
		this.constants = new HashMap<>(that.constants);
	}

//
// Methods
//

	public abstract AbstractNativeRunner copy();

	protected abstract void moduleMain();

	protected void incrGlobalsInited() {
		this.globalsInited++;
	}

	public void setConstant(final Class<?> module, final Object moduleConstants) {
		this.constants.put(module, moduleConstants);
	}

	public Object getConstant(final Class<?> module) {
		return this.constants.get(module);
	}

	public NativeParameters getParameters() {
		return this.parameters;
	}

	public static AbstractNativeRunner getRunning() {
		return RUNNING.get();
	}

	// Exceptions from module code pass through unchanged; the runner that ran before is restored.
	public void execute() {
		final AbstractNativeRunner previous = RUNNING.get();
		RUNNING.set(this);
		try {
			moduleMain();
		} finally {
			RUNNING.set(previous);
		}
	}

	// There is no scripting engine here to hand the bindings to, so this runs as execute() does.
	public void executeWithBindings(final Map<?, ?> bindings) {
		execute();
	}

	public Value getResult() {
		return this.result;
	}

}
