package app.ui;

public final class ContactPreferenceSample {
    public static final ContactPreferenceSample INSTANCE = new ContactPreferenceSample();
    /**
     * Key -1717965869 differs from every other key passed to dxz in these files; keep it unique.
     */
    public static igK<dsw, Integer, ibY> lambda = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1717965869, false, ContactPreferenceContent.INSTANCE);

    public final igK<dsw, Integer, ibY> getLambda() {
        return lambda;
    }
}
