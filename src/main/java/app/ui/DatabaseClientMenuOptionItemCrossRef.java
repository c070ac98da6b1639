/*
 * Immutable link between a menu subject string and an option id string, compared and hashed on
 * both, with copy helpers. The constructor takes the subject first, then the option id, and both
 * must be non-null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that models the relationship data between a client menu and one of its options.
 */
public final class DatabaseClientMenuOptionItemCrossRef {
    private final String optionId;
    private final String subject;

    /**
     * Arguments are ordered subject then option id, while the fields are declared with the option
     * id first; callers must follow the constructor order.
     */
    public DatabaseClientMenuOptionItemCrossRef(String subject, String optionId) {
        Intrinsics.checkNotNullParameter(subject, "");
        Intrinsics.checkNotNullParameter(optionId, "");
        this.subject = subject;
        this.optionId = optionId;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getOptionId() {
        return this.optionId;
    }

    @Override
    public String toString() {
        return "DatabaseClientMenuOptionItemCrossRef(subject=" + this.subject + ", optionId=" + this.optionId + ")";
    }

    @Override
    public int hashCode() {
        // Computes the subject hash times 31 plus the option id hash, so order matters: subject
        // "a" with option "b" gives 97 * 31 + 98 = 3105.
        return this.subject.hashCode() * 31 + this.optionId.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DatabaseClientMenuOptionItemCrossRef)) {
            return false;
        }
        DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef = (DatabaseClientMenuOptionItemCrossRef)object;
        // The subject is compared before the option id, and a difference in either makes the
        // values unequal.
        if (!Intrinsics.areEqual((Object) this.subject, (Object) databaseClientMenuOptionItemCrossRef.subject)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.optionId, (Object) databaseClientMenuOptionItemCrossRef.optionId);
    }

    public final DatabaseClientMenuOptionItemCrossRef copy(String subject, String optionId) {
        Intrinsics.checkNotNullParameter(subject, "");
        Intrinsics.checkNotNullParameter(optionId, "");
        return new DatabaseClientMenuOptionItemCrossRef(subject, optionId);
    }

    /**
     * optionId() and subject() return the same fields as the getters.
     */
    public final String optionId() {
        return this.optionId;
    }

    public final String subject() {
        return this.subject;
    }

    /**
     * Bit 1 of n keeps the receiver's subject and bit 2 keeps its option id in place of the passed
     * arguments.
     */
    public static DatabaseClientMenuOptionItemCrossRef copy(DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef, String subject, String optionId, int n, Object object) {
        if ((n & 1) != 0) {
            subject = databaseClientMenuOptionItemCrossRef.subject;
        }
        if ((n & 2) != 0) {
            optionId = databaseClientMenuOptionItemCrossRef.optionId;
        }
        return databaseClientMenuOptionItemCrossRef.copy(subject, optionId);
    }
}
