/*
 * Builds a screen whose message text has one bolded phrase, and ties a fragment-scoped
 * LobbyStatusViewModel and an activity-scoped ChatActivityViewModel to navigation, a web view, an
 * activity restart, toasts and dialogs. The constructor sets up both lazy view models and
 * registers the web view launcher before the fragment is created, and onCreateView inflates the
 * binding and subscribes observers bound to the view lifecycle. The static requestLobby and
 * requestServer methods run debounced network calls whose callbacks receive listeners built around
 * the LobbyStatusViewModel.
 */
package o;

import retrofit2.Call;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseLobbyBaseRequest;
import com.soldeno.lysn.data.model.api.BaseRequest;
import common.DialogData;
import common.ToastMessage;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import app.BaseResponseCallback;
import app.MainActivity;
import app.UserPreferences;
import common.LongPreference;
import com.soldeno.lysn.data.UserRepository;
import kotlin.jvm.internal.Reflection;
import util.ContextExtraUtil;
import java.util.Map;

public final class ChatFragment extends BaseFragment {
    /**
     * Fragment-scoped view model created on first getValue; its store is the fragment's own, and
     * the null factory producer means the fragment's default factory is used.
     */
    private final Lazy viewModelLazy;
    /**
     * Kept in the activity's store, so every fragment of that activity asking for
     * ChatActivityViewModel gets this same instance.
     */
    private final Lazy activityViewModelLazy;
    /**
     * Assigned in onCreateView; null until the view is first created.
     */
    private DialogTextBinding binding;
    /**
     * Registered in the constructor because registerForActivityResult has to be called before the
     * fragment reaches the CREATED state.
     */
    private ActivityResultLauncher<Intent> webViewLauncher;

    public ChatFragment() {
        ChatFragment$FragmentGetter fragmentGetter = new ChatFragment$FragmentGetter(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LobbyStatusViewModel.class),
                new ChatFragment$ParentViewModelStore(fragmentGetter), null);
        this.activityViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatActivityViewModel.class),
                new ChatFragment$ActivityViewModelStore(this), new ChatFragment$ViewModelFactory(this));
        ChatFragment fragment = this;
        ActivityResultLauncher<Intent> register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            LobbyStatusViewModel viewModel = (LobbyStatusViewModel) fragment.viewModelLazy.getValue();
            // Only result code -500 reloads the status (with false); RESULT_OK, RESULT_CANCELED
            // and any other code are ignored.
            if (result.getResultCode() == -500) {
                viewModel.loadLobbyStatus(false);
            }
        });
        this.webViewLauncher = register;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, 2131493194, viewGroup, false);
        this.binding = (DialogTextBinding) inflated;
        this.binding.setFragment(this);
        this.binding.setViewModel((LobbyStatusViewModel) this.viewModelLazy.getValue());
        TextView linkText = this.binding.textMessage;
        String highlighted = getString(2131756457);
        String template = getString(2131756458);
        String text = String.format(template, Arrays.copyOf(new Object[]{highlighted}, 1));
        // indexOf finds the first occurrence, so with template "Tap %s now" and phrase "X" the
        // text is "Tap X now", start is 4 and the bold span covers 4 to 5; if the template already
        // held the phrase earlier, that earlier copy is bolded.
        int start = StringsKt.indexOf(text, highlighted, 0, false);
        int length = highlighted.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Text typed at either edge is not bolded.
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        linkText.setText(builder);
        linkText.setOnClickListener(new LinkTextClickListener(this));
        this.binding.textTitle.setOnClickListener(new ButtonClickListener(this));
        ChatFragment fragment = this;
        ((LobbyStatusViewModel) this.viewModelLazy.getValue()).action.observe(getViewLifecycleOwner(), directions -> {
            // Each event's action id and arguments go straight to the NavController, with no
            // NavOptions or navigator extras.
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(directions.getActionId(), directions.getArguments(), null, null);
        });
        ((LobbyStatusViewModel) this.viewModelLazy.getValue()).message.observe(getViewLifecycleOwner(), url -> {
            Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
            // Opens WebViewActivity with the emitted url and a mode extra of 22; its result
            // returns to the launcher callback set up in the constructor.
            intent.putExtra("dontalk_webview_mode", 22);
            intent.putExtra("url", url);
            fragment.webViewLauncher.launch(intent, null);
        });
        ((LobbyStatusViewModel) this.viewModelLazy.getValue()).loading.observe(getViewLifecycleOwner(), restart -> {
            // Boolean.TRUE.equals turns a null or false value into a no-op.
            if (Boolean.TRUE.equals(restart)) {
                Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
                // If MainActivity is already in the task, the
                // activities above it are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fragment.startActivity(intent);
            }
        });
        ((LobbyStatusViewModel) this.viewModelLazy.getValue()).toast.observe(getViewLifecycleOwner(), message -> {
            // When ContextExtraUtil reports the context suppressed, the toast is dropped entirely.
            if (!ContextExtraUtil.isSuppressed(fragment.getContext())) {
                String messageText = message.getMsg();
                // Literal text wins; only a null message falls back to the string resource id.
                if (messageText == null) {
                    messageText = fragment.getString(message.getMsgResId());
                }
                AppUtils.showToast(fragment.getContext(), messageText);
            }
        });
        ((LobbyStatusViewModel) this.viewModelLazy.getValue()).dialog.observe(getViewLifecycleOwner(), info -> showAlert(this, info));
        ((ChatActivityViewModel) this.activityViewModelLazy.getValue()).state.observe(getViewLifecycleOwner(), state -> {
            LobbyStatusViewModel viewModel = (LobbyStatusViewModel) fragment.viewModelLazy.getValue();
            // Only an activity state of "0" reloads the status (with true); any other value,
            // including null, does nothing.
            if ("0".equals(state)) {
                viewModel.loadLobbyStatus(true);
            }
        });
        return this.binding.getRoot();
    }

    /**
     * Does nothing when AppUtils.debounce() is false. When offline it only shows a toast and
     * never sets loading.
     */
    public static void requestLobby(ChatFragment fragment) {
        // Every throwable, including checked ones from the reflective call, leaves this method
        // unchanged through rethrow.
        try {
            if (AppUtils.debounce()) {
                LobbyStatusViewModel viewModel = (LobbyStatusViewModel) fragment.viewModelLazy.getValue();
                if (!AppUtils.isNetworkConnected()) {
                    ToastMessage toastMessage = new ToastMessage(2131756423, null, 0);
                    viewModel.toastSource.setValue(toastMessage);
                    return;
                }
                LongPreference lastRequestTime = UserPreferences.getInstance().signUpWaitingRegisteredTime;
                // Reads the stored time directly from the preference's SharedPreferences, getting
                // its default when nothing is stored.
                long time = lastRequestTime.preferences.getLong(lastRequestTime.key, lastRequestTime.defaultValue);
                // A stored time less than five minutes old blocks a new request
                if (time > 0L && ManageSetting.getServerTime() - time < 300000L) {
                    // Example: stored 1000000 and server time 1200000 differ by 200000, under
                    // 300000, so this toast shows and nothing is sent; a stored value of 0 or less
                    // never blocks.
                    ToastMessage toastMessage = new ToastMessage(2131756973, null, 0);
                    viewModel.toastSource.setValue(toastMessage);
                    return;
                }
                // Timestamps are updated only after both the offline and the wait checks have
                // passed.
                RequestTimestamps.update();
                // Progress turns on before the call is made; nothing in this method turns it off
                // again.
                viewModel.progressSource.setValue(Boolean.TRUE);
                LobbyRepository repository = LobbyRepository.companion.get();
                com.soldeno.lysn.data.model.api.IOnLobbyRequestListener listener = new LobbyStatusViewModel$SignupableCheckListener(viewModel);
                // Connectivity is checked a second time; if it has dropped, notifyUnavailable
                // reaches the listener on the main thread even though progress is already on.
                if (!AppUtils.isNetworkConnected()) {
                    new Handler(Looper.getMainLooper()).post(() -> LobbyRepository.notifyUnavailable(listener));
                    return;
                }
                Object api = repository.apiServiceLazy.getValue();
                // The request parameters are the toMap of a fresh BaseLobbyBaseRequest, passed as
                // the call's only argument.
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseLobbyBaseRequest().toMap();
                Call call;
                // The API method is looked up reflectively on an encoded class reference
                try {
                    Object[] args = {map};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    call = (Call) ((Class) ClassResolver.resolve((char) ((elapsedCpuTime < 0L ? -1
                            : elapsedCpuTime == 0L ? 0 : 1) - 1), 141 - (ViewConfiguration.getScrollBarSize() >> 8),
                            26 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("write", Map.class)
                            .invoke(api, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so throwing its cause surfaces the original; a
                    // failure with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Retrofit runs the call asynchronously and passes its outcome to
                // LobbySignupableCallback, which wraps the listener.
                call.enqueue(new LobbySignupableCallback(listener));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Like requestLobby, it does nothing when debounce is false and only toasts when offline, but
     * it has no wait check, timestamp update or second connectivity check, and it calls
     * UserRepository's auth api with a BaseRequest map.
     */
    public static void requestServer(ChatFragment fragment) {
        try {
            if (AppUtils.debounce()) {
                LobbyStatusViewModel viewModel = (LobbyStatusViewModel) fragment.viewModelLazy.getValue();
                if (!AppUtils.isNetworkConnected()) {
                    ToastMessage toastMessage = new ToastMessage(2131756423, null, 0);
                    viewModel.toastSource.setValue(toastMessage);
                    return;
                }
                viewModel.progressSource.setValue(Boolean.TRUE);
                UserRepository repository = UserRepository.Companion.getInstance();
                LobbyStatusViewModel$OAuthUrlListener listener = new LobbyStatusViewModel$OAuthUrlListener(viewModel);
                Object api = repository.authApi.getValue();
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                // The API method is looked up reflectively on an encoded class reference
                try {
                    Object[] args = {map};
                    call = (Call) ((Class) ClassResolver.resolve((char) (View.resolveSizeAndState(0, 0, 0) + 21827),
                            20 - Color.blue(0), ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Map.class).invoke(api, args);
                } catch (Throwable e) {
                    // Same unwrapping as in requestLobby, so the target's own exception propagates
                    // rather than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // BaseResponseCallback hands the asynchronous response to the OAuth url listener
                // built around the view model.
                call.enqueue(new BaseResponseCallback(listener));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called by the dialog observer in onCreateView for each emitted DialogData; nothing is shown
     * while the context is suppressed.
     */
    public static void showAlert(ChatFragment fragment, DialogData info) {
        if (!ContextExtraUtil.isSuppressed(fragment.getContext())) {
            AlertDialogs.Helper.show(fragment.getContext(), info);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the throwable propagates as
        // is; the RuntimeException return type lets callers write throw rethrow(e) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
