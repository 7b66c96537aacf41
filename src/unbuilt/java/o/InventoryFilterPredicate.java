/*
 * Wraps a LoadController in two callbacks. Running the outer Runnable hands it to
 * LoadController.read, and each view click on the nested ClickListener passes it to
 * LoadController.handleClick. The nested class also supplies a constant view-model class name.
 */
package o;

import android.view.View;

public final class InventoryFilterPredicate implements Runnable {

    private LoadController loader;

    public InventoryFilterPredicate(LoadController loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        LoadController.read(this.loader);
    }

    public static final class ClickListener implements View.OnClickListener {

        private LoadController loader;

        public ClickListener(LoadController loader) {
            this.loader = loader;
        }

        @Override
        public final void onClick(View v) {
            LoadController.handleClick(this.loader);
        }

        /**
         * Returns a fixed, fully qualified class name, which InventoryPrefixPredicate exposes as a
         * provided value.
         */
        public static String getViewModelClassName() {
            return "com.soldeno.lysn.live.store.item.already_have.AlreadyHaveViewModelImpl";
        }
    }
}
