/*
 * Rebuilds a zat object from a safe-parcel. createFromParcel reads fields 1 to 4 by id until it
 * reaches the object's end offset, then hands the decoded values to HiddenConstructors.create.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package app.ui;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class AccountInfoCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Returns the offset where this object's data ends. The loop below must stop there so that
        // it does not consume fields belonging to the enclosing parcel.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        Account account = null;
        int k = 0;
        GoogleSignInAccount googlesigninaccount = null;
        // Fields may arrive in any order, and a field that never appears keeps its default of 0 or
        // null.
        while(parcel.dataPosition() < i) 
        {
            int l = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(l))
            {
            case 1:
                j = SafeParcelReader.readInt(parcel, l);
                break;

            case 2:
                account = SafeParcelReader.createParcelable(parcel, l, Account.CREATOR);
                break;

            case 3:
                k = SafeParcelReader.readInt(parcel, l);
                break;

            case 4:
                googlesigninaccount = SafeParcelReader.createParcelable(parcel, l, GoogleSignInAccount.CREATOR);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, i);
        return HiddenConstructors.create(zat.class, j, account, k, googlesigninaccount);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new zat[i];
    }
}
