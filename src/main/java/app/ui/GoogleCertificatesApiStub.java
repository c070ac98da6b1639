/*
 * Base for local IGoogleCertificatesApi implementations, with asInterface turning a binder into
 * that interface.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BaseStub
    implements GoogleCertificatesApi
{

    protected GoogleCertificatesApiStub()
    {
        super(null);
    }

    public static GoogleCertificatesApi asInterface(IBinder ibinder)
    {
        if(ibinder == null)
        {
            return null;
        }
        // A binder from the same process returns its local object directly and skips IPC, while
        // any other binder is wrapped in GoogleCertificatesProxy. A null binder yields null.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if(iinterface instanceof GoogleCertificatesApi)
        {
            return (GoogleCertificatesApi)iinterface;
        } else
        {
            return new GoogleCertificatesProxy(ibinder);
        }
    }
}
