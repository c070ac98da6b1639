/*
 * Writes and reads a GetServiceRequest as a SafeParcel. writeGetServiceRequest emits ids 1 to 8
 * and 10 to 15 through gEb helpers. createFromParcel reads the same ids back into locals and
 * rebuilds the object through HiddenConstructors.create, passing the values in id order. Id 9 is
 * neither written nor read, so the reader skips it like any unknown id. Fields absent from the
 * parcel keep the defaults set before the read loop.
 */
package app.ui;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.ui.gEb;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    /**
     * The int from gEb.cBg_ is handed back to gEb.cBh_ after every field is written, so those two
     * calls bracket the field writes, and any new field belongs between them. flags is forwarded
     * only to the writes for ids 6, 8, 10 and 11.
     */
    public static void writeGetServiceRequest(
            GetServiceRequest getServiceRequest, Parcel parcel, int flags
    ) {
        int headerPosition = gEb.cBg_(parcel);
        gEb.cBL_(parcel, 1, getServiceRequest.RemoteActionCompatParcelizer);
        gEb.cBL_(parcel, 2, getServiceRequest.read);
        gEb.cBL_(parcel, 3, getServiceRequest.MediaBrowserCompatCustomActionResultReceiver);
        gEb.cCe_(parcel, 4, getServiceRequest.MediaDescriptionCompat, false);
        gEb.cBH_(parcel, 5, getServiceRequest.MediaBrowserCompatMediaItem, false);
        gEb.cCi_(parcel, 6, getServiceRequest.MediaMetadataCompat, flags, false);
        gEb.cBq_(parcel, 7, getServiceRequest.MediaBrowserCompatItemReceiver, false);
        gEb.cBY_(parcel, 8, getServiceRequest.MediaBrowserCompatSearchResultReceiver, flags, false);
        gEb.cCi_(parcel, 10, getServiceRequest.MediaSessionCompatToken, flags, false);
        gEb.cCi_(parcel, 11, getServiceRequest.RatingCompat, flags, false);
        gEb.cBm_(parcel, 12, getServiceRequest.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
        gEb.cBL_(parcel, 13, getServiceRequest.MediaSessionCompatResultReceiverWrapper);
        gEb.cBm_(parcel, 14, getServiceRequest.MediaSessionCompatQueueItem);
        gEb.cCe_(parcel, 15, getServiceRequest.MediaBrowserCompatCustomActionResultReceiver(), false);
        gEb.cBh_(parcel, headerPosition);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

    /**
     * Reads fields in whatever order they appear; a repeated id overwrites the earlier value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int serviceId = 0;
        String callingPackage = null;
        IBinder binder = null;
        // Without id 6 or 10 the shared static arrays of GetServiceRequest are used, and without
        // id 7 extras is a fresh empty Bundle.
        Scope[] scopes = GetServiceRequest.IconCompatParcelizer;
        Bundle extras = new Bundle();
        Feature[] defaultFeatures = GetServiceRequest.write;
        Account account = null;
        int clientVersion = 0;
        boolean connectionless = false;

        String attributionTag = null;

        // Copied before the loop, so apiFeatures keeps the initial static array even when id 10
        // replaces defaultFeatures; only id 11 changes it.
        Feature[] apiFeatures = defaultFeatures;
        boolean requestsTelemetry = false;

        int methodInvocationCount = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 15: {
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 14: {
                    connectionless = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 13: {
                    methodInvocationCount = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 12: {
                    requestsTelemetry = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 11: {
                    apiFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                }
                case 10: {
                    defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                }
                case 8: {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                }
                case 7: {
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                }
                case 6: {
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                }
                case 5: {
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                }
                case 4: {
                    callingPackage = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 1: {
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Fails unless reading stopped exactly at end, so a wrong length is caught before the
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        GetServiceRequest getServiceRequest = HiddenConstructors.create(GetServiceRequest.class, version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, requestsTelemetry, methodInvocationCount, connectionless, attributionTag);
        return getServiceRequest;
    }
}
