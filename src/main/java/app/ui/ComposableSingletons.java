/*
 * Holds four composable lambdas that are built once as static fields and shared through a
 * singleton: a rotated link icon, a lock icon, a link-external-accounts body, and a get-started
 * screen with a no-op action. Each lambda's invoke unpacks the composer and changed flags, then
 * calls a content method that either skips or emits its UI. The link-external body uses the two
 * icon lambdas by reading them through the getters on INSTANCE. Those reads happen when that body
 * is composed, not while the class initialises.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import ca.teldelor.MobileBanking.R;

public final class ComposableSingletons {
    /**
     * Other screens, and linkExternalLambda itself, reach the lambdas through this instance and
     * the getters below.
     */
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Built once per class load with composableLambdaInstance, which is given its int group key
     * and false for its tracked argument.
     */
    public static Function2<Composer, Integer, Unit> pinResetBodyLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1379601448, false, new Function2() {
        @Override
        public final Object invoke(Object p0, Object p1) {
            PinResetBodyContent((Composer) p0, ((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void PinResetBodyContent(Composer composer, int i) {
            // The body skips only when the flags masked by 11 equal 2 and the composer allows
            // skipping. Any other flag pattern emits the icon again.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Draws the link icon at size 24 through LinkExternalAccountsIcon, which adds a -45
            // degree rotation.
            LinkExternalAccountsIcon.Icon(JavaCompose.size(Modifier.Companion, 24f), composer, 6);
        }
    });
    public static Function2<Composer, Integer, Unit> lockIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-47894959, false, new Function2() {
        @Override
        public final Object invoke(Object p0, Object p1) {
            LockIconContent((Composer) p0, ((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void LockIconContent(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Draws the lock drawable with a null content description, at the same 24 size as the
            // link icon.
            IconComposable.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_locked_lock, composer, 0), null, JavaCompose.size(Modifier.Companion, 24f), 0L, composer, 440, 8);
        }
    });
    public static Function2<Composer, Integer, Unit> linkExternalLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1699999671, false, new Function2() {
        @Override
        public final Object invoke(Object p0, Object p1) {
            LinkExternalContent((Composer) p0, ((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void LinkExternalContent(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Shows the intro text with URL handling first, padded with the arguments 0 and 16.
            TextWithUrlsKt.TextWithUrls((CharSequence) StringResources_androidKt.stringResource(R.string.link_external_transfer, composer, 0), JavaCompose.padding(Modifier.Companion, 0.0f, 16f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 48, 0, 65532);
            // The first section pairs the first title and description with the rotated link icon
            // from pinResetBodyLambda. Both sections use paddingValues(0, 24).
            TransferScreensKt.TransferSection((CharSequence) StringResources_androidKt.stringResource(R.string.link_external_title, composer, 0), (CharSequence) StringResources_androidKt.stringResource(R.string.link_external_description, composer, 0), ComposableSingletons.INSTANCE.getPinResetBodyLambda(), null, null, JavaCompose.paddingValues(0.0f, 24f), null, composer, 196992, 88);
            // The second section repeats that layout with the second pair of strings and the lock
            // icon.
            TransferScreensKt.TransferSection((CharSequence) StringResources_androidKt.stringResource(R.string.link_external_title2, composer, 0), (CharSequence) StringResources_androidKt.stringResource(R.string.link_external_description2, composer, 0), ComposableSingletons.INSTANCE.getLockIconLambda(), null, null, JavaCompose.paddingValues(0.0f, 24f), null, composer, 196992, 88);
        }
    });
    public static Function2<Composer, Integer, Unit> emptyActionLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1219489240, false, new Function2() {
        @Override
        public final Object invoke(Object p0, Object p1) {
            EmptyActionContent((Composer) p0, ((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void EmptyActionContent(Composer composer, int i) {
            // Applies the same skip rule as the other lambdas, written as two nested checks.
            if ((i & 11) == 2) {
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
            }
            // GetStartedScreen receives emptyAction, so its action callback does nothing.
            GetStartedScreenKt.GetStartedScreen(() -> emptyAction(), composer, 6);
        }
    });

    /**
     * Callback for the get-started screen. It only returns Unit and has no side effect.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    /**
     * Returns the static field, so every caller gets the same lambda instance.
     */
    public final Function2<Composer, Integer, Unit> getPinResetBodyLambda() {
        return pinResetBodyLambda;
    }

    public final Function2<Composer, Integer, Unit> getLockIconLambda() {
        return lockIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getLinkExternalLambda() {
        return linkExternalLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyActionLambda() {
        return emptyActionLambda;
    }
}
