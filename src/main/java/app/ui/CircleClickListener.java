/*
 * Callback contract reporting a click on a circle, passing that circle's CircleDelegate.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface CircleClickListener extends IInterface {
    void onCircleClick(CircleDelegate circleDelegate) throws RemoteException;
}
