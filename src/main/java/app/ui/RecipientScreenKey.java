/*
 * An empty, injectable view model; EditRecipientDialogFragment fetches it in onCreate.
 */
package app.ui;

import javax.inject.Inject;

public final class RecipientScreenKey extends BaseViewModel {
    public static final int STABILITY = 0;

    @Inject
    public RecipientScreenKey() {
    }
}
