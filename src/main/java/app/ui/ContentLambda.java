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
    public final boolean $isLoadingPreferences;
    public final boolean $hasNetworkError;
    public final Function0 $onRetry;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ContentLambda(PreferenceState preferenceState, PreferenceState preferenceState2, PreferenceState preferenceState3, PreferenceState preferenceState4, Function1 function1, Function1 function12, Function1 function13, Function1 function14, boolean z, boolean z2, Function0 function0, int i, int i2, int i3) {
        this.$savedPrefs = preferenceState;
        this.$transferPreferences = preferenceState2;
        this.$payInvoicePreferences = preferenceState3;
        this.$orderPreferences = preferenceState4;
        this.$onUpdatePreference = function1;
        this.$onUpdateTransferPreference = function12;
        this.$onUpdatePayInvoicePreference = function13;
        this.$onUpdateOrderPreference = function14;
        this.$isLoadingPreferences = z;
        this.$hasNetworkError = z2;
        this.$onRetry = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object p1, Object o2) {
        NotificationPreferencesKt.PreferenceScreen(this.$savedPrefs, this.$transferPreferences, this.$payInvoicePreferences, this.$orderPreferences, this.$onUpdatePreference, this.$onUpdateTransferPreference, this.$onUpdatePayInvoicePreference, this.$onUpdateOrderPreference, this.$isLoadingPreferences, this.$hasNetworkError, this.$onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
