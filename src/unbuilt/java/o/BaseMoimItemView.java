package o;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.BadgeInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base list row for one moim, bound by id from MoimCache. Subclasses fill in the title, member and
 * recent-post text.
 */
public abstract class BaseMoimItemView extends RelativeLayout {
   public long moimId;
   public View container;
   public View contentLayout;
   public ImageView favoriteIcon;
   private ImageView thumbnail;
   private View badgeView;
   public TextView titleText;
   public TextView statusText;
   public TextView postCountText;
   public View newIcon;
   public View progressView;
   private View overlay;
   BaseMoimItemView.IOnMoimListItemCallBack callback;
   String searchKeyword;
   private boolean checkBlock;
   private OnClickListener clickListener;
   OnLongClickListener longClickListener;

   public BaseMoimItemView(Context context) {
      super(context);
      final BaseMoimItemView self = this;
      this.searchKeyword = null;
      this.checkBlock = true;
      // Clicks are dropped when the context is gone, when ClickGuard refuses, or when
      // isBlocked(true) holds. A blocked moim shows the alert instead of reaching the callback.
      this.clickListener = new OnClickListener() {
         public final void onClick(View view) {
            if(self.getContext() != null && ClickGuard.canClick()) {
               if(self.isBlocked(true)) {
                  return;
               }

               BaseMoimItemView itemView = self;
               if(itemView.callback != null) {
                  itemView.callback.onItemClick(itemView.moimId);
               }
            }

         }
      };
      // Returns true, consuming the press, when the guard or context stops it. Returns false when
      // there is no callback, so the long press falls through to normal handling.
      this.longClickListener = new OnLongClickListener() {
         public final boolean onLongClick(View view) {
            if(self.getContext() != null && ClickGuard.canClick()) {
               BaseMoimItemView itemView = self;
               if(itemView.callback != null) {
                  itemView.callback.onItemLongClick(itemView.moimId);
                  return true;
               }

               return false;
            }

            return true;
         }
      };
      LayoutInflater.from(context).inflate(2131493292, this, true);
      this.container = this.findViewById(2131297206);
      this.contentLayout = this.findViewById(2131296990);
      this.favoriteIcon = (ImageView)this.findViewById(2131296837);
      this.thumbnail = (ImageView)this.findViewById(2131296839);
      this.badgeView = this.findViewById(2131299029);
      this.overlay = this.findViewById(2131297813);
      this.titleText = (TextView)this.findViewById(2131298470);
      this.statusText = (TextView)this.findViewById(2131298468);
      this.postCountText = (TextView)this.findViewById(2131298471);
      this.newIcon = this.findViewById(2131296838);
      this.progressView = this.findViewById(2131298955);
      this.container.setOnClickListener(this.clickListener);
      // Badge, favorite and status start hidden (8 is View.GONE). Binding shows them only when the
      // data calls for it.
      this.badgeView.setVisibility(8);
      this.favoriteIcon.setVisibility(8);
      this.statusText.setVisibility(8);
   }

   public void setIOnMoimListItemCallBack(BaseMoimItemView.IOnMoimListItemCallBack callback) {
      this.callback = callback;
   }

   public void setView(long moimId) {
      this.setView(moimId, false, (String)null);
   }

   public void setView(long moimId, boolean showOverlay, String keyword) {
      if(this.getContext() != null) {
         this.moimId = moimId;
         this.searchKeyword = keyword;
         // If the moim is not cached, nothing is bound and the views keep what they last showed.
         // searchKeyword is still replaced.
         MoimInfo info = MoimCache.Companion.getInstance().moimInfoMap.get(this.moimId);
         if(info == null) {
            return;
         }

         this.bindInfo(info, showOverlay);
      }

   }

   /**
    * Order matters. setDim runs after setBadge and setPostCount because it swaps the badge
    * background and hides the post count for blocked or left moims. Running it earlier would be
    * undone.
    */
   public void bindInfo(MoimInfo info, boolean showOverlay) {
      this.setContents(info);
      this.setThumbnail(info);
      this.setBadge(info);
      this.setMemberInfo(info);
      this.setPostCount(info);
      this.setRecentPost(info);
      this.setFavorite(info);
      this.setNewIcon(info);
      this.setDim();
      View overlayView = this.overlay;
      byte visibility;
      if(showOverlay) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      overlayView.setVisibility(visibility);
      this.progressView.setVisibility(8);
   }

   abstract void setContents(MoimInfo info);

   abstract void setMemberInfo(MoimInfo info);

   /**
    * Only the first badge entry is checked. A null or empty list means no badge.
    */
   public static boolean hasBadge(MoimInfo info) {
      boolean defaultResult = false;
      List badgeInfo = info.getBadgeInfo();
      boolean result;
      if(badgeInfo != null && badgeInfo.size() != 0) {
         result = defaultResult;
         if(((BadgeInfo)badgeInfo.get(0)).getBadgeType() == 1) {
            result = true;
         }
      } else {
         result = defaultResult;
      }

      return result;
   }

   public void setThumbnail(MoimInfo info) {
      String thumbImg = info.getMoimProfileThumbImg();
      if(thumbImg != null && thumbImg.length() > 0) {
         String imageUrl = ManageSetting.buildFilePath(this.getContext(), thumbImg);
         int cornerRadius = this.getResources().getDimensionPixelSize(2131165423);
         int strokeWidth = this.getResources().getDimensionPixelSize(2131165304);
         this.getResources();
         ((GlideRequests)Glide.with((View)this)).load(imageUrl).apply(ImageOptionsFactory.createRoundedOptions((float)cornerRadius, (float)strokeWidth, -2302756, com.tordanex.bubble.sports.R.drawable.place_holder_moim_list_item)).into(this.thumbnail);
      } else {
         // Clearing the pending Glide request before setting the placeholder keeps an earlier load
         // for a reused row from replacing it.
         ImageRequestManager requestManager = (GlideRequests)Glide.with((View)this);
         ImageView thumbnailView = this.thumbnail;
         requestManager.clear(new ImageRequestManager.ViewClearTarget(thumbnailView));
         this.thumbnail.setImageResource(com.tordanex.bubble.sports.R.drawable.place_holder_moim_list_item);
      }

   }

   public void setBadge(MoimInfo info) {
      if(hasBadge(info)) {
         this.badgeView.setVisibility(0);
      } else {
         this.badgeView.setVisibility(8);
      }

   }

   public void setPostCount(MoimInfo info) {
      // Made visible again on every bind because setDim may have hidden it for an earlier moim.
      this.postCountText.setVisibility(0);
      String postCountLabel = this.getContext().getString(2131756315, new Object[]{Long.valueOf(info.getPostCount())});
      String text = postCountLabel;
      // For example, postCount 12 and newPostCount 3 give the label for 12, then "ㆍ", then the
      // label for 3. With newPostCount 0 only the first label shows.
      if(info.getNewPostCount() != 0L) {
         StringBuilder builder = new StringBuilder();
         builder.append(postCountLabel);
         builder.append("ㆍ");
         builder.append(this.getContext().getString(2131756324, new Object[]{Long.valueOf(info.getNewPostCount())}));
         text = builder.toString();
      }

      this.postCountText.setText(text);
   }

   abstract void setRecentPost(MoimInfo info);

   public void setFavorite(MoimInfo info) {
      this.favoriteIcon.setVisibility(8);
      // The listener is cleared too, so a reused row keeps no handler from an earlier bind.
      this.favoriteIcon.setOnClickListener((OnClickListener)null);
   }

   public void setNewIcon(MoimInfo info) {
      this.newIcon.setVisibility(8);
   }

   /**
    * Blocked takes precedence over left for the status text. When neither holds, the status text
    * keeps its current visibility.
    */
   public void setDim() {
      boolean blocked = this.isBlocked(false);
      boolean left = this.isLeft();
      if(blocked || left) {
         ImageView thumbnailView = this.thumbnail;
         this.getResources();
         thumbnailView.setColorFilter(-1711276033);
         TextView textView = this.titleText;
         this.getResources();
         textView.setTextColor(1291845632);
         textView = this.statusText;
         this.getResources();
         textView.setTextColor(1291845632);
         this.statusText.setVisibility(0);
         if(blocked) {
            this.statusText.setText(this.getContext().getString(2131756165));
         } else {
            this.statusText.setText(this.getContext().getString(2131756192));
         }

         this.badgeView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.ic_comm_official_02);
         this.postCountText.setVisibility(8);
      } else {
         this.thumbnail.setColorFilter(this.getResources().getColor(android.R.color.transparent));
         TextView textView = this.titleText;
         this.getResources();
         textView.setTextColor(-16777216);
         textView = this.statusText;
         this.getResources();
         textView.setTextColor(Integer.MIN_VALUE);
         this.badgeView.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.ic_comm_official_01);
      }

   }

   public void setCheckBlockStatus(boolean checkBlock) {
      this.checkBlock = checkBlock;
   }

   /**
    * Every case-insensitive occurrence of searchKeyword gets a colour span. Characters like "." or
    * "(" match as typed. searchKeyword must be non-null here, and setView(long) sets it to null.
    */
   public final SpannableStringBuilder highlight(String text) {
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      // flags 18 = CASE_INSENSITIVE | LITERAL
      Matcher matcher = Pattern.compile(this.searchKeyword, 18).matcher(text);
      while(matcher.find()) {
         int start = matcher.start();
         int end = matcher.end();
         this.getResources();
         builder.setSpan(new ForegroundColorSpan(-12829333), start, end, 33);
      }

      return builder;
   }

   public void setVisible(int visibility) {
      // Any value other than 0 (View.VISIBLE), including INVISIBLE, hides the row as GONE.
      if(visibility == 0) {
         this.container.setVisibility(0);
      } else {
         this.container.setVisibility(8);
      }

   }

   /**
    * A missing cache entry counts as blocked. With checkBlock false, a cached moim is never
    * blocked. The alert shows only when showAlert is true, so setDim can query without side
    * effects.
    */
   public final boolean isBlocked(boolean showAlert) {
      MoimInfo info = MoimCache.Companion.getInstance().moimInfoMap.get(this.moimId);
      if(info == null) {
         return true;
      } else {
         if(this.checkBlock && info.isBlock()) {
            if(showAlert) {
               BlockedMoimAlert.show(this.getContext(), null);
            }

            return true;
         } else {
            return false;
         }
      }
   }

   public final boolean isLeft() {
      MoimCache.Companion companion = MoimCache.Companion;
      // The left-id set is checked first, so a moim counts as left even without cached info, or
      // before its relation status reads "leave".
      if(companion.getInstance().leftMoimIds.contains(this.moimId)) {
         return true;
      } else {
         MoimInfo info = companion.getInstance().moimInfoMap.get(this.moimId);
         return info != null && "leave".equals(info.getRelationStatus());
      }
   }

   /**
    * Only onItemClick must be implemented. The other callbacks default to doing nothing.
    */
   public abstract static class IOnMoimListItemCallBack {
      public void onItemSelected(long moimId) {
      }

      public void onItemDeselected(long moimId) {
      }

      protected abstract void onItemClick(long moimId);

      public void onItemLongClick(long moimId) {
      }
   }
}
