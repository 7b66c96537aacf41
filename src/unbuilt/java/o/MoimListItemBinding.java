/*
 * Declares an abstract data-binding class for a list item layout. It holds references to the
 * layout's text views, plain views, frame container and included layouts, and declares setHandler
 * for receiving an ItemViewHandler. The constructor only stores the views it is given. Any binding
 * logic lives in a concrete subclass.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoimListItemBinding extends ViewDataBinding {
   private View bottomView;
   /**
    * Only some views are public final and so reachable by callers. The private ones are stored
    * here but never read in this class.
    */
   public final TextView descriptionText;
   private View dividerView;
   private TextView countText;
   public final TextView actionText;
   private View topView;
   private TextView subtitleText;
   public final IncludeLayoutBinding centerButton;
   private TextView dateText;
   /**
    * Declared here but never assigned in this class, so any value comes from a subclass.
    */
   protected ItemViewHandler handler;
   private IncludeLayoutBinding closeButton;
   private View footerView;
   private TextView nameText;
   public final TextView extraText;
   public final FrameLayout frameContainer;
   public final TextView statusText;
   private TextView titleText;
   public final IncludeLayoutBinding leftButton;
   public final TextView noticeText;
   public final IncludeLayoutBinding rightButton;
   private TextView timeText;

   protected MoimListItemBinding(Object bindingComponent, View root, View topView, IncludeLayoutBinding leftButton, TextView titleText, View dividerView, FrameLayout frameContainer, IncludeLayoutBinding rightButton, TextView subtitleText, View bottomView, IncludeLayoutBinding centerButton, TextView countText, View footerView, TextView descriptionText, TextView nameText, TextView dateText, TextView timeText, TextView noticeText, TextView statusText, TextView actionText, TextView extraText, IncludeLayoutBinding closeButton) {
      // The 2 is ViewDataBinding's localFieldCount argument, the number of observable local fields
      // the base class tracks for this binding.
      super(bindingComponent, root, 2);
      this.topView = topView;
      this.leftButton = leftButton;
      this.titleText = titleText;
      this.dividerView = dividerView;
      this.frameContainer = frameContainer;
      this.rightButton = rightButton;
      this.subtitleText = subtitleText;
      this.bottomView = bottomView;
      this.centerButton = centerButton;
      this.countText = countText;
      this.footerView = footerView;
      this.descriptionText = descriptionText;
      this.nameText = nameText;
      this.dateText = dateText;
      this.timeText = timeText;
      this.noticeText = noticeText;
      this.statusText = statusText;
      this.actionText = actionText;
      this.extraText = extraText;
      this.closeButton = closeButton;
   }

   /**
    * Abstract, so each concrete subclass decides how the handler is stored and used.
    */
   public abstract void setHandler(ItemViewHandler handler);
}
