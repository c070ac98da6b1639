package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentDialogsKt {
    /**
     * Dismisses every BaseFragment here and, recursively, in all child managers. The
     * state-loss variant still works after state is saved.
     */
    public static final void dismissAllDialogs(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "");
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).dismissAllowingStateLoss();
            }
            // Children are searched for every fragment, dialog or not.
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "");
            dismissAllDialogs(childFragmentManager);
        }
    }
}
