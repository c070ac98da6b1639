/*
 * Singleton holder of two cached composable lambdas, one for the send-button preview and one for
 * the chat message preview. Each is created once at class load and returned by a getter.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatMessagePreviews {
    /**
     * Static initializers run in textual order, so this lambda exists before INSTANCE is assigned.
     */
    public static Function2<Composer, Integer, Unit> sendButtonLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1449898157, false, SendButtonPreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getSendButtonLambda() {
        return sendButtonLambda;
    }

    public static final ChatMessagePreviews INSTANCE = new ChatMessagePreviews();

    public static Function2<Composer, Integer, Unit> chatMessageLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1873225156, false, ChatMessagePreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getChatMessageLambda() {
        return chatMessageLambda;
    }
}
