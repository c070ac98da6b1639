/*
 * Base for in-process implementations of the auth manager service, plus the lookup that gives
 * callers either such an implementation or a proxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AuthManagerServiceStub extends AuthBinderStub implements AuthManagerService {
     public static AuthManagerService asInterface(IBinder iBinder) {
          if (iBinder == null) {
               return null;
          }
          IInterface queryLocalInterface = iBinder
                  .queryLocalInterface("com.google.android.auth.IAuthManagerService");
          // A same-process implementation is returned as is and called without marshaling; any
          // other binder is wrapped in an AuthManagerServiceProxy, and null gives null.
          if (queryLocalInterface instanceof AuthManagerService) {
               return (AuthManagerService) queryLocalInterface;
          }
          return new AuthManagerServiceProxy(iBinder);
     }

     protected AuthManagerServiceStub() {
          super("com.google.android.auth.IAuthManagerService");
     }
}
