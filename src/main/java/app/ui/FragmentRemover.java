package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disposal result of the host's effect. It finds the fragment by the saved container id, so it
 * removes whatever currently occupies that container.
 */
public final class FragmentRemover implements DisposableEffectResult {
    final FragmentManager manager;
    final MutableIntState viewId;

    public FragmentRemover(FragmentManager manager, MutableIntState viewId) {
        this.manager = manager;
        this.viewId = viewId;
    }

    // Removes the fragment hosted in the container unless the manager's state is already saved.
    @Override
    public void dispose() {
        Fragment fragment;
        FragmentManager fragmentManager = this.manager;
        if (fragmentManager != null) {
            fragment = fragmentManager.findFragmentById(FragmentHostKt.getId(this.viewId));
        } else {
            fragment = null;
        }
        // Committing after the state is saved throws IllegalStateException. Skipping leaves the
        // fragment in the saved state for restore.
        if (fragment != null && !this.manager.isStateSaved()) {
            FragmentTransaction transaction = this.manager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "");
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}
