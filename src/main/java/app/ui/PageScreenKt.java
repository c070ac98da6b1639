/*
 * Builds a family of Compose pages that share one layout. The layout has an optional page-tracking
 * call and a surface holding a centred column. The column holds a 64 dp slot for caller content,
 * optional body text, a heading and up to two full-width buttons. The modifier-first PageScreen
 * draws this layout. PageWithIcon fills the slot with an image and PageWithIconColor with a tinted
 * icon; both forward to it and leave its modifier, fill and surface colour at their defaults. The
 * painter-first PageScreen overload resolves its own defaults, including a drawable icon, and
 * forwards to PageWithIcon. Each public entry point opens a restart group and, when a scope comes
 * back, registers a callback that calls it again; six of the nine screens show a snackbar with one
 * Results entry.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class PageScreenKt {

    /**
     * Draws the shared page. i3 holds one default bit per parameter in declaration order, from bit
     * 0 (modifier) to bit 11 (function02); function2 and charSequence2 have no default and must be
     * non-null. i and i2 are changed flags with three bits per parameter: i covers modifier
     * through function0 in slots 0 to 9, and i2 covers charSequence4 and function02 in slots 0 and
     * 1. The surface content lambda captures the resolved values, so the layout reads those and
     * never the raw arguments.
     */
    public static final void PageScreen(Modifier modifier, boolean z, long j, AnalyticsHelper.PageName pageName, Function2<? super Composer, ? super Integer, Unit> function2, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, Composer composer, int i, int i2, int i3) {
        long j2;
        CharSequence charSequence5;
        TextAlign textAlign2;
        CharSequence primaryText;
        Function0<Unit> onPrimary;
        CharSequence secondaryText;
        Function0<Unit> onSecondary;
        // A null in either required parameter throws before startRestartGroup, so the composer is
        // left untouched.
        Intrinsics.checkNotNullParameter(function2, "");
        Intrinsics.checkNotNullParameter(charSequence2, "");
        // The restart group opened here is closed by endRestartGroup after the surface, and the
        // groups and nodes in between must stay balanced.
        Composer startRestartGroup = composer.startRestartGroup(480676581);
        // Each set bit of i3 selects the default value of the matching parameter.
        Modifier modifier2 = (i3 & 1) != 0 ? (Modifier) Modifier.Companion : modifier;
        // z3 is read only inside the content lambda, where it decides whether fillMaxSize wraps
        // the caller's modifier.
        boolean z3 = (i3 & 2) != 0 ? true : z;
        int i6 = i;
        if ((i3 & 4) != 0) {
            i6 = i & -897;
            // The default colour is read through the composer during composition, so it can follow
            // whatever JavaCompose.surfaceColor reads rather than being fixed.
            j2 = JavaCompose.surfaceColor(startRestartGroup, 0);
        } else {
            j2 = j;
        }
        // A null pageName2 means TrackPage is never called for this page.
        AnalyticsHelper.PageName pageName2 = (i3 & 8) != 0 ? null : pageName;
        if ((i3 & 0x20) != 0) {
            charSequence5 = null;
        } else {
            charSequence5 = charSequence;
        }
        if ((i3 & 128) != 0) {
            // textAlign2 reaches only the heading; the optional body text above it uses
            // JavaCompose.textAlign() directly.
            textAlign2 = JavaCompose.textAlign();
            i6 &= 0xfe3fffff;
        } else {
            textAlign2 = textAlign;
        }
        if ((i3 & 256) != 0) {
            primaryText = null;
        } else {
            primaryText = charSequence3;
        }
        if ((i3 & 512) != 0) {
            // This no-op is used whenever bit 9 is set. A button still appears only if primaryText
            // is non-null, so a missing label means no button whatever the handler.
            onPrimary = PageScreenKt::PageScreen$lambda$1;
        } else {
            onPrimary = function0;
        }
        if ((i3 & 1024) != 0) {
            secondaryText = null;
        } else {
            secondaryText = charSequence4;
        }
        if ((i3 & 2048) != 0) {
            onSecondary = PageScreenKt::PageScreen$lambda$2;
        } else {
            onSecondary = function02;
        }
        // The conditional TrackPage call has its own replaceable group, so the slot table stays
        // aligned when pageName2 switches between null and non-null across recompositions.
        startRestartGroup.startReplaceableGroup(724393161);
        if (pageName2 != null) {
            PageTrackingKt.TrackPage(pageName2, startRestartGroup, 0);
            Unit unit = Unit.INSTANCE;
        }
        startRestartGroup.endReplaceableGroup();
        // A surface in the colour j2 holding the content lambda.
        JavaCompose.Surface(j2, (Function2) ComposableLambdaKt.rememberComposableLambda(809862697, true, new Function2<Composer, Integer, Unit>() {
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i8) {
                    // The body runs unless the changed flags masked with 11 equal 2 and the
                    // composer allows skipping; in that case skipToGroupEnd keeps the previous
                    // output.
                    if ((i8 & 11) != 2 || !composer2.getSkipping()) {
                        // The incoming modifier is wrapped by SizeKt.fillMaxSize only
                        // when z3 is true, which is the default. The outer padding is 32 dp at the
                        // bottom only.
                        Modifier padding = JavaCompose.padding(JavaCompose.padding(z3 ? SizeKt.fillMaxSize(modifier2, 1.0f) : modifier2, 48f, 0.0f), 0.0f, 0.0f, 0.0f, 32f);
                        // Children of the outer column are centred horizontally, and the whole
                        // group is centred vertically in the height the column gets.
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                        CharSequence charSequence6 = charSequence5;
                        CharSequence charSequence7 = charSequence2;
                        TextAlign textAlign3 = textAlign2;
                        Function2<? super Composer, ? super Integer, Unit> function22 = function2;
                        CharSequence charSequence8 = primaryText;
                        CharSequence charSequence9 = secondaryText;
                        Function0<Unit> function09 = onPrimary;
                        Function0<Unit> function010 = onSecondary;
                        ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement, horizontalAlignment, composer2, 54);
                        ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                        // The key hash, composition locals and materialized modifier describe this
                        // position in the composition, and they are written into the node once it
                        // is entered below.
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, padding);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        // A getApplier() result that fails the instanceof test, such as null, ends
                        // in ComposablesKt.invalidApplier before any node is created.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // On first composition getInserting is true and a new layout node is built
                        // from the constructor; on recomposition the node already at this position
                        // is reused, and the setters below update it in place.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = composer2;
                        JavaCompose.set(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash goes through the remembered value so it is written only for a
                        // new node or a changed hash; an unchanged hash on recomposition skips the
                        // apply call.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            updater.apply(Integer.valueOf(currentCompositeKeyHash), compositeKeyHash);
                        }
                        JavaCompose.set(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                        // The content slot is a Box whose modifier has 24 dp padding applied first
                        // and the 64 dp size second.
                        Modifier size = JavaCompose.size(JavaCompose.padding((Modifier) Modifier.Companion, 24f), 64f);
                        ComposerKt.sourceInformationMarkerStart(composer2, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo");
                        // Box content aligns to the top start, and false stops minimum constraints
                        // from being passed on to the child.
                        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer2, size);
                        Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater2 = composer2;
                        JavaCompose.set(updater2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(updater2, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 compositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), compositeKeyHash2);
                        }
                        JavaCompose.set(updater2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer2, -2146769399, "C73@3429L9:Box.kt#2w3rfo");
                        BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
                        // function2 receives changed flags 0, so it decides on its own whether to
                        // skip. PageWithIcon passes a lambda that draws an image here, and
                        // PageWithIconColor one that draws a tinted icon.
                        function22.invoke(composer2, 0);
                        // Closes the Box content marker and the Box node, then the
                        // ReusableComposeNode, Layout and Box markers, in the reverse of the order
                        // they were opened.
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        composer2.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        // The optional body text has its own replaceable group, so adding or
                        // removing it does not shift the groups of the heading and buttons.
                        composer2.startReplaceableGroup(337038208);
                        // charSequence6 sits above the heading; when it is null nothing is
                        // emitted, not even its 16 dp spacing.
                        if (charSequence6 != null) {
                            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getBody1();
                            // Only the text, the modifier, the alignment and the style are given.
                            JavaCompose.TextWithUrls(charSequence6, JavaCompose.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, 16f), JavaCompose.textAlign(), bodyStyle, composer2, 0);
                            Unit unit2 = Unit.INSTANCE;
                        }
                        composer2.endReplaceableGroup();
                        // The heading is always drawn, because charSequence2 was checked non-null
                        // on entry.
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, 0).getH6();
                        // As above, charSequence2 gets the title style, a bottom
                        // spacing of 16 dp and textAlign3.
                        JavaCompose.TextWithUrls(charSequence7, JavaCompose.padding((Modifier) Modifier.Companion, 0.0f, 0.0f, 0.0f, 16f), textAlign3, titleStyle, composer2, 0);
                        // The buttons go into a nested column, aligned to the start and spaced 8
                        // dp apart, beneath the heading.
                        Arrangement.HorizontalOrVertical buttonArrangement = JavaCompose.spacedBy(8f);
                        Modifier.Companion companion = Modifier.Companion;
                        ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                        Alignment.Horizontal buttonAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) buttonArrangement, buttonAlignment, composer2, 6);
                        ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composer2, (Modifier) companion);
                        Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater3 = composer2;
                        JavaCompose.set(updater3, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(updater3, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 compositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                            updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                            updater3.apply(Integer.valueOf(currentCompositeKeyHash3), compositeKeyHash3);
                        }
                        JavaCompose.set(updater3, materializeModifier3, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                        ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
                        // Each button has its own replaceable group with a distinct key, so either
                        // one can appear or disappear without disturbing the other.
                        composer2.startReplaceableGroup(13011972);
                        if (charSequence8 != null) {
                            // The primary button is shown only when primaryText is non-null. It
                            // calls onPrimary, which is the no-op default when bit 9 of i3 was
                            // set.
                            ButtonsKt.TextButton(function09, charSequence8, SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), false, composer2, 448, 8);
                            Unit unit3 = Unit.INSTANCE;
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(13020590);
                        if (charSequence9 != null) {
                            // The outlined secondary button follows the same rule, using
                            // secondaryText and onSecondary.
                            ButtonsKt.OutlinedTextButton(function010, charSequence9, SizeKt.fillMaxWidth((Modifier) Modifier.Companion, 1.0f), false, composer2, 448, 8);
                            Unit unit4 = Unit.INSTANCE;
                        }
                        composer2.endReplaceableGroup();
                        // Unwinds, in reverse, the inner column's content marker, node and
                        // markers, then those of the outer column, so every start opened in this
                        // lambda is matched.
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        composer2.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        composer2.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        ComposerKt.sourceInformationMarkerEnd(composer2);
                        return;
                    }
                    // Reached only when the skip test passes; the content drawn last time stays in
                    // place.
                    composer2.skipToGroupEnd();
                }
            }, startRestartGroup, 54), startRestartGroup, 0);
        // endRestartGroup returns null when there is no restart scope to update, and then no
        // callback is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition restarts with the resolved arguments and the original flags.
            endRestartGroup.updateScope(new ComposableInvoker(modifier2, z3, j2, pageName2, (Function2) function2, charSequence5, charSequence2, textAlign2, primaryText, onPrimary, secondaryText, onSecondary, i, i2, i3));
        }
    }

    /**
     * No-op default for onPrimary, used when bit 9 of i3 is set.
     */
    private static final Unit PageScreen$lambda$1() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onSecondary, used when bit 11 of i3 is set.
     */
    private static final Unit PageScreen$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Shows the shared page with painter drawn as an image in the content slot. Default bits in i2
     * are 0 pageName, 2 charSequence, 4 textAlign, 5 charSequence3, 6 function0, 7 charSequence4
     * and 8 function02; painter (bit 1) and charSequence2 (bit 3) have no default. The changed
     * slots in i run from pageName in slot 0 to function02 in slot 8.
     */
    public static final void PageWithIcon(AnalyticsHelper.PageName pageName, Painter painter, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, Composer composer, int i, int i2) {
        int i3;
        TextAlign textAlign2;
        CharSequence charSequence6;
        Function0<Unit> function03;
        CharSequence charSequence7;
        Function0<Unit> function04;
        Intrinsics.checkNotNullParameter(painter, "");
        Intrinsics.checkNotNullParameter(charSequence2, "");
        Composer startRestartGroup = composer.startRestartGroup(-474387681);
        AnalyticsHelper.PageName pageName2 = (i2 & 1) != 0 ? null : pageName;
        CharSequence charSequence5 = (i2 & 4) != 0 ? null : charSequence;
        if ((i2 & 16) != 0) {
            textAlign2 = JavaCompose.textAlign();
            // -57345 is ~0xe000, the three changed bits of slot 4 (textAlign). Clearing them marks
            // the default alignment computed here as not known to be unchanged before the flags
            // are forwarded.
            i3 = i & -57345;
        } else {
            textAlign2 = textAlign;
            i3 = i;
        }
        if ((i2 & 32) != 0) {
            charSequence6 = null;
        } else {
            charSequence6 = charSequence3;
        }
        if ((i2 & 64) != 0) {
            // When bit 6 is set this no-op replaces whatever function0 holds, because the default
            // bit takes precedence over the argument.
            function03 = PageScreenKt::PageWithIcon$lambda$3;
        } else {
            function03 = function0;
        }
        if ((i2 & 128) != 0) {
            charSequence7 = null;
        } else {
            charSequence7 = charSequence4;
        }
        if ((i2 & 256) != 0) {
            function04 = PageScreenKt::PageWithIcon$lambda$4;
        } else {
            function04 = function02;
        }
        // The slot content draws painter with an empty content description, and the scaling and
        // alignment below decide how it fits the box.
        Function2 composableLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(-517588478, true, new Function2<Composer, Integer, Unit>() {
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i6) {
                if ((i6 & 11) != 2 || !composer2.getSkipping()) {
                    // The image fills the box in both directions, and ContentScale.Fit then scales
                    // the painter inside it, keeping its aspect ratio, centred.
                    Modifier fillMaxWidth = SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0f);
                    ContentScale contentScale = ContentScale.Companion.getFit();
                    Alignment alignment = Alignment.Companion.getCenter();
                    // 96 sets default bits 5 and 6 for Image, so the 0.0f alpha and null colour
                    // filter passed here are replaced by Image's own defaults; 28088 is the
                    // changed-flag word for this call.
                    ImageKt.Image(painter, "", fillMaxWidth, alignment, contentScale, 0.0f, null, composer2, 28088, 96);
                    return;
                }
                composer2.skipToGroupEnd();
            }
        }, startRestartGroup, 54);
        // PageScreen has three parameters (modifier, z, j) ahead of pageName, so each forwarded
        // slot moves up three places, a shift of 9 bits. Slot 0 pageName becomes slot 3 (0xe << 9
        // = 0x1c00), slot 4 textAlign becomes slot 7 (0x1c00000) and slot 6 function0 becomes slot
        // 9 (0x70000000).
        int i6 = i3 << 9;
        // Default mask 7 sets bits 0 to 2, so PageScreen ignores null, false and 0L and uses
        // Modifier.Companion, true and the surface colour. 0x8246000 writes fixed flags into slots
        // 4, 5, 6 and 8, which hold the image lambda and the three text values. In the second
        // word, function02 moves from bits 25 to 27 down by 21 into slot 1 (0x70), and 8 fills
        // slot 0 for charSequence4.
        PageScreen(null, false, 0L, pageName2, composableLambda, charSequence5, charSequence2, textAlign2, charSequence6, function03, charSequence7, function04, startRestartGroup, i6 & 0x1c00 | 0x8246000 | i6 & 0x1c00000 | i6 & 0x70000000, i3 >> 21 & 0x70 | 8, 7);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback passes the resolved values together with the caller's i and i2.
            // Defaults are therefore resolved again on restart, and any set default bit overrides
            // the value captured here.
            endRestartGroup.updateScope((composer3, i8) -> PageWithIconRecompose(pageName2, painter, charSequence5, charSequence2, textAlign2, charSequence6, function03, charSequence7, function04, i, i2, composer3, (int) i8));
        }
    }

    /**
     * No-op default for function0, used when bit 6 of i2 is set.
     */
    private static final Unit PageWithIcon$lambda$3() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for function02, used when bit 8 of i2 is set.
     */
    private static final Unit PageWithIcon$lambda$4() {
        return Unit.INSTANCE;
    }

    /**
     * Like PageWithIcon, but painter is drawn as an icon tinted with j, which defaults to
     * JavaCompose.primaryColor when bit 2 of i2 is set. The tint affects only the slot content;
     * the surface colour still takes PageScreen's default. Default bits are 0 pageName, 2 j, 3
     * charSequence, 5 textAlign, 6 charSequence3, 7 function0, 8 charSequence4 and 9 function02.
     */
    public static final void PageWithIconColor(AnalyticsHelper.PageName pageName, Painter painter, long j, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, Composer composer, int i, int i2) {
        int i3;
        long j2;
        TextAlign textAlign2;
        CharSequence charSequence6;
        Function0<Unit> function03;
        CharSequence charSequence7;
        Function0<Unit> function04;
        Intrinsics.checkNotNullParameter(painter, "");
        Intrinsics.checkNotNullParameter(charSequence2, "");
        Composer startRestartGroup = composer.startRestartGroup(-1337871576);
        AnalyticsHelper.PageName pageName2 = (i2 & 1) != 0 ? null : pageName;
        if ((i2 & 4) != 0) {
            j2 = JavaCompose.primaryColor(startRestartGroup, 0);
            // -897 is ~0x380, the changed bits of slot 2 (j), cleared because the colour was
            // computed here.
            i3 = i & -897;
        } else {
            j2 = j;
            i3 = i;
        }
        CharSequence charSequence5 = (i2 & 8) != 0 ? null : charSequence;
        if ((i2 & 32) != 0) {
            textAlign2 = JavaCompose.textAlign();
            // -458753 is ~0x70000, the changed bits of slot 5, which holds textAlign in this
            // function.
            i3 &= -458753;
        } else {
            textAlign2 = textAlign;
        }
        if ((i2 & 64) != 0) {
            charSequence6 = null;
        } else {
            charSequence6 = charSequence3;
        }
        if ((i2 & 128) != 0) {
            function03 = PageScreenKt::PageWithIconColor$lambda$5;
        } else {
            function03 = function0;
        }
        if ((i2 & 256) != 0) {
            charSequence7 = null;
        } else {
            charSequence7 = charSequence4;
        }
        if ((i2 & 512) != 0) {
            function04 = PageScreenKt::PageWithIconColor$lambda$6;
        } else {
            function04 = function02;
        }
        // j3 holds the resolved tint, and both the icon lambda and the restart callback capture
        // it.
        long j3 = j2;
        Function2 composableLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(411208651, true, new Function2<Composer, Integer, Unit>() {
            public Unit invoke(Composer composer3, Integer num) {
                invoke(composer3, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i6) {
                if ((i6 & 11) != 2 || !composer3.getSkipping()) {
                    // The icon fills the whole box, tinted with j3 and with an empty content
                    // description; JavaCompose.Icon receives changed flags 0.
                    JavaCompose.Icon(painter, "", SizeKt.fillMaxSize((Modifier) Modifier.Companion, 1.0f), j3, composer3, 0);
                    return;
                }
                composer3.skipToGroupEnd();
            }
        }, startRestartGroup, 54);
        // The slot shift differs by group because j sits between painter and the text parameters.
        // pageName moves from slot 0 to slot 3 (a shift of 9), while textAlign (slot 5) and
        // function0 (slot 7) shift by 6 to reach slots 7 and 9.
        int i7 = i3 << 6;
        // function02 is in slot 9 here, so it is shifted down by 24 to reach slot 1 (0x70000000 >>
        // 24 = 0x70). The constant, the 8 and the default mask 7 have the same meaning as in
        // PageWithIcon's call.
        PageScreen(null, false, 0L, pageName2, composableLambda, charSequence5, charSequence2, textAlign2, charSequence6, function03, charSequence7, function04, startRestartGroup, i3 << 9 & 0x1c00 | 0x8246000 | i7 & 0x1c00000 | i7 & 0x70000000, i3 >> 24 & 0x70 | 8, 7);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback passes the resolved tint j3 with the caller's i and i2, so a
            // set bit 2 recomputes the default colour.
            endRestartGroup.updateScope((composer4, i8) -> PageWithIconColorRecompose(pageName2, painter, j3, charSequence5, charSequence2, textAlign2, charSequence6, function03, charSequence7, function04, i, i2, composer4, (int) i8));
        }
    }

    private static final Unit PageWithIconColor$lambda$5() {
        return Unit.INSTANCE;
    }

    private static final Unit PageWithIconColor$lambda$6() {
        return Unit.INSTANCE;
    }

    /**
     * One of six screens that differ only in group key and in the Results entry they pass to
     * JavaCompose.Snackbar. When i is 0 and the composer is skipping, nothing changed and the body
     * is skipped.
     */
    public static final void FirstScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1543922180);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            // Default mask 3 makes Snackbar use its own values for its first two parameters in
            // place of false and 0L. 384 is 0b011 placed in slot 2 (bits 7 to 9), the slot of the
            // Results value.
            JavaCompose.Snackbar(false, 0L, Results.INSTANCE.getFirst(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback goes through FirstScreenRecompose, which sets bit 0, so i is non-zero
            // and the body runs on restart.
            endRestartGroup.updateScope((composer2, i2) -> FirstScreenRecompose(i, composer2, (int) i2));
        }
    }

    public static final void SecondScreen(Composer composer, int i) {
        // Each of the six screens uses its own group key, so the slot table can tell them apart
        // when one takes another's place.
        Composer startRestartGroup = composer.startRestartGroup(-1659326034);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, Results.INSTANCE.getSecond(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i2) -> SecondScreenRecompose(i, composer2, (int) i2));
        }
    }

    public static final void ThirdScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-354932305);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, Results.INSTANCE.getThird(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i2) -> ThirdScreenRecompose(i, composer2, (int) i2));
        }
    }

    public static final void FourthScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(949461424);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, Results.INSTANCE.getFourth(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i2) -> FourthScreenRecompose(i, composer2, (int) i2));
        }
    }

    public static final void FifthScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-2041112143);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, Results.INSTANCE.getFifth(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i2) -> FifthScreenRecompose(i, composer2, (int) i2));
        }
    }

    public static final void SixthScreen(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-736718414);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, Results.INSTANCE.getSixth(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, i2) -> SixthScreenRecompose(i, composer2, (int) i2));
        }
    }

    /**
     * Restart entry for PageWithIcon. It repeats the null checks and calls PageWithIcon with bit 0
     * added to i through updateChangedFlags, leaving the default bits in i2 as they were.
     */
    private static final Unit PageWithIconRecompose(AnalyticsHelper.PageName pageName, Painter painter, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, int i, int i2, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(painter, "");
        Intrinsics.checkNotNullParameter(charSequence2, "");
        PageWithIcon(pageName, painter, charSequence, charSequence2, textAlign, charSequence3, function0, charSequence4, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PageWithIconColor, with the same flag handling as PageWithIconRecompose
     * and the tint passed through.
     */
    private static final Unit PageWithIconColorRecompose(AnalyticsHelper.PageName pageName, Painter painter, long j, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, int i, int i2, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(painter, "");
        Intrinsics.checkNotNullParameter(charSequence2, "");
        PageWithIconColor(pageName, painter, j, charSequence, charSequence2, textAlign, charSequence3, function0, charSequence4, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Calls PageScreen with bit 0 set in i. i2 goes through updateChangedFlags without that bit,
     * and the default bits in i3 are passed unchanged.
     */
    private static final Unit PageScreenRecompose(Modifier modifier, boolean z, long j, AnalyticsHelper.PageName pageName, Function2<? super Composer, ? super Integer, Unit> function2, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0<Unit> function0, CharSequence charSequence4, Function0<Unit> function02, int i, int i2, int i3, Composer composer, int i4) {
        Intrinsics.checkNotNullParameter(function2, "");
        Intrinsics.checkNotNullParameter(charSequence2, "");
        PageScreen(modifier, z, j, pageName, function2, charSequence, charSequence2, textAlign, charSequence3, function0, charSequence4, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), RecomposeScopeImplKt.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }

    /**
     * i | 1 turns an i of 0 into 1, so FirstScreen's skip test fails and the snackbar is composed
     * again.
     */
    private static final Unit FirstScreenRecompose(int i, Composer composer, int i2) {
        FirstScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit SecondScreenRecompose(int i, Composer composer, int i2) {
        SecondScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit ThirdScreenRecompose(int i, Composer composer, int i2) {
        ThirdScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit FourthScreenRecompose(int i, Composer composer, int i2) {
        FourthScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit FifthScreenRecompose(int i, Composer composer, int i2) {
        FifthScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as FirstScreenRecompose, applied to SixthScreen.
     */
    private static final Unit SixthScreenRecompose(int i, Composer composer, int i2) {
        SixthScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Entry point for the restart scope created in PageScreen.
    public static Unit access$PageScreenRecompose(Modifier modifier, boolean z, long j, AnalyticsHelper.PageName pageName, Function2 function2, CharSequence charSequence, CharSequence charSequence2, TextAlign textAlign, CharSequence charSequence3, Function0 function0, CharSequence charSequence4, Function0 function02, int i, int i2, int i3, Composer composer, int i4) {
        return PageScreenRecompose(modifier, z, j, pageName, function2, charSequence, charSequence2, textAlign, charSequence3, function0, charSequence4, function02, i, i2, i3, composer, i4);
    }

    /**
     * Resolves every defaulted argument, then hands all nine values to PageWithIcon. message has no
     * default bit and must always be supplied.
     */
    public static final void PageScreen(AnalyticsHelper.PageName pageName, Painter icon, CharSequence title,
            CharSequence message, TextAlign textAlign, CharSequence primaryButtonText, Function0<Unit> onPrimaryClick,
            CharSequence secondaryButtonText, Function0<Unit> onSecondaryClick, Composer composer, int changed,
            int defaults) {
        // Only message is checked here. icon may be null when bit 1 of defaults replaces it;
        // otherwise PageWithIcon's own check rejects a null icon.
        Intrinsics.checkNotNullParameter(message, "");
        // This restart group is separate from the one PageWithIcon opens inside it, and it is
        // closed after that call returns.
        Composer composer2 = composer.startRestartGroup(-809504243);
        // Each set bit of defaults marks a parameter left at its default value.
        AnalyticsHelper.PageName pageName1;
        if ((defaults & 1) != 0) {
            pageName1 = null;
        } else {
            pageName1 = pageName;
        }
        Painter icon1;
        int changed1;
        if ((defaults & 2) != 0) {
            // The default icon is loaded with painterResource during composition through
            // composer2, and it is loaded again on every run that uses the default.
            icon1 = PainterResources_androidKt.painterResource(
                    ca.teldelor.MobileBanking.R.drawable.ic_checkmark_inverted_active, composer2, 0);
            // Changed flags use three bits per parameter, starting at bit 1. Slot 1 is 0x7 << 4 =
            // 0x70. Clearing them marks the computed icon as unknown, so PageWithIcon compares it
            // itself.
            changed1 = changed & ~0x70;
        } else {
            icon1 = icon;
            changed1 = changed;
        }
        CharSequence title1;
        if ((defaults & 4) != 0) {
            title1 = null;
        } else {
            title1 = title;
        }
        TextAlign textAlign1;
        if ((defaults & 0x10) != 0) {
            textAlign1 = JavaCompose.textAlign();
            // 0xe000 is slot 4 (textAlign), cleared for the same reason as the icon slot above.
            changed1 &= ~0xe000;
        } else {
            textAlign1 = textAlign;
        }
        CharSequence primaryButtonText1;
        if ((defaults & 0x20) != 0) {
            primaryButtonText1 = null;
        } else {
            primaryButtonText1 = primaryButtonText;
        }
        Function0 onPrimaryClick1;
        if ((defaults & 0x40) != 0) {
            // No-op default for onPrimaryClick, used when bit 6 of defaults is set.
            onPrimaryClick1 = () -> PageScreen$lambda$7();
        } else {
            onPrimaryClick1 = onPrimaryClick;
        }
        CharSequence secondaryButtonText1;
        if ((defaults & 0x80) != 0) {
            secondaryButtonText1 = null;
        } else {
            secondaryButtonText1 = secondaryButtonText;
        }
        Function0 onSecondaryClick1;
        if ((defaults & 0x100) != 0) {
            // No-op default for onSecondaryClick, used when bit 8 of defaults is set.
            onSecondaryClick1 = () -> PageScreen$lambda$8();
        } else {
            onSecondaryClick1 = onSecondaryClick;
        }
        // A default mask of 0 tells PageWithIcon that every argument is final. The caller's flags
        // are kept for pageName (0xe), textAlign (0xe000), onPrimaryClick (0x380000) and
        // onSecondaryClick (0xe000000). 0x1041240 sets 0b100 in slots 1, 2, 3, 5 and 7: the icon,
        // the title, the message and both button texts.
        PageWithIcon(pageName1, icon1, title1, message, textAlign1, primaryButtonText1,
                onPrimaryClick1, secondaryButtonText1, onSecondaryClick1, composer2,
                changed1 & 0xe | 0x1041240 | 0xe000 & changed1 | 0x380000 & changed1 | changed1 & 0xe000000, 0);
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures these copies of the resolved values.
            AnalyticsHelper.PageName pageName2 = pageName1;
            Painter icon2 = icon1;
            CharSequence title2 = title1;
            TextAlign textAlign2 = textAlign1;
            CharSequence primaryButtonText2 = primaryButtonText1;
            Function0 onPrimaryClick2 = onPrimaryClick1;
            CharSequence secondaryButtonText2 = secondaryButtonText1;
            Function0 onSecondaryClick2 = onSecondaryClick1;
            // The callback passes changed and defaults as the caller gave them, not changed1, so
            // on restart the default bits apply again and the default icon is loaded again.
            scope.updateScope((composer3, changedArg) -> restartPageScreen(pageName2, icon2, title2, message,
                    textAlign2, primaryButtonText2, onPrimaryClick2, secondaryButtonText2, onSecondaryClick2,
                    changed, defaults, composer3, (int) changedArg));
        }
    }

    /**
     * No-op default for onPrimaryClick.
     */
    private static final Unit PageScreen$lambda$7() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for onSecondaryClick.
     */
    private static final Unit PageScreen$lambda$8() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the painter-first PageScreen. It sets bit 0 of changed through
     * updateChangedFlags and passes defaults through, so default resolution repeats.
     */
    private static final Unit restartPageScreen(AnalyticsHelper.PageName pageName, Painter icon,
            CharSequence title, CharSequence message, TextAlign textAlign, CharSequence primaryButtonText,
            Function0 onPrimaryClick, CharSequence secondaryButtonText, Function0 onSecondaryClick, int changed,
            int defaults, Composer composer, int changedArg) {
        Intrinsics.checkNotNullParameter(message, "");
        PageScreen(pageName, icon, title, message, textAlign, primaryButtonText, onPrimaryClick,
                secondaryButtonText, onSecondaryClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
