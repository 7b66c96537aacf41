/*
 * A full-screen editor where the user writes an invite name or a friend-request message, shaped by
 * the mode read from the fragment arguments. The mode picks the title, description, prefilled text
 * and hint, and decides what the confirm button does. Modes 0–3 post the typed name through
 * sendInvite, and InviteNameListener then closes, shares, sends an SMS or moves on to
 * sendFriendRequest. Modes 4 and 5 call sendFriendRequest directly. Callers create it with
 * newInstance, then set the public fields before the view is built, because onCreateView reads
 * moimId, roomId and inviterName.
 */
package o;

import androidx.fragment.app.FragmentManager;
import retrofit2.Call;
import com.soldeno.lysn.data.UserRepository;
import network.ChatRepositoryBaseResponseCallback;
import common.AppUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostInviteName;
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromMoim;
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromNormal;
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromRoom;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class InviteFragment extends BaseFragment {
    EditText inputText;
    TextView countText;
    View progressView;
    /**
     * Only onDismiss is invoked in this class, from onDetach.
     */
    public OnInviteListener callback;

    /**
     * Caps how many characters the EditText accepts. maxCount below only feeds the counter text,
     * so changing one does not change the other.
     */
    private int maxInputLength = 80;
    private TextView titleText;
    private TextView descriptionText;
    private View closeButton;
    private View confirmButton;
    int maxCount = 80;
    /**
     * Set by the caller. setDefaultInviteText replaces a null or empty value with the user's own
     * name, and the hints embed it.
     */
    public String inviterName;
    // 0:set name, 1:share, 2:SMS, 3:friend request, 4:moim friend request, 5:room friend request
    int mode = 0;
    /**
     * Used only by sendSms. When it is null, the SMS step is skipped silently.
     */
    public String smsNumber = null;
    /**
     * sendFriendRequest checks roomId first, then moimId > 0, and otherwise falls back to a plain
     * friend request.
     */
    public String roomId = null;
    /**
     * Must be non-empty, or sendFriendRequest returns before doing anything.
     */
    public ArrayList<String> userIds;
    public long moimId = 0;

    public interface OnInviteListener {
        void onInvited(List<String> useridx);

        void onDismiss();
    }

    /**
     * Only the mode travels in the arguments Bundle. Every other public field has to be assigned
     * directly on the returned instance.
     */
    public static InviteFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        InviteFragment fragment = new InviteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (callback != null) {
            callback.onDismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_write_invite, container, false);
        // Reset here so a view created again after onDestroyView handles input again.
        destroyed = false;
        v.setOnClickListener(null);
        if (getArguments() != null)
            mode = getArguments().getInt("mode", 0);
        // Back is consumed on both key-down and key-up, but acts only on ACTION_UP. One press
        // therefore hides the keyboard and pops the back stack once, and the activity never sees
        // it.
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (destroyed) return false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() != KeyEvent.ACTION_UP) return true;
                    AppUtils.hideKeyboard(getActivity());
                    if (getFragmentManager() != null) {
                        FragmentManager fm = getFragmentManager();
                        fm.popBackStack();
                    }
                    return true;
                }
                return false;
            }
        });

        if (getActivity() != null) {
            View rootView = v.findViewById(R.id.root_view);
            if (getActivity() != null && rootView != null) {
                // With resize mode, the layout shrinks above the soft keyboard instead of being
                // covered by it.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                new KeyboardListener(this, rootView);
            }

            if (AppUtils.isStatusBarTransparent(getActivity())) {
                // With a transparent status bar, the title frame is pushed down by the status-bar
                // height so it is not drawn underneath it.
                View titleFrame = v.findViewById(R.id.title_frame);
                ((RelativeLayout.LayoutParams) titleFrame.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight(getActivity());
            }
        }

        titleText = v.findViewById(R.id.title_text);
        // This default stays only for a mode outside 0–5, because the switch below sets a title in
        // each listed mode.
        titleText.setText(getString(R.string.INVITE_BY_USING_UBSHARE));
        descriptionText = v.findViewById(R.id.description_text);

        closeButton = v.findViewById(R.id.btn_close);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.debounce()) return;
                if (destroyed) return;
                AppUtils.hideKeyboard(getActivity());
                if (getFragmentManager() != null) {
                    FragmentManager fm = getFragmentManager();
                    fm.popBackStack();
                }
            }
        });
        countText = v.findViewById(R.id.text_count);
        inputText = v.findViewById(R.id.edit_input);
        confirmButton = v.findViewById(R.id.btn_confirm);
        progressView = v.findViewById(R.id.container_progress);

        // A pasted string longer than 80 characters is cut to its first 80.
        inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        // Registered before the switch, so the setText in setDefaultInviteText triggers the
        // watcher and fills the counter. Modes 4 and 5 set no text, so their counter only updates
        // on the first edit.
        inputText.addTextChangedListener(textWatcher);
        confirmButton.setOnClickListener(confirmClickListener);

        // With empty text this enables the button, since only non-empty all-whitespace text
        // disables it.
        updateConfirmButton();

        switch (mode) {
            case 0: // User Name Set
                titleText.setText(R.string.INVITE_BY_USING_UBSHARE);
                descriptionText.setText(R.string.INVITE_SHOWING_UBSHARE_INTERVENTION);
                setDefaultInviteText();
                break;
            case 1:
                titleText.setText(getString(R.string.INVITE_FRIENDS));
                descriptionText.setText(R.string.INVITE_SHARE_GUIDE);
                setDefaultInviteText();
                break;
            case 2:
                titleText.setText(getString(R.string.INVITE_FRIENDS));
                descriptionText.setText(R.string.INVITE_SHARE_GUIDE);
                setDefaultInviteText();
                break;
            case 3:
                descriptionText.setText(R.string.INVITE_SHOWING_UBSHARE_INTERVENTION);
                titleText.setText(getString(R.string.SEND_FRIEND_REQUEST));
                setDefaultInviteText();
                break;
            // The text is left empty so the hint acts as the default message, because confirm
            // sends the hint when the text is empty. An unknown moimId yields an empty moim name
            // in the hint.
            case 4: {
                titleText.setText(getString(R.string.SEND_FRIEND_REQUEST));
                String moimName = "";
                MoimManager pMoimNotice = MoimManager.HOLDER.getInstance();
                MoimInfo info = pMoimNotice.moimInfoMap.get(moimId);
                if (info != null)
                    moimName = info.getName();
                String hint = String.format(getString(R.string.FRIEND_REQUEST_FROM_MOIM_NAME), moimName, inviterName);
                inputText.setHint(hint);
                inputText.requestFocus();
                break;
            }
            // Same approach as mode 4, using the open-chat room name. A missing room, room info or
            // name leaves the title empty.
            case 5: {
                titleText.setText(getString(R.string.SEND_FRIEND_REQUEST));
                String title = "";
                RoomInfo roomInfo = null;
                ChatRoomManager manager = ChatRoomManager.getInstance(getActivity());
                if (roomId != null && manager.roomInfoMap != null) {
                    roomInfo = manager.roomInfoMap.get(roomId);
                }
                if (roomInfo != null && roomInfo.getOpenChatInfo() != null && roomInfo.getOpenChatInfo().getRoomName() != null) {
                    title = roomInfo.getOpenChatInfo().getRoomName();
                }
                String hint = String.format(getString(R.string.FRIEND_REQUEST_FROM_OPEN_CHAT_ROOM_NAME), title, inviterName);
                inputText.setHint(hint);
                inputText.requestFocus();
                break;
            }
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Posting defers the keyboard task until after the current main-thread work, once the
            // view has been attached.
            new Handler().post(new ShowInviteKeyboardTask(this));
        }
    }

    /** Set once the view is gone: late callbacks and the keyboard task then do nothing. */
    boolean destroyed;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroyed = true;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Refreshes the button state and the counter. For example, 12 characters produces the
        // formatted count string for 12 followed by the formatted maximum for 80.
        @Override
        public void afterTextChanged(Editable s) {
            updateConfirmButton();
            int length = inputText.getText().length();
            int max = maxCount;
            String current = String.format(getString(R.string.MODULATION_INPUT_COUNT), length);
            String inputMax = String.format(getString(R.string.MODULATION_MAX_INPUT_COUNT), max);
            if (countText != null)
                countText.setText(current + inputMax);
        }
    };

    /**
     * Disables confirm only for non-empty text made entirely of whitespace. "" stays enabled, "
     * " is disabled and " a " is enabled.
     */
    private void updateConfirmButton() {
        String inputName = inputText.getText().toString();
        if (inputName.length() > 0 && inputName.trim().isEmpty()) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
    }

    /**
     * Prefills the user's saved invite name if there is one. Otherwise the formatted default hint,
     * built from inviterName, becomes the text itself. The hint is set either way, so clearing the
     * field still shows it.
     */
    private void setDefaultInviteText() {
        String inviteName = UserInfoManager.inst().getMyUserInfo().getInviteName();

        if (inviterName == null || inviterName.isEmpty())
            inviterName = UserInfoManager.inst().getMyUserInfo().getUserName(getActivity());

        String hint = String.format(getString(R.string.INVITE_DEFAULT_NAME_HINT), inviterName);

        if (inviteName == null || inviteName.isEmpty()) {
            inputText.setText(hint);
        } else {
            inputText.setText(inviteName);
        }

        inputText.setHint(hint);
    }

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeated taps are dropped, so a double tap sends only one request.
            if (!AppUtils.debounce()) return;
            AppUtils.hideKeyboard(getActivity());
            if (AppUtils.isNetworkConnected(getActivity())) {
                // Modes 0–3 first save the invite name. In mode 3 the friend request is sent
                // later, from InviteNameListener, once that save succeeds.
                if (mode == 0 || mode == 1 || mode == 2 || mode == 3)
                    InviteFragment.sendInvite(InviteFragment.this);
                else if (mode == 4 || mode == 5) {
                    String content = inputText.getText().toString();
                    // Falls back to the hint set in onCreateView, which holds the moim or room
                    // default message.
                    if (content.isEmpty()) {
                        content = inputText.getHint().toString();
                    }
                    InviteFragment.sendFriendRequest(InviteFragment.this, content);
                }
            } else AppUtils.showNetworkError(getActivity());
        }
    };

    /**
     * Shows the progress view, then posts the current text, which may be empty, as the invite
     * name. When offline, a failure is posted to the listener asynchronously, so the progress view
     * is hidden through the same path as a server failure.
     */
    static void sendInvite(final InviteFragment self) {
        try {
            final String inviteName = self.inputText.getText().toString();
            self.progressView.setVisibility(View.VISIBLE);
            RequestPostInviteName requestPostInviteName = new RequestPostInviteName(inviteName);
            UserRepository apiInterface = UserRepository.getInstance();
            IOnRequestListener listener = new InviteNameListener(self, inviteName);

            if (!AppUtils.isNetworkConnected()) {
                new Handler().post(() -> listener.onResult(false, null));
                return;
            }
            // The service method named "write" is found by reflection on a class that
            // ClassResolver returns from three computed arguments, and is invoked on the API
            // object. Any Throwable escaping this method is rethrown unchecked by sneakyThrow.
            Object service = apiInterface.getApi();
            Call call;
            // the service method is looked up reflectively on a class resolved at runtime
            try {
                Object[] args = {requestPostInviteName};
                char first = (char) View.MeasureSpec.getMode(0);
                int second = 17 - TextUtils.lastIndexOf("", '0');
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                call = (Call) ((Class<?>) ClassResolver.resolve(first, second,
                        21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("write", RequestPostInviteName.class).invoke(service, args);
            } catch (Throwable e) {
                // Reflection wraps the service's own exception, so its cause is rethrown. An
                // exception without a cause, such as a missing method, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The request runs asynchronously, and the listener is handed to
            // ChatRepositoryBaseResponseCallback.
            call.enqueue(new ChatRepositoryBaseResponseCallback(listener));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns before showing progress when there are no user ids. In mode 3, InviteNameListener
     * passes the saved invite name as content, so that name doubles as the request message.
     */
    static void sendFriendRequest(final InviteFragment self, String content) {
        try {
            if (self.userIds == null || self.userIds.size() == 0) return;

            self.progressView.setVisibility(View.VISIBLE);
            IOnRequestListener listener = new InviteFriendRequestListener(self);
            // A non-null roomId wins even when moimId is also set.
            if (self.roomId != null) {
                RequestPostRequestFriendFromRoom model = new RequestPostRequestFriendFromRoom(self.userIds, content, self.roomId);
                UserRepository apiInterface = UserRepository.getInstance();

                if (!AppUtils.isNetworkConnected()) {
                    new Handler().post(() -> listener.onResult(false, null));
                    return;
                }
                Object service = apiInterface.getApi();
                Call call;
                try {
                    Object[] args = {model};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Same reflective "write" lookup and cause unwrapping as in sendInvite, here
                    // taking the room request type.
                    call = (Call) ((Class<?>) ClassResolver.resolve((char) ((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) - 1), 18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20))
                            .getMethod("write", RequestPostRequestFriendFromRoom.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                call.enqueue(new ChatRepositoryBaseResponseCallback(listener));
            } else if (self.moimId > 0) {
                RequestPostRequestFriendFromMoim model = new RequestPostRequestFriendFromMoim(self.userIds, content, self.moimId);
                UserRepository apiInterface = UserRepository.getInstance();

                if (!AppUtils.isNetworkConnected()) {
                    new Handler().post(() -> listener.onResult(false, null));
                    return;
                }
                Object service = apiInterface.getApi();
                Call call;
                try {
                    Object[] args = {model};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char first = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                    int second = TextUtils.getCapsMode("", 0, 0) + 18;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Same reflective "write" lookup as the room branch, taking the moim request
                    // type.
                    call = (Call) ((Class<?>) ClassResolver.resolve(first, second,
                            21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                            .getMethod("write", RequestPostRequestFriendFromMoim.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                call.enqueue(new ChatRepositoryBaseResponseCallback(listener));
            } else {
                // This branch calls the repository method directly and does no local network check
                // of its own.
                RequestPostRequestFriendFromNormal model = new RequestPostRequestFriendFromNormal(self.userIds, content);
                UserRepository apiInterface = UserRepository.getInstance();
                apiInterface.requestFriendFromNormal(model, listener);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides the keyboard and closes this screen, as its close button does.
     */
    void close() {
        AppUtils.hideKeyboard(getActivity());
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Reads the invite message from ChatRoomManager, which InviteNameListener updates just before
     * calling this. The message is offered to any app accepting ACTION_SEND plain text, and a null
     * message means nothing is shared.
     */
    static void shareText(InviteFragment self) {
        if (self.getActivity() != null) {
            ChatRoomManager manager = ChatRoomManager.getInstance(self.getActivity());
            String invite = manager.getInviteMessage();
            if (invite != null) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, invite);
                try {
                    self.getActivity().startActivity(sendIntent);
                } catch (android.content.ActivityNotFoundException ignored) {
                    // no app takes the shared text
                }
            }
        }
    }

    /**
     * Opens an SMS composer addressed to smsNumber with the invite message as the body. If the
     * start fails, a toast is shown when a context is still available.
     */
    static void sendSms(InviteFragment self) {
        if (self.getActivity() == null || self.smsNumber == null) return;
        ChatRoomManager manager = ChatRoomManager.getInstance(self.getActivity());
        String invite = manager.getInviteMessage();
        if (invite != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + self.smsNumber));
            sendIntent.putExtra("sms_body", invite);
            try {
                self.startActivity(sendIntent);
            } catch (Exception e) {
                if (self.getContext() != null)
                    AppUtils.showToast(self.getContext(), self.getString(R.string.could_not_send_sms), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * The unchecked generic cast is erased at runtime, so any Throwable, checked ones included,
     * propagates without being declared. It never returns, and the RuntimeException return type
     * only lets callers write "throw sneakyThrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
