/*
 * Abstract binding base holding a topic variable and an icon view; the super call reserves one
 * observed local field, which StoreLiveItemBindingImpl fills with its visibility LiveData.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

  protected TopicConfiguration mTopic;

  public final IconView mIcon;

  protected BindingBase(Object paramObject, View paramView, IconView paramIconView) {
    super(paramObject, paramView, 1);
    this.mIcon = paramIconView;
  }

  public abstract void setTopic(TopicConfiguration paramTopicConfiguration);
}
