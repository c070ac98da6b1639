/*
 * Defines a binder interface that exposes a fragment's getters, setters and activity-launch calls
 * across a binder, together with a stub that turns incoming transactions back into calls on a
 * local implementation. Callers obtain an instance through asInterface, which returns an object in
 * the same process directly or a proxy otherwise. The stub's dispatchTransaction decodes each call
 * by its numeric code, invokes the matching abstract method and writes the result into the reply.
 * Activities, views, resources and related fragments travel as IObjectWrapper or FragmentWrapper
 * binders rather than as the objects themselves.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Every method declares RemoteException because a call through a proxy crosses a binder and can
 * fail; the shown local implementations override these methods without declaring it.
 */
public interface FragmentWrapper extends IInterface {
    IObjectWrapper getActivity() throws RemoteException;

    Bundle getArguments() throws RemoteException;

    int getId() throws RemoteException;

    FragmentWrapper getParentFragment() throws RemoteException;

    IObjectWrapper getResources() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    String getTag() throws RemoteException;

    FragmentWrapper getTargetFragment() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    IObjectWrapper getView() throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    boolean isHidden() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void registerForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    void setMenuVisibility(boolean menuVisible) throws RemoteException;

    void setRetainInstance(boolean retain) throws RemoteException;

    void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException;

    void startActivity(Intent intent) throws RemoteException;

    void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

    void unregisterForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * Server-side base: subclasses supply the 26 interface methods, and this class maps
     * transaction codes 2 to 27 onto them in the order they are declared, getActivity at 2 through
     * unregisterForContextMenu at 27. The calling side must use the same numbers, so reordering or
     * inserting a code changes what every existing caller invokes.
     */
    public static abstract class FragmentWrapperStub extends BaseStub implements FragmentWrapper {
        public FragmentWrapperStub() {
            // This descriptor string is the key asInterface looks up on the binder, so the two
            // strings must match exactly or local lookups never succeed.
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        /**
         * A null binder yields null. If the binder's local interface is already a FragmentWrapper,
         * that object is returned and calls skip all marshalling; any other binder, such as one
         * from another process whose local lookup gives null, is wrapped in FragmentWrapperProxy.
         */
        public static FragmentWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (queryLocalInterface instanceof FragmentWrapper) {
                return (FragmentWrapper) queryLocalInterface;
            }
            return new FragmentWrapperProxy(iBinder);
        }

        // Dispatches an incoming binder call to the matching method by transaction code.
        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case follows one pattern: read arguments from data in the order the caller
            // wrote them, run the method, write the no-exception marker, then write any result.
            // Code 1 and anything above 27 fall to the default.
            switch (code) {
                case 2: {
                    IObjectWrapper activity = getActivity();
                    // The no-exception marker must come before the result, because the reading
                    // side checks for an exception header before it reads any payload.
                    reply.writeNoException();
                    ParcelHelper2.writeStrongInterface(reply, activity);
                    return true;
                }
                case 3: {
                    Bundle arguments = getArguments();
                    reply.writeNoException();
                    // The bundle is written as a parcelable, so the reply carries a serialized
                    // copy rather than a live reference to the fragment's arguments.
                    ParcelHelper2.writeParcelable(reply, arguments);
                    return true;
                }
                case 4: {
                    int id = getId();
                    reply.writeNoException();
                    reply.writeInt(id);
                    return true;
                }
                case 5: {
                    FragmentWrapper parentFragment = getParentFragment();
                    reply.writeNoException();
                    ParcelHelper2.writeStrongInterface(reply, parentFragment);
                    // When the wrapped fragment has no parent, the shown wrappers return null
                    // here, and that null is passed to writeStrongInterface as is.
                    return true;
                }
                case 6: {
                    IObjectWrapper resources = getResources();
                    reply.writeNoException();
                    ParcelHelper2.writeStrongInterface(reply, resources);
                    return true;
                }
                case 7: {
                    // Booleans travel as an int, 1 for true and 0 for false; a fragment with
                    // retain-instance enabled replies with 1.
                    int retainInstance = getRetainInstance() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(retainInstance);
                    return true;
                }
                case 8: {
                    String tag = getTag();
                    reply.writeNoException();
                    // Parcel.writeString accepts null, so a fragment without a tag replies with a
                    // null string.
                    reply.writeString(tag);
                    return true;
                }
                case 9: {
                    FragmentWrapper targetFragment = getTargetFragment();
                    reply.writeNoException();
                    ParcelHelper2.writeStrongInterface(reply, targetFragment);
                    return true;
                }
                case 10: {
                    int targetRequestCode = getTargetRequestCode();
                    reply.writeNoException();
                    reply.writeInt(targetRequestCode);
                    return true;
                }
                case 11: {
                    int userVisibleHint = getUserVisibleHint() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(userVisibleHint);
                    return true;
                }
                case 12: {
                    IObjectWrapper view = getView();
                    reply.writeNoException();
                    ParcelHelper2.writeStrongInterface(reply, view);
                    return true;
                }
                case 13: {
                    int isAdded = isAdded() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(isAdded);
                    return true;
                }
                case 14: {
                    int isDetached = isDetached() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(isDetached);
                    return true;
                }
                case 15: {
                    int isHidden = isHidden() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(isHidden);
                    return true;
                }
                case 16: {
                    int isInLayout = isInLayout() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(isInLayout);
                    return true;
                }
                case 17: {
                    int isRemoving = isRemoving() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(isRemoving);
                    return true;
                }
                case 18: {
                    int isResumed = isResumed() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(isResumed);
                    return true;
                }
                case 19: {
                    int isVisible = isVisible() ? 1 : 0;
                    reply.writeNoException();
                    int unusedFlags = ParcelHelper2.flags;
                    reply.writeInt(isVisible);
                    return true;
                }
                case 20: {
                    // The argument arrives as a strong binder and is turned back into an
                    // IObjectWrapper; a null binder gives a null wrapper.
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    // This check runs after every expected argument has been read and before the
                    // method is called, so it applies to whatever data remains past them.
                    ParcelHelper2.enforceNoDataAvail(data);
                    registerForContextMenu(wrapper);
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    // The flag is decoded with ParcelHelper2.readBoolean; setters return nothing,
                    // so the reply holds only the no-exception marker.
                    boolean value = ParcelHelper2.readBoolean(data);
                    ParcelHelper2.enforceNoDataAvail(data);
                    setHasOptionsMenu(value);
                    reply.writeNoException();
                    return true;
                }
                case 22: {
                    boolean value = ParcelHelper2.readBoolean(data);
                    ParcelHelper2.enforceNoDataAvail(data);
                    setMenuVisibility(value);
                    reply.writeNoException();
                    return true;
                }
                case 23: {
                    boolean value = ParcelHelper2.readBoolean(data);
                    ParcelHelper2.enforceNoDataAvail(data);
                    setRetainInstance(value);
                    reply.writeNoException();
                    return true;
                }
                case 24: {
                    boolean value = ParcelHelper2.readBoolean(data);
                    ParcelHelper2.enforceNoDataAvail(data);
                    setUserVisibleHint(value);
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    // The Intent is rebuilt from the parcel with Intent.CREATOR, so the activity
                    // is started with a copy of what the caller sent.
                    Intent intent = (Intent) ParcelHelper2.readParcelable(data, Intent.CREATOR);
                    ParcelHelper2.enforceNoDataAvail(data);
                    startActivity(intent);
                    reply.writeNoException();
                    return true;
                }
                case 26: {
                    Intent intent = (Intent) ParcelHelper2.readParcelable(data, Intent.CREATOR);
                    // The request code is read after the Intent because that is the order the
                    // arguments were packed; reading them the other way round would misread both.
                    int requestCode = data.readInt();
                    ParcelHelper2.enforceNoDataAvail(data);
                    startActivityForResult(intent, requestCode);
                    reply.writeNoException();
                    return true;
                }
                case 27: {
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    ParcelHelper2.enforceNoDataAvail(data);
                    unregisterForContextMenu(wrapper);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Returning false reports the code as not handled by this stub.
                    return false;
            }
        }
    }
}
