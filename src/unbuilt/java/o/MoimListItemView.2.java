/*
 * A list row that shows one moim, chosen by the index passed to setView and looked up in a shared
 * repository map on each call. setView fills thumbnail, badge and name, then setDim either dims a
 * blocked or left moim and shows a status line, or restores normal colours and decides whether the
 * new-post icon shows. Clicks and long clicks on the content container are forwarded with the
 * stored index to an optional callback, only while the network is connected.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.BadgeInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.AbstractMap;
import java.util.List;

public final class MoimListItemView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    private MoimList.MoimItemCallback callback;
    private View.OnClickListener clickListener = this;
    private View.OnLongClickListener longClickListener = this;
    private View contentView;
    private ImageView thumbnailView;
    private View badgeView;
    private View newIconView;
    private TextView nameText;
    private TextView statusText;
    /**
     * Key into the repository map; it stays 0 until setView runs, and every lookup in this class
     * uses it.
     */
    private long moimIdx;

    /**
     * A missing repository entry also counts as blocked, so taps on a row whose data is gone do
     * nothing; the dialog appears only for a real block and only when doNotification is set.
     */
    private boolean isBlocked(boolean doNotification) {
        MoimRepository repository = MoimRepository.holder.getRepository();
        long idx = this.moimIdx;
        MoimInfo moimInfo = repository.moimInfoMap.get(idx);
        if (moimInfo == null) {
            return true;
        }
        if (moimInfo.isBlock()) {
            if (doNotification) {
                BlockedMoimDialog.show(getContext(), null);
            }
            return true;
        }
        return false;
    }

    public final void setIOnMoimListItemCallBack(MoimList.MoimItemCallback callback) {
        this.callback = callback;
    }

    public MoimListItemView(Context context) {
        super(context);
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below resolve the row's children.
        LayoutInflater.from(context).inflate(R.layout.view_item_moim_list, this, true);
        this.contentView = findViewById(R.id.moim_list_item_container);
        this.thumbnailView = findViewById(R.id.thumbnails);
        this.badgeView = findViewById(R.id.fragment_official_image);
        this.nameText = findViewById(R.id.moim_name);
        this.newIconView = findViewById(R.id.moim_list_item_new_icon);
        this.statusText = findViewById(R.id.moim_status);
        this.contentView.setOnClickListener(this.clickListener);
        this.contentView.setOnLongClickListener(this.longClickListener);
        // The badge starts GONE but the status line only INVISIBLE, so the status keeps its layout
        // space until setDim shows it.
        this.badgeView.setVisibility(View.GONE);
        this.statusText.setVisibility(View.INVISIBLE);
    }

    public final void setView(long moimIdx) {
        if (getContext() == null) {
            return;
        }
        // The index is stored before the lookup, so if no info exists the method returns with the
        // previous row contents still shown, yet long clicks report the new index.
        this.moimIdx = moimIdx;
        MoimRepository repository = MoimRepository.holder.getRepository();
        long idx = this.moimIdx;
        MoimInfo moimInfo = repository.moimInfoMap.get(idx);
        if (moimInfo == null) {
            return;
        }
        setThumbnail(moimInfo);
        setBadge(moimInfo);
        if (moimInfo.getName() != null) {
            this.nameText.setText(moimInfo.getName());
            // The name is bold when the first badge is the main badge or the moim is a fan club,
            // normal otherwise; a null name leaves the old text and typeface in place.
            if (hasMainBadge(moimInfo)) {
                this.nameText.setTypeface(null, Typeface.BOLD);
            } else if (moimInfo.isFanClub()) {
                this.nameText.setTypeface(null, Typeface.BOLD);
            } else {
                this.nameText.setTypeface(null, Typeface.NORMAL);
            }
        }
        setDim();
    }

    private static boolean hasMainBadge(MoimInfo moimInfo) {
        List<BadgeInfo> badgeInfos = moimInfo.getBadgeInfo();
        // Only the first badge counts: true when the list is non-empty and its first entry has
        // badge type 1, so types [2, 1] give false.
        return !(badgeInfos == null || badgeInfos.size() == 0 || badgeInfos.get(0).getBadgeType() != 1);
    }

    public final void setThumbnail(MoimInfo moimInfo) {
        String thumbnail = moimInfo.getMoimProfileThumbImg();
        // A null or empty thumbnail first clears any pending image load on this view, so an
        // earlier request cannot later replace the placeholder set next.
        if (thumbnail == null || thumbnail.length() <= 0) {
            ImageRequestManager requestManager = (ImageRequests) Glide.with(this);
            ImageView imageView = this.thumbnailView;
            requestManager.clear(new ImageRequestManager.ViewClearTarget(imageView));
            this.thumbnailView.setImageResource(R.drawable.place_holder_moim_list_item);
            return;
        }
        String url = ManageSetting.getMoimProfileUrl(getContext(), thumbnail);
        float width = (float) getResources().getDimensionPixelSize(R.dimen.moim_list_item_view_width);
        float height = (float) getResources().getDimensionPixelSize(R.dimen.moim_form_viewpager_height);
        getResources();
        ((ImageRequests) Glide.with(this)).load(url).apply(GlideOptions.placeholderOptions(width, height, 436207616, R.drawable.place_holder_moim_list_item)).into(this.thumbnailView);
    }

    public final void setBadge(MoimInfo moimInfo) {
        if (MoimListItemView.hasMainBadge(moimInfo)) {
            this.badgeView.setVisibility(View.VISIBLE);
        } else {
            this.badgeView.setVisibility(View.GONE);
        }
    }

    public final void setNewIcon() {
        MoimRepository repository = MoimRepository.holder.getRepository();
        long idx = this.moimIdx;
        MoimInfo moimInfo = repository.moimInfoMap.get(idx);
        if (moimInfo == null) {
            return;
        }
        AbstractMap lastReadPostTimes = ManageSetting.getInstance().getMarkers(getContext());
        // The icon is a candidate when a recent post time exists and either no markers exist, this
        // moim has no marker, or the post time is later than its stored marker; both strings are
        // parsed as longs, so post "1000" against marker "900" passes, and a non-numeric string
        // throws NumberFormatException.
        if ((lastReadPostTimes == null || !lastReadPostTimes.containsKey(moimInfo.getMoimIdx()) || (moimInfo.getRecentPostd() != null && Long.valueOf(moimInfo.getRecentPostd()).longValue() > Long.valueOf((String) lastReadPostTimes.get(Long.valueOf(moimInfo.getMoimIdx()))).longValue())) && moimInfo.getRecentPostd() != null) {
            // The age check below compares server time minus post time with 259200000 ms, which is
            // 3 × 24 × 60 × 60 × 1000; a post two days old shows the icon, one four days old falls
            // through to GONE.
            long parseLong = Long.valueOf(moimInfo.getRecentPostd()).longValue();
            // only posts from the last three days count as new
            if (ManageSetting.getServerTime() - parseLong <= 259200000L) {
                this.newIconView.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.newIconView.setVisibility(View.GONE);
    }

    public final void setDim() {
        // Passing false checks the block silently, because setDim runs while binding the row
        // rather than on a tap.
        boolean isBlocked = this.isBlocked(false);
        MoimRepository.Holder holder = MoimRepository.holder;
        // A moim counts as left if its index is in the repository's left set or its relation
        // status is "leave".
        boolean dim = holder.getRepository().leftMoimIdxs.contains(this.moimIdx);
        if (!dim) {
            MoimRepository repository = holder.getRepository();
            long idx = this.moimIdx;
            MoimInfo moimInfo = repository.moimInfoMap.get(idx);
            dim = moimInfo != null && "leave".equals(moimInfo.getRelationStatus());
        }
        // Dimmed rows get the dim filter and text colours, a visible status line, the alternate
        // badge background and no new icon; the early return skips setNewIcon.
        if (isBlocked || dim) {
            getResources();
            this.thumbnailView.setColorFilter(-1711276033);
            getResources();
            this.nameText.setTextColor(1291845632);
            getResources();
            this.statusText.setTextColor(1291845632);
            this.statusText.setVisibility(View.VISIBLE);
            // A block takes precedence over leaving when both hold.
            if (isBlocked) {
                this.statusText.setText(getContext().getString(R.string.moim_use_block));
            } else {
                this.statusText.setText(getContext().getString(R.string.moim_join_wait));
            }
            this.badgeView.setBackgroundResource(R.drawable.ic_comm_official_02);
            this.newIconView.setVisibility(View.GONE);
            return;
        }
        // Undoes the dim state: transparent filter, fixed name colour, first badge background and
        // a hidden status line.
        this.thumbnailView.setColorFilter(getResources().getColor(android.R.color.transparent));
        getResources();
        this.nameText.setTextColor(-16777216);
        this.badgeView.setBackgroundResource(R.drawable.ic_comm_official_01);
        this.statusText.setVisibility(View.INVISIBLE);
        // The new icon is evaluated only for undimmed rows.
        this.setNewIcon();
    }

    @Override
    public final void onClick(View view) {
        if (getContext() != null && NetworkUtil.isConnected()) {
            // isBlocked(true) shows the block dialog itself before the tap is dropped, so the
            // callback never sees a blocked or missing moim.
            if (!isBlocked(true) && this.callback != null) {
                this.callback.onMoimItemClick(this.moimIdx);
            }
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // When offline the long click still returns true, consuming the event without acting; only
        // a missing callback returns false, leaving the event unconsumed.
        if (getContext() != null && NetworkUtil.isConnected()) {
            if (this.callback != null) {
                this.callback.onMoimItemLongClick(this.moimIdx);
                return true;
            }
            return false;
        }
        return true;
    }
}
