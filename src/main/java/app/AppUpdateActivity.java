/*
 * Shows an app update dialog, either forced or optional, sends the user to the store page for the
 * new version, and reports the dialog's outcome to the main screen's popup queue. showUpdateDialog
 * builds the dialog from the server config's version info and attaches button listeners and a
 * dismiss listener. restartDownload and retryDownload both reach openStoreLink, which resolves the
 * store URL and launches a VIEW intent. updateStream records the "update" popup state and advances
 * the queue. The static counters stateIndex and cursor are shared by every instance and rewritten
 * on most calls, and the parity of their sums picks branches.
 */
package app;
import o.ActionDialogView;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.soldeno.lysn.domains.AppVersionInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import common.AppUtils;
import common.IntPreference;
import common.MainViewModel;

public class AppUpdateActivity extends BaseActivity {
    public static int flagCount = 2;
    /**
     * Shared with cursor across all instances; each method derives one from the other modulo 128,
     * so values stay in 0..127.
     */
    static int stateIndex;
    // Its initial value is lost (the first commit leaves it 0): an odd start keeps the first forced dialog
    // off its 27 / 0 trap and lets a closed dialog mark "update" DONE (3) rather than SHOWING (2).
    static int cursor = 1;
    private View choiceView;
    private View messageView;
    private View negativeView;
    private TextView titleView;

    enum PageType {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    // The main screen's view model, whose popup queue holds this dialog's "update" entry.
    MainViewModel holderSource = null;

    /**
     * A type of -1 shows nothing, 1 builds the forced dialog and 2 the optional one. Any other
     * value still shows a dialog with the builder's default content, and every shown dialog gets
     * the dismiss listener.
     */
    void showUpdateDialog(int type) {
        if (type == -1) {
            return;
        }
        int versionCode = 0;
        ContentDialog.Builder builder = new ContentDialog.Builder(this);
        if (type == 1) {
            // With cursor at 1, stateIndex becomes 72, next becomes 187 and cursor becomes 59; 187
            // is odd, so versionCode is read from android_num in the else branch.
            int step = cursor + 71;
            stateIndex = step % 128;
            AppVersionInfo install_force = o.IotServerConfig.INSTANCE.get().appVersionInfo;
            if (install_force != null) {
                Number android_num = install_force.android_num;
                if (android_num != null) {
                    int next = stateIndex + 115;
                    cursor = next % 128;
                    if (next % 2 == 0) {
                        versionCode = android_num.intValue();
                        try {
                            int i = 27 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        versionCode = android_num.intValue();
                    }
                }
            }
            // Remember the store version that triggered the forced update
            IntPreference preference = UserPreferences.INSTANCE.getInstance().lastVersionUpdatePopup;
            // versionCode stays 0 when the config has no version info or no android_num, so 0 is
            // stored in that case.
            preference.preferences.edit().putInt(preference.key, versionCode).apply();
            DialogItem[] items = {new TextItem(2131756946)};
            ActionDialogView params = builder.content.getValue();
            DialogItem[] itemsCopy = Arrays.copyOf(items, 1);
            Object[] itemArray = Arrays.copyOf(itemsCopy, itemsCopy.length);
            List itemList;
            // The arrays here always hold at least one entry, so the asList branch is the one
            // taken; addAll copies those entries into the builder's list.
            if (itemArray.length > 0) {
                itemList = Arrays.asList(itemArray);
            } else {
                itemList = kotlin.collections.CollectionsKt.emptyList();
            }
            ((ArrayList) params.buttonsLazy.getValue()).addAll(itemList);
            // The forced dialog gets two buttons, and only the positive one carries a listener.
            DialogButton[] buttons = {new NegativeButton(2131756439), new PositiveButton(2131756945, new ForceUpdateAction.Listener(this))};
            ActionDialogView buttonParams = builder.content.getValue();
            DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 2);
            Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
            List buttonList;
            if (buttonArray.length > 0) {
                buttonList = Arrays.asList(buttonArray);
            } else {
                buttonList = kotlin.collections.CollectionsKt.emptyList();
            }
            buttonParams.setButtons(buttonList);
            builder.content.getValue().setOutSideAutoClose(false, null);
        } else if (type == 2) {
            // The optional dialog sets a message before its text item and has a single button
            // wired to OptionalUpdateAction.
            builder.content.getValue().setMessage(2131755336);
            DialogItem[] items = {new TextItem(2131755641)};
            ActionDialogView params = builder.content.getValue();
            DialogItem[] itemsCopy = Arrays.copyOf(items, 1);
            Object[] itemArray = Arrays.copyOf(itemsCopy, itemsCopy.length);
            List itemList;
            if (itemArray.length > 0) {
                itemList = Arrays.asList(itemArray);
            } else {
                itemList = kotlin.collections.CollectionsKt.emptyList();
            }
            ((ArrayList) params.buttonsLazy.getValue()).addAll(itemList);
            DialogButton[] buttons = {new DialogButton(2131756460, new OptionalUpdateAction.Listener(this))};
            ActionDialogView buttonParams = builder.content.getValue();
            DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 1);
            Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
            List buttonList;
            if (buttonArray.length > 0) {
                buttonList = Arrays.asList(buttonArray);
            } else {
                buttonList = kotlin.collections.CollectionsKt.emptyList();
            }
            buttonParams.setButtons(buttonList);
            builder.content.getValue().setOutSideAutoClose(false, null);
        }
        Dialog dialog = new ContentDialog(builder.context, builder.content.getValue());
        // The dialog is cancelable only if the content's outside view has a click listener at the
        // moment this line runs.
        dialog.setCancelable(builder.content.getValue().binding.outsideView.hasOnClickListeners());
        dialog.setOnDismissListener(new UpdateDialogDismissListener(this));
        dialog.show();
    }

    /**
     * Both parities end in openStoreLink; cursor is rewritten from stateIndex first.
     */
    void restartDownload() {
        int step = stateIndex + 39;
        cursor = step % 128;
        if (step % 2 == 0) {
            openStoreLink();
            int[] values = null;
            int length = values.length;
            return;
        }
        openStoreLink();
    }

    /**
     * Opens the store link regardless of parity, then re-derives stateIndex from cursor plus 65.
     */
    void retryDownload() {
        stateIndex = (cursor + 99) % 128;
        int i = (cursor + 99) % 2;
        openStoreLink();
        int i2 = cursor + 65;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * An even (cursor + 101) marks "update" as state 3, and an odd one marks it as state 2; either
     * way showNext runs afterwards. For example, cursor 59 gives 160, which is even, so the state
     * is 3. holderSource must be assigned before this runs.
     */
    void updateStream() {
        stateIndex = (cursor + 101) % 128;
        if ((cursor + 101) % 2 != 1) {
            MainViewModel state = this.holderSource;
            state.owner.setPopupState("update", 3, null);
            this.holderSource.owner.showNext();
            return;
        }
        try {
            MainViewModel state2 = this.holderSource;
            state2.owner.setPopupState("update", 2, null);
            this.holderSource.owner.showNext();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * With stateIndex 72, i is 151 and cursor becomes 23; 151 is odd, so the URL comes from
     * google_store_url. Any exception while reading the config shows the error toast and returns
     * without launching anything.
     */
    private void openStoreLink() {
        int i = stateIndex + 79;
        cursor = i % 128;
        int i2 = i % 2;
        String tmp_url = null;
        try {
            if (i2 != 0) {
                AppVersionInfo install_force = o.IotServerConfig.INSTANCE.get().appVersionInfo;
                if (install_force != null) {
                    tmp_url = install_force.google_store_url;
                }
            } else {
                AppVersionInfo install_force2 = o.IotServerConfig.INSTANCE.get().appVersionInfo;
                ((AppUpdateActivity) null).superHashCode();
                if (install_force2 != null) {
                    tmp_url = install_force2.google_store_url;
                }
            }
        } catch (Exception e) {
            AppUtils.showToast(this, getString(2131756430), Toast.LENGTH_SHORT);
            return;
        }
        // A missing config or a missing URL falls back to a fixed market URI, and cursor is
        // updated from stateIndex.
        if (tmp_url == null) {
            int i3 = stateIndex + 67;
            cursor = i3 % 128;
            tmp_url = "market://details?id=com.example.app";
        }
        try {
            // If no activity accepts the VIEW intent, or starting it throws, the same error toast
            // is shown instead of letting the exception escape.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tmp_url)));
        } catch (Exception e2) {
            AppUtils.showToast(this, getString(2131756430), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Returns BaseActivity's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
