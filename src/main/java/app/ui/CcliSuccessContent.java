package app.ui;

import ca.teldelor.MobileBanking.R;

// Success screen shown after a CCLI request; status "202" selects the delayed title and body.
public final class CcliSuccessContent {

    /**
     * Title always formats callerName, while the body takes no arguments. changed holds the
     * caller's bits for each argument and is passed unchanged to the re-run lambda.
     */
    public static final void ccliSuccessContent(
            String status,
            String callerName,
            igv<ibY> onCloseClick,
            dsw composer,
            int changed
    ) {
        int i2;
        ihA.IconCompatParcelizer(status, "");
        ihA.IconCompatParcelizer(callerName, "");
        ihA.IconCompatParcelizer(onCloseClick, "");
        dsw startRestartGroup = composer.IconCompatParcelizer(-1193111167);
        // Each argument has three bits: mask 14 for status, 112 for callerName and 896 for
        // onCloseClick. A zero slot means the caller set nothing, so it is filled here with
        // 4/32/256 or 2/16/128 depending on the group's answer.
        if ((changed & 14) == 0) {
            i2 = (startRestartGroup.IconCompatParcelizer(status) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 112) == 0) {
            i2 |= startRestartGroup.IconCompatParcelizer(callerName) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i2 |= startRestartGroup.MediaBrowserCompatCustomActionResultReceiver(onCloseClick) ? 256 : 128;
        }
        // 731 keeps each slot's low two bits plus bit 512, and 146 is 2|16|128. The body is
        // skipped only when all three slots took the second value and the group also reports true.
        if ((i2 & 731) == 146 && startRestartGroup.addOnConfigurationChangedListener()) {
            startRestartGroup.ensureViewModelStore();
        } else {
            String stringResource;
            // Each branch opens and closes its own group with a distinct key. Keep every open
            // paired with its close and the keys unique so the two branches stay apart.
            if (ihA.RemoteActionCompatParcelizer((Object) status, (Object) "202")) {
                startRestartGroup.RemoteActionCompatParcelizer(-1198248565);
                stringResource = dNX.write(R.string.ccli_success_delay_title, new Object[]{callerName}, startRestartGroup, 64);
                startRestartGroup.PlaybackStateCompatCustomAction();
            } else {
                startRestartGroup.RemoteActionCompatParcelizer(-1198246267);
                stringResource = dNX.write(R.string.ccli_success_title, new Object[]{callerName}, startRestartGroup, 64);
                startRestartGroup.PlaybackStateCompatCustomAction();
            }
            String title = stringResource;
            String stringResource2 = null;
            String body;
            if (ihA.RemoteActionCompatParcelizer((Object) status, (Object) "202")) {
                startRestartGroup.RemoteActionCompatParcelizer(-1198242140);
                body = dNX.write(R.string.ccli_success_delay_body, startRestartGroup, 0);
                startRestartGroup.PlaybackStateCompatCustomAction();
            } else {
                startRestartGroup.RemoteActionCompatParcelizer(-1198240066);
                body = dNX.write(R.string.ccli_success_body, startRestartGroup, 0);
                startRestartGroup.PlaybackStateCompatCustomAction();
            }
            // Shifting i2 by 15 and masking with 29360128 (7 << 22) moves onCloseClick's bits from
            // 7–9 up to 22–24, in line with PageScreen's eighth argument, which is onCloseClick.
            // 64 is then ORed in.
            PageScreenKt.PageScreen(null, dNS.IconCompatParcelizer(R.drawable.ic_checkmark_outlined, startRestartGroup, 0), 0L, (CharSequence) title, (CharSequence) body, stringResource2, (CharSequence) dNX.write(R.string.close, startRestartGroup, 0), onCloseClick, null, null, startRestartGroup, (i2 << 15) & 29360128 | 64, 805);
        }
        duz endRestartGroup = startRestartGroup.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (endRestartGroup != null) {
            // Re-runs this content when its scope is recomposed.
            endRestartGroup.IconCompatParcelizer((composer1, changed1) -> ccliSuccessContent$lambda$10(status, callerName, onCloseClick, changed, composer1, (int) changed1));
        }
    }

    @eRI
    private static final void CcliSuccessContentPreview(dsw composer, int changed) {
        dsw startRestartGroup = composer.IconCompatParcelizer(98499895);
        // A nonzero changed always renders the demo. Only a zero changed combined with a true
        // group answer takes the skip path.
        if (changed != 0 || !startRestartGroup.addOnConfigurationChangedListener()) {
            SnackbarDemoKt.SnackbarDemo(false, 0L, ComposableSingletons3.INSTANCE.getLambda1(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.ensureViewModelStore();
        }
        duz endRestartGroup = startRestartGroup.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (endRestartGroup != null) {
            endRestartGroup.IconCompatParcelizer((composer1, changed1) -> CcliSuccessContentPreview$lambda$11(changed, composer1, (int) changed1));
        }
    }

    private static final ibY CcliSuccessContentPreview$lambda$11(int changed, dsw composer, int $changed) {
        CcliSuccessContentPreview(composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    /**
     * This re-enters with the original changed, not the computed i2, ORed with 1 before
     * conversion.
     */
    private static final ibY ccliSuccessContent$lambda$10(String status, String callerName, igv onCloseClick, int changed, dsw composer, int $changed) {
        ihA.IconCompatParcelizer(status, "");
        ihA.IconCompatParcelizer(callerName, "");
        ihA.IconCompatParcelizer(onCloseClick, "");
        ccliSuccessContent(status, callerName, onCloseClick, composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }
}
