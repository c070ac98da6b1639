/*
 * Holds static composable lambdas, each created once, for parts of the insights screen: top bar,
 * empty state, retry button, loading, placeholder, spacer and content. The static block wraps each
 * singleton implementation in composableLambdaInstance with its own integer key and tracking off,
 * and the getters return those shared instances. The fields are public and not final, so assigning
 * one changes what its getter returns for every caller, including InsightsContentComposable, which
 * reads the spacer through getSpacer.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class InsightsComposables {
  public static final InsightsComposables INSTANCE;

  public static Function2<Composer, Integer, Unit> topBar;

  public static Function2<Composer, Integer, Unit> emptyState;

  /**
   * Unlike the others, this lambda takes a ColumnScope as its first argument, so it is called from
   * within a column's content.
   */
  public static Function3<ColumnScope, Composer, Integer, Unit> retryButton;

  public static Function2<Composer, Integer, Unit> loading;

  public static Function2<Composer, Integer, Unit> placeholder;

  public static Function2<Composer, Integer, Unit> spacer;

  public static Function2<Composer, Integer, Unit> content;

  static {
    // All fields are assigned here, when the class initialises, so any getter called afterwards
    // returns a non-null lambda.
    INSTANCE = new InsightsComposables();
    topBar = (Function2) ComposableLambdaKt.composableLambdaInstance(-780604798, false, TopBarComposable.INSTANCE);
    emptyState = (Function2) ComposableLambdaKt.composableLambdaInstance(26353301, false, EmptyStateComposable.INSTANCE);
    retryButton = (Function3) ComposableLambdaKt.composableLambdaInstance(1068702685, false, RetryButtonComposable.INSTANCE);
    loading = (Function2) ComposableLambdaKt.composableLambdaInstance(-1129837868, false, LoadingComposable.INSTANCE);
    placeholder = (Function2) ComposableLambdaKt.composableLambdaInstance(-1117160524, false, PlaceholderComposable.INSTANCE);
    spacer = (Function2) ComposableLambdaKt.composableLambdaInstance(721914174, false, SpacerComposable.INSTANCE);
    content = (Function2) ComposableLambdaKt.composableLambdaInstance(-43362613, false, InsightsContentComposable.INSTANCE);
  }

  public final Function2<Composer, Integer, Unit> getContent() {
    return content;
  }

  public final Function2<Composer, Integer, Unit> getSpacer() {
    return spacer;
  }

  public final Function2<Composer, Integer, Unit> getPlaceholder() {
    return placeholder;
  }

  public final Function2<Composer, Integer, Unit> getLoading() {
    return loading;
  }

  public final Function3<ColumnScope, Composer, Integer, Unit> getRetryButton() {
    return retryButton;
  }

  public final Function2<Composer, Integer, Unit> getEmptyState() {
    return emptyState;
  }

  public final Function2<Composer, Integer, Unit> getTopBar() {
    return topBar;
  }
}
