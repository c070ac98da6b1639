/*
 * Renders the access-card management screen and a preview of it. AccessCardScreen first records a
 * page view, then builds nested layout nodes: an outer centered box holding a padded column with a
 * weighted card-artwork box, an activation button, a footer text and an inner column with a
 * message title and a linked description. Each node is opened with the same steps (start marker,
 * applier check, create or skip, then updater writes for measure policy, scope, key hash and
 * modifier) and is closed later in reverse order. The button passes the card list to
 * pNavigateToSelectCards, and any link in the description calls pAction. After composing, a
 * restart lambda is registered that runs the function again with the same arguments.
 */
package app.ui;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import java.util.List;

public final class AccessCardScreenKt2
{

    public static final void AccessCardScreen(
            ColumnScope pModifier,
            List<AccessCard2> pCards,
            Function0<Unit> pAction,
            Function1<? super List<AccessCard2>, Unit> pNavigateToSelectCards,
            Composer pComposer,
            final int pChanged0,
            final int pChanged1)
    {
        // Null cards or callbacks are rejected before startRestartGroup, so a failed check leaves
        // no open group behind.
        Intrinsics.checkNotNullParameter(pCards, "");
        Intrinsics.checkNotNullParameter(pAction, "");
        Intrinsics.checkNotNullParameter(pNavigateToSelectCards, "");
        Composer lComposer =
                pComposer.startRestartGroup(2090254345);
        // Bit 1 of pChanged1 means the caller left the modifier at its default, so a value from
        // paddingDefaults$default replaces pModifier. For example, pChanged1 = 1 uses the default
        // and pChanged1 = 0 uses pModifier.
        ColumnScope modifier1 =
                (pChanged1 & 1) != 0 ? ModifierFactory.paddingDefaults$default(0.0f, 0.0f, 3, null) : pModifier;
        // The page view is reported from inside composition, so trackPage is called on every pass
        // that executes this body.
        PageTrackingKt.trackPage(AnalyticsHelper.PageName.MANAGE_ACCESS_CARD, lComposer, 6);
        Modifier modifier3 =
                ModifierFactory.columnModifier(Modifier.COMPANION, modifier1);

        // Outer box
        SourceMarkers.start(lComposer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo");
        MeasurePolicy lBoxMeasurePolicy =
                BoxFactory.rememberBoxMeasurePolicy(
                        AlignmentTokens.COMPANION.getCenter(),
                        false);
        SourceMarkers.start(lComposer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
        int lCompositeKeyHash =
                CompositionKeys.currentCompositeKeyHash(lComposer, 0);
        ComposeScopeRef lComposeScopeRef =
                lComposer.getCompositionScope();
        Modifier modifier5 =
                BoxScope.materialize(lComposer, modifier3);
        Function0<ComposableLambdas> lConstructor =
                ComposableLambdas.COMPANION.getConstructor();
        SourceMarkers.start(lComposer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        // The node can be used only with a ComposeApplier; any other applier is reported through
        // invalidApplier before the node is touched.
        if (!(lComposer.getApplier() instanceof ComposeApplier))
        {
            CompositionKeys.invalidApplier();
        }
        lComposer.useNode();
        // A new node is created only while the composer is inserting, that is, on the first
        // composition at this position. On later passes the existing group is skipped to its end
        // instead.
        if (lComposer.getInserting())
        { lComposer.createNode(lConstructor); }
        else
        { lComposer.skipToGroupEnd(); }
        Composer lComposer2 = Remember.createUpdater(lComposer);
        Remember.set(lComposer2, lBoxMeasurePolicy, ComposableLambdas.COMPANION.getSetMeasurePolicy());
        Remember.set(lComposer2, lComposeScopeRef, ComposableLambdas.COMPANION.getSetCompositionScope());
        Function2 lUpdate =
                ComposableLambdas.COMPANION.getUpdate();
        // The key hash is written only on insertion or when it differs from the remembered one, so
        // a recomposition with an unchanged hash skips the update lambda.
        if (lComposer2.getInserting() || !Intrinsics.areEqual(lComposer2.rememberedValue(), Integer.valueOf(lCompositeKeyHash)))
        {
            lComposer2.updateRememberedValue(Integer.valueOf(lCompositeKeyHash));
            lComposer2.apply(Integer.valueOf(lCompositeKeyHash), lUpdate);
        }
        Remember.set(lComposer2, modifier5, ComposableLambdas.COMPANION.getSetModifier());
        SourceMarkers.start(lComposer, -2146769399, "C73@3429L9:Box.kt#2w3rfo");
        Alignment boxScope = (Alignment) BoxAccessed.INSTANCE;
        Modifier lAccessPadding =
                ModifierFactory.padding(Modifier.COMPANION,
                        DimensionConverter.toDp(24));

        // The content column uses the shared spacing from DimensionHolder with the arrangement
        // fetched here. Its node follows the same create-or-skip and updater steps as the outer
        // box.
        AlignmentTokens.Horizontal lTopCenterModifier =
                AlignmentTokens.COMPANION.getTopArrangement();

        // Content column
        SourceMarkers.start(lComposer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
        MeasurePolicy lCMeasurePolicy = LayoutFactory.columnMeasurePolicy(DimensionHolder.INSTANCE.getSpacing(), lTopCenterModifier, lComposer, 48);
        SourceMarkers.start(lComposer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
        int lColumnKeyHash =
                CompositionKeys.currentCompositeKeyHash(lComposer, 0);
        ComposeScopeRef lColumnScopeRef =
                lComposer.getCompositionScope();
        // The column is materialized with the 24 dp padding built above, while the resolved outer
        // modifier stays on the box.
        Modifier lMaterialize = BoxScope.materialize(lComposer, lAccessPadding);
        Function0<ComposableLambdas> lConstructor2 = ComposableLambdas.COMPANION.getConstructor();
        SourceMarkers.start(lComposer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        if (!(lComposer.getApplier() instanceof ComposeApplier)) {
            CompositionKeys.invalidApplier();
        }

        lComposer.useNode();
        if (lComposer.getInserting()) {
            lComposer.createNode(lConstructor2);
        } else {
            lComposer.skipToGroupEnd();
        }
        Composer lColumnUpdater = Remember.createUpdater(lComposer);
        Remember.set(lColumnUpdater, lCMeasurePolicy, ComposableLambdas.COMPANION.getSetMeasurePolicy());
        Remember.set(lColumnUpdater, lColumnScopeRef, ComposableLambdas.COMPANION.getSetCompositionScope());
        Function2 lUpdate3 = ComposableLambdas.COMPANION.getUpdate();
        if (lColumnUpdater.getInserting() || !Intrinsics.areEqual(lColumnUpdater.rememberedValue(), Integer.valueOf(lColumnKeyHash))) {
            lColumnUpdater.updateRememberedValue(Integer.valueOf(lColumnKeyHash));
            lColumnUpdater.apply(Integer.valueOf(lColumnKeyHash), lUpdate3);
        }
        Remember.set(lColumnUpdater, lMaterialize, ComposableLambdas.COMPANION.getSetModifier());
        SourceMarkers.start(lComposer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
        ColumnScope5 lColumnScope = (ColumnScope5) ColumnScopeHolder.INSTANCE;
        // The artwork box is clickable and carries a semantics lambda that sets its content
        // description. Weight 0.4f sizes it against the column's other weighted children; the
        // button and texts below carry no weight.
        Modifier lCardModifier =
                ModifierWeight.weight(ClickableModifier.clickable(Modifier.COMPANION,
                        true,
                        (Function1<LayoutScope, Unit>) od ->
                                {
                                    Intrinsics.checkNotNullParameter(od, "");
                                    LayoutHelper.setContentDescription(od, "");
                                    return Unit.INSTANCE;
                                }),
                        0.4f);

        // Card artwork box
        SourceMarkers.start(lComposer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo");
        MeasurePolicy lCardMeasurePolicy = BoxFactory.rememberBoxMeasurePolicy(AlignmentTokens.COMPANION.getCenter(), false);
        SourceMarkers.start(lComposer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
        int lCompositeKeyHash2 = CompositionKeys.currentCompositeKeyHash(lComposer, 0);
        ComposeScopeRef lComposeScopeRef2 = lComposer.getCompositionScope();
        Modifier lMaterializedCardModifier = BoxScope.materialize(lComposer, lCardModifier);
        Function0<ComposableLambdas> lConstructor3 = ComposableLambdas.COMPANION.getConstructor();
        SourceMarkers.start(lComposer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        if (!(lComposer.getApplier() instanceof ComposeApplier)) {
            CompositionKeys.invalidApplier();
        }

        lComposer.useNode();
        if (lComposer.getInserting()) {
            lComposer.createNode(lConstructor3);
        } else {
            lComposer.skipToGroupEnd();
        }
        Composer lCardUpdater = Remember.createUpdater(lComposer);
        Remember.set(lCardUpdater, lCardMeasurePolicy, ComposableLambdas.COMPANION.getSetMeasurePolicy());
        Remember.set(lCardUpdater, lComposeScopeRef2, ComposableLambdas.COMPANION.getSetCompositionScope());
        Function2 lUpdate2 = ComposableLambdas.COMPANION.getUpdate();
        if (lCardUpdater.getInserting() || !Intrinsics.areEqual(lCardUpdater.rememberedValue(), Integer.valueOf(lCompositeKeyHash2))) {
            lCardUpdater.updateRememberedValue(Integer.valueOf(lCompositeKeyHash2));
            lCardUpdater.apply(Integer.valueOf(lCompositeKeyHash2), lUpdate2);
        }
        Remember.set(lCardUpdater, lMaterializedCardModifier, ComposableLambdas.COMPANION.getSetModifier());
        SourceMarkers.start(lComposer, -2146769399, "C73@3429L9:Box.kt#2w3rfo");
        Alignment cardBoxScope = (Alignment) BoxAccessed.INSTANCE;
        // Both icons share the centered box. A box draws its children in declaration order, so the
        // details drawable, tinted with the default theme color, is painted over the background
        // drawable, which is tinted with the accent color.
        CardKt.Icon(
                ImageBuilder.painterResource(ImageVector.COMPANION,
                        R.drawable.ic_access_card_background,
                        lComposer,
                        8),
                null,
                null,
                BrushColors.COMPANION.getAccent(),
                lComposer,
                3120,
                4);
        CardKt.Icon(
                ImageBuilder.painterResource(ImageVector.COMPANION,
                        R.drawable.ic_access_card_details,
                        lComposer,
                        8),
                null,
                null,
                ThemeColors3.getDefault(),
                lComposer,
                3120,
                4
        );
        // Closes the artwork box in reverse order of opening: its content marker, the node, then
        // the ReusableComposeNode, Layout and Box markers. Dropping or reordering any end call
        // unbalances every group that follows.
        SourceMarkers.end(lComposer);
        lComposer.endNode();
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        // The button callback captures pNavigateToSelectCards and pCards, so a click navigates
        // with the same list this pass was composed with.
        Function0 pAction3 =
                () -> navigateToSelectCards(pNavigateToSelectCards, pCards);
        CharSequence pActivateCard = (CharSequence) StringResources.stringResource
                (R.string.activate_card, lComposer, 0);
        // The value 12 is used twice: as the padding around the button and as the padding of the
        // message column built below.
        float spacing = 12;
        Modifier lActivate_card_padding = ModifierFactory.padding(Modifier.COMPANION,
                DimensionConverter.toDp(spacing));
        ButtonsKt.Button(pAction3, pActivateCard, lActivate_card_padding, false, lComposer, 384, 8);
        // The footer fills the width with 8 dp of padding, and its text style is derived from the
        // current Theme value read through the composer.
        TextWithUrlsKt.Text
                ((CharSequence) StringResources.stringResource(R.string.card_activation_footer_description,
                lComposer, 0),
        FillModifiers.fillMaxWidth(ModifierFactory.padding(Modifier.COMPANION, 0.0F,
                        DimensionConverter.toDp(8), 1, null), 0.0F, 1, null), 0L, 0L, null, null,
         null, 0L, null, null, 0L, 0, false, 0, null,
         ColorHelper.toTextStyle(Theme.INSTANCE.getValue(lComposer, Theme.KEY)), lComposer,
                48, 0, 32764);

        Modifier lXxlTopPadding =
                ModifierFactory.padding(Modifier.COMPANION,
                        0.0f,
                        DimensionConverter.toDp(spacing),
                        1,
                        null);

        // "Send us a message" column
        SourceMarkers.start(lComposer, -483455358,
                "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
        MeasurePolicy lCMeasurePolicy2 = LayoutFactory.columnMeasurePolicy
                (DimensionHolder.INSTANCE.getSpacing(),
                        AlignmentTokens.COMPANION.getCenterArrangement(),
                lComposer,
                0);

        SourceMarkers.start(lComposer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
        int lMessageKeyHash = CompositionKeys.currentCompositeKeyHash(lComposer, 0);
        ComposeScopeRef lMessageScopeRef = lComposer.getCompositionScope();

        Modifier lMessageMaterialize = BoxScope.materialize(lComposer, lXxlTopPadding);
        Function0<ComposableLambdas> lConstructor4 = ComposableLambdas.COMPANION.getConstructor();
        SourceMarkers.start(lComposer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        if (!(lComposer.getApplier() instanceof ComposeApplier)) {
            CompositionKeys.invalidApplier();
        }

        lComposer.useNode();
        if (lComposer.getInserting()) {
            lComposer.createNode(lConstructor4);
        } else {
            lComposer.skipToGroupEnd();
        }
        Composer lMessageUpdater = Remember.createUpdater(lComposer);
        Remember.set(lMessageUpdater, lCMeasurePolicy2, ComposableLambdas.COMPANION.getSetMeasurePolicy());
        Remember.set(lMessageUpdater, lMessageScopeRef, ComposableLambdas.COMPANION.getSetCompositionScope());
        Function2 lUpdate4 = ComposableLambdas.COMPANION.getUpdate();
        if (lMessageUpdater.getInserting() || !Intrinsics.areEqual(lMessageUpdater.rememberedValue(), Integer.valueOf(lMessageKeyHash))) {
            lMessageUpdater.updateRememberedValue(Integer.valueOf(lMessageKeyHash));
            Integer valueOf = Integer.valueOf(lMessageKeyHash);
            lMessageUpdater.apply(valueOf, lUpdate4);
        }
        Remember.set(lMessageUpdater, lMessageMaterialize, ComposableLambdas.COMPANION.getSetModifier());
        SourceMarkers.start(lComposer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
        ColumnScope5 lCColumnScope = (ColumnScope5) ColumnScopeHolder.INSTANCE;
        // The title takes its color from the theme value through ColorHelper.toColor, while the
        // description below uses ColorHelper.toTextStyle on the same value.
        TextWithUrlsKt.Text((CharSequence) StringResources.stringResource(R.string.card_activation_send_us_message_title, lComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ColorHelper.toColor(Theme.INSTANCE.getValue(lComposer, Theme.KEY)), lComposer, 0, 0, 32766);

        // The annotated resource is built with no format arguments, so any links in the
        // description come from the resource text itself.
        AnnotatedString textDesc =
                SpannedTextConverter.annotatedStringResource(
                        R.string.card_activation_send_us_message_description,
                        new Object[0],
                        lComposer, 64);
        TextStyle lTextStyle = ColorHelper.toTextStyle(Theme.INSTANCE.getValue(lComposer, Theme.KEY));
        // The replaceable group keeps the remembered handler in a fixed slot so that it is found
        // again on the next pass.
        lComposer.startReplaceableGroup(1454004873);
        // The remembered link handler is rebuilt only when pAction changed.
        boolean lActionChanged =
                (pChanged0 & 0x380 ^ 0x180) > 256 && lComposer.changed(pAction)
                        || (pChanged0 & 0x180) == 256;
        Object lRememberedValue = lComposer.rememberedValue();

        // A handler is also created on the first pass, when the slot still holds the composer's
        // empty marker.
        if (lActionChanged || lRememberedValue ==
                   Composer.COMPANION.getEmpty())
        {
            // The handler receives the clicked URL but only calls pAction, so every link in the
            // description triggers the same action.
            lRememberedValue =
                    (Function1<String, Unit>) (layoutUrl) -> onUrlClicked(pAction, layoutUrl);
            lComposer.updateRememberedValue(lRememberedValue);

        }
        lComposer.endReplaceableGroup();
        Function1 lFunction1 =
                (Function1) lRememberedValue;

        TextWithUrlsKt.Text
                (textDesc, null, lTextStyle, 0L, false, 0, 0, null,
                        lFunction1,
                        lComposer, 0, 250);

        // Closes, in reverse order of opening, the message column, then the content column, then
        // the outer box. Each endNode ends one node, and the end markers around it close its
        // Column or Box, Layout and ReusableComposeNode groups.
        SourceMarkers.end(lComposer);
        lComposer.endNode();
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        lComposer.endNode();
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        lComposer.endNode();
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        SourceMarkers.end(lComposer);
        // When a recompose scope exists, the restart lambda passes modifier1 (the already resolved
        // modifier), the original cards and callbacks, and both masks. Because pChanged1 is kept
        // as is, the default modifier is chosen again on the re-run.
        RecomposeScope lUpdateScope = lComposer.getRecomposeScope();
        if (lUpdateScope != null)
        {
            lUpdateScope.updateScope(
                    (Function2<Composer, Integer, Unit>) (composer, changed) ->
                            accessCardScreenUpdate(
                                    modifier1,
                                    pCards,
                                    pAction,
                                    pNavigateToSelectCards,
                                    pChanged0,
                                    pChanged1,
                                    composer,
                                    changed));
        }
    }

    /**
     * Rejects null and forwards the exact list that was captured, returning Unit to satisfy the
     * Function0 contract.
     */
    private static final Unit navigateToSelectCards(Function1 pNavigateToSelectCards, List pCards)
    {
        Intrinsics.checkNotNullParameter(pNavigateToSelectCards, "");
        Intrinsics.checkNotNullParameter(pCards, "");
        pNavigateToSelectCards.invoke(pCards);
        return Unit.INSTANCE;
    }

    /**
     * The URL is checked for null and then not used; only pAction runs.
     */
    private static final Unit onUrlClicked(Function0 pAction, String pUrl) {
        Intrinsics.checkNotNullParameter(pAction, "");
        Intrinsics.checkNotNullParameter(pUrl, "");
        pAction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Renders the restricted-card preview. When n is 0 and the composer is skipping, the group is
     * skipped; a non-zero n or a non-skipping composer renders SnackbarDemo with false and the
     * first composable lambda. A restart lambda then re-enters through
     * restrictedCardPreviewUpdate.
     */
    @RuntimeAnnotation
    private static final void RestrictedCardPreviewScreenShot(Composer lComposer, int n) {
        Composer composer = lComposer.startRestartGroup(-1198386948);
        if (!(n != 0 || !composer.getSkipping())) {
            composer.skipCurrentGroup();
        } else {
            SnackbarDemoKt.SnackbarDemo(false, RestrictedCardComposables.COMPANION.getLambda1(), composer, 48, 1);
        }
        RecomposeScope scopeUpdateScope = composer.getRecomposeScope();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(
                    (Function2<Composer, Integer, Unit>) (composer1, changed) ->
                            restrictedCardPreviewUpdate(n, composer1, changed));
        }
    }

    private static final Unit restrictedCardPreviewUpdate(
            int n,
            Composer composer,
            int n2)
    {
        // ORs 1 into the original n before normalizing it with updateChangedFlags; the composer's
        // own value n2 plays no part.
        RestrictedCardPreviewScreenShot(composer, BitMaskHelper.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Re-runs the screen the same way: cards and callbacks are checked for null again, pChanged0
     * gets bit 1 ORed in and is normalized, and pChanged1 passes through unchanged so the
     * default-modifier choice repeats.
     */
    private static final Unit accessCardScreenUpdate(
            ColumnScope pModifier,
            List pList,
            Function0 pFunction,
            Function1 pFunction1,
            final int pChanged0,
            final int pChanged1,
            Composer pComposer,
            final int pChangedFlags)
    {
        Intrinsics.checkNotNullParameter(pList, "");
        Intrinsics.checkNotNullParameter(pFunction, "");
        Intrinsics.checkNotNullParameter(pFunction1, "");
        AccessCardScreen(
                pModifier,
                pList,
                pFunction,
                pFunction1,
                pComposer,
                BitMaskHelper.updateChangedFlags(pChanged0 | 1),
                pChanged1);
        return Unit.INSTANCE;
    }
}
