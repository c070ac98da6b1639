/*
 * An empty, injectable view model with no instance state.
 */
package app.ui;

import javax.inject.Inject;

public final class PlaceholderState extends BaseViewModel {

    public static final int DEFAULT_STATE = 0;

    @Inject
    public PlaceholderState() {
        // Do nothing.
    }
}
