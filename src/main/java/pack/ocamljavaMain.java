/*
 * Starts an OCaml program on the JVM through the OCaml-Java runtime: a runner subclass is built
 * from parameters, a constants object is registered for each linked module, and the runner is then
 * executed. moduleMain runs each linked module's entry in a fixed order: the standard library,
 * then the num, str and unix libraries, and pack.Mandelbrot last. It counts each module whose
 * entry returns normally. Two static launchers share this setup. One uses the process's standard
 * streams and returns the runner. The other takes caller-supplied streams and bindings and returns
 * the run's result value, and main simply calls the first.
 */
package pack;

import java.io.InputStream;
import java.io.PrintStream;

import org.ocamljava.runtime.annotations.markers.EntryPoint;
import org.ocamljava.runtime.annotations.parameters.Parameters;
import org.ocamljava.runtime.kernel.AbstractNativeRunner;
import org.ocamljava.runtime.kernel.OCamlJavaException;
import org.ocamljava.runtime.parameters.NativeParameters;
import org.ocamljava.runtime.values.Value;

/**
 * The linkedClasses list has the same modules, in the same order, as the entry calls in moduleMain
 * and the setConstant calls in both launchers. When a module is added or removed, all four lists
 * need the same change so they stay in step.
 */
@EntryPoint(standalone=true,
    linkedClasses={"ocaml.stdlib.Pervasives",
                   "ocaml.stdlib.Array",
                   "ocaml.stdlib.List",
                   "ocaml.stdlib.Char",
                   "ocaml.stdlib.String",
                   "ocaml.stdlib.Sys",
                   "ocaml.stdlib.Marshal",
                   "ocaml.stdlib.Obj",
                   "ocaml.stdlib.Int32",
                   "ocaml.stdlib.Int64",
                   "ocaml.stdlib.Nativeint",
                   "ocaml.stdlib.Map",
                   "ocaml.stdlib.CamlinternalLazy",
                   "ocaml.stdlib.Buffer",
                   "ocaml.stdlib.Printf",
                   "ocaml.stdlib.Printexc",
                   "ocaml.stdlib.Digest",
                   "ocaml.stdlib.Random",
                   "ocaml.stdlib.Hashtbl",
                   "ocaml.stdlib.Callback",
                   "ocaml.otherlibs.num.Int_misc",
                   "ocaml.otherlibs.num.Nat",
                   "ocaml.otherlibs.num.Big_int",
                   "ocaml.otherlibs.num.Arith_flags",
                   "ocaml.otherlibs.num.Ratio",
                   "ocaml.otherlibs.num.Num",
                   "ocaml.otherlibs.num.Arith_status",
                   "ocaml.otherlibs.str.Str",
                   "ocaml.otherlibs.unix.Unix",
                   "ocaml.otherlibs.unix.UnixLabels",
                   "pack.Mandelbrot"
    })
public final class ocamljavaMain extends AbstractNativeRunner {

//
// Constructors
//

	private ocamljavaMain(final NativeParameters parameters) {
		// Passes the parsed parameters straight to the base runner. This class adds no state of
		// its own.
		super(parameters);
	}

	// Private copy constructor, reached only through copy(). The base class's copy constructor
	// decides what is carried over.
	private ocamljavaMain(final ocamljavaMain copy) {
		super(copy);
	}

//
// Copy methods
//

	public AbstractNativeRunner copy() {
		// Builds the copy through this class's own constructor, so the copy's runtime type is
		// ocamljavaMain and it keeps this moduleMain override.
		return (new ocamljavaMain(this));
	}

//
// Methods
//

	protected void moduleMain() {
		// Each block stores the module's entry value in the inherited result field and then bumps
		// the initialized-globals counter. The counter rises only after an entry returns normally,
		// and result is overwritten every time, so after a full run it holds pack.Mandelbrot's
		// entry value. If any entry throws, the modules after it are never started and the counter
		// shows how many finished. The order follows OCaml link order, with Pervasives first and
		// the program module last.
		try {
{ result = ocaml.stdlib.Pervasives.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Array.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.List.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Char.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.String.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Sys.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Marshal.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Obj.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Int32.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Int64.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Nativeint.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Map.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.CamlinternalLazy.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Buffer.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Printf.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Printexc.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Digest.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Random.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Hashtbl.entry(); incrGlobalsInited(); }
{ result = ocaml.stdlib.Callback.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.num.Int_misc.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.num.Nat.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.num.Big_int.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.num.Arith_flags.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.num.Ratio.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.num.Num.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.num.Arith_status.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.str.Str.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.unix.Unix.entry(); incrGlobalsInited(); }
{ result = ocaml.otherlibs.unix.UnixLabels.entry(); incrGlobalsInited(); }
{ result = pack.Mandelbrot.entry(); incrGlobalsInited(); }
		}
		catch(final Throwable throwable) {
			// Rethrows whatever an entry raised, including checked exceptions and Errors, as the
			// same object without wrapping it. moduleMain declares no checked exceptions, so this
			// route is needed to let them escape unchanged.
			throw sneakyThrow(throwable);
		}
	}

	// The type parameter T is inferred as RuntimeException at the call site, so the compiler
	// accepts the throw without a throws clause on moduleMain. The unchecked cast is the only
	// warning suppressed. The method never returns normally. Its RuntimeException return type lets
	// callers write "throw sneakyThrow(t)", so the compiler sees that path end.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
		// Because of erasure the cast to T is not checked at run time, so no ClassCastException
		// occurs and the original throwable propagates as it is.
		throw (T) throwable;
	}

//
// Main
//

	public static ocamljavaMain mainWithReturn(final String[] arguments) throws OCamlJavaException {
		// Reads the runtime parameters from the "ocamljava.parameters" resource, found relative to
		// this class. It combines them with the command-line arguments and the process's standard
		// input, output and error streams. "mandelbrot.jar" and this class are passed along with
		// them.
		final ocamljavaMain runner = new ocamljavaMain(Parameters.fromStream(ocamljavaMain.class.getResourceAsStream("ocamljava.parameters"), arguments, System.in, System.out, System.err, false, "mandelbrot.jar", ocamljavaMain.class));
		// Every module gets its constants registered before execute is called. This block matches
		// the modules and order of the linkedClasses list and moduleMain.
		runner.setConstant(ocaml.stdlib.Pervasives.class          , ocaml.stdlib.Pervasives          .createConstants());
		runner.setConstant(ocaml.stdlib.Array.class               , ocaml.stdlib.Array               .createConstants());
		runner.setConstant(ocaml.stdlib.List.class                , ocaml.stdlib.List                .createConstants());
		runner.setConstant(ocaml.stdlib.Char.class                , ocaml.stdlib.Char                .createConstants());
		runner.setConstant(ocaml.stdlib.String.class              , ocaml.stdlib.String              .createConstants());
		runner.setConstant(ocaml.stdlib.Sys.class                 , ocaml.stdlib.Sys                 .createConstants());
		runner.setConstant(ocaml.stdlib.Marshal.class             , ocaml.stdlib.Marshal             .createConstants());
		runner.setConstant(ocaml.stdlib.Obj.class                 , ocaml.stdlib.Obj                 .createConstants());
		runner.setConstant(ocaml.stdlib.Int32.class               , ocaml.stdlib.Int32               .createConstants());
		runner.setConstant(ocaml.stdlib.Int64.class               , ocaml.stdlib.Int64               .createConstants());
		runner.setConstant(ocaml.stdlib.Nativeint.class           , ocaml.stdlib.Nativeint           .createConstants());
		runner.setConstant(ocaml.stdlib.Map.class                 , ocaml.stdlib.Map                 .createConstants());
		runner.setConstant(ocaml.stdlib.CamlinternalLazy.class    , ocaml.stdlib.CamlinternalLazy    .createConstants());
		runner.setConstant(ocaml.stdlib.Buffer.class              , ocaml.stdlib.Buffer              .createConstants());
		runner.setConstant(ocaml.stdlib.Printf.class              , ocaml.stdlib.Printf              .createConstants());
		runner.setConstant(ocaml.stdlib.Printexc.class            , ocaml.stdlib.Printexc            .createConstants());
		runner.setConstant(ocaml.stdlib.Digest.class              , ocaml.stdlib.Digest              .createConstants());
		runner.setConstant(ocaml.stdlib.Random.class              , ocaml.stdlib.Random              .createConstants());
		runner.setConstant(ocaml.stdlib.Hashtbl.class             , ocaml.stdlib.Hashtbl             .createConstants());
		runner.setConstant(ocaml.stdlib.Callback.class            , ocaml.stdlib.Callback            .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Int_misc.class     , ocaml.otherlibs.num.Int_misc     .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Nat.class          , ocaml.otherlibs.num.Nat          .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Big_int.class      , ocaml.otherlibs.num.Big_int      .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Arith_flags.class  , ocaml.otherlibs.num.Arith_flags  .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Ratio.class        , ocaml.otherlibs.num.Ratio        .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Num.class          , ocaml.otherlibs.num.Num          .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Arith_status.class , ocaml.otherlibs.num.Arith_status .createConstants());
		runner.setConstant(ocaml.otherlibs.str.Str.class          , ocaml.otherlibs.str.Str          .createConstants());
		runner.setConstant(ocaml.otherlibs.unix.Unix.class        , ocaml.otherlibs.unix.Unix        .createConstants());
		runner.setConstant(ocaml.otherlibs.unix.UnixLabels.class  , ocaml.otherlibs.unix.UnixLabels  .createConstants());
		// The program module is registered last, matching its last place in moduleMain.
		runner.setConstant(pack.Mandelbrot.class                 , pack.Mandelbrot                 .createConstants());
		// Runs the program. Failures surface as the declared OCamlJavaException or as whatever the
		// runtime throws. The runner is returned afterwards so the caller can inspect it.
		runner.execute();
		return runner;
	}

	// Embedding variant of mainWithReturn. The caller supplies the three streams instead of
	// System.in, System.out and System.err, and an untyped bindings map. It returns the run's
	// result value instead of the runner.
	public static Value mainScripting(final String[] arguments, final java.util.Map bindings, final InputStream stdinStream, final PrintStream stdoutStream, final PrintStream stderrStream) throws OCamlJavaException {
		// Same parameter source, resource name and jar name as mainWithReturn, so both launchers
		// read the same configuration. Only the streams differ.
		final AbstractNativeRunner runner = new ocamljavaMain(Parameters.fromStream(ocamljavaMain.class.getResourceAsStream("ocamljava.parameters"), arguments, stdinStream, stdoutStream, stderrStream, false, "mandelbrot.jar", ocamljavaMain.class));
		// This registration block is the same as the one in mainWithReturn and must stay identical
		// to it and to moduleMain.
		runner.setConstant(ocaml.stdlib.Pervasives.class          , ocaml.stdlib.Pervasives          .createConstants());
		runner.setConstant(ocaml.stdlib.Array.class               , ocaml.stdlib.Array               .createConstants());
		runner.setConstant(ocaml.stdlib.List.class                , ocaml.stdlib.List                .createConstants());
		runner.setConstant(ocaml.stdlib.Char.class                , ocaml.stdlib.Char                .createConstants());
		runner.setConstant(ocaml.stdlib.String.class              , ocaml.stdlib.String              .createConstants());
		runner.setConstant(ocaml.stdlib.Sys.class                 , ocaml.stdlib.Sys                 .createConstants());
		runner.setConstant(ocaml.stdlib.Marshal.class             , ocaml.stdlib.Marshal             .createConstants());
		runner.setConstant(ocaml.stdlib.Obj.class                 , ocaml.stdlib.Obj                 .createConstants());
		runner.setConstant(ocaml.stdlib.Int32.class               , ocaml.stdlib.Int32               .createConstants());
		runner.setConstant(ocaml.stdlib.Int64.class               , ocaml.stdlib.Int64               .createConstants());
		runner.setConstant(ocaml.stdlib.Nativeint.class           , ocaml.stdlib.Nativeint           .createConstants());
		runner.setConstant(ocaml.stdlib.Map.class                 , ocaml.stdlib.Map                 .createConstants());
		runner.setConstant(ocaml.stdlib.CamlinternalLazy.class    , ocaml.stdlib.CamlinternalLazy    .createConstants());
		runner.setConstant(ocaml.stdlib.Buffer.class              , ocaml.stdlib.Buffer              .createConstants());
		runner.setConstant(ocaml.stdlib.Printf.class              , ocaml.stdlib.Printf              .createConstants());
		runner.setConstant(ocaml.stdlib.Printexc.class            , ocaml.stdlib.Printexc            .createConstants());
		runner.setConstant(ocaml.stdlib.Digest.class              , ocaml.stdlib.Digest              .createConstants());
		runner.setConstant(ocaml.stdlib.Random.class              , ocaml.stdlib.Random              .createConstants());
		runner.setConstant(ocaml.stdlib.Hashtbl.class             , ocaml.stdlib.Hashtbl             .createConstants());
		runner.setConstant(ocaml.stdlib.Callback.class            , ocaml.stdlib.Callback            .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Int_misc.class     , ocaml.otherlibs.num.Int_misc     .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Nat.class          , ocaml.otherlibs.num.Nat          .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Big_int.class      , ocaml.otherlibs.num.Big_int      .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Arith_flags.class  , ocaml.otherlibs.num.Arith_flags  .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Ratio.class        , ocaml.otherlibs.num.Ratio        .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Num.class          , ocaml.otherlibs.num.Num          .createConstants());
		runner.setConstant(ocaml.otherlibs.num.Arith_status.class , ocaml.otherlibs.num.Arith_status .createConstants());
		runner.setConstant(ocaml.otherlibs.str.Str.class          , ocaml.otherlibs.str.Str          .createConstants());
		runner.setConstant(ocaml.otherlibs.unix.Unix.class        , ocaml.otherlibs.unix.Unix        .createConstants());
		runner.setConstant(ocaml.otherlibs.unix.UnixLabels.class  , ocaml.otherlibs.unix.UnixLabels  .createConstants());
		runner.setConstant(pack.Mandelbrot.class                 , pack.Mandelbrot                 .createConstants());
		// Runs the program with the caller's bindings. The result is read only after this returns
		// normally, so a failed run throws instead of returning a value.
		runner.executeWithBindings(bindings);
		return runner.getResult();
	}

	// Command-line entry point. It uses the standard streams and lets any OCamlJavaException
	// propagate out of main.
	public static void main(final String[] arguments) throws OCamlJavaException {
		// The returned runner is discarded because a plain launch has no caller to hand it to.
		ocamljavaMain.mainWithReturn(arguments);
	}

}
