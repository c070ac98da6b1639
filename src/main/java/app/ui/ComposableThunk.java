/*
 * Captures a block and a statement so that a later no-argument call can forward both, in that
 * order, to StatementsUi.invokeLambda.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableThunk implements Function0<Unit> {
    public final Function1 $block;
    public final Statement $state;

    public ComposableThunk(Function1 function1, Statement statement) {
        this.$block = function1;
        this.$state = statement;
    }

    @Override
    public final Unit invoke() {
        // The cast to int keeps only the low 32 bits of the current millisecond time.
        return (Unit) StatementsUi.invokeLambda(new Object[]{this.$block, this.$state}, 1024343894, -1024343890, (int) System.currentTimeMillis());
    }
}
