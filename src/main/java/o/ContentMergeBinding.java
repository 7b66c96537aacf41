/*
 * Holds typed references to the views of one inflated layout for Android data binding, including
 * four nested IncludedLayoutBinding objects for included sub-layouts. The class is abstract: the
 * static inflate call asks the data-binding runtime to inflate a fixed layout resource and returns
 * the concrete subclass that runtime creates for it, cast to this type. That subclass's
 * constructor passes each view to the protected constructor, which stores them in fields.
 */
package o;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.IncludedLayoutBinding;

public abstract class ContentMergeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeView;

  @NonNull
  private TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View footer;

  @NonNull
  public final IncludedLayoutBinding qwertyMode;

  @NonNull
  private IncludedLayoutBinding qwertyModeBase;

  @NonNull
  private View actionView;

  @NonNull
  private TextView titleText;

  @NonNull
  public final IncludedLayoutBinding qwertyModeAlt;

  @NonNull
  public final TextView subText;

  @NonNull
  public final IncludedLayoutBinding qwertyModeExtra;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView iconView;

  /**
   * Parameters arrive in a different order from the field declarations, so a caller has to match
   * this signature position by position; several share a type (four IncludedLayoutBinding, several
   * TextView and View), so a swap would still compile.
   */
  protected ContentMergeBinding(Object bindingComponent, View root, IncludedLayoutBinding qwertyMode,
      IncludedLayoutBinding qwertyModeAlt, IncludedLayoutBinding qwertyModeExtra, ImageView badgeView,
      IncludedLayoutBinding qwertyModeBase, TextView textView, LinearLayout layout, View footer,
      View divider, TextView headerText, TextView subText, TextView titleText, View actionView,
      ImageView imageView, ImageView iconView) {
    // The 0 is the local field count, telling ViewDataBinding that this binding observes no fields
    // of its own.
    super(bindingComponent, root, 0);
    this.qwertyMode = qwertyMode;
    this.qwertyModeAlt = qwertyModeAlt;
    this.qwertyModeExtra = qwertyModeExtra;
    this.badgeView = badgeView;
    this.qwertyModeBase = qwertyModeBase;
    this.textView = textView;
    this.layout = layout;
    this.footer = footer;
    this.divider = divider;
    this.headerText = headerText;
    this.subText = subText;
    this.titleText = titleText;
    this.actionView = actionView;
    this.imageView = imageView;
    this.iconView = iconView;
  }

  @NonNull
  public static ContentMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Passing true attaches the inflated views to root, and the cast holds only if the generated
    // binding for that layout extends this class.
    return (ContentMergeBinding)ViewDataBinding.inflateInternal(inflater, 2131492991, root, true, DataBindingUtil.getDefaultComponent());
  }
}
