package app.ui;

/**
 * Some entries nest others. progressContent shows accountLabelContent, which shows
 * twoLinesContent, and accountSelectContent shows accountNameContent.
 */
public final class SampleRegistry {
    public static final SampleRegistry INSTANCE = new SampleRegistry();
    /**
     * These fields are public and not final, so reassigning one changes what its getter and every
     * nesting content return. Each key passed to dxz must stay distinct.
     */
    public static igK<dsw, Integer, ibY> emptyContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-2145742807, false, EmptyContent.INSTANCE);
    public static igK<dsw, Integer, ibY> noOpContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1137055046, false, NoOpContent.INSTANCE);
    public static igK<dsw, Integer, ibY> blankTextContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-992864753, false, BlankTextContent.INSTANCE);
    public static igK<dsw, Integer, ibY> twoLinesContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1233890310, false, TwoLinesContent.INSTANCE);
    public static igK<dsw, Integer, ibY> accountLabelContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(243362774, false, AccountLabelContent.INSTANCE);
    public static igK<dsw, Integer, ibY> progressContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1010574490, false, ProgressContent.INSTANCE);
    public static igK<dsw, Integer, ibY> accountNameContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1226473684, false, AccountNameContent.INSTANCE);
    public static igK<dsw, Integer, ibY> accountSelectContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1033681764, false, AccountSelectContent.INSTANCE);
    public static igK<dsw, Integer, ibY> checkboxContent = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1069800019, false, CheckboxContent.INSTANCE);

    public final igK<dsw, Integer, ibY> getCheckboxContent() {
        return checkboxContent;
    }

    public final igK<dsw, Integer, ibY> getAccountSelectContent() {
        return accountSelectContent;
    }

    public final igK<dsw, Integer, ibY> getAccountNameContent() {
        return accountNameContent;
    }

    public final igK<dsw, Integer, ibY> getProgressContent() {
        return progressContent;
    }

    public final igK<dsw, Integer, ibY> getAccountLabelContent() {
        return accountLabelContent;
    }

    public final igK<dsw, Integer, ibY> getTwoLinesContent() {
        return twoLinesContent;
    }

    public final igK<dsw, Integer, ibY> getBlankTextContent() {
        return blankTextContent;
    }

    public final igK<dsw, Integer, ibY> getNoOpContent() {
        return noOpContent;
    }

    public final igK<dsw, Integer, ibY> getEmptyContent() {
        return emptyContent;
    }
}
