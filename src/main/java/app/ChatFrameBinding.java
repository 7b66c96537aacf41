/*
 * Data-binding holder for a layout made of a frame and a caption slot. The static inflate call
 * builds it from a layout resource using the default binding component, and subclasses push a
 * FrameViewState into the views through setState.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import o.ViewBindingBase;

public abstract class ChatFrameBinding extends ViewDataBinding {
  protected FrameViewState viewState;
  
  public final ViewBindingBase captionSlot;
  
  public final FrameLayout frame;
  
  protected ChatFrameBinding(Object bindingComponent, View root, FrameLayout frame, ViewBindingBase captionSlot) {
    // The 2 is passed to ViewDataBinding as its count of locally observed fields.
    super(bindingComponent, root, 2);
    this.frame = frame;
    this.captionSlot = captionSlot;
  }
  
  public static ChatFrameBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ChatFrameBinding)ViewDataBinding.inflateInternal(inflater, 2131492924, null, false, DataBindingUtil.getDefaultComponent());
  }
  
  public abstract void setState(FrameViewState state);
}
