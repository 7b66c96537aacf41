/*
 * Supplies the string from ValueModule.INSTANCE and throws NullPointerException when it is null,
 * both statically and through ValueProvider.get.
 */
package o;

public final class ProvideValueFactory
  implements ValueProvider
{
  public static String provideValue()
  {
    String str = ValueModule.INSTANCE.provideValue();
    if (str != null) {
      return str;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * This repeats the null check in provideValue and returns the string typed as Object for the
   * interface.
   */
  @Override
  public final Object get()
  {
    String str = ValueModule.INSTANCE.provideValue();
    if (str != null) {
      return str;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}
