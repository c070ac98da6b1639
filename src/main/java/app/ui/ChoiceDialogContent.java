/*
 * Draws a vertical column holding three NextBackButtons pairs through the Compose runtime, as the
 * body of the choice dialog. invoke unpacks the runtime's arguments and calls content. content
 * either skips or builds the column: it opens nested source markers, then creates or reuses one
 * layout node and sets its measure policy, locals, key hash and modifier. It then emits the three
 * button pairs as children and closes the node and the markers in reverse order. The click
 * handlers and the enabled check are private static methods passed as lambdas, and each returns
 * Unit without any other effect.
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
import androidx.compose.ui.res.StringResources_androidKt;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class ChoiceDialogContent implements Function2 {

    /**
     * The class keeps no state, so this one shared instance serves every caller, and
     * DialogComposables wraps it as the choice dialog.
     */
    public static final ChoiceDialogContent INSTANCE = new ChoiceDialogContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The runtime passes the composer and an Integer of change flags as plain Objects; other
        // types would fail these casts with ClassCastException.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private static Unit onConfirmClick() {
        return Unit.INSTANCE;
    }

    private static Unit onCancelClick() {
        return Unit.INSTANCE;
    }

    private static Unit onContinueClick() {
        return Unit.INSTANCE;
    }

    private static Unit onEditClick() {
        return Unit.INSTANCE;
    }

    private static Unit onNextClick() {
        return Unit.INSTANCE;
    }

    private static Unit onBackClick() {
        return Unit.INSTANCE;
    }

    /**
     * Returns false on every call, so the third button pair gets an enablement check that never
     * yields true.
     */
    private static boolean isNextEnabled() {
        return false;
    }

    public void content(Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // changed = 2 gives 2 & 0b1011 = 2 and may skip, while changed = 3 gives 3 and draws
        // again.
        if ((changed & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Inlined Column layout holding the button pairs
            ComposerKt.sourceInformationMarkerStart(
                    composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo"
            );
            Modifier modifier = Modifier.Companion;
            // The children stack from the top and line up on the start edge.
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
            // Read before the node exists so that it can be stored on the node once the node is
            // created or reused.
            int key = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<ComposeUiNode> factory =
                    ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(
                    composer, -692256719,
                    "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp"
            );
            // Checks the composer's applier before any node is emitted, so a wrong applier is
            // reported here rather than while the node is being built.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means this position is being composed for the first time, so a new node
            // comes from factory. Otherwise the existing node is reused and only the properties
            // set below are refreshed.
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
            // Writes the hash when inserting or when it differs from the remembered value, and
            // remembers it first. Example: with 42 remembered, a later pass with key 42 applies
            // nothing.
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
            // Leaves the first four arguments null, so labels and enablement fall to ButtonsKt's
            // handling, and supplies only the two click handlers.
            ButtonsKt.NextBackButtons(
                    null, null, null, null,
                    () -> onConfirmClick(),
                    () -> onCancelClick(),
                    composer, 221184, 15
            );
            // Fixed English labels, which, unlike the third pair's, do not come from string
            // resources.
            ButtonsKt.NextBackButtons(
                    null, "Continue", "Edit", null,
                    () -> onContinueClick(),
                    () -> onEditClick(),
                    composer, 221616, 9
            );
            // Labels are looked up through the composer, so they follow the current resources.
            // This is the only pair of the three that receives an enablement check.
            ButtonsKt.NextBackButtons(
                    null,
                    StringResources_androidKt.stringResource(
                            R.string.next, composer, 0
                    ),
                    StringResources_androidKt.stringResource(
                            R.string.back, composer, 0
                    ),
                    () -> isNextEnabled(),
                    () -> onNextClick(),
                    () -> onBackClick(),
                    composer, 224256, 1
            );
            // Closes the content marker before endNode so that the three button pairs are attached
            // as children of this column node.
            ComposerKt.sourceInformationMarkerEnd(composer);
            composer.endNode();
            // These three ends match the ReusableComposeNode, Layout and Column starts in reverse
            // order, and every start needs exactly one end to keep the groups balanced.
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        }
    }
}
