/*
 * Accessibility delegate that attaches a custom label to a view's click action, so accessibility
 * services announce that label for the action rather than a generic click description.
 */
package com.lansano.otpublishers.headless.UI.extensions;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.jvm.internal.Intrinsics;

public final class LabelAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final String label;

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(nodeInfo, "");
        // Super runs first so the default node info is filled in; the labelled click action is
        // then added to it, and adding an action whose id is already present replaces that entry
        // rather than listing it twice.
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // 16 is the click action id
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, this.label);
        nodeInfo.addAction(action);
    }

    public LabelAccessibilityDelegate(String labelText) {
        this.label = labelText;
    }
}
