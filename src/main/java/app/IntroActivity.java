/*
 * Runs the start screen: it shows the launcher image, then picks a start step and shows that
 * step's dialog through proceed and handleStep. The agreement, notice and policy dialogs get
 * listener objects built with this activity. The package-visible methods markCheckedAndContinue,
 * markCheckedAndOpenWebView and onNoticeChecked save preference values and then hand control to
 * mainViewModel.owner.showNext(). launchNext starts NextActivity through a result launcher, and
 * the result comes back in onPolicyDialogResult. Static counters kept in 0..127 move on most
 * calls, and the static key tables set by initKeys feed decodeString.
 */
package app;
import o.ActionDialogView;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.soldeno.lysn.R;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.infomanage.ManageSetting;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import common.BooleanPreference;
import common.DecodeState;
import common.IntPreference;
import common.LongPreference;
import common.MainViewModel;
import o.WebViewActivity;
import common.AppUtils;
import util.DialogHelper;

public class IntroActivity extends BaseActivity
{

    /**
     * Steps of the start flow, passed around by ordinal: NONE 0, UNSIGNED 1, PROFILE_EDIT 2,
     * NOTICE_PAGE 3, NOTICE_PAGE_SECOND 4. proceed and handleStep index values() with that number,
     * so a number outside 0..4 throws ArrayIndexOutOfBoundsException.
     */
    enum StartStep {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE,
        NOTICE_PAGE_SECOND
    }

    /**
     * Single callback that receives the chosen option as an int.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int option);
    }

    public static int rotationSeed;
    public static int rotationStep = 1;
    private View iconAttributeView, cursorView, inverseBackgroundView;
    private TextView negativeButtonIconView;
    /**
     * This stays null until it is assigned. Every method that calls owner.showNext() needs it set
     * first.
     */
    MainViewModel mainViewModel = null;
    private boolean isInitialized = false;

    private Handler uiHandler =  new Handler();

    /**
     * Registered as a field initializer so that it exists before the activity is started, which
     * AndroidX requires of registerForActivityResult. Each result from a launch is delivered to
     * onPolicyDialogResult.
     */
    private ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onPolicyDialogResult);

    /**
     * Fills the key values and byteKey that decodeString reads. It must run before any
     * decodeString call, because decodeString indexes the tables at keyBase + offset.
     */
    static void initKeys() {
        keyBase = 217987961;
        keyOffset = 43;
        keyMask = 580683044;
        byteKey = new byte[]{(byte) -38, (byte) 59, (byte) 95, (byte) 116, (byte) 103, (byte) -38, (byte) -35, (byte) -23, (byte) -16, (byte) -4};
    }

    // Pair of counters advanced on almost every call.
    static int rotationIndex;

    static int rotationNext;

    private static int keyBase;

    private static int keyOffset;

    private static int keyMask;

    private static short[] shortKey;

    private static byte[] byteKey;

    private static byte[] byteTable;

    /**
     * Shows the intro image, takes the start flow's view model, and walks the start step that
     * currentStep() gives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        loadImage(image, R.drawable.ic_launcher, true);
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        isInitialized = true;
        proceed(currentStep().ordinal());
    }

    // Chosen as MainMenuActivity.currentState() chooses its step: UNSIGNED until the user is
    // logged in.
    private static StartStep currentStep() {
        if (UserRepository.getInstance().getLoginStatus() == UserRepository.LoginStatus.LoginStatusLogin) {
            return StartStep.NONE;
        }
        return StartStep.UNSIGNED;
    }

    // The dialog of each start step; a step with no dialog of its own leaves the screen as it is.
    private void handleStep(int step) {
        // PROFILE_EDIT and NONE fall to default and show nothing.
        switch (StartStep.values()[step]) {
            case UNSIGNED:
                showAgreementDialog();
                break;
            case NOTICE_PAGE:
                showNoticeDialog();
                break;
            case NOTICE_PAGE_SECOND:
                showPolicyDialog();
                break;
            default:
                break;
        }
    }

    private void onPolicyDialogResult(ActivityResult result) {
        // Counters stay in 0..127 through % 128. For example, with rotationIndex 0, rotationNext
        // becomes 59.
        rotationNext = (rotationIndex + 59) % 128;

        if (AppUtils.isInvalid(this)) {
            return;
        }
        // Only RESULT_OK is reported; any other result just advances.
        if (result.getResultCode() == RESULT_OK) {
            // Continuing the example, next is 59 + 31 = 90, which is even, so the popup state is 3
            // and rotationIndex becomes 90. An odd sum gives state 5.
            int next = rotationNext + 31;
            rotationIndex = next % 128;
            if (next % 2 == 0) {
                mainViewModel.owner.setPopupState("policy", 3, null);
            } else {
                mainViewModel.owner.setPopupState("policy", 5, null);
            }
        }
        // Runs for every result that gets past the isInvalid check, whether or not it was
        // RESULT_OK.
        mainViewModel.owner.showNext();
    }

    void launchNext() {
        // SINGLE_TOP reuses an instance of NextActivity already at the top of the task instead of
        // stacking a second one. Its result returns through intentLauncher to
        // onPolicyDialogResult.
        Intent decoded = new Intent(this, NextActivity.class);
        decoded.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentLauncher.launch(decoded, null);

        int next = rotationNext + 49;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 9 / 0;
        }
    }

    private void showAgreementDialog() {
        // Stores 2 in this int preference before the dialog shows. apply() writes to disk
        // asynchronously, but the in-memory value changes right away.
        IntPreference config = UserPreferences.INSTANCE.getInstance().bubbleLiveInProgress;
        config.preferences.edit()
                .putInt(config.key, 2)
                .apply();

        // AgreementListener gets this activity so that its handlers can act on it.
        DialogHelper.show(this, R.string.agreement, false, new AgreementListener(this));

        int next = rotationIndex + 35;
        rotationNext = next % 128;
        if (next % 2 == 0) {
            int unused = 71 / 0;
        }
    }

    private void openLiveBroadcast() {
        int next = rotationNext + 43;
        rotationIndex = next % 128;

        // Passes the view model, a null argument, the action name and 1 to the static handler. It
        // needs mainViewModel to be set.
        MainViewModel.handleAction(mainViewModel, null, "action_live_broadcast", 1);
        if (next % 2 != 0) {
            ((IntroActivity) null).hashCode();
        }

        next = rotationNext + 75;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            ((IntroActivity) null).hashCode();
        }
    }

    // Loads a drawable resource into the view; when playOnce is set, an animated drawable runs a single loop.
    private void loadImage(ImageView view, int resId, boolean playOnce) {
        rotationNext = (rotationIndex + 29) % 128;

        // The tag holds the Integer resource id that was last loaded into this view. A match
        // returns early, so repeated calls with the same drawable do not restart the load or the
        // animation.
        Object tag = view.getTag(2131756045);
        if (tag != null && ((Integer) view.getTag(2131756045)).intValue() == resId) {
            return;
        }
        view.setTag(2131756045, Integer.valueOf(resId));
        // Without playOnce the plain Glide path is used, and an animated drawable keeps Glide's
        // default looping.
        if (!playOnce) {
            Glide.with(this).load(Integer.valueOf(resId))
                    .into(view);
            rotationNext = (rotationIndex + 43) % 128;
            return;
        }
        // A custom target lets the GifDrawable be capped at one loop once Glide hands it over.
        // Other drawable types are shown unchanged.
        DrawableImageViewTarget target = new DrawableImageViewTarget(view) {
            @Override
            public final void onResourceReady(Drawable resource, Transition transition) {
                Drawable drawable = resource;
                super.onResourceReady(drawable, transition);
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).setLoopCount(1);
                }
            }
        };
        RequestBuilder request = (RequestBuilder) Glide.with(this)
                .load(Integer.valueOf(resId)).skipMemoryCache(true);
        request.into(target);
    }

    private void showPolicyDialog() {
        // Fills the two format placeholders of policy_content with two fixed service names.
        String tab_bubble_data = String.format(getString(R.string.policy_content), "SPORTS bubble", "Message Push Service");

        ContentDialog.Builder builder = new ContentDialog.Builder(this);

        DialogItem[] items = {new TextItem(tab_bubble_data)};
        ActionDialogView content = builder.content.getValue();
        // The array always has one item, so the emptyList branch below is never taken here. The
        // list is appended to the ArrayList that content.buttonsLazy holds.
        DialogItem[] itemsCopy = Arrays.copyOf(items, 1);
        Object[] itemArray = Arrays.copyOf(itemsCopy, itemsCopy.length);
        List list;
        if (itemArray.length > 0) {
            list = Arrays.asList(itemArray);
        } else {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        ((ArrayList) content.buttonsLazy.getValue()).addAll(list);

        // The negative button gets a PolicyListener and the positive button gets
        // PolicyListener.Agree, both bound to this activity.
        DialogButton[] buttons = {new NegativeButton(new PolicyListener(this)),
                new PositiveButton(new PolicyListener.Agree(this))};
        ActionDialogView buttonContent = builder.content.getValue();
        DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 2);
        Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
        List buttonList;
        if (buttonArray.length > 0) {
            rotationNext = (rotationIndex + 105) % 128;
            buttonList = Arrays.asList(buttonArray);
        } else {
            buttonList = kotlin.collections.CollectionsKt.emptyList();
            rotationIndex = (rotationNext + 65) % 128;
        }
        buttonContent.setButtons(buttonList);

        // The dialog is built from the same lazily created content view that the items and buttons
        // were added to. It is cancelable only if that view's outside area has a click listener
        // attached.
        builder.content.getValue().setOutSideAutoClose(false, null);
        Dialog dialog = new ContentDialog(builder.context, builder.content.getValue());
        dialog.setCancelable(builder.content.getValue().binding.outsideView
                .hasOnClickListeners());
        dialog.show();
    }

    /**
     * Saves the guide flag as true, then advances the flow. It needs mainViewModel to be set.
     */
    void markCheckedAndContinue() {
        rotationIndex = (rotationNext + 39) % 128;

        BooleanPreference checked = UserPreferences.INSTANCE.getInstance().chinaMessageReceiveGuideVisible;
        checked.preferences.edit().putBoolean(checked.key, true).apply();
        mainViewModel.owner.showNext();

        rotationIndex = (rotationNext + 37) % 128;
    }

    /**
     * The same as markCheckedAndContinue, except that it starts the web view before calling
     * showNext, so both the new activity and the next step are triggered.
     */
    void markCheckedAndOpenWebView() {
        rotationNext = (rotationIndex + 91) % 128;

        BooleanPreference checked = UserPreferences.INSTANCE.getInstance().chinaMessageReceiveGuideVisible;
        checked.preferences.edit().putBoolean(checked.key, true).apply();
        openWebView();
        mainViewModel.owner.showNext();

        rotationIndex = (rotationNext + 25) % 128;
    }

    private void showNoticeDialog() {
        // title
        String text = String.format(getString(R.string.mdm_error), "SPORTS bubble");
        // The title is the mdm_error text with the app name filled in, at 15sp, one point larger
        // than the description.
        TextItem title = new TextItem(text);
        title.textSize = 15.0f;

        TextItem description = new TextItem(R.string.mdm_error2);
        description.textColor = R.color.gray_deep;
        description.textSize = 14.0f;

        // The check item's label is error_number formatted with 7. The same CheckItem object is
        // handed to NoticeConfirmListener, which can therefore read whether it was ticked.
        String errorNumberText = String.format(getString(R.string.error_number), Integer.valueOf(7));
        CheckItem okButton = new CheckItem(errorNumberText);

        ContentDialog.Builder builder = new ContentDialog.Builder(this);

        // There are three items in a fixed order (title, description, checkbox), so the emptyList
        // branch is never taken. The cancel button has no listener of its own.
        DialogItem[] items = {title, description, okButton};
        ActionDialogView content = builder.content.getValue();
        DialogItem[] itemsCopy = Arrays.copyOf(items, 3);
        Object[] itemArray = Arrays.copyOf(itemsCopy, itemsCopy.length);
        List list;
        if (itemArray.length == 0) {
            list = kotlin.collections.CollectionsKt.emptyList();
        } else {
            rotationIndex = (rotationNext + 75) % 128;
            list = Arrays.asList(itemArray);
        }
        ((ArrayList) content.buttonsLazy.getValue()).addAll(list);

        DialogButton[] buttons = {new NegativeButton(),
                new PositiveButton(new NoticeConfirmListener(this, okButton))};
        ActionDialogView buttonContent = builder.content.getValue();
        DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 2);
        Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
        List buttonList;
        if (buttonArray.length == 0) {
            buttonList = kotlin.collections.CollectionsKt.emptyList();
            rotationNext = (rotationIndex + 27) % 128;
        } else {
            buttonList = Arrays.asList(buttonArray);
        }
        buttonContent.setButtons(buttonList);

        builder.content.getValue().setOutSideAutoClose(false, null);
        Dialog dialog = new ContentDialog(builder.context, builder.content.getValue());
        dialog.setCancelable(builder.content.getValue().binding.outsideView
                .hasOnClickListeners());
        dialog.show();

        rotationIndex = (rotationNext + 1) % 128;
    }

    // When the box is checked, stores the time until which the notice stays hidden (now + opt days).
    void onNoticeChecked(CheckItem manager, int opt) {
        // Nothing is stored when the box is unchecked, and the web view and showNext still run.
        if (manager.checked) {
            rotationIndex = (rotationNext + 47) % 128;

            // For example, opt 7 adds 7 × 86,400,000 = 604,800,000 ms to the server time. A value
            // already stored is overwritten, not extended.
            long days = opt;
            long now = ManageSetting.getServerTime();
            LongPreference hideUntil = UserPreferences.INSTANCE.getInstance().chinaServiceAlarmChannelDoNotSeeAgainUntil;
            hideUntil.preferences.edit()
                    .putLong(hideUntil.key, now + days * 86400000L).apply();

            rotationIndex = (rotationNext + 23) % 128;
        }

        openWebView();
        mainViewModel.owner.showNext();
    }

    private void openWebView() {
        // Opens WebViewActivity with the mode extra set to 100000. The result is not collected.
        Intent toMainActivity = new Intent(this, WebViewActivity.class);
        toMainActivity.putExtra("dontalk_webview_mode", 100000);
        startActivity(toMainActivity);
        rotationIndex = (rotationNext + 55) % 128;
    }

    // Decodes a string from the key tables and stores it in out[0].
    private static void decodeString(int offset, byte mask, int base, int lengthSeed, short shift,
            Object[] out) {
        String result;
        // The DecodeState fields are shared statics, so the whole build holds DecodeState.LOCK.
        // Concurrent calls would otherwise overwrite each other's index and previous character.
        synchronized (DecodeState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + keyOffset;
            int lengthFromTable;
            // A sum of exactly -1 is the signal to read the length from the active table at
            // keyBase + offset. Any other sum is used as the length directly.
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                // byteKey takes priority, and shortKey is read only when byteKey is null. The same
                // choice is made for each character below.
                if (byteKey != null) {
                    length = (byte) (byteKey[keyBase + offset] + keyOffset);
                } else {
                    length = (short) (shortKey[keyBase + offset] + keyOffset);
                }
            }
            // A length of 0 or less yields an empty string.
            if (length > 0) {
                DecodeState.index = offset + length - 2 + keyBase + lengthFromTable;
                // The first character comes from base + keyMask alone. Each later one is the
                // previous character plus (table value + shift) XOR mask, read while the index
                // walks backwards. For example, a previous character of 97 and a term of 2 give
                // 99.
                DecodeState.current = (char) (base + keyMask);
                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.count = 1;
                while (DecodeState.count < length) {
                    if (byteKey != null) {
                        byte value = byteKey[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortKey[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count++;
                }
            }
            result = builder.toString();
        }
        out[0] = result;
    }

    // Builds a string from byteTable and stores it in out[0].
    private static void decodeBytes(short lengthSeed, byte indexSeed, short valueSeed, Object[] out) {
        int index;
        int value;
        byte[] table;
        byte[] bytes;
        int last;
        int pos;

        // The branch depends on the parity of rotationIndex + 85. For example, rotationIndex 0
        // gives 85, which is odd, so the first branch runs.
        int next = rotationIndex + 85;
        rotationNext = next % 128;
        if (next % 2 != 0) {
            index = indexSeed + 4;
            // In this branch, lengthSeed 1 gives a length of 33 − 19 = 14, so bytes 0 through 13
            // are filled and last is 13.
            int length = 33 - lengthSeed * 19;
            value = valueSeed * 6 + 97;
            table = byteTable;
            bytes = new byte[length];
            last = length - 1;
            pos = 0;
            if (table == null) {
                value = last + value - 2;
            }
        } else {
            index = indexSeed + 91;
            int length = 10 / (lengthSeed - 5);
            value = (valueSeed >>> 55) + 2;
            table = byteTable;
            bytes = new byte[length];
            last = length + 8;
            pos = 1;
            if (table == null) {
                value = last + value - 2;
            }
        }
        while (true) {
            // Each stored byte is the running value. The next value adds the table entry after the
            // current index, minus 2, so the table holds differences, not the bytes themselves.
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xFF, so the
                // result has exactly one char per byte.
                String text = new String(bytes, 0);
                int check = rotationIndex + 73;
                rotationNext = check % 128;
                if (check % 2 == 0) {
                    int unused = 45 / 0;
                }
                out[0] = text;
                return;
            }
            index++;
            pos++;
            value = value + table[index] - 2;
        }
    }

    /**
     * msg is a StartStep ordinal. The counter moves before the dialog is requested and again after
     * it.
     */
    public final void proceed(int msg) {
        int next = rotationNext + 79;
        rotationIndex = next % 128;

        handleStep(msg);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        next = rotationNext + 39;
        rotationIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
