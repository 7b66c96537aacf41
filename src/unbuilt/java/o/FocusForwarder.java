/*
 * The holders build their content views in code. BaseHolder keeps the item view's context and
 * finds its viewContainer LinearLayout. Each subclass then creates one view from that context,
 * sets its layout params and appends it to the container. Each subclass must call super first,
 * because the child view needs the context and the container it fills in. The focus listener keeps
 * nothing but the target given to its constructor.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrevik.dontalk2.webp.WebpView;
import com.tordanex.bubble.sports.R;

/**
 * Forwards focus changes to its target and holds the view holders that wrap each content view in a
 * vertical container.
 */
public final class FocusForwarder implements View.OnFocusChangeListener {
  private FocusTarget target;

  /**
   * This leaves target null, and onFocusChange then passes null to FocusTarget.onFocusChanged.
   */
  public FocusForwarder() {}

  public FocusForwarder(FocusTarget target) {
    this.target = target;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    FocusTarget.onFocusChanged(this.target, hasFocus);
  }

  public static class BaseHolder extends ItemAdapter.ViewHolder {

    public LinearLayout container;
    public Context context;

    public BaseHolder(View view) {
      super(view);
      this.context = view.getContext();
      // Every subclass calls addView on this field, so the item view must contain a LinearLayout
      // with the id viewContainer.
      this.container = (LinearLayout) view.findViewById(R.id.viewContainer);
    }
  }

  public static final class BuilderHolder extends BaseHolder {

    public BuilderView builder;

    public BuilderHolder(View view) {
      super(view);
      this.builder = new BuilderView(this.context);
      // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view takes the container's
      // full width, and its height follows its content.
      this.builder.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.builder);
    }
  }

  public static final class SubscriptionBuilderHolder extends BaseHolder {

    public SubscriptionBuilderView builder;

    public SubscriptionBuilderHolder(View view) {
      super(view);
      this.builder = new SubscriptionBuilderView(this.context);
      this.builder.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.builder);
    }
  }

  public static final class DebugMessageHolder extends BaseHolder {

    public DebugMessageView debugMessage;

    public DebugMessageHolder(View view) {
      super(view);
      this.debugMessage = new DebugMessageView(this.context);
      this.debugMessage.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.debugMessage);
    }
  }

  public static final class InAppMessageHolder extends BaseHolder {

    public InAppMessageView inAppMessage;

    public InAppMessageHolder(View view) {
      super(view);
      this.inAppMessage = new InAppMessageView(this.context);
      this.inAppMessage.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.inAppMessage);
    }
  }

  public static final class ProrationModeHolder extends BaseHolder {

    public ProrationModeView prorationMode;

    public ProrationModeHolder(View view) {
      super(view);
      this.prorationMode = new ProrationModeView(this.context);
      // Only this holder calls setOutline on its view, and it does so before the layout params are
      // set.
      this.prorationMode.setOutline();
      this.prorationMode.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.prorationMode);
    }
  }

  public static final class ReplaceSkusHolder extends BaseHolder {

    public ReplaceSkusView replaceSkus;

    public ReplaceSkusHolder(View view) {
      super(view);
      this.replaceSkus = new ReplaceSkusView(this.context);
      this.replaceSkus.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.replaceSkus);
    }
  }

  public static final class TextHolder extends BaseHolder {

    public ContentTextView text;

    public TextHolder(View view) {
      super(view);
      this.text = new ContentTextView(this.context);
      // The extra spacing from TextStyleUtils is added to each line, and a multiplier of 1.0 keeps
      // the base line height unchanged.
      this.text.setLineSpacing(
          TextStyleUtils.getLineSpacingExtra(this.context), 1.0f);
      this.text.setTextColor(-16777216);
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 15 sp grows with the user's font-size setting.
      this.text.setTextSize(2, 15.0f);
      // A TextView needs a movement method before tappable spans in its text react to touches.
      this.text.setMovementMethod(
          LinkClickMovementMethod.Provider.get());
      this.text.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.text);
    }
  }

  public static final class VrPurchaseFlowHolder extends BaseHolder {

    public VrPurchaseFlowView vrPurchaseFlow;

    public VrPurchaseFlowHolder(View view) {
      super(view);
      this.vrPurchaseFlow = new VrPurchaseFlowView(this.context);
      this.vrPurchaseFlow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      this.container.addView(this.vrPurchaseFlow);
    }
  }

  public static final class WebpHolder extends BaseHolder {

    public WebpView webpView;

    public WebpHolder(View view) {
      super(view);
      this.webpView = new WebpView(this.context);
      // The view is a fixed square of 140 dp in pixels, which is 420 px at a density of 3.0.
      // FIT_CENTER then fits the image inside it and keeps the image's aspect ratio.
      int size = AppUtils.dpToPx(this.context, 140.0f);
      this.webpView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
      this.webpView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      this.container.addView(this.webpView);
    }
  }
}
