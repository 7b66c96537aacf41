/*
 * Abstract data binding that holds references to the views of a caption-style layout. A subclass
 * constructor passes in all twenty-three views, and this class stores each one in a field. Only
 * contentLayout, headerLayout, durationText and rootLayout are public. The superclass receives 0
 * as its observable-field count, so this binding never registers LiveData or observable fields.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionSlot extends ViewDataBinding {

  /**
   * Public final fields can be read directly by code that holds the binding. They are assigned
   * once, in the constructor, and cannot be replaced afterwards.
   */
  public final LinearLayout contentLayout;

  public final RelativeLayout headerLayout;

  /**
   * The private view fields are set only by the constructor and can be reached only from inside
   * this class.
   */
  private TextView titleText;

  private TextView subtitleText;

  private TextView captionText;

  private TextView timeText;

  public final TextView durationText;

  private RelativeLayout leftLayout;

  private View leftDivider;

  public final RelativeLayout rootLayout;
  private RelativeLayout rightLayout;

  private RelativeLayout centerLayout;

  private View centerDivider;

  private RelativeLayout bottomLayout;

  private RelativeLayout footerLayout;
  private RelativeLayout actionLayout;

  private View actionDivider;

  private RelativeLayout extraLayout1;

  private RelativeLayout extraLayout2;

  private View extraDivider1;

  private RelativeLayout extraLayout3;

  private RelativeLayout extraLayout4;

  private View extraDivider2;

  /**
   * The arguments must arrive in this exact order, because each one is stored by position.
   * Swapping two views of the same type would compile but bind the wrong view.
   */
  protected CaptionSlot(Object _bindingComponent, View _root, LinearLayout contentLayout,
      RelativeLayout headerLayout, TextView titleText, TextView subtitleText, TextView captionText,
      TextView timeText, TextView durationText, RelativeLayout leftLayout, View leftDivider,
      RelativeLayout rootLayout, RelativeLayout rightLayout, RelativeLayout centerLayout,
      View centerDivider, RelativeLayout bottomLayout, RelativeLayout footerLayout,
      RelativeLayout actionLayout, View actionDivider, RelativeLayout extraLayout1,
      RelativeLayout extraLayout2, View extraDivider1, RelativeLayout extraLayout3,
      RelativeLayout extraLayout4, View extraDivider2) {
    // The 0 passed to the superclass is the number of local observable fields, so this class never
    // calls updateLiveDataRegistration.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.leftLayout = leftLayout;
    this.leftDivider = leftDivider;
    this.rootLayout = rootLayout;
    this.rightLayout = rightLayout;
    this.centerLayout = centerLayout;
    this.centerDivider = centerDivider;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.actionDivider = actionDivider;
    this.extraLayout1 = extraLayout1;
    this.extraLayout2 = extraLayout2;
    this.extraDivider1 = extraDivider1;
    this.extraLayout3 = extraLayout3;
    this.extraLayout4 = extraLayout4;
    this.extraDivider2 = extraDivider2;
  }
}
