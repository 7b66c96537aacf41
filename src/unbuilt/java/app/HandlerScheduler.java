/*
 * Posts runnables to a handler on the main looper, run after the given delay in milliseconds, and
 * can cancel them.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public final class HandlerScheduler implements RunnableScheduler {
  private final Handler handler = HandlerFactory
      .createHandler(Looper.getMainLooper());

  @Override
  public final void cancel(Runnable runnable) {
    // Removes every pending post of this runnable instance.
    handler.removeCallbacks(runnable);
  }

  @Override
  public final void schedule(long milliseconds, Runnable runnable) {
    handler.postDelayed(runnable, milliseconds);
  }
}
