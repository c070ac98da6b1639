/*
 * Singleton holding two composable lambdas, one wrapping LinkAccountPreview and one wrapping
 * SpannedTextPreview, each created during class initialization with its own key.
 * SpannedTextPreview reads linkAccountContent back through getLinkAccountContent as its button
 * content, so the two entries are nested when the spanned-text preview runs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpannedSamples {
    public static final SpannedSamples INSTANCE = new SpannedSamples();

    public static Function2<Composer, Integer, Unit> linkAccountContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1409240211, false, LinkAccountPreview.INSTANCE);

    public static Function2<Composer, Integer, Unit> spannedTextContent = (Function2) ComposableLambdaKt.composableLambdaInstance(380428439, false, SpannedTextPreview.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSpannedTextContent() {
        return spannedTextContent;
    }

    public final Function2<Composer, Integer, Unit> getLinkAccountContent() {
        return linkAccountContent;
    }
}
