/*
 * Renders the details screen for one e-Transfer history entry, along with its confirmation and
 * error handling. EtransferHistoryScreen reads the view model's current transfer and its renotify
 * and cancel results. With a transfer, it builds a layout node holding TransferDetailsScaffold:
 * the scaffold's top area shows TransferDetailsSection and its body shows TransferDetailsBody.
 * With no transfer, it shows a general error dialog whose dismiss callback invokes onBack. Two
 * dialog-state holders are shared between the body's renotify and stop buttons, which set them to
 * true, and NotificationButtonsKt.primaryButton and secondaryButton, which receive them along with
 * callbacks into the view model. Most drawing methods follow one pattern: open a keyed restart
 * section, possibly skip, draw, then register a lambda that re-enters the method. queryNativeLong
 * looks up a static method by reflection, caches it, and takes the method name from decodeString.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.NotificationStatus;
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ui.*;

public final class EtransferHistoryComposablesKt {
    /**
     * Byte table that decodeString walks forward from its starting index, adding one entry for
     * each character after the first.
     */
    private static final byte[] DECODE_BYTES = {};
    private static final int DECODE_SEED;

    static {
        DECODE_SEED = 52;
    }

    /**
     * Public entry point used by the preview. It forwards every argument unchanged to
     * TransferDetailsScaffold, so content receives the scaffold's padding and onBack reaches the
     * toolbar's back action.
     */
    public static final void TransferDetailsContent(TransferDetails transferDetails, igO content, igv onBack,
            dsw composer, int changed) {
        TransferDetailsScaffold(transferDetails, content, onBack, composer, changed);
    }

    /**
     * Public wrapper over TransferDetailsSection, which draws the icon, title and status label
     * that TransferDetailsScaffold places in its top area.
     */
    public static final void TransferDetailsSummary(TransferDetails transferDetails, dsw composer, int changed) {
        TransferDetailsSection(transferDetails, composer, changed);
    }

    /**
     * Public wrapper over TransferDetailsBody. The changed bits pass through untouched, so callers
     * must lay out their bit groups in the same parameter order: modifier, details, onRenotify,
     * onStop.
     */
    public static final void TransferDetailsWithModifier(dzA modifier, TransferDetails transferDetails, igv onRenotify,
            igv onStop, dsw composer, int changed) {
        TransferDetailsBody(modifier, transferDetails, onRenotify, onStop, composer, changed);
    }

    /**
     * Top-level screen. The three state reads and the two dialog-holder slots are taken on every
     * pass before branching on the transfer. Their values are read later through transferOf,
     * renotifyStateOf and cancelStateOf, each of which calls write() on its holder.
     */
    public static final void EtransferHistoryScreen(EtransferHistoryViewModel viewModel, igv<ibY> onBack, dsw composer,
            int changed) {
        ihA.IconCompatParcelizer(viewModel, "");
        ihA.IconCompatParcelizer(onBack, "");
        // Opens this method's restart section under key 1570021206. The matching scope is fetched
        // at the end, where a lambda that re-runs the whole screen is registered.
        dsw restartComposer = composer.IconCompatParcelizer(1570021206);
        dvk currentTransfer = dxU.IconCompatParcelizer(viewModel.getCurrentTransfer(), restartComposer, 8);
        dvk renotifyState = eqc.IconCompatParcelizer(viewModel.getRenotifyState(), (epc) null, (Lifecycle.State) null,
                (iej) null, restartComposer, 8, 7);
        dvk cancelState = eqc.IconCompatParcelizer(viewModel.getCancelState(), (epc) null, (Lifecycle.State) null,
                (iej) null, restartComposer, 8, 7);
        // Slot for the renotify confirmation holder. The holder is created by duY.read with an
        // initial false only when the slot read equals the dsw.ı.read() marker. It is then stored
        // back with RemoteActionCompatParcelizer so later reads of this slot can return the same
        // holder instead of a fresh false one.
        restartComposer.RemoteActionCompatParcelizer(-529428648);
        Object renotifyDialogSlot = restartComposer.addOnPictureInPictureModeChangedListener();
        Object empty = dsw.ı.read();
        Boolean hidden = false;
        // shown stays null unless the transfer branch runs to its end; the null check after the
        // branch is what selects the error dialog.
        ibY shown = null;
        if (renotifyDialogSlot == empty) {
            renotifyDialogSlot = duY.read(hidden, null, 2, null);
            restartComposer.RemoteActionCompatParcelizer(renotifyDialogSlot);
        }
        dtQ showRenotifyDialog = (dtQ) renotifyDialogSlot;
        restartComposer.PlaybackStateCompatCustomAction();
        // Same pattern for the stop/cancel confirmation holder, under its own key so the two
        // holders are kept in separate slots.
        restartComposer.RemoteActionCompatParcelizer(-529426600);
        Object cancelDialogSlot = restartComposer.addOnPictureInPictureModeChangedListener();
        if (cancelDialogSlot == dsw.ı.read()) {
            cancelDialogSlot = duY.read(hidden, null, 2, null);
            restartComposer.RemoteActionCompatParcelizer(cancelDialogSlot);
        }
        dtQ showCancelDialog = (dtQ) cancelDialogSlot;
        restartComposer.PlaybackStateCompatCustomAction();
        // A null transfer skips the whole layout and leads to the GENERAL_ERROR dialog further
        // down.
        TransferDetails transfer = transferOf(currentTransfer);
        restartComposer.RemoteActionCompatParcelizer(-529423747);
        if (transfer != null) {
            // Builds one layout node for the screen. The four dsC.IconCompatParcelizer markers and
            // the getLastCustomNonConfigurationInstance call are balanced by the four dsC.write
            // calls and the one PlaybackStateCompat call after CancelState. Anything added to this
            // node must go between them.
            dsC.IconCompatParcelizer(restartComposer, 733328855, "");
            dzA boxModifier = (dzA) dzA.if__3;
            // The measure policy comes from u437u4c0 with alignment dzo.If_3.access001() and a
            // false flag; the first updater write applies it to the node.
            dIn measurePolicy = u437u4c0.MediaBrowserCompatCustomActionResultReceiver(dzo.If_3.access001(), false);
            dsC.IconCompatParcelizer(restartComposer, -1323940314, "");
            // keyHash and localMap are captured before the node is started so the updater can
            // attach them to it afterwards.
            int keyHash = dss.IconCompatParcelizer(restartComposer, 0);
            dsL localMap = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA materialized = dzr.MediaBrowserCompatCustomActionResultReceiver(restartComposer, boxModifier);
            igv<dJD> factory = dJD.If_3.write();
            dsC.IconCompatParcelizer(restartComposer, -692256719,
                    "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // Guard on the node container: if ActivityViewModelLazyKtviewModels2() is not a dsj,
            // dss.write() is called before the node is started.
            if (!(restartComposer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            restartComposer.getLastCustomNonConfigurationInstance();
            // When addOnNewIntentListener() is true, factory is passed in to create the node.
            // Otherwise getFullyDrawnReporter() is called and factory is not used.
            if (restartComposer.addOnNewIntentListener()) {
                restartComposer.IconCompatParcelizer(factory);
            } else {
                restartComposer.getFullyDrawnReporter();
            }
            // Updater writes run in a fixed order: measure policy, local map, key hash, then the
            // materialized modifier.
            dsw updater = dvx.MediaBrowserCompatCustomActionResultReceiver(restartComposer);
            dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
            igK setKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            // The key hash is written only when addOnNewIntentListener() is true or the stored
            // value differs from keyHash under ihA.RemoteActionCompatParcelizer. For example, a
            // stored 42 against a keyHash of 42 skips both writes, while 42 against 43 stores 43
            // and applies setKeyHash.
            if (updater.addOnNewIntentListener()
                    || !ihA.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                    Integer.valueOf(keyHash))) {
                updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash));
                updater.read(Integer.valueOf(keyHash), setKeyHash);
            }
            dvx.read(updater, materialized, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(restartComposer, -2146769399, "");
            u406u582 boxScope = (u406u582) u434.INSTANCE;
            // The scaffold body is wrapped by dxz.RemoteActionCompatParcelizer under key
            // 2057821353 with the flag true. It captures transfer and both dialog holders declared
            // above.
            TransferDetailsScaffold(transfer, (igO) dxz.RemoteActionCompatParcelizer(2057821353, true, new igO() {
                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((u1a8u399) o1, (dsw) o2, ((Number) o3).intValue());
                    return ibY.INSTANCE;
                }

                // Receives the scaffold's padding, applies it to a fresh modifier through
                // u1a8u406.IconCompatParcelizer, and draws the detail body with it.
                public final void invoke(u1a8u399 padding, dsw composer2, int changed2) {
                    ihA.IconCompatParcelizer(padding, "");
                    // Skip test. When the caller left padding unclassified (changed2 & 0xe == 0),
                    // 4 is added if padding compares as changed and 2 if not. The body is skipped
                    // only if the bits under 0x5b equal 18 and addOnConfigurationChangedListener()
                    // is true. For example, changed2 = 16 with unchanged padding gives 18, a skip
                    // candidate; with changed padding it gives 20, and 20 & 0x5b = 16, so the body
                    // is drawn.
                    if ((((changed2 & 0xe) == 0 ? changed2 | (composer2.IconCompatParcelizer(padding) ? 4 : 2)
                            : changed2) & 0x5b) == 18 && composer2.addOnConfigurationChangedListener()) {
                        composer2.ensureViewModelStore();
                    } else {
                        dzA paddedModifier = u1a8u406.IconCompatParcelizer((dzA) dzA.if__3, padding);
                        TransferDetails details = transfer;
                        composer2.RemoteActionCompatParcelizer(496497362);
                        dtQ renotifyDialog = showRenotifyDialog;
                        // onRenotify is cached in a slot and created only when the slot holds the
                        // dsw.ı.read() marker. The cached lambda refers to the holder captured on
                        // the pass that created it, which matches the outer slot's holder as long
                        // as that slot keeps its value.
                        Object renotifySlot = composer2.addOnPictureInPictureModeChangedListener();
                        if (renotifySlot == dsw.ı.read()) {
                            renotifySlot = (igv<ibY>) () -> openRenotifyDialog(renotifyDialog);
                            composer2.RemoteActionCompatParcelizer(renotifySlot);
                        }
                        igv onRenotify = (igv) renotifySlot;
                        composer2.PlaybackStateCompatCustomAction();
                        composer2.RemoteActionCompatParcelizer(496499670);
                        dtQ cancelDialog = showCancelDialog;
                        // Same caching for onStop, which sets the cancel holder instead.
                        Object stopSlot = composer2.addOnPictureInPictureModeChangedListener();
                        if (stopSlot == dsw.ı.read()) {
                            stopSlot = (igv<ibY>) () -> openCancelDialog(cancelDialog);
                            composer2.RemoteActionCompatParcelizer(stopSlot);
                        }
                        igv onStop = (igv) stopSlot;
                        composer2.PlaybackStateCompatCustomAction();
                        // 3520 is the changed value here. TransferDetailsBody shifts it right by
                        // three and masks with 0x3f0, so RenotifyButtons receives 440 & 0x3f0 =
                        // 432, whose onRenotify group (432 & 0x70 = 48) is neither 0 nor 32.
                        TransferDetailsWithModifier(paddedModifier, details, onRenotify, onStop, composer2, 3520);
                    }
                }

                // Sets the renotify holder to true; NotificationButtonsKt.primaryButton, drawn
                // after the scaffold, receives that same holder.
                private static final ibY openRenotifyDialog(dtQ dialogState) {
                    ihA.IconCompatParcelizer(dialogState, "");
                    dialogState.RemoteActionCompatParcelizer(true);
                    return ibY.INSTANCE;
                }

                // Sets the cancel holder to true; NotificationButtonsKt.secondaryButton receives
                // that same holder.
                private static final ibY openCancelDialog(dtQ dialogState) {
                    ihA.IconCompatParcelizer(dialogState, "");
                    dialogState.RemoteActionCompatParcelizer(true);
                    return ibY.INSTANCE;
                }
            }, restartComposer, 54), onBack, restartComposer, changed << 3 & 0x380 | 0x38);
            // primaryButton gets the renotify holder and a callback that calls
            // renotifySelectedTransfer on the view model; 6 is its changed value.
            NotificationButtonsKt.primaryButton(showRenotifyDialog, () -> confirmRenotify(viewModel), restartComposer, 6);
            // Matching call for the cancel holder, whose callback calls cancelSelectedTransfer.
            NotificationButtonsKt.secondaryButton(showCancelDialog, () -> confirmCancel(viewModel), restartComposer, 6);
            // The renotify and cancel results are drawn as siblings of the scaffold inside this
            // node, so their spinner, page tracking or error handling happens here whichever
            // button started the request.
            RenotifyState(renotifyStateOf(renotifyState), restartComposer, 0);
            CancelState(cancelStateOf(cancelState), restartComposer, 0);
            dsC.write(restartComposer);
            restartComposer.PlaybackStateCompat();
            dsC.write(restartComposer);
            dsC.write(restartComposer);
            dsC.write(restartComposer);
            // Reached only after the node's closing calls; marks that the transfer branch ran so
            // the error dialog is skipped.
            shown = ibY.INSTANCE;
        }
        restartComposer.PlaybackStateCompatCustomAction();
        // Error path for a missing transfer. The GENERAL_ERROR text is resolved with the Context
        // read through AndroidCompositionLocals_androidKt.write(), and the dialog's dismiss
        // callback calls onBack.
        if (shown == null) {
            ErrorCode errorCode = ErrorCode.GENERAL_ERROR;
            dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
            dsC.IconCompatParcelizer(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object context = restartComposer.IconCompatParcelizer(localContext);
            dsC.write(restartComposer);
            String displayError = errorCode.getDisplayError((Context) context);
            restartComposer.RemoteActionCompatParcelizer(-529386426);
            // callbackChanged decides whether the cached dismiss lambda must be rebuilt. Inside
            // the parentheses & binds before ^, so the first test is ((changed & 0x70) ^ 0x30) >
            // 32. With changed = 0 this gives 48 > 32, and the result then depends on whether
            // onBack compares as changed. With changed = 0x20 the first test fails (16), but
            // (changed & 0x30) == 32 holds, forcing a rebuild.
            int callbackChanged = (changed & 0x70 ^ 0x30) > 32 && restartComposer.IconCompatParcelizer((Object) onBack)
                    || (changed & 0x30) == 32 ? 1 : 0;
            Object dismissSlot = restartComposer.addOnPictureInPictureModeChangedListener();
            // The dismiss lambda is rebuilt when callbackChanged is 1 or the slot holds the
            // dsw.ı.read() marker, so a new onBack is not hidden behind a lambda cached for an
            // older one.
            if (callbackChanged != 0 || dismissSlot == dsw.ı.read()) {
                dismissSlot = (igv<ibY>) () -> dismissError(onBack);
                restartComposer.RemoteActionCompatParcelizer(dismissSlot);
            }
            igv onDismiss = (igv) dismissSlot;
            restartComposer.PlaybackStateCompatCustomAction();
            AlertDialogs.show(displayError, onDismiss, restartComposer, 0, 0);
        }
        // Restart registration: when a scope is returned, it gets a lambda that calls
        // EtransferHistoryScreen again through restartEtransferHistoryScreen with the original
        // changed value. The same tail ends each drawing method in this class.
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartEtransferHistoryScreen(viewModel, onBack, changed,
                    recomposer, (int) force));
        }
    }

    /**
     * Callback given to primaryButton: asks the view model to renotify and returns the
     * ibY.INSTANCE value the callback type expects.
     */
    private static final ibY confirmRenotify(EtransferHistoryViewModel viewModel) {
        ihA.IconCompatParcelizer(viewModel, "");
        viewModel.renotifySelectedTransfer();
        return ibY.INSTANCE;
    }

    /**
     * Callback given to secondaryButton: asks the view model to cancel the selected transfer.
     */
    private static final ibY confirmCancel(EtransferHistoryViewModel viewModel) {
        ihA.IconCompatParcelizer(viewModel, "");
        viewModel.cancelSelectedTransfer();
        return ibY.INSTANCE;
    }

    /**
     * Dismiss callback for the error dialog; it only invokes the given callback, which is onBack
     * from EtransferHistoryScreen.
     */
    private static final ibY dismissError(igv callback) {
        ihA.IconCompatParcelizer(callback, "");
        callback.invoke();
        return ibY.INSTANCE;
    }

    /**
     * Frames the details. The first lambda builds the top area, which holds a back toolbar and
     * TransferDetailsSection inside ToolbarKt.toolbarScaffold. The last lambda forwards the
     * frame's padding to content. transferDetails is used only by the top area, so the body
     * depends entirely on what content draws.
     */
    private static final void TransferDetailsScaffold(TransferDetails transferDetails,
            igO<? super u1a8u399, ? super dsw, ? super Integer, ibY> content, igv<ibY> onBack, dsw composer,
            int changed) {
        dsw restartComposer = composer.IconCompatParcelizer(2035518439);
        u51fu3b9.MediaBrowserCompatCustomActionResultReceiver(null, null,
                (igK) dxz.RemoteActionCompatParcelizer(1760594626, true, new igK() {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((dsw) o1, ((Number) o2).intValue());
                return ibY.INSTANCE;
            }

            public final void invoke(dsw composer2, int changed2) {
                // The nested lambdas share this skip rule: changed2 & 0xb equal to 2, together
                // with addOnConfigurationChangedListener() returning true, skips. For example, 2
                // and 6 (6 & 0xb = 2) are skip candidates, while 3 (3 & 0xb = 3) always draws.
                if ((changed2 & 0xb) == 2 && composer2.addOnConfigurationChangedListener()) {
                    composer2.ensureViewModelStore();
                } else {
                    // The top area's modifier is sized with dWl.read(220) and combined through
                    // u26du142 with a value taken from the theme via u552u131.INSTANCE. The
                    // toolbar and the summary are passed as separate lambdas.
                    ToolbarKt.toolbarScaffold(u26du142.MediaBrowserCompatCustomActionResultReceiver(
                            u249u3f3.RemoteActionCompatParcelizer((dzA) dzA.if__3, dWl.read(220)),
                            u26au44f.IconCompatParcelizer(u552u131.INSTANCE.RemoteActionCompatParcelizer(composer2,
                            u552u131.MediaBrowserCompatCustomActionResultReceiver)), null, 2, null), null,
                            (igK) dxz.RemoteActionCompatParcelizer(-423810666, true, new igK() {
                        // Back handler for the toolbar; it only invokes onBack.
                        private static final ibY goBack(igv callback) {
                            ihA.IconCompatParcelizer(callback, "");
                            callback.invoke();
                            return ibY.INSTANCE;
                        }

                        public final void invoke(dsw composer3, int changed3) {
                            if ((changed3 & 0xb) == 2 && composer3.addOnConfigurationChangedListener()) {
                                composer3.ensureViewModelStore();
                            } else {
                                composer3.RemoteActionCompatParcelizer(783275267);
                                // The cached back lambda is rebuilt whenever onBack compares as
                                // changed, unlike the two dialog lambdas in
                                // EtransferHistoryScreen, which are created only when their slot
                                // holds the marker.
                                boolean backChanged = composer3.IconCompatParcelizer((Object) onBack);
                                igv callback = onBack;
                                Object backSlot = composer3.addOnPictureInPictureModeChangedListener();
                                if (backChanged || backSlot == dsw.ı.read()) {
                                    backSlot = (igv<ibY>) () -> goBack(callback);
                                    composer3.RemoteActionCompatParcelizer(backSlot);
                                }
                                igv onBackClick = (igv) backSlot;
                                composer3.PlaybackStateCompatCustomAction();
                                ToolbarKt.toolbar(null, onBackClick, composer3, 0, 1);
                            }
                        }

                        @Override
                        public Object invoke(Object o1, Object o2) {
                            invoke((dsw) o1, ((Number) o2).intValue());
                            return ibY.INSTANCE;
                        }
                    }, composer2, 54), null,
                            (igO) dxz.RemoteActionCompatParcelizer(505507887, true, new igO() {
                        @Override
                        public Object invoke(Object o1, Object o2, Object o3) {
                            invoke((u406u582) o1, (dsw) o2, ((Number) o3).intValue());
                            return ibY.INSTANCE;
                        }

                        public final void invoke(u406u582 boxScope, dsw composer3, int changed3) {
                            ihA.IconCompatParcelizer(boxScope, "");
                            // With the extra scope parameter, the mask is 0x51 and the target is
                            // 16. For example, changed3 = 16 is a skip candidate, while 17 draws
                            // because 17 & 0x51 = 17.
                            if ((changed3 & 0x51) == 16 && composer3.addOnConfigurationChangedListener()) {
                                composer3.ensureViewModelStore();
                            } else {
                                // The summary is drawn inside dsJ.RemoteActionCompatParcelizer
                                // with a dCy value built from the theme under the u42b local.
                                // TransferDetailsSection reads that same local for its non-failure
                                // status colour.
                                dsJ.RemoteActionCompatParcelizer(u42b.RemoteActionCompatParcelizer()
                                        .read(dCy.read(u552u131.INSTANCE.RemoteActionCompatParcelizer(composer3,
                                        u552u131.MediaBrowserCompatCustomActionResultReceiver).read())),
                                        (igK) dxz.RemoteActionCompatParcelizer(-1704160401, true, new igK() {
                                    @Override
                                    public Object invoke(Object o1, Object o2) {
                                        invoke((dsw) o1, ((Number) o2).intValue());
                                        return ibY.INSTANCE;
                                    }

                                    public final void invoke(dsw composer4, int changed4) {
                                        if ((changed4 & 0xb) == 2 && composer4.addOnConfigurationChangedListener()) {
                                            composer4.ensureViewModelStore();
                                        } else {
                                            TransferDetailsSummary(transferDetails, composer4, 8);
                                        }
                                    }
                                }, composer3, 54), composer3, dui.RemoteActionCompatParcelizer | 0x30);
                            }
                        }
                    }, composer2, 54), composer2, 24960, 10);
                }
            }
        }, restartComposer, 54), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (igO) dxz.RemoteActionCompatParcelizer(884466921, true, new igO() {
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                invoke((u1a8u399) o1, (dsw) o2, ((Number) o3).intValue());
                return ibY.INSTANCE;
            }

            // Frame body: computes padding's changed bits the same way as the screen's lambda,
            // then passes only changed2 & 0xe to content so content sees just the padding group.
            public final void invoke(u1a8u399 padding, dsw composer2, int changed2) {
                ihA.IconCompatParcelizer(padding, "");
                if ((changed2 & 0xe) == 0) {
                    changed2 |= composer2.IconCompatParcelizer(padding) ? 4 : 2;
                }
                if ((changed2 & 0x5b) == 18 && composer2.addOnConfigurationChangedListener()) {
                    composer2.ensureViewModelStore();
                } else {
                    content.invoke(padding, composer2, changed2 & 0xe);
                }
            }
        }, restartComposer, 54), restartComposer, 384, 12582912, 131067);
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartTransferDetailsScaffold(transferDetails, content,
                    onBack, changed, recomposer, (int) force));
        }
    }

    /**
     * Column of detail rows in a fixed order: amount, account, date, optional contact, optional
     * message, status history for incoming items only, then the renotify and stop buttons. The
     * buttons are visible only for incoming items whose payment status is AVAILABLE.
     */
    private static final void TransferDetailsBody(dzA modifier, TransferDetails transferDetails, igv<ibY> onRenotify,
            igv<ibY> onStop, dsw composer, int changed) {
        dsw restartComposer = composer.IconCompatParcelizer(-1004658652);
        // The transfer date uses DateFormat style 1 (LONG) with the default locale; historyText
        // formats each entry date with LONG and the default locale too.
        Locale locale = Locale.getDefault();
        // allowed is never reassigned, so button visibility depends only on the direction and
        // payment-status tests further down.
        boolean allowed = true;
        DateFormat dateFormat = DateFormat.getDateInstance(1, locale);
        // The caller's modifier is extended by u44cu269.read with the state from
        // u44cu269.IconCompatParcelizer; the result becomes the column's modifier.
        dzA scrollModifier = u44cu269.read(modifier, u44cu269.IconCompatParcelizer(0, restartComposer, 0, 1), false,
                null, false, 14, null);
        // Same node-building sequence as in EtransferHistoryScreen, here with a column measure
        // policy built from u406u501 and dzo.If_3.addContentView().
        dsC.IconCompatParcelizer(restartComposer, -483455358, "");
        dIn measurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(),
                dzo.If_3.addContentView(), restartComposer, 0);
        dsC.IconCompatParcelizer(restartComposer, -1323940314, "");
        int keyHash = dss.IconCompatParcelizer(restartComposer, 0);
        dsL localMap = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
        dzA materialized = dzr.MediaBrowserCompatCustomActionResultReceiver(restartComposer, scrollModifier);
        igv<dJD> factory = dJD.If_3.write();
        dsC.IconCompatParcelizer(restartComposer, -692256719,
                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        if (!(restartComposer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
            dss.write();
        }
        restartComposer.getLastCustomNonConfigurationInstance();
        if (restartComposer.addOnNewIntentListener()) {
            restartComposer.IconCompatParcelizer(factory);
        } else {
            restartComposer.getFullyDrawnReporter();
        }
        dsw updater = dvx.MediaBrowserCompatCustomActionResultReceiver(restartComposer);
        dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
        dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
        igK setKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
        if (updater.addOnNewIntentListener()
                || !ihA.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                Integer.valueOf(keyHash))) {
            updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash));
            updater.read(Integer.valueOf(keyHash), setKeyHash);
        }
        dvx.read(updater, materialized, dJD.If_3.MediaBrowserCompatMediaItem());
        dsC.IconCompatParcelizer(restartComposer, -384784025, "");
        u44cu4c0 columnScope = (u44cu4c0) u44cu406.INSTANCE;
        String amountLabel = dNX.write(R.string.etransfer_history_detail_amount, restartComposer, 0);
        // Utility.formatAmount receives the item's amount text and true; the returned string is
        // the row's value.
        String amount = Utility.formatAmount(transferDetails.getItem().getAmountText(), true);
        ihA.write(amount, "");
        DetailRow(amountLabel, amount, restartComposer, 0);
        int accountLabelRes;
        // Incoming items label the account row fromAccount and others toAccount. Each branch opens
        // its own keyed section, and a single PlaybackStateCompatCustomAction after dNX.write
        // closes whichever one was opened.
        if (transferDetails.getItem().isIncoming()) {
            restartComposer.RemoteActionCompatParcelizer(122046379);
            accountLabelRes = R.string.etransfer_history_detail_fromAccount;
        } else {
            restartComposer.RemoteActionCompatParcelizer(122048521);
            accountLabelRes = R.string.etransfer_history_detail_toAccount;
        }
        String accountTitle = dNX.write(accountLabelRes, restartComposer, 0);
        restartComposer.PlaybackStateCompatCustomAction();
        // The account row shows the account label when present and the account number otherwise.
        // When a label exists, the number is added as a second text with the theme style from
        // IconCompatParcelizer() and a colour from SnackbarDemoKt.colorValue, so the number
        // appears in both cases.
        TransferRowKt.TransferRow(null, accountTitle, (igK) dxz.RemoteActionCompatParcelizer(61512850, true, new igK() {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((dsw) o1, ((Number) o2).intValue());
                return ibY.INSTANCE;
            }

            public final void invoke(dsw composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.addOnConfigurationChangedListener()) {
                    composer2.ensureViewModelStore();
                } else {
                    // Example: label "Vacation Fund" with account number 12345 shows both texts,
                    // while a null label shows only 12345 in the default style.
                    String accountLabel = transferDetails.getAccountLabel();
                    TextWithUrlsKt.textWithUrls$default((CharSequence) (accountLabel == null
                            ? transferDetails.getItem().getAccount().getAccountNumber() : accountLabel), null, 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer2, 0, 0, 65534);
                    if (transferDetails.getAccountLabel() != null) {
                        String accountNumber = transferDetails.getItem().getAccount().getAccountNumber();
                        dPL style = u552u131.INSTANCE.read(composer2,
                                u552u131.MediaBrowserCompatCustomActionResultReceiver).IconCompatParcelizer();
                        long color = SnackbarDemoKt.colorValue(u552u131.INSTANCE.RemoteActionCompatParcelizer(composer2,
                                u552u131.MediaBrowserCompatCustomActionResultReceiver));
                        TextWithUrlsKt.textWithUrls$default((CharSequence) accountNumber, null, color, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, null, style, composer2, 0, 0, 32762);
                    }
                }
            }
        }, restartComposer, 54), restartComposer, 384, 1);
        // The same u131u2ac call follows the account row, every DetailRow and the status-history
        // row, so each row is followed by it.
        u131u2ac.MediaBrowserCompatCustomActionResultReceiver(null, 0L, 0.0F, 0.0F, restartComposer, 0, 15);
        String dateLabel = dNX.write(R.string.etransfer_history_detail_date, restartComposer, 0);
        String date = dateFormat.format(transferDetails.getItem().getDate());
        ihA.write(date, "");
        DetailRow(dateLabel, date, restartComposer, 0);
        // The contact and message rows are added only when their values are non-null; an empty
        // string still produces a row.
        ContactValue contact = transferDetails.getItem().getContact();
        String contactValue;
        if (contact != null) {
            contactValue = contact.getValue();
        } else {
            contactValue = null;
        }
        // Each optional row sits in its own keyed section. The section is opened unconditionally
        // and closed after the if, so it exists whether or not the row is drawn.
        restartComposer.RemoteActionCompatParcelizer(122073218);
        if (contactValue != null) {
            DetailRow(dNX.write(R.string.etransfer_history_detail_contactDetails, restartComposer, 0), contactValue,
                    restartComposer, 0);
        }
        restartComposer.PlaybackStateCompatCustomAction();
        String message = transferDetails.getItem().getMessage();
        restartComposer.RemoteActionCompatParcelizer(122079815);
        if (message != null) {
            DetailRow(dNX.write(R.string.etransfer_history_detail_message, restartComposer, 0), message,
                    restartComposer, 0);
        }
        restartComposer.PlaybackStateCompatCustomAction();
        restartComposer.RemoteActionCompatParcelizer(122085325);
        // Only incoming items show the status history built by historyText. The history text
        // passes through iAd.MediaBrowserCompatItemReceiver before display, with the theme style
        // from RemoteActionCompatParcelizer().
        if (transferDetails.getItem().isIncoming()) {
            dOO history = historyText(transferDetails, restartComposer, 8);
            TransferRowKt.TransferRow(null,
                    dNX.write(R.string.etransfer_history_detail_statusHistory, restartComposer, 0),
                    (igK) dxz.RemoteActionCompatParcelizer(-768326505, true, new igK() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((dsw) o1, ((Number) o2).intValue());
                    return ibY.INSTANCE;
                }

                public final void invoke(dsw composer2, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer2.addOnConfigurationChangedListener()) {
                        composer2.ensureViewModelStore();
                    } else {
                        dzA fillWidth = u249u3f3.RemoteActionCompatParcelizer((dzA) dzA.if__3, 0.0F, 1, null);
                        CharSequence trimmed = iAd.MediaBrowserCompatItemReceiver((CharSequence) history);
                        dPL style = u552u131.INSTANCE.read(composer2,
                                u552u131.MediaBrowserCompatCustomActionResultReceiver).RemoteActionCompatParcelizer();
                        TextWithUrlsKt.textWithUrls$default(trimmed, fillWidth, 0L, 0L, null, null, null, 0L, null,
                                dUB.MediaBrowserCompatCustomActionResultReceiver(dUB.If.read()), 0L, 0, false, 0, null,
                                style, composer2, 56, 0, 32252);
                    }
                }
            }, restartComposer, 54), restartComposer, 384, 1);
            u131u2ac.MediaBrowserCompatCustomActionResultReceiver(null, 0L, 0.0F, 0.0F, restartComposer, 0, 15);
        }
        restartComposer.PlaybackStateCompatCustomAction();
        // Visibility is false unless the item is incoming and its payment status is AVAILABLE; an
        // incoming item with any other status hides the buttons. changed >> 3 & 0x3f0 moves this
        // method's onRenotify (0x380) and onStop (0x1c00) groups into RenotifyButtons' second and
        // third groups (0x70 and 0x380).
        RenotifyButtons(!transferDetails.getItem().isIncoming()
                || transferDetails.getItem().getPaymentStatus() != PaymentStatus.AVAILABLE ? false : allowed,
                onRenotify, onStop, restartComposer, changed >> 3 & 0x3f0);
        // Closing calls for the column node opened above; RenotifyButtons must stay before them to
        // remain inside the column.
        dsC.write(restartComposer);
        restartComposer.PlaybackStateCompat();
        dsC.write(restartComposer);
        dsC.write(restartComposer);
        dsC.write(restartComposer);
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartTransferDetailsBody(modifier, transferDetails,
                    onRenotify, onStop, changed, recomposer, (int) force));
        }
    }

    /**
     * Header column: a status icon sized with dWl.read(64), a title naming the contact, and a
     * status label. Spacers from dWl.read(4), dWl.read(4) and dWl.read(18) separate and end them.
     */
    private static final void TransferDetailsSection(TransferDetails transferDetails, dsw composer, int changed) {
        dsw restartComposer = composer.IconCompatParcelizer(1897611171);
        dzo.u131 horizontalAlignment = dzo.If_3.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        dsC.IconCompatParcelizer(restartComposer, -483455358, "");
        dzA columnModifier = (dzA) dzA.if__3;
        dIn measurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(),
                horizontalAlignment, restartComposer, 48);
        dsC.IconCompatParcelizer(restartComposer, -1323940314, "");
        int keyHash = dss.IconCompatParcelizer(restartComposer, 0);
        dsL localMap = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
        dzA materialized = dzr.MediaBrowserCompatCustomActionResultReceiver(restartComposer, columnModifier);
        igv<dJD> factory = dJD.If_3.write();
        dsC.IconCompatParcelizer(restartComposer, -692256719,
                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        if (!(restartComposer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
            dss.write();
        }
        restartComposer.getLastCustomNonConfigurationInstance();
        if (restartComposer.addOnNewIntentListener()) {
            restartComposer.IconCompatParcelizer(factory);
        } else {
            restartComposer.getFullyDrawnReporter();
        }
        dsw updater = dvx.MediaBrowserCompatCustomActionResultReceiver(restartComposer);
        dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
        dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
        igK setKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
        if (updater.addOnNewIntentListener()
                || !ihA.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                Integer.valueOf(keyHash))) {
            updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash));
            updater.read(Integer.valueOf(keyHash), setKeyHash);
        }
        dvx.read(updater, materialized, dJD.If_3.MediaBrowserCompatMediaItem());
        dsC.IconCompatParcelizer(restartComposer, -384784025, "");
        u44cu4c0 columnScope = (u44cu4c0) u44cu406.INSTANCE;
        restartComposer.RemoteActionCompatParcelizer(-1318844424);
        HistoryRow.HistoryItem item = transferDetails.getItem();
        long statusColor;
        // Only incoming items whose notification status is DELIVERY_FAILURE or SEND_FAILURE use
        // the theme colour from write(). All others use the dCy value provided through u42b by
        // TransferDetailsScaffold, and the icon and the status text both receive the chosen
        // statusColor.
        if (item.isIncoming() && (item.getNotificationStatus() == NotificationStatus.DELIVERY_FAILURE
                || item.getNotificationStatus() == NotificationStatus.SEND_FAILURE)) {
            restartComposer.RemoteActionCompatParcelizer(1219576307);
            statusColor = u552u131.INSTANCE.RemoteActionCompatParcelizer(restartComposer,
                    u552u131.MediaBrowserCompatCustomActionResultReceiver).write();
            restartComposer.PlaybackStateCompatCustomAction();
        } else {
            restartComposer.RemoteActionCompatParcelizer(1219639764);
            dsH<dCy> localColor = (dsH) u42b.RemoteActionCompatParcelizer();
            dsC.IconCompatParcelizer(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object color = restartComposer.IconCompatParcelizer(localColor);
            dsC.write(restartComposer);
            statusColor = ((dCy) color).ParcelableVolumeInfo();
            restartComposer.PlaybackStateCompatCustomAction();
        }
        restartComposer.PlaybackStateCompatCustomAction();
        dzA iconModifier = u249u3f3.MediaBrowserCompatItemReceiver((dzA) dzA.if__3, dWl.read(64));
        // The icon resource comes from TransferItemMapper.toIconRes and is drawn with statusColor
        // and the 64-unit modifier.
        u282u237.RemoteActionCompatParcelizer(dNS.IconCompatParcelizer(
                TransferItemMapper.toIconRes(transferDetails.getItem()), restartComposer, 0), null, iconModifier,
                statusColor, restartComposer, 440, 0);
        dzA spacerModifier = (dzA) dzA.if__3;
        // spacing 4 is reused for the spacer after the icon and the one after the title.
        float spacing = 4;
        u249u458.IconCompatParcelizer(u1a8u406.RemoteActionCompatParcelizer(spacerModifier, dWl.read(spacing)),
                restartComposer, 6);
        String title;
        // Incoming items use etransfer_history_detail_to and others etransfer_history_detail_from,
        // both formatted with the contact name as the single argument.
        if (transferDetails.getItem().isIncoming()) {
            restartComposer.RemoteActionCompatParcelizer(2066102209);
            title = dNX.write(R.string.etransfer_history_detail_to,
                    new Object[]{transferDetails.getItem().getContactName()}, restartComposer, 64);
            restartComposer.PlaybackStateCompatCustomAction();
        } else {
            restartComposer.RemoteActionCompatParcelizer(2066214367);
            title = dNX.write(R.string.etransfer_history_detail_from,
                    new Object[]{transferDetails.getItem().getContactName()}, restartComposer, 64);
            restartComposer.PlaybackStateCompatCustomAction();
        }
        dPL titleStyle = u552u131.INSTANCE.read(restartComposer, u552u131.MediaBrowserCompatCustomActionResultReceiver)
                .MediaBrowserCompatItemReceiver();
        int titleAlign = dUB.If.write();
        TextWithUrlsKt.textWithUrls$default((CharSequence) title, null, 0L, 0L, null, null, null, 0L, null,
                dUB.MediaBrowserCompatCustomActionResultReceiver(titleAlign), 0L, 0, false, 0, null, titleStyle,
                restartComposer, 0, 0, 32254);
        u249u458.IconCompatParcelizer(u1a8u406.IconCompatParcelizer((dzA) dzA.if__3, 0.0F, dWl.read(spacing), 0.0F,
                0.0F, 13, null), restartComposer, 6);
        // A null label resource leaves the status text as the empty fallback. Otherwise the
        // resolved string is upper-cased with Locale.ROOT, so the result does not depend on the
        // device locale (for example, a Turkish locale would map i to a dotted capital İ instead
        // of I).
        Integer labelRes = TransferItemMapper.toLabelRes(transferDetails.getItem());
        String fallback = "";
        String label;
        if (labelRes == null) {
            label = null;
        } else {
            label = dNX.write(((Number) labelRes).intValue(), restartComposer, 0).toUpperCase(Locale.ROOT);
            ihA.write(label, "");
        }
        String statusText = label != null ? label : fallback;
        int statusAlign = dUB.If.write();
        dPL statusStyle = u552u131.INSTANCE.read(restartComposer, u552u131.MediaBrowserCompatCustomActionResultReceiver)
                .MediaSessionCompatQueueItem();
        TextWithUrlsKt.textWithUrls$default((CharSequence) statusText, null, statusColor, 0L, null, null, null, 0L,
                null, dUB.MediaBrowserCompatCustomActionResultReceiver(statusAlign), 0L, 0, false, 0, null,
                statusStyle, restartComposer, 0, 0, 32250);
        u249u458.IconCompatParcelizer(u1a8u406.IconCompatParcelizer((dzA) dzA.if__3, 0.0F, 0.0F, 0.0F, dWl.read(18), 7,
                null), restartComposer, 6);
        dsC.write(restartComposer);
        restartComposer.PlaybackStateCompat();
        dsC.write(restartComposer);
        dsC.write(restartComposer);
        dsC.write(restartComposer);
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartTransferDetailsSection(transferDetails, changed,
                    recomposer, (int) force));
        }
    }

    /**
     * Builds the status-history text. A null history gives the loading text, and a history equal
     * to icA.IconCompatParcelizer() gives the unavailable text. Otherwise, each entry with a
     * status string becomes its LONG date, a newline, the status text and a blank line. Entries
     * whose statusStringRes is null are dropped entirely, date included.
     */
    public static final dOO historyText(TransferDetails transferDetails, dsw composer, int changed) {
        ihA.IconCompatParcelizer(transferDetails, "");
        // dOO.u269(0, 1, null) starts an empty builder that each branch appends to; the method
        // returns its built text.
        dOO.u269 builder = new dOO.u269(0, 1, null);
        List<StatusHistory> history = transferDetails.getHistory();
        if (history == null) {
            // Each branch opens a keyed section before resolving its string and closes it right
            // after; the keys differ per branch.
            composer.RemoteActionCompatParcelizer(1456401671);
            builder.read(dNX.write(R.string.etransfer_history_detail_loading, composer, 0));
            composer.PlaybackStateCompatCustomAction();
        } else if (ihA.RemoteActionCompatParcelizer(history, icA.IconCompatParcelizer())) {
            composer.RemoteActionCompatParcelizer(1456405067);
            builder.read(dNX.write(R.string.etransfer_history_detail_unavailable, composer, 0));
            composer.PlaybackStateCompatCustomAction();
        } else {
            composer.RemoteActionCompatParcelizer(-2095956108);
            Iterable<StatusHistory> entries = (Iterable) transferDetails.getHistory();
            Collection appendedEntries = (Collection) new ArrayList<>();
            for (StatusHistory entry : entries) {
                Integer statusRes = PaymentStatusMapKt.statusStringRes(entry);
                // Per-entry section, opened at the top of each iteration and closed at the bottom,
                // including for entries with no status string.
                composer.RemoteActionCompatParcelizer(1456411136);
                ibY appended;
                if (statusRes == null) {
                    appended = null;
                } else {
                    int statusStringRes = ((Number) statusRes).intValue();
                    // DateFormat.getDateInstance(1) is the LONG style in the default locale and
                    // default time zone, so the preview's switch to UTC affects this text.
                    String date = DateFormat.getDateInstance(1).format(entry.getDate());
                    ihA.write(date, "");
                    builder.read(date);
                    builder.read("\n");
                    // An entry that is AVAILABLE but whose notification failed (SEND_FAILURE or
                    // DELIVERY_FAILURE) gets its status text wrapped in a style with the theme
                    // colour from write(), the same colour TransferDetailsSection uses for
                    // failures.
                    if (entry.getPaymentStatus() == PaymentStatus.AVAILABLE && (entry.getNotificationStatus()
                            == NotificationStatus.SEND_FAILURE
                            || entry.getNotificationStatus() == NotificationStatus.DELIVERY_FAILURE)) {
                        composer.RemoteActionCompatParcelizer(-1254596268);
                        // builder.write(style) returns an index, and the finally block passes it
                        // back to builder.write(int). This pairs the two calls around only the
                        // status text, and the second call still runs if resolving the string
                        // throws.
                        int styleIndex = builder.write(new dPv(u552u131.INSTANCE.RemoteActionCompatParcelizer(composer,
                                u552u131.MediaBrowserCompatCustomActionResultReceiver).write(), 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                        try {
                            builder.read(dNX.write(statusStringRes, composer, 0));
                            ibY done = ibY.INSTANCE;
                        } finally {
                            builder.write(styleIndex);
                        }
                        composer.PlaybackStateCompatCustomAction();
                    } else {
                        composer.RemoteActionCompatParcelizer(-1254455311);
                        builder.read(dNX.write(statusStringRes, composer, 0));
                        composer.PlaybackStateCompatCustomAction();
                    }
                    builder.read("\n\n");
                    appended = ibY.INSTANCE;
                }
                composer.PlaybackStateCompatCustomAction();
                if (appended != null) {
                    appendedEntries.add(appended);
                }
            }
            List appendedList = (List) appendedEntries;
            composer.PlaybackStateCompatCustomAction();
        }
        // Returns the built text; when at least one entry had a status string, the text ends in
        // "\n\n".
        return builder.RemoteActionCompatParcelizer();
    }

    /**
     * Maps the renotify result to side effects. Success shows SpinnerOverlay; Data records the
     * PENDING_E_TRANSFER_RENOTIFY_SUCCESS page; Failure shows its error through
     * ErrorDialogsKt.showError with the current Context. Any other value, including null, draws
     * nothing but still opens and closes an empty keyed section.
     */
    public static final void RenotifyState(FlowResult<ibY> result, dsw composer, int changed) {
        dsw restartComposer = composer.IconCompatParcelizer(927810536);
        // changed & 0xe == 0 means the caller left result unclassified, so 4 is added if it
        // compares as changed and 2 if not. A value of 2 under 0xb, with
        // addOnConfigurationChangedListener() true, skips every branch, including the showError
        // call.
        if ((((changed & 0xe) == 0 ? (restartComposer.IconCompatParcelizer(result) ? 4 : 2) | changed : changed)
                & 0xb) == 2 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
        } else if (result instanceof FlowResult.Success) {
            restartComposer.RemoteActionCompatParcelizer(-2007928900);
            SpinnerOverlay.show(true, restartComposer, 6);
            restartComposer.PlaybackStateCompatCustomAction();
        } else if (result instanceof FlowResult.Data) {
            restartComposer.RemoteActionCompatParcelizer(-2007927021);
            PageTrackingKt.trackPage(AnalyticsHelper.PageName.PENDING_E_TRANSFER_RENOTIFY_SUCCESS, restartComposer, 6);
            restartComposer.PlaybackStateCompatCustomAction();
        } else if (result instanceof FlowResult.Failure) {
            restartComposer.RemoteActionCompatParcelizer(-2007923060);
            DisplayableError error = ((FlowResult.Failure) result).getError();
            dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
            dsC.IconCompatParcelizer(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object context = restartComposer.IconCompatParcelizer(localContext);
            dsC.write(restartComposer);
            ErrorDialogsKt.showError(error, (Context) context, null, 2, null);
            restartComposer.PlaybackStateCompatCustomAction();
        } else {
            restartComposer.RemoteActionCompatParcelizer(-2116018154);
            restartComposer.PlaybackStateCompatCustomAction();
        }
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartRenotifyState(result, changed, recomposer,
                    (int) force));
        }
    }

    /**
     * Same mapping as RenotifyState for the cancel result, recording
     * PENDING_E_TRANSFER_CANCELLATION_SUCCESS on Data. Its section keys differ, so the two methods
     * keep separate slots.
     */
    public static final void CancelState(FlowResult<ibY> result, dsw composer, int changed) {
        dsw restartComposer = composer.IconCompatParcelizer(20893721);
        if ((((changed & 0xe) == 0 ? (restartComposer.IconCompatParcelizer(result) ? 4 : 2) | changed : changed)
                & 0xb) == 2 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
        } else if (result instanceof FlowResult.Success) {
            restartComposer.RemoteActionCompatParcelizer(2048038733);
            SpinnerOverlay.show(true, restartComposer, 6);
            restartComposer.PlaybackStateCompatCustomAction();
        } else if (result instanceof FlowResult.Data) {
            restartComposer.RemoteActionCompatParcelizer(2048040616);
            PageTrackingKt.trackPage(AnalyticsHelper.PageName.PENDING_E_TRANSFER_CANCELLATION_SUCCESS, restartComposer,
                    6);
            restartComposer.PlaybackStateCompatCustomAction();
        } else if (result instanceof FlowResult.Failure) {
            restartComposer.RemoteActionCompatParcelizer(2048044701);
            DisplayableError error = ((FlowResult.Failure) result).getError();
            dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
            dsC.IconCompatParcelizer(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object context = restartComposer.IconCompatParcelizer(localContext);
            dsC.write(restartComposer);
            ErrorDialogsKt.showError(error, (Context) context, null, 2, null);
            restartComposer.PlaybackStateCompatCustomAction();
        } else {
            restartComposer.RemoteActionCompatParcelizer(-935069147);
            restartComposer.PlaybackStateCompatCustomAction();
        }
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartCancelState(result, changed, recomposer,
                    (int) force));
        }
    }

    /**
     * One labelled value row followed by the shared u131u2ac call. dirty gets 4 or 2 for label and
     * 32 or 16 for value when the caller left those groups at 0. Both unchanged gives 2 | 16 = 18
     * and skips when allowed. A changed value gives 2 | 32 = 34, and 34 & 0x5b = 2, so the row is
     * redrawn.
     */
    public static final void DetailRow(String label, String value, dsw composer, int changed) {
        ihA.IconCompatParcelizer(label, "");
        ihA.IconCompatParcelizer(value, "");
        dsw restartComposer = composer.IconCompatParcelizer(-818008028);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.IconCompatParcelizer(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.IconCompatParcelizer(value) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
        } else {
            // dirty & 0x7e keeps only the label and value groups for TransferRow, whose first two
            // arguments are the same label and value.
            TransferRowKt.TransferRow(label, value, restartComposer, dirty & 0x7e);
            u131u2ac.MediaBrowserCompatCustomActionResultReceiver(null, 0L, 0.0F, 0.0F, restartComposer, 0, 15);
        }
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartDetailRow(label, value, changed, recomposer,
                    (int) force));
        }
    }

    /**
     * Renotify and stop buttons in a column. With visible false, the column node is still built
     * but gets no children. The skip requires all three groups unchanged: 2 + 16 + 128 = 146 under
     * mask 0x2db.
     */
    public static final void RenotifyButtons(boolean visible, igv<ibY> onRenotify, igv<ibY> onStop, dsw composer,
            int changed) {
        int dirty = changed;
        ihA.IconCompatParcelizer(onRenotify, "");
        ihA.IconCompatParcelizer(onStop, "");
        dsw restartComposer = composer.IconCompatParcelizer(-1855337717);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.RemoteActionCompatParcelizer(visible) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.MediaBrowserCompatCustomActionResultReceiver(onRenotify) ? 32 : 16;
        }
        // onStop's group uses 256 for changed and 128 for unchanged, and is compared only when the
        // caller left the 0x380 bits at 0.
        int dirtyAll = (changed & 0x380) == 0
                ? dirty | (restartComposer.MediaBrowserCompatCustomActionResultReceiver(onStop) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x2db) == 146 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
        } else {
            dzA fillWidth = u249u3f3.RemoteActionCompatParcelizer((dzA) dzA.if__3, 0.0F, 1, null);
            dzo.u131 horizontalAlignment = dzo.If_3.ActivityViewModelLazyKtviewModelsfactoryPromise1();
            dsC.IconCompatParcelizer(restartComposer, -483455358, "");
            dIn measurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(),
                    horizontalAlignment, restartComposer, 48);
            dsC.IconCompatParcelizer(restartComposer, -1323940314, "");
            int keyHash = dss.IconCompatParcelizer(restartComposer, 0);
            dsL localMap = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA materialized = dzr.MediaBrowserCompatCustomActionResultReceiver(restartComposer, fillWidth);
            igv<dJD> factory = dJD.If_3.write();
            dsC.IconCompatParcelizer(restartComposer, -692256719,
                    "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(restartComposer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            restartComposer.getLastCustomNonConfigurationInstance();
            if (restartComposer.addOnNewIntentListener()) {
                restartComposer.IconCompatParcelizer(factory);
            } else {
                restartComposer.getFullyDrawnReporter();
            }
            dsw updater = dvx.MediaBrowserCompatCustomActionResultReceiver(restartComposer);
            dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
            igK setKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            if (updater.addOnNewIntentListener()
                    || !ihA.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                    Integer.valueOf(keyHash))) {
                updater.RemoteActionCompatParcelizer(Integer.valueOf(keyHash));
                updater.read(Integer.valueOf(keyHash), setKeyHash);
            }
            dvx.read(updater, materialized, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(restartComposer, -384784025, "");
            u44cu4c0 columnScope = (u44cu4c0) u44cu406.INSTANCE;
            restartComposer.RemoteActionCompatParcelizer(1731672877);
            if (visible) {
                // Spacers around the buttons come from dWl.read(12) before renotify, dWl.read(4)
                // between the two, and dWl.read(8) after stop.
                u249u458.IconCompatParcelizer(u1a8u406.RemoteActionCompatParcelizer((dzA) dzA.if__3, dWl.read(12)),
                        restartComposer, 6);
                restartComposer.RemoteActionCompatParcelizer(1731675969);
                // Each click lambda is rebuilt only when its group is exactly 32 (onRenotify) or
                // 256 (onStop), or when the slot holds the marker. With the 432 passed from
                // EtransferHistoryScreen, the groups are 48 and 384, so neither test matches and
                // the first lambdas stay cached.
                int renotifyChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
                Object renotifySlot = restartComposer.addOnPictureInPictureModeChangedListener();
                if (renotifyChanged != 0 || renotifySlot == dsw.ı.read()) {
                    renotifySlot = (igv<ibY>) () -> clickRenotify(onRenotify);
                    restartComposer.RemoteActionCompatParcelizer(renotifySlot);
                }
                igv onRenotifyClick = (igv) renotifySlot;
                restartComposer.PlaybackStateCompatCustomAction();
                // Renotify is drawn as a textButton and stop as an outlinedButton, each with its
                // cached click lambda and a resolved string resource.
                ButtonsKt.textButton(onRenotifyClick,
                        (CharSequence) dNX.write(R.string.etransfer_history_renotify, restartComposer, 0),
                        null, false, restartComposer, 0, 12);
                u249u458.IconCompatParcelizer(u1a8u406.RemoteActionCompatParcelizer((dzA) dzA.if__3, dWl.read(4)),
                        restartComposer, 6);
                String stopText = dNX.write(R.string.etransfer_history_stop, restartComposer, 0);
                restartComposer.RemoteActionCompatParcelizer(1731684869);
                int stopChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object stopSlot = restartComposer.addOnPictureInPictureModeChangedListener();
                if (stopChanged != 0 || stopSlot == dsw.ı.read()) {
                    stopSlot = (igv<ibY>) () -> clickStop(onStop);
                    restartComposer.RemoteActionCompatParcelizer(stopSlot);
                }
                igv onStopClick = (igv) stopSlot;
                restartComposer.PlaybackStateCompatCustomAction();
                ButtonsKt.outlinedButton(onStopClick, (CharSequence) stopText, null, false, restartComposer, 0, 12);
                u249u458.IconCompatParcelizer(u1a8u406.RemoteActionCompatParcelizer((dzA) dzA.if__3, dWl.read(8)),
                        restartComposer, 6);
            }
            restartComposer.PlaybackStateCompatCustomAction();
            dsC.write(restartComposer);
            restartComposer.PlaybackStateCompat();
            dsC.write(restartComposer);
            dsC.write(restartComposer);
            dsC.write(restartComposer);
        }
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartRenotifyButtons(visible, onRenotify, onStop,
                    changed, recomposer, (int) force));
        }
    }

    /**
     * Click handlers that only invoke the given callback; from EtransferHistoryScreen these set
     * the confirmation holders to true.
     */
    private static final ibY clickRenotify(igv callback) {
        ihA.IconCompatParcelizer(callback, "");
        callback.invoke();
        return ibY.INSTANCE;
    }

    private static final ibY clickStop(igv callback) {
        ihA.IconCompatParcelizer(callback, "");
        callback.invoke();
        return ibY.INSTANCE;
    }

    @eRI
    public static final void EtransferHistoryPreview(dsw composer, int changed) {
        // Preview with fixed sample data. The default time zone is set to UTC so the epoch-zero
        // dates do not depend on the machine's zone. TimeZone.setDefault is process-wide, so the
        // default stays UTC after the preview runs.
        dsw restartComposer = composer.IconCompatParcelizer(2130665195);
        // This method skips only when changed is exactly 0 and addOnConfigurationChangedListener()
        // is true.
        if (changed == 0 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
        } else {
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            Date date = new Date(0L);
            PaymentStatus paymentStatus = PaymentStatus.AVAILABLE;
            AccountReference account = new AccountReference("", "12345", "");
            BigDecimal amount = BigDecimal.TEN;
            ihA.write(amount, "");
            ContactValue contact = new ContactValue("", ContactType.PHONE);
            // Sample item: incoming, amount BigDecimal.TEN, payment status AVAILABLE, account
            // number 12345, a message and a PHONE contact. Being incoming and AVAILABLE, it makes
            // the renotify and stop buttons visible.
            HistoryRow.HistoryItem item = new HistoryRow.HistoryItem(true, "", "Cindy Lou Who", amount, date,
                    paymentStatus, null, account, "for christmas", contact, 64, null);
            Date historyDate = new Date(0L);
            PaymentStatus historyPaymentStatus = PaymentStatus.AVAILABLE;
            NotificationStatus historyNotificationStatus = NotificationStatus.SENT;
            // A single history entry with notification status SENT. It produces text only if
            // PaymentStatusMapKt.statusStringRes returns a resource for it, and it is not styled
            // as a failure.
            List history = icA.IconCompatParcelizer(new StatusHistory("123456789", historyDate, historyPaymentStatus,
                    historyNotificationStatus, null));
            // The account label "Vacation Fund" makes the account row show both the label and the
            // number 12345.
            TransferDetails transferDetails = new TransferDetails(item, "Vacation Fund", history);
            SnackbarDemoKt.SnackbarDemo(false,
                    (igK) dxz.RemoteActionCompatParcelizer(-1958921823, true, new igK() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((dsw) o1, ((Number) o2).intValue());
                    return ibY.INSTANCE;
                }

                public final void invoke(dsw composer2, int changed2) {
                    if ((changed2 & 0xb) == 2 && composer2.addOnConfigurationChangedListener()) {
                        composer2.ensureViewModelStore();
                    } else {
                        TransferDetailsContent(transferDetails,
                                (igO) dxz.RemoteActionCompatParcelizer(-964681378, true, new igO() {
                            @Override
                            public Object invoke(Object o1, Object o2, Object o3) {
                                invoke((u1a8u399) o1, (dsw) o2, ((Number) o3).intValue());
                                return ibY.INSTANCE;
                            }

                            private static final ibY ignoreRenotify() {
                                return ibY.INSTANCE;
                            }

                            private static final ibY ignoreStop() {
                                return ibY.INSTANCE;
                            }

                            public final void invoke(u1a8u399 padding, dsw composer3, int changed3) {
                                ihA.IconCompatParcelizer(padding, "");
                                if ((((changed3 & 0xe) == 0
                                        ? changed3 | (composer3.IconCompatParcelizer(padding) ? 4 : 2) : changed3)
                                        & 0x5b) == 18 && composer3.addOnConfigurationChangedListener()) {
                                    composer3.ensureViewModelStore();
                                } else {
                                    // The renotify, stop and back callbacks are no-ops, so the
                                    // preview's buttons draw but change nothing.
                                    TransferDetailsWithModifier(
                                            u1a8u406.IconCompatParcelizer((dzA) dzA.if__3, padding), transferDetails,
                                            () -> ignoreRenotify(), () -> ignoreStop(), composer3, 3520);
                                }
                            }
                        }, composer2, 54), () -> ignoreBack(), composer2, 440);
                    }
                }

                private static final ibY ignoreBack() {
                    return ibY.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 48, 1);
        }
        duz scope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scope != null) {
            scope.IconCompatParcelizer((recomposer, force) -> restartPreview(changed, recomposer, (int) force));
        }
    }

    /**
     * Returns the holder's current value through write(); called once per pass in
     * EtransferHistoryScreen before branching.
     */
    private static final TransferDetails transferOf(dvk<TransferDetails> state) {
        return state.write();
    }

    /**
     * Current renotify result from its holder, passed straight to RenotifyState.
     */
    private static final FlowResult<ibY> renotifyStateOf(dvk<? extends FlowResult<ibY>> state) {
        return state.write();
    }

    /**
     * Current cancel result from its holder, passed straight to CancelState.
     */
    private static final FlowResult<ibY> cancelStateOf(dvk<? extends FlowResult<ibY>> state) {
        return state.write();
    }

    /**
     * Restart helpers: each re-enters its method with changed | 1 passed through
     * dun.MediaBrowserCompatCustomActionResultReceiver. For example, changed = 0x30 becomes 0x31
     * before that call.
     */
    private static final ibY restartCancelState(FlowResult result, int changed, dsw composer, int force) {
        CancelState(result, composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartRenotifyState(FlowResult result, int changed, dsw composer, int force) {
        RenotifyState(result, composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartPreview(int changed, dsw composer, int force) {
        EtransferHistoryPreview(composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartTransferDetailsSection(TransferDetails transferDetails, int changed, dsw composer,
            int force) {
        ihA.IconCompatParcelizer(transferDetails, "");
        TransferDetailsSection(transferDetails, composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartTransferDetailsScaffold(TransferDetails transferDetails, igO content, igv onBack,
            int changed, dsw composer, int force) {
        ihA.IconCompatParcelizer(transferDetails, "");
        ihA.IconCompatParcelizer(content, "");
        ihA.IconCompatParcelizer(onBack, "");
        TransferDetailsScaffold(transferDetails, content, onBack, composer,
                dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartEtransferHistoryScreen(EtransferHistoryViewModel viewModel, igv onBack,
            int changed, dsw composer, int force) {
        ihA.IconCompatParcelizer(viewModel, "");
        ihA.IconCompatParcelizer(onBack, "");
        EtransferHistoryScreen(viewModel, onBack, composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartTransferDetailsBody(dzA modifier, TransferDetails transferDetails, igv onRenotify,
            igv onStop, int changed, dsw composer, int force) {
        ihA.IconCompatParcelizer(modifier, "");
        ihA.IconCompatParcelizer(transferDetails, "");
        ihA.IconCompatParcelizer(onRenotify, "");
        ihA.IconCompatParcelizer(onStop, "");
        TransferDetailsBody(modifier, transferDetails, onRenotify, onStop, composer,
                dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartDetailRow(String label, String value, int changed, dsw composer, int force) {
        ihA.IconCompatParcelizer(label, "");
        ihA.IconCompatParcelizer(value, "");
        DetailRow(label, value, composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    private static final ibY restartRenotifyButtons(boolean visible, igv onRenotify, igv onStop, int changed,
            dsw composer, int force) {
        ihA.IconCompatParcelizer(onRenotify, "");
        ihA.IconCompatParcelizer(onStop, "");
        RenotifyButtons(visible, onRenotify, onStop, composer,
                dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    // Resolves the target method reflectively on first use, caches it and invokes it with the given argument.
    public static long queryNativeLong(int i) {
        // The inner try unwraps a cause from the reflective call; the outer catch hands whatever
        // escapes to rethrow, so no throws clause is needed.
        try {
            try {
                Object[] args = {i};
                // The resolved Method is cached under key -1165145172 in
                // ReflectionCache.methodCache, so the class lookup and name building run only
                // while the cache lacks that key.
                Object method = ReflectionCache.methodCache.get(-1165145172);
                if (method == null) {
                    // The class lookup takes three inputs: a seed from the current thread id
                    // shifted right by 22; a length of 5, because MeasureSpec.getSize(0) is 0; and
                    // 2035 minus the sign of the global-action key timeout, giving 2034, 2035 or
                    // 2036.
                    char seed = (char) (android.os.Process.myTid() >> 22);
                    int length = View.MeasureSpec.getSize(0) + 5;
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class target = (Class) ReflectionCache.loadClass(seed, length,
                            2035 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    // decodeString writes the method name into nameHolder[0]; getMethod then looks
                    // for a public method with that name and a single int parameter.
                    Object[] nameHolder = new Object[1];
                    decodeString(zero, zeroCopy, (byte) (zeroCopy - 1), nameHolder);
                    method = target.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methodCache.put(-1165145172, method);
                }
                // Invoked with a null receiver, so the target must be static. The result is cast
                // to Long and unboxed, so a null return would throw a NullPointerException here.
                return (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException, so the cause is thrown when present; a Throwable
                // without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally; writing throw here gives the method a terminating
            // statement, so no return value is needed after the catch.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a string from the byte table and stores it in out[0].
    private static void decodeString(int length, short seed, int offset, Object[] out) {
        // Produces last + 1 characters, where last is twice length. The first character is the
        // starting value, and each later one adds the next table byte after index. String(byte[],
        // 0) turns each byte into a char with a zero high byte.
        int last = length * 2;
        int value = 114 - seed * 2;
        int index = offset + 4;
        byte[] table = DECODE_BYTES;
        byte[] chars = new byte[last + 1];
        int position = -1;
        if (table == null) {
            value += index;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value += table[index];
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, leaves
     * here without a throws clause at the caller. The RuntimeException return type exists only so
     * callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
