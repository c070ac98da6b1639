/*
 * Implements GoogleCertificatesApi by writing each call into a Parcel from newRequestParcel and
 * sending it through transactAndRead under the method's own code. The codes are 5 for verify, 6
 * for query, 7 for allowlist, 8 for get and 9 for signature. ParcelHelper2 decodes the reply, and
 * each method recycles the reply Parcel before returning the decoded value.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleCertificatesProxy extends RemoteProxy implements GoogleCertificatesApi {
   GoogleCertificatesProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }

   @Override
   public final zzq getCertificate(zzo query) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper2.writeParcelable(data, query);
      // data now refers to the reply Parcel, so the recycle call below acts on the reply.
      data = this.transactAndRead(8, data);
      // The zzq is read with its own CREATOR. The helper's result is cast back to zzq.
      zzq result = (zzq) ParcelHelper2.createParcelable(data, zzq.CREATOR);
      data.recycle();
      return result;
   }

   @Override
   public final boolean isAllowlisted() throws RemoteException {
      // The request carries only the interface header, with no arguments.
      Parcel reply = this.transactAndRead(7, this.newRequestParcel());
      boolean result = ParcelHelper2.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final boolean isSignatureValid() throws RemoteException {
      Parcel reply = this.transactAndRead(9, this.newRequestParcel());
      boolean result = ParcelHelper2.readBoolean(reply);
      reply.recycle();
      return result;
   }

   @Override
   public final zzq queryCertificate(zzo query) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper2.writeParcelable(data, query);
      data = this.transactAndRead(6, data);
      zzq result = (zzq) ParcelHelper2.createParcelable(data, zzq.CREATOR);
      data.recycle();
      return result;
   }

   @Override
   public final boolean verifyCertificate(zzs query, IObjectWrapper wrapper) throws RemoteException {
      Parcel data = this.newRequestParcel();
      ParcelHelper2.writeParcelable(data, query);
      // The write order is the wire order: the parcelable query first, then the wrapper as a
      // strong binder interface.
      ParcelHelper2.writeStrongInterface(data, wrapper);
      data = this.transactAndRead(5, data);
      boolean result = ParcelHelper2.readBoolean(data);
      data.recycle();
      return result;
   }
}
