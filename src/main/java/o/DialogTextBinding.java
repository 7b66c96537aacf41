package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base class of the binding of layout/frgament_select_oauth_task (the sign-in lobby page o.ChatFragment; the mapper
 * builds DialogTextBindingImpl): its action button (textTitle), its link text (textMessage) and the progress panel
 * shown while the page's LobbyStatusViewModel is in progress. The 1 passed to super reserves one observed field slot.
 */
public abstract class DialogTextBinding extends ViewDataBinding
{
  protected LobbyStatusViewModel mViewModel;
  /** The layout's fragment variable (o.ChatFragment hands itself in); no expression reads it. */
  protected ChatFragment mFragment;
  public final TextView textMessage;
  public final TextView textTitle;

  protected DialogTextBinding(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, 1);
    this.textTitle = paramTextView1;
    this.textMessage = paramTextView2;
  }

  public abstract void setViewModel(LobbyStatusViewModel paramDialogTextViewModel);

  public abstract void setFragment(ChatFragment fragment);
}
