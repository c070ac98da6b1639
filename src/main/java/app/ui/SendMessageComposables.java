/*
 * Provides three wrapped composables for the send-message flow: a title, a label and an error view
 * used as empty content. Each is built once at class load with its own key. The getters return the
 * current value of the non-final static field.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendMessageComposables {
    public static final SendMessageComposables INSTANCE = new SendMessageComposables();
    public static Function2<Composer, Integer, Unit> sendMessageTitle = (Function2) ComposableLambdaKt.composableLambdaInstance(-157245461, false, SendMessageTitle.INSTANCE);
    public static Function2<Composer, Integer, Unit> sendMessageLabel = (Function2) ComposableLambdaKt.composableLambdaInstance(131600648, false, SendMessageLabel.INSTANCE);
    /**
     * emptyContent shows an ACCOUNTS_NOT_FOUND error view whose callback does nothing.
     */
    public static Function2<Composer, Integer, Unit> emptyContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1077429939, false, SendMessageEmptyContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSendMessageTitle() {
        return sendMessageTitle;
    }

    public final Function2<Composer, Integer, Unit> getSendMessageLabel() {
        return sendMessageLabel;
    }

    public final Function2<Composer, Integer, Unit> getEmptyContent() {
        return emptyContent;
    }
}
