package ca.teldelor.MobileBanking.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ca.teldelor.MobileBanking.models.AccessCard;
import ca.teldelor.MobileBanking.models.User;
import ca.teldelor.MobileBanking.models.UserCredentials;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.Logger;
import app.ui.CardListCipher;
import app.ui.AppPreferences;

/**
 * @class CredentialManager
 * @brief Manages the user's saved access cards list and the current cached access card and access phrase.
 */
public class CredentialManager {

    /**
     * Chooses which stored list a call uses. STANDARD reads and writes the access card bytes, and
     * ACCEPTED_FINGERPRINT_TERMS the fingerprint terms bytes.
     */
    public enum CardList {
        STANDARD,
        ACCEPTED_FINGERPRINT_TERMS;
    }

    // Key used for file that the list of access cards is saved to
    final static public String SAVED_ACCESS_CARD_LIST_KEY = "savedAccessCardListEH";

    // Key used for file that the biometric list of access card + access phrase pairs are saved to
    final static private String BIOMETRIC_ACCESS_PHRASES_KEY = "biometricAccessPhrasesSP";

    // Key used for file that the current access card is saved to when a user is logging in
    final static private String CACHED_ACCESS_CARD_KEY = "cachedAccessCardSP";

    // Key used for file that the current access phrase is saved to when a user is logging in
    final static private String CACHED_ACCESS_PHRASE_KEY = "cachedAccessPhraseSP";

    /**
     * Logs only a fixed message, without the exception, so no card data reaches the log.
     */
    private static void logEncryptFailure() {
        Logger.getInstance().error(CredentialManager.class.getSimpleName(), "Encrypt and save failed.");
    }

    private static void logDecryptFailure() {
        Logger.getInstance().error(CredentialManager.class.getSimpleName(), "Decrypt and get failed.");
    }

    private CredentialManager() {
    }
    
    /**
     * Encrypts and saves the access card list for a specified card list.
     *
     * @param accessCards - updated list of cards
     * @param context     - the context to encrypt and save using
     * @param cardType    - the cards to save
     */
    public static void saveAccessCards(List<AccessCard> accessCards, Context context, CardList cardType) {
        AppPreferences appPreferences = new AppPreferences(context.getApplicationContext());
        try {
            // Every list and cached value in this class is encrypted with a CardListCipher built
            // from this same key name.
            byte[] encryptedCards = new CardListCipher(SAVED_ACCESS_CARD_LIST_KEY).encryptList(accessCards);

            switch (cardType) {
                case STANDARD:
                    appPreferences.setAccessCardList(encryptedCards);
                    break;
                case ACCEPTED_FINGERPRINT_TERMS:
                    appPreferences.setFingerprintTerms(encryptedCards);
                    break;
                default:
                    // do nothing
            }
        } catch (Exception e) {
            // Any failure is only logged. The caller is not told, and the switch is not reached if
            // encryption throws.
            logEncryptFailure();
        }
    }

    /**
     * Encrypts and saves the access card list for the standard card list.
     *
     * @param accessCards - updated list of cards
     * @param context     - the context to encrypt and save using
     */
    private static void saveAccessCards(List<AccessCard> accessCards, Context context) {
        saveAccessCards(accessCards, context, CardList.STANDARD);
    }

    /**
     * Gets the encrypted access card list.
     *
     * @param context - the context to load and decrypt with
     * @return - the list of saved access cards, and biometric status of each
     */
    public static List<AccessCard> getAccessCards(Context context) {
        return loadAccessCards(context, CardList.STANDARD);
    }

    /**
     * Loads and Decrypts the encrypted access card list according to type.
     *
     * @param context - the context to load and decrypt with
     * @return - the list of saved access cards, and biometric status
     */
    public static List<AccessCard> loadAccessCards(Context context, CardList cardType) {
        AppPreferences appPreferences = new AppPreferences(context.getApplicationContext());
        try {
            byte[] encryptedCards;
            switch (cardType) {
                case STANDARD:
                    encryptedCards = appPreferences.getAccessCardList();
                    break;
                case ACCEPTED_FINGERPRINT_TERMS:
                    encryptedCards = appPreferences.getFingerprintTerms();
                    break;
                default:
                    return new ArrayList<>();
            }

            return new CardListCipher(SAVED_ACCESS_CARD_LIST_KEY).decryptList(encryptedCards);
        } catch (DecryptionException | NullPointerException e) {
            logDecryptFailure();
            return new ArrayList<>();
        }
    }

    /**
     * Encrypts and saves the list of biometric access card + access phrase pairs.
     *
     * @param context         - the context to encrypt and save using
     * @param credentialsList - updated list of credentials
     */
    private static void saveCredentials(Context context, List<UserCredentials> credentialsList) {
        // Credentials are kept as Base64 text in "APP_SHARED_PREFS". Mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences("APP_SHARED_PREFS", 0).edit();
        try {
            byte[] encryptedCredentialsList = new CardListCipher(SAVED_ACCESS_CARD_LIST_KEY).encryptList(credentialsList);
            editor.putString(BIOMETRIC_ACCESS_PHRASES_KEY, Base64.encodeToString(encryptedCredentialsList, Base64.DEFAULT));
            editor.apply();
        } catch (Exception e) {
            logEncryptFailure();
        }
    }

    /**
     * Loads and Decrypts the encrypted credentials list
     *
     * @param context - the context to load and decrypt with
     * @return - the list of saved biometric access cards and access phrases
     */
    private static List<UserCredentials> loadCredentials(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("APP_SHARED_PREFS", 0);
        // With "" as the default, an absent entry still reaches decode and decrypt. Any failure
        // there is logged and gives an empty list.
        String encryptedAccessPhrase = prefs.getString(BIOMETRIC_ACCESS_PHRASES_KEY, "");

        if (encryptedAccessPhrase != null) {
            try {
                return new CardListCipher(SAVED_ACCESS_CARD_LIST_KEY).decryptList(Base64.decode(encryptedAccessPhrase, Base64.DEFAULT));
            } catch (Exception e) {
                logDecryptFailure();
            }
        }

        return new ArrayList<>();
    }

    /**
     * Stores an access card in encrypted form to the first position in a specified card list.
     *
     * @param context     - the context to encrypt and save with
     * @param accessCard  - the access card to store
     * @param biometric   - if the card uses biometric login
     * @param cardType    - the card list to store to
     */
    public static void storeAccessCard(Context context, byte[] accessCard, boolean biometric, CardList cardType) {
        // The list is loaded, changed and saved whole, so it ends up empty when the stored data
        // could not be read.
        List<AccessCard> cardList = loadAccessCards(context, cardType);
        AccessCard card = new AccessCard(accessCard, biometric);

        // Removing before inserting at 0 keeps one entry per card, newest first. For example,
        // storing B into [A, B, C] gives [B, A, C].
        cardList.remove(card);
        cardList.add(0, card);

        saveAccessCards(cardList, context, cardType);
    }

    /**
     * Stores an access card in encrypted form to the first position in the standard card list.
     *
     * @param context     - the context to encrypt and save with
     * @param accessCard  - the access card to store
     * @param biometric   - if the card uses biometric login
     */
    public static void storeAccessCard(Context context, byte[] accessCard, boolean biometric) {
        storeAccessCard(context, accessCard, biometric, CardList.STANDARD);
    }

    /**
     * Removes an access card from a specified card list if it exists.
     *
     * @param accessCard  - the access card to remove
     * @param context     - the context to encrypt and save with
     * @param cardType    - the card list to remove from
     */
    public static void removeAccessCard(byte[] accessCard, Context context, CardList cardType) {
        List<AccessCard> cardList = loadAccessCards(context, cardType);

        // The false flag is only used for matching. Removal works regardless of the stored flag
        // only if AccessCard equality ignores that flag.
        cardList.remove(new AccessCard(accessCard, false));

        saveAccessCards(cardList, context, cardType);
    }

    /**
     * Removes an access card from the standard card list if it exists.
     *
     * @param accessCard  - the access card to remove
     * @param context     - the context to encrypt and save with
     */
    public static void removeAccessCard(byte[] accessCard, Context context) {
        removeAccessCard(accessCard, context, CardList.STANDARD);
    }

    /**
     * Removes an access card from a specified card list at a given position if it exists.
     *
     * @param position    - the zero-indexed position of the card list to remove
     * @param context     - the context to encrypt and save with
     * @param cardType    - the card list to remove from
     */
    public static void removeAccessCard(int position, Context context, CardList cardType) {
        List<AccessCard> cardList = loadAccessCards(context, cardType);
        // An out-of-range position throws from remove. That is swallowed and nothing is saved.
        try {
            cardList.remove(position);
            saveAccessCards(cardList, context, cardType);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Removes an access card from the standard card list at a given position if it exists.
     *
     * @param position    - the zero-indexed position of the card list to remove
     * @param context     - the context to encrypt and save with
     */
    public static void removeAccessCard(int position, Context context) {
        removeAccessCard(position, context, CardList.STANDARD);
    }

    /**
     * Get an access card in decrypted form.
     *
     * @param context - the context to load and decrypt with
     * @return - an access card in decrypted form
     */
    public static byte[] getFirstAccessCard(Context context) {
        // Returns null for an empty list, which includes stored data that could not be decrypted.
        List<AccessCard> accessCards = getAccessCards(context);
        try {
            return accessCards.get(0).getAccessCard();
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Encrypts and saves the current access card and access phrase values to a shared preference file if valid,
     * clear the saved values if null.
     *
     * @param activity     - the activity to save the values from
     * @param accessCard   - the currently saved accessCard
     * @param accessPhrase - the currently saved accessPhrase
     */
    public static void saveCachedValues(Context activity, byte[] accessCard, byte[] accessPhrase) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("APP_SHARED_PREFS", 0).edit();

        // Both values must be present to cache. If either is null, both cached entries are
        // cleared.
        if (accessCard != null && accessPhrase != null) {
            putEncryptedCachedValues(accessCard, accessPhrase, editor);
        } else {
            clearCachedValues(accessCard, accessPhrase, editor);
        }
    }

    /**
     * Attempts to encrypt and save access card and access phrase values.
     *
     * @param accessCard - the current access card
     * @param accessPhrase - the current access phrase
     * @param editor - SharedPreferences editor to save with
     */
    private static void putEncryptedCachedValues(byte[] accessCard, byte[] accessPhrase, SharedPreferences.Editor editor) {
        try {
            CardListCipher cipher = new CardListCipher(SAVED_ACCESS_CARD_LIST_KEY);
            byte[] encryptedAccessCard = cipher.encrypt(accessCard);
            editor.putString(CACHED_ACCESS_CARD_KEY, Base64.encodeToString(encryptedAccessCard, Base64.DEFAULT));
            // The card is applied before the phrase is encrypted. If the phrase step fails, a card
            // stays cached without a phrase, and getCachedUser then returns null.
            editor.apply();

            byte[] encryptedAccessPhrase = cipher.encrypt(accessPhrase);
            editor.putString(CACHED_ACCESS_PHRASE_KEY, Base64.encodeToString(encryptedAccessPhrase, Base64.DEFAULT));
            editor.apply();
        } catch (Exception e) {
            logEncryptFailure();
        }
    }

    /**
     * Sets the cached values fo access card and access phrase to null.
     *
     * @param accessCard - the current access card
     * @param accessPhrase - the current access phrase
     * @param editor - SharedPrefernces editor to save with
     */
    private static void clearCachedValues(byte[] accessCard, byte[] accessPhrase, SharedPreferences.Editor editor) {
        // Putting null removes the key in SharedPreferences, so the cached getters then find null
        // and return null.
        editor.putString(CACHED_ACCESS_CARD_KEY, null);
        editor.apply();

        editor.putString(CACHED_ACCESS_PHRASE_KEY, null);
        editor.apply();
    }

    /**
     * Gets a User object from the current saved values.
     *
     * @param activity - the activity to get the User from
     * @return - a user object from the current values, null if there are none
     */
    public static User getCachedUser(Context activity) {
        byte[] accessPhrase = getCachedAccessPhrase(activity);
        byte[] accessCard = getCachedAccessCard(activity);

        // Null unless both cached values exist and decrypt.
        return accessCard == null || accessPhrase == null ? null : new User(accessCard, accessPhrase);
    }

    /**
     * Updates the saved biometric login list after a manual or biometric login.
     *
     * @param activity  - the activity to update the lists from
     * @param useBiometrics - if the biometric login list should be updated
     */
    public static void updateCredentials(Context activity, boolean useBiometrics) {
        byte[] cachedAccessPhrase = getCachedAccessPhrase(activity);
        byte[] cachedAccessCard = getCachedAccessCard(activity);

        // Nothing is updated unless both cached values exist.
        if (cachedAccessPhrase == null || cachedAccessCard == null) {
            return;
        }

        List<UserCredentials> credentialsList = loadCredentials(activity);

        if (useBiometrics) {
            // Biometric login puts the card at the front of the standard list with the flag on,
            // and puts its card and phrase pair at the front of the credentials list.
            CredentialManager.storeAccessCard(activity, cachedAccessCard, true);

            UserCredentials credentials = new UserCredentials(cachedAccessCard, cachedAccessPhrase);

            // Any older pair for the same card is dropped first, as long as UserCredentials
            // equality matches on the card.
            credentialsList.remove(credentials);
            credentialsList.add(0, credentials);

            saveCredentials(activity, credentialsList);
        } else {
            // A card already saved moves to the front with biometrics off. A card not in the list
            // is not added.
            if (containsAccessCard(activity, cachedAccessCard, CardList.STANDARD)) {
                CredentialManager.storeAccessCard(activity, cachedAccessCard, false);
            } else {
                CredentialManager.removeAccessCard(cachedAccessCard, activity);
            }

            // The empty phrase is only used for matching. This drops any stored phrase for the
            // card, provided equality ignores the phrase.
            credentialsList.remove(new UserCredentials(cachedAccessCard, new byte[0]));
            saveCredentials(activity, credentialsList);
        }
    }

    /**
     * Removes a biometric credential entry matching a specified access card
     *
     * @param activity  - the activity to remove the entry from
     * @param accessCard  - the access card to match
     */
    public static void removeCredential(Context activity, String accessCard) {
        List<UserCredentials> credentialsList = loadCredentials(activity);

        // The card text is encoded with AppPreferences.CHARSET before matching against stored card
        // bytes.
        credentialsList.remove(new UserCredentials(accessCard.getBytes(AppPreferences.CHARSET), new byte[0]));

        saveCredentials(activity, credentialsList);
    }

    /**
     * Gets the access phrase associated with a given access card, null if none or no match
     *
     * @param activity  - the activity to search with
     * @param accessCard  - the access card to match
     * @return - the access phrase matching accessCard if it exists
     */
    public static byte[] getAccessPhrase(Context activity, byte[] accessCard) {
        // Returns the first match. Pairs are stored newest first, so this is the most recently
        // saved phrase.
        for (UserCredentials credentials : loadCredentials(activity)) {
            if (Arrays.equals(credentials.getAccessCard(), accessCard)) {
                return credentials.getAccessPhrase();
            }
        }

        return null;
    }

    /**
     * Gets the current access phrase from the shared preferences file if it exists.
     *
     * @param activity - the activity to search with
     * @return - the access phrase if it exists otherwise null
     */
    private static byte[] getCachedAccessPhrase(Context activity) {
        SharedPreferences prefs = activity.getSharedPreferences("APP_SHARED_PREFS", 0);
        // Unlike loadCredentials, the default here is null, so an absent value returns null
        // without trying to decrypt.
        String encryptedAccessPhrase = prefs.getString(CACHED_ACCESS_PHRASE_KEY, null);

        if (encryptedAccessPhrase != null) {
            try {
                return new CardListCipher(SAVED_ACCESS_CARD_LIST_KEY).decrypt(Base64.decode(encryptedAccessPhrase, Base64.DEFAULT));
            } catch (DecryptionException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Gets the current access card from the shared preferences file if it exists.
     *
     * @param activity - the activity to search with
     * @return - the access card if it exists otherwise null
     */
    private static byte[] getCachedAccessCard(Context activity) {
        SharedPreferences prefs = activity.getSharedPreferences("APP_SHARED_PREFS", 0);
        String encryptedAccessCard = prefs.getString(CACHED_ACCESS_CARD_KEY, null);

        if (encryptedAccessCard != null) {
            try {
                return new CardListCipher(SAVED_ACCESS_CARD_LIST_KEY).decrypt(Base64.decode(encryptedAccessCard, Base64.DEFAULT));
            } catch (DecryptionException e) {
                return null;
            }
        }

        return null;
   }

   /**
     * Clears the saved cached values, sets them to null.
     *
     * @param activity - the activity that the cached values were saved with
     */
    public static void clearCache(Context activity) {
        saveCachedValues(activity, null, null);
    }

    /**
     * Returns if an access card is tied to a biometric login or not.
     *
     * @param activity - the activity to search with
     * @return - the biometric status of accessCard if it exists
     */
    public static boolean isBiometricEnabled(Context activity, byte[] accessCard) {
        List<AccessCard> cardList = getAccessCards(activity);
        // Looks the card up by equality and returns the stored flag. Returns false when the card
        // is absent.
        int index = cardList.indexOf(new AccessCard(accessCard, true));
        return index >= 0 ? cardList.get(index).isBiometricEnabled() : false;
    }

    /**
     * Clears the access card list.
     *
     * @param activity - the activity whose access cards to clear
     */
    public static void clearAccessCards(Context activity) {
        // Clears only the STANDARD list. Fingerprint terms and credentials stay as they are.
        saveAccessCards(new ArrayList<AccessCard>(), activity);
    }

    /**
     * Returns if the given access card is in the specified card list, false for a null access card
     *
     * @param activity - the activity to check on
     */
    public static boolean hasAccessCard(Context activity, String card, CardList cardList) {
        List<AccessCard> cards = loadAccessCards(activity, cardList);

        if (card != null) {
            // getBytes() here uses the platform default charset.
            byte[] cardBytes = card.getBytes();
            for (AccessCard c : cards) {
                if (Arrays.equals(cardBytes, c.getAccessCard())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns if the given access card is in the specified card list, false for a null access card
     *
     * @param activity - the activity to check on
     */
    public static boolean containsAccessCard(Context activity, byte[] cardBytes, CardList cardList) {
        // Same check as hasAccessCard, but takes the card as raw bytes.
        List<AccessCard> cards = loadAccessCards(activity, cardList);
        if (cardBytes != null) {
            for (AccessCard c : cards) {
                if (Arrays.equals(cardBytes, c.getAccessCard())) {
                    return true;
                }
            }
        }

        return false;
    }

}
