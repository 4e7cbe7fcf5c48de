/*
 * Checks the PBM bytes the program writes by running it with System.out swapped for a buffer, then
 * comparing the header, the total length and chosen pixel bits with values worked out for a
 * 12-pixel image. The tests cover main, a copy of a finished runner executed again, mainScripting
 * writing to a stream the caller passes, the default size and a non-numeric size.
 */
package pack;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.ocamljava.runtime.values.Value;

public final class MandelbrotTest {

	// 12 is not a multiple of 8, so each row is 2 bytes with 4 spare bits.
	private static final String[] SIZE = {"12"};

	private static final String HEADER = "P4\n12 12\n";

	/**
	 * Nine header characters plus 12 rows of 2 bytes each gives 33.
	 */
	private static final int LENGTH = HEADER.length() + 12 * 2;

	private static byte[] systemOutOf(final ThrowingRunnable run) throws Throwable {
		final PrintStream saved = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			run.run();
		} finally {
			// Restoring in finally keeps a failing run from leaving later tests writing into this
			// buffer.
			System.setOut(saved);
		}
		return buffer.toByteArray();
	}

//
// Jobs
//

	@Test
	public void mainWritesThePbmImage() throws Throwable {
		final byte[] image = systemOutOf(() -> ocamljavaMain.main(SIZE));
		assertEquals(HEADER, new String(image, 0, HEADER.length(), US_ASCII));
		assertEquals(LENGTH, image.length);
		// c = -0.5 at (6, 6) is in the set; c = -1.5 - i at (0, 0) is not.
		assertEquals(0x02, image[HEADER.length() + 6 * 2] & 0x02);
		assertEquals(0, image[HEADER.length()] & 0x80);
		for (int y = 0; y < 12; y++) {
			// Pixels 8 to 11 take bits 0x80 to 0x10 of the second byte, so its low four bits must
			// stay clear.
			assertEquals(0, image[HEADER.length() + y * 2 + 1] & 0x0F);
		}
	}

	@Test
	public void copyOfAFinishedRunnerRendersAgain() throws Throwable {
		// The copy keeps the runner's parameters, so it writes to the same stream again.
		final byte[] twice = systemOutOf(() -> ocamljavaMain.mainWithReturn(SIZE).copy().execute());
		assertEquals(2 * LENGTH, twice.length);
		assertArrayEquals(Arrays.copyOf(twice, LENGTH), Arrays.copyOfRange(twice, LENGTH, 2 * LENGTH));
	}

	@Test
	public void mainScriptingWritesToTheCallersStream() throws Throwable {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final byte[] system = systemOutOf(() -> assertSame(Value.UNIT, ocamljavaMain.mainScripting(SIZE, new HashMap<>(), System.in, new PrintStream(out), System.err)));
		// Nothing reaches System.out, so the image went only to the stream passed in.
		assertEquals(0, system.length);
		assertArrayEquals(systemOutOf(() -> ocamljavaMain.main(SIZE)), out.toByteArray());
	}

//
// Size argument
//

	@Test
	public void sizeDefaultsTo200AndABadOneWritesNothing() throws Throwable {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		ocamljavaMain.mainScripting(new String[0], new HashMap<>(), System.in, new PrintStream(out), System.err);
		// "P4\n200 200\n" is 11 characters, and a 200-pixel row packs into 25 bytes.
		assertEquals(11 + 200 * 25, out.size());
		final ByteArrayOutputStream bad = new ByteArrayOutputStream();
		assertThrows(NumberFormatException.class, () -> ocamljavaMain.mainScripting(new String[] {"abc"}, new HashMap<>(), System.in, new PrintStream(bad), System.err));
		// An empty stream shows the size failed to parse before the header was printed.
		assertEquals(0, bad.size());
	}

}
