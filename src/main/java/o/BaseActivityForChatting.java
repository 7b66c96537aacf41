/*
 * Runs the shared input side of a chat screen: the message list, the soft keyboard and three
 * panels (pung picker, emoticon and extra menu) that take turns in one slot under the input bar,
 * sized to the keyboard's last measured height. A soft-keyboard listener on the root view records
 * that height per orientation through ManageSetting. The show*Panel methods switch the window to
 * ADJUST_PAN, resize the chosen panel and turn the others INVISIBLE, while restoreKeyboard and
 * resetInputState return every panel to GONE with panelMode 0. Subclasses fill `views` in
 * initLayout and supply sending, preview text and type lists through the abstract methods, which
 * onCreate calls in a fixed order ending with onCreateFinished. onActivityResult offers each
 * result to the MediaPickerHelper first, then handles the contact, place and reload request codes
 * itself.
 */
package o;

import common.TextWatcherAdapter;

import androidx.core.content.ContextCompat;

import com.soldeno.lysn.TalkInfo;
import app.BaseActivity;
import common.AppUtils;
import common.DateFormats;
import app.AnimatedImageLoader;
import app.ContactActivity;
import app.KeyboardMenuLayout;
import ui.PackageItemAdapter;
import o.ChatViews.BottomBar;
import o.ChatViews.EmoticonPanel;
import o.ChatViews.InputBar;
import o.ChatViews.PanelContainers;
import o.ChatViews.PreviewViews;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.melrevik.dontalk2.webp.WebpView;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// 패널 모드(panelMode) 값: 0 없음, 1 펑, 2 이모티콘, 3 추가 메뉴
public abstract class BaseActivityForChatting extends  BaseActivity {
    /**
     * Holder for every view this class touches, filled by the subclass in initLayout; almost every
     * method null-checks the sub-holder it needs (inputBar, panels, bottomBar and so on), so a
     * subclass may leave some of them unset.
     */
    public ChatViews views = new ChatViews();
    /**
     * A deferred state change that is run on pause and on destroy, and whose timer is cancelled
     * and cleared on destroy; flushPendingUpdate and cancelPendingUpdate can run it sooner.
     */
    public PendingUpdate pendingUpdate = null;

    // 이모티콘 프래그먼트
    EmoticonFragment emoticonFragment = null;

    // 추가 메뉴용 부가 뷰들
    private KeyboardMenuLayout extraMenu = null;
    /**
     * Built lazily by createPungView the first time the pung panel opens; updateLayoutSize and
     * onConfigurationChanged skip their picker work while it is still null.
     */
    private ScrollPickerView pungView = null;

    /**
     * Built in onCreate right after initLayout; onActivityResult hands every result to it before
     * any code below looks at the request code.
     */
    public MediaPickerHelper activityResultHandler;

    /**
     * Zero means the value has not been loaded yet: loadPungTime reads the stored value only in
     * that case, and setPungTime keeps the in-memory value within 1 to 99.
     */
    private int pungTime = 0;

    // 소프트 입력 키보드의 높이 (세로/가로 방향별로 저장)
    int portraitKeyboardHeight = 0;
    /**
     * A height of 0 means none is known yet for that orientation; restoreKeyboard then hides the
     * panels at once instead of waiting for the keyboard to cover them.
     */
    int landscapeKeyboardHeight = 0;

    /**
     * True while the keyboard is shown and taller than the 64dp floor in onCreate; the pung
     * measurements add the portrait keyboard height back while it is set, and rotation hides the
     * landscape extras.
     */
    boolean adjustForKeyboard = false;

    /**
     * Height of the fixed chrome around the bottom bar, worked out on the first updateInputHeight
     * call (0 means not yet) and reused afterwards, including after rotation.
     */
    private int fixedPanelHeight = 0;

    /**
     * Set when Back hides a panel that was VISIBLE; reopenKeyboard() clears it before reopening,
     * so the delayed posts from handleKeyEvent and onResume bring the keyboard back at most once.
     */
    public boolean reopenKeyboard = false;

    // 액티비티 포커스 상태
    public boolean isPaused = false;

    /**
     * Shared by every instance because it is static; calculateAvailableWidth caps it at 292dp, and
     * getBubbleMaxWidth recomputes it while it is zero or negative.
     */
    public static float availableWidth;

    /**
     * Returning false makes onCreate finish the activity before any layout is built; onDestroy
     * still runs afterwards, with the view holders unset.
     */
    protected abstract boolean checkLaunchState(Bundle savedInstanceState);

    /**
     * Called after the soft-keyboard listener is attached and before the tool buttons and input
     * listeners are wired.
     */
    protected abstract void initChatting();

    // 메시지 리스트가 스크롤 됐을 때 호출된다.
    protected abstract void onListScrolled(AbsListView view, int first, int total);

    /**
     * Called at the end of updateLayoutSize whether or not the pung picker was resized, but not
     * once the activity is destroyed or finishing.
     */
    protected abstract void onLayoutUpdated();

    /**
     * Runs after setContentView and must fill `views`; when it leaves rootView null, no
     * soft-keyboard listener is attached and keyboard heights are never learned in this session.
     */
    protected abstract void initLayout();

    /**
     * Asked for once, when initActivityResultHandler builds the MediaPickerHelper.
     */
    protected abstract MediaPickerHelper.Callback createResultCallback();

    /**
     * Asked for once, when createExtraMenu first builds the menu.
     */
    protected abstract KeyboardMenuLayout.OnMenuClickListener createExtraMenuListener();

    /**
     * Called for result codes 9999, 1001 and 1002, whatever the result code.
     */
    protected abstract void reloadChatRoom();

    /**
     * A type that appears in this list hides its tool: updateSupportedTypes hides the pung button
     * for "pung", the keyboard button for "emoji", and the emoticon button only when all seven
     * listed media types are present; the extra menu gets the same list as its hidden types.
     */
    protected abstract List<String> getSupportedTypes();

    /**
     * Receives a "contact" TalkInfo built from the contact screen's result, carrying the vCard
     * text and the contact name as its message.
     */
    protected abstract void sendContactMessage(TalkInfo message);

    /**
     * Receives a "place" TalkInfo built from the map picker's result, with the sender and a new
     * ckey already set and progress at 100.
     */
    protected abstract void sendPlaceMessage(TalkInfo message);

    /**
     * Reached from the send button, Alt+Enter, a plain Enter when the enter-key mode is 2, and
     * editor action 4.
     */
    protected abstract void sendMessage();

    /**
     * Text for the preview title; updatePreview sets it as returned.
     */
    protected abstract String getPreviewTitle();

    /**
     * A null subtitle hides the subtitle line in updatePreview; any other value is shown.
     */
    protected abstract String getPreviewSubtitle();

    /**
     * Decides in updatePreview whether the preview grid is shown and whether the emoticon grid's
     * column count is recomputed.
     */
    protected abstract boolean isPreviewVisible();

    /**
     * Runs after the tool buttons and input listeners are wired and before the message list is
     * configured.
     */
    protected abstract void initContentViews();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Loaded lazily by isTextSupported, or again on each initSupportedTypes call; the set is
     * passed to BanWordHighlighter.
     */
    protected abstract Set<String> loadSupportedTypes();

    private Set<String> supportedTypes = null;
    /**
     * Marks whether loadSupportedTypes has run; a null result is kept as well, so isTextSupported
     * keeps returning false without reloading.
     */
    private boolean extraMenuLoaded = false;

    /**
     * Last step of onCreate; the emoticon fragment transaction was only committed, so the
     * fragment's own views may not exist yet when this runs.
     */
    protected abstract void onCreateFinished();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!checkLaunchState(savedInstanceState)) {
            finish();
            return;
        }

        // 화면 크기 계산
        calculateAvailableWidth(this);

        // Heights saved in earlier sessions let a panel open at keyboard size before the keyboard
        // has been shown in this one; until one is learned the value stays 0.
        ManageSetting setting=ManageSetting.getInstance();
        // 세로 방향 시 키보드 크기를 설정에서 읽는다
        portraitKeyboardHeight =setting.getKeyboardHeight(this,false);

        setting = ManageSetting.getInstance();
        // 가로 방향 시 키보드 크기를 설정에서 읽는다
        landscapeKeyboardHeight =setting.getKeyboardHeight(this,true);

        if(UserInfoManager.inst().getMyUserInfo().getUserCertiKey() == null
                || UserInfoManager.inst().getMyUserInfo().getUserCertiKey().length() <= 0)
            flushSender();

        // The content view must be in place before initLayout so the subclass can look up its
        // views.
        setContentView(2131492899);

        initLayout();
        // The helper needs createResultCallback and must exist before any picker is launched,
        // since onActivityResult consults it first.
        initActivityResultHandler();

        if (views.rootView != null) {
            // Reports no larger than 64dp are not treated as a keyboard; at density 3 that is
            // 192px, so a 150px report stores no height and clears adjustForKeyboard.
            final int MIN_KEYBOARD_HEIGHT_PX = AppUtils.dpToPx(getApplicationContext(), 64.0F);
            // 소프트 키보드가 열리고 닫힐 때 높이를 저장하고 패널 상태를 맞춘다.
            views.rootView.setListener(new LinearLayoutThatDetectsSoftKeyboard.OnSoftKeyboardListener() {
                @Override
                public void onSoftKeyboardChanged(boolean visible, int size) {
                    if (isDestroyed() || isFinishing())
                        return;

                    // While a fragment sits on the back stack, keyboard changes belong to it, so
                    // stored heights and panel state are left alone.
                    int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
                    if (fragmentCount > 0)
                        return;

                    // The keyboard's real height replaces the value for the current orientation
                    // and is saved, so later panels open at exactly that size.
                    if (visible && size > MIN_KEYBOARD_HEIGHT_PX) {
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            landscapeKeyboardHeight = size;
                            ManageSetting setting=ManageSetting.getInstance();
                            setting.saveSoftKeyboardHeight(BaseActivityForChatting.this, false, landscapeKeyboardHeight);
                        } else {
                            portraitKeyboardHeight = size;
                            ManageSetting setting=ManageSetting.getInstance();
                            setting.saveSoftKeyboardHeight(BaseActivityForChatting.this, true, portraitKeyboardHeight);
                        }
                        adjustForKeyboard = true;
                    } else {
                        adjustForKeyboard = false;
                    }

                    // With the keyboard up, the landscape-only preview and emoticon views are
                    // hidden to leave room for input.
                    if (visible) {
                        setLandscapeVisibility(View.GONE);
                    }

                    PanelContainers panels = views.panels;
                    if (panels != null) {
                        // The show methods return early when their panel is already VISIBLE, so
                        // this only brings back a panel that was turned INVISIBLE or GONE.
                        if (visible) {
                            // 키보드가 나타났을 때 열려있던 패널이 있었다면 해당 패널을 복원한다.
                            if (panels.panelMode == 2) {
                                showKeyboardPanel();
                            }
                            else if (panels.panelMode == 3) {
                                showExtraPanel();
                            }
                            else if (panels.panelMode == 1) {
                                showPungPanel();
                            }
                            else {
                                // With no panel mode and panels.isEmpty() true, the emoticon
                                // header and announce are reset, the window returns to
                                // ADJUST_RESIZE and the send button is refreshed.
                                if (panels.isEmpty()) {
                                    hidePungPanel();
                                    resetEmoticonAnnounce();
                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                    updateSendButton();
                                }

                                InputBar inputBar = views.inputBar;
                                if (inputBar != null) {
                                    inputBar.emoticonButton.setSelected(false);
                                    inputBar.keyboardButton.setSelected(false);
                                }
                            }
                        }
                        else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                                && panels.panelMode == 0) {
                            // Keyboard hidden in landscape with no panel: the landscape extras
                            // come back only when the keyboard is not adjusting the layout and
                            // panels.isEmpty() is true; otherwise they stay GONE.
                            setLandscapeVisibility(!adjustForKeyboard && panels.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    // Runs on every report, shown or hidden, so the bottom bar's maximum scroll
                    // height always tracks the current keyboard size.
                    updateInputHeight(size, visible);
                }
            });
        }

        initChatting();

        // UI 로딩
        initKeyboardToolLayout();
        setupInputListeners();
        initContentViews();

        ListView messageList = views.messageList;
        if (messageList != null) {
            // ALWAYS_SCROLL makes new rows scroll the list to the bottom; the scroll listener
            // below turns this off while the user reads older messages.
            messageList.setOverScrollMode(View.OVER_SCROLL_NEVER);
            messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            messageList.setDrawSelectorOnTop(false);
            // 메시지 리스트를 탭하면 입력 상태를 초기화한다.
            messageList.setOnTouchListener(new View.OnTouchListener() {
                // 탭으로 판단할 최대 이동 거리
                float threshold = 40f;
                // Boxed Floats; the comparison with -1f further down unboxes them, and -1 marks
                // that the last gesture already ended.
                Float downX = 0f;
                Float downY = 0f;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Masking drops the pointer-index bits so multi-touch events compare cleanly
                    // against ACTION_DOWN and ACTION_UP.
                    int action = event.getAction() & MotionEvent.ACTION_MASK;
                    if (action == MotionEvent.ACTION_DOWN) {
                        downY = event.getY();
                        downX = event.getX();
                    }
                    else if (action == MotionEvent.ACTION_UP) {
                        // Absolute horizontal and vertical movement between down and up, worked
                        // out by hand in both directions.
                        float changeMax = 0f;
                        if (downX > event.getX()) {
                            changeMax = downX - event.getX();
                        } else {
                            changeMax = event.getX() - downX;
                        }
                        float changeMaxY = 0f;
                        if (downY > event.getY()) {
                            changeMaxY = downY - event.getY();
                        } else {
                            changeMaxY = event.getY() - downY;
                        }

                        // Both moves under 40px count as a tap and close panels and keyboard: down
                        // (100,200) and up (120,230) give 20 and 30, a tap; up at (100,260) gives
                        // 60 and is left as a scroll.
                        if (changeMax < threshold && changeMaxY < threshold) {
                            resetInputState();
                        }
                        // Marks the gesture as finished so the next non-down event, such as a move
                        // with no down seen first, takes its Y as the start.
                        downY = -1f;
                    }
                    else {
                        if (downY == -1f) {
                            downY = event.getY();
                        }
                    }
                    // Returning false lets the list still scroll and handle clicks itself.
                    return false;
                }
            });

            messageList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Reaching the bottom hides the scroll-down button; subclasses get the first
                    // and total item counts, without the visible count.
                    if (isListAtBottom(messageList) && views.scrollDownBar != null) {
                        views.scrollDownBar.button.setVisibility(View.GONE);
                    }
                    onListScrolled(view, firstVisibleItem, totalItemCount);
                }

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // A finger scroll stops new messages from yanking the list; once scrolling
                    // settles, auto-scroll returns only if the list ended at the bottom. Fling
                    // states are skipped until the fling ends.
                    if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                        messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                    }
                    else if (scrollState != SCROLL_STATE_FLING) {
                        if (isListAtBottom(messageList)) {
                            messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                        }
                        else {
                            messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                        }
                    }
                }
            });
        }

        PanelContainers panels = views.panels;
        // The emoticon fragment exists only when panels exist; showKeyboardPanel,
        // findSupportedTypes and applyPackageItems read it, so they need panels to be present.
        if (panels != null && emoticonFragment == null) {
            emoticonFragment = new EmoticonFragment();
            emoticonFragment.itemListener = new EmoticonFragment.PackageItemListener() {
                @Override
                public void onItemSelected(PackageItemInfo item) {
                    if (isDestroyed() || isFinishing())
                        return;

                    BaseActivityForChatting activity = BaseActivityForChatting.this;

                    // Showing the picked-item container counts as content for updateSendButton, so
                    // the send button enables even when the text is empty.
                    ChatViews.ItemHolder itemHolder = activity.views.itemHolder;
                    if (itemHolder != null) {
                        itemHolder.container.setVisibility(View.VISIBLE);
                        activity.updateSendButton();

                        // 재생 중인 WebpView는 멈추고 비운다
                        ImageView imageView = itemHolder.imageView;
                        // A WebpView still animating the previous pick is stopped and cleared
                        // before the new image goes in.
                        if (imageView != null
                                && imageView instanceof WebpView) {
                            ((WebpView)imageView).stopWebp();
                            imageView.setImageDrawable(null);
                        }

                        // A drawable the fragment already holds is used directly; otherwise a view
                        // tag is cleared and AnimatedImageLoader loads the icon into the view.
                        if (activity.emoticonFragment.getDrawableFor(item) != null) {
                            itemHolder.imageView.setImageDrawable(activity.emoticonFragment.getDrawableFor(item));
                        }
                        else {
                            AnimatedImageLoader imageLoader = AnimatedImageLoader.getInstance();
                            View targetView = itemHolder.imageView;
                            targetView.setTag(2131756788, null);
                            imageLoader.loadItemIcon(activity, targetView, item, 0.0f, null);
                        }
                        // The picked item rides on the image view as a tag, and clearPickedItem
                        // sets it back to null.
                        itemHolder.imageView.setTag(2131756789, item);

                        // Tapping the preview frame removes the pick; the image itself is given no
                        // click action here.
                        itemHolder.container.setOnClickListener(v -> activity.clearPickedItem(itemHolder));
                        itemHolder.imageView.setOnClickListener(null);
                    }
                }

                @Override
                public void onItemAction(PackageItemInfo item) {
                    if (isDestroyed() || isFinishing())
                        return;

                    BaseActivityForChatting activity = BaseActivityForChatting.this;

                    ChatViews.ItemHolder itemHolder = activity.views.itemHolder;
                    if (itemHolder != null) {
                        itemHolder.container.setVisibility(View.VISIBLE);
                        activity.updateSendButton();

                        // 재생 중인 WebpView는 멈추고 비운다
                        ImageView imageView = itemHolder.imageView;
                        if (imageView != null
                                && imageView instanceof WebpView) {
                            ((WebpView)imageView).stopWebp();
                            imageView.setImageDrawable(null);
                        }

                        AnimatedImageLoader.getInstance().loadItemIcon(activity, itemHolder.imageView, item, 0.0f, null);
                        itemHolder.imageView.setTag(2131756789, item);

                        itemHolder.container.setOnClickListener(v -> activity.clearPickedItem(itemHolder));
                        // Each tap on the image runs the same loadItemIcon call again for the same
                        // item.
                        itemHolder.imageView.setOnClickListener(v -> AnimatedImageLoader.getInstance().loadItemIcon(activity, itemHolder.imageView, item, 0.0f, null));
                    }
                }

                @Override
                public void onItemSelected(String text, int drawable) {
                    if (isDestroyed() || isFinishing())
                        return;

                    BaseActivityForChatting activity = BaseActivityForChatting.this;
                    InputBar inputBar = activity.views.inputBar;
                    if (inputBar != null) {
                        int start = inputBar.editText.getSelectionStart();
                        if (inputBar.editText.getText() != null)
                            inputBar.editText.getText().insert(start, text);

                        int end = inputBar.editText.getSelectionEnd();
                        Spannable span = inputBar.editText.getText();
                        Drawable d = activity.getResources().getDrawable(drawable);
                        // The image is drawn as a fixed 25dp square, whatever the drawable's own
                        // size.
                        d.setBounds(0, 0, AppUtils.dpToPx(activity, 25.0F), AppUtils.dpToPx(activity, 25.0F));
                        ImageSpan image = new ImageSpan(d, 0);
                        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the keyword
                        // outside the image span.
                        span.setSpan(image, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            };

            // The fragment goes into the emoticon panel's container under the tag
            // "EmoticonFragment"; a zero container id is refused first, and commit applies the
            // change later, not at once.
            FragmentTransaction transactionBuilder = getSupportFragmentManager().beginTransaction();
            int containerViewId = panels.emoticonPanelView.getId();
            EmoticonFragment fragment = emoticonFragment;
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transactionBuilder.replace(containerViewId, fragment, "EmoticonFragment");
            transactionBuilder.commit();
        }

        onCreateFinished();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared here so onConfigurationChanged reopens a panel after rotation only while the
        // screen is in front.
        isPaused = false;

        if (views.inputBar != null) {
            // A picker launched from openLocationPicker disables the pung button, so it is enabled
            // again whenever the screen comes back.
            views.inputBar.pungButton.setEnabled(true);
        }

        // The settings keep no "keyboard setting saved" flag (every value is read from the
        // preferences), so the sender is flushed on every resume.
        flushSender();

        // While FragmentGuard.blocked is set, the delayed keyboard reopening and the input restart
        // are skipped.
        if (FragmentGuard.blocked)
            return;

        // After 100ms reopenKeyboard runs, which acts only when Back had closed a visible panel.
        Handler handler = new Handler();
        handler.postDelayed(this::reopenKeyboard, 100);

        if(views.inputBar !=null)
        {
            // restartInput rebinds the input method to the message field after the screen comes
            // back.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if(imm!=null)
                imm.restartInput(views.inputBar.editText);
        }
    }

    // 레이아웃 변경이 일어났을 때 펑 패널 크기를 재계산한다.
    public final void updateLayoutSize() {
        if (isDestroyed() || isFinishing())
            return;

        // The pung picker is resized only while it is built, the pung button is selected and its
        // panel is VISIBLE.
        if (!isDestroyed() && !isFinishing()
                && pungView != null && views.inputBar != null
                && views.inputBar.pungButton.isSelected()
                && views.panels != null
                && views.panels.pungPanelView.getVisibility() == View.VISIBLE) {
            int viewWidth = 0;
            int viewHeight = 0;
            if (views.messageList != null) {
                viewWidth = views.messageList.getWidth();
                viewHeight = views.messageList.getHeight();
            }

            boolean landOri = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

            // In portrait with the keyboard adjusting the layout, a list wider than tall is given
            // the keyboard height back: 1080x700 with an 800px keyboard becomes 1080x1500, and
            // min(1080, 1500) = 1080 goes to the picker.
            if (!landOri && adjustForKeyboard && viewHeight < viewWidth) {
                viewHeight += portraitKeyboardHeight;
            }

            // Landscape passes the longer side of the list, portrait the shorter one.
            int maxSide = landOri ? Math.max(viewWidth, viewHeight) : Math.min(viewWidth, viewHeight);

            pungView.setValue(maxSide);
        }

        onLayoutUpdated();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;

        // With no panel open the input is reset and the keyboard hidden on pause; an open panel is
        // left as it is.
        if (views.panels != null &&
                views.panels.panelMode == 0) {
            resetInputState();
        }

        // A pending update is run before the screen goes to the background.
        if (pendingUpdate != null)
            pendingUpdate.run();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Dropping the adapter lets the list release its rows and their data with the activity.
        if (views.messageList != null)
            views.messageList.setAdapter(null);

        AppUtils.release(getWindow().getDecorView());

        // An announce left in mode 2 is moved back to mode 1 as the screen goes away.
        if (views.emoticonPanel != null && views.emoticonPanel.state != null
                && views.emoticonPanel.state.announceMode == 2) {
            views.emoticonPanel.state.setAnnounceMode(1);
        }

        // The pending update runs one last time, then its timer is cancelled and cleared so it
        // cannot fire after destruction.
        if (pendingUpdate != null) {
            pendingUpdate.run();

            if (pendingUpdate.timer != null) {
                pendingUpdate.timer.cancel();
                pendingUpdate.timer = null;
            }
        }
    }

    // 액티비티 결과를 처리한다
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive while the activity is going away are ignored, so nothing is sent
        // from a closing screen.
        if (isDestroyed() || isFinishing())
            return;

        // A result the helper reports as handled stops here; anything else falls through to the
        // request codes below.
        if (activityResultHandler != null) {
            if (activityResultHandler.handleActivityResult(requestCode, resultCode, data))
                return;
        }

        // Codes 20 and 22 show the pung message popup only on RESULT_OK; any other result for them
        // is dropped.
        if (requestCode == 20 || requestCode == 22) {
            if (resultCode == RESULT_OK) {
                new PungMessagePopup().show(getSupportFragmentManager(), "pungMessagePopup");
            }
            return;
        }

        // 연락처 저장 화면에서 돌아왔다.
        if(requestCode == 4003)
        {
            // A cancelled contact screen returns no data, and nothing is sent.
            if (data == null)
                return;

            String contactName = data.getStringExtra("name");
            String vcardData = data.getStringExtra("vcard");

            Context appContext = getApplicationContext();
            // TalkInfoHelper is initialized with the application context before it builds the
            // "contact" message.
            TalkInfoHelper.init(appContext);
            TalkInfo message = TalkInfoHelper.create(appContext, null, null, "contact", null);

            message.setVCard(vcardData);
            message.setMessage(contactName);

            sendContactMessage(message);
            return;
        }

        else if(requestCode == 9999 || requestCode == 1001
                || requestCode == 1002) {
            // These codes reload the chat room whatever the result code.
            reloadChatRoom();
            return;
        }

        // 사용자가 위치를 지정했다.
        else if (requestCode == 4000) {
            // The pung button is enabled again even on cancel, because openLocationPicker disabled
            // it.
            if (views.inputBar != null)
                views.inputBar.pungButton.setEnabled(true);

            if (data == null)
                return;

            // Extras left out of the result come back as 0.0 for latitude and longitude.
            final double latitude = data.getDoubleExtra("lat", 0.0);
            final double longitude = data.getDoubleExtra("lng", 0.0);
            final String address = data.getStringExtra("address");

            // Coordinates pass through the map as Doubles and reach setAddressInfo as their
            // toString text, so 37.5 becomes "37.5".
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("addressLat", latitude);
            map.put("addressLng", longitude);
            map.put("address", address);

            TalkInfo message = new TalkInfo();
            message.setType("place");
            // A null address becomes an empty string for both the address info and the message
            // text.
            String markText = address != null ? address : "";
            message.setAddressInfo(markText, map.get("addressLat").toString(), map.get("addressLng").toString());
            message.setSender(UserInfoManager.inst().getMyUserInfo().useridx() );
            // Each place message gets a new ckey and starts at 100 percent progress before being
            // handed on.
            message.setCkey(ChatRoomManager.createCkey());
            int percent=100;
            message.setProgressPercentage(percent);
            message.setMessage(markText);

            sendPlaceMessage(message);
            return;
        }

        // 사용자가 연락처를 지정했다.
        else if (requestCode == 4001) {
            // Enabled again here as well, for the same reason as the place result.
            if (views.inputBar != null)
                views.inputBar.pungButton.setEnabled(true);

            // A picked contact is built into a vCard and opened in the contact screen. Its result
            // comes back as 4003.
            if (resultCode == RESULT_OK && data != null) {
                // A null path, a cancelled pick or missing data ends here without opening
                // anything.
                String path = ChatMessageUtils.buildVCard(this, data.getData());
                if (path != null) {
                    Intent intent = new Intent(this, ContactActivity.class);
                    intent.putExtra("vcard_data", path);
                    intent.putExtra("mode", 0);
                    startActivityForResult(intent, 4003);
                    return;
                }
            }
        }
    }

    // 가로/세로 방향 바꼈을 때
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The picker's STEP and SELECTED_WEIGHT are static and shared by every picker: landscape
        // uses 9 and 3, portrait 10 and 4; its labels and scroll listener are cleared for the new
        // orientation.
        if(pungView !=null)
        {
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                ScrollPickerView.STEP = 9;
                ScrollPickerView.SELECTED_WEIGHT = 3;
            }
            else
            {
                ScrollPickerView.STEP = 10;
                ScrollPickerView.SELECTED_WEIGHT = 4;
            }

            pungView.labelContainer.removeAllViews();
            pungView.scroller.setScrollViewListener(null);
        }

        // The keyboard is still adjusting the layout, so the landscape extras are hidden.
        if (adjustForKeyboard) {
            setLandscapeVisibility(View.GONE);
        }

        // 패널 모드가 있을 때
        PanelContainers panels = views.panels;
        // The open panel's mode is kept, the input is reset, and the panel reopens once a layout
        // matching the new orientation has happened; a paused screen keeps it closed.
        if (panels != null && panels.panelMode != 0) {
            final int panelMode = panels.panelMode;
            resetInputState();

            if (!isPaused) {
                final View target = views.rootView;
                if (target != null) {
                    final BaseActivityForChatting activity = this;
                    target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (activity.isDestroyed())
                                return;

                            // Zero width means the root is not laid out yet, so the listener waits
                            // for a later pass.
                            int width = target.getWidth();
                            if (width <= 0)
                                return;

                            int height = target.getHeight();
                            boolean landOri = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

                            // 아직 레이아웃이 바뀌지 않았으므로 무시
                            if (landOri && width < height)
                                return;

                            if (!landOri && width > height)
                                return;

                            // Removed before reopening so the panel is restored once per rotation.
                            target.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // 회전 전에 열려있던 패널을 복원한다.
                            if (panelMode == 2) {
                                activity.showKeyboardPanel();
                            }
                            else if (panelMode == 3) {
                                activity.showExtraPanel();
                            }
                            else if (panelMode == 1) {
                                activity.showPungPanel();
                            }

                            // The send button is refreshed whether or not a panel mode matched.
                            activity.updateSendButton();
                        }
                    });
                }
            }
        }
    }

    // 화면 너비에서 여백과 시간 표시 너비를 뺀 말풍선 최대 너비를 계산한다.
    public static void calculateAvailableWidth(Context context) {
        // The bubble width is the screen width minus the fixed insets and the width of a sample
        // time label.
        float width = context.getResources().getDisplayMetrics().widthPixels;

        float inset = context.getResources().getDimensionPixelSize(2131165291);
        float padding = context.getResources().getDimensionPixelSize(2131165292);
        // The shift doubles this dimension while it is still an int, so it is taken off twice.
        float longTongue = context.getResources().getDimensionPixelSize(2131165293) << 1;
        float padBtn2 = context.getResources().getDimensionPixelSize(2131165295);
        float padBtn5 = context.getResources().getDimensionPixelSize(2131165299);
        float padText = context.getResources().getDimensionPixelSize(2131165298);
        float margin = context.getResources().getDimensionPixelSize(2131165294);

        // 시간 표시 너비 측정용 기준 시각
        Calendar time = Calendar.getInstance();
        // A fixed sample time of 12:44:59 is measured, formatted the same way as the time labels.
        time.set(Calendar.HOUR_OF_DAY, 12);
        time.set(Calendar.MINUTE, 44);
        time.set(Calendar.SECOND, 59);
        time.set(Calendar.MILLISECOND, 0);

        Paint paint = new Paint();
        Rect r = new Rect();
        paint.setTextSize(AppUtils.spToPx(context, 10.0F));
        String headerTime = DateFormats.getDefault().format(new Date(time.getTimeInMillis()));
        headerTime = AppUtils.formatTime(context, headerTime, 1);
        paint.getTextBounds(headerTime, 0, headerTime.length(), r);

        // With a 1080px screen, 300px of insets and a 90px label the result is 690; the 292dp cap
        // is 876px at density 3, so 690 is kept.
        float availableWidth = width
                - inset
                - padding
                - longTongue
                - padBtn2
                - padBtn5
                - padText
                - margin
                - r.width();

        float threshold = AppUtils.dpToPx(context, 292.0F);
        BaseActivityForChatting.availableWidth = availableWidth > threshold ? threshold : availableWidth;
    }

    // The bubble's maximum text width for the chat item views, worked out on first use when no chat
    // screen has done it yet.
    public static int getBubbleMaxWidth(Context context) {
        // Zero or negative means no chat screen has worked it out yet, so it is computed from this
        // context first.
        if (availableWidth <= 0)
            calculateAvailableWidth(context);
        return (int) availableWidth;
    }

    /**
     * Each call replaces the helper with a new one wrapping a fresh callback.
     */
    public void initActivityResultHandler() {
        activityResultHandler = new MediaPickerHelper(this, createResultCallback());
    }

    // 가로 방향 시의 레이아웃 변경을 처리한다.
    public final void setLandscapeVisibility(int visibility) {
        // 가로 모드에서만 처리
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE)
            return;

        setPreviewVisibility(visibility);

        // 이모티콘 뷰 처리
        EmoticonPanel emoticonPanel = views.emoticonPanel;
        // The emoticon panel root changes only when its announce state view exists.
        if (emoticonPanel != null && emoticonPanel.state != null)
            emoticonPanel.root.setVisibility(visibility);

        // The bottom bar's offset is worked out again after the emoticon views change visibility.
        animateBottomBar();
    }

    public void setPreviewVisibility(int visibility) {
        PreviewViews previewViews = views.previewViews;
        if (previewViews != null)
            previewViews.container.setVisibility(visibility);
    }

    // 하단 바를 이모티콘 상태 뷰 높이만큼 내린다.
    public final void animateBottomBar() {
        final BottomBar bottomBar = views.bottomBar;
        if (bottomBar == null)
            return;

        // A bottom bar whose content is not VISIBLE is left where it is.
        if (bottomBar.contentView.getVisibility() != View.VISIBLE)
            return;

        int translation = 0;
        final EmoticonPanel emoticonPanel = views.emoticonPanel;
        // The offset is the announce view's natural measured height while it is VISIBLE, and 0
        // otherwise, which slides the bar back.
        if (emoticonPanel != null && emoticonPanel.state != null
                && emoticonPanel.state.getVisibility() == View.VISIBLE) {
            final AnnounceView state = emoticonPanel.state;
            state.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            translation = state.getMeasuredHeight();
        }

        // The move is animated over 100ms.
        bottomBar.contentView.animate().translationY(translation).setDuration(100);
    }

    // 이하로는 소프트 키보드 등 상태 전환에 필요한 내부 함수들이다.

    // 이모티콘 패널을 연다.
    private void showKeyboardPanel() {
        // Opens the emoticon panel (mode 2) and selects the keyboard button; this button pairing
        // holds for every caller.
        if (views.panels == null)
            return;

        // 이미 출력 중인데 다시 출력할 필요는 없다.
        if (views.panels.panelMode == 2 &&
                views.panels.emoticonPanelView.getVisibility() == View.VISIBLE)
            return;

        updateSendButton();

        hidePungPanel();
        resetEmoticonAnnounce();
        // A visible preview is hidden to leave room for the panel; in portrait
        // setLandscapeVisibility does nothing.
        if (views.previewViews != null && views.previewViews.container.getVisibility() == View.VISIBLE) {
            setLandscapeVisibility(View.GONE);
        }

        // 선택돼 있던 이모티콘 패키지를 다시 선택한다.
        RecyclerView pager = emoticonFragment.recyclerView;
        // Reselects the package the fragment last showed, taken from its adapter, so reopening
        // shows the same page.
        if ((pager != null ? (PackageItemAdapter) pager.getAdapter() : null) != null) {
            RecyclerView currentPager = emoticonFragment.recyclerView;
            PackageInfo currentPackage = ((PackageItemAdapter) currentPager.getAdapter()).packageInfo;
            if (currentPackage != null) {
                emoticonFragment.showPackage(currentPackage);
            }
        }

        // ADJUST_PAN is set before the panel shows so that hiding the keyboard does not resize the
        // window; the panel takes the keyboard's place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        views.panels.emoticonPanelView.setVisibility(View.VISIBLE);
        views.panels.panelMode = 2;

        if (views.inputBar != null) {
            views.inputBar.keyboardButton.setSelected(true);
        }

        // The panel gets the stored keyboard height for the current orientation, or 0 if none has
        // been learned.
        int size = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? landscapeKeyboardHeight : portraitKeyboardHeight;
        ViewGroup.LayoutParams params = views.panels.emoticonPanelView.getLayoutParams();
        params.height = size;

        // Panels that were not GONE turn INVISIBLE and take the same height, so the slot under the
        // input bar keeps its size; GONE panels stay GONE.
        if (views.panels.extraPanelView.getVisibility() != View.GONE) {
            views.panels.extraPanelView.setVisibility(View.INVISIBLE);
            params = views.panels.extraPanelView.getLayoutParams();
            params.height = size;
        }

        if (views.panels.pungPanelView.getVisibility() != View.GONE) {
            views.panels.pungPanelView.setVisibility(View.INVISIBLE);
            params = views.panels.pungPanelView.getLayoutParams();
            params.height = size;
        }

        // The heights were written straight into the LayoutParams, so a new layout pass is
        // requested to apply them.
        getWindow().getDecorView().requestLayout();
    }

    // 확장 기능 메뉴 패널을 연다.
    public void showExtraPanel() {
        // 이미 출력 중인데 다시 출력할 필요는 없다.
        if (views.panels == null || views.panels.panelMode == 3 &&
                views.panels.extraPanelView.getVisibility() == View.VISIBLE)
            return;

        // The first open builds the menu, and an active pung mode disables the matching menu
        // entries at once.
        if (extraMenu == null) {
            createExtraMenu();

            if (views.inputBar != null && views.inputBar.pungButton.isSelected()) {
                extraMenu.setMenuClickEnable(1);
            }
        }

        updateSendButton();

        hidePungPanel();
        resetEmoticonAnnounce();
        if (views.previewViews != null && views.previewViews.container.getVisibility() == View.VISIBLE) {
            setLandscapeVisibility(View.GONE);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        views.panels.extraPanelView.setVisibility(View.VISIBLE);
        views.panels.panelMode = 3;

        if (views.inputBar != null) {
            // The extra panel pairs with the emoticon button, which is the one selected here.
            views.inputBar.emoticonButton.setSelected(true);
        }

        int size = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? landscapeKeyboardHeight : portraitKeyboardHeight;
        ViewGroup.LayoutParams params = views.panels.extraPanelView.getLayoutParams();
        params.height = size;

        if (views.panels.emoticonPanelView.getVisibility() != View.GONE) {
            views.panels.emoticonPanelView.setVisibility(View.INVISIBLE);
            params = views.panels.emoticonPanelView.getLayoutParams();
            params.height = size;
        }

        if (views.panels.pungPanelView.getVisibility() != View.GONE) {
            views.panels.pungPanelView.setVisibility(View.INVISIBLE);
            params = views.panels.pungPanelView.getLayoutParams();
            params.height = size;
        }

        getWindow().getDecorView().requestLayout();
    }

    // 펑 패널을 연다.
    final void showPungPanel() {
        // 이미 출력 중인데 다시 출력할 필요는 없다.
        if (views.panels == null || views.panels.panelMode == 1 &&
                views.panels.pungPanelView.getVisibility() == View.VISIBLE)
            return;

        // Builds the picker the first time only; later calls find it already built.
        createPungView();

        updateSendButton();

        hidePungPanel();
        resetEmoticonAnnounce();

        // Measured from the root view rather than the message list, with the same portrait
        // keyboard correction as updateLayoutSize.
        int baseWidth = 0, baseHeight = 0;
        if (views.rootView != null) {
            baseWidth = views.rootView.getWidth();
            baseHeight = views.rootView.getHeight();
        }

        boolean landOri = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        if (!landOri && adjustForKeyboard && baseHeight < baseWidth) {
            baseHeight += portraitKeyboardHeight;
        }

        int maxSide = landOri ? Math.max(baseWidth, baseHeight) : Math.min(baseWidth, baseHeight);

        pungView.setValue(maxSide);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        views.panels.pungPanelView.setVisibility(View.VISIBLE);
        views.panels.panelMode = 1;

        if(views.inputBar !=null)
        {
            views.inputBar.pungButton.setSelected(true);
        }

        // While pung mode is on, the extra menu gets setMenuClickEnable(1); turning pung off sets
        // 0.
        if (extraMenu != null)
            extraMenu.setMenuClickEnable(1);

        int size = landOri ? landscapeKeyboardHeight : portraitKeyboardHeight;
        ViewGroup.LayoutParams params = views.panels.pungPanelView.getLayoutParams();
        params.height = size;

        if (views.panels.emoticonPanelView.getVisibility() != View.GONE) {
            views.panels.emoticonPanelView.setVisibility(View.INVISIBLE);
            params = views.panels.emoticonPanelView.getLayoutParams();
            params.height = size;
        }

        if (views.panels.extraPanelView.getVisibility() != View.GONE) {
            views.panels.extraPanelView.setVisibility(View.INVISIBLE);
            params = views.panels.extraPanelView.getLayoutParams();
            params.height = size;
        }

        getWindow().getDecorView().requestLayout();
    }

    /**
     * Hides the emoticon panel's header and grid, animating the grid out and hiding the header
     * when the animation ends.
     */
    public final void hidePungPanel () {
        EmoticonPanel decorations = views.emoticonPanel;
        if (decorations == null)
            return;

        // With the header already hidden, any running grid animation is cleared and nothing else
        // changes.
        if (decorations.header.getVisibility() != View.VISIBLE) {
            decorations.grid.clearAnimation();
            return;
        }

        if (views.previewViews != null)
            views.previewViews.grid.setSelected(false);

        // The item click listener is removed as the grid animates out, so no tap is taken from the
        // hidden grid.
        AnnounceView.setAnimation(decorations.grid, false, () -> decorations.header.setVisibility(View.GONE));
        decorations.grid.setOnItemClickListener(null);
    }

    public final void resetEmoticonAnnounce() {
        EmoticonPanel decorations = views.emoticonPanel;

        // Nothing changes while the emoticon root is hidden or has no announce view.
        if (decorations == null || decorations.state == null || decorations.root.getVisibility() != View.VISIBLE)
            return;

        if (decorations.state.announceMode == 2) {
            decorations.state.setAnnounceMode(1);
        }
    }

    // 전송 버튼의 활성화 상태를 입력 내용과 선택된 아이템에 따라 갱신한다.
    public final void updateSendButton() {
        if (views.inputBar == null)
            return;

        // A disabled message field always disables sending, even with a picked item.
        if (views.inputBar.editText.isEnabled() == false) {
            views.inputBar.sendButton.setEnabled(false);
            return;
        }

        boolean hasText = false;
        Editable s = views.inputBar.editText.getText();
        if (s != null) {
            String text = s.toString();
            // Text counts only after every whitespace run is removed: "  \n " leaves nothing and
            // disables sending, while " a " keeps "a" and enables it.
            if (text != null && text.trim().replaceAll("\\s+", "").length() > 0) {
                hasText = true;
            }
        }

        // A VISIBLE picked-item container is enough to send without any text.
        boolean hasContents = views.itemHolder != null && views.itemHolder.container.getVisibility() == View.VISIBLE;

        boolean sendable = hasText || hasContents;
        views.inputBar.sendButton.setEnabled(sendable);
    }

    // 하단 스크롤 영역의 최대 높이를 키보드 및 패널 높이에 맞춘다.
    private void updateInputHeight(int keyboardSize, boolean keyboardShown) {
        // Fits the bottom bar's scroll frame to the room left under the keyboard or the extra
        // panel.
        final BottomBar bottomBar = views.bottomBar;
        if (bottomBar == null)
            return;

        final PanelContainers panels = views.panels;
        if (panels == null)
            return;

        // The extra panel's height is taken off only when no keyboard size is given and that panel
        // is VISIBLE; otherwise the keyboard size stands for it.
        int extraSize = keyboardSize <= 0 && panels.extraPanelView.getVisibility() == View.VISIBLE
                ? panels.extraPanelView.getHeight() : 0;

        if (fixedPanelHeight <= 0) {
            fixedPanelHeight = AppUtils.getStatusBarHeight(this)
                    + getResources().getDimensionPixelSize(2131165373)
                    + (getResources().getDimensionPixelSize(2131165372) / 2)
                    + (getResources().getDimensionPixelSize(2131165371) << 1)
                    + getResources().getDimensionPixelSize(2131165369);
        }

        int availableHeight = getResources().getDisplayMetrics().heightPixels;
        // For example 2340 − 400 − 900 − 0 − 130 leaves 910px of scroll height for the bottom bar.
        int maxScrollHeight = availableHeight - fixedPanelHeight - keyboardSize - extraSize - AppUtils.getNavigationBarHeight(this);
        int previousMaxSize = bottomBar.scrollFrame.maxSize;
        // The previous and current values are both read from the frame, so any adjustment
        // setMaxSize makes is part of the comparison.
        bottomBar.scrollFrame.setMaxSize(maxScrollHeight);

        boolean deltaChanged = previousMaxSize != bottomBar.scrollFrame.maxSize;

        // When the limit changed while the keyboard or the extra panel is up and the frame is
        // VISIBLE, the offset jumps to the new maximum.
        if ((keyboardShown || panels.extraPanelView.getVisibility() == View.VISIBLE)
                && bottomBar.scrollFrame.getVisibility() == View.VISIBLE && deltaChanged) {
            bottomBar.scrollFrame.offset = bottomBar.scrollFrame.maxSize;
        }
    }

    // 추가 모드 메뉴를 생성한다.
    private void createExtraMenu() {
        PanelContainers panels = views.panels;
        // Built once; later calls find extraMenu set and add nothing.
        if (panels != null && extraMenu == null) {
            extraMenu = new KeyboardMenuLayout(this);
            // The menu starts with the subclass's list as its hidden types, and
            // updateSupportedTypes passes it a new list later.
            extraMenu.setHiddenTypes(getSupportedTypes());
            extraMenu.setIOnKeyboardMenuListener(createExtraMenuListener());

            panels.extraPanelView.addView
                    (extraMenu,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    // 펑 메뉴를 생성한다.
    private void createPungView() {
        PanelContainers panels = views.panels;
        // Built once and added to fill the whole pung panel.
        if (panels != null && pungView == null) {
            final BaseActivityForChatting activity = this;
            pungView = new ScrollPickerView(this);
            pungView.setIOnPungListener(new ScrollPickerView.OnPungListener() {
                @Override
                public void onCenterClick() {
                    // Tapping the picker's centre closes the panel and brings the keyboard back.
                    activity.restoreKeyboard();
                }

                @Override
                public void onValueSelected(int newValue) {
                    // A picked value goes through setPungTime, which clamps, saves and shows it.
                    activity.setPungTime(newValue);
                }

                @Override
                public int getCurrentValue() {
                    // The picker reads its starting value straight from pungTime.
                    return activity.pungTime;
                }
            });

            panels.pungPanelView.addView
                    (pungView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    // 열려있는 패널을 닫고 소프트 키보드로 되돌린다.
    public final void restoreKeyboard() {
        // Clears the emoticon header and announce before the panels go.
        hidePungPanel();
        resetEmoticonAnnounce();

        int panelHeight = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? landscapeKeyboardHeight : portraitKeyboardHeight;
        if (views.previewViews != null && views.previewViews.container.getVisibility() == View.VISIBLE) {
            setLandscapeVisibility(View.GONE);
        }

        PanelContainers panels = views.panels;
        if (panels == null)
            return;

        // Mode 0 is set first, so keyboard reports that arrive meanwhile do not reopen a panel.
        panels.panelMode = 0;

        // With a known height the panels stay in place until the keyboard covers them, which
        // avoids a jump; the soft input mode is flipped according to panels.isAdjustResize()
        // before the deferred hide.
        if (panelHeight > 0) {
            if (panels.isAdjustResize()) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
            else {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            // Once the keyboard has taken their place, the panels go and the window resizes again.
            getWindow().getDecorView().post(() -> {
                panels.emoticonPanelView.setVisibility(View.GONE);
                panels.extraPanelView.setVisibility(View.GONE);
                panels.pungPanelView.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            });
        }
        else {
            // With no height known there is nothing to match, so the panels go at once.
            panels.emoticonPanelView.setVisibility(View.GONE);
            panels.extraPanelView.setVisibility(View.GONE);
            panels.pungPanelView.setVisibility(View.GONE);

            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        // The message field is focused and the keyboard asked for implicitly.
        if (views.inputBar != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(views.inputBar.editText,
                        InputMethodManager.SHOW_IMPLICIT);
            }

            views.inputBar.editText.requestFocus();
        }

        // Only the emoticon and keyboard buttons are deselected; pung mode stays on, and only its
        // panel closes.
        if (views.inputBar != null) {
            views.inputBar.emoticonButton.setSelected(false);
            views.inputBar.keyboardButton.setSelected(false);
        }

        updateSendButton();
    }

    // 펑 시간을 1~99 범위로 맞춰 저장하고 표시한다.
    public final void setPungTime(int time) {
        // The value in memory and on the button is clamped: 0 becomes 1 and 150 becomes 99.
        SharedPreferences preferences = getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        pungTime = time;
        if (pungTime <= 0)
            pungTime = 1;

        if (pungTime > 99)
            pungTime = 99;

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("pungTime", time);
        editor.apply();

        if (views.inputBar != null) {
            views.inputBar.pungButton.setText(String.valueOf(pungTime));
        }
    }

    // 입력창 하단 도구 버튼들의 핸들러를 연결한다.
    public void initKeyboardToolLayout() {
        // Send starts disabled and is enabled later by text or a picked item.
        InputBar inputBar = views.inputBar;
        if (inputBar == null)
            return;

        inputBar.emoticonButton.setOnClickListener(this::onEmoticonButtonClick);
        inputBar.pungButton.setOnClickListener(this::onPungButtonClick);
        inputBar.keyboardButton.setOnClickListener(this::onKeyboardButtonClick);
        inputBar.sendButton.setEnabled(false);
        inputBar.sendButton.setOnClickListener(this::onSendButtonClick);
    }

    /**
     * Turns pung mode off when the button is selected, closing its panel if VISIBLE, and otherwise
     * opens the pung panel, which selects the button.
     */
    public void togglePungPanel() {
        InputBar inputBar = views.inputBar;
        if (inputBar == null)
            return;

        if (inputBar.pungButton.isSelected()) {
            if (views.panels != null
                    && views.panels.pungPanelView.getVisibility() == View.VISIBLE) {
                restoreKeyboard();
            }

            // The button's background is reset and setPungTime rewrites its label from the current
            // value.
            inputBar.pungButton.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_chat_boom_selector);
            inputBar.pungButton.setSelected(false);
            setPungTime(pungTime);

            if (extraMenu !=null)
                extraMenu.setMenuClickEnable(0);
        } else {
            // Deselects the other two tool buttons so only the pung button shows as selected.
            InputBar bar = views.inputBar;
            if (bar != null) {
                bar.emoticonButton.setSelected(false);
                bar.keyboardButton.setSelected(false);
            }

            showPungPanel();
        }

        updateSendButton();
    }

    // 메시지 입력창 핸들러 연결 작업을 수행한다.
    public void setupInputListeners() {
        final BaseActivityForChatting activity = this;

        final InputBar inputBar = views.inputBar;
        if (inputBar == null)
            return;

        final KeyboardAwareEditText editText = inputBar.editText;
        ManageSetting setting=ManageSetting.getInstance();
        // The field's enter-key behaviour comes from the saved settings; handleKeyEvent reads it
        // on each Enter.
        editText.setKeyboardEnterKeyMode(ManageSetting.getKeyboardEnterKeyMode(this));
        editText.addTextChangedListener(new TextWatcherAdapter(editText) {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    // Non-empty text goes through updateSendButton, which still rejects text that
                    // is only whitespace.
                    if (s.length() > 0) {
                        activity.updateSendButton();
                        return;
                    }

                    // Empty text leaves sending enabled only while a picked item is shown.
                    boolean hasContents = activity.views.itemHolder != null
                            && activity.views.itemHolder.container.getVisibility() == View.VISIBLE;
                    if (hasContents) {
                        inputBar.sendButton.setEnabled(true);
                        return;
                    }
                    inputBar.sendButton.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Key events from the field's IME listener go to handleKeyEvent with the field itself.
        editText.setOnEditTextImeBackListener((v, event, text) -> activity.handleKeyEvent(editText, v, event));

        // Editor actions are handled by handleKeyCode, whose false return lets the field's default
        // handling continue.
        editText.setOnEditorActionListener((v, actionId, event) -> activity.handleKeyCode(actionId));
        editText.setOnClickListener(activity::onEditTextClick);
        // Returning false keeps the platform's long-press text selection.
        editText.setOnLongClickListener(v -> false);
    }

    // 메시지 입력창에서의 키 입력(엔터 개행/전송, 뒤로 가기)을 처리한다.
    final void handleKeyEvent(KeyboardAwareEditText editText, KeyboardAwareEditText v, KeyEvent event) {
        // While a fragment is on the back stack, the field's keys are left to it.
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentCount > 0)
            return;

        if (v.isFocused()) {
            // On Enter release: Alt alone sends, Ctrl alone or Shift alone adds a newline, no
            // modifier follows the enter-key mode, and any other mix does nothing.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                boolean bAlt, bCtrl, bShift;
                bAlt = event.isAltPressed();
                bCtrl = event.isCtrlPressed();
                bShift = event.isShiftPressed();

                if (bAlt && !bCtrl && !bShift) {
                    sendMessage();
                }
                else if (!bAlt && bCtrl && !bShift) {
                    // The newline always goes at the end, not at the cursor: "hi|there" becomes
                    // "hithere" plus a newline, and the cursor moves to the end.
                    String msg = String.format("%s\n", editText.getText());
                    editText.setText(msg);
                    editText.setSelection(editText.length());
                }
                else if (!bAlt && !bCtrl && bShift) {
                    String msg = String.format("%s\n", editText.getText());
                    editText.setText(msg);
                    editText.setSelection(editText.length());
                }
                else if ((!bAlt) && (!bCtrl) && (!bShift)) {
                    // enterKeyMode 1: 개행, 2: 전송
                    if (editText.keyboardEnterKeyMode == 1) {
                        String msg = String.format("%s\n", editText.getText());
                        editText.setText(msg);
                        editText.setSelection(editText.length());
                    }
                    else if (editText.keyboardEnterKeyMode == 2) {
                            sendMessage();
                    }
                }
            }
            else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                PanelContainers panels = views.panels;
                if (panels != null) {
                    panels.panelMode = 0;

                    if (panels.emoticonPanelView.getVisibility() != View.GONE) {
                        if (panels.emoticonPanelView.getVisibility() == View.VISIBLE)
                            reopenKeyboard = true;

                        panels.emoticonPanelView.setVisibility(View.GONE);
                    }

                    if (panels.extraPanelView.getVisibility() != View.GONE) {
                        if (panels.extraPanelView.getVisibility() == View.VISIBLE)
                            reopenKeyboard = true;

                        panels.extraPanelView.setVisibility(View.GONE);
                        // Hiding the extra panel frees its room, so the scroll height is worked
                        // out again with no keyboard.
                        updateInputHeight(0, false);
                    }

                    if (panels.pungPanelView.getVisibility() != View.GONE) {
                        if (panels.pungPanelView.getVisibility() == View.VISIBLE)
                            reopenKeyboard = true;

                        panels.pungPanelView.setVisibility(View.GONE);
                    }
                }

                InputBar inputBar = views.inputBar;
                if (inputBar != null) {
                    inputBar.emoticonButton.setSelected(false);
                    inputBar.keyboardButton.setSelected(false);
                }

                // After 500ms the keyboard is brought back once through reopenKeyboard.
                if (reopenKeyboard) {
                    Handler handler = new Handler();
                    handler.postDelayed(this::reopenKeyboard, 500);
                }
            }
        }
    }

    // The chat connection's sender that onCreate and onResume flushed stands nowhere in the tree:
    // this step has no behaviour.
    private void flushSender() {
    }

    // Brings the keyboard back when Back closed a visible panel (reopenKeyboard).
    final void reopenKeyboard() {
        // Does nothing unless a panel was just closed by Back, and clears the flag so overlapping
        // posts act once.
        if (isDestroyed() || !reopenKeyboard)
            return;

        reopenKeyboard = false;
        restoreKeyboard();
    }

    // A tap on the picked emoticon's preview takes it off the message.
    final void clearPickedItem(ChatViews.ItemHolder itemHolder) {
        // Hiding the container makes updateSendButton ignore the item, so with empty text sending
        // is disabled again.
        itemHolder.container.setVisibility(View.GONE);
        itemHolder.imageView.setTag(2131756789, null);
        updateSendButton();
    }

    /**
     * The value is the editor action id; 4 is EditorInfo.IME_ACTION_SEND, so the keyboard's send
     * action sends the message. False is returned in every case.
     */
    public final boolean handleKeyCode(final int keyCode) {
        if (this.isDestroyed())
            return false;

        if (keyCode == 4) {
            sendMessage();
        }
        return false;
    }

    // 키보드 등 입력창을 처음 선택된 상태로 되돌린다.
    public final void resetInputState() {
        if(this.isDestroyed())
            return;

        // Every panel goes GONE and the mode returns to 0, whatever was open.
        PanelContainers panels = views.panels;
        if (panels != null) {
            panels.emoticonPanelView.setVisibility(View.GONE);
            panels.extraPanelView.setVisibility(View.GONE);
            panels.pungPanelView.setVisibility(View.GONE);
            panels.panelMode = 0;
        }

        InputBar inputBar = views.inputBar;
        if (inputBar != null) {
            inputBar.emoticonButton.setSelected(false);
            inputBar.keyboardButton.setSelected(false);
        }

        if(views.inputBar!=null)
        {
            // The field keeps focus while the soft input mode below hides the keyboard.
            views.inputBar.editText.requestFocus();
        }

        // This mode value holds only the hidden-state flag, so the adjust part stays unspecified
        // until a later call sets ADJUST_RESIZE or ADJUST_PAN.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().getDecorView().requestLayout();

        // Landscape extras come back; in portrait this does nothing.
        setLandscapeVisibility(View.VISIBLE);

        hidePungPanel();

        updateSendButton();
    }

    // 메시지 리스트가 제일 아래까지 스크롤되어 있는지 판단한다.
    public static boolean isListAtBottom(ListView messageList) {
        // A null list counts as not at the bottom.
        if (messageList == null) {
            return false;
        }

        int last = messageList.getLastVisiblePosition();
        // No visible position, as in an empty or not yet laid out list, counts as the bottom.
        if (last < 0) {
            return true;
        }

        // Footers are left out, so the last message row decides.
        int count = messageList.getChildCount() - messageList.getFooterViewsCount();
        if (count > 0) {
            // 마지막 항목의 아래쪽이 보이고, 끝에서 두 번째 이후 항목까지 보이는 경우
            boolean messageBottomVisible = messageList.getChildAt(count - 1).getBottom() <= messageList.getBottom();
            // One row of slack: with 50 rows a last visible position of 48 passes and 47 fails.
            boolean lastMessageAtBottom = last >= messageList.getCount() - 2;
            if (messageBottomVisible && lastMessageAtBottom)
                return true;
        }
        return false;
    }

    public final void setupBottomBar() {
        final BottomBar bottomBar = views.bottomBar;
        if (bottomBar == null)
            return;

        // Both parts start hidden, and the first height is worked out as if a 140dp keyboard were
        // shown.
        bottomBar.scrollFrame.setVisibility(View.GONE);
        bottomBar.contentView.setVisibility(View.GONE);
        updateInputHeight(AppUtils.dpToPx(this, 140.0F), false);

        bottomBar.scrollFrame.setOnHandleOffsetChangedListener(offset -> {
            // A moved handle can bring the list's end into view, as a scroll can.
            if (isListAtBottom(bottomBar.messageList))
                bottomBar.scrollButton.setVisibility(View.GONE);
        });

        // Mirrors the main list's rules: the scroll button hides at the bottom, and auto-scroll
        // turns off during a finger scroll and returns only if the scroll ends at the bottom.
        bottomBar.messageList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isListAtBottom(bottomBar.messageList)) {
                    bottomBar.scrollButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    bottomBar.messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                }
                else if (scrollState != SCROLL_STATE_FLING) {
                    if (isListAtBottom(bottomBar.messageList)) {
                        bottomBar.messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                    }
                    else {
                        bottomBar.messageList.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                    }
                }
            }
        });

        // Tapping the content jumps the bottom bar's list to its last row.
        bottomBar.contentView.setOnClickListener(v -> bottomBar.messageList.setSelection(bottomBar.messageList.getCount() - 1));
    }

    public final void loadPungTime() {
        InputBar inputBar = views.inputBar;
        if (inputBar == null)
            return;

        // Read from preferences only while pungTime is 0, defaulting to 10 when nothing was saved.
        if (pungTime == 0) {
            SharedPreferences preferences = getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
            pungTime = preferences.getInt("pungTime", 10);
        }

        if (views.inputBar != null) {
            views.inputBar.pungButton.setText(String.valueOf(pungTime));
        }
    }

    // 지원되는 메시지 형식에 따라 입력 도구 버튼을 보이거나 숨긴다.
    public void updateSupportedTypes() {
        InputBar inputBar = views.inputBar;
        if (inputBar == null)
            return;

        List<String> types = getSupportedTypes();
        // The emoticon button hides only when all seven of these types are in the list; missing
        // any one shows it.
        boolean imageVideoContactAudioPlaceFileLive = types != null
                && types.contains("image")
                && types.contains("video")
                && types.contains("contact")
                && types.contains("audio")
                && types.contains("place")
                && types.contains("file")
                && types.contains("live");
        if (imageVideoContactAudioPlaceFileLive) {
            inputBar.emoticonButton.setVisibility(View.GONE);
        }
        else {
            inputBar.emoticonButton.setVisibility(View.VISIBLE);
        }

        if (extraMenu != null) {
            extraMenu.setHiddenTypes(types);
        }

        if (types != null && types.contains("pung")) {
            inputBar.pungButton.setVisibility(View.GONE);
        }
        else {
            // With the pung button shown, the extra menu's entries follow whether pung mode is
            // selected: 1 when selected, 0 otherwise.
            inputBar.pungButton.setVisibility(View.VISIBLE);
            if (extraMenu != null) {
                extraMenu.setMenuClickEnable(inputBar.pungButton.isSelected() ? 1 : 0);
            }
        }

        if (types != null && types.contains("emoji")) {
            inputBar.keyboardButton.setVisibility(View.GONE);
        }
        else {
            inputBar.keyboardButton.setVisibility(View.VISIBLE);
        }
    }

    // 텍스트에 포함된 이모티콘 키워드를 괄호를 뗀 이름으로 모은다.
    public final List<String> findSupportedTypes(String text) {
        List<String> items = new ArrayList<>();
        // Keys are keywords wrapped in one character at each end and must be at least two
        // characters long; every key found in the text adds its inner name once.
        if (emoticonFragment.pathIndexMap != null) {
            for (Map.Entry<String, Integer> entry : emoticonFragment.pathIndexMap.entrySet()) {
                String keyword = entry.getKey();
                if (text.contains(keyword)) {
                    // 괄호 제거
                    keyword = entry.getKey();
                    // Strips the first and last character: "(smile)" gives "smile".
                    keyword = keyword.substring(1, keyword.length() - 1);
                    if (items.contains(keyword) == false)
                        items.add(keyword);
                }
            }
        }
        return items;
    }

    public final void applyPackageItems(final List<String> items) {
        // Each name is compared with the items of every package, and each match is added to the
        // recent icons, so a name found in two packages adds two items.
        if (emoticonFragment.packages == null)
            return;

        for (String name : items) {
            for (PackageInfo pack : emoticonFragment.packages) {
                if (pack.getItemList() != null) {
                    for (PackageItemInfo item : pack.getItemList()) {
                        if (item.getItemName() != null && item.getItemName().equals(name) == true) {
                            AnimatedImageLoader.addRecentIcon(this, item);
                        }
                    }
                }
            }
        }
    }

    public final int getPungTime() {
        return pungTime;
    }

    /**
     * Acts only while pung mode is selected: it turns the mode off, closes the panel if VISIBLE,
     * and otherwise just refreshes the send button.
     */
    public final void closePungPanel() {
        if(this.isDestroyed())
            return;

        PanelContainers panels = views.panels;
        InputBar inputBar = views.inputBar;
        if (panels == null || inputBar == null)
            return;

        if (!inputBar.pungButton.isSelected())
            return;

        inputBar.pungButton.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.tm_ic_chat_boom_selector);
        inputBar.pungButton.setSelected(false);
        // Rewrites the button's label from the current value after its background is reset.
        setPungTime(pungTime);

        if (panels.pungPanelView.getVisibility() == View.VISIBLE) {
            restoreKeyboard();
        }
        else {
            updateSendButton();
        }

        // Re-enables the extra menu entries that pung mode had disabled.
        if (extraMenu != null)
            extraMenu.setMenuClickEnable(0);
    }

    /**
     * A message gets the pung time only while the pung button is selected; otherwise it is left
     * unchanged.
     */
    public final void attachPung(TalkInfo message) {
        InputBar inputBar = views.inputBar;
        if (inputBar != null && inputBar.pungButton.isSelected())
            message.setPung(pungTime);
    }

    // 대기 중인 상태 변경을 바로 실행한다.
    public final void flushPendingUpdate() {
        PendingUpdate pending = pendingUpdate;
        if (pending != null)
            pending.run();
    }

    // key와 같은 대기 중인 상태 변경이 있다면 바로 실행한다.
    public final void cancelPendingUpdate(String key) {
        PendingUpdate pending = pendingUpdate;
        // A null key matches nothing, and a pending update whose own key is null is never run
        // here.
        if (pending != null && (key == null ? false : key.equals(pending.key))) {
            pending.run();
        }
    }

    public void updatePreview() {
        PreviewViews previewViews = views.previewViews;
        if (previewViews == null)
            return;

        // Title and subtitle come from the subclass each time this runs.
        previewViews.title.setText(getPreviewTitle());

        String subtitle = getPreviewSubtitle();
        if (subtitle != null) {
            previewViews.subtitle.setVisibility(View.VISIBLE);
            previewViews.subtitle.setText(subtitle);
        }
        else {
            previewViews.subtitle.setVisibility(View.GONE);
        }

        if (isPreviewVisible()) {
            previewViews.grid.setVisibility(View.VISIBLE);

            // 화면 너비에 맞춰 그리드 열 수를 정한다.
            final int newCount = getResources().getDisplayMetrics().widthPixels
                    / AppUtils.dpToPx(getApplicationContext(), 87.0F);

            // The new count goes to the emoticon panel's grid, and only while the preview is
            // shown.
            if (views.emoticonPanel != null)
                views.emoticonPanel.grid.setNumColumns(newCount);
        }
        else {
            previewViews.grid.setVisibility(View.GONE);
            previewViews.grid.setSelected(false);
        }
    }

    // 연락처 메시지를 vCard 화면으로 연다. vCard가 없으면 이름과 전화번호로 만든다.
    public final void openContact(TalkInfo message) {
        if (message == null)
            return;

        // Input is reset first, so no panel or keyboard stays over the contact screen.
        resetInputState();

        String vCardData = message.getVCard();

        if ((vCardData == null || vCardData.isEmpty()) && message.getContactPhone() != null) {
            // The built card holds a version, a formatted name and the phone; the name falls back
            // to the phone number when it is empty.
            VCardBuilder builder = new VCardBuilder();

            builder.begin();
            builder.appendVersion();
            if (message.getContactName() != null && message.getContactName().isEmpty() == false)
                builder.appendFormattedName(message.getContactName(), VCardBuilder.getNameParams());
            else
                builder.appendFormattedName(message.getContactPhone(), VCardBuilder.getNameParams());

            builder.appendPhone(message.getContactPhone(), VCardBuilder.getPhoneType(2), false);
            builder.end();

            StringBuilder buffer = builder.builder;
            vCardData = buffer == null ? null : buffer.toString();
        }

        // With neither a vCard nor a phone number, nothing opens.
        if (vCardData != null && vCardData.length() > 0) {
            Intent intent = new Intent(this, ContactActivity.class);
            intent.putExtra("view_mode", 1);
            intent.putExtra("vcard_data", vCardData);
            startActivity(intent);
        }
    }

    public final void openMap(TalkInfo message) {
        // The input is reset even when the map cannot open.
        resetInputState();

        // Without Google Play services the map is not opened.
        if (AppUtils.isGooglePlayServicesAvailable(this) == false)
            return;

        // Missing or non-numeric coordinates make parseDouble throw, and the empty catch means
        // nothing opens.
        try {
            String lat = message.getAddressLat();
            String lng = message.getAddressLng();

            Intent intent = new Intent(this, MapPickerActivity.class);
            intent.putExtra("mode", 1);
            intent.putExtra("lat", Double.parseDouble(lat));
            intent.putExtra("lng", Double.parseDouble(lng));
            intent.putExtra("bClose", true);
            intent.putExtra("bCapsule", false);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    // 위치를 새로 고른다.
    public final void openLocationPicker() {
        Intent intent = new Intent(this, MapPickerActivity.class);
        // The result comes back as request code 4000, which builds and sends the place message.
        startActivityForResult(intent, 4000);

        if (views.inputBar != null) {
            // The pung button stays disabled until the place result or the next resume enables it.
            views.inputBar.pungButton.setEnabled(false);
        }
    }

    public final void initSupportedTypes() {
        // Forces a fresh load on each call, replacing the cached set.
        extraMenuLoaded = false;
        if (!extraMenuLoaded) {
            extraMenuLoaded = true;
            supportedTypes = loadSupportedTypes();
        }
    }

    public final boolean isTextSupported(Editable s) {
        // Loads the set on the first call only, caching even a null result.
        if (extraMenuLoaded == false) {
            extraMenuLoaded = true;
            supportedTypes = loadSupportedTypes();
        }

        if (supportedTypes == null)
            return false;

        // Returns whatever the highlighter reports for the set, the colour resource and the
        // editable text.
        return BanWordHighlighter.highlightBanWords(supportedTypes, ContextCompat.getColor(this, 2131099750), s, null);
    }

    public void onEditTextClick(View v) {
        // The debounce result is ignored, so every tap schedules a keyboard restore after 30ms.
        AppUtils.debounce();
        Handler handler = new Handler();
        handler.postDelayed(this::restoreKeyboard, 30);
    }

    public void onEmoticonButtonClick(View v) {
        if (isDestroyed() || isFinishing())
            return;

        // A rejected debounce drops rapid repeated taps.
        if (AppUtils.debounce() == false)
            return;

        // While the suggestion bar is VISIBLE, the tool buttons do nothing.
        if (views.suggestionBar != null && views.suggestionBar.getVisibility() == View.VISIBLE)
            return;

        InputBar inputBar = views.inputBar;
        if (inputBar != null) {
            inputBar.keyboardButton.setSelected(false);
            // A second tap on the selected button closes the extra panel and returns to the
            // keyboard.
            if (inputBar.emoticonButton.isSelected()) {
                restoreKeyboard();
                return;
            }
            showExtraPanel();
            // The height is worked out with keyboard size 0, so the VISIBLE extra panel's own
            // height is taken off.
            updateInputHeight(0, false);
        }
    }

    public void onPungButtonClick(View v) {
        if (isDestroyed() || isFinishing())
            return;

        if (AppUtils.debounce() == false)
            return;

        if (views.suggestionBar != null && views.suggestionBar.getVisibility() == View.VISIBLE)
            return;

        // Goes through the same debounce and suggestion-bar checks as the other tool buttons.
        togglePungPanel();
    }

    public void onKeyboardButtonClick(View v) {
        if (isDestroyed() || isFinishing())
            return;

        if (AppUtils.debounce() == false)
            return;

        if (views.suggestionBar != null && views.suggestionBar.getVisibility() == View.VISIBLE)
            return;

        InputBar inputBar = views.inputBar;
        if (inputBar != null) {
            inputBar.emoticonButton.setSelected(false);
            // A second tap on the selected keyboard button closes the emoticon panel and brings
            // the keyboard back.
            if (inputBar.keyboardButton.isSelected()) {
                restoreKeyboard();
                return;
            }
            showKeyboardPanel();
        }
    }

    public void onSendButtonClick(View v) {
        // Only a tap the debounce accepts sends the message.
        if (AppUtils.debounce()) {
            sendMessage();
        }
    }
}
