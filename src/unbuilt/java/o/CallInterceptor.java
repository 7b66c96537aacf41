/*
 * Runs a suspendable block to completion and returns its result, blocking the caller until it
 * finishes. call ignores its parent context and request code and starts from EmptyTaskContext.
 * proceed gets a Thread by invoking a static no-argument method whose class and method names are
 * rebuilt from ENCODED. It then picks or reuses a loop runner, starts the block through
 * StartMode.DEFAULT on a BlockingTask, and waits for the result. Any Throwable, checked or not, is
 * rethrown unchanged.
 */
package o;

public final class CallInterceptor {
    private static byte[] ENCODED = {54, 111, -4, -39, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6,
            -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int LIMIT;

    static {
        LIMIT = 194;
    }

    public static Object call(TaskContext parent, TaskBlock interceptor, int requestCode) throws InterruptedException {
        return proceed(EmptyTaskContext.INSTANCE, interceptor);
    }

    private static <T> T proceed(TaskContext request,
                                 TaskBlock<? super TaskScope, ? super TaskCallback<? super T>, ? extends Object> block)
            throws InterruptedException {
        Thread callerThread;
        try {
            try {
                // Class and method names are decoded from the table and resolved reflectively
                Object[] className = new Object[1];
                // ENCODED[15] is -1, so this call passes 0, 1, 0 and the method-name call passes
                // 1, 0, 1.
                decode((byte) (ENCODED[15] + 1), (short) -ENCODED[15], (byte) (-ENCODED[15] - 1), className);
                Class<?> loadedClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decode((byte) (-ENCODED[15]), (byte) (-ENCODED[15] - 1), (byte) (-ENCODED[15]), methodName);
                callerThread = (Thread) loadedClass.getMethod((String) methodName[0])
                        .invoke(null);
            } catch (Throwable t) {
                // Reflection wraps an exception from the invoked method in
                // InvocationTargetException, so the cause is rethrown instead of the wrapper.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            LoopRunner enclosingTimeout;
            TaskContext timeoutContext;
            ContextElement timeoutElement = request.get(ContextElement.KEY);
            // Without a ContextElement, a new runner from LoopRegistry.obtain is added to the
            // context. Otherwise the context is used unchanged and LoopRegistry.peek supplies the
            // runner.
            if (timeoutElement == null) {
                enclosingTimeout = LoopRegistry.INSTANCE.obtain();
                timeoutContext = ContextFactory.newContext(GlobalTaskScope.INSTANCE, request.plus(enclosingTimeout));
            } else {
                if (timeoutElement instanceof LoopRunner) {
                    LoopRunner existing = (LoopRunner) timeoutElement;
                }
                enclosingTimeout = LoopRegistry.INSTANCE.peek();
                timeoutContext = ContextFactory.newContext(GlobalTaskScope.INSTANCE, request);
            }

            BlockingTask cont = new BlockingTask<>(timeoutContext, callerThread, enclosingTimeout);
            StartMode.DEFAULT.invoke(block, cont, cont);
            // awaitResult blocks until the block completes, and the unchecked cast relies on the
            // block producing a T.
            return (T) cont.awaitResult();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds a string from the encoded table, one running value per character
    private static void decode(byte keyByte, short offset, byte dataOffset, Object[] out) {
        // The buffer holds 13 + 3*offset bytes, reading starts at ENCODED[16 - 12*keyByte], and
        // each later byte is the previous one minus the table entry plus 2. For example, keyByte 0
        // and offset 1 give 16 bytes that use entries 16 to 30, while keyByte 1 and offset 0 give
        // 13 bytes that use entries 4 to 15.
        int i = 16 - (keyByte * 12);
        byte[] source = ENCODED;
        int keyValue = 106 - (dataOffset * 7);
        byte[] data = new byte[13 + (offset * 3)];
        int lastIndex = data.length - 1;
        int j = 0;
        int i2;
        if (source == null) {
            i2 = i + 1;
            keyValue = lastIndex - keyValue + 2;
        } else {
            i2 = i;
        }
        while (true) {
            data[j] = (byte) keyValue;
            if (j == lastIndex) {
                // With hibyte 0, this String constructor turns each byte into a char from 0 to
                // 255.
                out[0] = new String(data, 0);
                return;
            }
            j++;
            int inner = source[i2];
            i2++;
            keyValue = keyValue - inner + 2;
        }
    }

    /**
     * The cast to T erases to Throwable, so checked exceptions leave proceed without a throws
     * clause. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
