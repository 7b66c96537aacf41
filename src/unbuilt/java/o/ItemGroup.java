/*
 * Holds a list of scroll items animated together. apply places each item for a progress value by
 * splitting a step count into whole steps and a fractional offset; update copies each item's
 * current value into its next value, and the two sum methods refresh the items and total those
 * values.
 */
package o;

import java.util.ArrayList;
import java.util.Set;

final class ItemGroup
{
  ItemAsset[] assets;
  final ArrayList<ScrollItem> items = new ArrayList<>();
  Set<Character> characters;
  final ItemHost host;

  ItemGroup(ItemHost host)
  {
    this.host = host;
  }

  final void apply(float progress)
  {
    int count = this.items.size();
    for (int i = 0; i < count; i++)
    {
      ScrollItem item = this.items.get(i);
      if (progress == 1.0F)
      {
        item.value = item.initialValue;
        item.offset = 0.0F;
        item.prevOffset = 0.0F;
      }
      float scale = item.config.scale;
      // With a nonzero scale this reduces to (|target - base| + factor * multiplier) * progress; a
      // distance of 3, factor times multiplier of 2 and progress 0.5 give 2.5, so position moves
      // two steps and half a step becomes the fraction.
      float steps = (Math.abs(item.targetPosition - item.basePosition) * scale + item.factor * scale * item.multiplier) * progress / scale;
      int wholeSteps = (int)steps;
      float prevOffset = item.prevOffset;
      int stepSize = item.stepSize;
      item.fraction = ((steps - wholeSteps) * scale * stepSize + prevOffset * (1.0F - progress));
      item.position = (item.basePosition + wholeSteps * stepSize);
      // Wrapping items below 10 are lifted by whole tens: position 5 gets +30 and becomes 35, and
      // position -25 gets +40 and becomes 15.
      if ((item.wrapAround) && (item.position < 10))
      {
        int tens = Math.abs(item.position) / 10;
        if (tens == 0) {
          tens = 1;
        }
        item.position += (tens + 2) * 10;
      }
      item.lastScale = scale;
      item.currentValue = item.targetValue;
    }
  }

  final float sumCurrentValues()
  {
    int count = this.items.size();
    float sum = 0.0F;
    for (int i = 0; i < count; i++)
    {
      ScrollItem item = this.items.get(i);
      item.update();
      sum += item.currentValue;
    }
    return sum;
  }

  final float sumNextValues()
  {
    int count = this.items.size();
    float sum = 0.0F;
    for (int i = 0; i < count; i++)
    {
      ScrollItem item = this.items.get(i);
      item.update();
      // Sums nextValue as update last stored it; this method does not copy currentValue into it.
      sum += item.nextValue;
    }
    return sum;
  }

  final void update()
  {
    int count = this.items.size();
    for (int i = 0; i < count; i++)
    {
      ScrollItem item = this.items.get(i);
      item.update();
      item.nextValue = item.currentValue;
    }
  }
}
