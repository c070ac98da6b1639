/*
 * Loads a grouped set of accounts from a bundled raw JSON resource with Gson and holds them in
 * four sub-groups (asset, liability, external, credit card), each with its own list under its own
 * JSON key. loadingGroups fills the four fields, getAllAccounts joins their lists, and the group
 * getters hand out a sub-group, creating an empty one when the field is null. Sub-groups return
 * and store copies of their lists, but the Account objects inside are shared.
 */
package ca.teldelor.MobileBanking.accounts.data.models;

import android.content.Context;

import ca.teldelor.MobileBanking.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class AccountsGroup implements Serializable {
    /**
     * Reads the resource as UTF-8 in chunks of up to 1024 chars, writing each read's n chars until
     * read returns -1; closing the reader also closes the resource stream. Gson builds the object
     * through the default constructor, so a top-level key missing from the JSON leaves that
     * field's initializer value.
     */
    public static AccountsGroup loadingGroups(Context context) throws IOException
    {
        InputStream is = context.getResources().openRawResource(R.raw.empty_accounts);

        Writer writer = new StringWriter();
        try (Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
            char[] buffer = new char[1024];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        }

        Gson jsonMapper = new GsonBuilder().create();
        String jsonData = writer.toString();
        return jsonMapper.fromJson(jsonData, AccountsGroup.class);
    }
    /**
     * Gets a fresh random value on every construction, including a Gson load, unless the JSON
     * carries a cachingId field.
     */
    private UUID cachingId = UUID.randomUUID();
    @SerializedName(value = "assetAccounts")
    private AssetAccounts assetAccounts = new AssetAccounts();
    @SerializedName(value = "liabilityAccounts")
    private LiabilityAccounts liabilityAccounts = new LiabilityAccounts();
    @SerializedName(value = "externalAccounts")
    private ExternalAccounts externalAccounts = new ExternalAccounts();
    @SerializedName(value = "creditCardAccounts")
    private CreditCardAccounts creditCardAccounts = new CreditCardAccounts();

    public UUID getUUID() {
        return cachingId;
    }

    /**
     * Joins the groups in fixed order: asset, liability, external, credit card. With 2 asset, 1
     * liability, no external and 3 credit card accounts, the result has 6 entries, with the
     * liability one at index 2. Calling it also marks every liability account as a loan. The null
     * checks cover fields left null and the base class, whose getAccounts returns null.
     */
    public ArrayList<Account> getAllAccounts() {
        ArrayList<Account> allAccounts = new ArrayList<>();
        if (assetAccounts != null && assetAccounts.getAccounts() != null) {
            allAccounts.addAll(assetAccounts.getAccounts());
        }
        if (liabilityAccounts != null && liabilityAccounts.getAccounts() != null) {
            allAccounts.addAll(liabilityAccounts.getAccounts());
        }
        if (externalAccounts != null && externalAccounts.getAccounts() != null) {
            allAccounts.addAll(externalAccounts.getAccounts());
        }
        if (creditCardAccounts != null && creditCardAccounts.getAccounts() != null) {
            allAccounts.addAll(creditCardAccounts.getAccounts());
        }

        return allAccounts;
    }

    /**
     * Each group getter stores a new empty group in place of a null field, so callers always get a
     * group they can call setAccounts on.
     */
    public SubAccountGroup getExternalAccountGroup() {
        if (externalAccounts == null) {
            externalAccounts = new ExternalAccounts();
        }
        return externalAccounts;
    }

    public SubAccountGroup getAssetAccountGroup() {
        if (assetAccounts == null) {
            assetAccounts = new AssetAccounts();
        }
        return assetAccounts;
    }

    public SubAccountGroup getLiabilityAccountGroup() {
        if (liabilityAccounts == null) {
            liabilityAccounts = new LiabilityAccounts();
        }
        return liabilityAccounts;
    }

    public SubAccountGroup getCreditCardAccountGroup() {
        if (creditCardAccounts == null) {
            creditCardAccounts = new CreditCardAccounts();
        }
        return creditCardAccounts;
    }

    /**
     * Base type whose defaults return null and ignore setAccounts; the subclasses override all
     * three to give a label and read or replace their own list.
     */
    public static class SubAccountGroup implements Serializable
    {
        public String getDisplayName() {
            return null;
        }

        public List<Account> getAccounts() { return null; }

        public void setAccounts(List<Account> accounts) { }
    }

    class ExternalAccounts extends SubAccountGroup implements Serializable {
        @SerializedName(value = "externalAccount")
        private List<Account> listExternalAccounts = new ArrayList<>();

        private ExternalAccounts() {}

       @Override
        public String getDisplayName() {
            return "EXTERNAL";
        }

        /**
         * Returns a new list on each call, empty when the stored list is null, so adding to or
         * removing from it leaves the stored list unchanged.
         */
        @Override
        public List<Account> getAccounts() {
            return listExternalAccounts != null ? new ArrayList<Account>(listExternalAccounts) : new ArrayList<Account>();
        }

        /**
         * Copies the caller's list, so later changes to it are not seen here; a null argument
         * makes the ArrayList copy constructor throw NullPointerException.
         */
        @Override
        public void setAccounts(List<Account> accounts) {
            listExternalAccounts = new ArrayList<>(accounts);
        }
    }

    public class AssetAccounts extends SubAccountGroup implements Serializable {

        @SerializedName(value = "assetAccount")
        private List<Account> listAssetAccounts = new ArrayList<>();

        @Override
        public String getDisplayName() {
            return "DEPOSIT";
        }
        @Override
        public List<Account> getAccounts() {
            return listAssetAccounts != null ? new ArrayList<Account>(listAssetAccounts) : new ArrayList<Account>();
        }

        @Override
        public void setAccounts(List<Account> accounts) {
            listAssetAccounts = new ArrayList<>(accounts);
        }
    }

    public class LiabilityAccounts extends SubAccountGroup implements Serializable {
        @SerializedName(value = "liabilityAccount")
        private List<Account> listLiabilityAccounts = new ArrayList<>();

        @Override
        public String getDisplayName() {
            return "LOANS";
        }

        /**
         * Sets the loan flag on each stored Account before copying. The copy is shallow, so the
         * flag stays on the shared objects, and accounts added through setAccounts get it on the
         * next call.
         */
        @Override
        public List<Account> getAccounts() {
            if(listLiabilityAccounts != null) {
                for (Account account : listLiabilityAccounts) {
                    account.setLoanAccount(true);
                }
            }
            return listLiabilityAccounts != null ? new ArrayList<Account>(listLiabilityAccounts) : new ArrayList<Account>();
        }

        @Override
        public void setAccounts(List<Account> accounts) {
            listLiabilityAccounts = new ArrayList<>(accounts);
        }
    }

    public static class CreditCardAccounts extends SubAccountGroup implements Serializable {
        /**
         * Fixes the Java serialization version; changing it stops earlier serialized forms from
         * being read back.
         */
        private static final long serialVersionUID = -8811476870633958394L;

        @SerializedName(value = "creditCardAccount")
        private List<Account> creditCardAccount = new ArrayList<>();

        @Override
        public String getDisplayName() {
            return "CC";
        }

        @Override
        public List<Account> getAccounts() {
            return creditCardAccount != null ? new ArrayList<Account>(creditCardAccount) : new ArrayList<Account>();
        }

        @Override
        public void setAccounts(List<Account> accounts) {
            creditCardAccount = new ArrayList<>(accounts);
        }
    }

}
