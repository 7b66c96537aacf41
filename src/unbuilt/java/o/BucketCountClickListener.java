/*
 * Click listener that forwards each click to BucketLabel.onCountClick with the label given at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class BucketCountClickListener
  implements View.OnClickListener
{
  private BucketLabel bucketLabel;

  public BucketCountClickListener(BucketLabel label)
  {
    this.bucketLabel = label;
  }

  @Override
  public final void onClick(View view)
  {
    BucketLabel.onCountClick(this.bucketLabel);
  }
}
