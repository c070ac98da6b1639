/*
 * Immutable value type for one help entry: a question, its answer, and whether the entry can be
 * expanded. Equality, hashing and toString all use the three fields, and copy builds a new item.
 * copy$default fills each argument whose bit is set in the mask from the source item.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class HelpItem {
    public static final int STABLE = 0;
    private final String question;
    private final String answer;
    private final boolean expandable;

    /**
     * Throws if question or answer is null. The expandable flag is a primitive, so it needs no
     * such check.
     */
    public HelpItem(String question, String answer, boolean expandable) {
        Intrinsics.checkNotNullParameter(question, "");
        Intrinsics.checkNotNullParameter(answer, "");
        this.question = question;
        this.answer = answer;
        this.expandable = expandable;
    }

    public final boolean isExpandable() {
        return this.expandable;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getQuestion() {
        return this.question;
    }

    @Override
    public String toString() {
        return "Help(question=" + this.question + ", answer=" + this.answer + ", isExpandable=" + this.expandable + ")";
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with a multiplier of 31, so items that equals
        // treats as the same also get the same hash.
        int result = this.question.hashCode();
        result = result * 31 + this.answer.hashCode();
        result = result * 31 + Boolean.hashCode(this.expandable);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HelpItem)) {
            return false;
        } else {
            HelpItem item = (HelpItem)other;
            if (!Intrinsics.areEqual(this.question, item.question)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answer, item.answer)) {
                return false;
            } else {
                return this.expandable == item.expandable;
            }
        }
    }

    public final HelpItem copy(String question, String answer, boolean expandable) {
        Intrinsics.checkNotNullParameter(question, "");
        Intrinsics.checkNotNullParameter(answer, "");
        return new HelpItem(question, answer, expandable);
    }

    public final boolean component3() {
        return this.expandable;
    }

    public final String component2() {
        return this.answer;
    }

    public final String component1() {
        return this.question;
    }

    /**
     * Each mask bit keeps one field from the source item: bit 1 keeps the question, bit 2 the
     * answer and bit 4 the expandable flag. For example, copy$default(item, null, "New", false, 5,
     * null) keeps the question and the expandable flag and swaps in "New" as the answer. The
     * marker argument is ignored.
     */
    public static HelpItem copy$default(HelpItem item, String question, String answer, boolean expandable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            question = item.question;
        }

        if ((mask & 2) != 0) {
            answer = item.answer;
        }

        if ((mask & 4) != 0) {
            expandable = item.expandable;
        }

        return item.copy(question, answer, expandable);
    }
}
