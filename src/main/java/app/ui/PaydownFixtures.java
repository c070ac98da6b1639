/*
 * Supplies fixed sample data for the paydown screens. One Amortization and one PrepaymentResult
 * are built once, in the static block, and shared by every caller; accounts() builds a fresh graph
 * of Account objects on each call.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaydownFixtures {
  /**
   * Its maturity date is set from the clock at class-load time, so the value differs from one
   * process run to the next.
   */
  private static final Amortization AMORTIZATION;

  private static final PrepaymentResult PREPAYMENT_RESULT;

  /**
   * Returns the same shared instance on every call.
   */
  public static final Amortization amortization() {
    return AMORTIZATION;
  }

  public static final PrepaymentResult prepaymentResult() {
    return PREPAYMENT_RESULT;
  }

  // Sample mortgage accounts together with the accounts they can pay down from
  public static final List<Account> accounts() {
    Account advaAccount = new Account();
    advaAccount.setBankId("0001");
    advaAccount.setBranchId("8501");
    advaAccount.setAccountType("ADVA");
    advaAccount.setAccountNumber("12345");
    advaAccount.setDisplayName("ADVA Test Account");
    advaAccount.setBalance(new BigDecimal(20000));
    advaAccount.setAvailableBalance(new BigDecimal(15000));
    advaAccount.setFixedRate(false);
    Account advmAccount = new Account();
    advmAccount.setBankId("0001");
    advmAccount.setBranchId("5012");
    advmAccount.setAccountType("ADVM");
    advmAccount.setAccountNumber("45678");
    advmAccount.setDisplayName("ADVM Test Account");
    advmAccount.setBalance(new BigDecimal(50000));
    // No available balance is set here, so this account keeps whatever default Account gives it.
    advmAccount.setFixedRate(false);
    Account externalAccount = new Account();
    externalAccount.setBankId("0001");
    externalAccount.setBranchId("4001");
    externalAccount.setAccountType("EXTERNAL");
    externalAccount.setAccountNumber("78901");
    externalAccount.setDisplayName("Bank Of Montreal");
    // The external account sets these fields to null explicitly and never sets a balance.
    externalAccount.setAvailableBalance(null);
    externalAccount.setBorrowingBalance(null);
    externalAccount.setCanadianCurrency(null);
    externalAccount.setSubAccount(false);
    externalAccount.setAccountStatus(null);
    externalAccount.setFixedRate(false);
    Account mortgage400 = new Account();
    mortgage400.setBankId("0002");
    mortgage400.setBranchId("3003");
    mortgage400.setAccountType("400");
    mortgage400.setAccountNumber("767622");
    mortgage400.setDisplayName("Select Mortgage 400");
    mortgage400.setBalance(new BigDecimal(50000));
    // This flag is applied only to openAccount and closedAccount; mortgage400 never receives it.
    Boolean canadianCurrency = true;
    mortgage400.setFixedRate(true);
    mortgage400.setIncomingTransferMaximum(new BigDecimal(100000));
    // The funding accounts are the same instances in every possibleTargets list, so mutating one
    // of them shows up in all the lists.
    mortgage400.setPossibleTargets(CollectionsKt.arrayListOf(new Account[] { advaAccount, advmAccount, externalAccount }));
    Account mortgage401 = new Account();
    mortgage401.setBankId("0002");
    mortgage401.setBranchId("3003");
    mortgage401.setAccountType("401");
    mortgage401.setAccountNumber("54321");
    mortgage401.setDisplayName("Select Mortgage 401");
    mortgage401.setBalance(new BigDecimal(100000));
    mortgage401.setFixedRate(false);
    mortgage401.setIncomingTransferMaximum(new BigDecimal(50000));
    // This list has four entries, with advaAccount first and last, so any code that reads it meets
    // a repeated element.
    mortgage401.setPossibleTargets(CollectionsKt.arrayListOf(new Account[] { advaAccount, advmAccount, externalAccount, advaAccount }));
    Account openAccount = new Account();
    openAccount.setBankId("0003");
    openAccount.setBranchId("0053");
    openAccount.setAccountType("ONE");
    openAccount.setAccountNumber("1480362-1");
    openAccount.setDisplayName("M1 Open (Variable)");
    openAccount.setBalance(new BigDecimal(50000));
    openAccount.setAvailableBalance(null);
    openAccount.setBorrowingBalance(new BigDecimal(80000));
    openAccount.setCanadianCurrency(canadianCurrency);
    openAccount.setAccountStatus("Open");
    openAccount.setSubAccount(true);
    openAccount.setFixedRate(false);
    openAccount.setIncomingTransferMaximum(new BigDecimal(60000));
    openAccount.setPossibleTargets(CollectionsKt.arrayListOf(new Account[] { advaAccount, externalAccount }));
    Account closedAccount = new Account();
    closedAccount.setBankId("0004");
    closedAccount.setBranchId("0048");
    closedAccount.setAccountType("ONE");
    closedAccount.setAccountNumber("1480362-2");
    closedAccount.setDisplayName("M1 Close (Fixed)");
    closedAccount.setBalance(new BigDecimal(60000));
    closedAccount.setAvailableBalance(null);
    closedAccount.setBorrowingBalance(new BigDecimal(15000));
    closedAccount.setCanadianCurrency(canadianCurrency);
    closedAccount.setAccountStatus("Open");
    closedAccount.setSubAccount(true);
    closedAccount.setFixedRate(true);
    closedAccount.setIncomingTransferMaximum(new BigDecimal(40000));
    // Three entries, with advmAccount repeated at each end.
    closedAccount.setPossibleTargets(CollectionsKt.arrayListOf(new Account[] { advmAccount, externalAccount, advmAccount }));
    // Only the four mortgage-side accounts are returned; the funding accounts are reachable only
    // through possibleTargets.
    return CollectionsKt.listOf(new Account[] { mortgage400, mortgage401, openAccount, closedAccount });
  }
  static {
    // Uses the system default zone; plusYears moves 29 February to 28 February when the target
    // year has no leap day.
    ZonedDateTime maturityDate = ZonedDateTime.now().plusYears(5L);
    // valueOf(300000) has scale 0, so under Amortization.equals it is not equal to a principal of
    // 300000.00.
    BigDecimal remainingPrincipal = BigDecimal.valueOf(300000);
    AMORTIZATION = new Amortization(maturityDate, remainingPrincipal);
    PREPAYMENT_RESULT = new PrepaymentResult("1234567890");
  }
}
