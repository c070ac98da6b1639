/*
 * Draws one offer card for TestOfferData's test offer, colored with the two theme colors from the
 * current composition. It reads LocalThemeColors, pairs the first and second colors, and calls
 * CcliOfferComposables.offerCard with four callbacks and a FlowResult.Success holding 200. Each
 * callback only checks that its argument is non-null and returns, so interacting with the card has
 * no effect. It is the body behind offerListContent in OfferComposables.
 */
package app.ui;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

final class OfferListContent implements Function2 {
    public static final OfferListContent INSTANCE = new OfferListContent();

    OfferListContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The generic Function2 signature passes the composer and flags as Object, so they are
        // cast and unboxed here.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // nothing changed since the last composition
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The offer is fetched each time this body runs past the skip check; it is not remembered
        // between compositions.
        OfferItem testOffer = TestOfferData.getTestOffer();
        CompositionLocal<ThemeColors2> localThemeColors = (CompositionLocal) SnackbarDemoKt.getLocalThemeColors();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        // The theme local is consumed twice, once per color, with each read wrapped in
        // source-information markers; both reads happen at the same point in the tree and so see
        // the same ThemeColors2.
        Object consumed = composer.consume(localThemeColors);
        ComposerKt.sourceInformationMarkerEnd(composer);
        Color2 firstColor = Color2.valueOf(((ThemeColors2) consumed).getFirstColor());
        CompositionLocal<ThemeColors2> localThemeColors2 = (CompositionLocal) SnackbarDemoKt.getLocalThemeColors();
        ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
        Object consumed2 = composer.consume(localThemeColors2);
        ComposerKt.sourceInformationMarkerEnd(composer);
        ThemeColors2 themeColors2 = (ThemeColors2) consumed2;
        // The Pair is ordered first color, then second. The four lambdas map in order to text
        // clicks, button clicks, state changes and link clicks.
        CcliOfferComposables.offerCard(testOffer, new Pair(firstColor, Color2.valueOf(themeColors2.getSecondColor())),
                obj -> OfferListContent.onTextClick((String) obj),
                obj -> OfferListContent.onButtonClick((CampaignButton) obj),
                obj -> OfferListContent.onStateChanged((FlowResult) obj),
                obj -> OfferListContent.onLinkClick((CampaignButton) obj),
                (FlowResult) new FlowResult.Success<>(200), composer, 224648, 0);
    }

    /**
     * Throws NullPointerException on a null string and otherwise returns Unit; the three handlers
     * below follow the same pattern for their own argument types.
     */
    private static final Unit onTextClick(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return Unit.INSTANCE;
    }

    private static final Unit onButtonClick(CampaignButton campaignButton) {
        Intrinsics.checkNotNullParameter(campaignButton, "");
        return Unit.INSTANCE;
    }

    private static final Unit onStateChanged(FlowResult flowResult) {
        Intrinsics.checkNotNullParameter(flowResult, "");
        return Unit.INSTANCE;
    }

    private static final Unit onLinkClick(CampaignButton campaignButton) {
        Intrinsics.checkNotNullParameter(campaignButton, "");
        return Unit.INSTANCE;
    }
}
