/*
 * Unchecked wrapper that carries an IOException as its cause and also exposes it through two
 * public fields.
 */
package o;

import java.io.IOException;

public final class WrappedIoException
  extends RuntimeException
{
  public IOException ioException;
  public IOException exception;
  
  public WrappedIoException(IOException paramIOException)
  {
    super(paramIOException);
    ioException = paramIOException;
    exception = paramIOException;
  }
}
