package app.ui;

import android.os.IInterface;

/**
 * Binder handle through which a service reads the signed-in account; sign-in code passes it on
 * to the sign-in service and the service broker.
 */
public interface AccountAccessor extends IInterface {
}
