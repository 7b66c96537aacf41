package o;

import common.ApiClientBuilder;
import common.ServerUrls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ClassLookup extends Lambda implements Function0 {
  public static final ClassLookup INSTANCE = new ClassLookup();
  
  ClassLookup() {
    super(0);
  }
  
  // Creates the service instance for the reflectively resolved class.
  @Override
  public final Object invoke() {
    // Built as app.PostManager builds its service (ReflectionHelper.forName(base).wrap(class) of the
    // recovery is the Retrofit client of the server's base URL creating the resolved interface).
    char c = (char)(-1 - (byte) KeyEvent.getModifierMetaStateMask());
    int i = 120 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
    return new ApiClientBuilder().build(ServerUrls.getBaseUrl()).create((Class)ClassResolver.resolve(c, i, 20 - ImageFormat.getBitsPerPixel(0)));
  }
}
