package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

final class ComposableSingletons3$1 implements igK {
   public static final ComposableSingletons3$1 INSTANCE = new ComposableSingletons3$1();

   /**
    * Untyped entry point. It unboxes changed as a Number and always returns ibY.INSTANCE.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((dsw) composer, ((Number) changed).intValue());
      return ibY.INSTANCE;
   }

   public final void invoke(dsw $composer, int $changed) {
      if ((($changed & 11) != 2 || !$composer.addOnConfigurationChangedListener())) {
         CcliSuccessContent.show("200", "Alex", ComposableSingletons3$1::invoke$lambda$0, $composer, 438);
         return;
      }

      $composer.ensureViewModelStore();
   }

   /**
    * Passed to show as a callback that does nothing but return ibY.INSTANCE.
    */
   private static final ibY invoke$lambda$0() {
      return ibY.INSTANCE;
   }
}
