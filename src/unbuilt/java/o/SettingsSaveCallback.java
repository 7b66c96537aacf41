/*
 * Result callback that ignores the delivered value and calls SettingsStore.refresh on the store it
 * was constructed with.
 */
package o;

public final class SettingsSaveCallback implements o.ResultCallback {
    private o.SettingsStore store;
    public SettingsSaveCallback(o.SettingsStore settingsStore) {
        super();
        this.store = settingsStore;
    }

    @Override
    public final void onResult(Object result) {
        o.SettingsStore.refresh(this.store);
    }
}
