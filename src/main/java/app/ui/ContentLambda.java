/*
 * Replays a PreferenceScreen call from stored fields whenever Compose invokes it with a composer,
 * returning Unit whatever the screen does. Only invoke reads the fields, and it ignores its second
 * argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of PreferenceScreen so the same call can be replayed with a fresh
 * composer. Fields pass through unchanged, including the $$changed, $$changed1 and $$default
 * masks (the changed masks as a restart passes them, forced).
 */
public final class ContentLambda implements Function2 {
    public final PreferenceState $savedPrefs;
    public final PreferenceState $transferPreferences;
    public final PreferenceState $payInvoicePreferences;
    public final PreferenceState $orderPreferences;
    public final Function1 $onUpdatePreference;
    public final Function1 $onUpdateTransferPreference;
    public final Function1 $onUpdatePayInvoicePreference;
    public final Function1 $onUpdateOrderPreference;
    /**
     * The two booleans and onRetry sit between the callbacks and the masks, matching the argument
     * order that invoke uses.
     */
    public final boolean $isLoadingPreferences;
    public final boolean $hasNetworkError;
    public final Function0 $onRetry;
    /**
     * invoke ORs in 1 before use, so 0b0110 becomes 0b0111 and bit 0 is always set on the replay.
     */
    public final int $$changed;
    /**
     * Unlike $$changed, this second mask goes through updateChangedFlags without bit 0 being set.
     */
    public final int $$changed1;
    /**
     * Passed to PreferenceScreen exactly as stored, with no flag update.
     */
    public final int $$default;

    /**
     * Parameters map one-to-one onto the fields in declared order; changed, changed1 and defaults
     * become $$changed, $$changed1 and $$default.
     */
    public ContentLambda(PreferenceState savedPrefs, PreferenceState transferPreferences, PreferenceState payInvoicePreferences, PreferenceState orderPreferences, Function1 onUpdatePreference, Function1 onUpdateTransferPreference, Function1 onUpdatePayInvoicePreference, Function1 onUpdateOrderPreference, boolean isLoadingPreferences, boolean hasNetworkError, Function0 onRetry, int changed, int changed1, int defaults) {
        this.$savedPrefs = savedPrefs;
        this.$transferPreferences = transferPreferences;
        this.$payInvoicePreferences = payInvoicePreferences;
        this.$orderPreferences = orderPreferences;
        this.$onUpdatePreference = onUpdatePreference;
        this.$onUpdateTransferPreference = onUpdateTransferPreference;
        this.$onUpdatePayInvoicePreference = onUpdatePayInvoicePreference;
        this.$onUpdateOrderPreference = onUpdateOrderPreference;
        this.$isLoadingPreferences = isLoadingPreferences;
        this.$hasNetworkError = hasNetworkError;
        this.$onRetry = onRetry;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object o2) {
        // p1 must be a Composer or the cast throws; o2 is never read, because the changed masks
        // come from the fields rather than from the caller.
        NotificationPreferencesKt.PreferenceScreen(this.$savedPrefs, this.$transferPreferences, this.$payInvoicePreferences, this.$orderPreferences, this.$onUpdatePreference, this.$onUpdateTransferPreference, this.$onUpdatePayInvoicePreference, this.$onUpdateOrderPreference, this.$isLoadingPreferences, this.$hasNetworkError, this.$onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
