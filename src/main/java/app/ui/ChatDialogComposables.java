/*
 * Holds five composable lambdas, four for the end-chat and minimize-chat dialogs and one for a
 * chat screen preview. Each is created once at class load by wrapping a singleton Function2 in
 * composableLambdaInstance, and the getters hand out those shared static instances.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatDialogComposables {
    public static final ChatDialogComposables INSTANCE = new ChatDialogComposables();
    /**
     * The first argument is the group key Compose uses to tell these lambdas apart, so each field
     * has its own value.
     */
    public static Function2<Composer, Integer, Unit> endChatDialogTitle = (Function2) ComposableLambdaKt.composableLambdaInstance(2083993905, false, EndChatDialogTitle.INSTANCE);
    public static Function2<Composer, Integer, Unit> endChatDialogBody = (Function2) ComposableLambdaKt.composableLambdaInstance(-1434725837, false, EndChatDialogBody.INSTANCE);
    public static Function2<Composer, Integer, Unit> minimizeChatDialogTitle = (Function2) ComposableLambdaKt.composableLambdaInstance(-88871000, false, MinimizeChatDialogTitle.INSTANCE);
    public static Function2<Composer, Integer, Unit> minimizeChatDialogBody = (Function2) ComposableLambdaKt.composableLambdaInstance(-1439281110, false, MinimizeChatDialogBody.INSTANCE);
    public static Function2<Composer, Integer, Unit> chatScreenPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(957355311, false, ChatScreenPreview.INSTANCE);

    /**
     * Getters read the static fields at call time; because the fields are public and not final, a
     * reassignment made elsewhere shows up here.
     */
    public final Function2<Composer, Integer, Unit> getChatScreenPreview() {
        return chatScreenPreview;
    }

    public final Function2<Composer, Integer, Unit> getMinimizeChatDialogBody() {
        return minimizeChatDialogBody;
    }

    public final Function2<Composer, Integer, Unit> getMinimizeChatDialogTitle() {
        return minimizeChatDialogTitle;
    }

    public final Function2<Composer, Integer, Unit> getEndChatDialogBody() {
        return endChatDialogBody;
    }

    public final Function2<Composer, Integer, Unit> getEndChatDialogTitle() {
        return endChatDialogTitle;
    }
}
