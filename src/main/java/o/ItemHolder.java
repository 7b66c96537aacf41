/*
 * Holds a row's root LinearLayout and, once bindViews is called, caches four child views found
 * inside it; those fields stay null until that call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemHolder {
  ImageView iconImage;
  LinearLayout itemView;
  LinearLayout firstLayout;
  LinearLayout secondLayout;
  TextView titleText;
  public ItemHolder(LinearLayout linearLayout) {
    Intrinsics.checkNotNull(linearLayout, "");
    this.itemView = linearLayout;
  }

  /**
   * Each lookup searches only under itemView, so a missing id leaves its field null.
   */
  public final void bindViews() {
    this.firstLayout = (LinearLayout)this.itemView.findViewById(R.id.adStarRatingLayout);
    this.secondLayout = (LinearLayout)this.itemView.findViewById(R.id.adStarRatingViewLinearLayout);
    this.titleText = (TextView)this.itemView.findViewById(R.id.adStarRatingTextView);
    this.iconImage = (ImageView)this.itemView.findViewById(R.id.adStarRatingImageView);
  }
}
