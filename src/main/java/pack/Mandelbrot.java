package pack;

import java.io.PrintStream;

import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.values.Value;

/**
 * The program's own module: renders the Mandelbrot set as a binary PBM on the runner's standard
 * output, N x N pixels for the size N given as the first argument.
 */
public final class Mandelbrot {

//
// Constants
//

	// The iteration limit, the escape bound on |z|^2 and the size used when no argument is given.
	public static Object[] createConstants() {
		return new Object[] {50, 4.0, 200};
	}

//
// Entry
//

	public static Value entry() {
		// The constants and the streams are the running runner's, so mainScripting's own streams
		// are used and a copy renders with what was registered on the original.
		final AbstractNativeRunner runner = AbstractNativeRunner.getRunning();
		final Object[] constants = (Object[]) runner.getConstant(Mandelbrot.class);
		final int limit = (Integer) constants[0];
		final double bound = (Double) constants[1];
		final String[] arguments = runner.getParameters().getArguments();
		// A bad size throws here, before any byte is written.
		final int size = arguments.length > 0 ? Integer.parseInt(arguments[0]) : (Integer) constants[2];
		final PrintStream out = runner.getParameters().getOut();
		out.print("P4\n" + size + " " + size + "\n");
		for (int y = 0; y < size; y++) {
			final byte[] row = new byte[(size + 7) / 8];
			final double imaginary = 2.0 * y / size - 1.0;
			for (int x = 0; x < size; x++) {
				final double real = 2.0 * x / size - 1.5;
				double zr = 0.0;
				double zi = 0.0;
				boolean inside = true;
				for (int i = 0; i < limit && inside; i++) {
					final double nextReal = zr * zr - zi * zi + real;
					zi = 2.0 * zr * zi + imaginary;
					zr = nextReal;
					inside = zr * zr + zi * zi <= bound;
				}
				if (inside) {
					// The leftmost pixel is the high bit; 1 is black.
					row[x >> 3] |= 0x80 >> (x & 7);
				}
			}
			out.write(row, 0, row.length);
		}
		out.flush();
		return Value.UNIT;
	}

}
