/*
 * A Parcelable record of an id and a mutable list of purpose options. Any instance rebuilt through
 * CREATOR gets its list from the field initializer, so it starts out empty and callers must fill
 * it again after unparcelling.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class PurposeCollection implements Parcelable {

    public String id;
    /**
     * This is created eagerly, so it is never null, not even on an instance made by the Parcel
     * constructor.
     */
    public ArrayList<PurposeOptionsModel> purposeOptions = new ArrayList<>();

    public static final Creator<PurposeCollection> CREATOR = new Creator<PurposeCollection>() {
        @Override
        public PurposeCollection createFromParcel(Parcel dest) {
            return new PurposeCollection(dest);
        }

        @Override
        public PurposeCollection[] newArray(int size) {
            return new PurposeCollection[size];
        }
    };

    public PurposeCollection() {}

    // Only the id is parcelled; the purpose options are not.
    public PurposeCollection(Parcel in) {
        id = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This must write exactly what the Parcel constructor reads, in the same order, which is a
        // single string here.
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
