/*
 * Immutable value holding three strings mapped from the JSON keys cifNumber, cardNumber and
 * ciamID. equals checks all three fields and hashCode combines all three, so equal tokens always
 * hash equally. toString prints every field, including cardNumber. copy and copy$default build new
 * instances, and the componentN methods return the fields by position.
 */
package app.ui;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class ClientToken {
    @SerializedName(value = "cifNumber")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String cifNumber;
    @SerializedName(value = "cardNumber")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String cardNumber;
    @SerializedName(value = "ciamID")
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String ciamID;
    public static final int DEFAULT_VALUE = 0;
    
    public ClientToken(@org.jetbrains.annotations.NotNull()
    java.lang.String cifNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String cardNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String ciamID) {
        super();
        this.cifNumber = cifNumber;
        this.cardNumber = cardNumber;
        this.ciamID = ciamID;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCifNumber() {
        return cifNumber;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCardNumber() {
        return cardNumber;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCiamID() {
        return ciamID;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "ClientToken(cifNumber=" + cifNumber + ", cardNumber=" + cardNumber + ", ciamID=" + ciamID + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Uses the multiply-by-31 scheme. With field hashes a, b and c, the result is (a*31 +
        // b)*31 + c, that is 961a + 31b + c, wrapping silently on int overflow. A null field
        // throws NullPointerException here.
        return (cifNumber.hashCode() * 31 + cardNumber.hashCode()) * 31 + ciamID.hashCode();
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientToken)) {
            return false;
        }
        ClientToken token = (ClientToken) other;
        // Compares fields in declaration order. The first one that differs returns false without
        // checking the rest.
        if (!Objects.equals(cifNumber, token.cifNumber)) {
            return false;
        }
        if (!Objects.equals(cardNumber, token.cardNumber)) {
            return false;
        }
        if (!Objects.equals(ciamID, token.ciamID)) {
            return false;
        }
        return true;
    }

    /**
     * Takes all three values. To change just one, use copy$default with a mask bit set for each
     * field to keep.
     */
    @org.jetbrains.annotations.NotNull()
    public final ClientToken copy(@org.jetbrains.annotations.NotNull()
    java.lang.String cifNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String cardNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String ciamID) {
        return new ClientToken(cifNumber, cardNumber, ciamID);
    }

    /**
     * The component numbering follows declaration order: 1 is cifNumber, 2 is cardNumber and 3 is
     * ciamID.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component3() {
        return ciamID;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component2() {
        return cardNumber;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component1() {
        return cifNumber;
    }

    // Each set bit of the mask keeps the current value of that field instead of the given one
    public static ClientToken copy$default(ClientToken token, java.lang.String cifNumber,
            java.lang.String cardNumber, java.lang.String ciamID, int mask, java.lang.Object marker) {
        // Example: mask 5 (bits 0 and 2) keeps cifNumber and ciamID from token and takes only the
        // given cardNumber. The marker argument is ignored.
        return token.copy((mask & 1) != 0 ? token.cifNumber : cifNumber,
                (mask & 2) != 0 ? token.cardNumber : cardNumber,
                (mask & 4) != 0 ? token.ciamID : ciamID);
    }
}
