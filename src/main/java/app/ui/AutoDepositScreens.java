/*
 * Holds four composable lambdas: the edit and delete action icons, the delete title text and an
 * account preview. Each is created once, when the class loads, from its content singleton. The
 * getters return those shared instances, so every caller renders through the same lambda objects.
 * The fields are public and non-final, so assigning one changes what its getter returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AutoDepositScreens {
  public static final AutoDepositScreens INSTANCE = new AutoDepositScreens();
  public static Function2<Composer, Integer, Unit> editAction = (Function2) ComposableLambdaKt.composableLambdaInstance(751935298, false, EditActionContent.INSTANCE);
  public static Function2<Composer, Integer, Unit> deleteAction = (Function2) ComposableLambdaKt.composableLambdaInstance(919893625, false, DeleteActionContent.INSTANCE);
  public static Function2<Composer, Integer, Unit> deleteTitle = (Function2) ComposableLambdaKt.composableLambdaInstance(195751734, false, DeleteTitleContent.INSTANCE);
  public static Function2<Composer, Integer, Unit> preview = (Function2) ComposableLambdaKt.composableLambdaInstance(442141663, false, PreviewContent.INSTANCE);

  public final Function2<Composer, Integer, Unit> getPreview() {
    return preview;
  }

  public final Function2<Composer, Integer, Unit> getDeleteTitle() {
    return deleteTitle;
  }

  public final Function2<Composer, Integer, Unit> getDeleteAction() {
    return deleteAction;
  }

  public final Function2<Composer, Integer, Unit> getEditAction() {
    return editAction;
  }
}
