/*
 * ConfigValueGetter built with ValueSource.READ and 0, whose get returns its descriptor's current
 * value.
 */
package o;

public final class BubbleFailedIdxList
  extends ConfigValueGetter
{
  public BubbleFailedIdxList(Class owner, String name, String signature)
  {
    super(ValueSource.READ, owner, name, signature, 0);
  }

  @Override
  public final Object get()
  {
    return getDescriptor().getValue();
  }
}
