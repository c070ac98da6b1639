package app.ui;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Holds the address screen previews: an edit label that takes a ColumnScope, one filled address
 * and one with a null address.
 */
public final class AddressPreviews {
    public static final AddressPreviews INSTANCE = new AddressPreviews();
    /**
     * Function3 because this content receives a ColumnScope before the composer and the change
     * mask.
     */
    public static Function3<ColumnScope, Composer, Integer, Unit> editLabel = (Function3) ComposableLambdaKt.composableLambdaInstance(-660602137, false, AddressPreviewsLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> filledAddress = (Function2) ComposableLambdaKt.composableLambdaInstance(550685880, false, AddressPreviewsLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> errorState = (Function2) ComposableLambdaKt.composableLambdaInstance(1771193728, false, AddressErrorPreview.INSTANCE);

    public final Function2<Composer, Integer, Unit> getErrorState() {
        return errorState;
    }

    public final Function2<Composer, Integer, Unit> getFilledAddress() {
        return filledAddress;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getEditLabel() {
        return editLabel;
    }
}
