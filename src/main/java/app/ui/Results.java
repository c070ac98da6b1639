package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The contents of PageScreenKt's six previews (FirstScreen to SixthScreen): a page with a title, then
 * with a subtitle, and with one or two buttons.
 */
public final class Results {
    public static final Results INSTANCE = new Results();

    private static Function2<Composer, Integer, Unit> page(CharSequence subtitle, CharSequence primary, CharSequence secondary, boolean filled) {
        int defaults = 0xFAF & ~(subtitle != null ? 0x20 : 0) & ~(primary != null ? 0x100 : 0) & ~(secondary != null ? 0x400 : 0) & ~(filled ? 0 : 2);
        return (composer, changed) -> {
            PageScreenKt.PageScreen(null, false, 0L, null, (c, f) -> Unit.INSTANCE, subtitle, "Page title", null, primary, null, secondary, null, composer, 0, 0, defaults);
            return Unit.INSTANCE;
        };
    }

    public final Function2<Composer, Integer, Unit> getFirst() {
        return page(null, null, null, true);
    }

    public final Function2<Composer, Integer, Unit> getSecond() {
        return page("Subtitle", null, null, true);
    }

    public final Function2<Composer, Integer, Unit> getThird() {
        return page("Subtitle", "Continue", null, true);
    }

    public final Function2<Composer, Integer, Unit> getFourth() {
        return page("Subtitle", "Continue", "Cancel", true);
    }

    public final Function2<Composer, Integer, Unit> getFifth() {
        return page(null, "Continue", "Cancel", true);
    }

    public final Function2<Composer, Integer, Unit> getSixth() {
        return page("Subtitle", "Continue", "Cancel", false);
    }
}
