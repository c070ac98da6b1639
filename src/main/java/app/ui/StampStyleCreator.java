/*
 * Rebuilds a StampStyle from a SafeParcelable parcel whose only recognised field, id 2, is a
 * binder. The object is then created through HiddenConstructors.createExact with a single IBinder
 * parameter type.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StampStyle;

public final class StampStyleCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      IBinder binder = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Every other field id is skipped. If field 2 appears twice, the last binder read wins;
         // if it never appears, binder stays null.
         if(SafeParcelReader.getFieldId(header) != 2) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            binder = SafeParcelReader.readIBinder(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return HiddenConstructors.createExact(StampStyle.class, new Class<?>[]{IBinder.class}, binder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StampStyle[size];
   }
}
