package app.ui;

/**
 * create() always returns the shared factory, but get() builds a new RecipientDialogKey on every
 * call.
 */
public final class RecipientDialogKeyFactory implements InstanceFactory<RecipientDialogKey> {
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
