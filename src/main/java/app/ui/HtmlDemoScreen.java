/*
 * Builds a top-start aligned Box layout node by hand and places a PageScreen inside it, with the
 * inbox drawable and texts parsed from HTML that show underline, italics, a font colour and
 * subscript. The node is created on first composition and reused afterwards. Its measure policy,
 * composition locals, key hash and modifier are set before the content runs. The four source
 * markers opened on the way in are closed in reverse order at the end.
 */
package app.ui;

import android.text.Html;
import android.text.Spanned;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class HtmlDemoScreen implements Function2 {
    public static final HtmlDemoScreen INSTANCE = new HtmlDemoScreen();

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The skip test is written the other way round from the sibling screens. It skips only
        // when the masked flags equal 2 and skipping is allowed, and builds the node in every
        // other case.
        if ((($changed & 0xB) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposerKt.sourceInformationMarkerStart($composer, 733328855, "CC(Box)P(2,1,3)72@3384L130:Box.kt#2w3rfo");
            Modifier modifier = (Modifier) Modifier.Companion;
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            ComposerKt.sourceInformationMarkerStart($composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap scopeRef = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart($composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // A composer whose applier is not an Applier cannot hold UI nodes, so invalidApplier
            // runs before any node is started.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Inline box layout: create or reuse the node, then apply its properties
            $composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor. On
            // later passes the node already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = $composer;
            JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaCompose.set(updater, scopeRef, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only when inserting or when the remembered value differs. For
            // example, a remembered 42 against a current 42 skips the write, while a remembered 41
            // stores 42 and applies it to the node.
            if ((updater.getInserting() || (!Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(hash)))) != false) {
                updater.updateRememberedValue(Integer.valueOf(hash));
                updater.apply(Integer.valueOf(hash), setCompositeKeyHash);
            }
            JavaCompose.set(updater, modifier2, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart($composer, -2146769399, "C73@3429L9:Box.kt#2w3rfo");
            BoxScope state = BoxScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_inbox, $composer, 0);
            // Every HTML string is parsed with Html.fromHtml using the same flag value, so all
            // texts share one parsing mode.
            CharSequence title = Html.fromHtml("<u>Title</u>", 63);
            Spanned body = Html.fromHtml(
                    "<p><i>Lorem ipsum</i> etc etc</p><p>The body can span multiple lines</p>",
                    63
            );
            // The texts are passed as CharSequence and Spanned values, so PageScreen receives the
            // styling spans rather than plain strings.
            PageScreenKt.PageScreen(
                    null,
                    painter,
                    title,
                    body,
                    null,
                    Html.fromHtml("do something <font color='black'>exciting</font>", 63),
                    null,
                    Html.fromHtml("do something <sub>dull</sub>", 63),
                    null,
                    $composer,
                    0x1041240,
                    0x151
            );
            // This closes the content marker, ends the node begun by startReusableNode, then
            // closes the node, layout and box markers. Leaving any of them out would leave the
            // composer's groups unbalanced.
            ComposerKt.sourceInformationMarkerEnd($composer);
            $composer.endNode();
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerEnd($composer);
        }
    }
}
