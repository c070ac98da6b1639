/*
 * Persists FormSection records in the DatabaseSingleInputSection table through Room. The
 * constructor creates three adapters over one RoomDatabase, and each holds fixed SQL and a binder
 * from FormSection fields to positional parameters. The overridden insert, delete and update
 * methods run these adapters inside a transaction that CoroutinesRoom executes for a suspending
 * caller. Delete and update find their row by id alone. The section type is the only enum column
 * and is written as text by a private switch that knows a single constant.
 */
package app.ui;

import androidx.room.CoroutinesRoom;


import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class SingleInputSectionDao extends InputSectionDaoBase {
   private final RoomDatabase __db;

   private final InsertionAdapter<FormSection> __insertionAdapterOfSingleInputSection;

   private final DeletionOrUpdateAdapter<FormSection> __deletionAdapterOfSingleInputSection;

   private final DeletionOrUpdateAdapter<FormSection> __updateAdapterOfSingleInputSection;

   public SingleInputSectionDao(final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSingleInputSection = new InsertionAdapter<FormSection>(__db) {
         @Override
         public String createQuery() {
            // nullif(?, 0) stores NULL in place of an id of 0, while any other id, such as 7, is
            // written as given. When id is an INTEGER PRIMARY KEY, that NULL lets SQLite assign
            // the key. INSERT OR IGNORE skips a row that clashes with an existing key.
            return "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
         }

         @Override
         public void bind(final SupportSQLiteStatement stmt,
             final FormSection value) {
           // Indexes follow the column list above. Id comes last at 5 so that the nullif wrapper
           // applies to it, and string fields bind NULL when absent.
           if (value.getParentEntryId() == null) {
             stmt.bindNull(1);
           } else {
             stmt.bindString(1, value.getParentEntryId());
           }
           if (value.getNextSectionInputId() == null) {
             stmt.bindNull(2);
           } else {
             stmt.bindString(2, value.getNextSectionInputId());
           }
           final Integer _tmp;
           // submitForm is a nullable Boolean stored as 1, 0 or NULL for true, false and null.
           if (value.getSubmitForm() == null) {
             _tmp = null;
           } else {
             _tmp = value.getSubmitForm() ? 1 : 0;
           }
           if (_tmp == null) {
             stmt.bindNull(3);
           } else {
             stmt.bindLong(3, _tmp);
           }
           if (value.getSectionType() == null) {
             stmt.bindNull(4);
           } else {
             stmt.bindString(4, __InputSection_SectionType_enumToString(value.getSectionType()));
           }
           stmt.bindLong(5, value.getId());
         }
      };
      this.__deletionAdapterOfSingleInputSection = new DeletionOrUpdateAdapter<FormSection>(__db) {
        @Override
        public String createQuery() {
          // Deletes by id only, so every other field of the passed section is ignored.
          return "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement stmt,
            final FormSection value) {
          stmt.bindLong(1, value.getId());
        }
      };
      this.__updateAdapterOfSingleInputSection = new DeletionOrUpdateAdapter<FormSection>(__db) {
        @Override
        public String createQuery() {
          // UPDATE OR ABORT throws on a constraint violation, and the surrounding transaction in
          // update then rolls back.
          return "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?";
        }

        @Override
        public void bind(final SupportSQLiteStatement stmt,
            final FormSection value) {
          if (value.getParentEntryId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getParentEntryId());
          }
          if (value.getNextSectionInputId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, value.getNextSectionInputId());
          }
          final Integer _tmp;
          if (value.getSubmitForm() == null) {
            _tmp = null;
          } else {
            _tmp = value.getSubmitForm() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindLong(3, _tmp);
          }
          if (value.getSectionType() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, __InputSection_SectionType_enumToString(value.getSectionType()));
          }
          // The same id fills both the SET slot and the WHERE slot, so an update never changes a
          // row's id. Unlike insert, this step applies no nullif, so an id of 0 is compared here
          // as 0 rather than turned into NULL.
          stmt.bindLong(5, value.getId());
          stmt.bindLong(6, value.getId());
        }
      };
   }

  @Override
  public Object insert(final FormSection singleInputSection,
      Continuation<? super Long> arg1) {
    // Because of the true flag, CoroutinesRoom runs the callable on Room's transaction executor.
    // The coroutine resumes with the id that insertAndReturnId yields.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        Long _result;
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back, leaving the table unchanged.
        __db.beginTransaction();
        try {
          _result = __insertionAdapterOfSingleInputSection.insertAndReturnId(singleInputSection);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return _result;
      }
    }, arg1);
  }

   @Override
   public Object insert(final List<? extends FormSection> singleInputSections,
       Continuation<? super List<Long>> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
          @Override
          public List<Long> call() throws Exception {
            List<Long> _result;
            __db.beginTransaction();
            try {
              // One transaction covers the whole list, so a failure on any section undoes every
              // insert in it. The adapter's list of ids is returned unchanged.
              _result = __insertionAdapterOfSingleInputSection.insertAndReturnIdsList(singleInputSections);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _result;
          }
        }, arg1);
   }

  @Override
  public Object delete(final FormSection singleInputSection,
      Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total;
        __db.beginTransaction();
        try {
          _total = __deletionAdapterOfSingleInputSection.handle(singleInputSection);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return _total;
      }
    }, arg1);
  }

   @Override
   public Object update(final FormSection singleInputSection,
       Continuation<? super Integer> arg1) {
      return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
          @Override
          public Integer call() throws Exception {
            int _total;
            __db.beginTransaction();
            try {
              _total = __updateAdapterOfSingleInputSection.handle(singleInputSection);
              __db.setTransactionSuccessful();
            } finally {
              __db.endTransaction();
            }
            return _total;
          }
        }, arg1);
   }

   public static List<Class<?>> getRequiredConverters() {
      // Empty, because every column binds as a string or long without a registered converter.
      return Collections.emptyList();
   }

   /**
    * Any SectionType constant other than SingleInputSection throws IllegalArgumentException, so
    * storing another section type needs a new case here. Null maps to null, although both binders
    * check for null first.
    */
   private String __InputSection_SectionType_enumToString(final InputSection.SectionType _value) {
      if (_value == null) {
        return null;
      } else {switch (_value) {
          case SingleInputSection: return "SingleInputSection";
          default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
}
       }
   }
}
