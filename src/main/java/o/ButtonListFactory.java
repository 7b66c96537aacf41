/*
 * Returns a new empty ArrayList on each invoke. Since lazy invokes it once per Lazy, each dialog
 * gets its own list.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class ButtonListFactory extends Lambda implements Function0 {
   public static final ButtonListFactory INSTANCE = new ButtonListFactory();
   
   ButtonListFactory() {
      super(0);
   }
   
   @Override
   public final Object invoke() {
      return new ArrayList<>();
   }
}
