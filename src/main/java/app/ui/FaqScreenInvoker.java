/*
 * Holds the arguments of one FaqScreen.Content call: a help item, two text styles, two background
 * colours, an alpha, a tap callback and two flag words. Each invoke replays them with a fresh
 * Composer and int, and returns whatever FaqScreen.Content returns.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.dDL;

public final class FaqScreenInvoker implements Function2 {
    public final HelpItem $helpItem;
    public final Modifier $modifier;
    public final TextStyle $questionTextStyle;
    public final TextStyle $answerTextStyle;
    public final long $backgroundColorQuestion;
    public final long $backgroundColorAnswer;
    public final dDL $placeholderTextStyle;
    public final float $alpha;
    public final Function1<HelpItem, Unit> $onTap;
    public final int $$dirty;
    public final int $$changed;

    /**
     * The positional names map as stored: j to the question background, j2 to the answer
     * background, i to changed and i2 to dirty. invoke passes changed before dirty.
     */
    public FaqScreenInvoker(HelpItem $receiver, Modifier modifier, TextStyle textStyle, TextStyle textStyle2, long j, long j2, dDL placeholderStyle, float f, Function1<HelpItem, Unit> function1, int i, int i2) {
        this.$helpItem = $receiver;
        this.$modifier = modifier;
        this.$questionTextStyle = textStyle;
        this.$answerTextStyle = textStyle2;
        this.$backgroundColorQuestion = j;
        this.$backgroundColorAnswer = j2;
        this.$placeholderTextStyle = placeholderStyle;
        this.$alpha = f;
        this.$onTap = function1;
        this.$$changed = i;
        this.$$dirty = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is cast to Integer, so a null or non-Integer value throws.
        return FaqScreen.Content(this.$helpItem, this.$modifier, this.$questionTextStyle, this.$answerTextStyle, this.$backgroundColorQuestion, this.$backgroundColorAnswer, this.$placeholderTextStyle, this.$alpha, this.$onTap, this.$$changed, this.$$dirty, (Composer) p1, ((Integer) p2).intValue());
    }
}
