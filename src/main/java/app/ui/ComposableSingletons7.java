package app.ui;

import app.ui.dsw;
import app.ui.dxz;
import app.ui.ibY;
import app.ui.igK;
import app.ui.igO;
import app.ui.u1a8u399;
import app.ui.u248u458;
import app.ui.u406u582;

// Cached composable lambda instances.
public final class ComposableSingletons7 {
    /**
     * The instance only carries the getters. Each getter reads a static field, so every caller
     * receives the same lambda objects.
     */
    public static final ComposableSingletons7 INSTANCE = new ComposableSingletons7();
    /**
     * Fields are set in textual order, but no entry reads another while it is built; the
     * getLambdaN cross-references run only when content is drawn. Each wrapper call gets a
     * different integer and false. A cast throws ClassCastException during class initialisation if
     * the returned object lacks the field's type.
     */
    public static igO<u248u458, dsw, Integer, ibY> lambda1 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(736953850, false, EmptyColumnLambda.INSTANCE);
    public static igO<u248u458, dsw, Integer, ibY> lambda2 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(42422293, false, EmptyColumn2Lambda.INSTANCE);
    public static igO<u406u582, dsw, Integer, ibY> lambda3 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(1363459594, false, EmptyTopBarSlotLambda.INSTANCE);
    /**
     * igK fields take the composer and an int only, while igO fields take a scope object first.
     */
    public static igK<dsw, Integer, ibY> lambda4 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1377365071, false, EditIconLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda5 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(2052515665, false, ToolbarNavLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda6 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(937469690, false, TopNavBarTitleLambda.INSTANCE);
    public static igO<u1a8u399, dsw, Integer, ibY> lambda7 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(147697971, false, EmptyBottomSlotLambda.INSTANCE);
    /**
     * lambda8 draws lambda6 and lambda7, and lambda6 in turn draws lambda5.
     */
    public static igK<dsw, Integer, ibY> lambda8 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1418182411, false, ScaffoldLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda9 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1552773902, false, ToolbarSubtitleLambda.INSTANCE);
    public static igO<u248u458, dsw, Integer, ibY> lambda10 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(1775936489, false, ToolbarIconLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda11 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1715715371, false, LockIconLambda.INSTANCE);
    public static igO<u406u582, dsw, Integer, ibY> lambda12 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(-991022023, false, EmptyFooterSlotLambda.INSTANCE);
    /**
     * lambda13 draws lambda9, lambda10 and lambda12, and lambda12 draws lambda11. lambda15 draws
     * lambda13 and lambda14.
     */
    public static igK<dsw, Integer, ibY> lambda13 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(186520134, false, ResetPinScreenLambda.INSTANCE);
    public static igO<u1a8u399, dsw, Integer, ibY> lambda14 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(1425109567, false, EmptyListSlotLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda15 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-147383935, false, SearchTopBarLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda16 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1697739525, false, CardIconLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda17 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(16512545, false, SearchResultsContentLambda.INSTANCE);
    /**
     * lambda20 draws lambda18 and lambda19. lambda18 draws lambda17, which draws lambda16.
     */
    public static igK<dsw, Integer, ibY> lambda18 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-123701729, false, SubmittedCardLambda.INSTANCE);
    public static igO<u1a8u399, dsw, Integer, ibY> lambda19 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(2084082374, false, EmptyColumnScopeLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda20 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(1539851972, false, ContentTopBarLambda.INSTANCE);
    public static igK<dsw, Integer, ibY> lambda21 = (igK) dxz.MediaBrowserCompatCustomActionResultReceiver(-1425455438, false, ToolbarTitleLambda.INSTANCE);
    public static igO<u1a8u399, dsw, Integer, ibY> lambda22 = (igO) dxz.MediaBrowserCompatCustomActionResultReceiver(-1912867737, false, EmptyActionSlotLambda.INSTANCE);

    /**
     * The fields are not final, and each getter reads its field on every call, so reassigning a
     * field changes what later content receives.
     */
    public final igK<dsw, Integer, ibY> getLambda9() {
        return lambda9;
    }

    public final igK<dsw, Integer, ibY> getLambda8() {
        return lambda8;
    }

    public final igO<u1a8u399, dsw, Integer, ibY> getLambda7() {
        return lambda7;
    }

    public final igK<dsw, Integer, ibY> getLambda6() {
        return lambda6;
    }

    public final igK<dsw, Integer, ibY> getLambda5() {
        return lambda5;
    }

    public final igK<dsw, Integer, ibY> getLambda4() {
        return lambda4;
    }

    public final igO<u406u582, dsw, Integer, ibY> getLambda3() {
        return lambda3;
    }

    public final igO<u1a8u399, dsw, Integer, ibY> getLambda22() {
        return lambda22;
    }

    public final igK<dsw, Integer, ibY> getLambda21() {
        return lambda21;
    }

    public final igK<dsw, Integer, ibY> getLambda20() {
        return lambda20;
    }

    public final igO<u248u458, dsw, Integer, ibY> getLambda2() {
        return lambda2;
    }

    public final igO<u1a8u399, dsw, Integer, ibY> getLambda19() {
        return lambda19;
    }

    public final igK<dsw, Integer, ibY> getLambda18() {
        return lambda18;
    }

    public final igK<dsw, Integer, ibY> getLambda17() {
        return lambda17;
    }

    public final igK<dsw, Integer, ibY> getLambda16() {
        return lambda16;
    }

    public final igK<dsw, Integer, ibY> getLambda15() {
        return lambda15;
    }

    public final igO<u1a8u399, dsw, Integer, ibY> getLambda14() {
        return lambda14;
    }

    public final igK<dsw, Integer, ibY> getLambda13() {
        return lambda13;
    }

    public final igO<u406u582, dsw, Integer, ibY> getLambda12() {
        return lambda12;
    }

    public final igK<dsw, Integer, ibY> getLambda11() {
        return lambda11;
    }

    public final igO<u248u458, dsw, Integer, ibY> getLambda10() {
        return lambda10;
    }

    public final igO<u248u458, dsw, Integer, ibY> getLambda1() {
        return lambda1;
    }
}
