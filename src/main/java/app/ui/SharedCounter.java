/*
 * Adapts Counter.getCount() to a Supplier: get delegates to getValue, which boxes the static count
 * as an Integer.
 */
package app.ui;

public final class SharedCounter implements Supplier {
    public static int getCount() {
        return Counter.getCount();
    }

    public static SharedCounter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, when this class is first
     * initialized.
     */
    static final class InstanceHolder {
        private static final SharedCounter INSTANCE = new SharedCounter();

        private InstanceHolder() {}
    }

    @Override
    public Object get() {
        return getValue();
    }

    public Integer getValue() {
        return getCount();
    }
}
