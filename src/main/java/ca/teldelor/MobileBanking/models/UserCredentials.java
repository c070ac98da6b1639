/*
 * Holds an access card and an access phrase as byte arrays. Equality and the hash code depend only
 * on the card bytes, compared by content.
 */
package ca.teldelor.MobileBanking.models;

import java.io.Serializable;
import java.util.Arrays;

public class UserCredentials implements Serializable
{
    private byte[] accessCard;
    private byte[] accessPhrase;

    /**
     * Stores the arrays themselves, and the getters return them, so a caller that changes an array
     * changes this object.
     */
    public UserCredentials(byte[] accessCard, byte[] accessPhrase)
    {
        this.accessCard = accessCard;
        this.accessPhrase = accessPhrase;
    }

    public byte[] getAccessCard()
    {
        return this.accessCard;
    }

    public byte[] getAccessPhrase()
    {
        return this.accessPhrase;
    }

    public void setAccessPhrase(byte[] accessPhrase)
    {
        this.accessPhrase = accessPhrase;
    }

    @Override
    public boolean equals(Object object)
    {
        // The getClass comparison means a subclass instance never equals a UserCredentials. Two
        // objects with the same card but different phrases are equal.
        if ((object != null && object.getClass() == this.getClass()))
        {
            UserCredentials userCredentials = (UserCredentials) object;

            return Arrays.equals(userCredentials.getAccessCard(), this.getAccessCard());
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(this.getAccessCard());
    }
}
