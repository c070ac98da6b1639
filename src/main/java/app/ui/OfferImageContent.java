/*
 * Draws an offer's Painter as a single Compose Image and serves as the body behind
 * offerImageContent in OfferComposables.
 */
package app.ui;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

final class OfferImageContent implements Function3 {
    public static final OfferImageContent INSTANCE = new OfferImageContent();

    OfferImageContent() {
    }

    @Override
    public Object invoke(Object painter, Object composer, Object changed) {
        // The generic Function3 signature delivers the change flags as Object, so they are unboxed
        // from Number before the typed call.
        Content((Painter) painter, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Painter painter, Composer composer, int i) {
        // A null painter throws NullPointerException before anything is drawn.
        Intrinsics.checkNotNullParameter(painter, "");
        // Modifiers apply in this order: test tag OfferImage, full width, then
        // JavaCompose.maxHeight with 300f. The image is centred and scaled with Fit, which keeps
        // its proportions inside those bounds, and no content description is passed.
        ImageKt.Image(painter, null, JavaCompose.maxHeight(SizeKt.fillMaxWidth(TestTagKt.testTag((Modifier) Modifier.Companion, "OfferImage"), 1.0f), 300f), Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 0.0f, null, composer, 25016, 104);
    }
}
