/*
 * Builds a column that stacks three date range tabs, for the last three months, the last six
 * months and a custom range, each with a no-op click callback. invoke unboxes the composer and
 * flags and calls render, which builds the column node by hand. It opens nested source markers,
 * creates or reuses the node, and applies the node's measure policy, locals, key hash and
 * modifier. It then emits the tabs and closes the node and markers in reverse order.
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
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;

final class TabBarPreview implements Function2 {
    public static final TabBarPreview INSTANCE = new TabBarPreview();

    TabBarPreview() {
    }

    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2() {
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
            // The policy stacks the tabs from the top and aligns them to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            // The key hash, current locals and modifier are gathered before the node is opened and
            // are applied to it once it exists.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.MediaBrowserCompatCustomActionResultReceiver(composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // If the composer's applier fails the Applier check, invalidApplier is called before
            // any node is made.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create or reuse the layout node and apply its properties
            composer.startReusableNode();
            // Inserting means this is the first composition, so a fresh node comes from the
            // factory; otherwise the node already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Every node property below goes through this updater, in the order measure policy,
            // locals, key hash and modifier.
            Composer updater = Updater.MediaBrowserCompatCustomActionResultReceiver(composer);
            Updater.read(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.read(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only when inserting or when it differs from the remembered
            // value. For example, if 7 is remembered and 7 comes again, the block is skipped; a
            // new value is remembered first and then applied.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.read(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Each tab gets a null second argument and its own no-op callback, so the three tabs
            // render one under another with no interaction.
            EtransferHistoryScreensKt.DateRangeTab((DateRangeOption) new DateRangeOption.LastThreeMonths(null, 1, null), null, () -> invoke$lambda$0(), composer, 384, 2);
            EtransferHistoryScreensKt.DateRangeTab((DateRangeOption) new DateRangeOption.LastSixMonths(null, 1, null), null, () -> invoke$lambda$1(), composer, 384, 2);
            EtransferHistoryScreensKt.DateRangeTab((DateRangeOption) new DateRangeOption.CustomDateRange(null, null, 3, null), null, () -> invoke$lambda$2(), composer, 384, 2);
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
