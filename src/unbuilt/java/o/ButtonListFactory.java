package o;

import java.util.ArrayList;

final class ButtonListFactory extends BaseLambda implements Producer {
   public static final ButtonListFactory INSTANCE = new ButtonListFactory();
   
   ButtonListFactory() {
      super(0);
   }
   
   /**
    * Each call returns a new empty list, so dialogs never share buttons.
    */
   @Override
   public final Object invoke() {
      return new ArrayList<>();
   }
}
