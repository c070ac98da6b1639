/*
 * Immutable value pairing two non-null strings, a developer name and an organization id, with
 * value-based equality, hashing, a string form and copying. The constructor and copy both reject
 * null arguments through Intrinsics, so every instance holds two non-null fields, which lets
 * hashCode and equals call into the fields without null checks. copy$default fills the unchosen
 * arguments from an existing instance before handing off to copy.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseDeployment {
   private final String developerName;
   private final String organizationId;

   /**
    * Throws on a null argument before either field is assigned, so no instance is built from a
    * null.
    */
   public DatabaseDeployment(String developerName, String organizationId) {
      Intrinsics.checkNotNullParameter(developerName, "");
      Intrinsics.checkNotNullParameter(organizationId, "");
      this.developerName = developerName;
      this.organizationId = organizationId;
   }

   public final String component1() {
      return this.developerName;
   }

   public final String component2() {
      return this.organizationId;
   }

   @Override
   public String toString() {
      return "DatabaseDeployment(developerName=" + this.developerName + ", organizationId=" + this.organizationId + ")";
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes as the developerName hash times 31 plus the organizationId
      // hash, using the same two fields that equals compares.
      return this.developerName.hashCode() * 31 + this.organizationId.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DatabaseDeployment) {
            DatabaseDeployment that = (DatabaseDeployment)other;
            if (Intrinsics.areEqual((Object)this.developerName, (Object)that.developerName) && Intrinsics.areEqual((Object)this.organizationId, (Object)that.organizationId)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   // Fills in the current values for the arguments whose bit is set in mask.
   public static DatabaseDeployment copy$default(DatabaseDeployment source, String developerName, String organizationId, int mask, Object marker) {
      // Example: mask 1 with organizationId "b" yields a copy holding the source's developer name
      // and "b"; mask 3 yields a copy equal to the source.
      if ((mask & 1) != 0) {
         developerName = source.developerName;
      }

      if ((mask & 2) != 0) {
         organizationId = source.organizationId;
      }

      return source.copy(developerName, organizationId);
   }

   public final DatabaseDeployment copy(String developerName, String organizationId) {
      Intrinsics.checkNotNullParameter(developerName, "");
      Intrinsics.checkNotNullParameter(organizationId, "");
      return new DatabaseDeployment(developerName, organizationId);
   }

   public final String getOrganizationId() {
      return this.organizationId;
   }

   public final String getDeveloperName() {
      return this.developerName;
   }
}
