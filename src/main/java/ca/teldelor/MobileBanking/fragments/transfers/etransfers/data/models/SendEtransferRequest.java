package ca.teldelor.MobileBanking.fragments.transfers.etransfers.data.models;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The body of an e-Transfer send (regular payment with a security question, or to a contact's
 * autodeposit alias). Serializable so it can travel in a Bundle between the send screens.
 */
public class SendEtransferRequest implements Serializable {
    @SerializedName("sourceAccount")
    private AccountID sourceAccount;
    @SerializedName("contactId")
    private String contactId;
    @SerializedName("amount")
    private BigDecimal amount;
    @SerializedName("memo")
    private String memo;
    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;
    @SerializedName("accountAliasReferenceNumber")
    private String accountAliasReferenceNumber;

    public void setSourceAccount(AccountID sourceAccount) {
        this.sourceAccount = sourceAccount;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAccountAliasReferenceNumber() {
        return accountAliasReferenceNumber;
    }

    public void setAccountAliasReferenceNumber(String accountAliasReferenceNumber) {
        this.accountAliasReferenceNumber = accountAliasReferenceNumber;
    }
}
