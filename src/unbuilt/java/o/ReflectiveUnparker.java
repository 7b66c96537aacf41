/*
 * Abstract base whose runReflective calls a static no-argument method through reflection and
 * compares its result with the thread from currentWaiter. The class and method names are built at
 * run time from TABLE. The waiter is unparked only when the two differ and
 * getLifecycle.MediaBrowserCompat$MediaItem is null, and every throwable leaves unchecked through
 * rethrow.
 */
package o;

import java.util.concurrent.locks.LockSupport;

public abstract class ReflectiveUnparker extends setSendTime {
	public static final int KEY;
	private static byte[] TABLE = {25, 35, -112, -6, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};

	static {
		KEY = 82;
	}

	public ReflectiveUnparker() {
	}

	// Builds a string from the table into out[0].
	private static void decode(byte seed, int offsetStep, int lengthStep, Object[] out) {
		// The result has lengthStep*3+13 chars. The first equals seed*7+99, and each later one is
		// the previous value minus table[index] plus 2. Because index is incremented before use,
		// reading starts at 16 - offsetStep*12.
		int index = 15 - offsetStep * 12;
		byte[] table = TABLE;
		int length = lengthStep * 3 + 13;
		int value = seed * 7 + 99;
		byte[] chars = new byte[length];
		int last = length - 1;
		int pos;
		if (table == null) {
			value = last - value + 2;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			index++;
			chars[pos] = (byte) value;
			int next = pos + 1;
			if (pos == last) {
				// The hibyte constructor with 0 maps each byte to a char from its low 8 bits.
				out[0] = new String(chars, 0);
				return;
			}
			value = value - table[index] + 2;
			pos = next;
		}
	}

	protected abstract Thread currentWaiter();

	protected final void runReflective() {
		try {
			Thread waiter = currentWaiter();
			Object current;
			try {
				byte classSeed = (byte) -TABLE[15];
				byte classLength = (byte) -TABLE[15];
				Object[] className = new Object[1];
				decode(classSeed, (byte) (classSeed - 1), classLength, className);
				Class<?> cls = Class.forName((String) className[0]);
				byte methodSeed = (byte) (TABLE[15] + 1);
				byte methodOffset = (byte) -TABLE[15];
				Object[] methodName = new Object[1];
				decode(methodSeed, methodOffset, (byte) (methodOffset - 1), methodName);
				current = cls.getMethod((String) methodName[0], null).invoke(null, null);
			} catch (Throwable th) {
				// Reflection wraps failures of the invoked method, so the cause is thrown when
				// present, otherwise the original throwable.
				Throwable cause = th.getCause();
				if (cause != null) {
					throw cause;
				}
				throw th;
			}
			if (current != waiter && getLifecycle.MediaBrowserCompat$MediaItem == null) {
				LockSupport.unpark(waiter);
			}
		} catch (Throwable th2) {
			throw rethrow(th2);
		}
	}

	/**
	 * The unchecked generic cast lets a checked throwable escape undeclared. The RuntimeException
	 * return type only allows callers to write throw rethrow(...), since the method never returns
	 * normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
