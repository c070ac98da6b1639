/*
 * Gson-mapped creator record with non-null id and name strings. It is shaped like a Kotlin data
 * class, with component accessors, copy, a mask-driven copy$default, and equals, hashCode and
 * toString over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CreatedBy {
   public static final int STABILITY = 0;
   @SerializedName(
      value = "id"
   )
   private final String id;
   @SerializedName(
      value = "name"
   )
   private final String name;

   public final String component1() {
      return this.id;
   }

   public final String component2() {
      return this.name;
   }

   public final CreatedBy copy(String id, String name) {
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(name, "");
      return new CreatedBy(id, name);
   }

   /**
    * Mask bit 1 keeps self's id and bit 2 keeps self's name; with mask 3 both passed strings are
    * ignored and the copy equals self. marker is not read.
    */
   public static CreatedBy copy$default(CreatedBy self, String id, String name, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = self.id;
      }

      if ((mask & 2) != 0) {
         name = self.name;
      }

      return self.copy(id, name);
   }

   @Override
   public String toString() {
      return "CreatedBy(id=" + this.id + ", name=" + this.name + ")";
   }

   @Override
   public int hashCode() {
      // Mixes the two hashes with multiplier 31 over the same fields equals compares, so equal
      // objects always hash alike.
      return this.id.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreatedBy)) {
         return false;
      } else {
         CreatedBy that = (CreatedBy)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, that.name);
         }
      }
   }

   public CreatedBy(String id, String name) {
      // A null for either argument throws before assignment; copy runs the same checks before
      // constructing.
      Intrinsics.checkNotNullParameter(id, "");
      Intrinsics.checkNotNullParameter(name, "");
      this.id = id;
      this.name = name;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }
}
