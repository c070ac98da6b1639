package app.ui;

import ca.teldelor.MobileBanking.R;

// Tour page content whose buttons do nothing
final class TourPlaceholderContent implements igK {
    public static final TourPlaceholderContent INSTANCE = new TourPlaceholderContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        content((dsw) p1, ((Number) p2).intValue());
        return ibY.INSTANCE;
    }

    public final void content(dsw composer, int changed) {
        // One branch only calls into the composer. The other draws the same strings and image as
        // the notifications tour, with no page name.
        if ((changed & 0xb) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            PageLayoutKt.PageLayout(null, dNX.write(R.string.notification_preference_tour_title,
                    composer, 0), dNX.write(R.string.notification_preference_tour_description,
                    composer, 0), dNS.IconCompatParcelizer(R.drawable.notification_alerts_tour, composer, 0),
                    dNX.write(R.string.got_it_thanks, composer, 0),
                    null, dNX.write(R.string.customize_notification,
                            composer, 0), () -> onGotIt(), null, () -> onCustomize(), composer, 817893376, 289);
        }
    }

    /**
     * Both buttons return at once. This content has no navigation or view model to act on.
     */
    private static final ibY onGotIt() {
        return ibY.INSTANCE;
    }

    private static final ibY onCustomize() {
        return ibY.INSTANCE;
    }
}
