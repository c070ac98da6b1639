/*
 * Holds one composable lambda per result screen. Each is built once in the static initializer by
 * wrapping a screen singleton with composableLambdaInstance under its own integer key. Callers
 * reach the lambdas through getters on INSTANCE. ErrorScreen and FormSuccessScreen read the email
 * and empty entries to fill a PageScreen slot, so screens are composed from one another through
 * this holder.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultScreens {
    public static final ResultScreens INSTANCE = new ResultScreens();
    /**
     * Each of the eight keys differs from the others, so a new screen added here needs a key of
     * its own. The false argument is the same for every entry.
     */
    public static Function2<Composer, Integer, Unit> htmlDemo = (Function2) ComposableLambdaKt.composableLambdaInstance(-34150380, false, HtmlDemoScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> feedbackThanks = (Function2) ComposableLambdaKt.composableLambdaInstance(960032158, false, FeedbackThanksScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> email = (Function2) ComposableLambdaKt.composableLambdaInstance(-759137022, false, EmailScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> error = (Function2) ComposableLambdaKt.composableLambdaInstance(-2030541409, false, ErrorScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> empty = (Function2) ComposableLambdaKt.composableLambdaInstance(545256707, false, EmptyScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> formSuccess = (Function2) ComposableLambdaKt.composableLambdaInstance(-726147680, false, FormSuccessScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> profileCreated = (Function2) ComposableLambdaKt.composableLambdaInstance(578246049, false, ProfileCreatedScreen.INSTANCE);
    public static Function2<Composer, Integer, Unit> transferSent = (Function2) ComposableLambdaKt.composableLambdaInstance(1882639778, false, TransferSentScreen.INSTANCE);

    /**
     * The getters return whatever the public static field holds at call time, because the fields
     * are not final and can be reassigned.
     */
    public final Function2<Composer, Integer, Unit> getTransferSent() {
        return transferSent;
    }

    public final Function2<Composer, Integer, Unit> getProfileCreated() {
        return profileCreated;
    }

    public final Function2<Composer, Integer, Unit> getFormSuccess() {
        return formSuccess;
    }

    public final Function2<Composer, Integer, Unit> getEmpty() {
        return empty;
    }

    public final Function2<Composer, Integer, Unit> getError() {
        return error;
    }

    public final Function2<Composer, Integer, Unit> getEmail() {
        return email;
    }

    public final Function2<Composer, Integer, Unit> getFeedbackThanks() {
        return feedbackThanks;
    }

    public final Function2<Composer, Integer, Unit> getHtmlDemo() {
        return htmlDemo;
    }
}
