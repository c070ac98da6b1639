/*
 * Caches five composable lambdas for the live-chat UI, each wrapping a singleton content object:
 * dismiss text, relaunch text, close button, and chat-head previews with the toggle off and on.
 * Each is built once at class load with its own fixed key and tracking turned off, then returned
 * by a getter. Callers therefore share the same lambda instance across compositions. INSTANCE is
 * assigned last, after all the lambda fields.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveChatComposables {
    /**
     * Shows the same string that the close button uses as its label.
     */
    public static Function2<Composer, Integer, Unit> dismissChatTextLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            6556446, false, DismissChatTextContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getDismissChatTextLambda() {
        return dismissChatTextLambda;
    }

    public static Function2<Composer, Integer, Unit> relaunchTextLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1900890332, false, RelaunchTextContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getRelaunchTextLambda() {
        return relaunchTextLambda;
    }

    /**
     * Icon-only content; its text appears as a content description, not as visible text.
     */
    public static Function2<Composer, Integer, Unit> closeButtonLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -599791906, false, CloseButtonContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getCloseButtonLambda() {
        return closeButtonLambda;
    }

    /**
     * The two toggle previews differ only in the boolean they pass to ChatHead.
     */
    public static Function2<Composer, Integer, Unit> toggleOffPreviewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -849653038, false, ToggleOffPreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getToggleOffPreviewLambda() {
        return toggleOffPreviewLambda;
    }

    public static Function2<Composer, Integer, Unit> toggleOnPreviewLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1981373763, false, ToggleOnPreviewContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getToggleOnPreviewLambda() {
        return toggleOnPreviewLambda;
    }

    public static final LiveChatComposables INSTANCE = new LiveChatComposables();
}
