/*
 * Captures one call of StatementPreferencesKt.StatementPreferences and replays it when invoked
 * with a composer and a mask, returning whatever that call returns.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateLambda implements Function2 {
    public final FlowResult $selectedAccount;
    public final FlowResult $preferences;
    public final boolean $showGoBack;
    public final boolean $isLoading;
    public final Function1 $updateVisibility;
    public final Function1 $updateUserPrefs;
    public final String $subTitle;
    public final Function0 $viewFlipper;
    public final int $$changed1;
    public final int $$default;

    /**
     * Arguments land in the fields in declared order: z is $showGoBack, z2 is $isLoading, i is
     * $$changed1 and i2 is $$default.
     */
    public ScreenStateLambda(FlowResult selectedAccount, FlowResult preferences, boolean z, boolean z2, Function1 function1, Function1 function12, String str, Function0 function0, int i, int i2) {
        this.$selectedAccount = selectedAccount;
        this.$preferences = preferences;
        this.$showGoBack = z;
        this.$isLoading = z2;
        this.$updateVisibility = function1;
        this.$updateUserPrefs = function12;
        this.$subTitle = str;
        this.$viewFlipper = function0;
        this.$$changed1 = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object o2) {
        // The stored masks go before the composer, and o2 is cast to Integer, so a non-Integer
        // second argument throws ClassCastException; neither mask is altered.
        return StatementPreferencesKt.StatementPreferences(this.$selectedAccount, this.$preferences, this.$showGoBack, this.$isLoading, this.$updateVisibility, this.$updateUserPrefs, this.$subTitle, this.$viewFlipper, this.$$changed1, this.$$default, (Composer) p1, (Integer) o2);
    }
}
