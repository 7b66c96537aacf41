/*
 * Dialog that takes a code for another member's moim and submits it in two steps. onCreateView
 * builds the views and wires their listeners, and updateInputState keeps the clear and submit
 * buttons in step with the text. submitCode posts the code. When handleResponse accepts the reply
 * and its data has ret set, submitCode posts the field's text again as a paid-user request, and
 * only an accepted second reply reaches listener.onSuccess. Both steps switch listener.setLoading
 * around their request and drop replies while isProcessing is set or the listener is null. moimId
 * must be set before the view is created, because the titles and both requests read it.
 */
package o;

import common.IntentExtras;

import retrofit2.Call;
import app.MoimCallback;
import common.BaseDialogFragment;
import common.AppUtils;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.data.model.api.RequestPostExtendPaidCode;
import com.soldeno.lysn.data.model.api.RequestPostExtendPaidUser;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

public class MoimInputFragment extends BaseDialogFragment {
    /**
     * Set in onCreateView, then used in every title, hint and not-found message of this dialog.
     */
    private String moimName;
    /**
     * Must be set by the caller before onCreateView; zero or below makes both submit steps report
     * failure without any network call.
     */
    public long moimId;

    /**
     * These views exist only after onCreateView; updateInputState and submitCode dereference them
     * without null checks.
     */
    EditText inputEditText;
    View clearButton;
    View underline;
    TextView submitButton;

    public interface OnInputListener {
        void onSuccess(MoimAPIResponseData response);
        void onCancel();
        void setLoading(boolean isLoading);
    }

    /**
     * Receives loading and success events; while it is null submitCode sends nothing and late
     * replies are ignored.
     */
    public OnInputListener listener;
    /** Read by the request callbacks and the cancel button, which do nothing while it is set; nothing in the tree sets it. */
    boolean isProcessing = false;

    static EditText getInputEditText(MoimInputFragment fragment) {
        return fragment.inputEditText;
    }

    static long getMoimId(MoimInputFragment fragment) {
        return fragment.moimId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_moim_input, container, false);

        // moimName fills the name, title, description and hint texts set below.
        moimName = MoimUtils.getGradeNameForMoim(getContext(), moimId, 700);

        TextView nameView = rootView.findViewById(R.id.nameView);
        nameView.setText(String.format(getString(R.string.moim_role_executive_title), moimName));
        View closeButton = rootView.findViewById(R.id.closeButton);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new CancelClickListener(this));

        TextView titleView = rootView.findViewById(R.id.titleView);
        titleView.setText(String.format(getString(R.string.moim_input_enter_other_member_code), moimName));
        TextView descriptionView = rootView.findViewById(R.id.descriptionView);
        descriptionView.setText(String.format(getString(R.string.moim_input_input_code), moimName));

        inputEditText = rootView.findViewById(R.id.inputEditText);
        inputEditText.setHint(String.format(getString(R.string.moim_input_input_code), moimName));
        inputEditText.addTextChangedListener(new InputFieldTextWatcher(this));
        inputEditText.setOnFocusChangeListener(new FocusChangeListener(this));
        clearButton = rootView.findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new ClearClickListener(this));
        underline = rootView.findViewById(R.id.underline);

        submitButton = rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new SubmitMoimCodeClickListener(this));

        return rootView;
    }

    /**
     * Shows the right message for a reply and returns true only when no message is needed:
     * isSuccess set, a response present, no special error code, no server msg, no ErrorCode text,
     * no detail, and code 0. Any message shown means false, even a server msg on an otherwise
     * successful reply.
     */
    private boolean handleResponse(boolean isSuccess, MoimBaseResponse<MoimAPIResponseData> response) {
        // A failed call or a missing body shows the generic error text, requested with code -1.
        if(!isSuccess || response == null) {
            String msg = ErrorCode.getErrorMessage(getActivity(), -1, null);
            AppUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
            return false;
        }

        int code = response.getErrorCode();
        // Each of these special codes shows its own dialog or message and stops the flow by
        // returning false.
        if(code == 2070098) {
            MoimUtils.showRejoinBlockDialog(getActivity(), moimId, (MessageDialog.OnButtonClickListener) null);
            return false;
        } if(code == 2040009 || code == 2030009 || code == 2040091) {
            String msg = String.format(getString(R.string.moim_input_error_not_exist_in_other_member), moimName);
            if(msg != null) {
                MessageDialog dialog = new MessageDialog(getContext());
                dialog.setContent(msg, null, getString(R.string.common_ok), new DismissInputAlertListener(this, dialog));
                dialog.show();
            }
            return false;
        } else if(code == 4050091) {
            showErrorDialog(ErrorCode.getErrorMessage(getContext(), 4050091, null));
            return false;
        } else if (code == 2070115) {
            // The server's detail text is shown as is; a null detail makes showErrorDialog show
            // nothing at all.
            showErrorDialog(response.getDetail());
            return false;
        }

        // A non-empty server msg takes priority over every other text. Example: code 0 with msg
        // set shows a toast and returns false, so submitCode stops there.
        if(response.getData() != null && response.getData().msg != null && response.getData().msg.length() != 0) {
            AppUtils.showToast(getActivity(), response.getData().msg, Toast.LENGTH_SHORT);
        } else {
            // Without a msg the fallbacks run in order: ErrorCode's text for the code, then the
            // detail in a dialog, then the generic text for any non-zero code; only code 0 with
            // none of these returns true.
            String msg = ErrorCode.getErrorMessage(getActivity(), code, null, false);
            if(msg != null && !msg.isEmpty()) {
                AppUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
            } else if(response.getDetail() != null && !response.getDetail().isEmpty()) {
                MessageDialog dialog = new MessageDialog(getActivity());
                dialog.setMessage(response.getDetail(), null, null);
                dialog.show();
            } else if(code != 0){
                msg = ErrorCode.getErrorMessage(getActivity(), -1, null);
                AppUtils.showToast(getActivity(), msg, Toast.LENGTH_SHORT);
            } else {
                return true;
            }
        }

        return false;
    }

    private void showErrorDialog(String msg) {
        // Detached fragments and null messages show nothing. The OK button reopens the moim's
        // main screen (o.HttpUtils) for this moim, clearing activities above it.
        if(this.isDetached()) return;
        if(msg == null) return;

        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setContent(msg, null, getString(R.string.common_ok), new MessageDialog.OnButtonClickListener(){
            @Override
            public final void onButtonClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), HttpUtils.class);
                intent.setAction(AppUtils.ACTION_MOIM_ACTIVITY_REFRESH);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(IntentExtras.MOIM_IDX, getMoimId(MoimInputFragment.this));
                AppUtils.startActivityForResult(getContext(), intent, HttpUtils.REQUEST_CODE);
            }
        });
        dialog.show();
    }

    // Shows the clear button and enables submit only while there is input
    static void updateInputState(MoimInputFragment fragment) {
        // Any character, a space included, counts as input, so a code made only of whitespace can
        // be submitted.
        if(fragment.inputEditText.getText().length() == 0){
            fragment.clearButton.setVisibility(View.INVISIBLE);
            fragment.submitButton.setEnabled(false);
        } else {
            fragment.clearButton.setVisibility(View.VISIBLE);
            fragment.submitButton.setEnabled(true);
        }
    }

    // Posts the entered code first and, once accepted, posts it again as the paid user
    static void submitCode(MoimInputFragment fragment) {
        try {
            // Without a listener nothing is sent and no loading state is shown.
            OnInputListener inputListener = fragment.listener;
            if (inputListener != null) {
                inputListener.setLoading(true);
                MoimManager apiManager = MoimManager.HOLDER.getInstance();
                long id = fragment.moimId;
                // The code is sent exactly as typed, with no trimming.
                String code = fragment.inputEditText.getText().toString();
                // Handles the first reply: loading is cleared before any message appears, and the
                // second request starts only after this reply passes handleResponse and carries
                // ret set to true.
                MoimManager.ResponseListener codeCallback = (isSuccess, response) -> {
                    try {
                        // A reply that arrives while isProcessing is set, or after the listener is
                        // removed, is ignored and leaves loading as it was.
                        if(fragment.isProcessing || fragment.listener == null) return;
                        fragment.listener.setLoading(false);

                        if(!fragment.handleResponse(isSuccess, response)) return;
                        // An accepted reply with no data ends silently, with loading already off.
                        if(response.getData() == null) return;
                        // ret false means the code matched no member; this case shows a toast
                        // rather than a dialog.
                        if(!response.getData().ret) {
                            String msg = String.format(fragment.getString(R.string.moim_input_error_not_exist_in_other_member), fragment.moimName);
                            AppUtils.showToast(fragment.getActivity(), msg, Toast.LENGTH_SHORT);
                            return;
                        }

                        if(fragment.listener == null) return;
                        fragment.listener.setLoading(true);

                        MoimManager userApiManager = MoimManager.HOLDER.getInstance();
                        long userMoimId = fragment.moimId;
                        // The text is read again here, so an edit made while the first request was
                        // in flight is what the second request sends.
                        String userCode = fragment.inputEditText.getText().toString();
                        // Handles the second reply; only a reply that handleResponse accepts is
                        // passed on to onSuccess.
                        MoimManager.ResponseListener userCallback = (isSuccess2, response2) -> {
                            if(fragment.isProcessing || fragment.listener == null) return;
                            fragment.listener.setLoading(false);

                            if(fragment.handleResponse(isSuccess2, response2)) {
                                fragment.listener.onSuccess(response2.getData());
                            }
                        };
                        // A non-positive id skips the network and reports failure through the
                        // callback. Example: moimId 0 gives onResult(false, null), so loading is
                        // cleared and handleResponse shows the code -1 text and returns false.
                        if (userMoimId <= 0L) {
                            userCallback.onResult(false, null);
                            return;
                        }
                        RequestPostExtendPaidUser userRequest = new RequestPostExtendPaidUser(userCode);
                        Object userService = userApiManager.api.getValue();
                        Call userCall;
                        // the service method is resolved reflectively
                        try {
                            // The arguments go in the method's parameter order: the id first, then
                            // the request body.
                            Object[] userArgs = new Object[2];
                            userArgs[1] = userRequest;
                            userArgs[0] = userMoimId;
                            userCall = (Call) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 57519), -16777049 - Color.rgb(0, 0, 0),
                                    13 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("IconCompatParcelizer", long.class,
                                    RequestPostExtendPaidUser.class).invoke(userService, userArgs);
                        } catch (Throwable t) {
                            // Reflective invocation wraps an exception thrown by the service
                            // itself, so its cause is rethrown and callers see the original error.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // enqueue returns at once; userCallback is handed through the callback
                        // wrappers to receive the reply.
                        userCall.enqueue(new MoimCallback(new SimpleResultListener(userCallback)));
                    } catch (Throwable thrown) {
                        // Checked throwables from the reflective call leave the lambda unchanged
                        // by way of rethrow.
                        throw rethrow(thrown);
                    }
                };
                // Same guard as in the second step: with an id of zero or below, codeCallback
                // reports failure at once and no request is made.
                if (id <= 0L) {
                    codeCallback.onResult(false, null);
                    return;
                }
                RequestPostExtendPaidCode codeRequest = new RequestPostExtendPaidCode(code);
                Object codeService = apiManager.api.getValue();
                Call codeCall;
                // the service method is resolved reflectively
                try {
                    Object[] codeArgs = new Object[2];
                    codeArgs[1] = codeRequest;
                    codeArgs[0] = id;
                    codeCall = (Call) ((Class) ClassResolver.resolve((char) (57518
                            - TextUtils.indexOf("", '0', 0, 0)), 166 - TextUtils.lastIndexOf("", '0'),
                            13 - Drawable.resolveOpacity(0, 0)))
                            .getMethod("write", long.class, RequestPostExtendPaidCode.class).invoke(codeService, codeArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The first request is only queued, so submitCode returns before any reply arrives
                // and the rest of the flow runs in codeCallback.
                codeCall.enqueue(new MoimCallback(new SimpleResultListener(codeCallback)));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t) so the compiler
        // sees that the path ends.
        throw (T) thrown;
    }
}
