/*
 * Fans each logging call out to every sink in the array held in sinks, either through the static
 * methods or through the forwarder, which is itself a Sink. Sinks are installed by replacing that
 * array, and while NO_SINKS is in place every call does nothing. Each loop reads the volatile
 * field once, so one call works on a single array even if another thread swaps it midway.
 */
package logging;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    public static final Sink[] NO_SINKS = new Sink[0];
    /**
     * Calls in this class never read this list; only the sinks array decides who receives a
     * message.
     */
    public static final List<Sink> SINKS = new ArrayList();
    /**
     * Because the field is volatile, a swap of the whole array is seen by any thread that logs
     * after it.
     */
    public static volatile Sink[] sinks = NO_SINKS;
    /**
     * Lets code that takes a Sink reach all installed sinks at once; it reads Logger.sinks on each
     * call, so later swaps still apply to it.
     */
    public static final Sink forwarder = new Root();

    // Passes every call on to all installed sinks.
    private static final class Root extends Sink {
        @Override
        public void debug(String message, Object... args) {
            for (Sink sink : Logger.sinks) {
                sink.debug(message, args);
            }
        }

        @Override
        public void error(Throwable throwable) {
            for (Sink sink : Logger.sinks) {
                sink.error(throwable);
            }
        }

        @Override
        public void info(String message, Object... args) {
            for (Sink sink : Logger.sinks) {
                sink.info(message, args);
            }
        }

        @Override
        public void verbose(String message, Object... args) {
            for (Sink sink : Logger.sinks) {
                sink.verbose(message, args);
            }
        }

        @Override
        public void warn(Throwable throwable) {
            for (Sink sink : Logger.sinks) {
                sink.warn(throwable);
            }
        }

        private Root() {
        }
    }

    public static abstract class Sink {
        public Sink() {
            new ThreadLocal<>();
        }

        public abstract void debug(String message, Object... args);

        public abstract void error(Throwable throwable);

        public abstract void info(String message, Object... args);

        public abstract void verbose(String message, Object... args);

        public abstract void warn(Throwable throwable);
    }

    public static void error(Throwable throwable) {
        for (Sink sink : Logger.sinks) {
            sink.error(throwable);
        }
    }

    public static void verbose(String message, Object... args) {
        for (Sink sink : Logger.sinks) {
            sink.verbose(message, args);
        }
    }

    public static void debug(String message, Object... args) {
        for (Sink sink : Logger.sinks) {
            sink.debug(message, args);
        }
    }

    public static void info(String message, Object... args) {
        for (Sink sink : Logger.sinks) {
            sink.info(message, args);
        }
    }

    public static void warn(Throwable throwable) {
        for (Sink sink : Logger.sinks) {
            sink.warn(throwable);
        }
    }
}
