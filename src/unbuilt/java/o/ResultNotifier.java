/*
 * Runnable that, when run, resumes the held target on the held dispatcher with the EmptyResult
 * singleton.
 */
package o;

final class ResultNotifier
  implements Runnable
{
  private final TaskDispatcher failed;
  private final ResumeTarget<? super EmptyResult> data;

  public ResultNotifier(TaskDispatcher failed, ResumeTarget<? super EmptyResult> data)
  {
    this.failed = failed;
    this.data = data;
  }

  @Override
  public final void run()
  {
    this.data.resumeOn(this.failed, EmptyResult.INSTANCE);
  }
}
