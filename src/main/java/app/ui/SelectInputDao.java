/*
 * Persists SelectInput form inputs in the DatabaseSelectInput table through Room. The constructor
 * builds three statement adapters over one RoomDatabase, and each pairs fixed SQL with a binder
 * that maps SelectInput fields to positional parameters. The overridden insert, delete and update
 * methods run those adapters inside a database transaction and suspend through CoroutinesRoom.
 * Delete and update find their target row by the pair of id and parentSectionId. No type
 * converters are involved; enum values become strings through a private switch.
 */
package app.ui;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.ui.FormInput.SelectInput;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class SelectInputDao extends SelectInputDaoBase {
   /**
    * The adapters and every transaction below share this one database for the DAO's whole
    * lifetime.
    */
   private final RoomDatabase __db;

   private final InsertionAdapter<SelectInput> __insertionAdapterOfSelectInput;

   private final DeletionOrUpdateAdapter<SelectInput> __deletionAdapterOfSelectInput;

   private final DeletionOrUpdateAdapter<SelectInput> __updateAdapterOfSelectInput;

   public SelectInputDao(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSelectInput = new InsertionAdapter<SelectInput>(__db) {
         @Override
         public String createQuery() {
            // INSERT OR IGNORE skips a row that would break a uniqueness constraint instead of
            // failing. Re-inserting an existing input therefore leaves the stored row unchanged.
            return "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement stmt, final SelectInput value) {
            // Parameter indexes must follow the column order in the query above, from 1 for
            // parentSectionId to 8 for inputType. Nullable fields bind SQL NULL in place of a
            // value.
            stmt.bindLong(1, value.getParentSectionId());
            if (value.getId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getId());
            }
            if (value.getLabel() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getLabel());
            }
            if (value.getHintText() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getHintText());
            }
            final Integer _tmp;
            // required is a nullable Boolean stored as a three-state integer: true becomes 1,
            // false becomes 0 and null becomes NULL.
            if (value.getRequired() == null) {
               _tmp = null;
            } else {
               _tmp = value.getRequired() ? 1 : 0;
            }
            if (_tmp == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindLong(5, _tmp);
            }
            // multipleSelection has no NULL branch and is always bound as 1 or 0.
            final int _tmp_1 = value.getMultipleSelection() ? 1 : 0;
            stmt.bindLong(6, _tmp_1);
            if (value.getSelectedOptionIndex() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindLong(7, value.getSelectedOptionIndex());
            }
            if (value.getInputType() == null) {
               stmt.bindNull(8);
            } else {
               // Stores the enum by its constant name; for example, DatePickerInput is written as
               // the text DatePickerInput.
               stmt.bindString(8, __InputType_enumToString(value.getInputType()));
            }
          }
      };
      this.__deletionAdapterOfSelectInput = new DeletionOrUpdateAdapter<SelectInput>(__db) {
        @Override
        public String createQuery() {
          // Matches on both key columns, so an input with the same id under another section is
          // left alone.
          return "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement stmt, final SelectInput value) {
          if (value.getId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getId());
          }
          stmt.bindLong(2, value.getParentSectionId());
        }
      };
      this.__updateAdapterOfSelectInput = new DeletionOrUpdateAdapter<SelectInput>(__db) {
        @Override
        public String createQuery() {
          // UPDATE OR ABORT makes a constraint violation throw. That skips
          // setTransactionSuccessful in update, and the transaction rolls back.
          return "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement stmt, final SelectInput value) {
          stmt.bindLong(1, value.getParentSectionId());
          if (value.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getId());
          }
          if (value.getLabel() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, value.getLabel());
          }
          if (value.getHintText() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.getHintText());
          }
          final Integer _tmp;
          if (value.getRequired() == null) {
            _tmp = null;
          } else {
            _tmp = value.getRequired() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmp);
          }
          final int _tmp_1 = value.getMultipleSelection() ? 1 : 0;
          stmt.bindLong(6, _tmp_1);
          if (value.getSelectedOptionIndex() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, value.getSelectedOptionIndex());
          }
          if (value.getInputType() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, __InputType_enumToString(value.getInputType()));
          }
          // Parameters 9 and 10 fill the WHERE clause from the same id and parentSectionId bound
          // in the SET list. An update therefore rewrites the other columns but can never move a
          // row to a new key.
          if (value.getId() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, value.getId());
          }
          stmt.bindLong(10, value.getParentSectionId());
        }
      };
   }

   @Override
   public Object insert(final SelectInput selectInput, Continuation<? super Long> arg1) {
      // Because of the true flag, CoroutinesRoom runs the callable on Room's transaction executor.
      // The coroutine then resumes with the id the callable returns.
      return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
          @Override
          public Long call() throws Exception {
            Long _result;
            // If the adapter throws, setTransactionSuccessful is never reached and endTransaction
            // in finally rolls back. The exception reaches the caller with nothing written.
            __db.beginTransaction();
            try {
              _result = __insertionAdapterOfSelectInput.insertAndReturnId(selectInput);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _result;
          }
        }, arg1);
   }

   @Override
   public Object insert(final List<? extends SelectInput> selectInputs, Continuation<? super List<Long>> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            List<Long> _result;
            __db.beginTransaction();
            try {
              // All inputs go in one transaction, so a failure on any row undoes the whole batch.
              // The adapter's list of ids is returned as is.
              _result = __insertionAdapterOfSelectInput.insertAndReturnIdsList(selectInputs);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _result;
          }
        }, arg1);
   }

   @Override
   public Object delete(final SelectInput selectInput, Continuation<? super Integer> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            int _total;
            __db.beginTransaction();
            try {
              _total = __deletionAdapterOfSelectInput.handle(selectInput);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _total;
          }
        }, arg1);
   }

   @Override
   public Object update(final SelectInput selectInput, Continuation<? super Integer> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            int _total;
            __db.beginTransaction();
            try {
              _total = __updateAdapterOfSelectInput.handle(selectInput);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _total;
          }
        }, arg1);
   }

   public static List<Class<?>> getRequiredConverters() {
      // No converters are needed, because every column binds as a plain string or long.
      return Collections.emptyList();
   }

   /**
    * Returns null for null, although both binders already check for null before calling. Any
    * InputType constant not listed here throws IllegalArgumentException, so a new constant needs
    * its own case before such inputs can be stored.
    */
   private String __InputType_enumToString(final Input.InputType _value) {
      if (_value == null) {
        return null;
      } else {switch (_value) {
          case SelectInput: return "SelectInput";
          case OptionPickerInput: return "OptionPickerInput";
          case DatePickerInput: return "DatePickerInput";
          case TextInput: return "TextInput";
          default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
}
       }
   }
}
