/*
 * Reads typed extras from Bundle and Intent objects, calling the class-taking getter on API 33 and
 * later and the older untyped getter below it, then casting the result to the caller's type T. It
 * also passes an action event back to its host only after the host's registry accepts it. The
 * helpers share no state and need no call order.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BundleExtras {
    
    /**
     * Calls host.read only when the host has a receiver and that receiver's dispatch returns
     * non-null for the event's action id; otherwise the event is dropped without any signal.
     */
    public static final void forwardIfRegistered(ActionHost host, ActionEvent event) {
        // A null host or event throws here, before the registry is looked up.
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(event, "");
        
        // Only forward the event when the host's registry knows the action
        ActionRegistry registry = host.getReceiver();
        if (registry != null && registry.dispatch(event.getActionId()) != null) {
            host.read(event);
        }
    }
    
    public static final <T extends Serializable> T getBundleSerializable(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(str, "");
        Serializable serializable;
        // SDK 33 is Android 13, where the class-taking getters were added; on SDK 32, for example,
        // the else branch runs instead.
        if (Build.VERSION.SDK_INT >= 33) {
            Intrinsics.reifiedOperationMarker(4, "T");
            serializable = bundle.getSerializable(str, Serializable.class);
        } else {
            serializable = bundle.getSerializable(str);
            Intrinsics.reifiedOperationMarker(2, "T");
        }
        // A missing key gives null; the cast to T is not checked here, so a value's type is only
        // checked where the caller uses it as T.
        return (T) serializable;
    }
    
    public static final <T extends Parcelable> T getBundleParcelable(Bundle bundle, String str) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(str, "");
        if (Build.VERSION.SDK_INT >= 33) {
            Intrinsics.reifiedOperationMarker(4, "T");
            return (T) bundle.getParcelable(str, Parcelable.class);
        } else {
            T t = (T) bundle.getParcelable(str);
            Intrinsics.reifiedOperationMarker(2, "T");
            return t;
        }
    }
    
    /**
     * Same version split as the Bundle helpers, but reads from the Intent's extras.
     */
    public static final <T extends Serializable> T getIntentSerializable(Intent intent, String str) {
        Intrinsics.checkNotNullParameter(intent, "");
        Intrinsics.checkNotNullParameter(str, "");
        Serializable serializable;
        if (Build.VERSION.SDK_INT >= 33) {
            Intrinsics.reifiedOperationMarker(4, "T");
            serializable = intent.getSerializableExtra(str, Serializable.class);
        } else {
            serializable = (T) intent.getSerializableExtra(str);
            Intrinsics.reifiedOperationMarker(2, "T");
        }
        return (T) serializable;
    }
    
    public static final <T extends Parcelable> T getIntentParcelable(Intent intent, String str) {
        Intrinsics.checkNotNullParameter(intent, "");
        Intrinsics.checkNotNullParameter(str, "");
        if (Build.VERSION.SDK_INT >= 33) {
            Intrinsics.reifiedOperationMarker(4, "T");
            return (T) intent.getParcelableExtra(str, Parcelable.class);
        } else {
            T t = (T) intent.getParcelableExtra(str);
            Intrinsics.reifiedOperationMarker(2, "T");
            return t;
        }
    }
}
