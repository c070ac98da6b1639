/*
 * Holds one composable lambda, created once when the class loads from RegisterAnotherContent,
 * which draws the add icon with the register-another label; the getter returns that shared
 * instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterAnotherScreens {
  public static final RegisterAnotherScreens INSTANCE = new RegisterAnotherScreens();
  public static Function2<Composer, Integer, Unit> registerAnother = (Function2) ComposableLambdaKt.composableLambdaInstance(-2133111639, false, RegisterAnotherContent.INSTANCE);

  public final Function2<Composer, Integer, Unit> getRegisterAnother() {
    return registerAnother;
  }
}
