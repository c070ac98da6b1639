/*
 * Lets a Kotlin Function1 be registered as a LiveData Observer. onChanged forwards each value to
 * the function and ignores the Unit it returns.
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * Adapts a Kotlin function to an Observer
 */
final class LiveDataObserverWrapper<T> implements Observer<T>, FunctionAdapter {
	private final Function1<T, Unit> function;

	@Override
	public final void onChanged(T value) {
		this.function.invoke(value);
	}

	@Override
	public final int hashCode() {
		// hashCode and equals both use the wrapped function, so two wrappers around the same
		// function count as the same observer.
		return getFunctionDelegate().hashCode();
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return function;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof Observer && obj instanceof FunctionAdapter) {
			return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}


	LiveDataObserverWrapper(Function1<T, Unit> function) {
		super();
		// A null function is rejected when the wrapper is built, before it can be registered.
		Intrinsics.checkNotNullParameter(function, "");
		this.function = function;
	}
}
