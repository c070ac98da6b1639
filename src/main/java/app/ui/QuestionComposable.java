/*
 * Draws one fixed FAQ entry through FaqScreen.FaqItem: a HelpItem titled Question, with a fixed
 * body text and true, coloured from ThemeTokens. The single INSTANCE backs the question lambda in
 * PageComposables.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class QuestionComposable implements Function2<Composer, Integer, Unit> {
    public static final QuestionComposable INSTANCE = new QuestionComposable();

    QuestionComposable() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Question(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Question(Composer $composer, int $changed) {
        // Draws unless the flags masked with 11 equal 2 and the composer allows skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            HelpItem help = new HelpItem("Question", "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.", true);
            // The function argument, Question$lambda$0, only checks that its HelpItem is non-null
            // and returns Unit. So whatever FaqItem invokes it for changes nothing here.
            FaqScreen.FaqItem(help, null, ColorHelper.textColor(ThemeTokens.INSTANCE.getTokens($composer, ThemeTokens.$stable)), ThemeTokens.INSTANCE.getTokens($composer, ThemeTokens.$stable).getBackground(), ThemeTokens.INSTANCE.getTheme($composer, ThemeTokens.$stable).getTextColor(), 0L, null, 0.0f, QuestionComposable::Question$lambda$0, $composer, 100663296, 226);
            return;
        }
        $composer.skipToGroupEnd();
    }

    private static final Unit Question$lambda$0(HelpItem it) {
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
