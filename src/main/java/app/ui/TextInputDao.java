/*
 * Stores text-input form fields as rows of the DatabaseTextInput table through a Room database,
 * with suspending insert, batch insert, delete and update. The constructor builds three statement
 * adapters that hold the SQL and map each field's properties onto positional parameters. The
 * public methods only wrap those adapters in a transaction run by CoroutinesRoom. Rows are
 * identified by the pair of id and parentSectionId, and both delete and update match on that pair.
 * Enum-typed properties are written as their constant names by the private converter methods at
 * the end, which reject any constant they do not list.
 */
package app.ui;

import androidx.room.CoroutinesRoom;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class TextInputDao extends BaseFormDao {
  /**
   * Database handle shared by all three adapters and used to open and close the transaction around
   * each call.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the insert statement; used for both single and batch inserts.
   */
  private final InsertionAdapter<FormInput.TextInputField> __insertionAdapterOfTextInputField;

  /**
   * Binds only the id and parentSectionId key of a field, which selects the row to delete.
   */
  private final DeletionOrUpdateAdapter<FormInput.TextInputField> __deletionAdapterOfTextInputField;

  /**
   * Binds every column plus the key, so an existing row is rewritten in place.
   */
  private final DeletionOrUpdateAdapter<FormInput.TextInputField> __updateAdapterOfTextInputField;

  public TextInputDao(RoomDatabase __db) {
    this.__db = __db;
    // All three adapters must exist before any DAO method runs, because every method dereferences
    // one of them.
    this.__insertionAdapterOfTextInputField = new InsertionAdapter<FormInput.TextInputField>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row whose key conflicts with a stored row is skipped without an error,
        // and the stored row stays unchanged.
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormInput.TextInputField value) {
        // Parameter indexes follow the column list one to one: parentSectionId is 1 and inputType
        // is 12, so adding a column shifts every later index. parentSectionId is bound with no
        // null check, unlike the other columns.
        stmt.bindLong(1, value.getParentSectionId());
        // Each nullable column follows the same pattern: bindNull when the getter returns null,
        // otherwise bind the value, because bindString does not accept a null argument.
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
        // The nullable Boolean becomes a tri-state integer: true is 1, false is 0 and null stays
        // SQL NULL, so a missing flag is not read back as false.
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
        // Enum columns hold the constant name; for example, TextInputType Multiline is stored as
        // the text Multiline.
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __textInputTypeToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        // The count is bound as an integer, so a value of 0 is stored as 0, which stays distinct
        // from NULL.
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __textContentTypeToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __textKeyboardTypeToString(value.getKeyboardType()));
        }
        if (value.getInputType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __inputTypeToString(value.getInputType()));
        }
      }
    };
    this.__deletionAdapterOfTextInputField = new DeletionOrUpdateAdapter<FormInput.TextInputField>(__db) {
      @Override
      public String createQuery() {
        // Matching on both keys means the same id under another parentSectionId is a separate row
        // that is left alone. A null id binds id = NULL, which SQL never treats as true, so no row
        // is removed.
        return "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormInput.TextInputField value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getParentSectionId());
      }
    };
    this.__updateAdapterOfTextInputField = new DeletionOrUpdateAdapter<FormInput.TextInputField>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and surfaces as an exception,
        // and the surrounding transaction is then rolled back.
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormInput.TextInputField value) {
        // Indexes 1 to 12 repeat the insert binding, and 13 and 14 bind the WHERE key from the
        // same object. The row therefore keeps its id and section, and only the other columns
        // change. A key that matches no row updates nothing and reports 0.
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
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __textInputTypeToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __textContentTypeToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __textKeyboardTypeToString(value.getKeyboardType()));
        }
        if (value.getInputType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __inputTypeToString(value.getInputType()));
        }
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
        stmt.bindLong(14, value.getParentSectionId());
      }
    };
  }

  /**
   * Suspends the caller until the insert finishes, then resolves to the new row id, or to -1 when
   * OR IGNORE skipped the row.
   */
  @Override
  public Object insert(final FormInput.TextInputField textInput,
      Continuation<? super Long> continuation) {
    // The true argument asks Room to run the callable inside a transaction on a background
    // executor, and the continuation receives the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // exception thrown by the insert rolls the transaction back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfTextInputField.insertAndReturnId(textInput);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction and returns the ids in list order. A failure on any
   * element rolls back every row of the batch, and an empty list yields an empty id list.
   */
  @Override
  public Object insertAll(final List<? extends FormInput.TextInputField> textInputs,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTextInputField.insertAndReturnIdsList(textInputs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows removed, which is 0 when no row has this field's id and
   * parentSectionId.
   */
  @Override
  public Object delete(final FormInput.TextInputField textInput,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the prepared statement for this one field and returns the count of
          // affected rows.
          int _total = __deletionAdapterOfTextInputField.handle(textInput);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows changed; a constraint violation throws instead, and nothing
   * from the call is kept.
   */
  @Override
  public Object update(final FormInput.TextInputField textInput,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfTextInputField.handle(textInput);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, because the enum columns in this class are converted by the private
   * helpers below rather than by converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps a text input type to the text stored in its column. Null yields null, although the
   * binders check for null before calling. Any constant not listed in the switch throws
   * IllegalArgumentException, and the write fails.
   */
  private String __textInputTypeToString(Input.TextInput.TextInputType _value) {
    if (_value == null) {
      return null;
    }
    // A switch on a null enum throws NullPointerException, so the null check above must come
    // first.
    switch (_value) {
      case Singleline: return "Singleline";
      case Multiline: return "Multiline";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Each case returns the constant's own name; for example, PostalCode becomes the text
   * PostalCode, so the stored text always equals the enum name.
   */
  private String __textContentTypeToString(Input.TextInput.TextContentType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Name: return "Name";
      case NamePrefix: return "NamePrefix";
      case GivenName: return "GivenName";
      case MiddleName: return "MiddleName";
      case FamilyName: return "FamilyName";
      case NameSuffix: return "NameSuffix";
      case Nickname: return "Nickname";
      case JobTitle: return "JobTitle";
      case OrganizationName: return "OrganizationName";
      case Location: return "Location";
      case FullStreetAddress: return "FullStreetAddress";
      case StreetAddressLine1: return "StreetAddressLine1";
      case StreetAddressLine2: return "StreetAddressLine2";
      case AddressCity: return "AddressCity";
      case AddressState: return "AddressState";
      case AddressCityAndState: return "AddressCityAndState";
      case Sublocality: return "Sublocality";
      case CountryName: return "CountryName";
      case PostalCode: return "PostalCode";
      case TelephoneNumber: return "TelephoneNumber";
      case EmailAddress: return "EmailAddress";
      case URL: return "URL";
      case CreditCardNumber: return "CreditCardNumber";
      case Username: return "Username";
      case Password: return "Password";
      case NewPassword: return "NewPassword";
      case OneTimeCode: return "OneTimeCode";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Keyboard types are also stored by name. URL and EmailAddress appear among both content types
   * and keyboard types, but they go to separate columns, so the same text means different things
   * depending on the column.
   */
  private String __textKeyboardTypeToString(Input.TextInput.TextKeyboardType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Default: return "Default";
      case AsciiCapable: return "AsciiCapable";
      case NumbersAndPunctuation: return "NumbersAndPunctuation";
      case URL: return "URL";
      case NumberPad: return "NumberPad";
      case PhonePad: return "PhonePad";
      case NamePhonePad: return "NamePhonePad";
      case EmailAddress: return "EmailAddress";
      case DecimalPad: return "DecimalPad";
      case Twitter: return "Twitter";
      case WebSearch: return "WebSearch";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Writes the general input kind into the inputType column, with the same null and
   * unlisted-constant rules as the other helpers.
   */
  private String __inputTypeToString(Input.InputType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case SelectInput: return "SelectInput";
      case OptionPickerInput: return "OptionPickerInput";
      case DatePickerInput: return "DatePickerInput";
      case TextInput: return "TextInput";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
