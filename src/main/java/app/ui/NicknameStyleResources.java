/*
 * Gathers the colors, error text and edit icon used to style the nickname field. Both colors are
 * resolved through the stored context and the error text through the held resources. The icon is
 * returned as a resource id without being loaded.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import ca.teldelor.MobileBanking.R;

public class NicknameStyleResources extends ResourcesHolder {
  private Context context;

  public NicknameStyleResources(Resources resources, Context context) {
    super(resources);
    this.context = context;
  }

  @ColorInt
  public int getPrimaryDarkColor() {
    return context.getColor(ca.teldelor.principal.R.color.colorPrimaryDark);
  }

  @ColorInt
  public int getOnBackgroundColor() {
    return context.getColor(R.color.color_on_background);
  }

  public String getNicknameErrorText() {
    return resources.getString(R.string.account_nick_name_error);
  }

  @DrawableRes
  public int getEditIconResource() {
    return R.drawable.ic_edit_dark;
  }
}
