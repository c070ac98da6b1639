/*
 * Supplies FactoryProduct objects through Dagger's Factory interface: create, newProduct and
 * createProduct each return a new FactoryProduct, while getInstance returns one shared factory.
 */
package app.ui;

import dagger.internal.Factory;

public final class SharedFactory implements Factory {

    private static final SharedFactory instance = new SharedFactory();

    @Override
    public Object create() {
        return newProduct();
    }

    public FactoryProduct newProduct() {
        return new FactoryProduct();
    }

    public static SharedFactory getInstance() {
        return instance;
    }

    public static FactoryProduct createProduct() {
        return new FactoryProduct();
    }
}
