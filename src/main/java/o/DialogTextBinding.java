package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for the text dialog binding. The 1 passed to super reserves one observed field slot.
 */
public abstract class DialogTextBinding extends ViewDataBinding
{
  protected DialogTextViewModel mViewModel;
  public final TextView textMessage;
  public final TextView textTitle;

  protected DialogTextBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, 1);
    this.textTitle = paramTextView1;
    this.textMessage = paramTextView2;
  }

  public abstract void setViewModel(DialogTextViewModel paramDialogTextViewModel);
}
