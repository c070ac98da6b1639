/*
 * Groups six composable lambdas created in one static block. Five of them wrap bodies that draw
 * InfoCard; blankContent wraps one that draws nothing. The getters are instance methods that read
 * the static fields, so every instance sees the same values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContents {
  public static final ScreenContents INSTANCE;

  /**
   * These fields are public, static and not final, so assigning one replaces it for every getter
   * caller.
   */
  public static Function2<Composer, Integer, Unit> infoCard1;

  public static Function2<Composer, Integer, Unit> infoCard2;

  public static Function2<Composer, Integer, Unit> errorContent;

  public static Function2<Composer, Integer, Unit> emptyContent;

  public static Function2<Composer, Integer, Unit> blankContent;

  public static Function2<Composer, Integer, Unit> footerContent;

  public final Function2<Composer, Integer, Unit> getFooterContent() {
    return this.footerContent;
  }

  public final Function2<Composer, Integer, Unit> getBlankContent() {
    return this.blankContent;
  }

  public final Function2<Composer, Integer, Unit> getEmptyContent() {
    return this.emptyContent;
  }

  public final Function2<Composer, Integer, Unit> getErrorContent() {
    return this.errorContent;
  }

  public final Function2<Composer, Integer, Unit> getInfoCard2() {
    return this.infoCard2;
  }

  public final Function2<Composer, Integer, Unit> getInfoCard1() {
    return this.infoCard1;
  }

  static {
    // The first access to the class runs this block, so the fields are assigned before they can be
    // read.
    ScreenContents screenContents = new ScreenContents();
    INSTANCE = screenContents;
    // Each wrapper gets a different integer key and false as its second argument; the key values
    // are used exactly as written.
    infoCard1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1054300205, false, InfoCardLambda1.INSTANCE);
    infoCard2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1104985198, false, InfoCardLambda2.INSTANCE);
    errorContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1155670191, false, ErrorContentLambda.INSTANCE);
    emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(502140703, false, EmptyContentLambda.INSTANCE);
    blankContent = (Function2) ComposableLambdaKt.composableLambdaInstance(712901125, false, BlankContentLambda.INSTANCE);
    footerContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1022566557, false, FooterContentLambda.INSTANCE);
  }
}
