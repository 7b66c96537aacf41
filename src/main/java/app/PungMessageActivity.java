/*
 * Shows one chat message full-screen with a live count from PungUtil.getRemainingCount, and closes
 * the screen once that count reaches zero. buildMessageView inflates a layout and reveals the
 * block for the message type (text, place, contact, video or audio), then an optional sticker or
 * animated emoticon. It then calls startPungTimer, directly or from the sticker load's success
 * callback, which schedules PungTask every 100 ms. PungTask posts refreshCount to the UI thread,
 * and refreshCount sets the result and finishes at zero. The shared destroyed flag stops timer
 * ticks, clicks and load callbacks from acting after onDestroy, and message must be non-null
 * before setupViews runs.
 */
package app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import com.soldeno.lysn.TalkInfo;
import common.AppUtils;
import o.MessageDialog;
import o.BitmapUtils;
import o.ChatMessageUtils;
import o.FileDownloadTask;
import o.LinkifyHelper;
import com.soldeno.lysn.userobject.UserInfoManager;

public class PungMessageActivity extends BaseActivity {
    /**
     * Runs on the Timer's own thread, so it only checks destroyed there and moves refreshCount to
     * the UI thread, which that method needs because it updates views.
     */
    final class PungTask extends TimerTask {
        @Override
        public final void run() {
            if (PungMessageActivity.this.destroyed) {
                return;
            }
            PungMessageActivity.PungTask task = this;
            PungMessageActivity.this.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    task.getOuter().refreshCount();
                }
            });
        }

        final PungMessageActivity getOuter() {
            return PungMessageActivity.this;
        }
    }

    /**
     * Set in onDestroy and checked first by the timer task, click listeners and load callbacks, so
     * work that arrives late does nothing.
     */
    boolean destroyed;
    /**
     * True while translated text is shown, so the translate button's next click restores the
     * original text instead of requesting a translation again.
     */
    private boolean translated;
    /**
     * Read by setupViews, buildMessageView and refreshCount, and cleared in onDestroy, so a
     * refresh or click that runs after destroy sees null and stops.
     */
    public TalkInfo message;
    private View translateView;
    TextView unreadCountView;
    private TextView messageTextView;
    /**
     * True between onPause and onResume; refreshCount uses it to choose the result and to hold
     * back finish.
     */
    private boolean paused;
    /**
     * Created once on the first startPungTimer and kept; each restart only replaces pungTask.
     */
    private Timer pungTimer;
    private TimerTask pungTask;
    Handler handler;
    /**
     * Non-null once playback has been set up; playFile uses this to refuse a second player, and
     * onDestroy releases it.
     */
    android.media.MediaPlayer mediaPlayer;
    enum PlayState {
        PREPARE,
        IDLE,
        PLAYING,
        PAUSE,
        COMPLETE
    }
    /**
     * Starts at PREPARE, is reset to PREPARE for audio messages, and becomes PLAYING once start is
     * called.
     */
    PlayState playState;

    {
        this.destroyed = false;
        this.translated = false;
        this.playState = PlayState.PREPARE;
        this.paused = false;
    }

    /**
     * The running task is cancelled before the layout is rebuilt, because setupViews reaches
     * startPungTimer again and would otherwise leave two refresh loops. An audio player that
     * already exists is kept, since playFile returns early while mediaPlayer is set.
     */
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (this.pungTask != null) {
            this.pungTask.cancel();
        }
        this.setContentView(2131493411);
        this.setupViews();
    }

    /**
     * Builds the message view first and only then checks message. buildMessageView returns the
     * bare layout for a null message, so the screen closes without any type-specific setup.
     */
    void setupViews() {
        final LinearLayout linearLayout = (LinearLayout)this.findViewById(2131297354);
        this.unreadCountView = (TextView)this.findViewById(2131298667);
        // Posted so the background animation starts after the view is attached. The cast requires
        // the label's background to be an AnimationDrawable.
        this.unreadCountView.post(new Runnable() {
            @Override
            public final void run() {
                if (destroyed) {
                    return;
                }
                ((AnimationDrawable) unreadCountView.getBackground()).start();
            }
        });
        this.findViewById(2131299143).setVisibility(View.VISIBLE);
        this.findViewById(2131299224).setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_com_close_01_selector);
        this.findViewById(2131299143).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                // debounce filters rapid repeat taps so finish is not triggered twice.
                if (AppUtils.debounce() && !destroyed) {
                    finish();
                }
            }
        });
        // -1 for both sizes is MATCH_PARENT, so the message fills the container.
        linearLayout.addView(this.buildMessageView(linearLayout), -1, -1);
        if (this.message == null) {
            this.finish();
            return;
        }
        this.findViewById(2131297845).setBackgroundColor(Color.WHITE);
        // Finds the same label as unreadCountView again and shows the starting count before the
        // first timer tick.
        final int remainingCount = PungUtil.getRemainingCount(this.message);
        final TextView textView = (TextView)this.findViewById(2131298667);
        textView.setVisibility(View.VISIBLE);
        textView.setText(String.valueOf(remainingCount));
        // A message whose text is exactly its sticker key has nothing to translate, so no
        // translate button is set up.
        if (this.message.getMessage() != null && (this.message.getMessage().equals(this.message.getSticon()) || this.message.getMessage().equals(this.message.getAnicon()))) {
            return;
        }
        // The button appears only if the room has settings, IS_TRANSLATE_ON parses as true
        // (Boolean.parseBoolean gives false for null or any other text), and ChatMessageUtils
        // accepts the message.
        if (ManageSetting.getInstance().getRoomSetting(this, this.message.getRoomIdx()) != null && Boolean.parseBoolean(ManageSetting.getInstance().getRoomSetting(this, this.message.getRoomIdx()).get("IS_TRANSLATE_ON")) && ChatMessageUtils.isTranslatable(this, this.message)) {
            this.translateView = this.findViewById(2131299154);
            this.translateView.setVisibility(View.VISIBLE);
            this.translateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    if (AppUtils.debounce() && !destroyed) {
                        if (translated) {
                            final PungMessageActivity activity = PungMessageActivity.this;
                            // A shown translation switches back to the original text.
                            // Otherwise a translation is requested.
                            activity.showMessage(activity.message, false);
                            return;
                        }
                        requestTranslation();
                    }
                }
            });
        }
    }

    /**
     * A TimerTask cannot be scheduled again once cancelled, so every start creates a new PungTask
     * and cancels the old one. With delay 0 the first refresh runs at once, then every 100 ms. A
     * click value of zero or less is written as -1 through PungUtil before counting begins.
     */
    protected void startPungTimer() {
        if (this.message.getPungclick() <= 0L) {
            PungUtil.setPungClick(this, this.message, -1L);
        }
        if (this.pungTimer == null) {
            this.pungTimer = new Timer("Timer-pung");
        }
        else if (this.pungTask != null) {
            this.pungTask.cancel();
        }
        this.pungTask = new PungTask();
        this.pungTimer.scheduleAtFixedRate(this.pungTask, 0L, 100L);
    }

    /**
     * The task is cancelled before the Timer, and Timer.cancel also drops anything still queued.
     * Nulling message afterwards makes any refreshCount that is already posted skip its update.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        if (this.pungTask != null) {
            this.pungTask.cancel();
        }
        if (this.pungTimer != null) {
            try {
                this.pungTimer.cancel();
                this.pungTimer = null;
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.message = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    /**
     * Refreshes at once so that a count which reached zero while paused finishes the screen as
     * soon as it is visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        this.refreshCount();
    }

    /**
     * The timer keeps running while paused. At zero in the background each tick sets
     * RESULT_CANCELED and leaves the screen open. The onResume call then sees paused as false,
     * overwrites the result with RESULT_OK and finishes. Example: the count reads 3, then 0 while
     * paused, giving RESULT_CANCELED; after resume the result becomes RESULT_OK and the screen
     * finishes.
     */
    public final void refreshCount() {
        if (this.destroyed) {
            return;
        }
        if (this.unreadCountView != null && this.message != null) {
            final int remainingCount = PungUtil.getRemainingCount(this.message);
            this.unreadCountView.setText(String.valueOf(remainingCount));
            // At zero the result is RESULT_OK in the foreground, or RESULT_CANCELED while
            // paused. Finishing waits for onResume.
            if (remainingCount <= 0) {
                if (this.paused) {
                    this.setResult(RESULT_CANCELED);
                }
                else {
                    this.setResult(RESULT_OK);
                }
                if (!this.paused) {
                    this.finish();
                }
            }
        }
    }

    /**
     * Linkifies the message text (e-mail and phone numbers); the same hook as the other piece's
     * MessageDetailActivity.allowsTranslation.
     */
    protected boolean shouldLinkify() {
        return true;
    }

    /** Styled text for the message, or null for plain text (MessageDetailActivity.createSpannable). */
    protected Spannable buildSpannable(String text) {
        return null;
    }

    /** Plays the talk's downloaded voice file once it is prepared. */
    private void playFile(File file) {
        // The guard keeps a late download callback or a rebuilt layout from starting a second
        // player. prepare runs synchronously on the calling thread. On IOException the player is
        // released and set to null, so a later call can try again.
        if (destroyed || mediaPlayer != null) {
            return;
        }
        mediaPlayer = new android.media.MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
            playState = PlayState.PLAYING;
            mediaPlayer.start();
        } catch (java.io.IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Asks for the message's translation and shows it when one comes back. */
    private void requestTranslation() {
        // The text changes only when the result has at least one non-empty translated entry;
        // otherwise the original text stays and translated keeps its value.
        ChatMessageUtils.translateMessage(this, message, false, translateInfo -> {
            if (!destroyed && translateInfo != null && translateInfo.getTranslated() != null
                    && !translateInfo.getTranslated().isEmpty()) {
                showMessage(message, true);
            }
        });
    }

    /**
     * Inflated against root only for its layout parameters; setupViews adds the view itself. Each
     * known type makes its own block visible, and any other type shows no content block.
     */
    private View buildMessageView(final ViewGroup root) {
        final View inflate = LayoutInflater.from(this).inflate(2131493095, root, false);
        if (this.message == null) {
            return inflate;
        }
        if (this.message != null) {
            View contentView;
            if ("text".equals(this.message.getType())) {
                this.messageTextView = (TextView)inflate.findViewById(2131297469);
                this.messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                if (this.shouldLinkify()) {
                    // 6 is Linkify.EMAIL_ADDRESSES (2) plus Linkify.PHONE_NUMBERS (4). The else
                    // branch clears just those two bits and leaves any other auto-link bits as
                    // they were.
                    this.messageTextView.setAutoLinkMask(6);
                }
                else {
                    this.messageTextView.setAutoLinkMask(this.messageTextView.getAutoLinkMask() & ~2 & ~4);
                }
                contentView = this.messageTextView;
                // Must come after messageTextView is assigned, because showMessage writes into it.
                showMessage(this.message, false);
            }
            else if ("place".equals(this.message.getType())) {
                contentView = (LinearLayout)inflate.findViewById(2131297581);
                if (this.message.getAddress() != null) {
                    ((TextView)contentView.findViewById(2131297582)).setText(this.message.getAddress());
                }
            }
            else if ("contact".equals(this.message.getType())) {
                contentView = (LinearLayout)inflate.findViewById(2131296497);
                // The contact block is filled only when both name and phone exist; otherwise it is
                // shown empty.
                if (this.message.getContactName() != null && this.message.getContactPhone() != null) {
                    final String contactName = this.message.getContactName();
                    final String contactPhone = this.message.getContactPhone();
                    // The click listener keeps its own reference, so it still works after
                    // onDestroy sets message to null.
                    final TalkInfo contactMessage = this.message;
                    ((TextView)contentView.findViewById(2131298311)).setText(contactName);
                    final SpannableStringBuilder text = new SpannableStringBuilder(contactPhone);
                    // Text typed at either edge does not extend
                    // the underline.
                    text.setSpan(new UnderlineSpan(), 0, contactPhone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView)contentView.findViewById(com.google.firebase.R.id.text)).setText(text);
                    // Tapping the underlined phone opens a dialog whose button copies the number.
                    // Any exception while building the dialog is printed and the tap is ignored.
                    contentView.findViewById(com.google.firebase.R.id.text).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(final View view) {
                            try {
                                MessageDialog dialog = new MessageDialog(PungMessageActivity.this);
                                dialog.setContent(contactMessage.getContactName(), contactMessage.getContactPhone(), getString(com.tordanex.bubble.sports.R.string.copy_item), new MessageDialog.OnButtonClickListener() {
                                    @Override
                                    public final void onButtonClick(final View view) {
                                        ((ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", contactMessage.getContactPhone()));
                                        AppUtils.showToast(PungMessageActivity.this, getString(2131755294));
                                    }
                                });
                                dialog.show();
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }
            }
            else if ("video".equals(this.message.getType())) {
                contentView = (LinearLayout)inflate.findViewById(2131299058);
            }
            else if ("audio".equals(this.message.getType())) {
                contentView = (LinearLayout)inflate.findViewById(2131296359);
                // A cached file plays at once. Otherwise the url and the current user's idx are
                // passed to FileDownloadTask, and playback is tried when it reports finished.
                this.playState = PlayState.PREPARE;
                final String url = this.message.getUrl();
                final String userId = UserInfoManager.inst().getMyUserIdx();
                final File cacheFile = FileDownloadTask.getChatFile(this, url);
                if (cacheFile.exists()) {
                    this.playFile(cacheFile);
                }
                else {
                    new FileDownloadTask(this, new FileDownloadTask.DownloadListener() {
                        @Override
                        public final void onProgress(final float progress) {
                        }

                        @Override
                        public final void onFinished(final boolean success) {
                            // Called whether or not the download succeeded, and from whatever
                            // thread FileDownloadTask calls back on.
                            playFile(cacheFile);
                        }

                        @Override
                        public final void onResult(final int result) {
                        }

                        @Override
                        public final void onCancelled() {
                        }
                    }).execute(new String[] { url, userId });
                }
            }
            else {
                contentView = null;
            }
            if (contentView != null) {
                contentView.setVisibility(View.VISIBLE);
            }
        }
        // The sticker frame is set to a 140 dp square and hidden; only a resolved sticker makes it
        // visible again.
        final View viewById = inflate.findViewById(2131296440);
        final int dpToPx = AppUtils.dpToPx(this, 140.0f);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewById.getLayoutParams();
        layoutParams.width = dpToPx;
        layoutParams.height = dpToPx;
        viewById.setLayoutParams(layoutParams);
        viewById.setVisibility(View.GONE);
        final View viewById2 = inflate.findViewById(2131296437);
        if (viewById2 != null) {
            viewById2.setVisibility(View.GONE);
        }
        // A key found in the local icon map shows a bundled drawable and falls through to start
        // the timer. A remote emoticon id defers the timer to the load callback, and a failed load
        // closes the screen. Without either, a saved message shows the expired placeholder and the
        // timer is not started here.
        if (this.message.getSticon() != null) {
            final String sticon = this.message.getSticon();
            final ImageView imageView = (ImageView)inflate.findViewById(2131296439);
            if (AnimatedImageLoader.getEmoticonIconIds(this).containsKey(sticon)) {
                viewById.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(this.getResources().getDrawable(AnimatedImageLoader.getEmoticonIconIds(this).get(sticon).intValue()));
            }
            else {
                if (this.message.getEmoticonId() != null) {
                    viewById.setVisibility(View.VISIBLE);
                    final String emoticonId = this.message.getEmoticonId();
                    final AnimatedImageLoader cacheManager = AnimatedImageLoader.getInstance();
                    final AnimatedImageLoader.LoadCallback callback = new AnimatedImageLoader.LoadCallback() {
                        @Override
                        public final void onSuccess() {
                            if (destroyed) {
                                return;
                            }
                            startPungTimer();
                        }

                        @Override
                        public final void onFailure() {
                            if (destroyed) {
                                return;
                            }
                            finish();
                        }

                        @Override
                        public final void onStart() {
                        }
                    };
                    imageView.setTag(2131756788, null);
                    cacheManager.loadIconById(this, imageView, emoticonId, false, 0.0f, callback);
                    // Returns before the startPungTimer call at the end; onSuccess starts the
                    // countdown only after the sticker has loaded.
                    return inflate;
                }
                // With no emoticon id, nothing is shown for a message whose idx is zero or less,
                // or whose layout lacks the placeholder view.
                if (this.message.getIdx() <= 0L || viewById2 == null) {
                    return inflate;
                }
                this.message.getIdx();
                viewById2.setVisibility(View.VISIBLE);
                ((ImageView)viewById2.findViewById(2131296436)).setImageResource(com.tordanex.bubble.sports.R.drawable.ic_photo_expired);
                ((TextView)viewById2.findViewById(2131296435)).setText(String.format(this.getResources().getString(2131756441), sticon));
            }
        }
        else if (this.message.getAnicon() != null) {
            final String anicon = this.message.getAnicon();
            final WebpView webpView = (WebpView)inflate.findViewById(2131296439);
            if (this.message.getEmoticonId() != null) {
                webpView.setImageDrawable(null);
                viewById.setVisibility(View.VISIBLE);
                final AnimatedImageLoader.LoadCallback callback = new AnimatedImageLoader.LoadCallback() {
                    @Override
                    public final void onSuccess() {
                        if (destroyed) {
                            return;
                        }
                        startPungTimer();
                    }

                    @Override
                    public final void onFailure() {
                        if (destroyed) {
                            return;
                        }
                        finish();
                    }

                    @Override
                    public final void onStart() {
                    }
                };
                ChatMessageUtils.loadSticker(this, webpView, this.message.getEmoticonId(), null, callback);
                // A tap reloads the sticker with no callback, so replaying it never restarts or
                // re-finishes the countdown.
                webpView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(final View view) {
                        if (AppUtils.isInvalid(PungMessageActivity.this)) {
                            return;
                        }
                        final PungMessageActivity activity = PungMessageActivity.this;
                        final TalkInfo current = activity.message;
                        if (current == null) {
                            return;
                        }
                        ChatMessageUtils.loadSticker(activity, webpView, current.getEmoticonId(), null, null);
                    }
                });
                return inflate;
            }
            if (this.message.getIdx() <= 0L || viewById2 == null) {
                return inflate;
            }
            this.message.getIdx();
            viewById2.setVisibility(View.VISIBLE);
            ((ImageView)viewById2.findViewById(2131296436)).setImageResource(com.tordanex.bubble.sports.R.drawable.ic_photo_expired);
            ((TextView)viewById2.findViewById(2131296435)).setText(String.format(this.getResources().getString(2131756441), anicon));
        }
        // Reached by messages with no sticker and by a sticker found in the local icon map; in
        // both cases the countdown starts straight away.
        this.startPungTimer();
        return inflate;
    }

    /**
     * b chooses the translated text. Translated pieces are joined with no separator, so ["Hi ",
     * "there"] gives "Hi there". A leading sticker key is removed because the sticker is already
     * drawn in its own view: with key "K", "Khello" becomes "hello". Only text that contains "/"
     * goes through applyEmoticonSpans; with the default buildSpannable returning null, other text
     * is set as plain text.
     */
    void showMessage(final TalkInfo data, final boolean b) {
        if (this.destroyed || this.isFinishing() || this.isDestroyed()) {
            return;
        }
        if (data == null) {
            return;
        }
        String s;
        if (b && data.getTranslateInfo() != null) {
            s = "";
            for (final String line : data.getTranslateInfo().getTranslated()) {
                s += line;
            }
            this.translated = true;
            if (this.translateView != null) {
                this.translateView.setSelected(true);
            }
        }
        else {
            s = data.getMessage();
            this.translated = false;
            if (this.translateView != null) {
                this.translateView.setSelected(false);
            }
        }
        if (s == null) {
            s = "";
        }
        if (data.getSticon() != null) {
            final String sticon = data.getSticon();
            if (s.startsWith(sticon)) {
                s = s.substring(sticon.length());
            }
        }
        else if (data.getAnicon() != null) {
            final String anicon = data.getAnicon();
            if (s.startsWith(anicon)) {
                s = s.substring(anicon.length());
            }
        }
        final Spannable buildSpannable = this.buildSpannable(s);
        if (buildSpannable != null) {
            if (!s.contains("/")) {
                this.messageTextView.setText(buildSpannable);
            }
            else {
                this.messageTextView.setText(applyEmoticonSpans(this, this.messageTextView, buildSpannable, true));
            }
        }
        else if (s.contains("/")) {
            this.messageTextView.setText(applyEmoticonSpans(this, this.messageTextView, new SpannableStringBuilder(s), true));
        }
        else {
            this.messageTextView.setText(s);
        }
        // Long-press is turned off on the message text.
        this.messageTextView.setLongClickable(false);
        if (this.shouldLinkify()) {
            LinkifyHelper.addLinks(this.messageTextView);
            return;
        }
        LinkifyHelper.clearMovementMethod(this.messageTextView);
    }

    /**
     * Convenience wrapper that wraps plain text in a SpannableStringBuilder before adding spans.
     */
    public static Spannable parseEmoticons(final Context context, final TextView textView, final String text) {
        return applyEmoticonSpans(context, textView, new SpannableStringBuilder(text), true);
    }

    /**
     * Sizes are computed in whole pixels, multiplying before dividing. At 2 px per dp and the
     * default font 15, a single emoticon is 160*15/13 = 184 px and an inline one 40*15/13 = 46 px.
     * Both are capped at 100 dp (200 px), so font 20 gives 246, which is cut to 200. The spans are
     * added to the spannable that was passed in, and the same object is returned.
     */
    public static Spannable applyEmoticonSpans(final Context context, final TextView textView, final Spannable spannable, final boolean b) {
        final int int1 = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getInt("def_chatFontSize", 15);
        final String string = spannable.toString();
        // emoticon sizes scale with the chat font size (13 is the reference size)
        final int dpToPx = AppUtils.dpToPx(context, 80.0f) * int1 / 13;
        final int dpToPx2 = AppUtils.dpToPx(context, 20.0f) * int1 / 13;
        final int dpToPx3 = AppUtils.dpToPx(context, 100.0f);
        for (final Map.Entry<String, Integer> entry : AnimatedImageLoader.getMenuIconIds(context).entrySet()) {
            final String s = entry.getKey();
            final int length = s.length();
            int offset = 0;
            // Each search starts at offset, the end of the previous match, and i is relative to
            // that substring. Example for key "K" in "K K": matches at 0 and then 2, and the third
            // search of the empty rest returns -1, so overlapping matches are never spanned twice.
            for (int i = string.indexOf(s); i >= 0; i = string.substring(offset).indexOf(s)) {
                int n;
                // A key as long as the whole text means the text is exactly one emoticon. It is
                // then centred horizontally and drawn at the large size.
                if (length == string.length()) {
                    // The gravity change stays on the TextView; nothing in this method sets it
                    // back.
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    n = dpToPx;
                }
                else {
                    n = dpToPx2;
                }
                int n2;
                if (dpToPx3 < n) {
                    n2 = dpToPx3;
                }
                else {
                    n2 = n;
                }
                final int start = i + offset;
                offset = start + length;
                // Each match decodes and resizes its own bitmap, so repeated emoticons do not
                // share one image span.
                spannable.setSpan(new ImageSpan(context, BitmapUtils.resize(BitmapFactory.decodeResource(context.getResources(), (int)entry.getValue()), n2, n2)), start, offset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
