/*
 * Bundles one message entry with six optional related values: an attachment, a list of choices, a
 * rich link, a web-view config, a form and a form response. Only the base entry is required. Any
 * related slot may be null, which hashCode handles with null tests and equals handles through
 * Intrinsics.areEqual. Equality and hashing cover all seven fields in constructor order.
 * copy$default rebuilds an instance by taking each field from its argument or from the source, as
 * a seven-bit mask selects.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMessageWithRelated {
    private final DatabaseMessageEntry base;
    private final AuthToken2 attachment;
    private final List<FormattedMessage> choices;
    private final DatabaseRichLink richLink;
    private final EndpointConfig webView;
    private final FormBlock form;
    private final FormSubmission formResponse;

    public DatabaseMessageWithRelated(DatabaseMessageEntry databaseMessageEntry, AuthToken2 authToken2, List<FormattedMessage> list, DatabaseRichLink databaseRichLink, EndpointConfig endpointConfig, FormBlock formBlock, FormSubmission formSubmission) {
        // Only base goes through Intrinsics.checkNotNullParameter. The six related arguments are stored as
        // given, including null.
        Intrinsics.checkNotNullParameter(databaseMessageEntry, "");
        this.base = databaseMessageEntry;
        this.attachment = authToken2;
        // choices is kept by reference, so if the caller's list is mutable, later changes to it
        // show through getChoices, equals and hashCode.
        this.choices = list;
        this.richLink = databaseRichLink;
        this.webView = endpointConfig;
        this.form = formBlock;
        this.formResponse = formSubmission;
    }

    /**
     * Never returns null, since the constructor checks base.
     */
    public final DatabaseMessageEntry getBase() {
        return this.base;
    }

    public final AuthToken2 getAttachment() {
        return this.attachment;
    }

    public final List<FormattedMessage> getChoices() {
        return this.choices;
    }

    public final DatabaseRichLink getRichLink() {
        return this.richLink;
    }

    public final EndpointConfig getWebView() {
        return this.webView;
    }

    public final FormBlock getForm() {
        return this.form;
    }

    public final FormSubmission getFormResponse() {
        return this.formResponse;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, and a null slot prints as null.
        DatabaseMessageEntry databaseMessageEntry = this.base;
        AuthToken2 authToken2 = this.attachment;
        List<FormattedMessage> list = this.choices;
        DatabaseRichLink databaseRichLink = this.richLink;
        EndpointConfig endpointConfig = this.webView;
        FormBlock formBlock = this.form;
        FormSubmission formSubmission = this.formResponse;
        return "DatabaseMessageWithRelated(base=" + databaseMessageEntry + ", attachment=" + authToken2 + ", choices=" + list + ", richLink=" + databaseRichLink + ", webView=" + endpointConfig + ", form=" + formBlock + ", formResponse=" + formSubmission + ")";
    }

    @Override
    public int hashCode() {
        // Folds the seven hashes in field order, multiplying by 31 before each addition. A null
        // field adds 0. With all six related fields null, the result is base.hashCode() * 31^6,
        // computed with int wraparound.
        int hashCode = this.base.hashCode();
        AuthToken2 authToken2 = this.attachment;
        int hashCode2 = (hashCode * 31) + (authToken2 == null ? 0 : authToken2.hashCode());
        List<FormattedMessage> list = this.choices;
        int hashCode3 = (hashCode2 * 31) + (list == null ? 0 : list.hashCode());
        DatabaseRichLink databaseRichLink = this.richLink;
        int hashCode4 = (hashCode3 * 31) + (databaseRichLink == null ? 0 : databaseRichLink.hashCode());
        EndpointConfig endpointConfig = this.webView;
        int hashCode5 = (hashCode4 * 31) + (endpointConfig == null ? 0 : endpointConfig.hashCode());
        FormBlock formBlock = this.form;
        int hashCode6 = (hashCode5 * 31) + (formBlock == null ? 0 : formBlock.hashCode());
        FormSubmission formSubmission = this.formResponse;
        return (hashCode6 * 31) + (formSubmission != null ? formSubmission.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseMessageWithRelated)) {
            return false;
        }
        DatabaseMessageWithRelated databaseMessageWithRelated = (DatabaseMessageWithRelated) other;
        // Fields are compared in order, and the first mismatch returns false. DatabaseMessageEntry
        // does not override equals, so base matches only when both wrappers hold the same entry
        // object. The related fields use their own equals, and choices uses List equality, element
        // by element.
        if (!Intrinsics.areEqual(this.base, databaseMessageWithRelated.base)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, databaseMessageWithRelated.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.choices, databaseMessageWithRelated.choices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.richLink, databaseMessageWithRelated.richLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webView, databaseMessageWithRelated.webView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.form, databaseMessageWithRelated.form)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formResponse, databaseMessageWithRelated.formResponse)) {
            return false;
        }
        return true;
    }

    public final DatabaseMessageWithRelated copy(DatabaseMessageEntry databaseMessageEntry, AuthToken2 authToken2, List<FormattedMessage> list, DatabaseRichLink databaseRichLink, EndpointConfig endpointConfig, FormBlock formBlock, FormSubmission formSubmission) {
        // Applies the constructor's null rule to base and passes the related arguments through
        // unchanged, nulls included.
        Intrinsics.checkNotNullParameter(databaseMessageEntry, "");
        return new DatabaseMessageWithRelated(databaseMessageEntry, authToken2, list, databaseRichLink, endpointConfig, formBlock, formSubmission);
    }

    public static DatabaseMessageWithRelated copy$default(DatabaseMessageWithRelated databaseMessageWithRelated, DatabaseMessageEntry databaseMessageEntry, AuthToken2 authToken2, List list, DatabaseRichLink databaseRichLink, EndpointConfig endpointConfig, FormBlock formBlock, FormSubmission formSubmission, int i, Object obj) {
        // Each mask bit selects the source's field instead of the argument: 1 base, 2 attachment,
        // 4 choices, 8 richLink, 16 webView, 32 form, 64 formResponse. Mask 6 keeps attachment and
        // choices and takes the other five from the arguments, and mask 127 reproduces the source.
        if ((i & 1) != 0) {
            databaseMessageEntry = databaseMessageWithRelated.base;
        }
        if ((i & 2) != 0) {
            authToken2 = databaseMessageWithRelated.attachment;
        }
        if ((i & 4) != 0) {
            list = databaseMessageWithRelated.choices;
        }
        if ((i & 8) != 0) {
            databaseRichLink = databaseMessageWithRelated.richLink;
        }
        if ((i & 16) != 0) {
            endpointConfig = databaseMessageWithRelated.webView;
        }
        if ((i & 32) != 0) {
            formBlock = databaseMessageWithRelated.form;
        }
        if ((i & 64) != 0) {
            formSubmission = databaseMessageWithRelated.formResponse;
        }
        return databaseMessageWithRelated.copy(databaseMessageEntry, authToken2, list, databaseRichLink, endpointConfig, formBlock, formSubmission);
    }

    /**
     * The componentN accessors return fields by constructor position, from 1 for base to 7 for
     * formResponse.
     */
    public final FormSubmission component7() {
        return this.formResponse;
    }

    public final FormBlock component6() {
        return this.form;
    }

    public final EndpointConfig component5() {
        return this.webView;
    }

    public final DatabaseRichLink component4() {
        return this.richLink;
    }

    public final List<FormattedMessage> component3() {
        return this.choices;
    }

    public final AuthToken2 component2() {
        return this.attachment;
    }

    public final DatabaseMessageEntry component1() {
        return this.base;
    }
}
