package app.ui;

import app.ui.dsw;
import app.ui.ibY;
import app.ui.igK;

/**
 * Stateless singleton that renders the full auto-deposit screen for preview.
 */
final class PreviewScreenContent implements igK {
  public static final PreviewScreenContent INSTANCE = new PreviewScreenContent();

  public final void Content(dsw composer, int changed) {
    // Skip when the inputs are unchanged and the composer may skip this group
    if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
      composer.ensureViewModelStore();
    } else {
      // The action host is created from an empty argument array.
      ActionHost actions = (ActionHost)ComposeUtilsKt.rememberActionHost(new ComposeArgs[0], composer, 8);
      AutoDepositScreenKt3.render(actions, composer, 8);
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    this.Content((dsw)p1, ((Number)p2).intValue());
    return ibY.INSTANCE;
  }
}
