/*
 * Client-side proxy for the auth manager service. Each method writes its arguments into a fresh
 * request parcel, sends it over the wrapped IBinder with that method's own transaction code
 * through transactAndRead, reads one parcelable from the reply with ParcelUtils2, and recycles the
 * reply. The write order and the codes must match what the remote side reads, or the call decodes
 * the wrong data.
 */
package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

public final class AuthManagerServiceProxy extends RemoteProxy implements AuthManagerService {

     AuthManagerServiceProxy(IBinder binder) {
          // This descriptor must equal the one AuthManagerServiceStub uses, since asInterface
          // looks up local implementations by it.
          super(binder, "com.google.android.auth.IAuthManagerService");
     }

     @Override
     public final Bundle getTokenInfo(String authenticatorName) throws RemoteException {
          Parcel parcel = newRequestParcel();
          parcel.writeString(authenticatorName);
          // 8 is this call's transaction code; changing it sends the request to a different remote
          // method.
          Parcel parcel2 = transactAndRead(8, parcel);
          Bundle bundle = ParcelUtils2.readParcelable(parcel2, Bundle.CREATOR);
          // The reply is recycled only after the Bundle has been read out of it.
          parcel2.recycle();
          return bundle;
     }

     @Override
     public final Bundle getAccountOptions(String packageName, Bundle options) throws RemoteException {
          Parcel parcel = newRequestParcel();
          parcel.writeString(packageName);
          ParcelUtils2.writeParcelable(parcel, options);
          Parcel parcel2 = transactAndRead(2, parcel);
          Bundle bundle = ParcelUtils2.readParcelable(parcel2, Bundle.CREATOR);
          parcel2.recycle();
          return bundle;
     }

     @Override
     public final AccountChangeEventsResponse getAccountChangeEvents(AccountChangeEventsRequest accountChangeEventsRequest) throws RemoteException {
          Parcel parcel = newRequestParcel();
          ParcelUtils2.writeParcelable(parcel, accountChangeEventsRequest);
          Parcel parcel2 = transactAndRead(3, parcel);
          AccountChangeEventsResponse accountChangeEventsResponse = ParcelUtils2.readParcelable(parcel2, AccountChangeEventsResponse.CREATOR);
          parcel2.recycle();
          return accountChangeEventsResponse;
      }

     @Override
     public final Bundle getAuthTokenBundle(Account account, String authToken, Bundle authTokenOptions) throws RemoteException {
          Parcel parcel = newRequestParcel();
          // The account, the token string and the options go in this order, and the receiving side
          // must read them in the same order.
          ParcelUtils2.writeParcelable(parcel, account);
          parcel.writeString(authToken);
          ParcelUtils2.writeParcelable(parcel, authTokenOptions);
          Parcel parcel2 = transactAndRead(5, parcel);
          Bundle bundle = ParcelUtils2.readParcelable(parcel2, Bundle.CREATOR);
          parcel2.recycle();
          return bundle;
     }

     @Override
     public final Bundle getAccountData(Account account) throws RemoteException {
          Parcel parcel = newRequestParcel();
          ParcelUtils2.writeParcelable(parcel, account);
          Parcel parcel2 = transactAndRead(7, parcel);
          Bundle bundle = ParcelUtils2.readParcelable(parcel2, Bundle.CREATOR);
          parcel2.recycle();
          return bundle;
     }
}
