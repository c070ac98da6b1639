/*
 * Wraps a Gson list of AbmLocation objects nested under "abms" and then "abm", plus a validity
 * flag that is not serialised.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.models.AbmLocation;

import java.io.Serializable;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class AbmLocationResponse implements Serializable {
    @SerializedName(value = "abms")
    private NestedAbmLocationResponse abms;
    /**
     * transient keeps the flag out of both Gson and Java serialisation; the constructor sets it to
     * TRUE.
     */
    private transient Boolean isValid;

    /**
     * The wrapper is created up front so that getAbmLocations and setAbmLocations work on a new
     * instance. Its list stays null until it is set or parsed.
     */
    public AbmLocationResponse() {
        abms = new NestedAbmLocationResponse();
        isValid = Boolean.TRUE;
    }

    public List<AbmLocation> getAbmLocations() {
        return this.abms.abm;
    }

    public void setAbmLocations(List<AbmLocation> abmLocations) {
        this.abms.abm = abmLocations;
    }

    public Boolean getValid() {
        return isValid;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    public class NestedAbmLocationResponse implements Serializable {
        @SerializedName(value = "abm")
        private List<AbmLocation> abm;
    }
}
