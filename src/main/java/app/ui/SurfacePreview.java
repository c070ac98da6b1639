/*
 * Previews the eligibility icon inside ComposeSurface, passing it a content-alpha value read from
 * ContentAlphaTokens along with the eligibility content.
 */
package app.ui;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class SurfacePreview implements Function2 {
    public static final SurfacePreview INSTANCE = new SurfacePreview();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The wrapped content is the eligibility preview lambda fetched from
        // ComposableSingletons2, so changes to EligibilityPreview show up here too.
        ComposeSurface.surface(ContentAlphaKt.getContentAlpha().provides(Float.valueOf(ContentAlphaTokens.INSTANCE.alpha(composer, ContentAlphaTokens.$stable))), ComposableSingletons2.INSTANCE.getEligibilityPreview(), composer, ProvidedValue.$stable | 48);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
