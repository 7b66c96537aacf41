/*
 * Abstract data binding base that exposes a layout's single TextView to subclasses and observes no
 * local fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StoreLiveItemBinding extends ViewDataBinding {

  public final TextView textView;

  protected StoreLiveItemBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, 0);
    this.textView = paramTextView;
  }
}
