package app;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import com.soldeno.lysn.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity {
    public static Boolean enabledFlag;
    public static int mediaMetadataType = 1;
    public static int mediaItemType = 3;
    static int stateCounter;
    static int stateToggle;
    private static byte[] cipherBytes;
    private static int showCount;
    private View secondView;
    private ImageView arrowLeft;
    private ImageView arrowRight;
    private View firstView;
    private View leftView;
    private View centerView;
    private View rightView;
    private View titleView;
    private View footerView;
    private ImageView arrowImage;
    SyncHelper helper = null;
    private BroadcastReceiver receiver = null;
    private View openView;
    private View closeView;
    private View thirdView;
    private View fourthView;
    private View fifthView;
    private View lastView;
    private MenuLayout animatedView;
    private ResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ResultContracts.StartForResult(),
            new SettingsResultCallback(this));
    boolean stateChecked;
    boolean stateUpdated;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private void startWebViewMode() {
        // Does nothing when the web view cannot be opened.
        if (!AppUtils.canOpenWebView()) {
            return;
        }
        Intent webIntent = new Intent(this, WebViewActivity.class);
        webIntent.putExtra("dontalk_webview_mode", 1);
        startActivity(webIntent);
    }

    final void refreshMenuVisibility() {
        AppUtils.checkFirstMenu();
        firstView.setVisibility(View.VISIBLE);
        AppUtils.checkSecondMenu();
        secondView.setVisibility(View.VISIBLE);
        // Third and fourth menus depend on per-context checks. First, second and fifth are always
        // shown after their checks run.
        thirdView.setVisibility((AppUtils.isThirdMenuEnabled(this)) ? View.VISIBLE : View.GONE);
        fourthView.setVisibility((AppUtils.isFourthMenuEnabled(this)) ? View.VISIBLE : View.GONE);
        AppUtils.checkFifthMenu();
        fifthView.setVisibility(View.VISIBLE);
    }

    // Builds a dialog with one title item and two buttons.
    private void showDialog() {
        ItemListDialog.Builder builder = new ItemListDialog.Builder(this);
        DialogItem[] items = {new TitleItem(2131755136)};
        DialogParams params = (DialogParams) builder.params.getValue();
        Object[] itemArray = Arrays.copyOf(items, items.length);
        List itemList;
        // An empty array falls back to the shared empty list instead of wrapping a zero-length
        // array.
        if (itemArray.length > 0) {
            itemList = Arrays.asList(itemArray);
        } else {
            itemList = EmptyItems.LIST;
        }
        ((ArrayList) params.items.getValue()).addAll(itemList);
        DialogButton[] buttons = {new PrimaryButton(new PrimaryAction.Handler(this)),
                new SecondaryButton(new SecondaryAction.Handler(this))};
        DialogParams buttonParams = (DialogParams) builder.params.getValue();
        Object[] buttonArray = Arrays.copyOf(buttons, buttons.length);
        List buttonList;
        if (buttonArray.length > 0) {
            buttonList = Arrays.asList(buttonArray);
        } else {
            buttonList = EmptyItems.LIST;
        }
        buttonParams.setButtons(buttonList);
        Dialog dialog = new ItemListDialog(builder.context,
                (DialogParams) builder.params.getValue(),
                (byte) 0);
        // The dialog can be cancelled only when its cancel button has a click listener.
        dialog.setCancelable(((DialogParams) builder.params.getValue()).layout.cancelButton.hasOnClickListeners());
        dialog.show();
    }

    private void updateHelper() {
        helper.manager.refresh();
    }

    private void runOptimizationCheck() {
        requestIgnoreBatteryOptimization();
    }

    private void checkAndUpdate() {
        // Refreshes only when the status is not ready. helper must be set before this runs.
        if (StatusChecker.isReady(this)) {
            return;
        }
        helper.manager.refresh();
    }

    @SuppressLint("BatteryLife")
    private void requestIgnoreBatteryOptimization() {
        android.os.PowerManager pm = (android.os.PowerManager) getSystemService(POWER_SERVICE);
        // Without a PowerManager no request is made.
        if (pm == null) return;

        String packageName = getPackageName();
        // A null or empty package name would build an invalid package: URI, so no request is made.
        if (packageName != null && !packageName.isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(android.net.Uri.parse("package:" + packageName));
            try {
                settingsLauncher.launch(intent, null);
            } catch (Exception e) {
                AppUtils.showToast(this, getString(2131756430), android.widget.Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * UNSPECIFIED lets each view report its natural width, ignoring the parent.
     */
    private void equalizeWidths() {
        leftView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        centerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        rightView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int leftWidth = leftView.getMeasuredWidth();
        int centerWidth = centerView.getMeasuredWidth();
        int rightWidth = rightView.getMeasuredWidth();
        // Largest natural width wins: widths 80, 120 and 100 all become 120.
        int maxWidth = leftWidth >= centerWidth && leftWidth >= rightWidth ? leftWidth :
                (centerWidth >= leftWidth && centerWidth >= rightWidth ? centerWidth : rightWidth);
        leftView.getLayoutParams().width = maxWidth;
        centerView.getLayoutParams().width = maxWidth;
        rightView.getLayoutParams().width = maxWidth;
        leftView.invalidate();
        centerView.invalidate();
        rightView.invalidate();
        // titleView and footerView are assigned only here, so this must run before showViews or
        // animateHide uses them.
        titleView = findViewById(R.id.connectionBanner);
        footerView = findViewById(R.id.relativeLayout1);
        titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        footerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int titleWidth = titleView.getMeasuredWidth();
        int footerWidth = footerView.getMeasuredWidth();
        // Title and footer share the wider of their two widths, separately from the three views
        // above.
        int commonWidth = titleWidth >= footerWidth ? titleWidth : footerWidth;
        titleView.getLayoutParams().width = commonWidth;
        footerView.getLayoutParams().width = commonWidth;
        titleView.invalidate();
        footerView.invalidate();
    }

    private void showViews() {
        leftView.setVisibility(View.VISIBLE);
        centerView.setVisibility(View.VISIBLE);
        rightView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        lastView.setVisibility(View.VISIBLE);
        // Right, centre, left take indices 0, 1, 2, so the left view overshoots farthest.
        animateTranslateIn(rightView, 0);
        animateTranslateIn(centerView, 1);
        animateTranslateIn(leftView, 2);
        Animation fadeIn = AnimationUtils.loadAnimation(this, 2130772005);
        animatedView.startAnimation(fadeIn);
    }

    // Moves the view up past its resting offset, then lets it settle back to that offset.
    private void animateTranslateIn(final View target, int index) {
        final double scale = AppUtils.dpToPx(this, 8.0F);
        int baseDistance;
        int delayDistance;

        if (index == 0) {
            // Rise grows by half a step per index: if scale is 16 px, index 0 gives 16, 1 gives 24
            // and 2 gives 32. Any other index gets no resting offset.
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = getResources().getDimensionPixelSize(2131165390);
        } else if (index == 1) {
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = getResources().getDimensionPixelSize(2131165391);
        } else if (index == 2) {
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = getResources().getDimensionPixelSize(2131165392);
        } else {
            baseDistance = (int) (scale + scale * 0.5 * index);
            delayDistance = 0;
        }

        // First rise to -(baseDistance + delayDistance) in 100 ms, then settle at -delayDistance
        // in 150 ms. Clearing the listener keeps a HideListener that animateHide left on this
        // view's animator from firing during the show.
        target.animate().translationY(-(baseDistance + delayDistance)).setDuration(100).withEndAction(new Runnable() {
            @Override
            public final void run() {
                target.animate().translationY(-delayDistance).setDuration(150);
            }
        }).setListener(null);

        android.view.animation.AlphaAnimation alphaAnim = new android.view.animation.AlphaAnimation(0.0F, 1.0F);
        alphaAnim.setDuration(200);
        target.startAnimation(alphaAnim);
    }

    private void fadeOutView(View view) {
        // Translation applies even to hidden views, so every view ends at the same offset. Only
        // visible views fade.
        view.animate().translationY(-getResources().getDimensionPixelSize(2131165389));
        android.view.animation.AlphaAnimation alphaAnim = new android.view.animation.AlphaAnimation(1.0F, 0.0F);
        alphaAnim.setDuration(200);
        if (view.getVisibility() == View.VISIBLE) view.startAnimation(alphaAnim);
    }

    private void animateHide() {
        fadeOutView(leftView);
        fadeOutView(centerView);
        fadeOutView(rightView);
        fadeOutView(titleView);
        fadeOutView(footerView);

        // Only one animator gets the overlay listener: the left view's when it is shown, otherwise
        // the title's, so the overlay fades once.
        View targetView = leftView.getVisibility() != View.VISIBLE ? titleView : leftView;

        // Fades the overlay out when the menu starts moving and hides it afterwards.
        final class HideListener implements Animator.AnimatorListener, Animation.AnimationListener {
            private MainActivity activity;

            HideListener(MainActivity activity) {
                this.activity = activity;
            }

            @Override
            public final void onAnimationStart(Animator animator) {
                // This listener also listens to the overlay's fade, so the overlay is hidden only
                // after the fade ends.
                AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.0F);
                alphaAnim.setDuration(200);
                alphaAnim.setAnimationListener(this);
                MainActivity.getOverlayView(activity).startAnimation(alphaAnim);
            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                MainActivity.getOverlayView(activity).setVisibility(View.GONE);
            }

            @Override
            public final void onAnimationCancel(Animator animator) {}

            @Override
            public final void onAnimationEnd(Animator animator) {}

            @Override
            public final void onAnimationRepeat(Animator animator) {}

            @Override
            public final void onAnimationRepeat(Animation animation) {}

            @Override
            public final void onAnimationStart(Animation animation) {}
        }
        // The listener is attached in the same pass as the translationY calls in fadeOutView,
        // before the animator starts on the next frame, so its start callback still fires.
        targetView.animate().setListener(new HideListener(this));

        Animation slideOut = AnimationUtils.loadAnimation(this, 2130772006);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                // Clears the finished slide-out so it does not stay attached to the container.
                MainActivity.getAnimatedContainer(MainActivity.this).clearAnimation();
            }
            @Override public void onAnimationRepeat(Animation animation) {}
        });
        animatedView.startAnimation(slideOut);
    }
}
