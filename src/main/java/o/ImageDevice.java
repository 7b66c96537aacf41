/*
 * Abstract data binding for a layout with two buttons, text views, a scroll view and custom
 * layouts, driven by a PreviewViewModel. A subclass passes the resolved views to the constructor
 * and implements setViewModel. The static inflate method builds an instance from the layout
 * resource through the data binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDevice extends ViewDataBinding {

  public final TextView primaryButton;

  public final View secondaryButton;
  private TextView statusText;

  private TextView messageText;

  private ContainerLayout contentLayout;

  public final TextView titleText;
  private ScrollView scrollView;

  private DetailsLayout detailsLayout;

  private TextView footerText;

  protected PreviewViewModel viewModel;

  protected ImageDevice(Object _bindingComponent, View _root, TextView primaryButton,
      View secondaryButton, TextView statusText, TextView messageText,
      ContainerLayout contentLayout, TextView titleText, ScrollView scrollView,
      DetailsLayout detailsLayout, TextView footerText) {
    // The 2 passed to the superclass reserves two local observable slots. ImagePreviewView uses
    // them for the view model's tokenLoading and message LiveData.
    super(_bindingComponent, _root, 2);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.detailsLayout = detailsLayout;
    this.footerText = footerText;
  }

  /**
   * An implementation should store the model in viewModel and schedule a rebind so that the views
   * pick up its values.
   */
  public abstract void setViewModel(PreviewViewModel viewModel);

  public static ImageDevice inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToRoot is false, so the inflated view is not added to root; the caller must attach it.
    // The default binding component is used.
    return (ImageDevice) ViewDataBinding.inflateInternal(inflater, 2131493011, root, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
