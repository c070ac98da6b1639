package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dIn;
import app.ui.dJD;
import app.ui.dWl;
import app.ui.dsC;
import app.ui.dsL;
import app.ui.dsj;
import app.ui.dss;
import app.ui.dvx;
import app.ui.dzA;
import app.ui.dzo;
import app.ui.dzr;
import app.ui.igv;
import app.ui.u131u2ac;
import app.ui.u406u501;
import app.ui.u43au269;
import app.ui.u44cu406;
import app.ui.u44cu4c0;

final class InboxContentColumn implements Function2 {
    public static final InboxContentColumn INSTANCE = new InboxContentColumn();

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The four sourceInformationMarkerStart openers are balanced by the four
     * sourceInformationMarkerEnd calls at the end, innermost first. Changing either side alone
     * unbalances them.
     */
    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Column with an empty message bubble, a 4 dp element and a bubble with sample text
            dsC.IconCompatParcelizer(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            dzA modifier = (dzA) dzA.if__3;
            dIn measurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(), dzo.If_3.addContentView(), composer, 0);
            dsC.IconCompatParcelizer(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int compositeKeyHash = dss.IconCompatParcelizer(composer, 0);
            dsL localMap = composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA materializedModifier = dzr.MediaBrowserCompatCustomActionResultReceiver(composer, modifier);
            igv<dJD> factory = dJD.If_3.write();
            dsC.IconCompatParcelizer(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // invalidApplier() runs only when the composer's applier is not an Applier.
            if (!(composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            composer.getLastCustomNonConfigurationInstance();
            // factory creates a node only while the composer is inserting. Otherwise the existing
            // node is reused (useNode).
            if (composer.addOnNewIntentListener()) {
                composer.IconCompatParcelizer(factory);
            } else {
                composer.getFullyDrawnReporter();
            }
            Composer updater = dvx.MediaBrowserCompatCustomActionResultReceiver(composer);
            dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
            Function2 setCompositeKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            // The hash is written only on the first branch or when the stored value differs. For
            // example, a stored 12345 met by another 12345 skips both the store and
            // setCompositeKeyHash.
            if (updater.addOnNewIntentListener()
                    || !Intrinsics.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                    Integer.valueOf(compositeKeyHash))) {
                updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                updater.read(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set last, after the measure policy, the local map and the key hash.
            dvx.read(updater, materializedModifier, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            u44cu4c0 columnScope = (u44cu4c0) u44cu406.INSTANCE;
            // Mask 3 flags both null ChatMessage arguments, so this first bubble has no text. The
            // second bubble passes text and uses 2, flagging only the second null.
            InboxScreensKt.MessageBubble(new ChatMessage(null, null, 3, null), false, composer, 48, 0);
            // Mask 11 covers the null, 0L and 0.0F arguments, so only the 4 dp value is
            // given.
            u131u2ac.MediaBrowserCompatCustomActionResultReceiver(null, 0L, dWl.read(4), 0.0F, composer, 384, 11);
            InboxScreensKt.MessageBubble(new ChatMessage("The user typed this", null, 2, null), false, composer, 48, 0);
            dsC.write(composer);
            // This endNode call pairs with startReusableNode, which is called before the
            // node branch.
            composer.PlaybackStateCompat();
            dsC.write(composer);
            dsC.write(composer);
            dsC.write(composer);
        }
    }
}
