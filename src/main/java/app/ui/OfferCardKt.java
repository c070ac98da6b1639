/*
 * Builds the composable UI for offer cards. OfferCard wraps a column padded by 20 dp in a surface,
 * and the column holds the badge row from OfferContent above the offer title. ExpandableCard keeps
 * a remembered expanded flag, which a click anywhere on the card flips. The card then animates a
 * gap and shows its header slot only while expanded. previewColors supplies the colour pair that
 * the cards take, chosen cyclically from theme colours. Each of the five restartable functions
 * opens a group on the passed composer, and after ending the restart group it registers a lambda
 * that re-enters the same function through a private …Scope helper with the captured arguments.
 */
package app.ui;

import java.util.List;

import ca.teldelor.MobileBanking.R;
import kotlin.Pair;

/**
 * Holds only static functions and no fields. The expanded state lives in the composer's remembered
 * slots, not in this class.
 */
public final class OfferCardKt {
    /**
     * Draws one offer card. item and colors must be non-null. Bit 4 of i2 marks modifier as
     * defaulted, so i2 = 4 uses the bare Modifier whatever modifier argument is passed, while i
     * carries the caller's changed flags.
     */
    public static final void OfferCard(OfferItem item, Pair<BrushColors, BrushColors> colors, Modifier modifier, Composer composer, int i, int i2) {
        // A null item or colors fails here with Kotlin's null-check exception, before startGroup,
        // so no group is left open.
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(colors, "");
        Composer composerStartGroup = composer.startGroup(-601369074);
        // The default is resolved once here, and both the surface and the restart lambda below use
        // this resolved modifier2.
        Modifier modifier2 = (i2 & 4) != 0 ? (Modifier) Modifier.INSTANCE : modifier;
        // The content is a composable lambda, so its body runs inside the surface's own
        // composition, not at this point. It reaches item and colors through the final copies
        // taken inside it.
        SurfaceKt.Surface(modifier2, null, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(1736188619, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                // With 11 masking the lambda's flag bits, a result of 2 means nothing it depends
                // on changed. Only then, and only when the composer allows skipping, is the whole
                // column skipped and its earlier output kept.
                if ((i3 & 11) == 2 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                // Puts 20 dp of padding on every side of the column, so the badge and title sit
                // inset from the surface edge.
                Modifier modifierPadding = ModifierFactory.padding((Modifier) Modifier.INSTANCE, DimensionConverter.dp(20));
                final OfferItem offerItem = item;
                final Pair<BrushColors, BrushColors> pair = colors;
                // Each sourceInformationMarkerStart in this block is paired with one of the four
                // sourceInformationMarkerEnd calls after the children, closed in reverse order
                // around endNode.
                ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                // Sets the column policy: children are stacked from the top and aligned to the
                // start edge.
                Painter2 painter2Write = LayoutFactory.columnMeasurePolicy(DimensionHolder.INSTANCE.getTop(), AlignmentTokens.Companion.start(), composer2, 0);
                ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                int iCurrentCompositeKeyHash = CompositionKeys.currentCompositeKeyHash(composer2, 0);
                ComposeScopeRef composeScopeRefCurrentCompositionLocalScope = composer2.currentCompositionLocalScope();
                Modifier modifierResolved = BoxScope.resolveModifier(composer2, modifierPadding);
                Function0<ComposableLambdas> constructor = ComposableLambdas.Companion.getConstructor();
                ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                // A composer whose applier is not a ComposeApplier is routed to invalidApplier
                // before any node is started.
                if (!(composer2.getApplier() instanceof ComposeApplier)) {
                    CompositionKeys.invalidApplier();
                }
                composer2.startReusableNode();
                // On first composition a node is built from the constructor. On later passes the
                // existing node is reused, and only the properties set below are updated.
                if (composer2.inserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer composerWrapComposer = ComposeState.wrapComposer(composer2);
                // The measure policy, local scope and modifier are pushed through ComposeState.set
                // together with the setter to apply. The key hash instead goes through a
                // remembered value.
                ComposeState.set(composerWrapComposer, painter2Write, ComposableLambdas.Companion.getSetMeasurePolicy());
                ComposeState.set(composerWrapComposer, composeScopeRefCurrentCompositionLocalScope, ComposableLambdas.Companion.getSetDensity());
                Function2 setCompositeKeyHash = ComposableLambdas.Companion.getSetCompositeKeyHash();
                // updateNode runs only when inserting or when the hash differs from the one
                // stored. For example, a hash that moves from 17 to 42 fails the equality test, so
                // 42 is remembered and pushed, and an unchanged 42 skips both calls.
                if (composerWrapComposer.inserting() || !Intrinsics.areEqual(composerWrapComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                    composerWrapComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                    composerWrapComposer.updateNode(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
                }
                ComposeState.set(composerWrapComposer, modifierResolved, ComposableLambdas.Companion.getSetModifier());
                ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                ColumnScope5 columnScope5 = (ColumnScope5) ColumnScopeHolder.INSTANCE;
                // The badge row is emitted first, so the title always sits below it. With no badge
                // text, OfferContent draws nothing and the title becomes the column's first
                // visible child.
                OfferCardKt.OfferContent(offerItem, pair, composer2, 8);
                // The title is converted to an annotated string, truncated with an ellipsis,
                // capped by the 2 passed as the line limit, and coloured from the theme colours.
                TextComposable.Text(SpannedTextConverter.toAnnotatedString(offerItem.getContent().getTitle(), composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, OverflowUtils.Companion.getEllipsis(), false, 2, 0, null, null, ColorHelper.colorOf(ThemeTokens.INSTANCE.getColors(composer2, ThemeTokens.STABLE)), composer2, 0, 3120, 120830);
                ComposerKt.sourceInformationMarkerEnd(composer2);
                // endNode closes the column node opened by startReusableNode. It must follow all
                // children and precede the remaining marker ends.
                composer2.endNode();
                ComposerKt.sourceInformationMarkerEnd(composer2);
                ComposerKt.sourceInformationMarkerEnd(composer2);
                ComposerKt.sourceInformationMarkerEnd(composer2);
            }
        }, composerStartGroup, 54), composerStartGroup, ((i >> 6) & 14) | 1572864, 62);
        // Once the restart group is ended, any returned scope gets a lambda, so recomposition can
        // rerun just this card.
        RecomposeScope recomposeScopeEndRestartGroup = composerStartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // modifier3 already holds the defaulted modifier, and i2 is forwarded unchanged, so a
            // rerun applies the same default again.
            final Modifier modifier3 = modifier2;
            recomposeScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return OfferCardKt.OfferCardScope(item, colors, modifier3, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Draws the badge row only when the item's badge text is non-null. The row is clipped, filled
     * with the pair's first colour and padded, and it holds an icon, a spacer and the text,
     * followed by a vertical spacer. With null badge text nothing is drawn, but the restart group
     * is still opened and closed, so the call stays re-runnable.
     */
    public static final void OfferContent(OfferItem item, Pair<BrushColors, BrushColors> colors, Composer composer, int i) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(colors, "");
        Composer composerStartGroup = composer.startGroup(1088388367);
        // Only null is tested, so an empty badge string still produces a row with the icon.
        String badgeText = item.getContent().getBadgeText();
        if (badgeText != null) {
            TypographyStyle body = (TypographyStyle) ThemeTokens.INSTANCE.getTypography(composerStartGroup, ThemeTokens.STABLE).getBody();
            // Clipping comes before the background in the chain, so the fill takes the clipped
            // outline rather than a plain rectangle.
            Modifier modifierClipped = ClipKt.clip((Modifier) Modifier.INSTANCE, body);
            // Padding is applied after the background, so the 8 dp and 4 dp insets fall inside the
            // coloured area.
            Modifier modifierPaddingSymmetric = ModifierFactory.paddingSymmetric(BackgroundKt.background(modifierClipped, colors.getFirst().getColor(), null, 2, null), DimensionConverter.dp(8), DimensionConverter.dp(4));
            AlignmentTokens.Vertical verticalCenterVertically = AlignmentTokens.Companion.centerVertically();
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
            // Sets the row policy: children start at the start edge and are centred vertically, so
            // the icon and text share a midline.
            Painter2 painter2RowMeasurePolicy = RowKt.rowMeasurePolicy(DimensionHolder.INSTANCE.getStart(), verticalCenterVertically, composerStartGroup, 48);
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int iCurrentCompositeKeyHash = CompositionKeys.currentCompositeKeyHash(composerStartGroup, 0);
            ComposeScopeRef composeScopeRefCurrentCompositionLocalScope = composerStartGroup.currentCompositionLocalScope();
            Modifier modifierResolved = BoxScope.resolveModifier(composerStartGroup, modifierPaddingSymmetric);
            Function0<ComposableLambdas> constructor = ComposableLambdas.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(composerStartGroup.getApplier() instanceof ComposeApplier)) {
                CompositionKeys.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            if (composerStartGroup.inserting()) {
                composerStartGroup.createNode(constructor);
            } else {
                composerStartGroup.useNode();
            }
            Composer composerWrapComposer = ComposeState.wrapComposer(composerStartGroup);
            ComposeState.set(composerWrapComposer, painter2RowMeasurePolicy, ComposableLambdas.Companion.getSetMeasurePolicy());
            ComposeState.set(composerWrapComposer, composeScopeRefCurrentCompositionLocalScope, ComposableLambdas.Companion.getSetDensity());
            Function2 setCompositeKeyHash = ComposableLambdas.Companion.getSetCompositeKeyHash();
            if (composerWrapComposer.inserting() || !Intrinsics.areEqual(composerWrapComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerWrapComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerWrapComposer.updateNode(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeState.set(composerWrapComposer, modifierResolved, ComposableLambdas.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -407840262, "C101@5126L9:Row.kt#2w3rfo");
            RowScopeBase rowScope = (RowScopeBase) RowScopeHolder.INSTANCE;
            // The icon tint comes from the pair's second colour, while the text takes the theme's
            // onPrimary colour, so the two can differ.
            long iconTint = colors.getSecond().getColor();
            // composer2 is assigned in both branches, so endRestartGroup always runs on the
            // composer the group was started on.
            composer2 = composerStartGroup;
            // ic_offer is loaded as a painter. The null that follows leaves the icon without a
            // content description.
            CardKt.Icon(PainterResources.painterResource(R.drawable.ic_offer, composer2, 0), null, null, iconTint, composer2, 56, 4);
            TransferScreensKt.spacer(2, composer2, 6);
            TextComposable.Text(badgeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeTokens.INSTANCE.getColors(composer2, ThemeTokens.STABLE).getOnPrimary(), composer2, 0, 0, 65534);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            composer2.endNode();
            ComposerKt.sourceInformationMarkerEnd(composer2);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            ComposerKt.sourceInformationMarkerEnd(composer2);
            // The vertical spacer is emitted after the row's node and markers are closed, so it
            // lands below the row as a sibling in the caller's layout. It appears only when a
            // badge is drawn.
            TransferScreensKt.verticalSpacer(4, composer2, 6);
        } else {
            composer2 = composerStartGroup;
        }
        // Registers a rerun through OfferContentScope with the same item, colors and flags.
        RecomposeScope recomposeScopeEndRestartGroup = composer2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return OfferCardKt.OfferContentScope(item, colors, i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Shows expandedContent in a padded row, then an animated gap, then header only while
     * expanded. Bits 1, 2, 4 and 8 of i2 mark modifier, initialExpanded, expandedContent and
     * header as defaulted, to Modifier, false and two shared singleton lambdas. initialExpanded
     * seeds the state only on first composition, so a later call with a different value leaves the
     * state unchanged.
     */
    public static final void ExpandableCard(Modifier modifier, boolean initialExpanded, Function3<? super Boolean, ? super Composer, ? super Integer, Unit> expandedContent, Function2<? super Composer, ? super Integer, Unit> header, Composer composer, int i, int i2) {
        int i3 = i;
        Composer composerStartGroup = composer.startGroup(226958490);
        // Changed-flags bookkeeping for each parameter that has a default value
        int i4 = i2 & 1;
        Modifier modifier2;
        // A defaulted parameter gets 6 in its slot and is not checked. If the caller left the slot
        // empty, the composer is asked, and the slot gets 4 for changed or 2 for unchanged.
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i3 = (composerStartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        // Follows the same pattern one slot up for initialExpanded: 48 when defaulted, 32 when
        // changed and 16 when unchanged.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerStartGroup.changed(initialExpanded) ? 32 : 16;
        }
        // The lambda parameters use changedInstance, which compares by identity. The flag values
        // are 384, 256 and 128 here, and 3072, 2048 and 1024 for header.
        int i6 = i2 & 4;
        Function3 function3;
        if (i6 != 0) {
            i3 |= 384;
            function3 = expandedContent;
        } else if ((i & 896) == 0) {
            function3 = expandedContent;
            i3 |= composerStartGroup.changedInstance(expandedContent) ? 256 : 128;
        } else {
            function3 = expandedContent;
        }
        int i7 = i2 & 8;
        Function2 function2;
        if (i7 != 0) {
            i3 |= 3072;
            function2 = header;
        } else if ((i & 7168) == 0) {
            function2 = header;
            i3 |= composerStartGroup.changedInstance(header) ? 2048 : 1024;
        } else {
            function2 = header;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged value of each of the four slots. For example,
        // a new header instance sets 2048 in place of 1024, the masked value no longer equals
        // 1170, and the card recomposes.
        if ((i3 & 5851) == 1170 && composerStartGroup.skipping()) {
            composerStartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on the non-skipping path, after the checks above have
            // looked at the raw arguments.
            if (i4 != 0) {
                modifier2 = (Modifier) Modifier.INSTANCE;
            }
            if (i5 != 0) {
                initialExpanded = false;
            }
            function3 = i6 != 0 ? ComposableSingletonsKt.INSTANCE.getLambda1() : function3;
            function2 = i7 != 0 ? ComposableSingletonsKt.INSTANCE.getLambda2() : function2;
            // The state is created from initialExpanded only when the slot is empty. Later passes
            // read the same object back, so the flag survives recomposition.
            composerStartGroup.startReplaceableGroup(636814115);
            Object objRememberedValue = composerStartGroup.rememberedValue();
            if (objRememberedValue == Composer.INSTANCE.getEmpty()) {
                objRememberedValue = MutableStateFactory2.mutableStateOf$default(Boolean.valueOf(initialExpanded), null, 2, null);
                composerStartGroup.updateRememberedValue(objRememberedValue);
            }
            final MutableState2 mutableState2MutableStateOf = (MutableState2) objRememberedValue;
            composerStartGroup.endReplaceableGroup();
            // The target gap is 12 dp when expanded and 0 when collapsed. A spring with damping
            // ratio 0.5 and stiffness 200 is below critical damping, so the gap can overshoot
            // before it settles.
            float fDp = DimensionConverter.dp(isExpanded(mutableState2MutableStateOf) ? (float) 12 : 0);
            AnimationSpec animationSpec = (AnimationSpec) SpringSpecKt.spring$default(0.5f, 200.0f, null, 4, null);
            State<DimensionConverter> stateAnimateDpAsState = AnimateAsStateKt.animateDpAsState(fDp, animationSpec, "ExpandableContentAnimation", null, composerStartGroup, 432, 8);
            // The toggle lambda is remembered once, so clickable gets the same instance on every
            // pass. It captures the remembered state object, which does not change between passes.
            composerStartGroup.startReplaceableGroup(636825550);
            Function0 function0;
            Object objRememberedValue2 = composerStartGroup.rememberedValue();
            if (objRememberedValue2 != Composer.INSTANCE.getEmpty()) {
                function0 = (Function0) objRememberedValue2;
            } else {
                function0 = new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        return OfferCardKt.toggleExpanded(mutableState2MutableStateOf);
                    }
                };
                composerStartGroup.updateRememberedValue(function0);
            }
            composerStartGroup.endReplaceableGroup();
            // The click handler is added to the caller's modifier, so the whole column is the
            // click target.
            Modifier modifierClickable = ClickableModifiers.clickable(modifier2, false, null, null, function0, 7, null);
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            Painter2 painter2Write = LayoutFactory.columnMeasurePolicy(DimensionHolder.INSTANCE.getTop(), AlignmentTokens.Companion.start(), composerStartGroup, 0);
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int iCurrentCompositeKeyHash = CompositionKeys.currentCompositeKeyHash(composerStartGroup, 0);
            ComposeScopeRef composeScopeRefCurrentCompositionLocalScope = composerStartGroup.currentCompositionLocalScope();
            Modifier modifierResolved = BoxScope.resolveModifier(composerStartGroup, modifierClickable);
            Function0<ComposableLambdas> constructor = ComposableLambdas.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(composerStartGroup.getApplier() instanceof ComposeApplier)) {
                CompositionKeys.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            if (composerStartGroup.inserting()) {
                composerStartGroup.createNode(constructor);
            } else {
                composerStartGroup.useNode();
            }
            Composer composerWrapComposer = ComposeState.wrapComposer(composerStartGroup);
            ComposeState.set(composerWrapComposer, painter2Write, ComposableLambdas.Companion.getSetMeasurePolicy());
            ComposeState.set(composerWrapComposer, composeScopeRefCurrentCompositionLocalScope, ComposableLambdas.Companion.getSetDensity());
            Function2 setCompositeKeyHash = ComposableLambdas.Companion.getSetCompositeKeyHash();
            if (composerWrapComposer.inserting() || !Intrinsics.areEqual(composerWrapComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerWrapComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerWrapComposer.updateNode(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeState.set(composerWrapComposer, modifierResolved, ComposableLambdas.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            ColumnScope5 columnScope5 = (ColumnScope5) ColumnScopeHolder.INSTANCE;
            Modifier.Companion companion = Modifier.INSTANCE;
            float f = 4;
            float endPadding = DimensionConverter.dp(f);
            float topPadding = DimensionConverter.dp(f);
            float bottomPadding = DimensionConverter.dp(f);
            // The row gets 4 dp of padding at the top, end and bottom. The leading value is left
            // to its default through the mask argument 1.
            Modifier modifierPadding = ModifierFactory.paddingValues((Modifier) companion, 0.0f, topPadding, endPadding, bottomPadding, 1, null);
            AlignmentTokens.Vertical verticalCenterVertically = AlignmentTokens.Companion.centerVertically();
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, 693286680, "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo");
            Painter2 painter2RowMeasurePolicy = RowKt.rowMeasurePolicy(DimensionHolder.INSTANCE.getStart(), verticalCenterVertically, composerStartGroup, 48);
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int iCurrentCompositeKeyHash2 = CompositionKeys.currentCompositeKeyHash(composerStartGroup, 0);
            ComposeScopeRef composeScopeRefCurrentCompositionLocalScope2 = composerStartGroup.currentCompositionLocalScope();
            Modifier modifierResolved2 = BoxScope.resolveModifier(composerStartGroup, modifierPadding);
            Function0<ComposableLambdas> constructor2 = ComposableLambdas.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(composerStartGroup.getApplier() instanceof ComposeApplier)) {
                CompositionKeys.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            if (composerStartGroup.inserting()) {
                composerStartGroup.createNode(constructor2);
            } else {
                composerStartGroup.useNode();
            }
            Composer composerWrapComposer2 = ComposeState.wrapComposer(composerStartGroup);
            ComposeState.set(composerWrapComposer2, painter2RowMeasurePolicy, ComposableLambdas.Companion.getSetMeasurePolicy());
            ComposeState.set(composerWrapComposer2, composeScopeRefCurrentCompositionLocalScope2, ComposableLambdas.Companion.getSetDensity());
            Function2 setCompositeKeyHash2 = ComposableLambdas.Companion.getSetCompositeKeyHash();
            if (composerWrapComposer2.inserting() || !Intrinsics.areEqual(composerWrapComposer2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerWrapComposer2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerWrapComposer2.updateNode(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeState.set(composerWrapComposer2, modifierResolved2, ComposableLambdas.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composerStartGroup, -407840262, "C101@5126L9:Row.kt#2w3rfo");
            RowScopeBase rowScope = (RowScopeBase) RowScopeHolder.INSTANCE;
            // expandedContent receives the current flag, so it can render differently in each
            // state. (i3 >> 3) & 112 moves its changed bits from slot 3 to slot 2, leaving slot 1
            // for the Boolean argument.
            function3.invoke(Boolean.valueOf(isExpanded(mutableState2MutableStateOf)), composerStartGroup, Integer.valueOf((i3 >> 3) & 112));
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
            composerStartGroup.endNode();
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
            // The spacer height reads the animated value each pass, so it follows the spring
            // rather than jumping when the flag flips.
            SpacerKt.Spacer(FillModifiers.height((Modifier) Modifier.INSTANCE, spacerHeight(stateAnimateDpAsState)), composerStartGroup, 0);
            // The conditional header has its own replaceable group, so adding or removing it on
            // toggle does not shift the slots around it. (i3 >> 9) & 14 moves header's flags from
            // slot 4 to slot 1.
            composerStartGroup.startReplaceableGroup(1315702437);
            if (isExpanded(mutableState2MutableStateOf)) {
                function2.invoke(composerStartGroup, Integer.valueOf((i3 >> 9) & 14));
            }
            composerStartGroup.endReplaceableGroup();
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
            composerStartGroup.endNode();
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
            ComposerKt.sourceInformationMarkerEnd(composerStartGroup);
        }
        // The rerun lambda captures the resolved defaults and lambdas. Because i2 is forwarded
        // unchanged, a rerun re-applies the same defaults.
        RecomposeScope recomposeScopeEndRestartGroup = composerStartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean z = initialExpanded;
            final Function3 function3Captured = function3;
            final Function2 function2Captured = function2;
            recomposeScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return OfferCardKt.ExpandableCardScope(modifier3, z, function3Captured, function2Captured, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Unboxes the stored flag. ExpandableCard reads it three times per pass: for the gap target,
     * for the row content and for the header test.
     */
    private static final boolean isExpanded(MutableState2<Boolean> mutableState2) {
        return (Boolean) ((State) mutableState2).getValue();
    }

    /**
     * Flips the stored flag. Writing a new value to the mutable state triggers recomposition,
     * which moves the animated gap to its new target.
     */
    private static final Unit toggleExpanded(MutableState2 mutableState2) {
        Intrinsics.checkNotNullParameter(mutableState2, "");
        setExpanded(mutableState2, !isExpanded(mutableState2));
        return Unit.INSTANCE;
    }

    // Picks the accent and content colours cyclically by index
    public static final Pair<BrushColors, BrushColors> previewColors(int i, Composer composer, int i2) {
        // Both three-entry lists are rebuilt from the theme on every call. For example, i = 4
        // gives 4 % 3 = 1, which picks the secondary accent with onSecondaryContainer, and i = 3
        // wraps back to primary. A negative i leaves a negative remainder in Java, so get throws
        // IndexOutOfBoundsException.
        composer.startReplaceableGroup(-665214863);
        List<BrushColors> listOf = CollectionUtils2.listOf(new BrushColors[]{BrushColors.of(SnackbarDemoKt.themeColors(ThemeTokens.INSTANCE, composer, ThemeTokens.STABLE).getPrimary()), BrushColors.of(SnackbarDemoKt.themeColors(ThemeTokens.INSTANCE, composer, ThemeTokens.STABLE).getSecondary()), BrushColors.of(SnackbarDemoKt.themeColors(ThemeTokens.INSTANCE, composer, ThemeTokens.STABLE).getTertiary())});
        List<BrushColors> listOf2 = CollectionUtils2.listOf(new BrushColors[]{BrushColors.of(SnackbarDemoKt.themeColors(ThemeTokens.INSTANCE, composer, ThemeTokens.STABLE).getOnPrimaryContainer()), BrushColors.of(SnackbarDemoKt.themeColors(ThemeTokens.INSTANCE, composer, ThemeTokens.STABLE).getOnSecondaryContainer()), BrushColors.of(SnackbarDemoKt.themeColors(ThemeTokens.INSTANCE, composer, ThemeTokens.STABLE).getOnTertiaryContainer())});
        Pair<BrushColors, BrushColors> pair = new Pair<>(listOf.get(i % listOf.size()), listOf2.get(i % listOf2.size()));
        composer.endReplaceableGroup();
        return pair;
    }

    /**
     * Renders a demo wrapping a shared singleton lambda. With flags 0 and a composer that allows
     * skipping, the earlier output is kept.
     */
    @RuntimeAnnotation
    private static final void OfferCardPreview(Composer composer, final int i) {
        Composer composerStartGroup = composer.startGroup(-327837021);
        // A nonzero i, such as the i | 1 passed in by the restart lambda, makes the demo draw
        // again.
        if (i != 0 || !composerStartGroup.skipping()) {
            SnackbarDemoKt.Demo(false, 0L, ComposableSingletonsKt.INSTANCE.getLambda3(), composerStartGroup, 384, 3);
        } else {
            composerStartGroup.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerStartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return OfferCardKt.OfferCardPreviewScope(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Renders a demo wrapping a different singleton lambda, with the same skip rule as
     * OfferCardPreview.
     */
    @RuntimeAnnotation
    private static final void ExpandableCardPreview(Composer composer, final int i) {
        Composer composerStartGroup = composer.startGroup(1919296519);
        if (i != 0 || !composerStartGroup.skipping()) {
            SnackbarDemoKt.Demo(false, 0L, ComposableSingletonsKt.INSTANCE.getLambda4(), composerStartGroup, 384, 3);
        } else {
            composerStartGroup.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerStartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return OfferCardKt.ExpandableCardPreviewScope(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Writes the boxed flag. Only toggleExpanded calls this.
     */
    private static final void setExpanded(MutableState2<Boolean> mutableState2, boolean z) {
        mutableState2.setValue(Boolean.valueOf(z));
    }

    /**
     * Unwraps the animated dp to its raw float for the spacer height.
     */
    private static final float spacerHeight(State<DimensionConverter> state) {
        return state.getValue().getValue();
    }

    /**
     * The restart entry points ignore the flags that recomposition passes in. Each calls its
     * function with the captured flags, lowest bit set, via updateChangedFlags.
     */
    private static final Unit ExpandableCardPreviewScope(int i, Composer composer, int i2) {
        ExpandableCardPreview(composer, RedundantKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit OfferCardPreviewScope(int i, Composer composer, int i2) {
        OfferCardPreview(composer, RedundantKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Re-checks item and colors before forwarding them with the original i2 default mask.
     */
    private static final Unit OfferCardScope(OfferItem item, Pair colors, Modifier modifier, int i, int i2, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(colors, "");
        OfferCard(item, colors, modifier, composer, RedundantKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the captured modifier, flag and lambdas, with i2 unchanged so the same defaults
     * apply.
     */
    private static final Unit ExpandableCardScope(Modifier modifier, boolean z, Function3 function3, Function2 function2, int i, int i2, Composer composer, int i3) {
        ExpandableCard(modifier, z, function3, function2, composer, RedundantKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Re-checks item and colors, then reruns OfferContent with the adjusted flags.
     */
    private static final Unit OfferContentScope(OfferItem item, Pair colors, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(colors, "");
        OfferContent(item, colors, composer, RedundantKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
