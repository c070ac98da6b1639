package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ca.teldelor.MobileBanking.R;

/**
 * A progress spinner. It is placed over a screen's content in a container of that screen
 * (show(manager, containerId) / hide(manager)), or shown as a dialog (show(manager, tag) /
 * dismiss()). One instance may be shown and hidden again and again.
 */
public class LoadingFragment extends DialogFragment {

    private boolean showing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_overlay, container, false);
    }

    /**
     * Adds the spinner to the container; does nothing when it is already showing or there is no
     * manager.
     */
    public void show(@Nullable FragmentManager manager, @IdRes int containerId) {
        if (manager == null || showing || isAdded()) {
            return;
        }
        showing = true;
        manager.beginTransaction().add(containerId, this).commitAllowingStateLoss();
    }

    public void showIn(@Nullable FragmentManager manager, @IdRes int containerId) {
        show(manager, containerId);
    }

    /** Removes the spinner; does nothing when it is not showing or there is no manager. */
    public void hide(@Nullable FragmentManager manager) {
        if (manager == null || !showing) {
            return;
        }
        showing = false;
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public void dismiss(@Nullable FragmentManager manager) {
        hide(manager);
    }

    public void dismissFrom(@Nullable FragmentManager manager) {
        hide(manager);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        showing = false;
        if (isAdded()) {
            super.dismiss();
        }
    }

    /** True from a show until the matching hide or dismiss. */
    public boolean isShowing() {
        return showing;
    }
}
