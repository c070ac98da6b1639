/*
 * Rebuilds a BeginSignInResult from a parcel in SafeParcelReader layout, whose only known field,
 * id 1, holds the PendingIntent.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BeginSignInResultCreator implements Parcelable.Creator {
    public BeginSignInResultCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int size = SafeParcelReader.validateObjectHeader(in);
        PendingIntent pendingIntent = null;

        while(in.dataPosition() < size) {
            int position = SafeParcelReader.readHeader(in);
            // Any id other than 1 is skipped by its length. If id 1 appears twice the later intent
            // wins, and if it is missing the result is built with null.
            if (SafeParcelReader.getFieldId(position) != 1) {
                SafeParcelReader.skipUnknownField(in, position);
            } else {
                pendingIntent = SafeParcelReader.createParcelable(in, position, PendingIntent.CREATOR);
            }
        }

        // Throws when reading stopped anywhere other than the end offset from
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(in, size);
        return new BeginSignInResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginSignInResult[size];
    }
}
