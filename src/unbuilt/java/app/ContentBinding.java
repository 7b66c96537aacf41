package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for a layout with a title, subtitle, divider and content area. Subclasses implement
 * the setters that push the view model and UI state into the views.
 */
public abstract class ContentBinding extends ViewDataBinding {
  protected ContentViewModel viewModel;
  
  protected ContentUiState uiState;
  
  private LinearLayout container;
  
  public final View divider;
  
  public final RelativeLayout contentLayout;
  
  public final TextView subtitleView;
  
  public final TextView titleView;
  
  protected ContentBinding(Object bindingComponent, View root, LinearLayout container, TextView titleView, View divider, RelativeLayout contentLayout, TextView subtitleView) {
    // The zero local-field count means this binding observes no observable fields itself.
    super(bindingComponent, root, 0);
    this.container = container;
    this.titleView = titleView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
  }
  
  public abstract void setUiState(ContentUiState uiState);
  
  public abstract void setViewModel(ContentViewModel viewModel);
}
