package app.ui;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the values fixed at creation. invoke passes them to PrepaymentScreen (its changed flags forced, its defaults as given), with
 * the two arguments supplied at call time.
 */
public final class TransferValuationFunction implements Function2 {
    public final ObservableListHolder sourceList;
    public final ObservableListHolder targetList;
    public final TextValidatedField amountField;
    public final ZonedDateTime time;
    public final FlowResult state;
    public final BigDecimal amount;
    public final Modifier modifier;
    public final int position;
    public final int count;

    public TransferValuationFunction(ObservableListHolder observableListHolder, ObservableListHolder observableListHolder2, TextValidatedField textValidatedField, ZonedDateTime zonedDateTime, FlowResult number, BigDecimal bigDecimal, Modifier modifier, int position, int count) {
        this.sourceList = observableListHolder;
        this.targetList = observableListHolder2;
        this.amountField = textValidatedField;
        this.time = zonedDateTime;
        this.state = number;
        this.amount = bigDecimal;
        this.modifier = modifier;
        this.position = position;
        this.count = count;
    }

    /**
     * composer must be a Composer and changed an Integer. Any other type throws ClassCastException, and a null
     * changed throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        PrepaymentScreenKt.PrepaymentScreen(this.sourceList, this.targetList, this.amountField, this.time, this.state, this.amount, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.position | 1), this.count);
        return Unit.INSTANCE;
    }
}
