package app.ui;

final class AccountNameContent implements igK {
    public static final AccountNameContent INSTANCE = new AccountNameContent();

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
            // The label comes from the account_name string resource and is looked up on each
            // composition.
            TextWithUrlsKt.TextWithUrls((CharSequence) dNX.write(ca.teldelor.MobileBanking.R.string.account_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
    }
}
