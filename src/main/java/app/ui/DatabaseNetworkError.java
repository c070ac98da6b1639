/*
 * Immutable value holding an optional error message and an optional integer code, with value-based
 * equality, hashing, a string form and copying. Unlike DatabaseDeployment, both fields may be null
 * and no argument is checked, so hashCode and equals handle null explicitly. The Moshi annotation
 * turns off generated-adapter creation for the class.
 */
package app.ui;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class DatabaseNetworkError {
   private final String errorMessage;
   private final Integer errorCode;

   public DatabaseNetworkError(String errorMessage, Integer errorCode) {
      this.errorMessage = errorMessage;
      this.errorCode = errorCode;
   }

   public final String component1() {
      return errorMessage;
   }

   public final Integer component2() {
      return errorCode;
   }

   @Override
   public String toString() {
      return "DatabaseNetworkError(errorMessage=" + errorMessage + ", errorCode=" + errorCode + ")";
   }

   @Override
   public int hashCode() {
      String message = errorMessage;
      // A null field contributes 0, so an instance with both fields null hashes to 0, and a null
      // message with code 5 hashes to 0 * 31 + 5 = 5.
      int result = message == null ? 0 : message.hashCode();
      Integer code = errorCode;
      return result * 31 + (code == null ? 0 : code.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DatabaseNetworkError) {
            DatabaseNetworkError that = (DatabaseNetworkError)other;
            // Intrinsics.areEqual is null-safe, so two nulls in the same field count as equal and
            // no NullPointerException arises.
            if (Intrinsics.areEqual((Object)errorMessage, (Object)that.errorMessage) && Intrinsics.areEqual(errorCode, that.errorCode)) {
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
   public static DatabaseNetworkError copy$default(DatabaseNetworkError source, String errorMessage, Integer errorCode, int mask, Object marker) {
      if ((mask & 1) != 0) {
         errorMessage = source.errorMessage;
      }

      if ((mask & 2) != 0) {
         errorCode = source.errorCode;
      }

      return source.copy(errorMessage, errorCode);
   }

   /**
    * Accepts null for either argument and passes it through unchanged, matching the constructor.
    */
   public final DatabaseNetworkError copy(String errorMessage, Integer errorCode) {
      return new DatabaseNetworkError(errorMessage, errorCode);
   }

   public final Integer getErrorCode() {
      return errorCode;
   }

   public final String getErrorMessage() {
      return errorMessage;
   }
}
