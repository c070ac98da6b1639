package app.ui;

import ca.teldelor.MobileBanking.R;

/**
 * Preview of the outage card using the outage_message_fake string and the ic_outage_notification
 * icon.
 */
final class OutageNotification implements igK {
    public static final OutageNotification INSTANCE = new OutageNotification();

    OutageNotification() {
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Content((dsw) composer, ((Number) num).intValue());
        return ibY.INSTANCE;
    }

    /**
     * Both click handlers are no-ops, so tapping details or dismiss in this preview does nothing.
     */
    private static final ibY onDetailsClick() {
        return ibY.INSTANCE;
    }

    private static final ibY onDismissClick() {
        return ibY.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        // Skipped only when (i & 11) == 2 and the composer call returns true.
        if ((i & 11) != 2 || !composer.addOnConfigurationChangedListener()) {
            String string = dNX.write(R.string.outage_message_fake, composer, 0);
            OutageCardKt.OutageCard(string, R.drawable.ic_outage_notification, (dzA) dzA.if__3,
                    () -> OutageNotification.onDetailsClick(),
                    () -> OutageNotification.onDismissClick(), composer, 28032);
            return;
        }
        composer.ensureViewModelStore();
    }
}
