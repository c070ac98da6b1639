/*
 * Dagger factory for RecipientDialogKey. create() returns one shared, stateless instance, while
 * get() and newInstance() build a new key on every call.
 */
package app.ui;

import dagger.internal.Factory;

public final class RecipientDialogKeyFactory implements Factory<RecipientDialogKey> {
    private static final RecipientDialogKeyFactory INSTANCE = new RecipientDialogKeyFactory();

    @Override
    public RecipientDialogKey get() {
        return newInstance();
    }

    public static RecipientDialogKeyFactory create() {
        return INSTANCE;
    }

    public static RecipientDialogKey newInstance() {
        return new RecipientDialogKey();
    }
}
