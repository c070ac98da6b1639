/*
 * Declares the binder operations of a certificate service: two lookups from zzo to zzq, a check on
 * a zzs plus an object wrapper, and two boolean queries without arguments.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface GoogleCertificatesApi extends IInterface {
   zzq getCertificate(zzo query) throws RemoteException;

   zzq queryCertificate(zzo query) throws RemoteException;

   boolean verifyCertificate(zzs query, IObjectWrapper wrapper) throws RemoteException;

   boolean isAllowlisted() throws RemoteException;

   boolean isSignatureValid() throws RemoteException;
}
