package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dIn;
import app.ui.dJD;
import app.ui.dWl;
import app.ui.dsC;
import app.ui.dsL;
import app.ui.dsj;
import app.ui.dss;
import app.ui.dsw;
import app.ui.dvx;
import app.ui.dzA;
import app.ui.dzo;
import app.ui.dzr;
import app.ui.igv;
import app.ui.ihA;
import app.ui.u1a8u406;
import app.ui.u26du142;
import app.ui.u406u501;
import app.ui.u43au269;
import app.ui.u44cu406;
import app.ui.u44cu4c0;
import app.ui.u552u131;
import app.ui.u56cu26a;

/**
 * Padded column holding one entry that shows the EmptyPreview lambda. It uses the same scaffold as
 * MultiAccountPreview, so keep the two in step.
 */
final class LayoutPreview implements Function2 {
    public static final LayoutPreview INSTANCE = new LayoutPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj must be a dsw and obj2 a non-null Number. Anything else fails with
        // ClassCastException or NullPointerException.
        Content((dsw) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        // The body is skipped only when i & 11 equals 2 and the composer call returns true. For
        // example, i = 2 gives 2 & 11 = 2, while i = 3 gives 3 and draws.
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            dzA backgroundModifier = u26du142.MediaBrowserCompatCustomActionResultReceiver((dzA) dzA.if__3, u552u131.INSTANCE.RemoteActionCompatParcelizer(composer, u552u131.MediaBrowserCompatCustomActionResultReceiver).RemoteActionCompatParcelizer(), null, 2, null);
            // The same 8 feeds both the padding and the u406u501 call, so changing it moves both.
            float f = 8;
            dzA paddedModifier = u1a8u406.RemoteActionCompatParcelizer(backgroundModifier, dWl.read(f));
            u406u501.aUx typographyTokens = (u406u501.aUx) u406u501.INSTANCE.MediaBrowserCompatCustomActionResultReceiver(dWl.read(f));
            // This opens the first of four labelled groups. The four dsC.write calls at the end
            // close them, so keep the counts matched if a section is added.
            dsC.IconCompatParcelizer(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            dIn columnMeasurePolicy = u43au269.IconCompatParcelizer(typographyTokens, dzo.If_3.addContentView(), composer, 6);
            dsC.IconCompatParcelizer(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int compositeKeyHash = dss.IconCompatParcelizer(composer, 0);
            dsL recomposeScope = composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA matchParentSize = dzr.MediaBrowserCompatCustomActionResultReceiver(composer, paddedModifier);
            igv<dJD> constructor = dJD.If_3.write();
            dsC.IconCompatParcelizer(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            composer.getLastCustomNonConfigurationInstance();
            // constructor reaches the composer only on this branch; otherwise
            // getFullyDrawnReporter runs.
            if (composer.addOnNewIntentListener()) {
                composer.IconCompatParcelizer(constructor);
            } else {
                composer.getFullyDrawnReporter();
            }
            dsw composerOf = dvx.MediaBrowserCompatCustomActionResultReceiver(composer);
            dvx.read(composerOf, columnMeasurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(composerOf, recomposeScope, dJD.If_3.MediaDescriptionCompat());
            Function2 setCompositeKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            // The hash is written only on that branch or when composerOf holds a different value.
            // An unchanged hash causes no write.
            if (composerOf.addOnNewIntentListener() || !ihA.RemoteActionCompatParcelizer(composerOf.addOnPictureInPictureModeChangedListener(), Integer.valueOf(compositeKeyHash))) {
                composerOf.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                composerOf.read(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            dvx.read(composerOf, matchParentSize, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            u44cu4c0 columnScopeHolder = (u44cu4c0) u44cu406.INSTANCE;
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, AccountsPreviews.INSTANCE.getEmptyPreview(), composer, 1572864, 63);
            dsC.write(composer);
            composer.PlaybackStateCompat();
            dsC.write(composer);
            dsC.write(composer);
            dsC.write(composer);
        }
    }
}
