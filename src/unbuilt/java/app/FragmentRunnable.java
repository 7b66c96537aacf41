/*
 * Runnable that runs the wrapped fragment's task only if the fragment is not detached when run
 * executes. It can be posted early and skips itself after a detach.
 */
package app;

public final class FragmentRunnable implements Runnable {
    private TaskFragment fragment;

    @Override
    public final void run() {
        if (!this.fragment.isDetached()) {
            this.fragment.runTask();
        }
    }

    public FragmentRunnable(TaskFragment fragment) {
        this.fragment = fragment;
    }
}
