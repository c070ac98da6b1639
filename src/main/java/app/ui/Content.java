package app.ui;

import android.text.Spanned;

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
import androidx.core.text.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class Content implements Function2 {
    public static final Content INSTANCE = new Content();

    /**
     * Throws ClassCastException if composer is not a Composer or changed is not a Number, and always
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2, so 2 or 6 qualify while 3 (bit 0) or 10 (bit 3) do not.
     * getSkipping() must also be true, or the full body runs.
     */
    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Four sourceInformationMarkerStart markers open in this body and four sourceInformationMarkerEnd calls
            // close it at the end. Add or remove them in pairs.
            ComposerKt.sourceInformationMarkerStart(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            Modifier companion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentScope = composer.getCurrentCompositionLocalMap();
            Modifier modifiers = ComposedModifierKt.materializeModifier(composer, companion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // Any applier other than an Applier makes invalidApplier() run before the node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // constructor is used only when getInserting() is true. Otherwise
            // useNode() is called.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = composer;
            JavaCompose.set(composer2, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaCompose.set(composer2, currentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written again only when getInserting() is true or the stored
            // value differs from currentCompositeKeyHash.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer2.apply(Integer.valueOf(currentCompositeKeyHash), setHash);
            }
            JavaCompose.set(composer2, modifiers, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Spanned fromHtml = HtmlCompat.fromHtml("\n            <p> <a href=\".\">This</a> is a link</p>\n            <ul>\n                <li>item 1</li>\n                <li>item 2</li>\n            </ul>\n            <p> <b>bold</b>, <strong>strong</strong>, <em>emphasis</em>, <i>italic</i>, <u>underline</u>, <strike>strikethrough</strike> </p>\n            <p> <sub>12</sub>Mg<sup>2+</sup> \u2b05\ufe0f Magnesium </p>\n            <p> <h6>Some</h6> <h4>title</h4> <h2>styles</h2> </p>\n            <p> <font color=\"teal\">Teal</font> <span style=\"color:#800080\">Purple</span> </p>\n            ", 63);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "");
            // The parsed HTML is converted per composition before display. The next call shows a
            // string resource through the same function.
            JavaCompose.TextWithUrls((CharSequence) SpannedTextConverter.toAnnotatedString(fromHtml, composer, 8), composer, 0);
            JavaCompose.TextWithUrls((CharSequence) SpannedTextConverter.stringResourceToAnnotatedString(ca.teldelor.MobileBanking.R.string.ready_for_pin_reset_note, composer, 0), composer, 0);
            ComposerKt.sourceInformationMarkerEnd(composer);
            // This endNode pairs with startReusableNode() above and must run before
            // the closing sourceInformationMarkerEnd calls.
            composer.endNode();
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        }
    }
}
