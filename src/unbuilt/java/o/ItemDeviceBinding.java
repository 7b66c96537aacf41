/*
 * Abstract data-binding class for a device item layout. The constructor stores the views it is
 * given, some as public final fields and some as private ones. Subclasses implement setDeviceInfo
 * to bind a DeviceInfo. Four IncludeBinding fields hold nested bindings, and only moreBinding is
 * public.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceBinding extends ViewDataBinding {
   public final FrameLayout actionFrame;
   public final FrameLayout badgeFrame;
   public final FrameLayout contentFrame;
   /**
    * Protected so subclasses can hold the bound DeviceInfo; it stays null until a subclass assigns
    * it.
    */
   protected DeviceInfo deviceInfo;
   public final TextView detailView;
   public final FrameLayout footerFrame;
   public final FrameLayout headerFrame;
   public final ImageView iconView;
   private IncludeBinding mboundView1;
   private IncludeBinding mboundView2;
   public final IncludeBinding moreBinding;
   private IncludeBinding moreBinding2;
   private TextView mtitleView;
   public final LinearLayout listLayout;
   public final TextView statusView;
   public final TextView titleView;

   /**
    * Each argument is stored in the field of the same name, but the parameter order differs from
    * the field order, so callers must pass views in the order listed here.
    */
   protected ItemDeviceBinding(Object bindingComponent, View root, FrameLayout contentFrame, FrameLayout headerFrame, ImageView iconView, IncludeBinding mboundView1, IncludeBinding mboundView2, IncludeBinding moreBinding, IncludeBinding moreBinding2, FrameLayout footerFrame, LinearLayout listLayout, FrameLayout actionFrame, FrameLayout badgeFrame, TextView titleView, TextView mtitleView, TextView statusView, TextView detailView) {
      // The third argument is the local field count that ViewDataBinding takes.
      super(bindingComponent, root, 16);
      this.contentFrame = contentFrame;
      this.headerFrame = headerFrame;
      this.iconView = iconView;
      this.mboundView1 = mboundView1;
      this.mboundView2 = mboundView2;
      this.moreBinding = moreBinding;
      this.moreBinding2 = moreBinding2;
      this.footerFrame = footerFrame;
      this.listLayout = listLayout;
      this.actionFrame = actionFrame;
      this.badgeFrame = badgeFrame;
      this.titleView = titleView;
      this.mtitleView = mtitleView;
      this.statusView = statusView;
      this.detailView = detailView;
   }

   /**
    * Subclasses decide how the given DeviceInfo reaches the stored views.
    */
   public abstract void setDeviceInfo(DeviceInfo deviceInfo);
}
