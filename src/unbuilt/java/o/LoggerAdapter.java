/*
 * Logger facade. Each trace, debug, info, warn or error call becomes one LogEvent added to a queue
 * shared with the caller. The level methods differ only in the level, arguments and throwable they
 * pass to log. The logger name is read from the source once, at construction. Before queuing, log
 * rebuilds a class name and a method name from KEY_BYTES with decode and calls that static method
 * reflectively. Any failure propagates unchecked.
 */
package o;

import java.util.Queue;

public final class LoggerAdapter
        implements EventLogger {
    /**
     * Table read by decode. Entry 15 also produces the seed arguments that log passes to decode.
     */
    private static byte[] KEY_BYTES = new byte[]{45, -7, -33, -21, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int LIMIT = 10;
    private NamedLogger source;
    private String tag;
    private Queue<LogEvent> queue;

    /**
     * getName runs here, so a null source fails at construction, not at the first log call.
     */
    public LoggerAdapter(NamedLogger source, Queue<LogEvent> queue) {
        this.source = source;
        this.tag = source.getName();
        this.queue = queue;
    }

    @Override
    public final String getName() {
        return this.tag;
    }

    @Override
    public final void trace(String string) {
        log(LogLevel.TRACE, string, null, null);
    }

    @Override
    public final void trace(String string, Object n) {
        log(LogLevel.TRACE, string, new Object[]{n}, null);
    }

    @Override
    public final void trace(String string, Object... arguments) {
        log(LogLevel.TRACE, string, arguments, null);
    }

    @Override
    public final void debug(String string) {
        log(LogLevel.TRACE, string, null, null);
    }

    @Override
    public final void debug(String string, Object n) {
        log(LogLevel.DEBUG, string, new Object[]{n}, null);
    }

    @Override
    public final void info(String string) {
        log(LogLevel.INFO, string, null, null);
    }

    @Override
    public final void warn(String string) {
        log(LogLevel.WARN, string, null, null);
    }

    @Override
    public final void warn(String string, Object... arguments) {
        log(LogLevel.WARN, string, arguments, null);
    }

    @Override
    public final void warn(String string, Throwable throwable) {
        log(LogLevel.WARN, string, null, throwable);
    }

    @Override
    public final void error(String string) {
        log(LogLevel.ERROR, string, null, null);
    }

    @Override
    public final void error(String string, Object n) {
        log(LogLevel.ERROR, string, new Object[]{n}, null);
    }

    @Override
    public final void error(String string, Object... arguments) {
        log(LogLevel.ERROR, string, arguments, null);
    }

    @Override
    public final void error(String string, Throwable throwable) {
        log(LogLevel.ERROR, string, null, throwable);
    }

    private void log(LogLevel level, String string, Object[] arguments, Throwable throwable) {
        try {
            LogEvent event = new LogEvent();
            event.logger = this.source;
            try {
                // Class and method names are decoded from KEY_BYTES and resolved by reflection.
                byte seed = (byte) -KEY_BYTES[15];
                byte valueSeed = (byte) -KEY_BYTES[15];
                Object[] className = new Object[1];
                // The class name is decoded first, because Class.forName needs it before the
                // method can be looked up.
                decode(seed, (byte) (seed - 1), valueSeed, className);
                Class<?> holderClass = Class.forName((String) className[0]);
                byte lengthSeed = (byte) (KEY_BYTES[15] + 1);
                byte offsetSeed = (byte) -KEY_BYTES[15];
                Object[] methodName = new Object[1];
                decode(lengthSeed, offsetSeed, (byte) (offsetSeed - 1), methodName);
                // Null parameter types select a public no-argument method. The null target works
                // only for a static method; otherwise invoke throws.
                Thread thread = (Thread) holderClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable invokeError) {
                // When the caught throwable has a cause, the cause is rethrown. An exception from
                // the invoked method therefore surfaces itself instead of its reflective wrapper.
                Throwable cause = invokeError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeError;
            }
            // The event is queued only after the reflective call returns normally.
            this.queue.add(event);
        } catch (Throwable error) {
            // Checked throwables escape through rethrowUnchecked, even though log declares no
            // throws clause.
            throw rethrowUnchecked(error);
        }
    }

    // Decodes a string from KEY_BYTES into out[0].
    private static void decode(short lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
        // The output is lengthSeed*3+13 bytes long and begins with valueSeed*7+99. Each later byte
        // is the previous one minus the next table entry, plus 2.
        int value = valueSeed * 7 + 99;
        int length = lengthSeed * 3 + 13;
        byte[] table = KEY_BYTES;
        // offset is increased before each table read, so the first entry used sits one past this
        // starting position.
        int offset = 15 - offsetSeed * 12;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = value - offset + 2;
        } else {
            index = 0;
        }
        while (true) {
            offset++;
            chars[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255, without
                // a charset.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[offset];
            index = nextIndex;
            value = value - delta + 2;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Reports enabled at every level, so callers never skip a log call on the basis of this
        // check.
        return true;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
