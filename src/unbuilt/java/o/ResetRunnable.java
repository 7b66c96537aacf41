/*
 * Clears the busy flag on the activity that the listener's this$0 points to when run.
 */
package o;

final class ResetRunnable implements Runnable {
  private MoimPostsActivityListener outer;

  ResetRunnable(MoimPostsActivityListener outer) {
    this.outer = outer;
  }

  @Override
  public final void run() {
    this.outer.this$0.busy = false;
  }

}
