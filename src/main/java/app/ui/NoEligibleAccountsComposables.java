/*
 * Holds two shared composable lambdas, one for the no-eligible-accounts page and one for the
 * eligibility placeholder screen. Each is created once at class load from a singleton content
 * object with its own fixed key, and the getters return these static fields unchanged.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NoEligibleAccountsComposables {
    public static final NoEligibleAccountsComposables INSTANCE = new NoEligibleAccountsComposables();
    public static Function2<Composer, Integer, Unit> noEligibleAccounts = (Function2) ComposableLambdaKt.composableLambdaInstance(240544541,
            false, NoEligibleAccountsContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> eligibilityScreen = (Function2) ComposableLambdaKt.composableLambdaInstance(871167029,
            false, EligibilityScreenComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getEligibilityScreen() {
        return eligibilityScreen;
    }

    public final Function2<Composer, Integer, Unit> getNoEligibleAccounts() {
        return noEligibleAccounts;
    }
}
