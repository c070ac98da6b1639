/*
 * Registers four shared composable lambdas for card screens: the manage-cards, pay-time and
 * envelope icons, and a preview of an open card. Each wraps a singleton render class through
 * composableLambdaInstance during static initialization and is read through its getter. Calling a
 * lambda with a composer and flags forwards them to that class's render method.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardComposables {
    public static final CardComposables INSTANCE = new CardComposables();
    /**
     * These fields are static and not final, so reassigning one replaces the lambda that its
     * getter returns to all callers.
     */
    public static Function2<Composer, Integer, Unit> manageCardsIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(1747797258, false, ManageCardsIcon.INSTANCE);
    public static Function2<Composer, Integer, Unit> payTimeIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-928006591, false, PayTimeIcon.INSTANCE);
    public static Function2<Composer, Integer, Unit> envelopeIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-664309566, false, EnvelopeIcon.INSTANCE);
    public static Function2<Composer, Integer, Unit> openCardPreview = (Function2) ComposableLambdaKt.composableLambdaInstance(-431080602, false, OpenCardPreview.INSTANCE);

    public final Function2<Composer, Integer, Unit> getManageCardsIcon() {
        return manageCardsIcon;
    }

    public final Function2<Composer, Integer, Unit> getPayTimeIcon() {
        return payTimeIcon;
    }

    public final Function2<Composer, Integer, Unit> getEnvelopeIcon() {
        return envelopeIcon;
    }

    public final Function2<Composer, Integer, Unit> getOpenCardPreview() {
        return openCardPreview;
    }
}
