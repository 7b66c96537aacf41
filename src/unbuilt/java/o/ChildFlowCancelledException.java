/*
 * CancellationException with a fixed message whose stack capture depends on
 * DebugSettings.fullStackTraces(). When that returns true the normal trace is filled in. Otherwise
 * the trace is set to an empty array built reflectively from a name produced out of the byte
 * table, so no frames are recorded. Any Throwable raised along the way is rethrown unchanged
 * through sneakyThrow.
 */
package o;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

public final class ChildFlowCancelledException extends CancellationException
{
    private static byte[] encoded = { 29, 105, 2, -66, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21,
            0, 6, -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4 };
    public static final int REASON_CODE = 178;
    
    public ChildFlowCancelledException() {
        super("Child of the scoped flow was cancelled");
    }
    
    @Override
    public final Throwable fillInStackTrace() {
        try {
            if (DebugSettings.fullStackTraces()) {
                return super.fillInStackTrace();
            }
            // decodes a class name from the byte table; an empty array of that class becomes the stack trace
            final byte[] encoded = ChildFlowCancelledException.encoded;
            final byte seed = (byte)encoded[16];
            final byte seedByte = (byte)seed;
            final int length = 27 - (byte)seedByte * 3;
            int current = 106 - seedByte * 3;
            int offset = 3 - seed * 4;
            final byte[] decoded = new byte[length];
            final int last = length - 1;
            int index;
            if (encoded == null) {
                current = last + offset + 2;
                index = 0;
            }
            else {
                index = 0;
            }
            while (true) {
                decoded[index] = (byte)current;
                offset++;
                final int nextIndex = index + 1;
                // The loop stops once the last slot of decoded has been written, so exactly length
                // bytes are produced.
                if (index == last) {
                    // The cast needs the looked-up class to yield a StackTraceElement array; any
                    // other type raises ClassCastException, which the catch rethrows.
                    this.setStackTrace((StackTraceElement[])Array.newInstance(Class.forName(new String(decoded, 0)), 0));
                    return this;
                }
                final byte delta = encoded[offset];
                index = nextIndex;
                current = current + delta + 2;
            }
        }
        catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T)thrown;
    }
}
