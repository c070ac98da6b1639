package app.ui;

import androidx.fragment.app.Fragment;

import ca.teldelor.MobileBanking.fragments.abm.AbmLocatorFragment;

import java.util.List;

import app.ui.dsw;
import app.ui.dun;
import app.ui.duz;
import app.ui.enN;
import app.ui.ibY;
import app.ui.igv;
import app.ui.ihA;

public final class AbmLocatorScreenKt {
    /**
     * Hosts AbmLocatorFragment in a FragmentHost and passes the filter list and onBack into it.
     */
    public static final void AbmLocatorScreen(final igv<ibY> onBack, final List<String> list, dsw composer, final int i) {
        ihA.IconCompatParcelizer(onBack, "");
        ihA.IconCompatParcelizer(list, "");
        dsw startRestartGroup = composer.IconCompatParcelizer(-2012917153);
        FragmentHostKt.FragmentHost(null, (fragmentTransaction, containerId) -> addAbmLocatorFragment(list, onBack, fragmentTransaction, (int) containerId), startRestartGroup, 0, 1);
        duz endRestartGroup = startRestartGroup.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        // A null restart group means no re-run lambda is registered.
        if (endRestartGroup != null) {
            endRestartGroup.IconCompatParcelizer((restartComposer, changed) -> AbmLocatorScreen$lambda$1(onBack, list, i, restartComposer, (int) changed));
        }
    }

    private static final ibY addAbmLocatorFragment(List list, igv onBack, enN fragmentTransaction, int i) {
        ihA.IconCompatParcelizer(list, "");
        ihA.IconCompatParcelizer(onBack, "");
        ihA.IconCompatParcelizer(fragmentTransaction, "");
        // The second argument is null, so only the filter list is passed to the fragment.
        AbmLocatorFragment newInstance = AbmLocatorFragment.newInstance(list, null);
        ihA.write(newInstance, "");
        // Set before the fragment goes into the transaction with container id i.
        newInstance.onBack = onBack;
        fragmentTransaction.write(i, (Fragment) newInstance);
        return ibY.INSTANCE;
    }

    // Re-runs the screen when its restart scope is invalidated
    private static final ibY AbmLocatorScreen$lambda$1(igv onBack, List list, int i, dsw composer, int i2) {
        ihA.IconCompatParcelizer(onBack, "");
        ihA.IconCompatParcelizer(list, "");
        // Sets bit 0 of the caller's flags before the re-run; for example, 64 becomes 65.
        AbmLocatorScreen(onBack, list, composer, dun.MediaBrowserCompatCustomActionResultReceiver(i | 1));
        return ibY.INSTANCE;
    }
}
