/*
 * Pairs an ApiKey2 with a Feature as a value object, with equality, hashing and the string form
 * all built from both fields through Equality. Static getters let other code read each field.
 */
package app.ui;

import com.google.android.gms.common.Feature;

final class ApiKey {
   private final ApiKey2 apiKey;
   private final Feature feature;

   @Override
   public final boolean equals(final Object other) {
      // A null argument also fails here, so it returns false. Two keys are equal only when both
      // the key and the feature match under Equality.equal.
      if (other != null && other instanceof ApiKey) {
         ApiKey otherKey = (ApiKey)other;
         boolean equal;

         if (Equality.equal(this.apiKey, otherKey.apiKey) && Equality.equal(this.feature, otherKey.feature)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Equality.hash(this.apiKey, this.feature);
   }

   @Override
   public final String toString() {
      return Equality.toStringHelper(this).add("key", this.apiKey).add("feature", this.feature).toString();
   }

   static ApiKey2 getApiKey(final ApiKey key) {
      return key.apiKey;
   }

   static Feature getFeature(final ApiKey key) {
      return key.feature;
   }

   ApiKey(ApiKey2 apiKey, Feature feature, PlaceholderHolder placeholder) {
      this.apiKey = apiKey;
      this.feature = feature;
   }
}
