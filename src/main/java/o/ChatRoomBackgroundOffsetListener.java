/*
 * Switches which calendar pager can be swiped as the app bar moves: fully collapsed enables the
 * day pager and disables the month pager, and any other offset does the reverse. The expand
 * button's Boolean tag records the last state, so the icon and paging change only when that state
 * flips.
 */
package o;

import com.google.android.material.appbar.AppBarLayout;

final class ChatRoomBackgroundOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   private CalendarBaseFragment fragment;

   ChatRoomBackgroundOffsetListener(CalendarBaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      boolean isExpanded;
      if (this.fragment.expandButton.getTag() != null) {
         isExpanded = (Boolean)this.fragment.expandButton.getTag();
      } else {
         isExpanded = false;
      }

      // The bar counts as fully collapsed when the size of the offset equals the total scroll
      // range, for example an offset of -300 with a range of 300.
      if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
         if (isExpanded) {
            this.fragment.expandButton.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.ic_swipe_down);
            this.fragment.expandButton.setTag(Boolean.FALSE);
            this.fragment.monthPager.setPagingEnabled(false);
            this.fragment.dayPager.setPagingEnabled(true);
         }
      } else if (!isExpanded) {
         this.fragment.expandButton.setBackgroundResource(com.tordanex.bubble.sports.R.drawable.ic_swipe_up);
         this.fragment.expandButton.setTag(Boolean.TRUE);
         this.fragment.monthPager.setPagingEnabled(true);
         this.fragment.dayPager.setPagingEnabled(false);
      }
   }
}
