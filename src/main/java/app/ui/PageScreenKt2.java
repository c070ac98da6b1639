/*
 * Compose UI for a page layout, plus two previews. PageScaffold optionally records a page view,
 * then calls u51fu3b9.MediaBrowserCompatCustomActionResultReceiver with two remembered composable
 * lambdas. The first draws PageHeader from the title, message, subtitle and content. The second
 * receives PaddingValues and lays out an outer column holding an inner column (summary header,
 * then footer), followed by a PrimaryButton wired to onClick and buttonLabel. Each composable
 * opens a restart group and, when the composer returns a scope, registers a restart function that
 * calls it again with the same arguments and the changed flags with bit 0 set.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dUB;
import app.ui.dWl;
import app.ui.dvx;
import app.ui.eRI;
import app.ui.u1a8u406;
import app.ui.u249u3f3;
import app.ui.u406u501;
import app.ui.u44cu269;
import app.ui.u51fu3b9;

public final class PageScreenKt2 {
    /**
     * content, title, message, subtitle, buttonLabel, onClick and footer must be non-null, while
     * pageName may be null. Bit 0 of defaults marks pageName as defaulted. With defaults = 1 the
     * passed pageName is ignored and no page is tracked; with defaults = 0 it is used as given.
     */
    public static final void PageScaffold(AnalyticsHelper.PageName pageName,
            Function2<? super Composer, ? super Integer, Unit> content, CharSequence title,
            CharSequence message, CharSequence subtitle, CharSequence buttonLabel, Function0<Unit> onClick,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> footer, Composer composer,
            int changed, int defaults) {
        // Each check throws on a null argument before any group is opened, so a rejected call
        // leaves the composer untouched.
        Intrinsics.checkNotNullParameter(content, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(buttonLabel, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Intrinsics.checkNotNullParameter(footer, "");
        // Opens the restart group that endRestartGroup closes at the end. Everything emitted
        // between them belongs to this call and can be recomposed on its own.
        Composer composer2 = composer.startRestartGroup(-1340094123);
        AnalyticsHelper.PageName pageName1;
        if ((defaults & 1) != 0) {
            pageName1 = null;
        } else {
            pageName1 = pageName;
        }
        // TrackPage sits in its own replaceable group, so the group structure stays the same
        // whether or not a page is tracked. The group is ended outside the if, because it must be
        // closed on both paths.
        composer2.startReplaceableGroup(2140023989);
        if (pageName1 != null) {
            PageTrackingKt.TrackPage(pageName1, composer2, 0);
            Unit unit = Unit.INSTANCE;
        }
        composer2.endReplaceableGroup();
        u51fu3b9.MediaBrowserCompatCustomActionResultReceiver(null, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1677566886, true, new Function2() {
            @Override
            public Object invoke(Object o1, Object o2) {
                render((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void render(Composer composer3, int changedFlags) {
                // Skips only when the masked flags equal 2 and the composer allows skipping. For
                // example, changedFlags = 2 gives 2 & 0xb = 2 and may skip, while changedFlags = 3
                // gives 3 and always renders the header.
                if ((changedFlags & 0xb) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    PageHeaderKt.PageHeader(title, message, subtitle, content, composer3, 584, 0);
                }
            }
        }, composer2, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-398497901, true, new Function3() {
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                render((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }

            public final void render(PaddingValues paddingValues, Composer composer3, int changedFlags) {
                Intrinsics.checkNotNullParameter(paddingValues, "");
                // When the low bits (0xe) are unset, the flags gain 4 if paddingValues changed and
                // 2 if not. For example, changedFlags = 16 with unchanged padding becomes 18, and
                // 18 & 0x5b = 18, so it may skip. With changed padding it becomes 20, and 20 &
                // 0x5b = 16, so the body is laid out again.
                if ((((changedFlags & 0xe) == 0
                        ? changedFlags | (composer3.changed(paddingValues) ? 4 : 2)
                        : changedFlags) & 0x5b) == 18
                        && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Outer column modifier: starts from Modifier.Companion with the scaffold's
                    // paddingValues applied through u1a8u406.IconCompatParcelizer, then goes
                    // through u249u3f3.IconCompatParcelizer and u44cu269.read, together with a
                    // value from u44cu269.IconCompatParcelizer created in this composition.
                    Modifier scrollModifier = u44cu269.read(u249u3f3.IconCompatParcelizer(
                            u1a8u406.IconCompatParcelizer((Modifier) Modifier.Companion, paddingValues), 0.0F, 1,
                            null), u44cu269.IconCompatParcelizer(0, composer3, 0, 1), false, null, false, 14, null);
                    // This arrangement is used by the outer column only; the inner column below
                    // uses u406u501.INSTANCE.ParcelableVolumeInfo() instead.
                    u406u501.aUx verticalArrangement =
                            (u406u501.aUx) u406u501.INSTANCE.MediaSessionCompatResultReceiverWrapper();
                    Function0<Unit> buttonClick = onClick;
                    CharSequence buttonText = buttonLabel;
                    Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> footerContent = footer;
                    // Source-information markers record call sites for Compose tooling. Every
                    // start here is matched by a sourceInformationMarkerEnd after the children,
                    // four for the outer column and four for the inner one, and the pairs must
                    // stay balanced.
                    ComposerKt.sourceInformationMarkerStart(composer3, -483455358,
                            "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                            Alignment.Companion.getStart(), composer3, 6);
                    ComposerKt.sourceInformationMarkerStart(composer3, -1323940314,
                            "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    // Key hash, composition locals and materialized modifier are gathered before
                    // the node is emitted, because they are written onto it right after.
                    int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap outerLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composer3, scrollModifier);
                    Function0<ComposeUiNode> outerFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer3, -692256719,
                            "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode pairs with the endNode after the button. On first
                    // composition a fresh node is built from the ComposeUiNode constructor; on
                    // later passes the existing node is reused and only updated.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(outerFactory);
                    } else {
                        composer3.useNode();
                    }
                    // The dvx calls write the measure policy, composition locals and modifier onto
                    // the node through outerUpdater.
                    Composer outerUpdater = dvx.MediaBrowserCompatCustomActionResultReceiver(composer3);
                    dvx.read(outerUpdater, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    dvx.read(outerUpdater, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setOuterKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs. A reused node whose remembered value already equals outerKeyHash
                    // skips both calls.
                    if (outerUpdater.getInserting()
                            || !Intrinsics.areEqual(outerUpdater.rememberedValue(),
                            Integer.valueOf(outerKeyHash))) {
                        outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                        outerUpdater.apply(Integer.valueOf(outerKeyHash), setOuterKeyHash);
                    }
                    dvx.read(outerUpdater, outerModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer3, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                    ColumnScope outerScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    ComposerKt.sourceInformationMarkerStart(composer3, -483455358,
                            "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                    // Inner column with a plain Modifier and no padding. It holds the summary
                    // header and then the footer, so the footer is laid out directly under the
                    // header.
                    Modifier innerModifierBase = (Modifier) Modifier.Companion;
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(u406u501.INSTANCE.ParcelableVolumeInfo(),
                            Alignment.Companion.getStart(), composer3, 0);
                    ComposerKt.sourceInformationMarkerStart(composer3, -1323940314,
                            "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap innerLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composer3, innerModifierBase);
                    Function0<ComposeUiNode> innerFactory = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer3, -692256719,
                            "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Same emit sequence as the outer node: create on insert, otherwise reuse,
                    // then update policy, locals, key hash and modifier.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(innerFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer innerUpdater = dvx.MediaBrowserCompatCustomActionResultReceiver(composer3);
                    dvx.read(innerUpdater, innerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    dvx.read(innerUpdater, innerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setInnerKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting()
                            || !Intrinsics.areEqual(innerUpdater.rememberedValue(),
                            Integer.valueOf(innerKeyHash))) {
                        innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                        innerUpdater.apply(Integer.valueOf(innerKeyHash), setInnerKeyHash);
                    }
                    dvx.read(innerUpdater, innerModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer3, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                    ColumnScope innerScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // Header text comes from the summary string resource, and the trailing slot
                    // comes from PageScreenLambdas.INSTANCE.summaryHeaderTrailing().
                    SummaryHeaderKt.SummaryHeader(StringResources_androidKt.stringResource(
                            ca.teldelor.MobileBanking.R.string.summary, composer3, 0),
                            PageScreenLambdas.INSTANCE.summaryHeaderTrailing(), composer3, 48, 0);
                    // footer runs with the inner column's scope, so whatever it emits is stacked
                    // inside the inner column rather than the outer one.
                    footerContent.invoke(innerScope, composer3, 6);
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    // Closes the inner node, so the button that follows is a child of the outer
                    // column, placed below the whole inner column.
                    composer3.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    // Button modifier starts from Modifier.Companion, goes through
                    // u249u3f3.RemoteActionCompatParcelizer, then through
                    // u1a8u406.RemoteActionCompatParcelizer with dWl.read(16). Clicks run the
                    // caller's onClick.
                    PrimaryButtonKt.PrimaryButton(buttonClick, buttonText,
                            u1a8u406.RemoteActionCompatParcelizer(u249u3f3.RemoteActionCompatParcelizer(
                            (Modifier) Modifier.Companion, 0.0F, 1, null), dWl.read(16)), false, composer3, 448, 8);
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    // Closes the outer node opened by the first startReusableNode. The three
                    // markers after it end the outer column's node, layout and column records.
                    composer3.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                }
            }
        }, composer2, 54), composer2, 384, 12582912, 131067);
        // endRestartGroup returns a scope only when this group can be restarted; with null there
        // is nothing to register.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // pageName1 already has the default applied, and defaults is passed along unchanged,
            // so a restart resolves pageName the same way.
            AnalyticsHelper.PageName pageName2 = pageName1;
            scope.updateScope((composer3, changedArg) -> restartPageScaffold(pageName2, content, title, message,
                    subtitle, buttonLabel, onClick, footer, changed, defaults, composer3, (int) changedArg));
        }
    }

    @eRI
    public static final void PagePreview(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-428278550);
        // With changed = 0 and a composer that allows skipping, the previous output is kept; any
        // other changed value redraws the PreviewSurface with the content from PageScreenLambdas.
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            PreviewThemeKt.PreviewSurface(false, 0L, PageScreenLambdas.INSTANCE.pagePreviewContent(), composer2,
                    384, 3);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer3, changedArg) -> restartPagePreview(changed, composer3, (int) changedArg));
        }
    }

    @eRI
    public static final void PageContainerPreview(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1844977954);
        // Same skip rule as PagePreview, but it draws PreviewContainer with
        // containerPreviewContent.
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            PreviewThemeKt.PreviewContainer(false, PageScreenLambdas.INSTANCE.containerPreviewContent(), composer2,
                    48, 1);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer3, changedArg) -> restartPageContainerPreview(changed, composer3,
                    (int) changedArg));
        }
    }

    /**
     * Restart helpers re-enter their composable with changed | 1, which sets bit 0; for example,
     * changed = 0 becomes 1 before updateChangedFlags is applied.
     */
    private static final Unit restartPagePreview(int changed, Composer composer, int changedArg) {
        PagePreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartPageContainerPreview(int changed, Composer composer, int changedArg) {
        PageContainerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart path for PageScaffold: the same non-null checks run on the captured arguments before
     * it re-enters with defaults unchanged and changed | 1.
     */
    private static final Unit restartPageScaffold(AnalyticsHelper.PageName pageName, Function2 content,
            CharSequence title, CharSequence message, CharSequence subtitle, CharSequence buttonLabel,
            Function0 onClick, Function3 footer, int changed, int defaults, Composer composer, int changedArg) {
        Intrinsics.checkNotNullParameter(content, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(buttonLabel, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        Intrinsics.checkNotNullParameter(footer, "");
        PageScaffold(pageName, content, title, message, subtitle, buttonLabel, onClick, footer, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
