/*
 * Reads the nickname label and the nickname error message from the resources held by its parent
 * class, looking each string up on every call.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class AccountNicknameResources extends ResourcesHolder {
  private Context context;

  public AccountNicknameResources(Resources resources, Context context) {
    super(resources);
    this.context = context;
  }

  public String getNickNameLabel() {
    return resources.getString(R.string.account_nick_name);
  }

  public String getNicknameErrorMessage() {
    return resources.getString(R.string.account_nick_name_error);
  }
}
