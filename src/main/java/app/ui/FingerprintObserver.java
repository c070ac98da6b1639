/*
 * Wraps a Kotlin one-argument function as a lifecycle Observer for the fingerprint presenter,
 * passing each changed value straight to the function.
 */
package app.ui;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class FingerprintObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   @Override
   public final void onChanged(Object obj) {
      this.function.invoke(obj);
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return (Function)this.function;
   }

   /**
    * Two observers are equal when the other one is both an Observer and a FunctionAdapter and
    * wraps an equal function, which matches hashCode hashing the wrapped function.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   FingerprintObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "");
      this.function = function;
   }
}
