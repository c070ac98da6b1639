package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons3$1 implements Function2 {
   public static final ComposableSingletons3$1 INSTANCE = new ComposableSingletons3$1();

   /**
    * Untyped entry point. It unboxes changed as a Number and always returns Unit.INSTANCE.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      if ((($changed & 11) != 2 || !$composer.getSkipping())) {
         CcliSuccessContent.show("200", "Alex", ComposableSingletons3$1::invoke$lambda$0, $composer, 438);
         return;
      }

      $composer.skipToGroupEnd();
   }

   /**
    * Passed to show as a callback that does nothing but return Unit.INSTANCE.
    */
   private static final Unit invoke$lambda$0() {
      return Unit.INSTANCE;
   }
}
