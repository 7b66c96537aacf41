/*
 * Click listener that forwards each click to BucketLabel.onIndexClick with the label and key
 * captured at construction; the clicked view itself is not used.
 */
package o;

import android.view.View;

public final class BucketIndexClickListener
  implements View.OnClickListener
{
  private BucketLabel bucketLabel;
  private String key;

  public BucketIndexClickListener(BucketLabel label, String key)
  {
    this.bucketLabel = label;
    this.key = key;
  }

  @Override
  public final void onClick(View view)
  {
    BucketLabel.onIndexClick(this.bucketLabel, this.key);
  }
}
