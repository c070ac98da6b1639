/*
 * Holds the state of an account-alert form for Compose: a name field, a selectable account list, a
 * selectable alert-step list, and a snapshot list of extra fields, each paired with its item
 * model. All holders are created empty at construction and exposed through getters so the UI can
 * change them. isValid reads the selected account, the selected alert step and every extra field
 * to decide whether the form can be submitted.
 */
package app.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountFormState {
    public static final int FORM_VERSION = 8;
    private final TextValidatedField nameField = new TextValidatedField("", CollectionsKt.emptyList());
    /**
     * Both holders start with no selection and empty lists. The trailing lambda ignores its
     * argument and returns Unit.
     */
    private final ObservableListHolder<Account> accountState = new ObservableListHolder<>(null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), it -> Unit.INSTANCE);
    private final ObservableListHolder<AlertStep> alertState = new ObservableListHolder<>(null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), it -> Unit.INSTANCE);
    /**
     * A snapshot list, so Compose observes additions and removals. It starts empty.
     */
    private final SnapshotStateList<Pair<CreateItemModel, ValidatedField<?>>> fieldsState = SnapshotStateKt.mutableStateListOf();

    public final TextValidatedField getNameField() {
        return this.nameField;
    }

    public final ObservableListHolder<Account> getAccountState() {
        return this.accountState;
    }

    public final ObservableListHolder<AlertStep> getAlertState() {
        return this.alertState;
    }

    public final SnapshotStateList<Pair<CreateItemModel, ValidatedField<?>>> getFieldsState() {
        return this.fieldsState;
    }

    /**
     * Returns true only when the selected account has a non-blank display name, an alert step is
     * selected, and each extra field holds a usable value. Example: account "Chequing", a step
     * selected, fields [(model, "abc")] gives true. The same with a field holding "  " gives
     * false.
     */
    public final boolean isValid() {
        CharSequence displayName;
        Account selectedAccount = this.accountState.getSelected();
        if (selectedAccount != null) {
            displayName = selectedAccount.getDisplayName();
        } else {
            displayName = null;
        }
        // No selected account and an account whose name is null or only whitespace are treated
        // alike.
        boolean displayNameMissing = displayName == null || StringsKt.isBlank(displayName);
        boolean hasSelection = false;
        if (!displayNameMissing && this.alertState.getSelected() != null) {
            hasSelection = true;
        }
        if (!hasSelection) {
            return false;
        }
        Iterable<Pair<CreateItemModel, ValidatedField<?>>> fields = this.fieldsState;
        // With no extra fields, the two checks above alone decide the result.
        if ((fields instanceof Collection) && ((Collection) fields).isEmpty()) {
            return true;
        }
        Iterator<Pair<CreateItemModel, ValidatedField<?>>> iterator = fields.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return true;
            }
            Pair it = (Pair) iterator.next();
            Object value = ((ValidatedField) it.getSecond()).getValue();
            // An AlertStep value counts as filled.
            if (value instanceof AlertStep) {
                if (((ValidatedField) it.getSecond()).getValue() == null) {
                    return false;
                }
            } else if (value instanceof String) {
                Object text = ((ValidatedField) it.getSecond()).getValue();
                Intrinsics.checkNotNull(text, "");
                CharSequence textValue = (String) text;
                if (StringsKt.isBlank(textValue)) {
                    return false;
                }
            } else {
                // Any other value type, including null, fails, so an extra field left unset makes
                // the whole form invalid.
                return false;
            }
        }
    }
}
