/*
 * Persists form input values in the DatabaseInputValue table, using one prepared statement each
 * for insert, delete and update, all built in the constructor on a shared RoomDatabase. Every
 * public write runs its statement inside a transaction through CoroutinesRoom.execute and reports
 * the outcome to the given Continuation. Rows are identified by their numeric id alone, and an id
 * of 0 is written as NULL on insert. Two private converters store the InputValueType and ValueType
 * enums as their constant names.
 */
package app.ui;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlin.coroutines.Continuation;

@SuppressWarnings({
"unchecked",
"rawtypes"
})
public final class InputValueDaoImpl extends InputValueDao {
// Database shared by the three adapters and by the transaction calls in every write method.
private final RoomDatabase __db;

// Uses INSERT OR IGNORE, so a row that breaks a key or unique constraint is skipped instead of
// raising an error.
private final EntityInsertionAdapter<FormInputValue> __insertionAdapterOfFormInputValue;

// Deletes by id alone.
private final EntityDeletionOrUpdateAdapter<FormInputValue> __deletionAdapterOfFormInputValue;

// Rewrites all seven columns of the row whose id matches the entity's.
private final EntityDeletionOrUpdateAdapter<FormInputValue> __updateAdapterOfFormInputValue;

public InputValueDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormInputValue = new EntityInsertionAdapter<FormInputValue>(__db) {
        @Override
        public String createQuery() {
            // nullif(?, 0) turns the seventh value into NULL when the bound id is 0 and leaves any
            // other id, e.g. 42, unchanged; the other placeholders map one to one onto the listed
            // columns.
            return "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement,
                final FormInputValue entity) {
            // Every column except id is nullable and is bound as NULL when its getter returns
            // null.
            if (entity.getParentEntryId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getParentEntryId());
            }
            if (entity.getInputValueType() == null) {
                statement.bindNull(2);
            } else {
                // Stores the enum by name, e.g. SingleInputValue; a constant the converter does
                // not list throws and aborts the insert.
                statement.bindString(2, __InputValue_InputValueType_enumToString(entity.getInputValueType()));
            }
            if (entity.getInputValueId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getInputValueId());
            }
            if (entity.getInputValueLabel() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getInputValueLabel());
            }
            if (entity.getValueType() == null) {
                statement.bindNull(5);
            } else {
                // The value type is stored by name, e.g. DateValue, next to the value itself,
                // which is always bound as text.
                statement.bindString(5, __Value_ValueType_enumToString(entity.getValueType()));
            }
            if (entity.getValue() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.getValue());
            }
            // id is a primitive long bound directly, so an unset 0 here is what nullif converts.
            statement.bindLong(7, entity.getId());
        }
    };
    this.__deletionAdapterOfFormInputValue = new EntityDeletionOrUpdateAdapter<FormInputValue>(__db) {
        @Override
        public String createQuery() {
            // Matching by id only means that an entity still holding id 0 removes nothing unless a
            // row really has id 0, and handle then returns 0.
            return "DELETE FROM `DatabaseInputValue` WHERE `id` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement,
                final FormInputValue entity) {
            statement.bindLong(1, entity.getId());
        }
    };
    this.__updateAdapterOfFormInputValue = new EntityDeletionOrUpdateAdapter<FormInputValue>(__db) {
        @Override
        public String createQuery() {
            // UPDATE OR ABORT raises an exception on a constraint clash, which leaves the
            // transaction unmarked so that it rolls back.
            return "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement,
                final FormInputValue entity) {
            if (entity.getParentEntryId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getParentEntryId());
            }
            if (entity.getInputValueType() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, __InputValue_InputValueType_enumToString(entity.getInputValueType()));
            }
            if (entity.getInputValueId() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getInputValueId());
            }
            if (entity.getInputValueLabel() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getInputValueLabel());
            }
            if (entity.getValueType() == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, __Value_ValueType_enumToString(entity.getValueType()));
            }
            if (entity.getValue() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.getValue());
            }
            // The same id fills the SET and the WHERE placeholder, so an update never changes a
            // row's id, only its other six columns.
            statement.bindLong(7, entity.getId());
            statement.bindLong(8, entity.getId());
        }
    };
}

// Inserts inside a transaction and returns the row id, or -1 when OR IGNORE skipped the row.
@Override
public Object insert(final FormInputValue formInputValue,
        final Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true,
            new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    __db.beginTransaction();
                    try {
                        final Long _result = __insertionAdapterOfFormInputValue.insertAndReturnId(formInputValue);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // endTransaction in finally commits only if setTransactionSuccessful ran
                        // and otherwise rolls back, so an exception from the adapter leaves no
                        // partial write.
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Writes the whole list in one transaction and returns ids in list order, with -1 for each skipped
// entity; an exception part way through undoes the earlier rows too.
@Override
public Object insert(final List<? extends FormInputValue> entities,
        final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true,
            new Callable<List<Long>>() {
                @Override
                public List<Long> call() throws Exception {
                    __db.beginTransaction();
                    try {
                        final List<Long> _result = __insertionAdapterOfFormInputValue.insertAndReturnIdsList(entities);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Returns how many rows had this entity's id, 0 when none did.
@Override
public Object delete(final FormInputValue formInputValue,
        final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true,
            new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    __db.beginTransaction();
                    try {
                        int _total = 0;
                        _total +=__deletionAdapterOfFormInputValue.handle(formInputValue);
                        __db.setTransactionSuccessful();
                        return _total;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Returns the number of rows rewritten, 0 when no row has the entity's id.
@Override
public Object update(final FormInputValue formInputValue,
        final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true,
            new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    __db.beginTransaction();
                    try {
                        int _total = 0;
                        _total +=__updateAdapterOfFormInputValue.handle(formInputValue);
                        __db.setTransactionSuccessful();
                        return _total;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Stores the two listed InputValueType constants by name; null maps to null and any other constant
// throws IllegalArgumentException.
private String __InputValue_InputValueType_enumToString(final InputValue.InputValueType _value) {
    if (_value == null) {
        return null;
    } else {switch (_value) {
        case SingleInputValue: return "SingleInputValue";
        case SelectedOptionsInputValue: return "SelectedOptionsInputValue";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
}

// Maps the six listed ValueType constants to their names, e.g. UrlValue to the text UrlValue; null
// yields null and any other constant throws.
private String __Value_ValueType_enumToString(final Value.ValueType _value) {
    if (_value == null) {
        return null;
    } else {switch (_value) {
        case TextValue: return "TextValue";
        case IntegerValue: return "IntegerValue";
        case DoubleValue: return "DoubleValue";
        case UrlValue: return "UrlValue";
        case DateValue: return "DateValue";
        case DateTimeValue: return "DateTimeValue";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
}

// Returns an immutable empty list, so this DAO names no dependency classes.
public static List<Class<?>> dependencies() {
    return Collections.emptyList();
}
}
