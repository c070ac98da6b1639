/*
 * Injectable view model whose only content is a zero DEFAULT_VALUE constant.
 */
package app.ui;

import javax.inject.Inject;

public final class DefaultFormConfig extends BaseViewModel {

    @Inject
    public DefaultFormConfig() {
    }

    public static final int DEFAULT_VALUE = 0;
}
