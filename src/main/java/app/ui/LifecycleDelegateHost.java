/*
 * Forwards Android lifecycle calls to a LifecycleDelegate and records them while no delegate is
 * attached. Create, inflate, create-view, start and resume calls are wrapped as LifecycleAction
 * objects. With a delegate they run at once. Without one they are queued, any Bundle they carry is
 * merged into a saved copy, and the subclass's dispatch is called with the shared dispatcher.
 * Without a delegate, destroy, destroy-view, stop and pause pop queued actions from the tail
 * instead of queuing. onCreateView shows a Google Play services error view while no delegate
 * exists.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.zac;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.LinkedList;

public abstract class LifecycleDelegateHost<T extends LifecycleDelegate> {
    /**
     * Created lazily by dispatchOrQueue, so it stays null until the first action is queued without
     * a delegate.
     */
    private LinkedList actions;
    private final DelegateAction dispatcher = new LifecycleDispatcher(this);
    private LifecycleDelegate delegate;
    /**
     * Merged copy of the Bundles passed with queued actions. onSaveInstanceState returns it while
     * no delegate exists.
     */
    private Bundle savedState;

    // Drops queued actions from the tail whose state is at or above the given one.
    private final void removeActionsAtOrAbove(int n) {
        // Stops at the first tail entry below the threshold. For example, with queued states 1, 2,
        // 5, a threshold of 2 removes 5 and then 2 and keeps 1.
        while (!this.actions.isEmpty() && ((LifecycleAction) this.actions.getLast()).getState() >= n) {
            this.actions.removeLast();
        }
    }

    public static void addGooglePlayErrorView(FrameLayout frameLayout) {
        GoogleApiAvailability availabilityChecker = GoogleApiAvailability.getInstance();
        Context context = frameLayout.getContext();
        int status = availabilityChecker.isGooglePlayServicesAvailable(context);
        String description = zac.zac(context, status);
        String actionText = zac.zab(context, status);
        LinearLayout layoutContainer = new LinearLayout(frameLayout.getContext());
        // 1 is LinearLayout.VERTICAL and -2 is WRAP_CONTENT, so the text sits above the optional
        // button and both are sized to their content.
        layoutContainer.setOrientation(1);
        layoutContainer.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(layoutContainer);
        TextView descriptionText = new TextView(frameLayout.getContext());
        descriptionText.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        descriptionText.setText(description);
        layoutContainer.addView(descriptionText);
        Intent resolutionIntent = availabilityChecker.getErrorResolutionIntent(context, status, null);
        // The button appears only when the status has a resolution intent; otherwise only the
        // description is shown.
        if (resolutionIntent != null) {
            Button actionButton = new Button(context);
            actionButton.setId(android.R.id.button1);
            actionButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            actionButton.setText(actionText);
            layoutContainer.addView(actionButton);
            actionButton.setOnClickListener(new ResolutionClickListener2(context, resolutionIntent));
        }
    }

    // Runs the action now if a delegate exists, otherwise queues it and requests the delegate.
    private final void dispatchOrQueue(Bundle bundle, LifecycleAction lifecycleAction) {
        if (this.delegate != null) {
            lifecycleAction.execute(this.delegate);
            return;
        }
        if (this.actions == null) {
            this.actions = new LinkedList();
        }
        this.actions.add(lifecycleAction);
        if (bundle != null) {
            // The first Bundle is cloned into a new Bundle. Later Bundles are merged with putAll,
            // and their keys replace earlier ones.
            if (this.savedState == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        // Dispatch is requested every time an action is queued, not only the first time.
        this.dispatch(this.dispatcher);
    }

    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            // Thresholds differ per teardown call: onDestroy uses 1, onDestroyView 2, onStop 4 and
            // onPause 5. A destroy therefore discards the most queued actions.
            this.removeActionsAtOrAbove(1);
        }
    }

    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        } else {
            this.removeActionsAtOrAbove(4);
        }
    }

    public void onStart() {
        this.dispatchOrQueue(null, new StartAction(this));
    }

    public void onResume() {
        this.dispatchOrQueue(null, new ResumeAction(this));
    }

    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            this.removeActionsAtOrAbove(5);
        }
    }

    protected void addFallbackView(FrameLayout frameLayout) {
        LifecycleDelegateHost.addGooglePlayErrorView(frameLayout);
    }

    public void onCreate(Bundle bundle) {
        this.dispatchOrQueue(bundle, new CreateAction(this, bundle));
    }

    @ResultIgnorabilityUnspecified
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        this.dispatchOrQueue(bundle, new CreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
        // Checked after dispatchOrQueue, so the fallback is added only if no delegate is attached
        // by then.
        if (this.delegate == null) {
            this.addFallbackView(frameLayout);
        }
        return frameLayout;
    }

    public void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        this.dispatchOrQueue(bundle2, new InflateAction(this, activity, bundle, bundle2));
    }

    public void onSaveInstanceState(Bundle bundle) {
        // With no delegate, the merged Bundles from queued calls are written out so they survive
        // the save.
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
        } else if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }

    public void onLowMemory() {
        // Low-memory calls are neither queued nor remembered while no delegate exists.
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }

    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
        } else {
            this.removeActionsAtOrAbove(2);
        }
    }

    public T getDelegate() {
        return (T) this.delegate;
    }

    /**
     * These static hooks give other app.ui classes access to the private queue, delegate and saved
     * state.
     */
    static void clearSavedState(LifecycleDelegateHost lifecycleDelegateHost, Bundle bundle) {
        lifecycleDelegateHost.savedState = null;
    }

    static void setDelegate(LifecycleDelegateHost lifecycleDelegateHost, LifecycleDelegate lifecycleDelegate) {
        lifecycleDelegateHost.delegate = lifecycleDelegate;
    }

    static LinkedList getPendingActions(LifecycleDelegateHost lifecycleDelegateHost) {
        return lifecycleDelegateHost.actions;
    }

    static LifecycleDelegate getDelegate(LifecycleDelegateHost lifecycleDelegateHost) {
        return lifecycleDelegateHost.delegate;
    }

    /**
     * Implemented by subclasses, and receives the host's dispatcher each time an action is queued.
     */
    protected abstract void dispatch(DelegateAction<T> delegateAction);
}
