/*
 * A loader yields one value or throws IOException and can be cancelled; its factory creates
 * loaders from a value and reports their type.
 */
package o;

import java.io.IOException;

public abstract interface Loader<T>
{
  public abstract void cancel();
  
  public abstract T load()
    throws IOException;
  
  public static abstract interface Factory<T>
  {
    public abstract Loader<T> create(T value);
    
    public abstract Class<T> getType();
  }
}
