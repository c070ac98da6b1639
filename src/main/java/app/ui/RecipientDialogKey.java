/*
 * An empty view model whose no-argument constructor Dagger can inject.
 */
package app.ui;

import javax.inject.Inject;

public final class RecipientDialogKey extends BaseViewModel {
    public static final int STABILITY = 0;

    @Inject
    public RecipientDialogKey() {
    }
}
