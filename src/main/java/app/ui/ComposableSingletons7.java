/*
 * Holds one shared, wrapped instance of each small content lambda in this package, so screens pass
 * the same object on every composition instead of building new ones. Each static field wraps a
 * stateless INSTANCE singleton with ComposableLambdaKt.composableLambdaInstance, and each getter
 * returns its field. The lambda bodies reach one another through these getters while they compose,
 * which forms chains such as lambda8 to lambda6 to lambda5. A field's lambda therefore needs the
 * others only once it is invoked, not while the fields are being initialized.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxScope;

// Cached composable lambda instances.
public final class ComposableSingletons7 {
    /**
     * Lambda bodies call getters on this object, for example
     * ComposableSingletons7.INSTANCE.getLambda11(). The getters read static fields, so the object
     * itself carries no state.
     */
    public static final ComposableSingletons7 INSTANCE = new ComposableSingletons7();
    /**
     * The first argument is the group key, the second (false) turns tracking off, and the third is
     * the body. lambda1 and lambda2 wrap bodies that take a RowScope and draw nothing.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(736953850, false, EmptyColumnLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3) ComposableLambdaKt.composableLambdaInstance(42422293, false, EmptyColumn2Lambda.INSTANCE);
    /**
     * This body takes a BoxScope and draws nothing, whether or not the composer skips.
     */
    public static Function3<BoxScope, Composer, Integer, Unit> lambda3 = (Function3) ComposableLambdaKt.composableLambdaInstance(1363459594, false, EmptyTopBarSlotLambda.INSTANCE);
    /**
     * Function2 fields take the composer and an int only, while Function3 fields take a scope object first.
     */
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1377365071, false, EditIconLambda.INSTANCE);
    /**
     * TopNavBarTitleLambda, held as lambda6, passes this navigation button to TopBar as its fourth
     * argument.
     */
    public static Function2<Composer, Integer, Unit> lambda5 = (Function2) ComposableLambdaKt.composableLambdaInstance(2052515665, false, ToolbarNavLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda6 = (Function2) ComposableLambdaKt.composableLambdaInstance(937469690, false, TopNavBarTitleLambda.INSTANCE);
    /**
     * lambda6 and lambda7 are the top bar and the empty content slot that ScaffoldLambda passes to
     * Scaffold, and lambda8 wraps ScaffoldLambda.
     */
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda7 = (Function3) ComposableLambdaKt.composableLambdaInstance(147697971, false, EmptyBottomSlotLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1418182411, false, ScaffoldLambda.INSTANCE);
    /**
     * lambda9, lambda10 and lambda12 fill the navigation, action and footer slots of the reset-PIN
     * toolbar screen built by lambda13. lambda12 in turn draws an IconButton around lambda11, the
     * lock icon.
     */
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1552773902, false, ToolbarSubtitleLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lambda10 = (Function3) ComposableLambdaKt.composableLambdaInstance(1775936489, false, ToolbarIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1715715371, false, LockIconLambda.INSTANCE);
    public static Function3<BoxScope, Composer, Integer, Unit> lambda12 = (Function3) ComposableLambdaKt.composableLambdaInstance(-991022023, false, EmptyFooterSlotLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2) ComposableLambdaKt.composableLambdaInstance(186520134, false, ResetPinScreenLambda.INSTANCE);
    /**
     * lambda13 and lambda14 are the top bar and the empty content slot of the Scaffold in
     * lambda15.
     */
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda14 = (Function3) ComposableLambdaKt.composableLambdaInstance(1425109567, false, EmptyListSlotLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda15 = (Function2) ComposableLambdaKt.composableLambdaInstance(-147383935, false, SearchTopBarLambda.INSTANCE);
    /**
     * lambda16, the back-arrow icon, sits inside the IconButton of lambda17, which is the last
     * lambda argument of the confirmation card in lambda18.
     */
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2) ComposableLambdaKt.composableLambdaInstance(1697739525, false, CardIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda17 = (Function2) ComposableLambdaKt.composableLambdaInstance(16512545, false, SearchResultsContentLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda18 = (Function2) ComposableLambdaKt.composableLambdaInstance(-123701729, false, SubmittedCardLambda.INSTANCE);
    /**
     * lambda18 and lambda19 are the top bar and the empty content slot of the Scaffold in
     * lambda20.
     */
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda19 = (Function3) ComposableLambdaKt.composableLambdaInstance(2084082374, false, EmptyColumnScopeLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda20 = (Function2) ComposableLambdaKt.composableLambdaInstance(1539851972, false, ContentTopBarLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda21 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1425455438, false, ToolbarTitleLambda.INSTANCE);
    public static Function3<PaddingValues, Composer, Integer, Unit> lambda22 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1912867737, false, EmptyActionSlotLambda.INSTANCE);

    /**
     * Each getter returns the field's current value. The fields are not final, so a new value
     * assigned to a field is what later calls from the lambda bodies receive.
     */
    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda22() {
        return lambda22;
    }

    public final Function2<Composer, Integer, Unit> getLambda21() {
        return lambda21;
    }

    public final Function2<Composer, Integer, Unit> getLambda20() {
        return lambda20;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda19() {
        return lambda19;
    }

    public final Function2<Composer, Integer, Unit> getLambda18() {
        return lambda18;
    }

    public final Function2<Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    public final Function2<Composer, Integer, Unit> getLambda16() {
        return lambda16;
    }

    public final Function2<Composer, Integer, Unit> getLambda15() {
        return lambda15;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }

    public final Function2<Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
