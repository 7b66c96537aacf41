/*
 * Stores one ThreadState per thread. getOrCreate lazily builds and stores it through
 * ThreadStateFactory, peek reads without creating, and set and clear replace or remove the current
 * thread's value.
 */
package o;

public final class SendTimeHolder {
  public static final SendTimeHolder INSTANCE = new SendTimeHolder();

  private static final ThreadLocal<ThreadState> local = new ThreadLocal<>();

  private SendTimeHolder() {
  }

  public static ThreadState getOrCreate() {
    ThreadLocal<ThreadState> holder = local;
    ThreadState current = holder.get();
    if (current == null) {
      current = ThreadStateFactory.create();
      holder.set(current);
    }
    return current;
  }

  public static ThreadState peek() {
    return local.get();
  }

  public static void clear() {
    // After this, the next getOrCreate on this thread builds a fresh state.
    local.set(null);
  }

  public static void set(ThreadState ctx) {
    local.set(ctx);
  }
}
