/*
 * CancellationException that carries a job handle and can duplicate itself: copyException builds a
 * new instance with the same job and message, turning a null message into an empty one, and links
 * the original as the cause.
 */
package app;

import java.util.concurrent.CancellationException;

public final class ClickCancellationException extends CancellationException implements CopyableException {
    private JobHandle job;

    private ClickCancellationException(String str, JobHandle job) {
        super(str);
        this.job = job;
    }

    @Override
    public final Throwable copyException() {
        String message = getMessage();
        if (message == null) {
            message = "";
        }
        Throwable copy = new ClickCancellationException(message, this.job);
        copy.initCause(this);
        return copy;
    }
}
