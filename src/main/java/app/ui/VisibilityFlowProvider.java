/*
 * Dagger factory for VisibilityFlow: get() and newVisibilityFlow() each build a new instance, and
 * the stateless factory itself is shared through getInstance().
 */
package app.ui;

import dagger.internal.Factory;

public final class VisibilityFlowProvider implements Factory<VisibilityFlow> {
    private static final VisibilityFlowProvider INSTANCE = new VisibilityFlowProvider();

    @Override
    public VisibilityFlow get() {
        return createVisibilityFlow();
    }

    public VisibilityFlow createVisibilityFlow() {
        return new VisibilityFlow();
    }

    public static VisibilityFlowProvider getInstance() {
        return INSTANCE;
    }

    public static VisibilityFlow newVisibilityFlow() {
        return new VisibilityFlow();
    }
}
