/*
 * Builds a zzb request from one interval, which must be set and be non-negative before build;
 * every other constructor argument is fixed.
 */
package app.ui;

import com.google.android.gms.location.zzb;
import com.google.android.gms.common.internal.Preconditions;

public final class LocationRequestBuilder {
  // Long.MIN_VALUE marks the interval as not yet set.
  private long intervalMillis = Long.MIN_VALUE;
  
  public final LocationRequestBuilder setIntervalMillis(long intervalMillis) {
    Preconditions.checkArgument((intervalMillis >= 0L), "intervalMillis can't be negative.");
    this.intervalMillis = intervalMillis;
    return this;
  }
  
  public final zzb build() {
    // Because setIntervalMillis rejects negatives, the sentinel can never be a real interval, so
    // this throws IllegalStateException exactly when setIntervalMillis was never called.
    Preconditions.checkState((this.intervalMillis != Long.MIN_VALUE), "Must set intervalMillis.");
    long l = this.intervalMillis;
    return HiddenConstructors.create(zzb.class, l, true, null, null, null, false, null, 0L, null);
  }
}
