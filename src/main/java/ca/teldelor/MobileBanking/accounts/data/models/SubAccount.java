/*
 * Holds one sub-account's number, name, rate, current balance, term and amortization period as a
 * plain bean that Gson fills by field name or annotated key.
 */
package ca.teldelor.MobileBanking.accounts.data.models;

import java.io.Serializable;
import java.math.BigDecimal;
import com.google.gson.annotations.SerializedName;

public class SubAccount implements Serializable {

    private String accountNumber;
    private String accountName;
    /**
     * BigDecimal keeps the exact decimal digits from the JSON rather than binary floating-point
     * approximations; both fields stay null when their key is absent.
     */
    private BigDecimal rate;
    private BigDecimal currentBalance;

    /**
     * Boxed Integer rather than int, so a missing term or amortizationPeriod stays null and can be
     * told apart from an explicit 0.
     */
    @SerializedName(value = "term")
    private Integer term;
    @SerializedName(value = "amortizationPeriod")
    private Integer amortizationPeriod;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public Integer getAmortizationPeriod() {
        return amortizationPeriod;
    }

    public void setAmortizationPeriod(Integer amortizationPeriod) {
        this.amortizationPeriod = amortizationPeriod;
    }

}
