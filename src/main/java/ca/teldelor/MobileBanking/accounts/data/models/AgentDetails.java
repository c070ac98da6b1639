package ca.teldelor.MobileBanking.accounts.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An advisor on the account, as the account details list it: name and how to reach them.
 */
public class AgentDetails implements Serializable {
    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "phone")
    private String phone;

    /** The name, followed by the phone number when there is one. */
    public String getDisplayInfo() {
        return phone == null || phone.isEmpty() ? name : name + "\n" + phone;
    }
}
