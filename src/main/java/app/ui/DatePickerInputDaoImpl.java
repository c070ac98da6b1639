/*
 * Persists date-picker form inputs in the DatabaseDatePickerInput table through three prepared
 * statements built in the constructor on one shared RoomDatabase: one each for insert, delete and
 * update. Each public method wraps a single adapter call in a database transaction and passes it
 * to CoroutinesRoom.execute, and the result reaches the caller through the supplied Continuation.
 * Rows are matched by the pair of id and parentSectionId. The inputType enum is stored as its
 * constant name through a private converter that both the insert and the update binding use.
 */
package app.ui;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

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
public final class DatePickerInputDaoImpl extends DatePickerInputDao {
// Database that every adapter is built on and whose transactions each write method opens and
// closes.
private final RoomDatabase __db;

// Uses INSERT OR IGNORE, so a row that clashes with an existing key or unique constraint is
// skipped and no exception is thrown.
private final EntityInsertionAdapter<FormInput.DateInput> __insertionAdapterOfDateInput;

// Deletes the row whose id and parentSectionId both equal the entity's.
private final EntityDeletionOrUpdateAdapter<FormInput.DateInput> __deletionAdapterOfDateInput;

// Rewrites all ten columns of the row found by the entity's id and parentSectionId.
private final EntityDeletionOrUpdateAdapter<FormInput.DateInput> __updateAdapterOfDateInput;

public DatePickerInputDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDateInput = new EntityInsertionAdapter<FormInput.DateInput>(__db) {
        @Override
        public String createQuery() {
            // Placeholders 1 to 10 follow this column list, and bind below must fill them in
            // exactly this order; a new column needs a change in both places.
            return "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement,
                final FormInput.DateInput entity) {
            // parentSectionId is bound as a long with no null check, so unlike every other column
            // it is never written as NULL.
            statement.bindLong(1, entity.getParentSectionId());
            if (entity.getId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getId());
            }
            if (entity.getLabel() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getLabel());
            }
            if (entity.getHintText() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getHintText());
            }
            // required is a nullable Boolean stored as an integer: true gives 1 and false gives 0,
            // while null stays NULL so an unset flag is not read back as false.
            final Integer _tmp;
            if (entity.getRequired() == null) {
                _tmp = null;
            } else {
                _tmp = entity.getRequired() ? 1 : 0;
            }
            if (_tmp == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, _tmp);
            }
            if (entity.getDateFormat() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.getDateFormat());
            }
            if (entity.getStartDate() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.getStartDate());
            }
            if (entity.getMinimumDate() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity.getMinimumDate());
            }
            if (entity.getMaximumDate() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, entity.getMaximumDate());
            }
            if (entity.getInputType() == null) {
                statement.bindNull(10);
            } else {
                // Stores the enum by name, e.g. DatePickerInput as the text DatePickerInput; a
                // constant the converter does not list throws and aborts the write.
                statement.bindString(10, __Input_InputType_enumToString(entity.getInputType()));
            }
        }
    };
    this.__deletionAdapterOfDateInput = new EntityDeletionOrUpdateAdapter<FormInput.DateInput>(__db) {
        @Override
        public String createQuery() {
            // With a null id the condition id = NULL is never true in SQL, so nothing is deleted
            // and handle reports 0.
            return "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement,
                final FormInput.DateInput entity) {
            if (entity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getId());
            }
            statement.bindLong(2, entity.getParentSectionId());
        }
    };
    this.__updateAdapterOfDateInput = new EntityDeletionOrUpdateAdapter<FormInput.DateInput>(__db) {
        @Override
        public String createQuery() {
            // Parameters 1 to 10 carry the new values and 11 and 12 locate the row; both come from
            // the same entity, so an update cannot move a row to another id or section.
            return "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement statement,
                final FormInput.DateInput entity) {
            statement.bindLong(1, entity.getParentSectionId());
            if (entity.getId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.getId());
            }
            if (entity.getLabel() == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.getLabel());
            }
            if (entity.getHintText() == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, entity.getHintText());
            }
            final Integer _tmp;
            if (entity.getRequired() == null) {
                _tmp = null;
            } else {
                _tmp = entity.getRequired() ? 1 : 0;
            }
            if (_tmp == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, _tmp);
            }
            if (entity.getDateFormat() == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, entity.getDateFormat());
            }
            if (entity.getStartDate() == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, entity.getStartDate());
            }
            if (entity.getMinimumDate() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, entity.getMinimumDate());
            }
            if (entity.getMaximumDate() == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, entity.getMaximumDate());
            }
            if (entity.getInputType() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, __Input_InputType_enumToString(entity.getInputType()));
            }
            // Binds the entity's own id again as the lookup key; a null id matches no row, so zero
            // rows change.
            if (entity.getId() == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, entity.getId());
            }
            statement.bindLong(12, entity.getParentSectionId());
        }
    };
}

// Runs the ignoring insert in a transaction and yields the new row id, or -1 when OR IGNORE
// skipped the row.
@Override
public Object insert(final FormInput.DateInput dateInput,
        final Continuation<? super Long> arg1) {
    // The true flag tells CoroutinesRoom that the callable is transactional work.
    return CoroutinesRoom.execute(__db, true,
            new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    __db.beginTransaction();
                    try {
                        final Long _result = __insertionAdapterOfDateInput.insertAndReturnId(dateInput);
                        // Marking success before endTransaction lets the write commit; if
                        // insertAndReturnId throws, this line is skipped and the finally block
                        // rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Inserts the whole list in one transaction, so an exception part way through also undoes the
// earlier rows; returned ids follow list order, with -1 for each entity that was ignored.
@Override
public Object insert(final List<? extends FormInput.DateInput> entities,
        final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true,
            new Callable<List<Long>>() {
                @Override
                public List<Long> call() throws Exception {
                    __db.beginTransaction();
                    try {
                        final List<Long> _result = __insertionAdapterOfDateInput.insertAndReturnIdsList(entities);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Returns how many rows the key match removed, 0 when no row has this id and parentSectionId.
@Override
public Object delete(final FormInput.DateInput dateInput,
        final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true,
            new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    __db.beginTransaction();
                    try {
                        // _total starts at 0 and adds the row count from handle, so an unmatched
                        // delete returns 0.
                        int _total = 0;
                        _total +=__deletionAdapterOfDateInput.handle(dateInput);
                        __db.setTransactionSuccessful();
                        return _total;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Returns the number of rows rewritten; UPDATE OR ABORT turns a constraint clash into an
// exception, which skips setTransactionSuccessful and rolls back.
@Override
public Object update(final FormInput.DateInput dateInput,
        final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true,
            new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    __db.beginTransaction();
                    try {
                        int _total = 0;
                        _total +=__updateAdapterOfDateInput.handle(dateInput);
                        __db.setTransactionSuccessful();
                        return _total;
                    } finally {
                        __db.endTransaction();
                    }
                }
            }, arg1);
}

// Maps each of the four listed InputType constants to its own name; null returns null, although
// bind already checks for null, and any other constant throws IllegalArgumentException.
private String __Input_InputType_enumToString(final Input.InputType _value) {
    if (_value == null) {
        return null;
    } else {switch (_value) {
        case SelectInput: return "SelectInput";
        case OptionPickerInput: return "OptionPickerInput";
        case DatePickerInput: return "DatePickerInput";
        case TextInput: return "TextInput";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
}

// Returns an immutable empty list, so this DAO names no dependency classes.
public static List<Class<?>> dependencies() {
    return Collections.emptyList();
}
}
