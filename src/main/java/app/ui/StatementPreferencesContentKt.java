/*
 * Composable that draws a title line inside a Surface: a padded, full-width Row whose only child
 * is TextWithUrls in the theme's body1 style at normal weight, centred vertically. The Composer
 * protocol drives it. A restart group wraps the call, and the changed and defaults bit masks
 * decide whether the body can be skipped. endRestartGroup then registers a lambda so Compose can
 * re-run the function with the same arguments when its scope is invalidated. The Row's layout node
 * is built inline, with explicit updates for the measure policy, composition locals, key hash and
 * modifier.
 */
package app.ui;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class StatementPreferencesContentKt {
    public static final void StatementPreferencesContent(Modifier modifier, String title, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "");
        // The restart group must be closed by endRestartGroup on every path, skipped or not, so
        // that the scope update at the end can be registered.
        Composer restartComposer = composer.startRestartGroup(227634844);
        // Bit 1 of defaults means the caller omitted modifier and bit 2 means it omitted title; a
        // set bit makes the function treat that argument as unchanged instead of comparing it.
        int modifierDefault = defaults & 1;
        int dirty = changed;
        Modifier currentModifier = modifier;
        if (modifierDefault != 0) {
            // 6 & 91 is 2, so a defaulted modifier counts as unchanged in the skip test and never
            // forces recomposition by itself.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            int modifierChanged;
            if (restartComposer.changed(modifier)) {
                // 4 means the modifier differs and 2 means it is the same. Since 4 & 91 is 0, a
                // changed modifier keeps the skip test from reaching 18, and the body runs.
                modifierChanged = 4;
            } else {
                modifierChanged = 2;
            }

            dirty = changed | modifierChanged;
            currentModifier = modifier;
        }

        // The title uses the next three bits (mask 112), with 32 for changed and 16 for same. A
        // defaulted title gets 48, and 48 & 91 is 16, so it again counts as unchanged.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            int titleChanged;
            if (restartComposer.changed(title)) {
                titleChanged = 32;
            } else {
                titleChanged = 16;
            }

            dirty |= titleChanged;
        }

        // Skip when neither argument changed since the last composition.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier contentModifier;
            if (modifierDefault != 0) {
                // A defaulted modifier resolves to the empty Modifier.Companion, giving the
                // padding and width chain a base to build on.
                contentModifier = Modifier.Companion;
            } else {
                contentModifier = currentModifier;
            }

            // The Row is handed to Surface as a remembered composable lambda that captures
            // contentModifier and title; the lambda receives its own composer and changed flags.
            JavaCompose.Surface((Function2)ComposableLambdaKt.rememberComposableLambda(-1638902560, true, new Function2() {
            @Override
            public Object invoke(Object rowComposer, Object rowChanged) {
                this.content((Composer)rowComposer, ((Number)rowChanged).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer rowComposer, int rowChanged) {
                // Same skip rule for the lambda's single slot: 11 keeps the low bit and two state
                // bits, and 2 means nothing changed.
                if ((rowChanged & 11) == 2 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    // Padding is applied before fillMaxWidth, so it sits inside the full-width
                    // bounds; fraction 1.0 takes all of the available width.
                    Modifier rowModifier = SizeKt.fillMaxWidth(JavaCompose.padding(contentModifier, 20f, 16f), 1.0F);
                    String text = title;
                    ComposerKt.sourceInformationMarkerStart(rowComposer, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Children are laid out from the start edge and centred vertically in the Row.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), Alignment.Companion.getCenterVertically(), rowComposer, 0);
                    ComposerKt.sourceInformationMarkerStart(rowComposer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, because they describe the current composition position
                    // rather than the node.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                    CompositionLocalMap localScope = rowComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(rowComposer, rowModifier);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(rowComposer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    // Any applier that is not an Applier makes ComposablesKt.invalidApplier run
                    // before a node is started.
                    if (!(rowComposer.getApplier() instanceof Applier))  {
                        ComposablesKt.invalidApplier();
                    }

                    rowComposer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only updated by the calls below.
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(nodeConstructor);
                    } else {
                        rowComposer.useNode();
                    }

                    Composer updater = rowComposer;
                    JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set(updater, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Store the key hash only when the node is new or the hash changed.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), (int)compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setBlock);
                    }

                    // The modifier is set after the measure policy, composition locals and key
                    // hash, and before any child is composed.
                    JavaCompose.set(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(rowComposer, -407840262, "C101@5126L9:Row.kt#2w3rfo");
                    RowScope rowScope = (RowScope)RowScopeInstance.INSTANCE;
                    String label = text;
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(rowComposer, MaterialTheme.$stable).getBody1();
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    // The title goes through TextWithUrls with only fontWeight and style supplied;
                    // the remaining arguments are left to its defaults.
                    TextWithUrlsKt.TextWithUrls((CharSequence)label, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, bodyStyle, rowComposer, 196608, 0, 32734);
                    ComposerKt.sourceInformationMarkerEnd(rowComposer);
                    // endNode closes startReusableNode. Together with the four marker ends, it
                    // unwinds what was opened above, innermost first, keeping the Composer's
                    // groups balanced.
                    rowComposer.endNode();
                    ComposerKt.sourceInformationMarkerEnd(rowComposer);
                    ComposerKt.sourceInformationMarkerEnd(rowComposer);
                    ComposerKt.sourceInformationMarkerEnd(rowComposer);
                }

            }
        }, restartComposer, 54), restartComposer, 6);
            // Storing the resolved modifier means a restart after a full composition passes
            // Modifier.Companion, while a restart after a skip passes the caller's original value;
            // defaults is passed through either way.
            currentModifier = contentModifier;
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Copied to a local so the lambda captures the value current at this point.
            Modifier restartModifier = currentModifier;
            // Re-run with the original arguments when the scope is invalidated.
            scope.updateScope((nextComposer, nextChanged) -> restartStatementPreferencesContent(restartModifier, title, changed, defaults, nextComposer, (int) nextChanged));
        }

    }

    private static final Unit restartStatementPreferencesContent(Modifier modifier, String title, int changed, int defaults, Composer composer, int nextChanged) {
        Intrinsics.checkNotNullParameter(title, "");
        // The low bit is ORed in before updateChangedFlags; if it survives, dirty & 91 cannot
        // equal 18, so the restarted call runs its body instead of skipping.
        StatementPreferencesContent(modifier, title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
