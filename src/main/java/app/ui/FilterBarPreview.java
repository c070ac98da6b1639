/*
 * Builds a column that stacks the history top bar and two search filter bars, so they can be
 * previewed together. invoke unboxes the composer and flags and calls render, which either skips
 * or builds the column node by hand. It opens nested source markers, creates or reuses the node,
 * and sets the node's measure policy, locals, key hash and modifier. It then emits the children
 * and closes the node and markers in the reverse of the order they were opened.
 */
package app.ui;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.ui.ScopeFilter;

final class FilterBarPreview implements Function2 {
    public static final FilterBarPreview INSTANCE = new FilterBarPreview();

    FilterBarPreview() {
    }

    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        render((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // Skip recomposition when the inputs are unchanged
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposerKt.sourceInformationMarkerStart(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            Modifier modifier = (Modifier) Modifier.Companion;
            // The policy stacks children from the top and aligns them to the start edge; it is
            // computed here so it can be applied as soon as the node exists.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            // The key hash, current locals and materialized modifier are gathered before the node
            // is opened and are applied to it further down.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // If the composer's applier fails the Applier check, invalidApplier is called before
            // any node is made.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the layout node and apply its properties
            composer.startReusableNode();
            // On first composition the composer is inserting and builds a fresh node from the
            // factory; on later passes it reuses the node already in the slot table.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            // Properties are applied in the order measure policy, locals, key hash and modifier,
            // each through the setter that ComposeUiNode provides.
            JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaCompose.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value. For example, if 42 is remembered and 42 comes again, both the remember and
            // the apply are skipped; a new hash is remembered first and then pushed to the node.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            JavaCompose.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Both top-bar callbacks are no-ops, so taps in the preview do nothing.
            EtransferHistoryScreensKt.HistoryTopBar(() -> invoke$lambda$1(), () -> invoke$lambda$0(), composer, 54);
            // The first bar shows an empty query with the All scope and takes its hint from a
            // string resource. The second bar, below it, shows the query "Hi" with the Sent scope
            // and a literal hint, so the blank and filled states appear together.
            EtransferHistoryScreensKt.SearchFilterBar("", ScopeFilter.All, null, null, null, (CharSequence) TextResources.textResource(R.string.etransfer_history_searchHint, composer, 0), false, false, composer, 54, 220);
            EtransferHistoryScreensKt.SearchFilterBar("Hi", ScopeFilter.Sent, null, null, null, (CharSequence) "this is a placeholder", false, false, composer, 196662, 220);
            // The closes mirror the opens: first the content marker, then endNode to match
            // startReusableNode, then the node, layout and column markers.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endNode();
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        }
    }
}
