/*
 * Completion listener that removes its task source from the registry's task collection when the
 * task completes. The task argument itself is not read.
 */
package app.ui;

final class RemoveOnCompleteListener implements gWo {
   final ConnectionRegistry registry;
   final gWt taskSource;

   @Override
   public final void onComplete(gWv task) {
      ConnectionRegistry.getTasks(this.registry).remove(this.taskSource);
   }

   RemoveOnCompleteListener(ConnectionRegistry registry, gWt taskSource) {
      this.registry = registry;
      this.taskSource = taskSource;
   }
}
