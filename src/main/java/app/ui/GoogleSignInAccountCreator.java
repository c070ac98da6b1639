package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Uri uri = null;
        // Reading stops once the parcel position reaches end.
        int end = SafeParcelReader.cBd_(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field7 = null;
        String field9 = null;
        String field11 = null;
        long field8 = 0;
        ArrayList scopes = null;
        String field12 = null;
        int field1 = 0;
        // A repeated case number overwrites the earlier value, so only the last one counts.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.cAS_(parcel);
            switch (SafeParcelReader.MediaBrowserCompatCustomActionResultReceiver(header)) {
                case 1:
                    field1 = SafeParcelReader.cAU_(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 6:
                    // Entry 6 is parsed with Uri.CREATOR and entry 10 as a list with
                    // Scope.CREATOR. Entry 1 is an int, entry 8 is a long, and the rest are
                    // strings.
                    uri = SafeParcelReader.cAy_(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.cAX_(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 10:
                    scopes = SafeParcelReader.cAH_(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.cAC_(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.cAC_(parcel, header);
                    break;
                // Numbers outside 1 to 12 come here and set no field.
                default:
                    SafeParcelReader.cBc_(parcel, header);
                    break;
            }
        }
        SafeParcelReader.cAJ_(parcel, end);
        // Arguments follow case numbers 1 to 12 in order, so moving one shifts every later
        // argument.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
    }
}
