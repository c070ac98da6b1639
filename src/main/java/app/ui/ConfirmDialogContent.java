/*
 * Draws a vertical column of three ButtonRow entries as the body of the confirm dialog, using the
 * same path as the choice dialog. invoke casts the runtime's arguments and calls content, which
 * either skips or builds the column. It opens nested source markers, creates or reuses one layout
 * node, sets its measure policy, locals, key hash and modifier, and then emits the rows as
 * children. Last, it closes the node and the markers in reverse order. Each ButtonRow receives
 * only fixed label text, with nulls for its other arguments.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ConfirmDialogContent implements Function2 {

    /**
     * The class keeps no state, so DialogComposables wraps this single shared instance.
     */
    public static final ConfirmDialogContent INSTANCE = new ConfirmDialogContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public void content(Composer composer, int changed) {
        // changed = 2 gives 2 & 0b1011 = 2 and may skip, while changed = 10 gives 10 and always
        // draws.
        if ((changed & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Inlined Column layout holding the buttons
            ComposerKt.sourceInformationMarkerStart(
                    composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo"
            );
            Modifier modifier = Modifier.Companion;
            // The rows stack from the top and line up on the start edge.
            MeasurePolicy rowColumnMeasuringPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    composer,
                    0
            );
            ComposerKt.sourceInformationMarkerStart(
                    composer, -1323940314,
                    "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh"
            );
            // Taken before the node is created or reused so that the hash can be written onto it
            // further down.
            int key = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory =
                    ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(
                    composer, -692256719,
                    "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp"
            );
            // Checks the applier before any node work begins.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A first composition builds a new node, while later passes reuse it and only refresh
            // its properties.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer writer = composer;
            JavaCompose.set(
                    writer,
                    rowColumnMeasuringPolicy,
                    ComposeUiNode.Companion.getSetMeasurePolicy()
            );
            JavaCompose.set(
                    writer,
                    localMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals()
            );
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it changed. Storing it first means
            // an unchanged key skips the apply on the next pass.
            if (writer.getInserting()
                    || !Intrinsics.areEqual(writer.rememberedValue(), Integer.valueOf(key))) {
                writer.updateRememberedValue(Integer.valueOf(key));
                writer.apply(Integer.valueOf(key), setCompositeKeyHash);
            }
            JavaCompose.set(
                    writer,
                    materialized,
                    ComposeUiNode.Companion.getSetModifier()
            );
            ComposerKt.sourceInformationMarkerStart(
                    composer, -384784025, "C88@4444L9:Column.kt#2w3rfo"
            );
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Only the third argument is set, to a single Confirm label.
            ButtonsKt.ButtonRow(
                    null, null, "Confirm", null, composer, 384, 11
            );
            // Fills both the third and fourth arguments, with Yes and No.
            ButtonsKt.ButtonRow(
                    null, null, "Yes", "No", composer, 3456, 3
            );
            // Passes the same flag values as the Yes/No row, but leaves the fourth argument null.
            ButtonsKt.ButtonRow(
                    null, null, "OK", null, composer, 3456, 3
            );
            // Ends the content marker before endNode so the rows end up as children of the column
            // node.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endNode();
            // These close the ReusableComposeNode, Layout and Column markers in reverse order of
            // opening, one end for each start.
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        }
    }
}
