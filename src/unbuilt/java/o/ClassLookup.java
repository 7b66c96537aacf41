package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

final class ClassLookup extends BaseLazy<Object> implements Provider<Object> {
  public static final ClassLookup INSTANCE = new ClassLookup();
  
  ClassLookup() {
    super(0);
  }
  
  // Creates the service instance for the reflectively resolved class.
  @Override
  public final Object invoke() {
    new ReflectionHelper();
    String str = ProcessName.current();
    Intrinsics.checkNotNullExpressionValue(str, "");
    char c = (char)(-1 - (byte) KeyEvent.getModifierMetaStateMask());
    int i = 120 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
    return ReflectionHelper.forName(str).wrap((Class)ClassResolver.resolve(c, i, 20 - ImageFormat.getBitsPerPixel(0)));
  }
}
