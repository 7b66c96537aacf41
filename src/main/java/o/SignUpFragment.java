/*
 * Runs a nickname entry screen: onCreateView inflates a FlagBinding and wires a SignUpTextWatcher
 * to the edit field plus next and delete button listeners. On each edit, updateMessage strips one
 * leading blank, colours '#' and banned words, shows at most one warning and stores "warning is
 * empty" in the binding flag. submitSignUp re-runs that check and needs a network connection and a
 * non-null userId. It then sends the nickname together with region, birthday, gender and policy
 * list from the shared SignUpViewModel through UserRepository's auth service.
 * SignUpRequestListener reports the outcome to callback. The static accessors let the watcher and
 * listeners in this package reach private state.
 */
package o;

import androidx.core.content.ContextCompat;
import retrofit2.Call;
import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.data.model.api.RequestPostSignUpForForkVer;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SignUpFragment extends BaseFragment {
    /**
     * Called with true by SignUpRequestListener after a successful sign-up; a null callback is
     * skipped.
     */
    SignUpCallback callback;
    /**
     * Resolved on first getValue. The store and the factory both come from the host activity, so
     * the instance lives in the activity's ViewModelStore rather than this fragment's.
     */
    private final kotlin.Lazy viewModel =
            androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(
                    SignUpViewModel.class), new StoreProducer(this), new FactoryProducer(this));
    /**
     * Set by the text watcher on the first edit so the optional profile request is sent only once
     * per fragment instance.
     */
    private boolean requested;
    /**
     * Nothing in this class assigns it; while it is null, submitSignUp returns without sending
     * anything.
     */
    String userId;
    /**
     * Assigned in onCreateView; every later read throws UninitializedPropertyAccessException if
     * the view has not been created yet.
     */
    FlagBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // Inflated with attachToRoot false because the fragment returns the root itself; the cast
        // requires that layout's generated binding to be a FlagBinding.
        final ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(inflater,
                2131493190, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        FlagBinding binding = (FlagBinding) inflate;
        this.binding = binding;
        if (binding == null) {
            // The throw helper never returns, so the following null assignment is not reached; the
            // same pattern guards every binding read below.
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        binding.setFragment(this);
        FlagBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        // Passing null still makes the root clickable in Android, so taps on empty areas are
        // consumed here instead of reaching views behind the fragment.
        binding2.getRoot().setOnClickListener((View.OnClickListener) null);
        FlagBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        TextView textView = binding3.editText;
        FlagBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }

        // The watcher receives the same EditText it is attached to.
        textView.addTextChangedListener(new SignUpTextWatcher(this, binding4.editText));

        FlagBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }
        binding5.nextButton.setOnClickListener(new NextClickListener(this));

        FlagBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding6 = null;
        }
        binding6.deleteButton.setOnClickListener(new DeleteClickListener(this));

        FlagBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding7 = null;
        }
        return binding7.getRoot();
    }

    /**
     * Returns true only when the warning text ends up empty, and mirrors that into the binding
     * flag. Example: "a#b" with no banned word gives highlighted true and validate false, so the
     * '#' message is shown and the method returns false. A null text skips both checks and returns
     * true.
     */
    private final boolean updateMessage() {
        // Trimming runs first so the highlight spans below are set on the text as it will remain.
        removeLeadingBlank();
        FlagBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        final Editable text = binding.editText.getText();

        final boolean highlighted;
        final boolean validate;

        if (text == null) {
            highlighted = false;
            validate = false;
        } else {
            highlighted = this.highlightHashes(text);
            // Its boolean result only selects the ban-word message; the null third argument is
            // passed as is.
            validate = BanWordHighlighter.highlightBanWordsInInputs(this.getContext(), text, null);
        }
        FlagBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding1 = null;
        }
        TextView messageText = binding1.messageText;
        int nicknameValidateMessage = 0;

        // A banned word takes priority over '#' when both are present; only one message is ever
        // shown.
        if (validate) {
            nicknameValidateMessage = 2131755056;
        } else if (highlighted) {
            nicknameValidateMessage = 2131756000;
        }
        // An empty string, not a blank resource, is what later counts as "no problem".
        messageText.setText(nicknameValidateMessage != 0 ? this.getString(nicknameValidateMessage) : "");

        FlagBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        final CharSequence text2 = binding2.messageText.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "text2");
        // Validity is read back from the displayed message rather than from the two booleans, so
        // any message set above makes the input invalid.
        final boolean b = text2.length() == 0 ? true : false;

        FlagBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        binding3.setFlag(Boolean.valueOf(b));

        return b;
    }

    private final void removeLeadingBlank() {
        FlagBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        final Editable editText = binding.editText.getText();
        if (editText == null) return;
        boolean b = false;
        if (editText.length() == 0) {
            b = true;
        }
        // Empty text has no first character, so charAt(0) is never reached for it.
        if (b) return;
        final String string = String.valueOf(editText.charAt(0));
        // The ordinary space and the ideographic space are matched directly; the regex then covers
        // any Unicode separator plus code point U+3164, and newline and tab are checked
        // separately.
        boolean b2 = Intrinsics.areEqual(string, " ") || Intrinsics.areEqual(string, "\u3000");
        if (!b2) {
            Pattern compile = Pattern.compile("[\\u3164\\p{Z}]");
            Intrinsics.checkNotNullParameter(string, "");
            b2 = (compile.matcher(string).matches() || Intrinsics.areEqual(string, "\n") ||
                    Intrinsics.areEqual(string, "\t"));
        }
        if (!b2) return;
        // The whole content is replaced by everything after the first character.
        editText.replace(0, editText.length(), editText.subSequence(1, editText.length()).toString());
    }

    /**
     * Returns whether any '#' occurs. With no context it returns false, so no '#' message can
     * appear then. Typing next to a '#' does not extend its
     * colour.
     */
    private final boolean highlightHashes(Editable editable) {
        Context context = getContext();
        if (context == null) return false;
        Pattern pattern = Pattern.compile("#");

        Matcher matcher = pattern.matcher(editable);
        boolean found = false;
        while (matcher.find()){
            int start = matcher.start();
            int end = matcher.end();

            // Each match gets its own one-character span, and the exclusive flags keep it from
            // growing when text is inserted at either edge.
            editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, 2131099750)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            found = true;
        }
        return found;
    }
    /**
     * Static bridges used by SignUpTextWatcher and the click listeners to reach the private
     * members below.
     */
    public static final boolean updateMessage(SignUpFragment signUpFragment) {
        return signUpFragment.updateMessage();
    }

    public static final void markRequested(SignUpFragment signUpFragment) {
        signUpFragment.requested = true;
    }

    public static final boolean isRequested(SignUpFragment signUpFragment) {
        return signUpFragment.requested;
    }


    public static final SignUpViewModel getViewModel(SignUpFragment signUpFragment) {
        return (SignUpViewModel)signUpFragment.viewModel.getValue();
    }

    /**
     * Clears only while the fragment is usable and the network is up; the cleared field fires the
     * watcher, which recomputes the message and the flag.
     */
    public static void clearText(SignUpFragment signUpFragment) {
        Intrinsics.checkNotNullParameter(signUpFragment, "");
        if (!AppUtils.isInvalid(signUpFragment) &&
                AppUtils.isNetworkConnected()) {
            FlagBinding binding = signUpFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }

            binding.editText.setText("");
        }
    }

    public static void submitSignUp(SignUpFragment signUpFragment) {
        try {
            Intrinsics.checkNotNullParameter(signUpFragment, "");
            // updateMessage is re-run here so a stale flag cannot let a warned nickname through;
            // any message stops the submission.
            if (!AppUtils.isNetworkConnected() || !signUpFragment.updateMessage()) return;
            AppUtils.hideKeyboard(signUpFragment.getActivity());
            String user = signUpFragment.userId;
            if (user == null) return;
            FlagBinding binding = signUpFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }

            Editable text;
            text = binding.editText.getText();

            String nickname;
            if (text == null) {
                nickname = null;
            } else {
                nickname = text.toString();
            }
            if (nickname == null) return;
            // Profile fields are read from the shared view model as they are at this moment and
            // sent as they are, including any null.
            String country = getViewModel(signUpFragment).region;
            String azan = getViewModel(signUpFragment).birthday;
            String id = getViewModel(signUpFragment).gender;
            ArrayList<String> tags = getViewModel(signUpFragment).policyTypeList;
            SignUpRequestListener listener = new SignUpRequestListener(signUpFragment);
            RequestPostSignUpForForkVer body = new RequestPostSignUpForForkVer(user, nickname, country, azan, id, tags);

            com.soldeno.lysn.data.UserRepository instance = com.soldeno.lysn.data.UserRepository.Companion.getInstance();
            Intrinsics.checkNotNullParameter(body, "");
            Intrinsics.checkNotNullParameter(listener, "");
            // authApi is a lazy value; its first getValue builds the service object that the
            // reflective call below is invoked on.
            Object signUpService = instance.authApi.getValue();
            Intrinsics.checkNotNullExpressionValue(signUpService, "signUpService");
            Call call;
            try {
                // The service interface is resolved by reflection before its "read" method is invoked
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                call = (Call) ((Class) ClassResolver.resolveClass((char) (21827
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                        20 - TextUtils.indexOf("", "", 0, 0), KeyEvent.normalizeMetaState(0)))
                        .getMethod("read", RequestPostSignUpForForkVer.class)
                        .invoke(signUpService, new Object[] { body });
            }
            catch (Throwable e){
                // Method.invoke wraps the service's own exception in an InvocationTargetException,
                // so the cause is rethrown to surface the original failure.
                Throwable c = e.getCause();
                throw c == null ? e : c;
            }
            // The call runs asynchronously; BaseResponseCallback delivers the response to
            // SignUpRequestListener.
            call.enqueue(new app.BaseResponseCallback(listener));
        } catch (Throwable e) {
            // Reflection's checked exceptions are rethrown unchanged even though this method
            // declares none.
            throw sneakyThrow(e);
        }
    }

    /** The delete button: clears the nickname (clearText). Nested: o.DeleteClickListener is another version of ProfileSettingFragment's. */
    static final class DeleteClickListener implements View.OnClickListener {
        private final SignUpFragment fragment;

        DeleteClickListener(SignUpFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            clearText(this.fragment);
        }
    }

    /** The next button: submits the nickname (submitSignUp). Nested: o.NextClickListener is EmailInputFragment's. */
    static final class NextClickListener implements View.OnClickListener {
        private final SignUpFragment fragment;

        NextClickListener(SignUpFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            submitSignUp(this.fragment);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)" so the
        // compiler sees the path end; the method itself never returns.
        throw (T) thrown;
    }

}
