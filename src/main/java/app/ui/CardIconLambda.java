package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;


final class CardIconLambda implements Function2<Composer, Integer, Unit> {
    public static final CardIconLambda INSTANCE = new CardIconLambda();

    CardIconLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon is an image vector rather than a drawable id, unlike the edit and lock icons.
            JavaCompose.Icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), null, composer, 48);
        }
    }
}
