/*
 * Composes the dropdown's body: the optional header lambda first, then one entry per item in the
 * holder's current list. Choosing an entry runs three steps in order: the caller's selection
 * callback, holder.select, then closing the list. The items are read on each composition, so the
 * list tracks whatever getItems returns at that moment.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.u3b9u3f0;

final class CardListContent implements Function3 {
    /**
     * Optional header lambda, taken from the third composable slot of ValidatedTextFieldContent;
     * may be null.
     */
    final Function2 $text;
    final ObservableListHolder $holder;
    /**
     * Selection callback; when created with the default bit set it is the no-op
     * ignoreContentSelection.
     */
    final Function1 $onSelect;
    /**
     * The holder's expanded state, shared with the row so a selection closes the list everywhere
     * it is read.
     */
    final MutableState $expanded;
    final Function3 $itemContent;

    @Override
    public Object invoke(Object columnScope, Object obj, Object obj2) {
        content((ColumnScope) columnScope, (Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Function2 function2 = this.$text;
        // The replaceable group wraps the optional header, so the group structure is the same
        // whether $text is null or not.
        composer.startReplaceableGroup(-608769761);
        if (function2 != null) {
            function2.invoke(composer, 0);
            Unit unit = Unit.INSTANCE;
        }
        composer.endReplaceableGroup();
        Iterable iterable = (Iterable) this.$holder.getItems();
        Function1 onSelect = this.$onSelect;
        ObservableListHolder holder = this.$holder;
        MutableState expanded = this.$expanded;
        Function3 itemContent = this.$itemContent;
        // 196608 = 0b011 << 16 marks slot 5, the CardItemBody lambda, as static. 30 marks
        // arguments 1–4 as defaulted.
        for (Object item : iterable) {
            u3b9u3f0.IconCompatParcelizer(() -> selectItem(onSelect, item, holder, expanded), null, false, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(778894735, true, new CardItemBody(itemContent, item), composer, 54), composer, 196608, 30);
        }
    }

    /**
     * The caller's callback runs before holder.select, so it still sees the previous selection if
     * it reads the holder. The list closes only after both have run; if either throws, it stays
     * open.
     */
    private static final Unit selectItem(Function1 function1, Object item, ObservableListHolder holder, MutableState expanded) {
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(expanded, "");
        function1.invoke(item);
        holder.select(item);
        AccessCardScreenKt.writeExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    CardListContent(Function2 function2, ObservableListHolder observableListHolder, Function1 function1, MutableState mutableState, Function3 function3) {
        this.$text = function2;
        this.$holder = observableListHolder;
        this.$onSelect = function1;
        this.$expanded = mutableState;
        this.$itemContent = function3;
    }
}
