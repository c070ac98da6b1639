/*
 * Three preview lambdas, each built once in the static initializer and exposed through a getter,
 * each rendering one piece of the statement-preferences UI. The first draws the title row from
 * StatementPreferencesContent with a string resource as its text. The second draws
 * StatementPreferences with a sample email address. The third draws the paperless disclaimer from
 * a converted string resource. Each lambda applies the usual skip test first and composes only
 * when its flags report a change or skipping is not allowed.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StatementPreviews {
    public static final StatementPreviews INSTANCE = new StatementPreviews();
    public static Function2<Composer, Integer, Unit> statementPreferencesTitle;
    public static Function2<Composer, Integer, Unit> testEmailPreview;
    public static Function2<Composer, Integer, Unit> paperlessDisclaimer;

    public final Function2<Composer, Integer, Unit> getPaperlessDisclaimer() {
        return paperlessDisclaimer;
    }

    public final Function2<Composer, Integer, Unit> getTestEmailPreview() {
        return testEmailPreview;
    }

    public final Function2<Composer, Integer, Unit> getStatementPreferencesTitle() {
        return statementPreferencesTitle;
    }

    static {
        statementPreferencesTitle = (Function2)ComposableLambdaKt.composableLambdaInstance(-222463886, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                this.content((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changed) {
                // The body runs unless the low bit is clear and the state bits report no change;
                // 11 masks those bits and 2 means unchanged.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passing null with defaults 1 sends StatementPreferencesContent down its
                    // defaulted-modifier path, so it uses Modifier.Companion. changed 0 leaves the
                    // title to be compared by the Composer.
                    StatementPreferencesContentKt.StatementPreferencesContent(null, StringResources.stringResource(ca.teldelor.MobileBanking.R.string.statement_preferences_title, composer, 0), composer, 0, 1);
                }

            }
        });
        testEmailPreview = (Function2)ComposableLambdaKt.composableLambdaInstance(-883793802, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                this.content((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The address is fixed sample data used only by this preview.
                    StatementPreferencesKt.StatementPreferences("test@mail.example", null, composer, 6, 2);
                }

            }
        });
        paperlessDisclaimer = (Function2)ComposableLambdaKt.composableLambdaInstance(-1551348217, false, new Function2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                this.content((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The disclaimer text comes from a string resource with an empty
                    // format-argument array and is converted by SpannedTextConverter before
                    // StatementPreferencesDisclaimer draws it.
                    StatementPreferencesKt.StatementPreferencesDisclaimer(SpannedTextConverter.stringResource(ca.teldelor.MobileBanking.R.string.paperless_disclaimer_body, new Object[0], composer, 64), composer, 0);
                }

            }
        });
    }
}
