package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.navigation.NavController;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContextUtilsKt {
    /**
     * Returns the first BaseActivity reached by walking the host's context and its base contexts.
     * Returns null if the chain ends without one, or if the host has no context.
     */
    public static final BaseActivity findBaseActivity(NavController actionHost) {
        Intrinsics.checkNotNullParameter(actionHost, "");
        // Walks the chain of wrapped base contexts
        Iterator it = SequencesKt.generateSequence(actionHost.getContext(), context -> ContextUtilsKt.unwrapContext(context)).iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Context) next) instanceof BaseActivity) {
                break;
            }
        }
        if (next instanceof BaseActivity) {
            return (BaseActivity) next;
        }
        return null;
    }

    /**
     * Returning null ends the walk, since a context that is not a ContextWrapper has no base to
     * step into.
     */
    private static final Context unwrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
    }

    /**
     * Returns false when no BaseActivity is reachable; otherwise returns the activity's own
     * up-navigation result.
     */
    public static final boolean navigateUp(NavController actionHost) {
        Intrinsics.checkNotNullParameter(actionHost, "");
        BaseActivity findBaseActivity = findBaseActivity(actionHost);
        if (findBaseActivity != null) {
            return findBaseActivity.onSupportNavigateUp();
        }
        return false;
    }
}
