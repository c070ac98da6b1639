/*
 * Holds an Action together with the Page it happened on, as an immutable pair. The pair supports
 * value equality, hashing, a readable string form, a copy with either part replaced, and
 * positional accessors. Both parts are checked non-null when the pair is built and when it is
 * copied.
 */
package app.ui;

import com.teldelor.mobile.sdk.secure.events.Action;
import com.teldelor.mobile.sdk.secure.events.Page;
import kotlin.jvm.internal.Intrinsics;

public final class ActionOnPage {
   private final Action action;
   private final Page page;

   public ActionOnPage(Action action, Page page) {
      Intrinsics.checkNotNullParameter(action, "");
      Intrinsics.checkNotNullParameter(page, "");
      this.action = action;
      this.page = page;
   }

   public final Action getAction() {
      return this.action;
   }

   public final Page getPage() {
      return this.page;
   }

   public String toString() {
      return "ActionOnPage(action=" + this.action + ", page=" + this.page + ")";
   }

   public int hashCode() {
      // Combines the two hashes as action times 31 plus page, so equal pairs hash alike. Both
      // fields are non-null, so no null guard is needed.
      return this.action.hashCode() * 31 + this.page.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionOnPage)) {
         return false;
      } else {
         ActionOnPage that = (ActionOnPage)other;
         if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
         } else {
            // Actions are compared with equals but pages by reference, so two Page objects that
            // are distinct instances make the pairs unequal.
            return this.page == that.page;
         }
      }
   }

   public final ActionOnPage copy(Action action, Page page) {
      Intrinsics.checkNotNullParameter(action, "");
      Intrinsics.checkNotNullParameter(page, "");
      return new ActionOnPage(action, page);
   }

   public final Action component1() {
      return this.action;
   }

   public final Page component2() {
      return this.page;
   }

   /**
    * Bit 1 of mask keeps the original action and bit 2 keeps the original page. For example, mask
    * 3 ignores both arguments and returns an equal copy. The marker argument is never read.
    */
   public static ActionOnPage copy$default(ActionOnPage original, Action action, Page page, int mask, Object marker) {
      if ((mask & 1) != 0) {
         action = original.action;
      }

      if ((mask & 2) != 0) {
         page = original.page;
      }

      return original.copy(action, page);
   }
}
