package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.DecryptionException;
import ca.teldelor.MobileBanking.helpers.EncryptionException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.inject.Inject;

/**
 * Wraps the application's SharedPreferences, including the encrypted list of users that have
 * seen the fingerprint prompt.
 */
public class AppPreferences {

    /**
     * All keys live in the one private preferences file PREFS_NAME. Renaming a key orphans any
     * value already saved under the old name.
     */
    private static final String KEY_HAS_ACCEPTED_FINGERPRINT_TERMS = "KEY_HAS_ACCEPTED_FINGERPRINT_TERMS";
    private static final String KEY_HAS_ACCEPTED_TERMS = "KEY_HAS_ACCEPTED_TERMS";
    private static final String KEY_HAS_SEEN_FINGERPRINT_PROMPT = "KEY_HAS_SEEN_FINGERPRINT_PROMPT";
    private static final String KEY_ENCRYPTED_ACCESS_CARD_LIST = "KEY_ENCRYPTED_ACCESS_CARD_LIST";
    private static final String KEY_IS_ROOTED = "KEY_IS_ROOTED";
    private static final String KEY_ENCRYPTED_BIOMETRIC_LIST = "KEY_ENCRYPTED_BIOMETRIC_LIST";

    private static final int TERMS_NOT_ACCEPTED = -1;
    public static final Charset CHARSET = StandardCharsets.ISO_8859_1;
    public static final String PREFS_NAME = "APP_SHARED_PREFS";

    private Context context;
    private SharedPreferences prefs;

    @Inject
    public AppPreferences(Context c) {
        this.context = c;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the terms version that was accepted rather than a flag, so acceptance is tied to one
     * version. Declining stores -1.
     */
    public void setTermsAccepted(boolean isAccepted) {
        int termsVersion = context.getResources().getInteger(R.integer.terms_and_conditions_version);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_HAS_ACCEPTED_TERMS, isAccepted ? termsVersion : TERMS_NOT_ACCEPTED);
        editor.apply();
    }

    /**
     * True only when the stored version equals the current resource value. For example, stored 3
     * with the resource raised to 4 reads false until the terms are accepted again.
     */
    public boolean isTermsAccepted() {
        int latestTermsVersion = context.getResources().getInteger(R.integer.terms_and_conditions_version);
        return prefs.getInt(KEY_HAS_ACCEPTED_TERMS, TERMS_NOT_ACCEPTED) ==
                latestTermsVersion;
    }

    /**
     * apply() queues the disk write in the background, and reads through prefs see the new value
     * at once.
     */
    public void setRooted(boolean isRooted, boolean commitNow) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY_IS_ROOTED, isRooted);
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void setRooted(boolean isRooted) {
        setRooted(isRooted, false);
    }

    public boolean isRooted() {
        return prefs.getBoolean(KEY_IS_ROOTED, false);
    }


    /**
     * Preferences hold only strings, so the bytes go in as Base64 and getFingerprintTerms decodes
     * them back.
     */
    public void setFingerprintTerms(byte[] termsState) {
        String termsStr = Base64.encodeToString(termsState, Base64.DEFAULT);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_HAS_ACCEPTED_FINGERPRINT_TERMS, termsStr);
        editor.apply();
    }

    /**
     * decrypts a list of authenticated usernames that have had the fingerprint
     * prompt in the following order:
     * <ul>
     *     <li>from shared preferences</li>
     *     <li>decode from Base64</li>
     *     <li>decrypt into list of usernames</li>
     * </ul>
     * @return the list of usernames that have viewed the fingerprint prompt
     * @throws DecryptionException Thrown if something failed to decrypt
     */
    public List<String> getFingerprintPromptUsers() throws DecryptionException, NullPointerException {
        // retrieve encrypted value
        String cardListStr = prefs.getString(KEY_HAS_SEEN_FINGERPRINT_PROMPT, "");
        // Nothing has been stored yet, so an empty list is returned without running the cipher.
        if (cardListStr.equals("")) {
            // shared prefs key doesn't exist (nothing stored)
            return kotlin.collections.CollectionsKt.mutableListOf(new String[0]);
        }
        // Decoding and decryption undo setFingerprintPromptUsers in reverse order with the same
        // cipher argument. If either side changes alone, stored data stops reading.
        byte[] raw = Base64.decode(cardListStr, Base64.DEFAULT);

        // decrypt into list
        CardListCipher cipher = new CardListCipher("savedAccessCardListEH");
        return cipher.decryptList(raw);
    }

    /**
     * encrypts a list of authenticated usernames that will have viewed the fingerprint
     * prompt when the following steps are followed:
     *  <ul>
     *     <li>encrypt the list</li>
     *     <li>base64 encode the encrypted data</li>
     *     <li>store into shared preferences</li>
     * </ul>
     * @param list The usernames to be saved
     */
    public void setFingerprintPromptUsers(List<String> list) {
        SharedPreferences.Editor editor;

        try {
            CardListCipher cipher = new CardListCipher("savedAccessCardListEH");
            byte[] raw = cipher.encryptList(list);
            editor = prefs.edit();
            editor.putString(KEY_HAS_SEEN_FINGERPRINT_PROMPT,
                    Base64.encodeToString(raw, Base64.DEFAULT));
            editor.apply();
        } catch (EncryptionException e) {
            Logger.Companion.get().error("SHARED_PREF_ERROR",
                    "failed to write list of users that have seen" +
                            " fingerprint prompt", e);
        }

    }

    public void setAccessCardList(byte[] cardList) {
        String cardListStr = Base64.encodeToString(cardList, Base64.DEFAULT);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_ENCRYPTED_ACCESS_CARD_LIST, cardListStr);
        editor.apply();
    }

    /**
     * A missing entry falls back to "" and decodes to a zero-length array, not null.
     */
    public byte[] getAccessCardList() {
        String cardListStr = prefs.getString(KEY_ENCRYPTED_ACCESS_CARD_LIST, "");
        return Base64.decode(cardListStr, Base64.DEFAULT);
    }

    public byte[] getFingerprintTerms() {
        String val = prefs.getString(KEY_HAS_ACCEPTED_FINGERPRINT_TERMS, "");
        return Base64.decode(val, Base64.DEFAULT);
    }

    public void setBiometricList(String biometricList) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_ENCRYPTED_BIOMETRIC_LIST, biometricList);
        editor.apply();
    }

    /**
     * Unlike the other getters, this returns null when nothing was stored.
     */
    public String getBiometricList() {
        return prefs.getString(KEY_ENCRYPTED_BIOMETRIC_LIST,null);
    }
}
