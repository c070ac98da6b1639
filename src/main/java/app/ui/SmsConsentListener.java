/*
 * Binder-capable callback interface that receives a Status and a boolean approval flag; it may
 * throw RemoteException.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface SmsConsentListener extends IInterface {
   void onConsentResult(Status status, boolean userApproved) throws RemoteException;
}
