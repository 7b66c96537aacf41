package app;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

import common.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import o.ActivityEventHandler;
import o.ClearFocusTask;
import o.FindPlayWaitFragmentTask;
import o.PlayPendingFragment;
import o.LiveChatFragment;
import o.LiveItemSelectFragment;
import o.PlayWaitFragment;
import o.LiveRoomFragment;
import o.ManagerOptionDialogFragment;
import o.PlayConnectFragment;
import o.PlayConnectTask;
import o.PlaySurfaceFragment;
import o.ShowSoftInputTask;

/**
 * The live player screen app.LiveJoinHandler.startLive starts (extras "liveID", "starUserIdx",
 * "bansWordList", "isManager": the SavedStateHandle keys PlayViewModelImpl reads). A shell: its
 * PlayViewModelImpl comes from the activity's factory and drives the controls of layout activity_player
 * through the first commit's binding (app.ResultBindingImpl), and each page is shown while its arguments
 * are set (likeArgs: the like page, o.LiveRoomFragment; chatArgs: the chat page, o.LiveChatFragment);
 * the viewer's and the manager's option sheets (menuArgs, managerMenuArgs) and the nickname dialog
 * (nickNameArgs) open when their arguments come; its popups and toasts show, its finish event closes
 * the screen, and back asks to leave. The video page (o.PlaySurfaceFragment) comes with playArgs, under the
 * other pages.
 */
public class PlayActivity extends BaseActivity {

    PlayViewModelImpl viewModel;
    /** The player's controls (layout activity_player) over the view model. */
    public ResultBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        viewModel = new ViewModelProvider(this).get(PlayViewModelImpl.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.likeButton.setOnClickListener(v -> viewModel.sendLike());
        showPage(R.id.result_binding_view, viewModel.getReadyArgs(), "PlayWaitFragment", PlayWaitFragment.class,
                (scope, continuation) -> new FindPlayWaitFragmentTask(this).run(continuation));
        showPage(R.id.result_binding_view, viewModel.getPendingArgs(), "pending", PlayPendingFragment.class, null);
        showPage(R.id.result_binding_view, viewModel.getConnectArgs(), "PlayConnectFragment", PlayConnectFragment.class,
                (scope, continuation) -> new PlayConnectTask(this).run(continuation));
        // The video page (once the live can play: playArgs is set once and stays), under the other pages.
        showPage(R.id.result_binding_view_2, viewModel.getPlayArgs(), "PlaySurfaceFragment", PlaySurfaceFragment.class, null);
        showPage(R.id.result_binding_view, viewModel.getLikeArgs(), "like", LiveRoomFragment.class, null);
        showPage(R.id.result_binding_view, viewModel.getChatArgs(), "chat", LiveChatFragment.class, null);
        showSheet(viewModel.getMenuArgs(), "PlayOptionFragment", PlayOptionFragment::new);
        showSheet(viewModel.getManagerMenuArgs(), "ManagerOptionDialogFragment", ManagerOptionDialogFragment::new);
        showSheet(viewModel.getShareArgs(), "LiveItemSelectFragment", LiveItemSelectFragment::new);
        viewModel.getPopupEvent().observe(this, popup -> {
            if (popup != null) {
                ActivityEventHandler.handle(this, popup);
            }
        });
        viewModel.getToastEvent().observe(this, toast -> {
            if (toast != null) {
                AppUtils.showToast(this, toast.text(this));
            }
        });
        viewModel.getFinishEvent().observe(this, finish -> {
            if (Boolean.TRUE.equals(finish)) {
                finish();
            }
        });
        // The view model's text for the chat input: the ban words marked, or empty after a send.
        viewModel.getChatInputText().observe(this, text -> {
            if (text != null) {
                binding.mEditText.setText(text);
                binding.mEditText.setSelection(binding.mEditText.length());
            }
        });
        viewModel.getHideKeyboard().observe(this, hide -> {
            if (Boolean.TRUE.equals(hide)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(binding.mEditText.getWindowToken(), 0);
                runTask((scope, continuation) -> new ClearFocusTask(this).run(continuation));
            }
        });
        viewModel.getNickNameArgs().observe(this, bundle -> {
            if (bundle != null && getSupportFragmentManager().findFragmentByTag("NicknameDecideFragment") == null) {
                // Once the nickname is decided, the chat input takes the focus and the keyboard.
                NicknameDecideFragment.Companion.show(getSupportFragmentManager(), bundle, () -> {
                    runTask((scope, continuation) -> new ShowSoftInputTask(this).run(continuation));
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /** The view model rejoins (and fetches the like authority) on each start, and leaves the live on each stop. */
    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }

    /** The one-shot events are cleared before the state is saved, so a recreated screen does not show them again. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        viewModel.clearEvents();
        super.onSaveInstanceState(outState);
    }

    /** Back asks to leave the live (the view model's leave popup), as the broadcaster's screen hands back to its view model. */
    @Override
    public void onBackPressed() {
        if (getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            super.onBackPressed();
        } else {
            viewModel.showLeavePopup();
        }
    }

    /** Opens the sheet with the bundle as its arguments when one comes and the sheet is not open yet. */
    private void showSheet(LiveData<Bundle> args, String tag, Function0<DialogFragment> sheets) {
        args.observe(this, bundle -> {
            if (bundle != null && getSupportFragmentManager().findFragmentByTag(tag) == null) {
                DialogFragment sheet = sheets.invoke();
                sheet.setArguments(bundle);
                sheet.show(getSupportFragmentManager(), tag);
            }
        });
    }

    /** Runs one of the first commit's screen tasks in the screen's lifecycle scope. */
    private void runTask(Function2<CoroutineScope, Continuation<? super Unit>, Object> task) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * Adds the page into the container with the bundle as its arguments when one comes, removes it when null: at once, or
     * by the first commit's task for the page (the wait and connect pages go 100 ms later).
     */
    private void showPage(int container, LiveData<Bundle> args, String tag, Class<? extends Fragment> page,
            Function2<CoroutineScope, Continuation<? super Unit>, Object> removal) {
        args.observe(this, bundle -> {
            FragmentManager manager = getSupportFragmentManager();
            Fragment shown = manager.findFragmentByTag(tag);
            if (bundle != null && shown == null) {
                manager.beginTransaction().add(container, page, bundle, tag).commit();
            } else if (bundle == null && shown != null) {
                if (removal != null) {
                    runTask(removal);
                } else {
                    manager.beginTransaction().remove(shown).commit();
                }
            }
        });
    }
}
