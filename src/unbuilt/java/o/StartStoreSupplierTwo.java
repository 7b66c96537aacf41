package o;

import androidx.fragment.app.FragmentActivity;

public final class StartStoreSupplierTwo extends getMetaDataMap implements isAmIBanned {
    private FragmentActivity owner;

    /**
     * Returns the owner's view model store, read fresh on every call.
     */
    @Override
    public final Object invoke() {
        getThumbTextPadding viewModelStore = this.owner.getViewModelStore();
        return viewModelStore;
    }

    public StartStoreSupplierTwo(FragmentActivity playbackStateCompat) {
        super(0);
        this.owner = playbackStateCompat;
    }
}
