package app.ui;

import android.text.Spanned;

final class Content implements igK {
    public static final Content INSTANCE = new Content();

    /**
     * Throws ClassCastException if composer is not a dsw or changed is not a Number, and always
     * returns ibY.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2, so 2 or 6 qualify while 3 (bit 0) or 10 (bit 3) do not.
     * addOnConfigurationChangedListener() must also be true, or the full body runs.
     */
    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Four dsC.IconCompatParcelizer markers open in this body and four dsC.write calls
            // close it at the end. Add or remove them in pairs.
            dsC.IconCompatParcelizer(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            dzA companion = (dzA) dzA.if__3;
            dIn columnMeasurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(), dzo.If_3.addContentView(), composer, 0);
            dsC.IconCompatParcelizer(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int currentCompositeKeyHash = dss.IconCompatParcelizer(composer, 0);
            dsL currentScope = composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA modifiers = dzr.MediaBrowserCompatCustomActionResultReceiver(composer, companion);
            igv<dJD> constructor = dJD.If_3.write();
            dsC.IconCompatParcelizer(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // Any value other than a dsj makes dss.write() run before the node is created.
            if (!(composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            composer.getLastCustomNonConfigurationInstance();
            // constructor is used only when addOnNewIntentListener() is true. Otherwise
            // getFullyDrawnReporter() is called.
            if (composer.addOnNewIntentListener()) {
                composer.IconCompatParcelizer(constructor);
            } else {
                composer.getFullyDrawnReporter();
            }
            dsw composer2 = dvx.MediaBrowserCompatCustomActionResultReceiver(composer);
            dvx.read(composer2, columnMeasurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(composer2, currentScope, dJD.If_3.MediaDescriptionCompat());
            igK setHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            // The hash is written again only when addOnNewIntentListener() is true or the stored
            // value differs from currentCompositeKeyHash.
            if (composer2.addOnNewIntentListener() || !ihA.RemoteActionCompatParcelizer(composer2.addOnPictureInPictureModeChangedListener(), Integer.valueOf(currentCompositeKeyHash))) {
                composer2.RemoteActionCompatParcelizer(Integer.valueOf(currentCompositeKeyHash));
                composer2.read(Integer.valueOf(currentCompositeKeyHash), setHash);
            }
            dvx.read(composer2, modifiers, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            u44cu4c0 columnScope = (u44cu4c0) u44cu406.INSTANCE;
            Spanned fromHtml = egP.aMK_("\n            <p> <a href=\".\">This</a> is a link</p>\n            <ul>\n                <li>item 1</li>\n                <li>item 2</li>\n            </ul>\n            <p> <b>bold</b>, <strong>strong</strong>, <em>emphasis</em>, <i>italic</i>, <u>underline</u>, <strike>strikethrough</strike> </p>\n            <p> <sub>12</sub>Mg<sup>2+</sup> \u2b05\ufe0f Magnesium </p>\n            <p> <h6>Some</h6> <h4>title</h4> <h2>styles</h2> </p>\n            <p> <font color=\"teal\">Teal</font> <span style=\"color:#800080\">Purple</span> </p>\n            ", 63);
            ihA.write(fromHtml, "");
            // The parsed HTML is converted per composition before display. The next call shows a
            // string resource through the same function.
            TextWithUrlsKt.TextWithUrls((CharSequence) SpannedTextConverter.toAnnotatedString(fromHtml, composer, 8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            TextWithUrlsKt.TextWithUrls((CharSequence) SpannedTextConverter.stringResource(ca.teldelor.MobileBanking.R.string.ready_for_pin_reset_note, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            dsC.write(composer);
            // This pairs with getLastCustomNonConfigurationInstance() above and must run before
            // the closing dsC.write calls.
            composer.PlaybackStateCompat();
            dsC.write(composer);
            dsC.write(composer);
            dsC.write(composer);
        }
    }
}
