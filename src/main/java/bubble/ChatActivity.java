/*
 * Lets the signed-in user build a list of draft messages (text, stickers, images, video, audio,
 * files) and send them together as star talks, with the server's earlier star talks loaded in
 * pages above the drafts. Drafts are kept in talkList and stored locally through TalkLoader under
 * room "artist_bubble_write", container 2. Sent history is kept in the static messageCache, where
 * a reply placeholder row follows each group of messages. Sending runs SendTask for the upload and
 * then sendDrafts, which gives each draft a ckey and posts the list; onDraftsSent then moves the
 * drafts into messageCache. A draft that still has a ckey is pending, so verifyDraftsThen and
 * checkChatKeys ask the server about those keys before the input or the draft menu is allowed to
 * act.
 */
package bubble;

import common.AppUtils;
import common.DateFormats;
import common.VoicePlayer;
import common.IntentExtras;
import app.AnalyticsLogger;
import chat.ChatListAdapter;
import o.TalkViewBase;
import o.TalkViewListener;
import broadcast.BroadcastActivity;
import broadcast.BroadcastEndActivity;
import o.ItemDetailActivity;
import app.AnimatedImageLoader;
import app.ChatRepository;
import app.ContentDialog;
import app.DialogButton;
import o.ActionDialogView;
import app.DialogItem;
import app.PositiveButton;
import app.TextItem;
import o.BackgroundItemFactory;
import o.TextViewerActivity;
import o.TextInputFragment;
import o.InputCallback;
import o.TextViewerData;
import o.ChatMessageUtils;
import o.ChatViews;
import o.FragmentGuard;
import o.HeaderItem;
import o.LinearLayoutThatDetectsSoftKeyboard;
import o.MediaPickerHelper;
import o.ImageItem;
import o.LoadItemsTask;
import o.BaseActivityForChatting;
import app.KeyboardMenuLayout;
import o.CallLocation;
import o.ChatRoomManager;
import o.MessageDialog;
import o.LiveStartHelper;
import o.TalkInfoHelper;
import o.TalkLoader;
import app.ImageViewerActivity;
import app.MediaViewerActivity;
import app.MediaViewerExtras;
import com.soldeno.lysn.TalkInfo;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.ItemInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetStarTalkList;
import com.soldeno.lysn.data.model.api.RequestPostCheckStarTalkChatCkey;
import com.soldeno.lysn.data.model.api.RequestPostSaveStarTalk;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser;
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkList;
import com.soldeno.lysn.data.model.api.ResponsePostCheckStarTalkChatCkey;
import com.soldeno.lysn.domains.BubbleManageTalkInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.domains.PageInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.text.ParseException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The overridden hooks (initLayout, initContentViews, checkLaunchState, initChatting and the rest)
 * are called from BaseActivityForChatting. The static helpers further down take the activity as a
 * parameter, so the anonymous listeners and nested helpers can reach its fields and private
 * methods through them.
 */
public class ChatActivity extends BaseActivityForChatting {
    /**
     * History of sent star talks shown above the drafts. Because it is static, it outlives an
     * instance and is shared by every ChatActivity. Only a refreshing load clears it; a paging
     * load inserts older rows at its front, and onDraftsSent appends newly sent messages at its
     * end.
     */
    static ArrayList<BubbleManageTalkInfo> messageCache = new ArrayList<>();
    /**
     * Built in onCreate over the five item lists. Every path that changes one of those lists then
     * calls notifyDataSetChanged on it, after a null check.
     */
    ChatAdapter chatAdapter;
    /**
     * The selection-count notice built in onCreateFinished. It is non-null while the notice shows,
     * which stops a second copy from opening, and the dismiss listener resets it to null.
     */
    public ContentDialog dialogHolder;
    /**
     * Draft limit, taken from the star user's msgLimit in checkLaunchState. sendMessage,
     * updateInputLock, the lock click, the footer count and openImagePicker's remaining count all
     * compare against it.
     */
    public int maxSelectCount;
    /**
     * Page url handed to SettingFragment by openSettings.
     */
    private String starTalkSettingUrl;
    /**
     * Set only in checkLaunchState. When it is null or empty, onCreate uses the gray default
     * background and the default background item.
     */
    private String bgImageUrl;
    /**
     * Key from the launching intent's "EXTRAS_DATA_HOLDER_KEY" extra, used to look up the star
     * user in ExtrasDataHolder.
     */
    String starTalkKey;
    private String twitterUrl;
    /**
     * Created on first use by openLive and reused for later live taps.
     */
    private LiveStartHelper liveHelper;
    /**
     * Replaced only by a non-null list from the star user; loadSupportedTypes hands out a copy of
     * it as a set.
     */
    private List<String> banWords;
    private final int maxSelectLimit = 10;
    /**
     * Set before each history request and cleared by clearLoading when the answer arrives.
     * onListScrolled checks it so that repeated scroll events do not stack page requests.
     */
    private boolean isLoadingMore = false;
    /**
     * Drafts awaiting send, in display order. Each one is also stored through TalkLoader, so
     * onCreate can rebuild the list. A draft whose ckey is set was sent to the server by
     * sendDrafts, but no confirmed result has been recorded for it yet.
     */
    ArrayList<BubbleManageTalkInfo> talkList = new ArrayList<>();
    /**
     * Paging state from the last successful history response. While it is null or reports no next
     * page, loadStarTalkList(false) returns without a request.
     */
    private PageInfo pageInfo = null;
    /**
     * Colors and settings for the rows. It is replaced by the room's stored background, by the
     * default item, or by the color task started in onBackgroundLoaded, and is passed on to
     * PreviewFragment.
     */
    ChatRoomBackgroundItem backgroundItem = null;
    /**
     * Footer that shows the draft count. It is created with the first draft and added to or
     * removed from the list in updateInputState.
     */
    TalkCountFooterView footerView = null;
    /**
     * True while the text-edit fragment opened by editMessageText is on screen; that fragment's
     * result callback clears it through clearSending.
     */
    boolean isSending = false;
    /**
     * Index of the draft that the next picker result replaces; -1 means the result is added as a
     * new draft. The open*Picker helpers set it just before they open a picker.
     */
    int selectedPosition = -1;
    /**
     * Holds one guide row when both messageCache and talkList are empty; updateInputState rebuilds
     * it together with emptyFooterItems.
     */
    ArrayList<HeaderItem> emptyItems = new ArrayList<>();
    ArrayList<HeaderItem> emptyFooterItems = new ArrayList<>();
    ArrayList<HeaderItem> headerItems = new ArrayList<>();
    /**
     * The running upload. onSend cancels the previous task before replacing it, and onBackPressed
     * ignores back presses while the task reports isUploading.
     */
    SendTask sendTask = null;
    private final String inviteTypes = "invite,vote,pung,contact,place,file,live";
    /**
     * Day count after which a gap between two history messages gets a reset marker row; 0 or less
     * turns the markers off.
     */
    private int resetReplyDay = 0;
    private boolean liveEnabled = false;
    /**
     * Created on first use by getScaleOptions. stopAudio and previewListener.onClose stop it.
     */
    VoicePlayer audioPlayer;
    /** Set while a draft menu shows (MessageMenuAction), so a second one does not open. */
    boolean isMenuDialogShowing = false;
    /** Swallows the next back press when set. */
    boolean skipNextBack = false;
    boolean customLayout;
    Integer menuResId;
    String titleText;
    /**
     * Registered in initChatting for AppUtils.ACTION_CHAT_ARTIST_PRIVATE_MANAGE and unregistered
     * in onDestroy. That action reruns updateInputState and redraws the rows; any other action, or
     * an intent without an action, is ignored.
     */
    private BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (AppUtils.ACTION_CHAT_ARTIST_PRIVATE_MANAGE.equals(action)) {
                ChatActivity.this.updateInputState();
                if (ChatActivity.this.chatAdapter != null) {
                    ChatActivity.this.chatAdapter.notifyDataSetChanged();
                }
            }
        }
    };
    /**
     * Row event handler, set on the adapter and also passed to PreviewFragment, so taps in the
     * preview run the same code. Each handler with a body first returns when AppUtils.isInvalid
     * reports this activity.
     */
    private ChatListAdapter.ChatActionListener chatListener = new ChatListAdapter.ChatActionListener() {
        @Override
        public final boolean onLongClick(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return false;
            }
            ChatActivity.this.verifyDraftsThen(new MessageMenuAction(ChatActivity.this, message));
            return true;
        }

        @Override
        public final void onLinkClick(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            ChatActivity.openMessageViewer(ChatActivity.this, message);
        }

        @Override
        public final void onRefresh() {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            if (ChatActivity.this.chatAdapter != null) {
                ChatActivity.this.chatAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public final VoicePlayer getScaleOptions() {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return null;
            }
            if (ChatActivity.audioPlayerOf(ChatActivity.this) == null) {
                ChatActivity.setAudioPlayer(ChatActivity.this, new VoicePlayer());
            }
            return ChatActivity.this.audioPlayer;
        }

        @Override
        public final void onMentionMore(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            // Puts the message text on the clipboard; copyMessage does nothing for a null message
            // or null text.
            ChatActivity.this.copyMessage(message);
        }

        @Override
        public final void onImageClick(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            // The cast relies on the rows being BubbleManageTalkInfo, which is the element type of
            // both talkList and messageCache.
            ChatActivity.this.openMediaViewer((BubbleManageTalkInfo) message);
        }

        @Override
        public final void onVideoClick(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            ChatActivity.this.openMediaViewer((BubbleManageTalkInfo) message);
        }

        @Override
        public final void onRetryClick(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            ChatActivity.this.resendMessage(message);
        }

        @Override
        public final void onMoreClick(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            AppUtils.hideKeyboard(ChatActivity.this);
            // The message reaches TextViewerActivity through the static TextViewerData.talkInfo,
            // not through an intent extra.
            TextViewerData.talkInfo = message;
            Intent intent = new Intent(ChatActivity.this, TextViewerActivity.class);
            intent.putExtra("isUseMovementMethod", true);
            ChatActivity.this.startActivity(intent);
        }

        @Override
        public final void onMentionClick(String itemId) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            AppUtils.hideKeyboard(ChatActivity.this);
            // Emoticon details are not opened while isSending is set. editMessageText sets that flag
            // when the edit dialog opens.
            if (ChatActivity.isSending(ChatActivity.this)) {
                return;
            }
            Activity activity = ChatActivity.this;
            if (!AppUtils.isInvalid(activity) && itemId != null) {
                Intent intent = new Intent(activity, ItemDetailActivity.class);
                intent.putExtra(IntentExtras.EXTRA_ITEM_ID, itemId);
                intent.putExtra("call_location", CallLocation.DEAR_U_BUBBLE_MANAGE);
                // Request code 9999; onActivityResult in this class acts only on 20000.
                activity.startActivityForResult(intent, 9999);
            }
        }

        @Override
        public final void onHighlightCleared() {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            AppUtils.hideKeyboard(ChatActivity.this);
        }

        @Override
        public final void onDeleteConfirm(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            // openLive starts playback of the message's live only when the live info exists, is
            // not canceled and the network is up.
            ChatActivity.openLive(ChatActivity.this, message);
        }

        @Override
        public final void onTagClick(TalkInfo message) {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            if (message == null) {
                return;
            }
            // Only rows with live info open the end screen, which receives the live id and
            // isLiveTalkFinished false.
            if (message.getLiveInfo() == null) {
                return;
            }
            Intent intent = new Intent(ChatActivity.this, BroadcastEndActivity.class);
            intent.putExtra("liveID", message.getLiveInfo().getLiveId());
            intent.putExtra("isLiveTalkFinished", false);
            ChatActivity.this.startActivity(intent);
        }

        // This and the following empty handlers ignore those row events on this screen;
        // getReadListener answers null.
        @Override
        public final void onNameClick(String link) {
        }

        @Override
        public final void onStarsUpdated(ArrayList<String> tags) {
        }

        @Override
        public final void onProfileClick(TalkInfo message) {
        }

        @Override
        public final void onReactionClick(TalkInfo message) {
        }

        @Override
        public final void onPrivateClick(TalkInfo message) {
        }

        @Override
        public final void onPlaceClick(TalkInfo message) {
        }

        @Override
        public final TalkViewListener getReadListener(long msgIdx) {
            return null;
        }

        @Override
        public final void onStarsRemoved(ArrayList<String> mentions) {
        }

        @Override
        public final void onContactClick(TalkInfo message) {
        }
    };
    /**
     * Handles PreviewFragment's send and close buttons. resendMessage also goes through onSend, so
     * a retry re-uploads the whole draft list.
     */
    private PreviewFragment.Listener previewListener = new PreviewFragment.Listener() {
        @Override
        public final void onSend() {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            ChatActivity top = ChatActivity.this;
            // Without a network connection, only the network error shows and no upload starts.
            if (!AppUtils.isNetworkConnected(top)) {
                AppUtils.showNetworkError(top);
                return;
            }
            // Cancels a still-running upload before a new SendTask replaces it, so only one task
            // feeds the callbacks below.
            AsyncTask task = top.sendTask;
            if (task != null) {
                task.cancel(true);
            }
            (top.sendTask = new SendTask(top, top.talkList, new SendTask.Callback() {
                // Uploaded: the drafts are saved as star talks (sendDrafts); a failed upload shows
                // the error, a cancel (10007) only closes the popup.
                @Override
                public void onComplete() {
                    if (!AppUtils.isInvalid((Activity) top)) {
                        top.sendTask.dismissUploadDialog();
                        ChatActivity.sendDrafts(top, top.talkList);
                    }
                }

                @Override
                public void onError(int code) {
                    if (!AppUtils.isInvalid((Activity) top)) {
                        top.sendTask.dismissUploadDialog();
                        if (code != 10007) {
                            ChatActivity.showSendFailed(top, null);
                        }
                    }
                }
            })).execute(new Void[0]);
        }

        @Override
        public final void onClose() {
            if (AppUtils.isInvalid(ChatActivity.this)) {
                return;
            }
            // Stops any voice playback that was started inside the preview when the preview
            // closes.
            VoicePlayer player = ChatActivity.this.audioPlayer;
            if (player != null) {
                player.stop();
            }
        }
    };

    /**
     * Action to run once pending draft keys have been checked, or right away when no draft is
     * pending.
     */
    interface DraftCheckAction {
        void onVerified();
    }

    /**
     * onChecked receives true when the check succeeded, or when drafts remain after server
     * duplicates were removed. onFailed is called when the check request fails, and the action is
     * then dropped.
     */
    interface CheckCallback {
        void onFailed();

        void onChecked(boolean success);
    }

    /**
     * The retry tap of a draft whose sending failed: the drafts go up again together, as the
     * preview's send does (drafts are only ever sent as one list).
     */
    final void resendMessage(TalkInfo message) {
        // The failed mark is cleared before the whole list is sent again through
        // previewListener.onSend.
        message.setFailed(false);
        this.previewListener.onSend();
    }

    /** Puts the message's text on the clipboard. */
    final void copyMessage(TalkInfo message) {
        // A null message or null text leaves the clipboard as it is. The clip is given an empty
        // label.
        if (message != null && message.getMessage() != null) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", message.getMessage()));
        }
    }

    /** Stops the audio player when it plays the talk of this key. */
    void stopAudio(String key) {
        // Playback stops only when the player's currentUrl equals the key, so other playing audio
        // continues. A null key or a missing player does nothing.
        if (this.audioPlayer != null && key != null && key.equals(this.audioPlayer.currentUrl)) {
            this.audioPlayer.stop();
        }
    }

    /**
     * These static accessors give the anonymous listeners and nested helpers read and write access
     * to fields. clearSending and clearLoading both reset a flag and always return false.
     */
    static int selectedPositionOf(ChatActivity chatActivity) {
        return chatActivity.selectedPosition;
    }

    static VoicePlayer setAudioPlayer(ChatActivity chatActivity, VoicePlayer player) {
        chatActivity.audioPlayer = player;
        return player;
    }

    static VoicePlayer audioPlayerOf(ChatActivity chatActivity) {
        return chatActivity.audioPlayer;
    }

    static boolean clearSending(ChatActivity chatActivity) {
        chatActivity.isSending = false;
        return false;
    }

    static boolean isSending(ChatActivity chatActivity) {
        return chatActivity.isSending;
    }

    static MediaPickerHelper mediaPickerOf(ChatActivity chatActivity) {
        return chatActivity.activityResultHandler;
    }

    static void refreshList(ChatActivity chatActivity) {
        chatActivity.refreshTranscriptMode();
    }

    static boolean clearLoading(ChatActivity chatActivity) {
        chatActivity.isLoadingMore = false;
        return false;
    }

    static void requestChatKeyCheck(ChatActivity chatActivity, CheckCallback callback) {
        chatActivity.checkChatKeys(callback);
    }

    /**
     * Answers the base class's preview hooks with no title and not visible.
     */
    @Override
    public final String getPreviewTitle() {
        return null;
    }

    @Override
    public final boolean isPreviewVisible() {
        return false;
    }

    /**
     * The body runs only when the activity is not already finishing after super.onCreate. Its
     * steps, in order: build the adapter, restore stored drafts, request the first history page,
     * set the background, restore the saved input text, and handle a live-broadcast launch.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!super.isFinishing()) {
            this.customLayout = true;
            this.menuResId = null;
            this.titleText = null;
            // The adapter gets the lists in this order: guide rows, history, footer rows, drafts,
            // header rows. The lists are passed as they are, and later code changes them in place
            // and then notifies the adapter.
            this.chatAdapter = new ChatAdapter(this, this.emptyItems, messageCache, this.emptyFooterItems, this.talkList, this.headerItems);
            // Own rows' taps: retry on a draft whose sending failed sends it again. What the delete
            // tap of an own sent message does on this screen no first-commit code shows.
            this.chatAdapter.menuListener = new TalkViewBase.OnMessageActionListener() {
                @Override
                public void onDeleteClick(TalkInfo talkInfo) {
                }

                @Override
                public void onRetryClick(TalkInfo talkInfo) {
                    if (!AppUtils.isInvalid((Activity) ChatActivity.this) && talkInfo != null) {
                        ChatActivity.this.resendMessage(talkInfo);
                    }
                }

                @Override
                public void onReceiversClick(ArrayList<String> receivers) {
                }
            };
            this.chatAdapter.actionListener = this.chatListener;
            // Rows get their background through AdapterEventHandler, and actionListener routes row
            // taps to chatListener.
            this.chatAdapter.backgroundProvider = new AdapterEventHandler(this);
            if (this.views.messageList != null) {
                this.views.messageList.setAdapter(this.chatAdapter);
                // Scrolls to the last row. At this point the drafts and history are usually still
                // loading.
                this.views.messageList.setSelection(this.chatAdapter.getCount() - 1);
            }
            ChatRoomManager chatManager = ChatRoomManager.getInstance(this);
            // The drafts stored under this room and container 2 (addDraft stores them so) come back
            // as the draft list.
            TalkLoader.MessageCallback callback = new TalkLoader.MessageCallback() {
                @Override
                public void onMessages(final ArrayList<TalkInfo> messages, boolean complete) {
                    // talkList and the adapter are changed only inside the runnable posted to the
                    // UI thread, and nothing happens when the activity is invalid or messages is
                    // null.
                    ChatActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (AppUtils.isInvalid((Activity) ChatActivity.this) || messages == null) {
                                return;
                            }
                            // Each stored draft is wrapped again as BubbleManageTalkInfo and added
                            // after any drafts already present. updateInputState then sets the
                            // lock and the footer count.
                            for (TalkInfo draft : messages) {
                                ChatActivity.this.talkList.add(new BubbleManageTalkInfo(draft));
                            }
                            ChatActivity.this.updateInputState();
                            if (ChatActivity.this.chatAdapter != null) {
                                ChatActivity.this.chatAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            };
            chatManager.talkLoader.queryMessages(this, "artist_bubble_write", 2, 0L, 0L, 0L, null, callback);
            // refresh is true, so the first page answer clears messageCache before filling it.
            this.loadStarTalkList(true);
            if (this.bgImageUrl == null || this.bgImageUrl.isEmpty()) {
                if (this.views.backgroundView != null) {
                    this.views.backgroundView.setImageResource(R.drawable.dontalk_gray_ee_background);
                }
                this.backgroundItem = BackgroundItemFactory.defaultItem();
            } else {
                // A stored room background setting for "artist_bubble_write" is used when present;
                // otherwise the default item is used.
                this.backgroundItem = ManageSetting.getInstance().getChatRoomBackground(this, "artist_bubble_write");
                if (this.backgroundItem == null) {
                    this.backgroundItem = BackgroundItemFactory.defaultItem();
                }
                if (this.views.backgroundView != null) {
                    Glide.with(this).load(this.bgImageUrl).into(this.views.backgroundView);
                }
                // loads the background once more as a bitmap to pick the chat colors
                RequestBuilder<Bitmap> bitmapRequest = Glide.with(this).asBitmap().load(this.bgImageUrl).skipMemoryCache(true);
                bitmapRequest.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Both outcomes go to onBackgroundLoaded. A failed load passes null, which
                        // keeps the default background item.
                        ChatActivity.onBackgroundLoaded(ChatActivity.this, resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        ChatActivity.onBackgroundLoaded(ChatActivity.this, null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
            // Restores the text that onPause saved and puts the cursor after its last character.
            String string = getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("private_last_input_text", null);
            if (string != null && this.views.inputBar != null) {
                this.views.inputBar.editText.setText(string);
                this.views.inputBar.editText.setSelection(string.length());
            }
            if (getIntent() != null) {
                String action = getIntent().getAction();
                // A launch with action "action_live_broadcast" opens BroadcastActivity at once
                // with request code 20000. When it returns, onActivityResult reloads the history.
                if (action != null && !action.isEmpty() && action.equals("action_live_broadcast")) {
                    AppUtils.hideKeyboard(this);
                    Intent intent = new Intent(this, BroadcastActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivityForResult(intent, 20000);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the current input text, even an empty one. An empty string overwrites an earlier
        // saved text, so onCreate later restores an empty box.
        if (!(this.views.inputBar == null || this.views.inputBar.editText.getText() == null)) {
            String obj = this.views.inputBar.editText.getText().toString();
            if (obj != null) {
                getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putString("private_last_input_text", obj).apply();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.chatAdapter != null) {
            // Releases the row views the adapter holds before the activity goes away.
            this.chatAdapter.recycleAllViews();
        }
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver was never
            // registered, for example when initChatting did not run. The catch swallows that.
            unregisterReceiver(this.sessionReceiver);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onListScrolled(AbsListView absListView, int i, int i2) {
        // Requests the next older page when i2 is nonzero, history already exists, no load is
        // running, and i is at most 10. The page is only fetched when pageInfo reports a next
        // page.
        if (i2 != 0 && messageCache.size() != 0 && !this.isLoadingMore && i <= 10) {
            loadStarTalkList(false);
        }
    }

    @Override
    public final void initKeyboardToolLayout() {
        super.initKeyboardToolLayout();
        ChatViews.InputBar inputBar = this.views.inputBar;
        if (inputBar == null) {
            return;
        }
        inputBar.inputLayout.setVisibility(View.VISIBLE);
        // 10000 characters is also the maxLength given to MessageEditDialog in editMessageText.
        inputBar.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10000)});
        inputBar.editText.setVisibility(View.VISIBLE);
        // Click handler for the lock view that covers the input. updateInputLock shows the lock
        // either for pending drafts or for a full list. So without pending drafts the tap can only
        // mean the limit was reached, and the limit toast shows.
        final class LockClickListener implements View.OnClickListener, ChatActivity.DraftCheckAction {
            private ChatActivity activity;

            LockClickListener(ChatActivity chatActivity) {
                this.activity = chatActivity;
            }

            @Override
            public final void onClick(View view) {
                // AppUtils.debounce gates the click; when it returns false the tap is dropped.
                if (AppUtils.debounce() && !AppUtils.isInvalid(this.activity)) {
                    if (this.activity.hasPendingDrafts()) {
                        this.activity.verifyDraftsThen(this);
                        return;
                    }
                    Context context = this.activity;
                    AppUtils.showToast(context, String.format(context.getString(R.string.file_transfer_max_file_selection_text), Integer.valueOf(this.activity.maxSelectCount)), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public final void onVerified() {
                if (AppUtils.isInvalid(this.activity)) {
                    return;
                }
                // Counts the drafts after the check, because checkChatKeys may have removed drafts
                // the server already saved. Example: a limit of 10 with 8 drafts left opens the
                // extra panel, while 10 drafts shows the limit toast.
                if (this.activity.talkList.size() < this.activity.maxSelectCount) {
                    this.activity.showExtraPanel();
                    return;
                }
                Context context = this.activity;
                AppUtils.showToast(context, String.format(context.getString(R.string.file_transfer_max_file_selection_text), Integer.valueOf(this.activity.maxSelectCount)), Toast.LENGTH_SHORT);
            }
        }
        inputBar.lockView.setOnClickListener(new LockClickListener(this));
        inputBar.sendButton.setBackgroundResource(R.drawable.tm_ic_chat_queue_selector);
        // The send button starts disabled and uses the queue selector background.
        inputBar.sendButton.setEnabled(false);
        inputBar.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Repeated taps within the debounce window do not add the same draft twice.
                if (!AppUtils.debounce()) {
                    return;
                }
                ChatActivity.this.sendMessage();
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 20000 comes from the broadcast screen, opened either by onCreate's live
        // intent or by openLiveBroadcast. Its return reloads history from the first page.
        if (i == 20000) {
            loadStarTalkList(true);
        }
    }

    /**
     * Requests one page of the user's star talks. With refresh true, the first page is requested
     * and replaces messageCache; with refresh false, the request is skipped unless pageInfo has a
     * next page, and it asks for 50 entries after pageInfo's end cursor. The answer inserts rows
     * at the front of messageCache and removes drafts the server already holds.
     */
    final void loadStarTalkList(final boolean refresh) {
        if (!refresh) {
            PageInfo currentPage = this.pageInfo;
            if (currentPage == null || !currentPage.getHasNextPage()) {
                return;
            }
        }
        this.isLoadingMore = true;
        // A refresh sends no cursor and no count, so the server returns its first page with its
        // default size.
        RequestGetStarTalkList requestGetStarTalkList = new RequestGetStarTalkList(UserInfoManager.inst().getMyUserIdx(), null, null, null);
        if (!refresh) {
            requestGetStarTalkList.setCursor(this.pageInfo.getEndCursor());
            requestGetStarTalkList.setCount(50);
        }
        if (this.views.loadingView != null) {
            this.views.loadingView.setVisibility(View.VISIBLE);
        }
        ChatRepository.getInstance().starTalkList(requestGetStarTalkList, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                ResponseGetStarTalkList responseGetStarTalkList = (ResponseGetStarTalkList) baseResponse;
                if (!AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    if (ChatActivity.this.views.loadingView != null) {
                        ChatActivity.this.views.loadingView.setVisibility(View.GONE);
                    }
                    ChatActivity.clearLoading(ChatActivity.this);
                    // Only a successful response with a list view present changes anything. On
                    // failure the old history stays, and pageInfo stays as it was.
                    if (responseGetStarTalkList != null && ChatActivity.this.views.messageList != null && z) {
                        // A non-empty server message means an error text: it is shown as a toast
                        // and the list is left untouched.
                        if (responseGetStarTalkList.getMsg() != null && !responseGetStarTalkList.getMsg().isEmpty()) {
                            AppUtils.showToast(ChatActivity.this, responseGetStarTalkList.getMsg(), Toast.LENGTH_SHORT);
                            return;
                        }
                        // Records the first visible row and its top offset before rows are
                        // inserted, so a paging load can keep the same row on screen.
                        View childAt = ChatActivity.this.views.messageList.getChildAt(0);
                        int i = childAt == null ? 0 : childAt.getTop();
                        int firstVisiblePosition = ChatActivity.this.views.messageList.getFirstVisiblePosition();
                        // A response without page info keeps the previous paging state.
                        if (responseGetStarTalkList.getPageInfo() != null) {
                            ChatActivity.this.pageInfo = responseGetStarTalkList.getPageInfo();
                        }
                        // Clears the history only after a successful refresh answer, so a failed
                        // refresh keeps the old rows.
                        if (refresh) {
                            ChatActivity.messageCache.clear();
                            if (ChatActivity.this.chatAdapter != null) {
                                ChatActivity.this.chatAdapter.notifyDataSetChanged();
                            }
                        }
                        if (responseGetStarTalkList.getStarTalkList() != null && !responseGetStarTalkList.getStarTalkList().isEmpty()) {
                            int size = responseGetStarTalkList.getStarTalkList().size();
                            ArrayList<BubbleManageTalkInfo> arrayList = new ArrayList<>();
                            int addedCount = 0;
                            // the server sends newest first; items are prepended oldest last
                            for (int i4 = size - 1; i4 >= 0; i4--) {
                                BubbleManageTalkInfo bubbleManageTalkInfo;
                                try {
                                    // An entry whose map cannot be turned into
                                    // BubbleManageTalkInfo is printed and skipped. Walking from
                                    // the last entry to the first while inserting each at index 0
                                    // keeps the response's order, ahead of the rows already in the
                                    // cache.
                                    bubbleManageTalkInfo = new BubbleManageTalkInfo((Map) responseGetStarTalkList.getStarTalkList().get(i4));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    continue;
                                }
                                // A reply placeholder is inserted only when the current front row
                                // has a different msg_idx. Example: response entries A1 and A2
                                // both have msg_idx 5. A2 is handled first and gets placeholder
                                // P5; then A1 sees A2 at the front with the same msg_idx and gets
                                // none. The result is A1, A2, P5, so each message group is
                                // followed by one placeholder.
                                if (ChatActivity.messageCache.isEmpty() || ChatActivity.messageCache.get(0).getMsg_idx() != bubbleManageTalkInfo.getMsg_idx()) {
                                    long newerTime = 0L;
                                    long talkTime = 0L;
                                    try {
                                        // newerTime is the time of the current front row, or the
                                        // server time when the cache is empty. If either parse
                                        // fails, the value stays 0, and the gap then comes out
                                        // zero or negative, so no marker is added.
                                        talkTime = DateFormats.getDefault().parse(bubbleManageTalkInfo.getTime()).getTime();
                                        newerTime = ChatActivity.messageCache.isEmpty() ? ManageSetting.getServerTime() : DateFormats.getDefault().parse(ChatActivity.messageCache.get(0).getTime()).getTime();
                                    } catch (ParseException unused) {
                                    }
                                    int days = ChatActivity.this.resetReplyDay;
                                    // Example: resetReplyDay 7 gives period 604800000 ms. If a
                                    // message is 10 days older than the next newer row, a marker
                                    // is inserted, stamped at the message time plus 7 days. The
                                    // marker ends up after the message's placeholder and before
                                    // the newer rows.
                                    if (ChatActivity.this.resetReplyDay > 0) {
                                        long period = (long) days * 24 * 60 * 60 * 1000;
                                        if (newerTime - talkTime > period) {
                                            String time = DateFormats.getDefault().format(Long.valueOf(talkTime + period));
                                            ChatActivity.messageCache.add(0, ChatActivity.createReplyResetMarker(ChatActivity.this, bubbleManageTalkInfo, time));
                                        }
                                    }
                                    ChatActivity.messageCache.add(0, ChatActivity.this.createReplyPlaceholder(bubbleManageTalkInfo));
                                    addedCount++;
                                }
                                // addedCount counts the inserted message and placeholder rows that
                                // are used to restore the scroll position.
                                ChatActivity.messageCache.add(0, bubbleManageTalkInfo);
                                addedCount++;
                                // A draft whose ckey matches a loaded message was already saved by
                                // the server, so it is collected for removal from the drafts.
                                BubbleManageTalkInfo draft = ChatActivity.this.findDraftByCkey(bubbleManageTalkInfo.getCkey());
                                if (draft != null) {
                                    arrayList.add(draft);
                                }
                            }
                            // Removes the collected drafts from talkList and from local storage,
                            // then shows a toast by its resource id.
                            if (arrayList.size() > 0) {
                                ChatActivity.this.talkList.removeAll(arrayList);
                                Iterator<BubbleManageTalkInfo> it = arrayList.iterator();
                                while (it.hasNext()) {
                                    ItemInfo info = it.next();
                                    ChatRoomManager.getInstance(ChatActivity.this);
                                    ChatActivity top = ChatActivity.this;
                                    if (top != null && info != null) {
                                        TalkLoader.deleteMessage(top, info.getId());
                                    }
                                }
                                AppUtils.showToastResource(ChatActivity.this, 2131755120);
                            }
                            if (ChatActivity.this.chatAdapter != null) {
                                ChatActivity.this.chatAdapter.notifyDataSetChanged();
                            }
                            if (ChatActivity.this.views.messageList != null) {
                                // A refresh switches to transcript mode 2 (always scroll) so the
                                // list shows its bottom. Paging instead keeps the previous view.
                                // Example: first visible row 3 at offset -20, with 4 rows added,
                                // selects row 7 at offset -20 and then sets mode 1 (normal).
                                if (refresh) {
                                    ChatActivity.this.views.messageList.setTranscriptMode(2);
                                    return;
                                }
                                ChatActivity.this.views.messageList.setSelectionFromTop(firstVisiblePosition + addedCount, i);
                                ChatActivity.this.views.messageList.setTranscriptMode(1);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the first draft whose ckey equals str. A null str, or an empty draft list, returns
     * null.
     */
    final BubbleManageTalkInfo findDraftByCkey(String str) {
        if (!(str == null || this.talkList == null || this.talkList.isEmpty())) {
            Iterator<BubbleManageTalkInfo> it = this.talkList.iterator();
            while (it.hasNext()) {
                BubbleManageTalkInfo next = it.next();
                if (str.equals(next.getCkey())) {
                    return next;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While FragmentGuard.blocked is set, resuming does not refresh the types, the input state
        // or the pung time.
        if (FragmentGuard.blocked) {
            return;
        }
        initSupportedTypes();
        updateInputState();
        updatePreview();
        loadPungTime();
    }

    @Override
    public final String getPreviewSubtitle() {
        // A null username becomes an empty subtitle.
        String username = UserInfoManager.inst().getMyUserInfo().getUsername();
        return username == null ? "" : username;
    }

    /**
     * The input is unlocked only when no draft is pending and the list is below maxSelectCount.
     * Example: with a limit of 10, nine drafts leave it open and ten lock it. Locking also clears
     * focus and hides the keyboard.
     */
    public final void updateInputLock() {
        ChatViews.InputBar inputBar = this.views.inputBar;
        if (inputBar == null) {
            return;
        }
        if (!hasPendingDrafts() && talkList.size() < this.maxSelectCount) {
            inputBar.lockView.setVisibility(View.GONE);
            inputBar.editText.setEnabled(true);
            inputBar.editText.requestFocus();
            return;
        }
        inputBar.lockView.setVisibility(View.VISIBLE);
        inputBar.editText.setEnabled(false);
        inputBar.editText.clearFocus();
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onBackPressed() {
        // All back presses are ignored while the upload task runs.
        if (this.sendTask == null || !this.sendTask.isUploading) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                int size = supportFragmentManager.getBackStackEntryCount();
                size--;
                // The top back-stack entry's name is used as a fragment tag. The lookup only finds
                // fragments added with the same tag as their back-stack name, as showPreview does;
                // SettingFragment is added without a tag.
                String name = supportFragmentManager.getBackStackEntryAt(size).getName();
                if (name != null) {
                    Fragment fragment = supportFragmentManager.findFragmentByTag(name);
                    if (fragment instanceof BackHandlingFragment) {
                        BackHandlingFragment.BackListener backListener = ((BackHandlingFragment) fragment).backListener;
                        if (backListener != null) {
                            backListener.onBackPressed();
                        }
                    }
                }
                // The top entry is popped whether or not a BackHandlingFragment listener ran. With
                // an empty back stack, the exit check runs instead.
                supportFragmentManager.popBackStack();
                return;
            }
            AppUtils.hideKeyboard(this);
            // skipNextBack swallows exactly one back press and then resets itself.
            if (this.skipNextBack) {
                this.skipNextBack = false;
            } else {
                confirmExit();
            }
        }
    }

    @Override
    public final void sendMessage() {
        ChatViews.ItemHolder stickerPreview = views.itemHolder;
        // A sticker counts as selected only when the sticker container is visible and its image
        // carries a selected item tag.
        boolean z2 = stickerPreview != null && stickerPreview.container.getVisibility() == View.VISIBLE && stickerPreview.imageView.getTag(R.id.tag_selected_object) != null;
        ChatViews.InputBar inputBar = this.views.inputBar;
        Editable text = null;
        String str = null;
        if (inputBar != null) {
            text = inputBar.editText.getText();
            if (text != null) {
                str = text.toString();
            }
        }
        boolean z;
        // Text made only of whitespace counts as no text.
        if (str == null || str.trim().replaceAll("\\s+", "").length() <= 0) {
            z = false;
        } else {
            z = true;
        }
        // When both a sticker and text are present, one extra slot is reserved. Example: with a
        // limit of 10 and 9 drafts, sticker plus text gives 1 + 9 = 10 and only the toast shows;
        // text alone passes and becomes the tenth draft.
        if ((z2 && z ? 1 : 0) + this.talkList.size() >= this.maxSelectCount) {
            AppUtils.showToast(this, String.format(getString(R.string.file_transfer_max_file_selection_text), new Object[]{Integer.valueOf(this.maxSelectCount)}), Toast.LENGTH_SHORT);
        } else if (z) {
            // When isTextSupported reports the text, the ban-word toast shows and the text stays
            // in the box without being added.
            if (isTextSupported(text)) {
                AppUtils.showToast(this, getString(R.string.banwords_cannot_send), Toast.LENGTH_SHORT);
                return;
            }
            Context applicationContext = getApplicationContext();
            // The sticker is added before the text, so its draft comes first in the list.
            sendSelectedSticker();
            if (!(str == null || str.isEmpty())) {
                applyPackageItems(findSupportedTypes(str));
                ChatRoomManager.getInstance(applicationContext);
                TalkInfo message = TalkInfoHelper.create(applicationContext, null, str, "text", null);
                addDraft(new BubbleManageTalkInfo(message));
            }
            if (inputBar != null) {
                inputBar.editText.setText("");
            }
        } else if (z2) {
            sendSelectedSticker();
        }
    }

    /**
     * Asks for confirmation only when drafts exist or the box holds text. On leaving, the main
     * activity is started first if it is not running, so finishing does not close the app's last
     * screen.
     */
    public final void confirmExit() {
        String str;
        if (this.views.inputBar == null || this.views.inputBar.editText.getText() == null) {
            str = "";
        } else {
            str = this.views.inputBar.editText.getText().toString();
        }
        if (!this.talkList.isEmpty() || !str.isEmpty()) {
            MessageDialog alertPopup = new MessageDialog(this);
            alertPopup.setContent(getString(R.string.dear_u_star_talk_chat_exit_fragment_desc), null, null, getString(R.string.lysn_quit_label_text), new MessageDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    alertPopup.dismiss();
                    if (!AppUtils.isMainActivityRunning(ChatActivity.this)) {
                        AppUtils.startMainActivity(ChatActivity.this, null, null, AppUtils.LaunchTarget.DEFAULT);
                    }
                    ChatActivity.this.finish();
                }
            });
            alertPopup.show();
        } else if (!AppUtils.isMainActivityRunning(this)) {
            AppUtils.startMainActivity(this, null, null, AppUtils.LaunchTarget.DEFAULT);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Every new draft goes through here: pung settings are attached (except for invite and
     * announce), the draft is marked not pending with a null ckey, it is appended to talkList, and
     * it is inserted into local storage under "artist_bubble_write", container 2.
     */
    public final void addDraft(BubbleManageTalkInfo info) {
        if (!"invite".equals(info.getType()) && !"announce".equals(info.getType())) {
            attachPung(info);
        }
        if (this.views.messageList != null) {
            // Transcript mode 2 scrolls the list to the new last draft.
            this.views.messageList.setTranscriptMode(2);
        }
        info.setContainer(2);
        info.setCkey(null);
        this.talkList.add(info);
        ChatRoomManager.getInstance(this);
        // The room "artist_bubble_write" and container 2 are the values TalkLoader.deleteMessages matches
        // after a successful send.
        info.setRoomIdx("artist_bubble_write");
        info.setContainer(2);
        TalkLoader.insertMessage(this, info);
        if (this.chatAdapter != null) {
            this.chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns the sticker preview's tagged item into a draft. Types "101" or "1" are set as a
     * sticon, "102" or "2" as an anicon; the message text is always the item name.
     */
    private void sendSelectedSticker() {
        ChatViews.ItemHolder stickerPreview = views.itemHolder;
        if (stickerPreview != null && stickerPreview.container.getVisibility() == View.VISIBLE) {
            ChatRoomManager.getInstance(this);
            TalkInfo message = TalkInfoHelper.create(this, null, "", "text", null);
            PackageItemInfo packageItemInfo = (PackageItemInfo) stickerPreview.imageView.getTag(R.id.tag_selected_object);
            if (packageItemInfo != null) {
                String itemType = packageItemInfo.getItemType();
                boolean isAnicon = "102".equals(itemType) || "2".equals(itemType);
                if ("101".equals(itemType) || "1".equals(itemType)) {
                    message.setSticon(packageItemInfo.getItemName());
                    if (packageItemInfo.getItemId() != null) {
                        message.setEmoticonId(packageItemInfo.getItemId());
                    }
                } else if (isAnicon) {
                    message.setAnicon(packageItemInfo.getItemName());
                    if (packageItemInfo.getItemId() != null) {
                        message.setEmoticonId(packageItemInfo.getItemId());
                    }
                }
                message.setMessage(packageItemInfo.getItemName());
                // Clears the tag so that a later send does not add the same sticker again.
                stickerPreview.imageView.setTag(R.id.tag_selected_object, null);
                if (packageItemInfo != null) {
                    AnimatedImageLoader.addRecentIcon(this, packageItemInfo);
                }
                AnalyticsLogger.logEmoticon(packageItemInfo, "chat");
                addDraft(new BubbleManageTalkInfo(message));
            }
            // The sticker container is hidden even when no item was tagged.
            stickerPreview.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void sendContactMessage(TalkInfo message) {
        addDraft(new BubbleManageTalkInfo(message));
    }

    @Override
    public final void sendPlaceMessage(TalkInfo message) {
        if (message == null) {
            return;
        }
        addDraft(new BubbleManageTalkInfo(message));
    }

    @Override
    public final void onLayoutUpdated() {
        if (this.chatAdapter != null) {
            this.chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * When the tapped row's url is among the drafts, the viewer opens over the draft images and
     * videos with isDraft true. Otherwise it opens over the history's media, and only if that url
     * is found there.
     */
    public final void openMediaViewer(BubbleManageTalkInfo info) {
        AppUtils.hideKeyboard(this);
        if (indexOfUrl(this.talkList, info) >= 0) {
            List<BubbleManageTalkInfo> mediaList = filterMedia(this.talkList);
            startMediaViewer(mediaList, indexOfUrl(mediaList, info), true);
            return;
        }
        List<BubbleManageTalkInfo> cachedMedia = filterMedia(messageCache);
        if (cachedMedia != null && !cachedMedia.isEmpty()) {
            int index = indexOfUrl(cachedMedia, info);
            if (index >= 0) {
                startMediaViewer(cachedMedia, index, false);
            }
        }
    }

    /**
     * Matches by url. The first match wins, and entries with a null url never match. Returns -1
     * for a null or empty list or a null target.
     */
    private static int indexOfUrl(List<BubbleManageTalkInfo> list, BubbleManageTalkInfo bubbleManageTalkInfo) {
        if (!(list == null || list.isEmpty() || bubbleManageTalkInfo == null)) {
            int i = 0;
            for (TalkInfo next : list) {
                if (next.getUrl() != null && next.getUrl().equals(bubbleManageTalkInfo.getUrl())) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    /**
     * Keeps only "image" and "video" rows. A null or empty input returns null, not an empty list.
     */
    private static List<BubbleManageTalkInfo> filterMedia(List<BubbleManageTalkInfo> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (BubbleManageTalkInfo next : list) {
            if ("image".equals(next.getType()) || "video".equals(next.getType())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * MediaViewerActivity reads its items from the static list, so the list is cleared and
     * refilled before starting. startIndex is set only when i is 0 or more.
     */
    private void startMediaViewer(List<BubbleManageTalkInfo> list, int i, boolean z) {
        MediaViewerActivity.items.clear();
        MediaViewerActivity.items.addAll(list);
        MediaViewerExtras extras = new MediaViewerExtras();
        extras.mode = 3;
        if (i >= 0) {
            extras.startIndex = i;
        }
        extras.isDraft = z;
        Intent intent = new Intent(this, MediaViewerActivity.class);
        intent.putExtra("extras", extras);
        startActivity(intent);
    }

    @Override
    public final void initContentViews() {
        final HeaderBar headerBar = this.views.header;
        if (headerBar != null) {
            // Sets the header to the _50 dimension height; initLayout uses the same value for the
            // list's top padding.
            ViewGroup.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headerBar.root.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen._50);
                headerBar.root.setLayoutParams(layoutParams);
            }
            headerBar.titleView.setVisibility(View.GONE);
            headerBar.profileView.setVisibility(View.GONE);
            headerBar.searchButton.setVisibility(View.GONE);
            headerBar.callButton.setVisibility(View.GONE);
            headerBar.menuButton.setVisibility(View.GONE);
            headerBar.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The header back button goes straight to confirmExit, without onBackPressed's
                    // upload and back-stack checks.
                    ChatActivity.this.confirmExit();
                }
            });
            headerBar.settingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (AppUtils.debounce()) {
                        ChatActivity.openSettings(ChatActivity.this);
                    }
                }
            });
        }
    }

    @Override
    public final void reloadChatRoom() {
        if (!AppUtils.isInvalid((Activity) this)) {
            updateInputState();
            if (this.chatAdapter != null) {
                this.chatAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void initChatting() {
        // Pairs with the unregisterReceiver call in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppUtils.ACTION_CHAT_ARTIST_PRIVATE_MANAGE);
        registerReceiver(this.sessionReceiver, intentFilter);
    }

    @Override
    public final Set<String> loadSupportedTypes() {
        // Returns a new set copied from banWords, or null when no list was given.
        if (this.banWords != null) {
            return new HashSet<>(this.banWords);
        }
        return null;
    }

    @Override
    public final void initActivityResultHandler() {
        super.initActivityResultHandler();
        this.activityResultHandler.confirmBtnText = getString(R.string.dear_u_editor_to_bubble_data_holder_path);
    }

    @Override
    public final MediaPickerHelper.Callback createResultCallback() {
        return new MediaPickerHelper.Callback() {
            @Override
            public final void onImagesPrepared(ArrayList<ImageItem> arrayList, int i) {
                if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    return;
                }
                // One image picked while a draft is selected replaces that draft. Any other
                // result, including several images, is added as new drafts.
                if (ChatActivity.selectedPositionOf(ChatActivity.this) >= 0 && arrayList.size() == 1) {
                    ChatActivity.replaceDraftImage(ChatActivity.this, arrayList, i);
                    return;
                }
                ChatActivity.addImageDrafts(ChatActivity.this, arrayList, i);
            }

            @Override
            public final void onVideoPrepared(Uri uri) {
                if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    return;
                }
                // A video for which MediaSizeChecker.isWithinLimit returns false only shows the
                // size-limit dialog.
                if (!MediaSizeChecker.isWithinLimit(uri)) {
                    MessageDialog alertPopup = new MessageDialog(ChatActivity.this);
                    alertPopup.setMessage(ChatActivity.this.getString(R.string.limit_file_size_20mb), null, null);
                    alertPopup.show();
                    return;
                }
                if (ChatActivity.selectedPositionOf(ChatActivity.this) >= 0) {
                    ChatActivity top = ChatActivity.this;
                    ChatRoomManager.getInstance(top);
                    // The video talk is built asynchronously. The lambda checks that the activity
                    // is still valid and reads selectedPosition only when it runs.
                    ChatRoomManager.createMediaTalk(top, "video", uri, talk -> {
                        // the new video replaces the selected draft
                        if (talk != null && !AppUtils.isInvalid((Activity) top)) {
                            top.replaceDraft(talk, top.selectedPosition);
                        }
                    });
                    return;
                }
                ChatActivity top = ChatActivity.this;
                ChatRoomManager.getInstance(top);
                ChatRoomManager.createMediaTalk(top, "video", uri, talk -> {
                    if (talk != null && !AppUtils.isInvalid((Activity) top)) {
                        top.addDraft(new BubbleManageTalkInfo(talk));
                    }
                });
            }

            @Override
            public final void onAudioPrepared(String str, String str2, long j, ArrayList<String> arrayList) {
                if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    return;
                }
                if (ChatActivity.selectedPositionOf(ChatActivity.this) >= 0) {
                    ChatActivity top = ChatActivity.this;
                    ChatRoomManager.getInstance(top);
                    // Builds an audio talk from the recorded url, local path and duration, then
                    // either replaces the selected draft or adds it.
                    TalkInfo message = TalkInfoHelper.create(top, null, null, "audio", null);
                    message.setUrl(str);
                    message.setMediaTime(j);
                    message.setLocalPath(str2);
                    top.replaceDraft(message, top.selectedPosition);
                    return;
                }
                ChatActivity top = ChatActivity.this;
                ChatRoomManager.getInstance(top);
                TalkInfo message = TalkInfoHelper.create(top, null, null, "audio", null);
                message.setUrl(str);
                message.setMediaTime(j);
                message.setLocalPath(str2);
                top.addDraft(new BubbleManageTalkInfo(message));
            }

            @Override
            public final void onFilePrepared(Uri uri, FileInfo fileInfo) {
                if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    return;
                }
                ChatActivity.onFilePicked(ChatActivity.this, uri, fileInfo);
            }

            @Override
            public final int getImageFolderMode() {
                // Image folder mode 10 and metadata removal are the values this screen passes to
                // the media picker.
                return 10;
            }

            @Override
            public final boolean isNeedRemoveContentsMetaData() {
                return true;
            }
        };
    }

    @Override
    public final void initLayout() {
        this.views.bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        this.views.backgroundView = (ImageView) findViewById(R.id.iv_chatbg);
        View inputView = (LinearLayout) findViewById(R.id.layout_input);
        // The outer input layout is disabled; the InputBar is built from the inner view with the
        // same id.
        inputView.setEnabled(false);
        this.views.inputBar = new ChatViews.InputBar(inputView.findViewById(R.id.layout_input));
        this.views.messageList = (ListView) findViewById(R.id.lv_chat);
        if (this.views.messageList != null) {
            this.views.messageList.setClipToPadding(false);
            // The top padding equals the header height plus 6dp, and clipToPadding false lets rows
            // scroll under the header.
            this.views.messageList.setPadding(0, getResources().getDimensionPixelSize(R.dimen._50) + AppUtils.dpToPx(this, 6.0f), 0, this.views.messageList.getPaddingBottom());
        }
        this.views.itemHolder = new ChatViews.ItemHolder(findViewById(R.id.layout_stickon));
        this.views.header = new HeaderBar(findViewById(R.id.layout_header));
        this.views.loadingView = findViewById(R.id.view_refresh);
        this.views.rootView = (LinearLayoutThatDetectsSoftKeyboard) findViewById(R.id.layout_parent);
    }

    @Override
    public final void setupInputListeners() {
        super.setupInputListeners();
        if (this.views.inputBar != null) {
            this.views.inputBar.editText.setHint(R.string.dear_u_star_talk_chat_input_hint);
        }
    }

    public final void removeDraft(TalkInfo message) {
        // Stops playback of this draft and deletes its local media and thumbnail files before
        // removing it from the list and from storage.
        stopAudio(VoicePlayer.getPlaybackKey(message));
        if (message.getLocalPath() != null && !message.getLocalPath().isEmpty()) {
            new File(message.getLocalPath()).delete();
        }
        if (message.getThumbLocalPath() != null && !message.getThumbLocalPath().isEmpty()) {
            new File(message.getThumbLocalPath()).delete();
        }
        this.talkList.remove(message);
        ChatRoomManager.getInstance(this);
        if (message != null) {
            TalkLoader.deleteMessage(this, message.getId());
        }
        if (this.chatAdapter != null) {
            this.chatAdapter.notifyDataSetChanged();
        }
    }

    final void refreshTranscriptMode() {
        ListView listView = this.views.messageList;
        if (listView != null) {
            // When the list is at its bottom, mode 2 follows new rows; otherwise mode 0 keeps the
            // user's scroll position.
            if (BaseActivityForChatting.isListAtBottom(listView)) {
                listView.setTranscriptMode(2);
            } else {
                listView.setTranscriptMode(0);
            }
        }
        if (this.chatAdapter != null) {
            this.chatAdapter.notifyDataSetChanged();
        }
    }

    public final void replaceDraft(TalkInfo message, int position) {
        if (this.views.messageList == null) {
            return;
        }
        // An out-of-range position, including -1, changes nothing; without a list view nothing
        // happens either.
        if (position >= 0 && position <= this.talkList.size() - 1) {
            TalkInfo target = this.talkList.get(position);
            // The old file paths are read before putAll, because putAll may overwrite them with
            // the new message's paths.
            String localPath = target.getLocalPath();
            String thumbLocalPath = target.getThumbLocalPath();
            stopAudio(VoicePlayer.getPlaybackKey(target));
            // The new message's fields are copied into the existing draft object, so the draft
            // keeps its place in talkList. It is then stored again under the draft room and
            // container.
            target.putAll(message);
            target.setContainer(2);
            ChatRoomManager.getInstance(this);
            if (target != null) {
                target.setRoomIdx("artist_bubble_write");
                TalkLoader.updateMessage(this, target);
            }
            if (this.chatAdapter != null) {
                this.chatAdapter.notifyDataSetChanged();
            }
            // files of the replaced message are no longer referenced
            if (localPath != null && !localPath.isEmpty()) {
                new File(localPath).delete();
            }
            if (thumbLocalPath != null && !thumbLocalPath.isEmpty()) {
                new File(thumbLocalPath).delete();
            }
        }
    }

    /**
     * Reply row of type "client_bubble_reply" with sender and room "-1". It carries the message's
     * time and msg_idx; loadStarTalkList compares that msg_idx to group messages.
     */
    private BubbleManageTalkInfo createReplyPlaceholder(BubbleManageTalkInfo info) {
        ChatRoomManager.getInstance(this);
        TalkInfo message = TalkInfoHelper.create(this, null, null, "client_bubble_reply", null);
        message.setSender("-1");
        message.setRoomIdx("-1");
        message.setTime(info.getTime());
        BubbleManageTalkInfo placeholder = new BubbleManageTalkInfo(message);
        placeholder.setMsg_idx(info.getMsg_idx());
        return placeholder;
    }

    /**
     * Accepts the launch only when the intent carries a non-empty holder key and ExtrasDataHolder
     * has a star user for it. The user's background, settings url, draft limit, ban words, reset
     * days and live flag are then copied into fields.
     */
    @Override
    public final boolean checkLaunchState(Bundle bundle) {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        String stringExtra = intent.getStringExtra("EXTRAS_DATA_HOLDER_KEY");
        this.starTalkKey = stringExtra;
        if (stringExtra != null && !stringExtra.isEmpty()) {
            ExtrasDataHolder holder = ExtrasDataHolder.INSTANCE;
            ResponseGetConfirmStarUser user = ExtrasDataHolder.getStarUser(this.starTalkKey);
            if (user == null) {
                return false;
            }
            this.bgImageUrl = user.getBgImage();
            this.twitterUrl = user.getTwitterUrl();
            this.starTalkSettingUrl = user.getStarTalkSettingUrl();
            this.maxSelectCount = user.getMsgLimit();
            if (user.getBanWords() != null) {
                this.banWords = user.getBanWords();
            }
            this.resetReplyDay = user.getResetReplyDay();
            if (user.isLiveEnable() != null) {
                this.liveEnabled = user.isLiveEnable();
            }
            return true;
        }
        return false;
    }

    /**
     * True when any draft has a ckey, meaning sendDrafts posted it and no check or send result has
     * cleared the key yet.
     */
    private boolean hasPendingDrafts() {
        for (TalkInfo draft : this.talkList) {
            if (draft.getCkey() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no pending draft, the action runs at once. Otherwise the loading view shows while
     * checkChatKeys runs. A successful check runs the action even when no drafts remain, after a
     * toast; a failed check shows the cancel toast and does not run the action.
     */
    final void verifyDraftsThen(final DraftCheckAction action) {
        if (hasPendingDrafts()) {
            if (this.views.loadingView != null) {
                this.views.loadingView.setVisibility(View.VISIBLE);
            }
            checkChatKeys(new CheckCallback() {
                @Override
                public final void onChecked(boolean z) {
                    if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                        return;
                    }
                    if (ChatActivity.this.views.loadingView != null) {
                        ChatActivity.this.views.loadingView.setVisibility(View.GONE);
                    }
                    if (!z) {
                        AppUtils.showToast(ChatActivity.this, ChatActivity.this.getString(2131755120), Toast.LENGTH_SHORT);
                    }
                    if (action != null) {
                        action.onVerified();
                    }
                }

                @Override
                public final void onFailed() {
                    if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                        return;
                    }
                    if (ChatActivity.this.views.loadingView != null) {
                        ChatActivity.this.views.loadingView.setVisibility(View.GONE);
                    }
                    AppUtils.showToast(ChatActivity.this, ChatActivity.this.getString(R.string.dear_u_star_talk_confirm_delete_cancel), Toast.LENGTH_SHORT);
                }
            });
            return;
        }
        if (action != null) {
            action.onVerified();
        }
    }

    private void checkChatKeys(final CheckCallback callback) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (TalkInfo draft : this.talkList) {
            // Every draft's ckey is sent, including null keys of drafts added after the last send.
            arrayList.add(draft.getCkey());
        }
        RequestPostCheckStarTalkChatCkey requestPostCheckStarTalkChatCkey = new RequestPostCheckStarTalkChatCkey(arrayList);
        ChatRepository.getInstance().checkStarTalkChatCkey(requestPostCheckStarTalkChatCkey, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                ResponsePostCheckStarTalkChatCkey response = (ResponsePostCheckStarTalkChatCkey) baseResponse;
                if (!AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    // keys already stored on the server mean those drafts were sent before
                    if (z && response != null && response.getRet() != null && response.getRet() && response.getDuplicateKeyList() != null && !response.getDuplicateKeyList().isEmpty()) {
                        ChatActivity.this.loadStarTalkList(true);
                        // Example: drafts with keys k_0, k_1 and k_2, and the server reports k_0
                        // and k_1. Those two drafts leave talkList and storage, k_2's draft stays
                        // with its key cleared, and onChecked receives true. History is reloaded
                        // so the saved messages appear.
                        for (String ckey : response.getDuplicateKeyList()) {
                            ItemInfo info = ChatActivity.this.findDraftByCkey(ckey);
                            if (info != null) {
                                ChatActivity.this.talkList.remove(info);
                                ChatRoomManager.getInstance(ChatActivity.this);
                                ChatActivity top = ChatActivity.this;
                                if (top != null && info != null) {
                                    TalkLoader.deleteMessage(top, info.getId());
                                }
                            }
                        }
                        // Remaining drafts lose their keys and are stored through queueChanges, so
                        // they no longer count as pending.
                        if (!ChatActivity.this.talkList.isEmpty()) {
                            for (TalkInfo draft : ChatActivity.this.talkList) {
                                draft.setCkey(null);
                            }
                            ChatRoomManager.getInstance(ChatActivity.this);
                            TalkLoader.queueChanges(ChatActivity.this, new ArrayList<TalkInfo>(ChatActivity.this.talkList));
                        }
                        ChatActivity.this.updateInputLock();
                        if (callback != null) {
                            callback.onChecked(!ChatActivity.this.talkList.isEmpty());
                        }
                        if (ChatActivity.this.chatAdapter != null) {
                            ChatActivity.this.chatAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    // Without duplicates, a true ret clears every key. Any failed answer keeps the
                    // keys, so the drafts stay pending and the input stays locked.
                    boolean succeeded = z && response != null && response.getRet() != null && response.getRet();
                    if (succeeded) {
                        for (TalkInfo draft : ChatActivity.this.talkList) {
                            draft.setCkey(null);
                        }
                        ChatRoomManager.getInstance(ChatActivity.this);
                        TalkLoader.queueChanges(ChatActivity.this, new ArrayList<TalkInfo>(ChatActivity.this.talkList));
                    }
                    ChatActivity.this.updateInputLock();
                    if (succeeded) {
                        if (callback != null) {
                            callback.onChecked(true);
                        }
                    } else if (callback != null) {
                        callback.onFailed();
                    }
                }
            }
        });
    }

    /**
     * Builds and shows the selection-count notice only when none is showing.
     */
    @Override
    public final void onCreateFinished() {
        if (AppUtils.isInvalid((Activity) this)) {
            return;
        }
        if (this.dialogHolder != null) {
            return;
        }
        ContentDialog.Builder builder = new ContentDialog.Builder(this);
        builder.content.getValue().setMessage(R.string.send_selection_feature_min_selection_count);
        // One text item with the confirm label, plus a PositiveButton with no click listener.
        DialogItem[] buttons = {new TextItem(R.string.studio_delete_ok)};
        ActionDialogView params = builder.content.getValue();
        DialogItem[] buttonsCopy = Arrays.copyOf(buttons, 1);
        Object[] buttonElements = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
        List buttonList;
        if (buttonElements.length > 0) {
            buttonList = Arrays.asList(buttonElements);
        } else {
            buttonList = Collections.emptyList();
        }
        ((ArrayList) params.buttonsLazy.getValue()).addAll(buttonList);
        DialogButton[] cancelButtons = {new PositiveButton((View.OnClickListener) null)};
        ActionDialogView cancelParams = builder.content.getValue();
        DialogButton[] cancelButtonsCopy = Arrays.copyOf(cancelButtons, 1);
        Object[] cancelElements = Arrays.copyOf(cancelButtonsCopy, cancelButtonsCopy.length);
        List cancelList;
        if (cancelElements.length > 0) {
            cancelList = Arrays.asList(cancelElements);
        } else {
            cancelList = Collections.emptyList();
        }
        cancelParams.setButtons(cancelList);
        builder.content.getValue().setOutSideAutoClose(true, null);
        ContentDialog popupDialog = new ContentDialog(builder.context, builder.content.getValue());
        // The dialog can be cancelled only when the outside view has a click listener, which
        // setOutSideAutoClose installs.
        popupDialog.setCancelable(builder.content.getValue().binding.outsideView.hasOnClickListeners());
        this.dialogHolder = popupDialog;
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ChatActivity.this.dialogHolder = null;
            }
        });
        this.dialogHolder.show();
    }

    @Override
    public final List<String> getSupportedTypes() {
        // A fresh mutable list is built from the same comma list as inviteTypes on each call.
        List<String> asList = new ArrayList<>(Arrays.asList("invite,vote,pung,contact,place,file,live".split(",")));
        if (this.liveEnabled) {
            asList.remove("live");
        }
        return asList;
    }

    @Override
    public final KeyboardMenuLayout.OnMenuClickListener createExtraMenuListener() {
        return new KeyboardMenuLayout.OnMenuClickListener() {
            @Override
            public final void onCameraClick() {
                if (AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    return;
                }
                // The camera entry opens the multi-image picker for new drafts, with no draft
                // selected for replacement.
                ChatActivity.openImagePicker(ChatActivity.this, (TalkInfo) null);
            }

            @Override
            public final void onVoiceClick() {
                // Voice recording does not start while the pung button is selected.
                if (!AppUtils.isInvalid((Activity) ChatActivity.this) && (ChatActivity.this.views.inputBar == null || !ChatActivity.this.views.inputBar.pungButton.isSelected())) {
                    ChatActivity.openAudioRecorder(ChatActivity.this, (TalkInfo) null);
                }
            }

            @Override
            public final void onFileClick() {
                if (!AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    ChatActivity.openFilePicker(ChatActivity.this, (TalkInfo) null);
                }
            }

            @Override
            public final void onLocationClick() {
                // Besides validity and the pung button, AppUtils.canAttach must allow attaching
                // before the camera opens.
                if (!AppUtils.isInvalid(ChatActivity.this) && AppUtils.canAttach(ChatActivity.this) && (ChatActivity.this.views.inputBar == null || !ChatActivity.this.views.inputBar.pungButton.isSelected())) {
                    AppUtils.hideKeyboard(ChatActivity.this);
                    ChatActivity.this.activityResultHandler.openCamera();
                }
            }

            @Override
            public final void onVideoClick() {
                if (!AppUtils.isInvalid((Activity) ChatActivity.this) && (ChatActivity.this.views.inputBar == null || !ChatActivity.this.views.inputBar.pungButton.isSelected())) {
                    AppUtils.hideKeyboard(ChatActivity.this);
                    ChatActivity.mediaPickerOf(ChatActivity.this).showAttachDialog();
                }
            }

            @Override
            public final void onLiveClick() {
                if (!AppUtils.isInvalid((Activity) ChatActivity.this)) {
                    AppUtils.hideKeyboard(ChatActivity.this);
                    ChatActivity.openLiveBroadcast(ChatActivity.this);
                }
            }
        };
    }

    /**
     * Turns a reply placeholder into a "client_bubble_reply_more" row that states the reset day
     * count and carries the given time.
     */
    static BubbleManageTalkInfo createReplyResetMarker(ChatActivity chatActivity, BubbleManageTalkInfo bubbleManageTalkInfo, String str) {
        BubbleManageTalkInfo placeholder = chatActivity.createReplyPlaceholder(bubbleManageTalkInfo);
        placeholder.setType("client_bubble_reply_more");
        placeholder.setMessage(String.format(chatActivity.getString(R.string.dear_u_star_reset_reply_date_desc), new Object[]{Integer.valueOf(chatActivity.resetReplyDay)}));
        placeholder.setTime(str);
        return placeholder;
    }

    /**
     * A null bitmap restores the default background item. Otherwise BackgroundImageTask works out
     * colors from the bitmap and hands them to BackgroundColorCallback.
     */
    static void onBackgroundLoaded(ChatActivity chatActivity, Bitmap bitmap) {
        if (bitmap == null) {
            chatActivity.backgroundItem = BackgroundItemFactory.defaultItem();
            return;
        }
        new ChatMessageUtils.BackgroundImageTask(new BackgroundColorCallback(chatActivity)).execute(new Bitmap[]{bitmap});
    }

    static void openSettings(ChatActivity chatActivity) {
        chatActivity.resetInputState();
        AppUtils.hideKeyboard(chatActivity);
        SettingFragment settingFragment = new SettingFragment();
        settingFragment.url = chatActivity.starTalkSettingUrl;
        FragmentTransaction transaction = chatActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, settingFragment, null);
        transaction.addToBackStack("ArtistBubbleManageSettingFragment");
        // commitAllowingStateLoss lets the settings page open even after the activity state was
        // saved, at the cost of losing this transaction if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Image rows open ImageViewerActivity with request code 20 and hand the message over through
     * the static pendingChatItem. All other rows open the text viewer with request code 22.
     */
    static void openMessageViewer(ChatActivity chatActivity, TalkInfo message) {
        if (message != null) {
            if ("image".equals(message.getType())) {
                ImageViewerActivity.pendingChatItem = message;
                chatActivity.startActivityForResult(new Intent(chatActivity, ImageViewerActivity.class), 20);
            } else {
                TextViewerData.talkInfo = message;
                Intent intent = new Intent(chatActivity, TextViewerActivity.class);
                intent.putExtra("isUseMovementMethod", true);
                chatActivity.startActivityForResult(intent, 22);
            }
            AppUtils.hideKeyboard(chatActivity);
        }
    }

    static void openLive(ChatActivity chatActivity, TalkInfo message) {
        if (message != null && message.getLiveInfo() != null && !message.getLiveInfo().isCanceled()) {
            // Without a network connection only the error shows; a null or canceled live does
            // nothing at all.
            if (!AppUtils.isNetworkConnected((Activity) chatActivity)) {
                AppUtils.showNetworkError((Activity) chatActivity);
                return;
            }
            if (chatActivity.liveHelper == null) {
                chatActivity.liveHelper = new DefaultLiveStartHelper();
            }
            String username = UserInfoManager.inst().getMyUserInfo().getUsername();
            chatActivity.liveHelper.read((Activity) chatActivity, chatActivity.views.loadingView, message.getLiveInfo(), true, username);
        }
    }

    /**
     * Gives each draft without a key a new ckey, stores the keys, then posts the list as star
     * talks. Drafts that already have a key keep it, so a retry sends the same keys again and
     * checkChatKeys can find drafts the server saved.
     */
    static void sendDrafts(ChatActivity chatActivity, List list) {
        for (TalkInfo message : (List<TalkInfo>) list) {
            if (message.getCkey() == null) {
                String chatKey = ChatRoomManager.createCkey();
                // Example: a list of three gets key_0, key_1 and key_2 from one created key; a
                // single draft keeps the bare key.
                if (list.size() != 1) {
                    chatKey = chatKey + "_" + list.indexOf(message);
                }
                message.setCkey(chatKey);
            }
        }
        // The keys are stored before the request. If no answer comes, the drafts remain pending
        // after a restart and the input stays locked until a check.
        TalkLoader.queueChanges(chatActivity, new ArrayList<TalkInfo>(list));
        RequestPostSaveStarTalk request = new RequestPostSaveStarTalk(UserInfoManager.inst().getMyUserIdx(), list, null);
        ChatRepository.getInstance().saveStarTalk(request, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                if (AppUtils.isInvalid((Activity) chatActivity)) {
                    return;
                }
                // Saved (ret true, error code 0): the drafts become sent messages. Otherwise the
                // server's message is shown; the drafts keep their keys for the next check.
                if (z && baseResponse != null && baseResponse.getRet() != null && baseResponse.getRet() && baseResponse.getErrorCode() == 0) {
                    ChatActivity.onDraftsSent(chatActivity, list);
                } else {
                    ChatActivity.showSendFailed(chatActivity, baseResponse != null ? baseResponse.getMsg() : null);
                }
                chatActivity.updateInputState();
            }
        });
    }

    /**
     * A null or empty server message falls back to the generic transfer-failed text.
     */
    static void showSendFailed(ChatActivity chatActivity, String str) {
        MessageDialog alertPopup = new MessageDialog(chatActivity);
        alertPopup.setMessage(str == null || str.isEmpty() ? chatActivity.getString(R.string.file_transfer_failed) : str, null, null);
        alertPopup.show();
    }

    /** LoadItemsTask's listener for the picked images' drafts: the loading view shows while it runs. */
    abstract static class DraftsListener implements LoadItemsTask.Listener {
        final ChatActivity chatActivity;

        DraftsListener(ChatActivity chatActivity) {
            this.chatActivity = chatActivity;
        }

        @Override
        public void onProgress(boolean isProgress) {
            // Shows the loading view while LoadItemsTask prepares drafts and hides it afterwards.
            if (this.chatActivity.views.loadingView != null) {
                this.chatActivity.views.loadingView.setVisibility(isProgress ? View.VISIBLE : View.GONE);
            }
        }
    }

    static void replaceDraftImage(final ChatActivity chatActivity, ArrayList arrayList, int i) {
        new LoadItemsTask(chatActivity, i, new DraftsListener(chatActivity) {
            @Override
            public void onResult(List<TalkInfo> drafts) {
                // the one picked image replaces the selected draft
                if (drafts != null && !drafts.isEmpty()) {
                    // Only the first prepared draft is used, replacing the draft at
                    // selectedPosition.
                    chatActivity.replaceDraft(drafts.get(0), chatActivity.selectedPosition);
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ArrayList[]{arrayList});
    }

    static void addImageDrafts(final ChatActivity chatActivity, ArrayList arrayList, int i) {
        for (ImageItem image : (ArrayList<ImageItem>) arrayList) {
            // While the pung button is selected, each picked image carries the pung mode and the
            // current pung time; the pung panel is then closed.
            if (chatActivity.views.inputBar != null && chatActivity.views.inputBar.pungButton.isSelected()) {
                image.modeEnabled = true;
                image.modeValue = chatActivity.getPungTime();
            }
        }
        chatActivity.closePungPanel();
        new LoadItemsTask(chatActivity, i, new DraftsListener(chatActivity) {
            @Override
            public void onResult(List<TalkInfo> drafts) {
                if (drafts != null) {
                    for (TalkInfo draft : drafts) {
                        chatActivity.addDraft(new BubbleManageTalkInfo(draft));
                    }
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ArrayList[]{arrayList});
    }

    static void onFilePicked(final ChatActivity chatActivity, Uri uri, final FileInfo fileInfo) {
        // With neither a uri nor file box data, only the size-limit toast shows.
        if (uri == null && fileInfo == null) {
            AppUtils.showToast(chatActivity, chatActivity.getString(R.string.limit_file_size_20mb), Toast.LENGTH_SHORT);
            return;
        }
        ChatRoomManager.getInstance(chatActivity);
        ChatRoomManager.createMediaTalk(chatActivity, "file", uri, talk -> {
            // a file box file (no uri) is sent by its FileInfo; a picked file may replace the
            // selected draft, as audio does
            if (talk == null || AppUtils.isInvalid((Activity) chatActivity)) {
                return;
            }
            if (fileInfo != null) {
                talk.setFileBoxMetaData(fileInfo);
                if (talk.getMessage() == null) {
                    talk.setMessage(fileInfo.getFileName());
                }
            }
            if (chatActivity.selectedPosition >= 0) {
                chatActivity.replaceDraft(talk, chatActivity.selectedPosition);
            } else {
                chatActivity.addDraft(new BubbleManageTalkInfo(talk));
            }
        });
    }

    static void editMessageText(final ChatActivity chatActivity, final TalkInfo message) {
        // isSending is set before the fragment opens, so onMentionClick ignores emoticon taps
        // while editing. Resize mode keeps the edit field above the keyboard.
        chatActivity.isSending = true;
        if (chatActivity.getWindow() != null) {
            chatActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        TextInputFragment messageEditDialog = new TextInputFragment();
        messageEditDialog.initialText = message.getMessage();
        // Matches the 10000-character cap on the main input.
        messageEditDialog.maxLength = 10000;
        // Ban words refuse the edited text (the dialog keeps it open); a confirmed text replaces
        // the draft's text and is stored; either way the edit ends (clearSending).
        messageEditDialog.callback = new InputCallback() {
            @Override
            public boolean validate(Editable editable) {
                return chatActivity.isTextSupported(editable);
            }

            @Override
            public void onInputResult(boolean ok, String text) {
                ChatActivity.clearSending(chatActivity);
                if (ok && text != null && !AppUtils.isInvalid((Activity) chatActivity)) {
                    message.setMessage(text);
                    ChatRoomManager.getInstance(chatActivity);
                    TalkLoader.updateMessage(chatActivity, message);
                    if (chatActivity.chatAdapter != null) {
                        chatActivity.chatAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        FragmentTransaction transaction = chatActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, messageEditDialog, null);
        transaction.addToBackStack("MessageEditDialog");
        transaction.commit();
    }

    static void openImagePicker(ChatActivity chatActivity, TalkInfo message) {
        // A message that is not in talkList gives index -1, so the result is treated as a new
        // draft.
        chatActivity.selectedPosition = message != null ? chatActivity.talkList.indexOf(message) : -1;
        // a new selection may fill the remaining draft slots, a replacement takes one image
        int count;
        if (message == null) {
            count = chatActivity.maxSelectCount - chatActivity.talkList.size();
        } else {
            count = 1;
        }
        AppUtils.hideKeyboard(chatActivity);
        // Example: a limit of 10 with 7 drafts allows picking 3 images. A full list gives 0 or
        // less, and the picker does not open.
        if (count > 0) {
            chatActivity.activityResultHandler.showMultiPhotoSelectDialog(count);
        }
    }

    static void openAudioRecorder(ChatActivity chatActivity, TalkInfo message) {
        chatActivity.selectedPosition = message != null ? chatActivity.talkList.indexOf(message) : -1;
        AppUtils.hideKeyboard(chatActivity);
        chatActivity.activityResultHandler.requestAudioRecord(new ArrayList<String>());
    }

    static void openFilePicker(ChatActivity chatActivity, TalkInfo message) {
        chatActivity.selectedPosition = message != null ? chatActivity.talkList.indexOf(message) : -1;
        // Resets the input state before the file picker opens.
        chatActivity.resetInputState();
        AppUtils.hideKeyboard(chatActivity);
        chatActivity.activityResultHandler.showFilePickerDialog();
    }

    /** The draft menu's change entry of a video: the picked video replaces that draft (onVideoPrepared). */
    static void openVideoPicker(ChatActivity chatActivity, TalkInfo message) {
        chatActivity.selectedPosition = message != null ? chatActivity.talkList.indexOf(message) : -1;
        AppUtils.hideKeyboard(chatActivity);
        chatActivity.activityResultHandler.showAttachDialog();
    }

    static void openLiveBroadcast(ChatActivity chatActivity) {
        Intent intent = new Intent(chatActivity, BroadcastActivity.class);
        // SINGLE_TOP reuses an existing broadcast screen on top of the stack; the 20000 result
        // reloads history.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        chatActivity.startActivityForResult(intent, 20000);
    }

    /**
     * Turns uploaded drafts into history. list must not be empty, because the placeholder is built
     * from its last entry.
     */
    static void onDraftsSent(ChatActivity chatActivity, List list) {
        for (TalkInfo message : (List<TalkInfo>) list) {
            if (message.getLocalPath() != null) {
                message.setLocalPath(null);
            }
            if (message.getThumbLocalPath() != null) {
                message.setThumbLocalPath(null);
            }
            if (message.getSendTime() > 0L) {
                message.setSendTime(0L);
            }
            if (message.getContentPath() != null) {
                message.setContentPath(null);
            }
            // Container 1 marks the messages as sent; their local paths and send time are cleared.
            message.setContainer(1);
        }
        // onSend passes talkList itself as list. So the messages must be copied into messageCache
        // before talkList.clear(), or nothing would be added. The stored drafts of the room are
        // then deleted as a whole.
        messageCache.addAll(list);
        messageCache.add(chatActivity.createReplyPlaceholder((BubbleManageTalkInfo) list.get(list.size() - 1)));
        chatActivity.talkList.clear();
        ChatRoomManager.getInstance(chatActivity);
        TalkLoader.deleteMessages(chatActivity, "artist_bubble_write", 2);
        if (chatActivity.chatAdapter != null) {
            chatActivity.chatAdapter.notifyDataSetChanged();
        }
    }

    static void showPreview(ChatActivity chatActivity) {
        chatActivity.resetInputState();
        AppUtils.hideKeyboard(chatActivity);
        // The preview receives a copy of the drafts, so its list is not changed by later edits to
        // talkList.
        ArrayList list = new ArrayList<>(chatActivity.talkList);
        PreviewFragment previewFragment = new PreviewFragment(list, chatActivity.bgImageUrl, chatActivity.backgroundItem, chatActivity.previewListener, chatActivity.chatListener);
        FragmentTransaction transaction = chatActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(android.R.id.content, previewFragment, "ArtistBubblePreviewFragment");
        transaction.addToBackStack("ArtistBubblePreviewFragment");
        transaction.commit();
    }

    /**
     * Rebuilds the lock, the supported types, the guide and footer rows and the count footer from
     * the current drafts and history. Nothing happens without a list view.
     */
    final void updateInputState() {
        ChatActivity chatActivity = this;
        if (chatActivity.views.messageList != null) {
            chatActivity.updateInputLock();
            chatActivity.updateSupportedTypes();
            chatActivity.emptyItems.clear();
            // The guide row shows only when there is neither history nor a draft. Below the list,
            // a different text row shows when there are only history rows, and another when drafts
            // exist.
            if (messageCache.isEmpty() && chatActivity.talkList.isEmpty()) {
                HeaderItem guideItem = new HeaderItem();
                guideItem.text = chatActivity.getString(R.string.dear_u_bubble_share_no_contents);
                chatActivity.emptyItems.add(guideItem);
            }
            chatActivity.emptyFooterItems.clear();
            if (chatActivity.talkList.isEmpty()) {
                if (!messageCache.isEmpty()) {
                    HeaderItem guideItem2 = new HeaderItem();
                    guideItem2.text = chatActivity.getString(R.string.tag_card_no_contents);
                    chatActivity.emptyFooterItems.add(guideItem2);
                }
            } else {
                HeaderItem guideItem3 = new HeaderItem();
                guideItem3.text = chatActivity.getString(R.string.dear_u_star_talk_user_list_not_read_desc);
                chatActivity.emptyFooterItems.add(guideItem3);
            }
            chatActivity.headerItems.clear();
            if (chatActivity.talkList.isEmpty()) {
                // With no drafts, the count footer is removed if any footer is attached.
                if (chatActivity.views.messageList.getFooterViewsCount() > 0) {
                    chatActivity.views.messageList.removeFooterView(chatActivity.footerView);
                    return;
                }
            } else {
                TalkCountFooterView footer = chatActivity.footerView;
                if (footer == null && footer == null) {
                    chatActivity.footerView = new TalkCountFooterView(chatActivity, new FooterActionListener(chatActivity));
                }
                // Updates the footer with the current count and limit, and attaches it only if no
                // footer is attached yet.
                chatActivity.footerView.setNavigation(chatActivity.talkList.size(), chatActivity.maxSelectCount);
                if (chatActivity.views.messageList.getFooterViewsCount() <= 0) {
                    chatActivity.views.messageList.addFooterView(chatActivity.footerView);
                }
            }
        }
    }

    @Override
    public final void updatePreview() {
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
}
