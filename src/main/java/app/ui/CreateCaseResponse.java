/*
 * Gson-mapped response for a newly created case, holding caseId, caseNumber and secureMessageId as
 * non-null strings in that order. It follows the Kotlin data-class shape: component accessors,
 * copy, a copy$default that fills masked arguments from an existing instance, and value-based
 * equals, hashCode and toString over all three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CreateCaseResponse {
   public static final int STABILITY = 0;
   @SerializedName(
      value = "caseId"
   )
   private final String caseId;
   @SerializedName(
      value = "caseNumber"
   )
   private final String caseNumber;
   @SerializedName(
      value = "secureMessageId"
   )
   private final String secureMessageId;

   public final String component1() {
      return this.caseId;
   }

   public final String component2() {
      return this.caseNumber;
   }

   public final String component3() {
      return this.secureMessageId;
   }

   /**
    * Applies the same null checks as the constructor, then builds a new instance; the receiver is
    * not changed.
    */
   public final CreateCaseResponse copy(String caseId, String caseNumber, String secureMessageId) {
      Intrinsics.checkNotNullParameter(caseId, "");
      Intrinsics.checkNotNullParameter(caseNumber, "");
      Intrinsics.checkNotNullParameter(secureMessageId, "");
      return new CreateCaseResponse(caseId, caseNumber, secureMessageId);
   }

   /**
    * Each mask bit keeps one field from self: bit 1 caseId, bit 2 caseNumber, bit 4
    * secureMessageId. For example, mask 5 keeps caseId and secureMessageId and takes caseNumber
    * from the argument. marker is not read.
    */
   public static CreateCaseResponse copy$default(CreateCaseResponse self, String caseId, String caseNumber, String secureMessageId, int mask, Object marker) {
      if ((mask & 1) != 0) {
         caseId = self.caseId;
      }

      if ((mask & 2) != 0) {
         caseNumber = self.caseNumber;
      }

      if ((mask & 4) != 0) {
         secureMessageId = self.secureMessageId;
      }

      return self.copy(caseId, caseNumber, secureMessageId);
   }

   @Override
   public String toString() {
      return "CreateCaseResponse(caseId=" + this.caseId + ", caseNumber=" + this.caseNumber + ", secureMessageId=" + this.secureMessageId + ")";
   }

   @Override
   public int hashCode() {
      int result = this.caseId.hashCode();
      // Combines the three hashes as (h1 * 31 + h2) * 31 + h3, so the same strings in different
      // fields usually hash differently.
      return (result * 31 + this.caseNumber.hashCode()) * 31 + this.secureMessageId.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateCaseResponse)) {
         return false;
      } else {
         CreateCaseResponse that = (CreateCaseResponse)other;
         if (!Intrinsics.areEqual(this.caseId, that.caseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.caseNumber, that.caseNumber)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.secureMessageId, that.secureMessageId);
         }
      }
   }

   public CreateCaseResponse(String caseId, String caseNumber, String secureMessageId) {
      // A null argument makes checkNotNullParameter throw before any field is assigned.
      Intrinsics.checkNotNullParameter(caseId, "");
      Intrinsics.checkNotNullParameter(caseNumber, "");
      Intrinsics.checkNotNullParameter(secureMessageId, "");
      this.caseId = caseId;
      this.caseNumber = caseNumber;
      this.secureMessageId = secureMessageId;
   }

   public final String getCaseId() {
      return this.caseId;
   }

   public final String getCaseNumber() {
      return this.caseNumber;
   }

   public final String getSecureMessageId() {
      return this.secureMessageId;
   }
}
