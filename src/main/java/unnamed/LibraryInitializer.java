/*
 * Installs a process-wide RxJava error handler once at startup, so errors that no subscriber can
 * receive go to a warning log line.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Sets up, once at application start, what the app's libraries need before their first use.
 */
public final class LibraryInitializer {

    private LibraryInitializer() {
    }

    /**
     * RxJava hands errors that no observer can take any more to a global handler, which by
     * default ends the process: they are logged instead.
     */
    public static void init(Context context) {
        // Replaces any earlier global handler; it has to run before streams start, or an early
        // undeliverable error still reaches the default handler.
        RxJavaPlugins.setErrorHandler(LibraryInitializer::logUndeliverable);
    }

    private static void logUndeliverable(Throwable error) {
        Log.w("LibraryInitializer", "Undeliverable RxJava error", error);
    }
}
