/*
 * Holds "Items" search results, each with a text, description, id and a Next value that getNext
 * turns into an enum.
 */
package ca.teldelor.MobileBanking.models.api;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class AddressResponse {
    @SerializedName(value = "Items")
    private List<NestedAddressResponse> addresses;

    public List<NestedAddressResponse> getAddresses() {
        return addresses;
    }

    public class NestedAddressResponse {
        @SerializedName(value = "Text")
        private String text;
        @SerializedName(value = "Description")
        private String description;
        @SerializedName(value = "Id")
        private String id;
        @SerializedName(value = "Next")
        private String next;

        public String getText() {
            return text;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public nextEnum getNext() {
            // The match is exact and case-sensitive: only "Find" gives FIND, while null, "find" or
            // any other text gives RETRIEVE.
            if ("Find".equals(next)) {
                return nextEnum.FIND;
            } else
                return nextEnum.RETRIEVE;
        }
    }

    public enum nextEnum {
        FIND, RETRIEVE
    }

}
