/*
 * Holds an access card's bytes together with a biometric-enabled flag, under a fixed
 * serialVersionUID so that Java serialization does not fall back to a computed one.
 */
package ca.teldelor.MobileBanking.models;

import java.io.Serializable;
import java.util.Arrays;

public class AccessCard implements Serializable {
    private static final long serialVersionUID = 1204892753925871L;

    private byte[] accessCard;
    private boolean isBiometricEnabled;

    /**
     * Keeps the caller's array reference, so later changes to that array show through
     * getAccessCard.
     */
    public AccessCard(byte[] accessCard, boolean biometricEnabled) {
        this.accessCard = accessCard;
        isBiometricEnabled = biometricEnabled;
    }

    public byte[] getAccessCard() { return  accessCard; }

    public void setAccessCard(byte[] value) { accessCard = value; }

    public boolean isBiometricEnabled() {
        return isBiometricEnabled;
    }

    public void setBiometricEnabled(boolean isBiometricEnabled) {
        this.isBiometricEnabled = isBiometricEnabled;
    }

    /**
     * Returns the same flag as isBiometricEnabled.
     */
    public boolean getBiometricEnabled() { return isBiometricEnabled; }

    /**
     * Compares the array contents and ignores the biometric flag; hashCode hashes the same
     * contents, so the two stay consistent.
     */
    @Override
    public boolean equals(Object obj) {
        // if the other object is the same class we check the arrays
        return obj != null && obj.getClass() == getClass() && Arrays.equals(((AccessCard)obj).getAccessCard(), getAccessCard());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getAccessCard());
    }

}
