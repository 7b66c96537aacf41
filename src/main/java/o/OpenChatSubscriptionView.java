/*
 * Renders a subscription panel for an open chat: it switches between an inactive and an active
 * layout by the chat's subscribe flag, and slides two banners in or out by a mode. The constructor
 * inflates the binding, binds the initial info, parks both banners above their place, loads the
 * heart icon through Glide and then runs the mode animation. Later changes go through bind for
 * data and setMode for banners; both read the shared openChatInfo and binding fields.
 * setOpenChatInfo only stores the value, so the views change only on the next bind.
 */
package o;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.BubbleTalk;
import com.soldeno.lysn.domains.OpenChatInfo;

import java.util.Arrays;

public final class OpenChatSubscriptionView extends LinearLayout {
    private final OpenChatSubscriptionBinding binding;
    private OpenChatInfo openChatInfo;
    /**
     * Zero by default, so a new view shows the top banner and hides the bottom one; values other
     * than 0 and 1 start no animation.
     */
    private int mode;

    static {
        new Companion((byte) 0);
    }

    public OpenChatSubscriptionView(Context context, OpenChatInfo openChatInfo) {
        super(context);
        this.openChatInfo = openChatInfo;
        OpenChatSubscriptionBinding binding = OpenChatSubscriptionBinding
                .read(LayoutInflater.from(context), this);
        this.binding = binding;
        // Bind runs before the banner setup; it touches only the containers, texts and
        // subscription icon, not the banners.
        bind(this.openChatInfo);
        {
            BannerView bannerTop = this.binding.bannerTop;
            ViewGroup.LayoutParams topLayoutParams = bannerTop.getLayoutParams();
            if (topLayoutParams != null) {
                // Shifts the banner up by its layout height so a later slide-in starts from above;
                // without layout params the banner keeps its place.
                bannerTop.animate().translationY(-topLayoutParams.height).withLayer();
            }
            this.binding.bannerTop.setOnClickListener(new SubscribeClickListener(this));
        }
        {
            ImageView bannerBottom = this.binding.bannerBottom;
            ViewGroup.LayoutParams bottomLayoutParams = bannerBottom.getLayoutParams();
            if (bottomLayoutParams != null) {
                bannerBottom.animate().translationY(-bottomLayoutParams.height).withLayer();
            }
            this.binding.bannerBottom.setOnClickListener(new ContentClickListener(this));
        }
        // For an animated drawable, this target plays it once; skipping the memory cache makes
        // each load decode its own drawable rather than reuse a cached instance.
        SubscriptionIconTarget target = new SubscriptionIconTarget(this.binding.iconView);
        RequestBuilder<Drawable> builder = Glide.with(this)
                .load(Integer.valueOf(R.drawable.ic_heart_02)).skipMemoryCache(true);
        builder.into(target);
        applyMode();
    }

    public final void setOpenChatInfo(OpenChatInfo openChatInfo) {
        this.openChatInfo = openChatInfo;
    }

    public final void bind(OpenChatInfo openChatInfo) {
        this.openChatInfo = openChatInfo;
        // Flag 0 shows the inactive container and flags 1 to 3 the active one; any other value
        // stores the info but leaves both containers as they were.
        switch (openChatInfo.getSubscribeFlag()) {
            case 0: {
                this.binding.activeContainer.setVisibility(GONE);
                this.binding.inactiveContainer.setVisibility(VISIBLE);
                break;
            }
            case 1:
            case 2:
            case 3: {
                bindSubscribed();
                break;
            }
        }
    }

    private void bindSubscribed() {
        // Flag 2 shows the titles and the artist's pause message (or a fallback text)
        if (this.openChatInfo.getSubscribeFlag() == 2) {
            setSubscribedVisibility(true);
            BubbleTalk bubbleTalk = this.openChatInfo.getBubbleTalk();
            CharSequence artistPauseMessage = bubbleTalk == null ? null : bubbleTalk.getArtistPauseMsg();
            // A missing BubbleTalk, a null message or a zero-length message all count as empty and
            // take the resource text.
            boolean isEmpty = artistPauseMessage == null ? true : artistPauseMessage.length() == 0;
            if (isEmpty)
                this.binding.descriptionText.setText(getContext().getString(2131755387));
            else {
                BubbleTalk pauseTalk = this.openChatInfo.getBubbleTalk();
                String pauseMessage = pauseTalk == null ? null : pauseTalk.getArtistPauseMsg();
                this.binding.descriptionText.setText(pauseMessage == null ? "" : pauseMessage);
            }
        } else
            setSubscribedVisibility(false);
        // Both containers switch for every flag from 1 to 3, whether or not the titles are shown.
        this.binding.activeContainer.setVisibility(VISIBLE);
        this.binding.inactiveContainer.setVisibility(GONE);
        getResources();
        this.binding.subscriptionIcon.setColorFilter(0xFFFE3B4F, PorterDuff.Mode.SRC_ATOP);

        // The day count is written only when a subscription date exists; otherwise the text keeps
        // whatever it held before.
        if (this.openChatInfo.getTordaNexBubbleSubscriptionDate() != null) {
            int n = this.openChatInfo.getTordaNexBubbleSubscriptionDays();
            TextView textView = this.binding.dayCountText;
            // Pads to at least three characters, right-aligned: 7 becomes "  7", 42 becomes " 42",
            // and 1234 keeps all four digits.
            String string = String.format("%3d", Arrays.copyOf(new Object[]{n}, 1));
            textView.setText(string);
        }
        // The icon animation restarts on each bind of a subscribed state.
        this.binding.subscriptionIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), 2130771995));
    }

    private void setSubscribedVisibility(boolean visibility) {
        if (visibility) {
            this.binding.titleText.setVisibility(VISIBLE);
            this.binding.subtitleText.setVisibility(VISIBLE);
            this.binding.actionButton.setVisibility(VISIBLE);
        } else {
            this.binding.titleText.setVisibility(GONE);
            this.binding.subtitleText.setVisibility(GONE);
            this.binding.actionButton.setVisibility(GONE);
        }
    }

    private void applyMode() {
        // Mode 0 slides the top banner in and the bottom one out; mode 1 does the reverse.
        switch (this.mode) {
            case 0: {
                BannerView topView = this.binding.bannerTop;
                animateSlide(topView, true);
                ImageView bottomView = this.binding.bannerBottom;
                animateSlide(bottomView, false);
                break;
            }
            case 1: {
                BannerView topView = this.binding.bannerTop;
                animateSlide(topView, false);
                ImageView bottomView = this.binding.bannerBottom;
                animateSlide(bottomView, true);
                break;
            }
        }
    }

    /**
     * Both directions run for 250 ms and set a new listener on the view's animator, replacing the
     * previous one. Showing makes the view visible as movement starts. Hiding moves it up by its
     * current height and sets it GONE only when the animation ends, so it stays visible while
     * sliding out.
     */
    private static void animateSlide(View view, boolean show) {
        if(show) {
            view.animate()
                  .translationY(0)
                  .setDuration(250)
                  .withLayer().setListener(new Animator.AnimatorListener() {
                          @Override
                          public void onAnimationStart(Animator animation) {
                              view.setVisibility(VISIBLE);
                          }

                          @Override
                          public void onAnimationEnd(Animator animation) {
                              view.clearAnimation();
                          }

                          @Override
                          public void onAnimationCancel(Animator animation) {
                          }

                          @Override
                          public void onAnimationRepeat(Animator animation) {
                          }
                      });
              return;
        }
              // Before layout, getHeight returns 0, so a view hidden then does not move; it is
              // removed only by GONE at the end.
              view.animate()
                      .translationY(-view.getHeight())
                      .setDuration(250)
                      .withLayer()
                      .setListener(new Animator.AnimatorListener() {
                          @Override
                          public void onAnimationStart(Animator animation) {
                          }

                          @Override
                          public void onAnimationEnd(Animator animation) {
                              view.setVisibility(GONE);
                              view.clearAnimation();
                          }

                          @Override
                          public void onAnimationCancel(Animator animation) {
                          }

                          @Override
                          public void onAnimationRepeat(Animator animation) {
                          }
                      });
    }

    /**
     * Stores the mode and animates at once; calling it again with the same mode replays the same
     * slides.
     */
    public final void setMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
