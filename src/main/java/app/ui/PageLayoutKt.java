/*
 * Builds a page from an image, a title, a subtitle and up to three full-width buttons on a themed
 * surface. PageLayout resolves its optional page name, button texts and handlers from a default
 * mask. It wraps each button in a remembered composable lambda and passes the three lambdas to
 * PageContent. PageContent calls AnalyticsEffects.TrackPageView when a page name is present. It
 * then lays out a centred, padded column of image, title, subtitle and the three button slots, in
 * that order. Both functions register a rerun lambda carrying the same arguments, and Preview
 * passes preview content to SnackbarDemo.
 */
package app.ui;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PageLayoutKt {
    /**
     * Only str, str2 and painter must be non-null. Each set bit of i2 marks an argument the caller
     * left out, which becomes null. For example, i2 = 0x31 (bits 1, 16 and 32) drops pageName,
     * str3 and str4, so only the third slot can draw, and only if str5 is given. All three slot
     * lambdas are built even when their text is null; such a slot draws nothing.
     */
    public static final void PageLayout(AnalyticsHelper.PageName pageName, String str, String str2, Painter painter, String str3, String str4, String str5, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Composer composer, int i, int i2) {
        Function2<Composer, Integer, Unit> Link;
        Function2<Composer, Integer, Unit> LinkEnabled;
        Function2<Composer, Integer, Unit> function2;
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(painter, "");
        // Opens the restart group that endRestartGroup closes below; the rerun scope can only be
        // registered after that close.
        Composer startRestartGroup = composer.startRestartGroup(-950261468);
        String str6 = (i2 & 16) != 0 ? null : str3;
        String str7 = (i2 & 32) != 0 ? null : str4;
        String str8 = (i2 & 64) != 0 ? null : str5;
        final Function0<Unit> function04 = (i2 & 128) != 0 ? null : function0;
        final Function0<Unit> function05 = (i2 & 256) != 0 ? null : function02;
        final Function0<Unit> function06 = (i2 & 512) != 0 ? null : function03;
        // With pageName2 null, PageContent makes no page-view call.
        AnalyticsHelper.PageName pageName2 = (i2 & 1) != 0 ? null : pageName;
        // First slot, kept across recompositions by rememberComposableLambda under a fixed key. It
        // reads str6 and function04 from this call, so a null str6 leaves the slot empty.
        Link = (Function2) ComposableLambdaKt.rememberComposableLambda(1583560345, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                // The slot skips only when its flags masked with 11 equal 2 and the composer
                // allows skipping; otherwise it draws the button if a text was given.
                if ((i3 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (str6 != null) {
                    composer2.startReplaceableGroup(-1226101226);
                    // The click wrapper is rebuilt only when the composer reports function04
                    // changed or nothing has been remembered yet. An unchanged handler therefore
                    // reuses the same Function0 instance on each recomposition.
                    boolean changed = composer2.changed(function04);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The wrapper tolerates a null function04, so a button with text but no
                        // handler still gets a callable Function0.
                        rememberedValue = (Function0<Unit>) () -> invokeClick(function04);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function07 = (Function0) rememberedValue;
                    // The replaceable group closes before the button call, so only the remembered
                    // wrapper lives inside it.
                    composer2.endReplaceableGroup();
                    Buttons.PrimaryButton(function07, str6, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, composer2, 384, 8);
                }
            }

            // Runs the optional click handler, if one was given.
            private static Unit invokeClick(Function0 onClick) {
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }
        }, startRestartGroup, 54);
        // Second slot. It follows the same pattern as the first but uses str7, function05 and
        // Buttons.SecondaryButton, and builds its full-width modifier before the group opens.
        LinkEnabled = (Function2) ComposableLambdaKt.rememberComposableLambda(-1911832422, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                if ((i3 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (str7 != null) {
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    composer2.startReplaceableGroup(-1226089960);
                    boolean changed2 = composer2.changed(function05);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = (Function0<Unit>) () -> invokeClick(function05);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function09 = (Function0) rememberedValue2;
                    composer2.endReplaceableGroup();
                    Buttons.SecondaryButton(function09, str7, fillMaxWidth, false, composer2, 384, 8);
                }
            }

            // Runs the optional click handler, if one was given.
            private static Unit invokeClick(Function0 onClick) {
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }
        }, startRestartGroup, 54);
        // Third slot, using str8, function06 and Buttons.TertiaryButton. Unlike the other two
        // button calls, that call takes no boolean argument.
        function2 = (Function2) ComposableLambdaKt.rememberComposableLambda(-1112257893, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                if ((i3 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (str8 != null) {
                    composer2.startReplaceableGroup(-1226081545);
                    boolean changed3 = composer2.changed(function06);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = (Function0<Unit>) () -> invokeClick(function06);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function011 = (Function0) rememberedValue3;
                    composer2.endReplaceableGroup();
                    Buttons.TertiaryButton(function011, str8, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), composer2, 384, 0);
                }
            }

            // Runs the optional click handler, if one was given.
            private static Unit invokeClick(Function0 onClick) {
                if (onClick != null) {
                    onClick.invoke();
                }
                return Unit.INSTANCE;
            }
        }, startRestartGroup, 54);
        Function2<Composer, Integer, Unit> button1 = Link;
        Function2<Composer, Integer, Unit> button2 = LinkEnabled;
        // Keeps the bits of i under masks 14, 112 and 896 (the first three argument fields) and
        // drops bit 0. It ORs in the constant 0x1b7000 for the slot arguments. The trailing 0
        // defaults nothing in PageContent, so pageName2 passes through as resolved here.
        PageContent(pageName2, str, str2, painter, button1, button2, function2, startRestartGroup, (i & 14) | 0x1b7000 | (i & 112) | (i & 896), 0);
        // endRestartGroup may return null, and then no rerun is registered. Otherwise the rerun
        // stores the resolved nulls and the caller's i and i2, so a rerun applies the same
        // defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PageContentLambda(pageName2, str, str2, painter, str6, str7, str8, function04, function05, function06, i, i2));
        }
    }

    /**
     * Requires a non-null title, subtitle, painter and all three slot lambdas; only pageName is
     * optional, and it becomes null when bit 1 of i2 is set. The theme background colour and a
     * remembered content lambda go to JavaCompose.Surface, and that lambda does all the layout.
     */
    public static final void PageContent(AnalyticsHelper.PageName pageName, String str, String str2, Painter painter, Function2<? super Composer, ? super Integer, Unit> function2, Function2<? super Composer, ? super Integer, Unit> function22, Function2<? super Composer, ? super Integer, Unit> function23, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(painter, "");
        Intrinsics.checkNotNullParameter(function2, "");
        Intrinsics.checkNotNullParameter(function22, "");
        Intrinsics.checkNotNullParameter(function23, "");
        Composer startRestartGroup = composer.startRestartGroup(373354186);
        AnalyticsHelper.PageName pageName2 = (i2 & 1) != 0 ? null : pageName;
        long background = ThemeTokens.INSTANCE.getTheme(startRestartGroup, ThemeTokens.$stable).getBackground();
        JavaCompose.Surface(background, (Function2) ComposableLambdaKt.rememberComposableLambda(-2089648370, true, new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i3) {
                if ((i3 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The page-view call sits in a replaceable group because it runs only for a
                    // non-null pageName2. The group keeps the composition slots that follow
                    // consistent whether or not the call ran.
                    composer2.startReplaceableGroup(-1226064761);
                    if (pageName2 != null) {
                        AnalyticsEffects.TrackPageView(pageName2, composer2, 0);
                        Unit unit = Unit.INSTANCE;
                    }
                    composer2.endReplaceableGroup();
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // 24 serves both as the column's padding and as the image's vertical padding.
                    float f = 24;
                    Modifier columnModifier = JavaCompose.padding(fillMaxSize, f);
                    Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getCenter();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // First of four nested source-information markers; the four markerEnd calls at
                    // the end close them in reverse order.
                    ComposerKt.sourceInformationMarkerStart(composer2, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                    // Builds the column's measure policy from a centred vertical arrangement and
                    // horizontal centring, so children stack in the middle of the padded area.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
                    ComposerKt.sourceInformationMarkerStart(composer2, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                    // The key hash, the composition locals and the materialised modifier are read
                    // before the node opens and are written onto it below.
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposerKt.sourceInformationMarkerStart(composer2, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Starts a reusable node. A new ComposeUiNode is created while inserting;
                    // otherwise the existing node is reused. endNode below closes it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = composer2;
                    // Writes the measure policy, composition locals, key hash and modifier onto
                    // the node, in that order.
                    JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    JavaCompose.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is remembered and applied only when inserting or when it
                    // differs from the remembered value. A rerun with the same hash skips both the
                    // update and the apply.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    JavaCompose.set(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                    ComposerKt.sourceInformationMarkerStart(composer2, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                    // Children follow in on-screen order: image, title, subtitle, then the three
                    // button slots.
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    Modifier.Companion companion = Modifier.Companion;
                    float verticalPadding = f;
                    float horizontalPadding = 48;
                    // The image gets padding built from 48 and 24, then a size of 165.
                    Modifier imageModifier = JavaCompose.size(JavaCompose.padding(companion, horizontalPadding, verticalPadding), 165f);
                    ContentScale contentScale = ContentScale.Companion.getFit();
                    // The title str doubles as the image's content description, and the image is
                    // fitted with ContentScale.Fit and centred in its box.
                    ImageKt.Image(painter, str, imageModifier, Alignment.Companion.getCenter(), contentScale, 0.0f, null, composer2, 27656, 96);
                    TextStyle titleStyle = ThemeTokens.INSTANCE.getTokens(composer2, ThemeTokens.$stable).getHeadline();
                    float f1 = 16;
                    // Title and subtitle both go through TextWithUrls, with 16 as the fourth value
                    // to JavaCompose.padding. They differ only in text and in style, headline
                    // versus body.
                    JavaCompose.TextWithUrls(str, JavaCompose.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, f1), JavaCompose.textAlign(), titleStyle, composer2, 48);
                    TextStyle subtitleStyle = ThemeTokens.INSTANCE.getTokens(composer2, ThemeTokens.$stable).getBody();
                    JavaCompose.TextWithUrls(str2, JavaCompose.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, f1), JavaCompose.textAlign(), subtitleStyle, composer2, 48);
                    // Each slot is called with flags 0. A slot whose text was null returns without
                    // drawing, so the column can end with fewer than three buttons.
                    function2.invoke(composer2, 0);
                    function22.invoke(composer2, 0);
                    function23.invoke(composer2, 0);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // endNode comes after the innermost marker closes and before the outer three,
                    // mirroring the order in which they were opened.
                    composer2.endNode();
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                }
            }
        }, startRestartGroup, 54), startRestartGroup, 48);
        // If a scope is returned, the rerun calls PageContent$lambda$1 with the same captured
        // arguments and flag words.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> PageContent$lambda$1(pageName2, str, str2, painter, function2, function22, function23, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Passes false and the content from PagePreviewSingletons to SnackbarDemo. It skips only when
     * i is 0 and the composer allows skipping, and it reruns through Preview$lambda$2.
     */
    @ComponentPreview
    private static final void Preview(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1262148272);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            SnackbarDemoKt.SnackbarDemo(false, PagePreviewSingletons.INSTANCE.getContent(), startRestartGroup, 48, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> Preview$lambda$2(i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Rerun entry for PageContent. It repeats the non-null checks, then passes i | 1 through
     * updateChangedFlags as the first flag word and i2 as it was. For example, i = 6 goes in as 7.
     */
    private static final Unit PageContent$lambda$1(AnalyticsHelper.PageName pageName, String str, String str2, Painter painter, Function2 function2, Function2 function22, Function2 function23, int i, int i2, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(painter, "");
        Intrinsics.checkNotNullParameter(function2, "");
        Intrinsics.checkNotNullParameter(function22, "");
        Intrinsics.checkNotNullParameter(function23, "");
        PageContent(pageName, str, str2, painter, function2, function22, function23, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry for PageLayout, reached from PageContentLambda through the access bridge below.
     * The strings and handlers may be null here because PageLayout resolves them again from i2.
     */
    private static final Unit PageLayout$lambda$0(AnalyticsHelper.PageName pageName, String str, String str2, Painter painter, String str3, String str4, String str5, Function0 function0, Function0 function02, Function0 function03, int i, int i2, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(painter, "");
        PageLayout(pageName, str, str2, painter, str3, str4, str5, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Preview rerun. It passes i | 1 through updateChangedFlags, so for i = 0 that input is 1.
     */
    private static final Unit Preview$lambda$2(int i, Composer composer, int i2) {
        Preview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Non-private bridge that lets PageContentLambda, a separate class, reach the private
     * PageLayout$lambda$0.
     */
    public static Unit access$PageLayout$lambda$0(AnalyticsHelper.PageName pageName, String str, String str2, Painter painter, String str3, String str4, String str5, Function0 function0, Function0 function02, Function0 function03, int i, int i2, Composer composer, int i3) {
        return PageLayout$lambda$0(pageName, str, str2, painter, str3, str4, str5, function0, function02, function03, i, i2, composer, i3);
    }
}
