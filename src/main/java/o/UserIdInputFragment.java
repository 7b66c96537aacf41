/*
 * Screen for entering a user ID of 4 to 12 ASCII letters or digits; the confirm button is enabled
 * only once four characters are entered. Confirming runs a two-step exchange: requestUserIds sends
 * the ID for checking and GetUserIdsCallback shows the answer. Confirming that dialog calls
 * postMyUserId, whose success leads through PostMyUserIdCallback and GetMyUserCallback to
 * OnUserIdSuccessListener. The static request methods and the callbacks share the package-visible
 * views, the progress view shown while a request is pending, and the destroyed flag.
 */
package o;

import retrofit2.Call;
import app.ResultRelayCallback;
import com.soldeno.lysn.data.UserRepository;
import kotlin.collections.ArraysKt;
import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.RequestGetUserids;
import com.soldeno.lysn.data.model.api.RequestPostMyUserid;

import java.util.Map;
import java.util.regex.Pattern;

public class UserIdInputFragment extends BaseFragment {

    /**
     * Called by GetMyUserCallback after the last request of the chain succeeds; if left null, the
     * success is silent.
     */
    public interface OnUserIdSuccessListener {
        void onSuccess();
    }

    private TextView titleView;
    /**
     * These views are package-visible because the static request methods and the callbacks read
     * the text and show or hide progressView directly.
     */
    EditText userIdEdit;
    View clearView;
    TextView confirmButton;
    View progressView;

    private View helpButton;

    public OnUserIdSuccessListener listener;

    /**
     * Set in onDestroy; the help and confirm handlers and postMyUserId check it before doing any
     * work.
     */
    boolean destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives activity recreation, so callbacks holding this fragment
        // still point at the instance that receives the new views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_userid_input, container, false);

        // A null listener still makes the root clickable, so touches do not fall through to the
        // screen beneath.
        view.setOnClickListener(null);

        titleView = (TextView) view.findViewById(R.id.title_textview);
        titleView.setText(getString(R.string.userid_common_input_text));

        helpButton = view.findViewById(R.id.topbar_button_help);
        helpButton.setVisibility(View.VISIBLE);
        helpButton.setOnClickListener(helpClickListener);

        userIdEdit = (EditText) view.findViewById(R.id.edit_update_nickname);
        clearView = view.findViewById(R.id.clearButton);
        confirmButton = (TextView) view.findViewById(R.id.text_view_post_update_nickname);
        progressView = view.findViewById(R.id.progress_center);

        clearView.setOnClickListener(clearClickListener);
        confirmButton.setOnClickListener(confirmClickListener);
        confirmButton.setEnabled(false);

        // ArraysKt.plus returns a new array with the filter appended, so any filters already on
        // the field stay in force.
        userIdEdit.setFilters(ArraysKt.plus(userIdEdit.getFilters(), userIdFilter));
        // Caps input at 12 characters; with the four-character minimum in textWatcher, valid IDs
        // are 4 to 12 long.
        userIdEdit.setFilters(ArraysKt.plus(userIdEdit.getFilters(), new InputFilter.LengthFilter(12)));
        userIdEdit.addTextChangedListener(textWatcher);
        userIdEdit.setHint(R.string.userid_empty_msg);

        return view;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            if (userIdEdit == null || confirmButton == null) {
                return;
            }

            // INVISIBLE keeps the clear button's space when the field is empty, unlike GONE.
            if (userIdEdit.getText() != null && userIdEdit.getText().length() > 0) {
                clearView.setVisibility(View.VISIBLE);
            } else {
                clearView.setVisibility(View.INVISIBLE);
            }

            if (userIdEdit.getText() != null && userIdEdit.getText().length() >= 4) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        }
    };

    private InputFilter userIdFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted chunk is tested: pasting "ab_1" is rejected entirely, while
            // typing "ab1" is accepted. An empty source matches, so deletions pass.
            boolean match = Pattern.matches("^[a-zA-Z0-9]*$", source);
            if (!match) {
                // Returning "" drops the insertion; returning null keeps it unchanged.
                return "";
            } else {
                return null;
            }
        }
    };

    private View.OnClickListener helpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks refused by AppUtils.debounce are dropped; every handler here checks this
            // first.
            if (!AppUtils.debounce()) {
                return;
            }

            if (destroyed) {
                return;
            }

            AppUtils.hideKeyboard(getActivity());

            if (getFragmentManager() != null) {
                FragmentManager fragmentManager = getFragmentManager();
                // Leaves this screen by popping the back stack; without a fragment manager nothing
                // happens.
                fragmentManager.popBackStack();
            }
        }
    };

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtils.debounce()) {
                return;
            }

            if (destroyed) {
                return;
            }

            AppUtils.hideKeyboard(getActivity());

            if (!AppUtils.isNetworkConnected(getActivity())) {
                AppUtils.showNetworkError(getActivity());
                return;
            }

            if (userIdEdit == null || userIdEdit.getText() == null || userIdEdit.getText().length() <= 0) {
                return;
            }

            requestUserIds(UserIdInputFragment.this);
        }
    };

    private View.OnClickListener clearClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!AppUtils.debounce()) {
                return;
            }

            if (userIdEdit != null) {
                userIdEdit.setText("");
            }
        }
    };

    /**
     * Shows progress and sends the entered text as a RequestGetUserids, converted by toMap, to the
     * object from authApi; GetUserIdsCallback gets the reply through ResultRelayCallback. It does
     * not check destroyed itself, so the caller must. Without an activity nothing is sent.
     */
    static void requestUserIds(UserIdInputFragment fragment) {
        try {
            if (fragment.getActivity() != null) {
                fragment.progressView.setVisibility(View.VISIBLE);
                BaseRequest request = new RequestGetUserids(fragment.userIdEdit.getText().toString());
                UserRepository apiManager = UserRepository.Companion.getInstance();
                GetUserIdsCallback callback = new GetUserIdsCallback(fragment);
                Object api = apiManager.authApi.getValue();
                Map<String, String> map = request.toMap();
                Call call;
                // The service method is resolved by reflection at runtime.
                try {
                    Object[] args = {map};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The service class comes from ClassResolver, given three values computed from
                    // ViewConfiguration. The method is looked up by name with a single Map
                    // parameter, and its result is cast to a retrofit Call.
                    call = (Call) ((Class) ClassResolver.resolve((char) (21828
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 20,
                            ViewConfiguration.getKeyRepeatDelay() >> 16))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Map.class).invoke(api, args);
                } catch (Throwable e) {
                    // A failure inside the invoked method arrives wrapped in
                    // InvocationTargetException, so rethrowing its cause surfaces the service's
                    // own exception; errors with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                call.enqueue(new ResultRelayCallback(callback));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged through sneakyThrow,
            // since the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Posts the entered text as a whole RequestPostMyUserid object, not a map, to the object from
     * getApi; PostMyUserIdCallback gets the reply. It runs from the dialog's confirm button, so it
     * rechecks destroyed in case the fragment went away while the dialog was open.
     */
    static void postMyUserId(UserIdInputFragment fragment) {
        try {
            if (!fragment.destroyed && fragment.getActivity() != null) {
                fragment.progressView.setVisibility(View.VISIBLE);
                RequestPostMyUserid request = new RequestPostMyUserid(fragment.userIdEdit.getText().toString());
                UserRepository apiManager = UserRepository.Companion.getInstance();
                PostMyUserIdCallback callback = new PostMyUserIdCallback(fragment);
                Object api = apiManager.getApi();
                Call call;
                // The service method is resolved by reflection at runtime.
                try {
                    Object[] args = {request};
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    int offset = 17 - TextUtils.indexOf("", '0');
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Same lookup as in requestUserIds, with arguments computed from View,
                    // TextUtils and SystemClock; the method takes a RequestPostMyUserid.
                    call = (Call) ((Class) ClassResolver.resolve(key, offset,
                            21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", RequestPostMyUserid.class)
                            .invoke(api, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                call.enqueue(new ResultRelayCallback(callback));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // With setRetainInstance(true) this runs only when the fragment is finally removed, not on
        // activity recreation.
        destroyed = true;
        super.onDestroy();
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method never returns.
        throw (T) thrown;
    }

}
