/*
 * Stores form error records in the DatabaseFormError table, where deletes and updates find rows by
 * parentEntryId. The constructor builds three statement adapters on one RoomDatabase, one each for
 * insert, delete and update. Each public method passes a single adapter call to
 * CoroutinesRoom.execute inside its own transaction, so the caller suspends until the write
 * commits or rolls back. Error types are written as text by errorTypeToString, so no Room type
 * converter is listed.
 */
package app.ui;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `DatabaseFormError` table.
 */
@SuppressWarnings("all")
public final class FormErrorDao extends FormErrorDaoBase {
  /**
   * Each adapter is built on this database, and each method opens, marks and ends its transaction
   * on it.
   */
  private final RoomDatabase database;

  private final InsertionAdapter<FormErrorDetails> insertionAdapterOfFormErrorDetails;

  private final DeletionOrUpdateAdapter<FormErrorDetails> deletionAdapterOfFormErrorDetails;

  private final DeletionOrUpdateAdapter<FormErrorDetails> updateAdapterOfFormErrorDetails;

  public FormErrorDao(RoomDatabase database) {
    this.database = database;
    // Binds by position in the order of the INSERT column list: parentEntryId, errorType,
    // errorMessage, errorCode. Each null field is bound as SQL NULL rather than as a string.
    this.insertionAdapterOfFormErrorDetails = new InsertionAdapter<app.ui.FormErrorDetails>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, app.ui.FormErrorDetails value) {
        if (value.getParentEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getParentEntryId());
        }
        if (value.getErrorType() == null) {
          statement.bindNull(2);
        } else {
          // The enum is written as its constant name; for example, FormRequestExpired is stored as
          // the text FormRequestExpired.
          statement.bindString(2, errorTypeToString(value.getErrorType()));
        }
        if (value.getErrorMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getErrorMessage());
        }
        if (value.getErrorCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getErrorCode());
        }
      }

      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a table constraint is skipped without an error,
        // and the stored row is left as it was.
        return "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)";
      }
    };
    // Only parentEntryId is bound, so the other fields of the passed object have no effect on
    // which row is deleted. A null id gives the test parentEntryId = NULL, which matches no row.
    this.deletionAdapterOfFormErrorDetails = new DeletionOrUpdateAdapter<app.ui.FormErrorDetails>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, app.ui.FormErrorDetails value) {
        if (value.getParentEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?";
      }
    };
    this.updateAdapterOfFormErrorDetails = new DeletionOrUpdateAdapter<app.ui.FormErrorDetails>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, app.ui.FormErrorDetails value) {
        if (value.getParentEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getParentEntryId());
        }
        if (value.getErrorType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, errorTypeToString(value.getErrorType()));
        }
        if (value.getErrorMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getErrorMessage());
        }
        if (value.getErrorCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getErrorCode());
        }
        // Parameter 5 feeds the WHERE clause with the same id as parameter 1. An update therefore
        // rewrites the other columns of the matching row but cannot move it to a new
        // parentEntryId, and a null id matches no row.
        if (value.getParentEntryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getParentEntryId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, and update's
        // transaction then ends without being marked successful.
        return "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?";
      }
    };
  }

  @Override
  public Object insert(final FormErrorDetails error,
      Continuation<? super Long> continuation) {
    // Passing true runs the callable through Room's transaction path. The explicit begin, mark and
    // end calls below decide whether the write commits or rolls back.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = insertionAdapterOfFormErrorDetails.insertAndReturnId(error);
          // This is reached only after the insert returns. If the insert throws, this step is
          // skipped and endTransaction in the finally block rolls the write back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends FormErrorDetails> details,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element also undoes
          // the elements this call already inserted.
          List<Long> _result = insertionAdapterOfFormErrorDetails.insertAndReturnIdsList(details);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final FormErrorDetails error,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          int _total = deletionAdapterOfFormErrorDetails.handle(error);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final FormErrorDetails error,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.beginTransaction();
        try {
          // If the UPDATE OR ABORT statement throws, setTransactionSuccessful is skipped and the
          // finally block ends the transaction without committing.
          int _total = updateAdapterOfFormErrorDetails.handle(error);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Empty because errorType, the only column not bound straight from a String getter, is turned
   * into text by the private errorTypeToString.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores the error type by its constant name.
  private String errorTypeToString(FormError.ErrorType _value) {
    // Both bind methods check for null before they call this, so this branch only matters for
    // other callers.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case InvalidFormResponse:
      return "InvalidFormResponse";
      case FormRequestExpired:
      return "FormRequestExpired";
      case ApiResultErrorCode:
      return "ApiResultErrorCode";
      case InternalServerError:
      return "InternalServerError";
      // Any constant without a case here throws. A constant added to FormError.ErrorType makes
      // insert and update fail for that value until a case is added.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
