/*
 * Holds the localized strings, icons and row layout ids used by the cheque order form, all looked
 * up once in the constructor from the given Resources. Subclasses can replace any of them through
 * protected setters, which reject null for string and drawable values. A few getters instead read
 * their text fresh on every call. It also translates between fixed cheque type codes and their
 * localized labels in both directions, and builds a selection adapter that shows a label for each
 * code in a list.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import ca.teldelor.MobileBanking.R;
import kotlin.jvm.internal.Intrinsics;

public class ChequeOrderStrings extends ResourcesHolder {

  public static final int LIMIT = 8;
  /**
   * Kept only so the selection adapter can be constructed in createStringSelectAdapter.
   */
  private final Context context;

  /**
   * Both arguments must be non-null, and each check throws otherwise; the parent constructor
   * receives resources before that check runs.
   */
  public ChequeOrderStrings(Resources resources, Context context) {
    super(resources);
    Intrinsics.checkNotNullParameter(resources, "");
    Intrinsics.checkNotNullParameter(context, "");
    this.context = context;
    // Every string field is resolved here once, so the values stay as first read for the life of
    // this object unless a setter replaces them.
    selectAccount = resources.getString(R.string.select_the_account);
    selectAccountError = resources.getString(R.string.please_select_an_account);
    quantityError = resources.getString(R.string.standard_cheque_quantity_error);
    accountHoldError = resources.getString(R.string.order_cheques_account_hold_error);
    insufficientFundsError = resources.getString(R.string.order_cheques_insufficient_funds_error);
    nameSubtitle = resources.getString(R.string.standard_cheque_name_subtitle);
    name = resources.getString(R.string.name);
    startNumber = resources.getString(R.string.standard_cheque_start_number);
    startNumberHint = resources.getString(R.string.standard_cheque_start_number_hint);
    startNumberError = resources.getString(R.string.standard_cheque_start_number_error);
    address = resources.getString(R.string.address);
    telephoneNumber = resources.getString(R.string.telephone_number);
    quantity = resources.getString(R.string.quantity);
    feeTitle = resources.getString(R.string.standard_cheque_fee_title);
    feeSubtitle = resources.getString(R.string.standard_cheque_fee_subtitle);
    officialMemo = resources.getString(R.string.more_cheques_official_memo);
    amount = resources.getString(R.string.amount);

    // Icons are loaded as Drawable objects now, except cartIcon and hashIcon, which keep only
    // their resource ids, so code reading those two must resolve the drawable itself.
    accountIcon = resources.getDrawable(R.drawable.ic_account_dark);
    relationshipIcon = resources.getDrawable(R.drawable.ic_relationship_dark);
    personIcon = resources.getDrawable(R.drawable.ic_person_dark);
    pinIcon = resources.getDrawable(R.drawable.ic_pin_dark);
    phoneIcon = resources.getDrawable(R.drawable.ic_phone_dark);
    cartIcon = R.drawable.ic_cart_dark;
    hashIcon = R.drawable.ic_hash;
    amountIcon = resources.getDrawable(R.drawable.ic_amount_dark);

    // Layouts are stored as resource ids and are not inflated here.
    accountEmptyLayout = R.layout.row_mortgage_account_empty;
    staticTextLayout = R.layout.row_static_text;
    checkboxListLayout = R.layout.row_checkbox_list;
    checkboxLayout = R.layout.row_checkbox;
    mortgageConfirmLayout = R.layout.row_mortgage_confirm;
    standardChequeFeeLayout = R.layout.row_standard_cheque_fee;
  }

  /**
   * Returns the context given at construction, which is the one the selection adapter is built
   * with.
   */
  public Context getContext() {
    return context;
  }

  /**
   * Every field from here on follows the same pattern: a private value filled by the constructor,
   * a public getter that returns it as is, and a protected setter for subclasses. Setters for
   * String and Drawable fields throw on null; the int setters take any value, including an id that
   * names no resource.
   */
  private String selectAccount;
  public String getSelectAccount() {
    return this.selectAccount;
  }

  protected void setSelectAccount(String selectAccount) {
    Intrinsics.checkNotNullParameter(selectAccount, "");
    this.selectAccount = selectAccount;
  }

  private String selectAccountError;
  public String getSelectAccountError() {
    return this.selectAccountError;
  }

  protected void setSelectAccountError(String selectAccountError) {
    Intrinsics.checkNotNullParameter(selectAccountError, "");
    this.selectAccountError = selectAccountError;
  }

  private String quantityError;
  public String getQuantityError() {
    return this.quantityError;
  }

  protected void setQuantityError(String quantityError) {
    Intrinsics.checkNotNullParameter(quantityError, "");
    this.quantityError = quantityError;
  }

  private String accountHoldError;
  public String getAccountHoldError() {
    return this.accountHoldError;
  }

  protected void setAccountHoldError(String accountHoldError) {
    Intrinsics.checkNotNullParameter(accountHoldError, "");
    this.accountHoldError = accountHoldError;
  }

  private String insufficientFundsError;
  public String getInsufficientFundsError() {
    return this.insufficientFundsError;
  }

  protected void setInsufficientFundsError(String insufficientFundsError) {
    Intrinsics.checkNotNullParameter(insufficientFundsError, "");
    this.insufficientFundsError = insufficientFundsError;
  }

  private String nameSubtitle;
  public String getNameSubtitle() {
    return this.nameSubtitle;
  }

  protected void setNameSubtitle(String nameSubtitle) {
    Intrinsics.checkNotNullParameter(nameSubtitle, "");
    this.nameSubtitle = nameSubtitle;
  }

  private String name;
  public String getName() {
    return this.name;
  }

  protected void setName(String name) {
    Intrinsics.checkNotNullParameter(name, "");
    this.name = name;
  }

  private String startNumber;
  public String getStartNumber() {
    return this.startNumber;
  }

  protected void setStartNumber(String startNumber) {
    Intrinsics.checkNotNullParameter(startNumber, "");
    this.startNumber = startNumber;
  }

  private String startNumberHint;
  public String getStartNumberHint() {
    return this.startNumberHint;
  }

  protected void setStartNumberHint(String startNumberHint) {
    Intrinsics.checkNotNullParameter(startNumberHint, "");
    this.startNumberHint = startNumberHint;
  }

  private String startNumberError;
  public String getStartNumberError() {
    return this.startNumberError;
  }

  protected void setStartNumberError(String startNumberError) {
    Intrinsics.checkNotNullParameter(startNumberError, "");
    this.startNumberError = startNumberError;
  }

  private String address;
  public String getAddress() {
    return this.address;
  }

  protected void setAddress(String address) {
    Intrinsics.checkNotNullParameter(address, "");
    this.address = address;
  }

  private String telephoneNumber;
  public String getTelephoneNumber() {
    return this.telephoneNumber;
  }

  protected void setTelephoneNumber(String telephoneNumber) {
    Intrinsics.checkNotNullParameter(telephoneNumber, "");
    this.telephoneNumber = telephoneNumber;
  }

  private String quantity;
  public String getQuantity() {
    return this.quantity;
  }

  protected void setQuantity(String quantity) {
    Intrinsics.checkNotNullParameter(quantity, "");
    this.quantity = quantity;
  }

  private String feeTitle;
  public String getFeeTitle() {
    return this.feeTitle;
  }

  protected void setFeeTitle(String feeTitle) {
    Intrinsics.checkNotNullParameter(feeTitle, "");
    this.feeTitle = feeTitle;
  }

  private String feeSubtitle;
  public String getFeeSubtitle() {
    return this.feeSubtitle;
  }

  protected void setFeeSubtitle(String feeSubtitle) {
    Intrinsics.checkNotNullParameter(feeSubtitle, "");
    this.feeSubtitle = feeSubtitle;
  }

  private String officialMemo;
  public String getOfficialMemo() {
    return this.officialMemo;
  }

  protected void setOfficialMemo(String officialMemo) {
    Intrinsics.checkNotNullParameter(officialMemo, "");
    this.officialMemo = officialMemo;
  }

  private String amount;
  public String getAmount() {
    return this.amount;
  }

  protected void setAmount(String amount) {
    Intrinsics.checkNotNullParameter(amount, "");
    this.amount = amount;
  }

  /**
   * Drawable fields hold the instances created in the constructor; a getter returns that same
   * instance on each call, so state changed on it by one caller is seen by the next.
   */
  private Drawable accountIcon;
  public Drawable getAccountIcon() {
    return this.accountIcon;
  }

  protected void setAccountIcon(Drawable accountIcon) {
    Intrinsics.checkNotNullParameter(accountIcon, "");
    this.accountIcon = accountIcon;
  }

  private Drawable relationshipIcon;
  public Drawable getRelationshipIcon() {
    return this.relationshipIcon;
  }

  protected void setRelationshipIcon(Drawable relationshipIcon) {
    Intrinsics.checkNotNullParameter(relationshipIcon, "");
    this.relationshipIcon = relationshipIcon;
  }

  private Drawable personIcon;
  public Drawable getPersonIcon() {
    return this.personIcon;
  }

  protected void setPersonIcon(Drawable personIcon) {
    Intrinsics.checkNotNullParameter(personIcon, "");
    this.personIcon = personIcon;
  }

  private Drawable pinIcon;
  public Drawable getPinIcon() {
    return this.pinIcon;
  }

  protected void setPinIcon(Drawable pinIcon) {
    Intrinsics.checkNotNullParameter(pinIcon, "");
    this.pinIcon = pinIcon;
  }

  private Drawable phoneIcon;
  public Drawable getPhoneIcon() {
    return this.phoneIcon;
  }

  protected void setPhoneIcon(Drawable phoneIcon) {
    Intrinsics.checkNotNullParameter(phoneIcon, "");
    this.phoneIcon = phoneIcon;
  }

  /**
   * An int resource id rather than a Drawable, unlike the neighbouring icons.
   */
  private int cartIcon;
  public int getCartIcon() {
    return this.cartIcon;
  }

  protected void setCartIcon(int cartIcon) {
    this.cartIcon = cartIcon;
  }

  private int hashIcon;
  public int getHashIcon() {
    return this.hashIcon;
  }

  protected void setHashIcon(int hashIcon) {
    this.hashIcon = hashIcon;
  }

  private Drawable amountIcon;
  public Drawable getAmountIcon() {
    return this.amountIcon;
  }

  protected void setAmountIcon(Drawable amountIcon) {
    Intrinsics.checkNotNullParameter(amountIcon, "");
    this.amountIcon = amountIcon;
  }

  private int accountEmptyLayout;
  public int getAccountEmptyLayout() {
    return this.accountEmptyLayout;
  }

  protected void setAccountEmptyLayout(int accountEmptyLayout) {
    this.accountEmptyLayout = accountEmptyLayout;
  }

  private int staticTextLayout;
  public int getStaticTextLayout() {
    return this.staticTextLayout;
  }

  protected void setStaticTextLayout(int staticTextLayout) {
    this.staticTextLayout = staticTextLayout;
  }

  private int checkboxListLayout;
  public int getCheckboxListLayout() {
    return this.checkboxListLayout;
  }

  protected void setCheckboxListLayout(int checkboxListLayout) {
    this.checkboxListLayout = checkboxListLayout;
  }

  private int checkboxLayout;
  public int getCheckboxLayout() {
    return this.checkboxLayout;
  }

  protected void setCheckboxLayout(int checkboxLayout) {
    this.checkboxLayout = checkboxLayout;
  }

  private int mortgageConfirmLayout;
  public int getMortgageConfirmLayout() {
    return this.mortgageConfirmLayout;
  }

  protected void setMortgageConfirmLayout(int mortgageConfirmLayout) {
    this.mortgageConfirmLayout = mortgageConfirmLayout;
  }

  /**
   * Layout id for the fee row; as with the other layout fields, its setter does no range check.
   */
  private int standardChequeFeeLayout;
  public int getStandardChequeFeeLayout() {
    return this.standardChequeFeeLayout;
  }

  protected void setStandardChequeFeeLayout(int standardChequeFeeLayout) {
    this.standardChequeFeeLayout = standardChequeFeeLayout;
  }


  /**
   * Returns a constant id with no backing field, so no setter can change it.
   */
  public final int getEmploymentStatusIcon() {
    return R.drawable.ic_employment_status_dark;
  }

  /**
   * Unlike the fields above, this and the next three getters call getString on each invocation;
   * the expression check throws if the lookup yields null.
   */
  public final String getFiftyDuplicate() {
    String string = resources.getString(R.string.standard_cheque_fifty_duplicate);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  /**
   * Same text that getStringForCode returns for both "100 Duplicate" and "100 Duplicata".
   */
  public final String getHundredDuplicate() {
    String string = resources.getString(R.string.standard_cheque_hundred_duplicate);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  /**
   * Same text as the label for code "50 Business".
   */
  public final String getFiftyBusiness() {
    String string = resources.getString(R.string.standard_cheque_fifty_business);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  /**
   * Same text getStringForCode gives for "50", read anew on each call.
   */
  public final String getFifty() {
    String string = resources.getString(R.string.standard_cheque_fifty);
    Intrinsics.checkNotNullExpressionValue(string, "");
    return string;
  }

  // Maps a cheque type code to its localized display text, or null if unknown.
  public String getStringForCode(String text) {
    // Matching is exact and case-sensitive, and areEqual tolerates null, so a null or unrecognised
    // code falls through to the final null. Two spellings per duplicate kind lead to one label:
    // "50 Duplicate" and "50 Duplicata" both give the fifty-duplicate text.
    if (Intrinsics.areEqual(text, "50")) {
      return resources.getString(R.string.standard_cheque_fifty);
    } else if (Intrinsics.areEqual(text, "50 Business")) {
      return resources.getString(R.string.standard_cheque_fifty_business);
    } else if (Intrinsics.areEqual(text, "100")) {
      // "100" has no dedicated getter in this class; its label is reached only through this
      // mapping.
      return resources.getString(R.string.standard_cheque_hundred);
    } else if (Intrinsics.areEqual(text, "50 Duplicate")) {
      return resources.getString(R.string.standard_cheque_fifty_duplicate);
    } else if (Intrinsics.areEqual(text, "50 Duplicata")) {
      return resources.getString(R.string.standard_cheque_fifty_duplicate);
    } else if (Intrinsics.areEqual(text, "100 Duplicate")) {
      return resources.getString(R.string.standard_cheque_hundred_duplicate);
    } else if (Intrinsics.areEqual(text, "100 Duplicata")) {
      return resources.getString(R.string.standard_cheque_hundred_duplicate);
    } else {return null;}
  }

  // Maps localized display text back to its cheque type code, or null if unknown.
  public String getCodeForText(String text) {
    // Each branch calls getString again, so labels are compared as they read at call time;
    // branches are tried in order and the first equal label wins, so if two resources held the
    // same text the earlier code would be returned.
    if (Intrinsics.areEqual(text, resources.getString(R.string.standard_cheque_fifty))) {
      return "50";
    } else if (Intrinsics.areEqual(text, resources.getString(R.string.standard_cheque_fifty_business))) {
      return "50 Business";
    } else if (Intrinsics.areEqual(text, resources.getString(R.string.standard_cheque_hundred))) {
      return "100";
    } else if (Intrinsics.areEqual(text, resources.getString(R.string.standard_cheque_fifty_duplicate))
        || Intrinsics.areEqual(text, resources.getString(R.string.standard_cheque_fifty_duplicate_alternate))) {
      // Either the main or the alternate label maps here, and only the "Duplicate" spelling is
      // returned, so a round trip is not exact: getStringForCode("50 Duplicata") gives the
      // fifty-duplicate label, which this method turns into "50 Duplicate".
      return "50 Duplicate";
    } else if (Intrinsics.areEqual(text, resources.getString(R.string.standard_cheque_hundred_duplicate))
        || Intrinsics.areEqual(text, resources.getString(R.string.standard_cheque_hundred_duplicate_alternate))) {
      // Same rule for the hundred-duplicate labels: both map to "100 Duplicate", never "100
      // Duplicata".
      return "100 Duplicate";
    } else {return null;}
  }

  /**
   * Expects options to hold codes, not labels; both parameters must be non-null or the checks
   * throw.
   */
  public StringSelectAdapter createStringSelectAdapter(List<String> options, String selectedOption) {
    Intrinsics.checkNotNullParameter(options, "");
    Intrinsics.checkNotNullParameter(selectedOption, "");
    List descriptions = new ArrayList();

    // Translation keeps input order, so position i in the adapter matches position i in options;
    // an unknown code adds a null at its position instead of being dropped. For options ["100",
    // "50", "X"] the list is [hundred label, fifty label, null].
    for (String option : options) {
      descriptions.add(this.getStringForCode(option));
    }

    // The adapter is created with the context given to the constructor and filled in one addAll
    // call with the translated list.
    StringSelectAdapter stringSelectAdapter = new StringSelectAdapter(this.getContext());
    stringSelectAdapter.addAll(descriptions);
    return stringSelectAdapter;
  }
}
