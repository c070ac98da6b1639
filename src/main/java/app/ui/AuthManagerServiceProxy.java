package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;

/**
 * Client side for remote binders. Each method writes its arguments, sends a fixed transaction code
 * and reads one parcelable back.
 */
public final class AuthManagerServiceProxy extends BinderProxyBase2 implements AuthManagerService {

     AuthManagerServiceProxy(IBinder binder) {
          super(binder, "com.google.android.auth.IAuthManagerService");
     }

     @Override
     public final Bundle getTokenInfo(String authenticatorName) throws RemoteException {
          Parcel parcel = obtainParcel();
          parcel.writeString(authenticatorName);
          // Codes must match the service side. Codes 1, 4 and 6 are not sent by this proxy.
          Parcel parcel2 = transact(8, parcel);
          Bundle bundle = AuthParcelUtil.readParcelable(parcel2, Bundle.CREATOR);
          // Recycled only after reading, because the returned bundle is built from this reply's
          // data.
          parcel2.recycle();
          return bundle;
     }

     @Override
     public final Bundle getAccountOptions(String packageName, Bundle options) throws RemoteException {
          Parcel parcel = obtainParcel();
          parcel.writeString(packageName);
          AuthParcelUtil.writeParcelable(parcel, options);
          Parcel parcel2 = transact(2, parcel);
          Bundle bundle = AuthParcelUtil.readParcelable(parcel2, Bundle.CREATOR);
          parcel2.recycle();
          return bundle;
     }

     @Override
     public final AccountChangeEventsResponse getAccountChangeEvents(AccountChangeEventsRequest accountChangeEventsRequest) throws RemoteException {
          Parcel parcel = obtainParcel();
          AuthParcelUtil.writeParcelable(parcel, accountChangeEventsRequest);
          Parcel parcel2 = transact(3, parcel);
          AccountChangeEventsResponse accountChangeEventsResponse = AuthParcelUtil.readParcelable(parcel2, AccountChangeEventsResponse.CREATOR);
          parcel2.recycle();
          return accountChangeEventsResponse;
      }

     @Override
     public final Bundle getAuthTokenBundle(Account account, String authToken, Bundle authTokenOptions) throws RemoteException {
          Parcel parcel = obtainParcel();
          // The write order is account, token, options, and it must match the order the service
          // reads them.
          AuthParcelUtil.writeParcelable(parcel, account);
          parcel.writeString(authToken);
          AuthParcelUtil.writeParcelable(parcel, authTokenOptions);
          Parcel parcel2 = transact(5, parcel);
          Bundle bundle = AuthParcelUtil.readParcelable(parcel2, Bundle.CREATOR);
          parcel2.recycle();
          return bundle;
     }

     @Override
     public final Bundle getAccountData(Account account) throws RemoteException {
          Parcel parcel = obtainParcel();
          AuthParcelUtil.writeParcelable(parcel, account);
          Parcel parcel2 = transact(7, parcel);
          Bundle bundle = AuthParcelUtil.readParcelable(parcel2, Bundle.CREATOR);
          parcel2.recycle();
          return bundle;
     }
}
