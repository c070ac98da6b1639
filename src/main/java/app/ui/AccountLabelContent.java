package app.ui;

final class AccountLabelContent implements igK {
    public static final AccountLabelContent INSTANCE = new AccountLabelContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        content((dsw) composer, ((Number) changed).intValue());
        return ibY.INSTANCE;
    }

    /**
     * The skip needs (changed & 11) == 2 and a true addOnConfigurationChangedListener().
     */
    public final void content(dsw composer, int changed) {
        // Skip when the inputs are unchanged
        if ((changed & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // twoLinesContent is read through the registry getter, so reassigning that field
            // changes what appears under the account label.
            TransferScreensKt.TransferScreen(null, dNX.write(ca.teldelor.MobileBanking.R.string.account, composer, 0), SampleRegistry.INSTANCE.getTwoLinesContent(), composer, 384, 1);
        }
    }
}
