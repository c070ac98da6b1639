/*
 * View model over the shared account list in CredentialStore2.INSTANCE. It saves accounts there
 * and reports whether any are stored and whether one has a given name. It keeps no state of its
 * own, so every answer reflects the store at the moment of the call.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PendingItemQueue extends BaseViewModel {
   public final void enqueue(UserAccount account) {
      Intrinsics.checkNotNullParameter(account, "");
      CredentialStore2.INSTANCE.save(account);
   }

   public final boolean hasPending() {
      // hasPending and isEmpty read the same list and always return opposite answers.
      return !CredentialStore2.INSTANCE.getAccounts().isEmpty();
   }

   public final boolean isEmpty() {
      return CredentialStore2.INSTANCE.getAccounts().isEmpty();
   }

   public final boolean containsName(String name) {
      Intrinsics.checkNotNullParameter(name, "");
      Iterable accounts = (Iterable)CredentialStore2.INSTANCE.getAccounts();
      boolean found;
      // An empty collection returns false at once, without creating an iterator.
      if (accounts instanceof Collection && ((Collection)accounts).isEmpty()) {
         found = false;
      } else {
         Iterator iterator = accounts.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               found = false;
               break;
            }

            Object next = iterator.next();
            String accountName = ((UserAccount)next).getName();
            boolean matches = false;
            // Uses null-safe equality. Because name was checked non-null, an account whose name is
            // null never matches.
            if (Intrinsics.areEqual(accountName, name)) {
               matches = true;
            }

            // Stops at the first match, so duplicate names do not change the result.
            if (matches) {
               found = true;
               break;
            }
         }
      }

      return found;
   }
}
