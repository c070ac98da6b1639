package app.ui;

final class AccountSelectContent implements igK {
    public static final AccountSelectContent INSTANCE = new AccountSelectContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2, for example 2 or 6 but not 3 or 10, and
     * the composer must also allow skipping.
     */
    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Four markers open in this body and four marker-end calls at the end match them. Keep
            // the counts equal.
            dsC.IconCompatParcelizer(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            dzA companion = (dzA) dzA.if__3;
            dIn columnMeasurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(), dzo.If_3.addContentView(), composer, 0);
            dsC.IconCompatParcelizer(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int currentCompositeKeyHash = dss.IconCompatParcelizer(composer, 0);
            dsL currentScope = composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA modifiers = dzr.MediaBrowserCompatCustomActionResultReceiver(composer, companion);
            igv<dJD> constructor = dJD.If_3.write();
            dsC.IconCompatParcelizer(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // An applier of an unexpected type makes the invalid-applier error run first.
            if (!(composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            composer.getLastCustomNonConfigurationInstance();
            // constructor is passed only while the composer is inserting.
            if (composer.addOnNewIntentListener()) {
                composer.IconCompatParcelizer(constructor);
            } else {
                composer.getFullyDrawnReporter();
            }
            dsw composer2 = dvx.MediaBrowserCompatCustomActionResultReceiver(composer);
            dvx.read(composer2, columnMeasurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(composer2, currentScope, dJD.If_3.MediaDescriptionCompat());
            igK setHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            // The hash is rewritten only while inserting or when the held value
            // differs.
            if (composer2.addOnNewIntentListener() || !ihA.RemoteActionCompatParcelizer(composer2.addOnPictureInPictureModeChangedListener(), Integer.valueOf(currentCompositeKeyHash))) {
                composer2.RemoteActionCompatParcelizer(Integer.valueOf(currentCompositeKeyHash));
                composer2.read(Integer.valueOf(currentCompositeKeyHash), setHash);
            }
            dvx.read(composer2, modifiers, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            u44cu4c0 columnScope = (u44cu4c0) u44cu406.INSTANCE;
            // This is built from the bare Modifier companion, not from modifiers above.
            dzA fillWidthModifier = u249u3f3.RemoteActionCompatParcelizer((dzA) dzA.if__3, 0.0f, 1, null);
            // The value passed is always "", and onAccountSelected keeps nothing, so the text
            // stays empty across compositions. accountNameContent is read from the registry each
            // time.
            u392.RemoteActionCompatParcelizer("", text -> onAccountSelected(text), fillWidthModifier, false, false, null, SampleRegistry.INSTANCE.getAccountNameContent(), null, null, null, true, null, null, null, true, 0, 0, null, null, null, composer, 1573302, 24582, 1031096);
            // The prompt text comes from a string resource and is emitted after the field.
            AccountPickerKt.SelectionPrompt(dNX.write(ca.teldelor.MobileBanking.R.string.please_select_an_account, composer, 0), null, composer, 0, 2);
            dsC.write(composer);
            composer.PlaybackStateCompat();
            dsC.write(composer);
            dsC.write(composer);
            dsC.write(composer);
        }
    }

    /**
     * Apart from the null check on text, the selection is discarded.
     */
    private static final ibY onAccountSelected(String text) {
        ihA.IconCompatParcelizer(text, "");
        return ibY.INSTANCE;
    }
}
