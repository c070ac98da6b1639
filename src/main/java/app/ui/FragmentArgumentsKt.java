/*
 * Reads a one-shot action string and an arguments bundle from a fragment's arguments. After the
 * first successful read, the action key is removed, so later calls return null until it is set
 * again. The args bundle is left in place and can be read any number of times.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentArgumentsKt {
    public static final String getFragmentAction(Fragment fragment) {
        Bundle arguments;
        Intrinsics.checkNotNullParameter(fragment, "");
        Bundle arguments2 = fragment.getArguments();
        String string = arguments2 != null ? arguments2.getString("FRAGMENT_ACTION") : null;
        // A missing action returns null without touching the arguments bundle.
        if (string == null) {
            return null;
        }
        // The action is consumed once read
        arguments = fragment.getArguments();
        if (arguments != null) {
            arguments.remove("FRAGMENT_ACTION");
        }
        return string;
    }

    public static final Bundle getFragmentActionArgs(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments.getBundle("FRAGMENT_ACTION_ARGS");
        }
        return null;
    }
}
