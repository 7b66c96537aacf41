/*
 * On a click, builds an AudioFocusHandler from a fixed integer and passes it, with the handler's
 * read field, to MessagePresenter.read. It then closes the HeaderHandler.
 */
package o;

import android.view.View;

public final class RequestMetricType implements View.OnClickListener {
    private HeaderHandler handler;

    @Override
    public final void onClick(View view) {
        HeaderHandler headerHandler = handler;
        AudioFocusHandler message = new AudioFocusHandler(2131756623, null, 6, (byte) 0);
        MessagePresenter.read(headerHandler.read, message);
        // The close comes after the message is handed over, because the message reads
        // headerHandler.read first.
        headerHandler.close();
    }

    public RequestMetricType(HeaderHandler headerHandler) {
        handler = headerHandler;
    }
}
