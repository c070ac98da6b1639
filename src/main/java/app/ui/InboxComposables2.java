/*
 * Holds the inbox screens' shared composable lambdas. Each one is built once during class
 * initialization by wrapping a singleton renderer in composableLambdaInstance with a fixed key and
 * tracking off. Callers read them through the INSTANCE getters. The static fields are not final,
 * so a getter returns whatever was last assigned rather than the first wrapper. The Function2
 * entries take only composer and flags, and the Category entries also receive the item to label.
 */
package app.ui;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InboxComposables2 {
    public static final InboxComposables2 INSTANCE = new InboxComposables2();
    /**
     * The integer is the group key given to the wrapper, and each field here uses a different one.
     */
    public static Function2<Composer, Integer, Unit> inboxComposeHintText = (Function2) ComposableLambdaKt.composableLambdaInstance(-737106621, false, InboxComposeHintText.INSTANCE);
    /**
     * gotItButton takes a RowScope scope as its first argument, unlike the plain Function2 fields
     * beside it.
     */
    public static Function3<RowScope, Composer, Integer, Unit> gotItButton = (Function3) ComposableLambdaKt.composableLambdaInstance(-1575226860, false, GotItButton.INSTANCE);
    public static Function2<Composer, Integer, Unit> autoReplyDialog = (Function2) ComposableLambdaKt.composableLambdaInstance(-330525581, false, AutoReplyDialog.INSTANCE);
    public static Function2<Composer, Integer, Unit> inboxErrorDialog = (Function2) ComposableLambdaKt.composableLambdaInstance(-103442057, false, InboxErrorDialog.INSTANCE);
    /**
     * The three Category lambdas have the same rendering body but are separate instances with
     * separate keys, so each field can be reassigned on its own.
     */
    public static Function3<Category, Composer, Integer, Unit> inboxTitleText = (Function3) ComposableLambdaKt.composableLambdaInstance(587018015, false, InboxTitleText.INSTANCE);
    public static Function3<Category, Composer, Integer, Unit> messageListItemText = (Function3) ComposableLambdaKt.composableLambdaInstance(788189384, false, MessageListItemText.INSTANCE);
    public static Function3<Category, Composer, Integer, Unit> inboxBodyText = (Function3) ComposableLambdaKt.composableLambdaInstance(-1483278361, false, InboxBodyText.INSTANCE);
    /**
     * inboxContentColumn lays out two sample MessageBubble items in a column.
     */
    public static Function2<Composer, Integer, Unit> inboxContentColumn = (Function2) ComposableLambdaKt.composableLambdaInstance(-969683754, false, InboxContentColumn.INSTANCE);

    public final Function2<Composer, Integer, Unit> getInboxContentColumn() {
        return inboxContentColumn;
    }

    public final Function3<Category, Composer, Integer, Unit> getInboxBodyText() {
        return inboxBodyText;
    }

    public final Function3<Category, Composer, Integer, Unit> getMessageListItemText() {
        return messageListItemText;
    }

    public final Function3<Category, Composer, Integer, Unit> getInboxTitleText() {
        return inboxTitleText;
    }

    public final Function2<Composer, Integer, Unit> getInboxErrorDialog() {
        return inboxErrorDialog;
    }

    public final Function2<Composer, Integer, Unit> getAutoReplyDialog() {
        return autoReplyDialog;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getGotItButton() {
        return gotItButton;
    }

    public final Function2<Composer, Integer, Unit> getInboxComposeHintText() {
        return inboxComposeHintText;
    }
}
