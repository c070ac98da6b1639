package app.ui;

/**
 * A cheque to deposit: both images (base64) and the amount in cents, as entered and as read.
 */
public class ChequeDeposit {
    private final String frontImage;
    private final String backImage;
    private final long amount;
    private final long enteredAmount;

    public ChequeDeposit(String frontImage, String backImage, long amount, long enteredAmount) {
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.amount = amount;
        this.enteredAmount = enteredAmount;
    }
}
