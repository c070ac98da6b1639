/*
 * Hosts an AbmLocatorFragment inside Compose. AbmLocatorScreen gives FragmentHost a callback that,
 * given a transaction and a container id, creates the fragment with the filter list and wires
 * onBack into it. A restart group wraps the composition, and its update scope re-runs
 * AbmLocatorScreen with the same callback and list when invalidated.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import ca.teldelor.MobileBanking.fragments.abm.AbmLocatorFragment;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AbmLocatorScreenKt {
    /**
     * onBack and list must be non-null; list goes to AbmLocatorFragment.newInstance as it is and
     * may be empty.
     */
    public static final void AbmLocatorScreen(final Function0<Unit> onBack, final List<String> list, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(onBack, "");
        Intrinsics.checkNotNullParameter(list, "");
        Composer startRestartGroup = composer.startRestartGroup(-2012917153);
        FragmentHostKt.FragmentHost(null, (fragmentTransaction, containerId) -> addAbmLocatorFragment(list, onBack, fragmentTransaction, (int) containerId), startRestartGroup, 0, 1);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The update scope is registered only when endRestartGroup returns one; it captures
            // onBack, list and the original flags i.
            endRestartGroup.updateScope((restartComposer, changed) -> recomposeAbmLocatorScreen(onBack, list, i, restartComposer, (int) changed));
        }
    }

    private static final Unit addAbmLocatorFragment(List list, Function0 onBack, FragmentTransaction fragmentTransaction, int i) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(onBack, "");
        Intrinsics.checkNotNullParameter(fragmentTransaction, "");
        // checkNotNullExpressionValue on the next line throws if newInstance returns null, so the
        // field write after it never sees null.
        AbmLocatorFragment newInstance = AbmLocatorFragment.newInstance(list, null);
        Intrinsics.checkNotNullExpressionValue(newInstance, "");
        // The fragment gets the navigation callback before it is added to the transaction.
        newInstance.onBack = onBack;
        fragmentTransaction.add(i, (Fragment) newInstance);
        return Unit.INSTANCE;
    }

    // Re-runs the screen when its restart scope is invalidated
    private static final Unit recomposeAbmLocatorScreen(Function0 onBack, List list, int changed, Composer composer, int force) {
        Intrinsics.checkNotNullParameter(onBack, "");
        Intrinsics.checkNotNullParameter(list, "");
        // ORs 1 into the saved flags before updateChangedFlags; for example, i = 48 becomes 49.
        AbmLocatorScreen(onBack, list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
