/*
 * Passes a restore result code to the task's listener on the thread that runs it, and does nothing
 * if no listener is set.
 */
package o;

final class ChatRestoreListenerRunnable implements Runnable {
    private ChatRestoreTask task;
    private int result;

    ChatRestoreListenerRunnable(ChatRestoreTask task, int result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.task.listener != null) {
            this.task.listener.onFinished(this.result);
        }
    }
}
