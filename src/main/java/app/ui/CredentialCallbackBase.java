package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

/**
 * Receives the credential service's replies over Binder under this interface descriptor (the
 * library's stub sits in a package Java can't name).
 */
public abstract class CredentialCallbackBase extends BinderStub2 implements CredentialCallbacks {

    public CredentialCallbackBase() {
        super("com.google.android.gms.auth.api.credentials.internal.ICredentialsCallbacks");
    }

    @Override
    protected final boolean onTransactInner(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                Status status = (Status) ParcelUtils3.readParcelable(data, Status.CREATOR);
                Credential credential = (Credential) ParcelUtils3.readParcelable(data, Credential.CREATOR);
                ParcelUtils3.checkEnd(data);
                onCredentialResult(status, credential);
                break;
            }
            case 2: {
                Status status = (Status) ParcelUtils3.readParcelable(data, Status.CREATOR);
                ParcelUtils3.checkEnd(data);
                onStatusResult(status);
                break;
            }
            case 3: {
                Status status = (Status) ParcelUtils3.readParcelable(data, Status.CREATOR);
                String str = data.readString();
                ParcelUtils3.checkEnd(data);
                onGeneratedResult(status, str);
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
