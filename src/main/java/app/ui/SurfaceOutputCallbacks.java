package app.ui;

import android.view.Surface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 表面输出回调接口。
 *
 * <p>用于为表面（Surface）注册状态变化的监听器。
 */
public interface SurfaceOutputCallbacks {

    /**
     * 设置表面改变监听器。
     *
     * @param surface  表面对象
     * @param listener 表面改变监听器，参数为表面和两个整数值
     */
    void setOnSurfaceChanged(Surface surface, Function3<? super Surface, ? super Integer, ? super Integer, Unit> listener);

    /**
     * 设置表面销毁监听器。
     *
     * @param surface  表面对象
     * @param listener 表面销毁监听器，参数为表面
     */
    void setOnSurfaceDestroyed(Surface surface, Function1<? super Surface, Unit> listener);

}
