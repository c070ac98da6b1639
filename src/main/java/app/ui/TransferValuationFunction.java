package app.ui;

import java.math.BigDecimal;
import java.time.ZonedDateTime;

import app.ui.dsw;
import app.ui.dzA;
import app.ui.igK;

/**
 * Holds the values fixed at creation. invoke passes them to PrepaymentScreen.render together with
 * the two arguments supplied at call time.
 */
public final class TransferValuationFunction implements igK {
    public final ObservableListHolder sourceList;
    public final ObservableListHolder targetList;
    public final TextValidatedField amountField;
    public final ZonedDateTime time;
    public final FlowResult state;
    public final BigDecimal amount;
    public final dzA modifier;
    public final int position;
    public final int count;

    public TransferValuationFunction(ObservableListHolder observableListHolder, ObservableListHolder observableListHolder2, TextValidatedField textValidatedField, ZonedDateTime zonedDateTime, FlowResult number, BigDecimal bigDecimal, dzA modifier, int i, int i2) {
        this.sourceList = observableListHolder;
        this.targetList = observableListHolder2;
        this.amountField = textValidatedField;
        this.time = zonedDateTime;
        this.state = number;
        this.amount = bigDecimal;
        this.modifier = modifier;
        this.position = i;
        this.count = i2;
    }

    /**
     * obj must be a dsw and obj2 an Integer. Any other type throws ClassCastException, and a null
     * obj2 throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return PrepaymentScreen.render(this.sourceList, this.targetList, this.amountField, this.time, this.state, this.amount, this.modifier, this.position, this.count, (dsw) obj, ((Integer) obj2).intValue());
    }
}
