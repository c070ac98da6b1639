/*
 * Gives a row or column scope that does its sizing and alignment work through a RowColumnDelegate.
 * The constructor builds the delegate from the ScopeState it receives. Each CameraInfoInternal
 * method is then forwarded unchanged to that delegate, so the layout behaviour comes entirely from
 * RowColumnDelegate.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * 将作用域方法委托给 {@link RowColumnDelegate} 的实现.
 */
public final class CameraInfoAdapter implements CameraInfoInternal {
    public static final int DEFAULT_INDEX = 0;
    // 行列范围代理
    private final RowColumnDelegate delegate;
    // 布局状态实例
    private final ScopeState state;

    /**
     * CameraInfoAdapter 的构造函数。
     *
     * @param state ScopeState 对象，同时用于创建代理。
     */
    public CameraInfoAdapter(ScopeState state) {
        this.state = state;
        // The delegate is built from the same ScopeState that is stored here, so the adapter and
        // its delegate read one shared state.
        this.delegate = new RowColumnDelegate(state);
    }


    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return delegate.weight(modifier, weight, fill);
    }

    @Override
    public int getChildCount() {
        return delegate.getChildCount();
    }

    @Override
    public int getIndex() {
        return delegate.getIndex();
    }

    @Override
    public Modifier sizeFraction(Modifier heightFraction, float widthFraction) {
        // The arguments go to the delegate in the order they arrive, with no check or conversion.
        return delegate.sizeFraction(heightFraction, widthFraction);
    }

    @Override
    public Modifier fill(Modifier modifier) {
        return delegate.fill(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super AlignmentLine, Integer> block) {
        return delegate.alignBy(modifier, block);
    }

    @Override
    public Modifier sizeLimit(Modifier modifier, SizeLimits limits) {
        return delegate.sizeLimit(modifier,limits);
    }

    @Override
    public Modifier align(Modifier modifier, AlignmentTokens.Alignment alignment) {
        return delegate.align(modifier, alignment);
    }

}
