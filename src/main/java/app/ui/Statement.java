/*
 * Immutable statement record following the Kotlin data-class pattern: four non-null fields filled
 * from the JSON keys startDate, endDate, id and documentType, with both dates read through
 * IsoDateAdapter. The constructor and copy reject nulls up front, so equals, hashCode and toString
 * can touch every field without null checks. formatEndDate turns the end date into a
 * month-and-year label, and copy$default lets a caller replace only some fields, chosen by bit
 * mask.
 */
package app.ui;

import android.icu.text.DateFormat;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public final class Statement {
    public static final int stable = 8;

    @SerializedName("startDate")
    @JsonAdapter(IsoDateAdapter.class)
    private final Date startDate;

    @SerializedName("endDate")
    @JsonAdapter(IsoDateAdapter.class)
    private final Date endDate;

    @SerializedName("id")
    private final String id;

    @SerializedName("documentType")
    private final String documentType;

    /**
     * Each check throws a NullPointerException on a null argument before any field is assigned, so
     * a constructed Statement never holds null.
     */
    public Statement(Date startDate, Date endDate, String id, String documentType) {
        Intrinsics.checkNotNullParameter(startDate, "");
        Intrinsics.checkNotNullParameter(endDate, "");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(documentType, "");

        this.startDate = startDate;
        this.endDate = endDate;
        this.id = id;
        this.documentType = documentType;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDocumentType() {
        return this.documentType;
    }

    public final String formatEndDate() {
        // "yMMMM" is a skeleton, not a fixed pattern: ICU picks the field order and separators for
        // the default locale, giving the year and the full month name with no day.
        String formatted = DateFormat.getPatternInstance("yMMMM").format(this.endDate);
        Intrinsics.checkNotNullExpressionValue(formatted, "");
        return formatted;
    }

    @Override
    public String toString() {
        Date start = this.startDate;
        Date end = this.endDate;
        String statementId = this.id;
        String docType = this.documentType;
        return "Statement(startDate=" + start + ", endDate=" + end + ", id=" + statementId + ", docType=" + docType + ")";
    }

    @Override
    public int hashCode() {
        int result = this.startDate.hashCode();
        // Folds the field hashes with 31 in the order startDate, endDate, id, documentType; with
        // field hashes 1, 2, 3 and 4 it gives ((1*31+2)*31+3)*31+4 = 31810. Equal objects get
        // equal hashes because equals compares the same four fields.
        return ((result * 31 + this.endDate.hashCode()) * 31 + this.id.hashCode()) * 31 + this.documentType.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Statement)) {
            return false;
        } else {
            Statement statement = (Statement)other;
            // Fields are compared in declaration order and the first mismatch returns false; Date
            // equality compares the stored instant.
            if (!Intrinsics.areEqual(this.startDate, statement.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDate, statement.endDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, statement.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.documentType, statement.documentType);
            }
        }
    }

    public final Statement copy(Date startDate, Date endDate, String id, String documentType) {
        Intrinsics.checkNotNullParameter(startDate, "");
        Intrinsics.checkNotNullParameter(endDate, "");
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(documentType, "");
        return new Statement(startDate, endDate, id, documentType);
    }

    /**
     * The componentN getters return the fields in constructor order, with component1 being
     * startDate, for positional destructuring.
     */
    public final String component4() {
        return this.documentType;
    }

    public final String component3() {
        return this.id;
    }

    public final Date component2() {
        return this.endDate;
    }

    public final Date component1() {
        return this.startDate;
    }

    // Each set bit in mask keeps the statement's current value for that argument.
    public static Statement copy$default(Statement statement, Date startDate, Date endDate, String id, String documentType,
            int mask, Object unused) {
        // Bits 1, 2, 4 and 8 map to startDate, endDate, id and documentType. Mask 13 (1+4+8) keeps
        // every field but endDate, so only the passed endDate is used. The trailing Object is
        // never read.
        return statement.copy((mask & 1) != 0 ? statement.startDate : startDate,
                (mask & 2) != 0 ? statement.endDate : endDate, (mask & 4) != 0 ? statement.id : id,
                (mask & 8) != 0 ? statement.documentType : documentType);
    }
}
