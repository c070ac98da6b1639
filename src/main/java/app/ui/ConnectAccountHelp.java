/*
 * Compose UI for a help screen about connecting an account: a toolbar with a help title, an icon
 * and one button, and a content column with a title, a tappable call-us line and an hours line.
 * Each composable opens a restart group and checks its changed-flags bitmask to decide whether it
 * can skip. It then draws and registers a restart lambda, which calls a private wrapper that calls
 * the composable again with 1 OR-ed into its flags. A tap on the call-us line reads the first
 * string annotation of its text and opens it through the LinkOpener taken from a composition
 * local, logging any failure.
 */
package app.ui;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Applier;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.ResultKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import kotlin.Result;

public final class ConnectAccountHelp {
  // Default click handler for the toolbar button.
  private static final Unit noOp() {
    return Unit.INSTANCE;
  }

  public static final void HelpToolbar(Function0<Unit> onClick, Composer composer,
                                                    int changed, int changed1) {
    int dirty = changed;
    Composer $composer2 = composer.startRestartGroup(809123006);
    // Bit 1 of changed1 is set when the caller left onClick at its default. The flags are then
    // forced to 6, and 6 & 11 = 2, so the skip test below can pass without comparing the lambda.
    int useDefaultClick = changed1 & 1;
    Function0 onclick;
    if (useDefaultClick != 0) {
      dirty = changed | 6;
      onclick = onClick;
    } else if ((changed & 14) == 0) {
      onclick = onClick;
      // When the caller gives no flags for onClick (changed & 14 == 0), the composer compares the
      // instance: a new lambda gives 4 and the same one gives 2. For example, changed = 0 with an
      // unchanged lambda gives dirty = 2, and 2 & 11 = 2, so the call may skip; a new lambda gives
      // 4 & 11 = 0 and the body runs.
      dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | changed;
    } else {
      onclick = onClick;
    }
    // The previous output is kept only when onClick is reported unchanged, the force bit 1 is
    // clear and the composer allows skipping.
    if ((dirty & 11) == 2 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (useDefaultClick != 0) {
        // The default is applied only when the body runs, so a skipped call leaves onclick as the
        // value passed in. The restart lambda still carries changed1, so on restart the default is
        // applied again.
        onclick = ConnectAccountHelp::noOp;
      }
      final Function0 onclick2 = onclick;
      Scaffolds.Scaffold(null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(662774553, true,
              new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                  render((Composer) o1, ((Number) o2).intValue());
                  return Unit.INSTANCE;
                }

                public final void render(Composer $composer3, int i) {
                  // This is the same skip test as in the outer function, applied to this lambda's
                  // own flags i.
                  if ((i & 11) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                  } else {
                    ButtonStyle buttonStyle = ButtonStyles.defaultButtonStyle(0, 0, $composer3, 0, 3);
                    Painter navigationIcon = PainterResources.painterResource(
                            ca.teldelor.MobileBanking.R.drawable.ic_toolbar_link_help, $composer3, 0);
                    ToolbarKt.Toolbar(buttonStyle,
                            (CharSequence) StringResources.stringResource(
                                    ca.teldelor.MobileBanking.R.string.login_link_help_toolbar, $composer3, 0),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(584089365, true,
                                    new Function2() {
                                      @Override
                                      public Object invoke(Object o1, Object o2) {
                                        render((Composer) o1, ((Number) o2).intValue());
                                        return Unit.INSTANCE;
                                      }

                                      public final void render(Composer $composer4, int i2) {
                                        if ((i2 & 11) == 2 && $composer4.getSkipping()) {
                                          $composer4.skipToGroupEnd();
                                        } else {
                                          // The button calls onclick2, the final copy of the
                                          // resolved handler, so a tap runs either the caller's
                                          // lambda or noOp.
                                          ToolbarKt.ToolbarButton(null, onclick2, $composer4, 0, 1);
                                        }
                                      }
                                    }, $composer3, 54),
                            navigationIcon, $composer3, 4480);
                  }
                }
              }, $composer2, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
              ComposableLambdas2.INSTANCE.getLambda1(), $composer2, 384, 12582912,
              131067);
    }
    // When the composer returns a scope, the registered lambda lets it re-run HelpToolbar alone,
    // through the wrapper, with the same handler and both masks.
    ScopeUpdateScope updateScope = $composer2.endRestartGroup();
    if (updateScope != null) {
      final Function0 restartClick = onclick;
      updateScope.updateScope((composer3, i3) -> HelpToolbarWrapper(restartClick, changed, changed1, composer3, i3));
    }
  }

  public static final void HelpContent(Modifier modifier, Composer composer, int i) {
    Intrinsics.checkNotNullParameter(modifier, "");
    Composer composer2 = composer.startRestartGroup(1928633864);
    // When the caller gives no flags for modifier (i & 14 == 0), the composer's comparison sets 4
    // for a changed modifier or 2 for an equal one. The skip test on the next line works the same
    // way as in HelpToolbar.
    int i2 = (i & 14) == 0 ? i | (composer2.changed(modifier) ? 4 : 2) : i;
    if ((i2 & 11) == 2 && composer2.getSkipping()) {
      composer2.skipToGroupEnd();
    } else {
      // TrackPage is called only when the body runs, not when the call is skipped.
      PageTrackingKt.TrackPage(AnalyticsHelper.PageName.CIAM_LINK_LEGACY_CREDENTIALS_HELP, composer2, 6);
      float top = DimensionConverter.dp(48);
      // The column gets 24 dp at start and end, 48 dp at the top and 0 at the bottom, on top of
      // the caller's modifier.
      float horizontal = 24;
      Modifier padding = Paddings.padding(modifier, DimensionConverter.dp(horizontal), top, DimensionConverter.dp(horizontal), 0.0F, 8, null);
      ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(DimensionHolder.INSTANCE.getTopArrangement(), AlignmentTokens.Companion.getStart(), composer2, 0);
      ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ModifierMaterializer.materialize(composer2, padding);
      Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
      ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
      // The Column's layout node is built inline. A new node is created only while the composer is
      // inserting; otherwise the existing node is reused and only its properties are updated.
      if (!(composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(factory);
      } else {
        composer2.useNode();
      }
      Composer column = NodeUpdater.wrap(composer2);
      // The measure policy, the resolved composition locals and the modifier are pushed through
      // NodeUpdater.set. The composite key hash is handled on its own just below.
      NodeUpdater.set(column, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set(column, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is stored and applied only while inserting or when it differs from the
      // remembered value, so an unchanged hash is not applied again on each recomposition.
      if (column.getInserting() || !Intrinsics.areEqual(column.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
        column.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
        column.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
      }
      NodeUpdater.set(column, materializedModifier, ComposeUiNode.Companion.getSetModifier());
      ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
      ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
      // The title text gets the color resolved from the theme's linkColor token.
      TextWithUrlsKt.TextWithUrls((CharSequence) StringResources.stringResource(ca.teldelor.MobileBanking.R.string
              .login_link_help_title, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
              ThemeTokens.INSTANCE.resolve(composer2, ThemeTokens.linkColor).getColor(),
              composer2, 0, 0, 32766);
      // The LinkOpener is read during composition and captured by the click lambda, which only
      // runs later, on a tap.
      CompositionLocal<LinkOpener> local = (CompositionLocal) CompositionLocals.getLocalLinkOpener();
      ComposerKt.sourceInformationMarkerStart(composer2, 2023513938, "CC:CompositionLocal.kt#9igjgp");
      Object consume = composer2.consume(local);
      ComposerKt.sourceInformationMarkerEnd(composer2);
      final LinkOpener opener = (LinkOpener) consume;
      final AnnotatedString link = SpannedTextConverter.annotatedStringResource(ca.teldelor.MobileBanking.R.string
              .login_link_help_callUs, new Object[0], composer2, 64);
      // The whole call-us paragraph is clickable, with 20 dp of vertical padding. A tap passes the
      // annotated text and the opener to onLinkClick.
      TextWithUrlsKt.TextWithUrls((CharSequence) link,
              ClickableModifiersKt.clickable$default(Paddings.symmetricPadding((Modifier) Modifier.Companion, 0.0F,
                      DimensionConverter.dp(20), 1, null), false, null, null, () -> onLinkClick(link, opener), 7, null),
              0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65532);
      TextWithUrlsKt.TextWithUrls((CharSequence) StringResources.stringResource(ca.teldelor.MobileBanking.R.string
              .login_link_help_hours, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
              null, composer2, 0, 0, 65534);
      // The node end and the three marker ends that follow close, innermost first, the
      // column-content, ReusableComposeNode, Layout and Column markers opened above. Their order
      // must mirror the starts.
      ComposerKt.sourceInformationMarkerEnd(composer2);
      composer2.endNode();
      ComposerKt.sourceInformationMarkerEnd(composer2);
      ComposerKt.sourceInformationMarkerEnd(composer2);
      ComposerKt.sourceInformationMarkerEnd(composer2);
    }
    ScopeUpdateScope updateScope = composer2.endRestartGroup();
    if (updateScope != null) {
      // The restart lambda re-runs HelpContent with the same modifier and flags, through the
      // wrapper.
      updateScope.updateScope((composer3, i3) -> HelpContentWrapper(modifier, i, composer3, i3));
    }
  }

  // Opens the first string annotation of the text and logs a failure to do so.
  private static final Unit onLinkClick(final AnnotatedString text,
                                        final LinkOpener linkOpener) {
    Intrinsics.checkNotNullParameter(text, "");
    Intrinsics.checkNotNullParameter(linkOpener, "");
    // Annotations are searched over the whole text, from 0 to its length, and only the first one
    // is used. A text with no annotations makes the tap do nothing.
    AnnotatedString.Range range = CollectionsKt.firstOrNull(text.getStringAnnotations(0, text.length()));
    if (range != null) {
      // The annotation item is used as the URL; a null item is ignored.
      String url = (String) range.getItem();
      if (url != null) {
        Object result;
        // Any Throwable from openLink, errors included, is caught and wrapped as a Result failure.
        // A link that fails to open is therefore logged instead of being thrown out of the click
        // handler.
        try {
          Result.Companion companion = Result.Companion;
          linkOpener.openLink(url);
          result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable throwable) {
          Result.Companion companion = Result.Companion;
          result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
          AppLogger.delegate.getLogger().error("ConnectAccountHelpContent", "failed to follow clickable link", exception);
        }
      }
    }
    return Unit.INSTANCE;
  }

  public static final void Preview(Composer composer, int i) {
    Composer $composer = composer.startRestartGroup(-810415698);
    // Unlike the other composables, Preview takes no parameters to compare. It skips only when the
    // whole of i is 0 and the composer allows skipping.
    if (i == 0 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // Renders SnackbarDemo with the second lambda of ComposableLambdas2 as its content.
      SnackbarDemoKt.SnackbarDemo(false, 0L, ComposableLambdas2.INSTANCE.getLambda2(), $composer, 384, 3);
    }
    ScopeUpdateScope scope = $composer.endRestartGroup();
    if (scope != null) {
      scope.updateScope((composer2, i2) -> PreviewWrapper(i, composer2, i2));
    }
  }

  private static final Unit PreviewWrapper(int i, Composer composer, int i2) {
    // OR-ing 1 into the flags sets the force bit. Every skip test in this class needs that bit
    // clear, so the restarted call always runs its body.
    Preview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }

  private static final Unit HelpToolbarWrapper(Function0 onClick, int i, int i2, Composer composer, int i3) {
    // changed1 is passed through unchanged, so a defaulted onClick stays defaulted on restart.
    HelpToolbar(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
    return Unit.INSTANCE;
  }

  private static final Unit HelpContentWrapper(Modifier modifier, int i, Composer composer, int i2) {
    Intrinsics.checkNotNullParameter(modifier, "");
    HelpContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    return Unit.INSTANCE;
  }
}
