/*
 * Presenter for the account details view, with empty loading and teardown.
 */
package app.ui;

public class AccountDetailsPresenter
    extends BasePresenter<AccountDetailsView, AccountNicknameResources> {

  public void load(){
  }

  @Override
  public void onPresenterDestroyed() {
  }
}
