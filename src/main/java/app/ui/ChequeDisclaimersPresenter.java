/*
 * Builds five disclaimers from the resource holder's texts A through E, in that order, keeps the
 * list in the presenter and passes it to the view. It also holds a form row list that callers must
 * set before reading it, since the getter throws while it is unset.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.Disclaimer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChequeDisclaimersPresenter extends BasePresenter<DisclaimersCallback, DisclaimerStrings> {

  public static final int LIMIT = 8;
  // Throws if the field has not been set yet.
  public FormRowList getFormRowList() {
    FormRowList formRowList = this.formRowList;
    if (formRowList != null) {
      return formRowList;
    }
    Intrinsics.throwUninitializedPropertyAccessException("");
    return null;
  }

  /**
   * Rejects null, so once this has run, getFormRowList no longer throws.
   */
  public void setFormRowList(FormRowList formRowList) {
    Intrinsics.checkNotNullParameter(formRowList, "");
    this.formRowList = formRowList;
  }

  public FormRowList formRowList;
  private ArrayList<Disclaimer> disclaimers;



  /**
   * createDisclaimers always returns a new list, so the null check passes and the view receives
   * the same list that is kept in disclaimers.
   */
  public void loadDisclaimers() {
    ArrayList<Disclaimer> list = createDisclaimers();
    disclaimers = list;
    if (list != null) {
      view.showDisclaimers(list);
    }
  }

  public final ArrayList<Disclaimer> createDisclaimers() {
    ArrayList<Disclaimer> list = new ArrayList<>();
    list.add(new Disclaimer(resourceManager.getDisclaimerA()));
    list.add(new Disclaimer(resourceManager.getDisclaimerB()));
    list.add(new Disclaimer(resourceManager.getDisclaimerC()));
    list.add(new Disclaimer(resourceManager.getDisclaimerD()));
    list.add(new Disclaimer(resourceManager.getDisclaimerE()));
    return list;
  }

  @Override
  public void onPresenterDestroyed() {
  }
}
