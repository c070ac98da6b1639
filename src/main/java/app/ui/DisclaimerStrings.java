/*
 * Reads the five disclaimer texts, A to E, from the held Resources, fetching each again on every
 * call rather than caching it.
 */
package app.ui;

import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;
import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerStrings extends ResourcesHolder {

  public static final int DEFAULT_VALUE = 0;
  /**
   * resources goes to the parent before its null check, so a null argument reaches the parent
   * constructor first.
   */
  public DisclaimerStrings(Resources resources) {
    super(resources);
    Intrinsics.checkNotNullParameter(resources, "");
  }

  /**
   * Each getter throws if getString returns null, so callers always get a non-null text.
   */
  public final String getDisclaimerA() {
    String string = this.resources.getString(R.string.more_disclaimers_a);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  public final String getDisclaimerB() {
    String string = this.resources.getString(R.string.more_disclaimers_b);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  public final String getDisclaimerC() {
    String string = this.resources.getString(R.string.more_disclaimers_c);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  public final String getDisclaimerD() {
    String string = this.resources.getString(R.string.more_disclaimers_d);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  public final String getDisclaimerE() {
    String string = this.resources.getString(R.string.more_disclaimers_e);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }
}
