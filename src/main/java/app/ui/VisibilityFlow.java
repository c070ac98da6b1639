/*
 * Keeps one app-wide boolean visibility state as a Kotlin StateFlow that starts hidden. Writers
 * call the suspending show or hide, which emit true or false, and readers collect getVisible().
 */
package app.ui;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@Singleton
public final class VisibilityFlow {
    public static final int BUFFER_SIZE = 8;
    private final MutableStateFlow<Boolean> mutableVisible;
    /**
     * This is the same object as mutableVisible, typed as StateFlow so outside code can only read
     * it.
     */
    private final StateFlow<Boolean> visible;

    @Inject
    public VisibilityFlow() {
        MutableStateFlow<Boolean> MutableStateFlow = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
        this.mutableVisible = MutableStateFlow;
        this.visible = MutableStateFlow;
    }

    public final StateFlow<Boolean> getVisible() {
        return this.visible;
    }

    public final Object show(Continuation<? super Unit> continuation) {
        Object emit = this.mutableVisible.emit(Boxing.boxBoolean(true), continuation);
        // Returns the suspension marker if emit suspended, or Unit otherwise; showing twice
        // notifies no one the second time, because a StateFlow ignores a value equal to its
        // current one.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    public final Object hide(Continuation<? super Unit> continuation) {
        Object emit = this.mutableVisible.emit(Boxing.boxBoolean(false), continuation);
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

}
