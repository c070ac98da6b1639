/*
 * Holds one process-wide ExecutorService, created once in the static initializer with threads
 * named GAC_Executor and shared by every getExecutor caller.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import com.google.android.gms.internal.base.zat;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

public final class ExecutorHolder {
   private static final ExecutorService gaClientExecutor;

   static {
      gaClientExecutor = zat.zaa().zac(2, new NamedThreadFactory("GAC_Executor"), 2);

   }

   public static ExecutorService getExecutor() {
      return gaClientExecutor;
   }

}
