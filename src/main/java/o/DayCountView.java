/*
 * Builds a day-count card for one user as a LinearLayout. The constructor inflates the binding,
 * posts a randomly delayed task and starts an entry animation on the container. For dayOffset 1 it
 * shows only an animated image. For any other offset it fills the AvatarView with the user's
 * stored URLs plus the current user's profile photo, places placeholder bitmaps and two bounding
 * rects, starts a Glide load for each non-empty URL, and shows the text "D+n". Clicks on the close
 * button pass through a GuardedClickListener wrapper.
 */
package o;

import kotlin.jvm.internal.StringCompanionObject;
import common.AppUtils;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import kotlin.random.Random;

public final class DayCountView extends LinearLayout {
    int itemCount;
    int itemSize;
    final String userId;
    final int dayOffset;
    final ResponseBinding binding;

    static {
        new ConstructorMarker((byte) 0);
    }

    public DayCountView(Context context, String userId, int dayOffset) {
        super(context);
        this.userId = userId;
        this.dayOffset = dayOffset;
        ResponseBinding type = ResponseBinding.inflate(LayoutInflater.from(context), this);
        this.binding = type;
        // Multiples of 100, including 0 and negative multiples such as -100, take the longer
        // 600–1000 ms delay; an offset such as 37 takes the 150–600 ms one.
        if (dayOffset % 100 == 0) {
            startDelayed();
        } else {
            startShortDelayed();
        }
        // The entry animation starts before the dayOffset 1 branch returns, so both layouts get
        // it.
        binding.container.startAnimation(AnimationUtils.loadAnimation(getContext(), 2130772027));
        // Day 1 shows only the image, driving ViewAnimationListener with a value from 0 to 1 over
        // 500 ms, and returns before any avatar or count-text setup.
        if (dayOffset == 1) {
            binding.imageView.setVisibility(VISIBLE);
            ImageView imageView = binding.imageView;
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.addUpdateListener(new ViewAnimationListener(imageView));
            ofFloat.setDuration(500L);
            ofFloat.start();
            binding.recyclerView.setVisibility(GONE);
            binding.countText.setVisibility(GONE);
            return;
        }
        binding.imageView.setVisibility(GONE);
        binding.recyclerView.setVisibility(VISIBLE);
        // The returned list is appended to below, so it must be mutable, or add throws
        // UnsupportedOperationException.
        List<String> list = ListManager.getInstance(getContext()).getList(getContext(), userId);
        UserInfo myUserInfo = UserInfoManager.inst().getMyUserInfo();
        // Falls back to an empty string when there is no user, no key, an empty key, or a null
        // result from buildFilePath; an empty entry gets the local default image later instead of
        // a network load.
        String profilePhotoUrl;
        if (myUserInfo != null) {
            String defaultProfilePhotoKey = myUserInfo.getDefaultProfilePhotoKey();
            if (defaultProfilePhotoKey != null) {
                if (defaultProfilePhotoKey.length() == 0) {
                    profilePhotoUrl = "";
                } else {
                    profilePhotoUrl = ManageSetting.buildFilePath(getContext(), defaultProfilePhotoKey);
                }
                if (profilePhotoUrl == null) {
                    profilePhotoUrl = "";
                }
            } else {
                profilePhotoUrl = "";
            }
        } else {
            profilePhotoUrl = "";
        }
        // The current user's photo is always the last URL, after the stored ones.
        list.add(profilePhotoUrl);
        AvatarView avatarView = binding.recyclerView;
        avatarView.urls.clear();
        // urls gets a fresh ArrayList copy, so later changes to list do not reach the view.
        avatarView.urls.addAll(new ArrayList<>(list));
        // Clears every one of maxCount slots, so bitmaps must hold at least maxCount entries.
        for (int index = 0; index < avatarView.maxCount; index++) {
            avatarView.bitmaps[index] = null;
        }
        Context avatarContext = avatarView.getContext();
        // Width in dp is avatarSize × maxCount − overlap + 6 (3 dp padding on each side); for
        // example, avatarSize 30, maxCount 3 and overlap 10 give 86 dp, and the height is 36 dp.
        avatarView.totalWidth = AppUtils.dpToPx(avatarContext,
                (float) (avatarView.avatarSize * avatarView.maxCount
                        - avatarView.overlap + 6));
        avatarView.totalHeight = AppUtils.dpToPx(avatarContext,
                (float) (avatarView.avatarSize + 6));
        avatarView.padding = AppUtils.dpToPx(avatarContext, 3.0F);
        avatarView.avatarSizePx = AppUtils.dpToPx(avatarContext,
                (float) avatarView.avatarSize);
        // The placeholder is decoded only once and then reused by later builds of the same
        // AvatarView.
        if (avatarView.placeholderBitmap == null) {
            avatarView.placeholderBitmap = avatarView.decodeBitmap(com.tordanex.bubble.sports.R.drawable.place_holder_circle_clr_bk_10);
        }
        Bitmap placeholder = avatarView.placeholderBitmap;
        int sizePx = avatarView.avatarSizePx;
        // Each URL slot gets its own mutable copy of the square placeholder, so loaded images can
        // replace one slot without touching the others; more URLs than bitmaps slots would
        // overflow the array.
        Bitmap scaled = Bitmap.createScaledBitmap(placeholder, sizePx, sizePx, false);
        for (int index = 0; index < avatarView.urls.size(); index++) {
            avatarView.bitmaps[index] = scaled.copy(scaled.getConfig(), true);
        }
        // bounds holds exactly two rects. For example, with padding 9, avatarSizePx 90 and
        // totalWidth 258, the first is (9,9,99,99) at the left and the last is (159,9,249,99),
        // ending padding short of the right edge.
        avatarView.bounds.clear();
        List<Rect> firstBounds = avatarView.bounds;
        Rect firstRect = new Rect();
        int firstPadding = avatarView.padding;
        firstRect.left = firstPadding;
        firstRect.top = firstPadding;
        firstRect.bottom = firstRect.right = firstPadding + avatarView.avatarSizePx;
        firstBounds.add(firstRect);
        List<Rect> lastBounds = avatarView.bounds;
        Rect lastRect = new Rect();
        int totalWidth = avatarView.totalWidth;
        int lastPadding = avatarView.padding;
        int right = lastRect.right = totalWidth - lastPadding;
        lastRect.top = lastPadding;
        int avatarSizePx = avatarView.avatarSizePx;
        lastRect.left = right - avatarSizePx;
        lastRect.bottom = lastPadding + avatarSizePx;
        lastBounds.add(lastRect);
        int usedDefaultImage = 0;
        // An empty URL gets img_profile decoded at once and is counted as a default; any other URL
        // starts a circle-cropped Glide load at avatarSizePx, with img_profile as placeholder and
        // error image, delivered to AvatarTarget for that index.
        for (int index = 0; index < avatarView.urls.size(); index++) {
            avatarView.getContext();
            int isDefault;
            if (avatarView.urls.size() + 1 >= index) {
                String url = avatarView.urls.get(index);
                if (url == null || url.isEmpty()) {
                    avatarView.bitmaps[index] = avatarView.decodeBitmap(com.tordanex.bubble.sports.R.drawable.img_profile);
                    isDefault = 1;
                } else {
                    RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(avatarView.getContext())
                            .asBitmap();
                    RequestOptions options = new RequestOptions();
                    int requestSize = avatarView.avatarSizePx;
                    RequestBuilder<Bitmap> request = builder.apply(options.override(requestSize, requestSize)
                            .circleCrop().placeholder(com.tordanex.bubble.sports.R.drawable.img_profile)
                            .error(com.tordanex.bubble.sports.R.drawable.img_profile))
                            .load(url);
                    request.into(new AvatarTarget(avatarView, index));
                    isDefault = 0;
                }
            } else {
                isDefault = 0;
            }
            // OR-ing the flags means a single default image is enough to trigger the handler
            // message.
            usedDefaultImage |= isDefault;
        }
        // Removing any pending message 1 first leaves at most one queued; sendEmptyMessageAtTime
        // takes an absolute uptime, and 100 ms is already past, so it is handled at the looper's
        // next turn.
        if (usedDefaultImage != 0) {
            avatarView.handler.removeMessages(1);
            avatarView.handler.sendEmptyMessageAtTime(1, 100L);
        }
        binding.countText.setVisibility(VISIBLE);
        TextView textView = binding.countText;
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        // For example, dayOffset 37 shows "D+37"; the number is formatted with the default locale.
        String format = String.format("D+%d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOffset)}, 1));
        textView.setText(format);
    }

    public final void setCloseBtnClickListener(View.OnClickListener onClickListener) {
        // The caller's listener is wrapped together with this view rather than set directly.
        binding.closeButton.setOnClickListener(new GuardedClickListener(this, onClickListener));
    }

    /**
     * new Handler() binds to the calling thread's looper, so this must run on a looper thread, as
     * the constructor does; nextLong's upper bound is exclusive.
     */
    final void startShortDelayed() {
        Handler handler = new Handler();
        DelayedTask runnable = new DelayedTask(this);
        Random.Default defaultRandom = Random.Default;
        handler.postDelayed(runnable, defaultRandom.nextLong(150L, 600L));
    }

    /**
     * Same as startShortDelayed but with a MilestoneTask and a 600–1000 ms delay, chosen for
     * multiples of 100.
     */
    final void startDelayed() {
        Handler handler = new Handler();
        MilestoneTask runnable = new MilestoneTask(this);
        Random.Default defaultRandom = Random.Default;
        handler.postDelayed(runnable, defaultRandom.nextLong(600L, 1000L));
    }

    /**
     * The public constructor ignores its byte and only delegates to the private one.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }
}
