/*
 * Wraps a single cif string read from JSON under the Gson key "cif", with value-based equality.
 * Two responses are equal exactly when their cif strings are equal, and the hash is the cif's own
 * hash. copy and copy$default return new instances, whereas setCif changes this one in place.
 */
package app.ui;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class AuthorizeUserResponse {
    /**
     * The serialized name fixes the JSON key, so renaming the field does not change the wire
     * format.
     */
    @SerializedName(value = "cif")
    @org.jetbrains.annotations.NotNull()
    private java.lang.String cif;
    public static final int FLAGS = 8;
    
    public AuthorizeUserResponse(@org.jetbrains.annotations.NotNull()
    java.lang.String cif) {
        super();
        this.cif = cif;
    }
    
    /**
     * hashCode depends on cif, so changing it while the object sits in a hash-based collection
     * makes it unfindable there.
     */
    public final void setCif(@org.jetbrains.annotations.NotNull()
    java.lang.String cif) {
        this.cif = cif;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCif() {
        return cif;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "AuthorizeUserResponse(cif=" + cif + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Calls hashCode on cif directly, so a null cif here throws NullPointerException. equals
        // tolerates null through Objects.equals.
        return cif.hashCode();
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizeUserResponse)) {
            return false;
        }
        AuthorizeUserResponse response = (AuthorizeUserResponse) other;
        return Objects.equals(cif, response.cif);
    }

    @org.jetbrains.annotations.NotNull()
    public final AuthorizeUserResponse copy(@org.jetbrains.annotations.NotNull()
    java.lang.String cif) {
        return new AuthorizeUserResponse(cif);
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component1() {
        return cif;
    }

    // Bit 0 of the mask keeps the current cif instead of the given one
    public static AuthorizeUserResponse copy$default(AuthorizeUserResponse response, java.lang.String cif,
            int mask, java.lang.Object marker) {
        return response.copy((mask & 1) != 0 ? response.cif : cif);
    }
}
