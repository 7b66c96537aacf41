/*
 * Click listener that forwards each click to AnchorHandler.handleClick with the name and handler
 * fixed at construction. It also hosts a static helper that runs an undelivered-element callback
 * and merges any failure into an exception chain; UndeliveredElementHandler calls that helper.
 */
package app;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    private String name;
    private AnchorHandler anchorReady;

    // Runs the handler for an element that could not be delivered; later failures are added as suppressed.
    public static final <E> ChannelErrors.UndeliveredElementException callUndeliveredElement(
            UnaryFunction<? super E, UnitValue> function, E element,
            ChannelErrors.UndeliveredElementException undeliveredException) {
        try {
            function.invoke(element);
        } catch (Throwable e) {
            // A new wrapper is created when there is no prior exception, or when the thrown
            // exception is already the prior one's cause, so that cause is not added to it again.
            if (undeliveredException == null || undeliveredException.getCause() == e) {
                return new ChannelErrors.UndeliveredElementException(
                        RuntimeChecks.concat("Exception in undelivered element handler for ", element), e);
            }
            RuntimeChecks.checkNotNullParameter(undeliveredException, "");
            RuntimeChecks.checkNotNullParameter(e, "");
            // A throwable cannot suppress itself, since Java's addSuppressed rejects that, so the
            // same instance is skipped.
            if (undeliveredException != e) {
                ThrowableSupport.INSTANCE.addSuppressed(undeliveredException, e);
            }
        }
        // When the callback succeeds, the given exception comes back unchanged, and that may be
        // null.
        return undeliveredException;
    }

    public CallbackClickListener(String name, AnchorHandler anchorReady) {
        this.name = name;
        this.anchorReady = anchorReady;
    }

    @Override
    public final void onClick(View view) {
        // Each click hands the stored name and handler to the static handler, and the clicked view
        // is ignored.
        AnchorHandler.handleClick(this.name, this.anchorReady);
    }
}
