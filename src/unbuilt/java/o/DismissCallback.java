/*
 * Adapts a SimpleCallback so that its write() call dismisses the held OkHttpClientHolder.
 */
package o;

public final class DismissCallback implements SimpleCallback {
    private OkHttpClientHolder holder;

    DismissCallback(OkHttpClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void write() {
        holder.dismiss();
    }
}
