/*
 * Adapts an androidx Fragment to the FragmentWrapper binder interface so its state can be read and
 * changed through binder calls. Each method passes straight through to the held fragment; the
 * activity, view and resources are returned inside ObjectWrapper handles, and parent and target
 * fragments come back wrapped as SupportFragmentWrapper. View handles received from callers are
 * unwrapped, cast and null-checked before the fragment sees them.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SupportFragmentWrapper extends FragmentWrapper.FragmentWrapperStub {

    /**
     * The single fragment every call acts on, assigned once in the constructor.
     */
    private final Fragment fragment;

    private SupportFragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null fragment yields null rather than a wrapper, so getParentFragment and
     * getTargetFragment return null when the fragment has no parent or target.
     */
    public static SupportFragmentWrapper wrap(Fragment fragment) {
        if (fragment != null) {
            return new SupportFragmentWrapper(fragment);
        }
        return null;
    }

    @Override
    public final IObjectWrapper getActivity() {
        // The activity goes out inside an IObjectWrapper since an Activity cannot be written to a
        // parcel.
        return ObjectWrapper.wrap(this.fragment.getActivity());
    }

    @Override
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public final FragmentWrapper getParentFragment() {
        // Each related fragment gets its own wrapper, so a caller can walk the fragment tree one
        // binder call at a time.
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    public final IObjectWrapper getResources() {
        return ObjectWrapper.wrap(this.fragment.getResources());
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final FragmentWrapper getTargetFragment() {
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final IObjectWrapper getView() {
        return ObjectWrapper.wrap(this.fragment.getView());
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    public final void registerForContextMenu(IObjectWrapper iObjectWrapper) {
        // The handle must contain a View: the cast throws ClassCastException for any other type,
        // and checkNotNull rejects a null view before the fragment is touched.
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.registerForContextMenu(view);
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        this.fragment.setHasOptionsMenu(hasMenu);
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        this.fragment.setMenuVisibility(menuVisible);
    }

    @Override
    public final void setRetainInstance(boolean retain) {
        this.fragment.setRetainInstance(retain);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        this.fragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public final void startActivity(Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void unregisterForContextMenu(IObjectWrapper iObjectWrapper) {
        // Mirrors registerForContextMenu's unwrap, cast and null check, so the same handle that
        // registered a view can be passed here to remove it.
        View view = (View) ObjectWrapper.unwrap(iObjectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.unregisterForContextMenu(view);
    }
}
