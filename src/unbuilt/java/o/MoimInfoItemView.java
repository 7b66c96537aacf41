/*
 * Subclass of BaseMoimItemView that adapts a group list row to viewType, which the constructor
 * stores and the overrides check. Type 0 gets the long-click listener, a favorite button for keys
 * in MoimManager's favorite set, and the new-post icon logic. Types 0 and 1 hide the post count.
 * setMoimInfo defers to the base and then hides the extra info view, and setSubInfo always hides
 * the sub info view.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.AbstractMap;

public final class MoimInfoItemView extends BaseMoimItemView {

    private int viewType = 0;

    public MoimInfoItemView(Context context, int type) {
        super(context);

        viewType = type;

        if (type == 0) {
            // Only type 0 rows register longClickListener on itemLayout.
            itemLayout.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    public final void setMoimInfo(MoimInfo moimInfo, boolean isMyMoim) {
        super.setMoimInfo(moimInfo, isMyMoim);
        extraInfoView.setVisibility(View.GONE);
    }

    @Override
    public final void setContents(MoimInfo mInfo) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        // With a tag, the content is aligned to the top and the right of tag_text_view. Without
        // one, the ALIGN_TOP rule is removed and the content is centered vertically.
        if (BaseMoimItemView.hasTag(mInfo)) {
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.ALIGN_TOP,R.id.tag_text_view);
            layoutParams.addRule(RelativeLayout.RIGHT_OF,R.id.tag_text_view);
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
        }

        // The row height is fixed at 80 dp, converted to pixels for the device density.
        itemLayout.getLayoutParams().height = AppUtils.dpToPx(getContext(), 80.0f);
        layoutParams.bottomMargin = 0;
        contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    final void setName(MoimInfo mInfo) {
        if (mInfo.getName() == null) return;
        nameText.setText(mInfo.getName());
    }

    @Override
    public final void setPostCount(MoimInfo mInfo) {
        if (viewType == 1 || viewType == 0) {
            postCountView.setVisibility(View.GONE);
        } else {
            super.setPostCount(mInfo);
        }
    }

    @Override
    final void setSubInfo(MoimInfo mInfo) {
        subInfoView.setVisibility(View.GONE);
    }

    @Override
    public final void setFavorite(MoimInfo mInfo) {
        super.setFavorite(mInfo);
        // Rows of any non-zero type keep whatever the base setFavorite produced.
        if (viewType != 0) {
            return;
        }

        MoimManager wmgr = MoimManager.HOLDER.getInstance();
        // The button appears only when itemKey is in favoriteKeys. The click handler captures
        // moimIdx at bind time and forwards it to moimItemListener.
        if (wmgr.favoriteKeys.contains(itemKey)) {
            final long moimIdx = mInfo.getMoimIdx();
            favoriteButton.setVisibility(View.VISIBLE);
            favoriteButton.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    moimItemListener.onFavoriteClick(moimIdx);
                }
            });

            if (mInfo.isFavorite()) {
                favoriteButton.setImageResource(R.drawable.ic_fav_on);
            } else {
                favoriteButton.setImageResource(R.drawable.ic_fav_off);
            }
        } else {
            favoriteButton.setVisibility(View.GONE);
            favoriteButton.setOnClickListener(null);
        }
    }

    @Override
    public final void setNewIcon(MoimInfo mInfo) {
        super.setNewIcon(mInfo);

        if (viewType != 0) {
            return;
        }

        // The icon is hidden first. It stays hidden when the stored marker for this group is at
        // least the recent post time; for example, a marker of 1000 with a recent post of 900
        // keeps it hidden.
        newIconView.setVisibility(View.GONE);
        AbstractMap recentMap = ManageSetting.getInstance().getMarkers(getContext());
        if (recentMap != null && recentMap.containsKey(mInfo.getMoimIdx())) {
            if (mInfo.getRecentPostd() == null || Long.valueOf(mInfo.getRecentPostd()).longValue() <= Long.valueOf((String) recentMap.get(mInfo.getMoimIdx())).longValue()) {
                newIconView.setVisibility(View.GONE);
                return;
            }
        }
        // The new icon is shown for posts from the last three days.
        if (mInfo.getRecentPostd() != null) {
            long lastPostDt = Long.valueOf(mInfo.getRecentPostd()).longValue();
            // Three days is 1000 × 60 × 60 × 24 × 3 = 259,200,000 ms, which fits in an int. When
            // there is no marker, or the post is newer than the marker, a recent post within that
            // window of the server time shows the icon.
            if (ManageSetting.getServerTime() - lastPostDt <= 1000 * 60 * 60 * 24 * 3) {
                newIconView.setVisibility(View.VISIBLE);
            }
        }
    }
}
