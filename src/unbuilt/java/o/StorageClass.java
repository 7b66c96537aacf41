/*
 * Runnable that fills a country picker on callback.this$0 and then hides its progress view. It
 * does nothing if ImageHeaderParser$ImageType.isFinishing reports the host finishing. A nested
 * click listener forwards clicks to an ActionHost's listener under the same check.
 */
package o;

import android.view.View;

public final class StorageClass implements Runnable {
    private CountryPickerHost.CountryListCallback callback;
    public StorageClass(CountryPickerHost.CountryListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        CountryPickerHost.CountryListCallback callback = this.callback;
        if (ImageHeaderParser$ImageType.isFinishing(callback.this$0)) {
            return;
        }
        // Any exception while setting up the picker is printed and swallowed, so the progress view
        // below is still hidden.
        try {
            callback.this$0.countryPicker.setCountryDataList(callback.this$0.countryDataList);
            callback.this$0.countryPicker.setHint(null);
            callback.this$0.countryPicker.setOnItemSelectedListener(new ReflectiveGenericLifecycleObserver(callback));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 8 is View.GONE.
        callback.this$0.progressView.setVisibility(8);
    }

    public static final class ActionClickListener implements View.OnClickListener {
        private ActionHost host;

        public ActionClickListener(ActionHost host) {
            this.host = host;
        }

        @Override
        public final void onClick(View view) {
            ActionHost host = this.host;
            if (ImageHeaderParser$ImageType.isFinishing(host)) {
                return;
            }
            ActionHost.Listener listener = host.listener;
            // A null listener makes the click a no-op.
            if (listener != null) {
                listener.onAction();
            }
        }
        /**
         * Returns a fixed fully qualified class name string.
         */
        public static String getViewModelClassName() {
            return "com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl";
        }
    }
}
