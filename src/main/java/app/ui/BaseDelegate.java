/*
 * Marker interface adding nothing to IInterface, shared by binder delegates.
 */
package app.ui;

import android.os.IInterface;

public interface BaseDelegate extends IInterface {
}
