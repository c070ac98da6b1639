package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import app.ui.exb;
import app.ui.eyE;
import app.ui.eyF;
import app.ui.eyI;
import app.ui.eyf;
import app.ui.eyq;
import app.ui.u138u399;
import app.ui.u408u237;

/**
 * Loads the related rows of conversation entries from the RoomDatabase held in __db. Each loader
 * fills a map the caller passes in and returns nothing; the caller reads the results from its own
 * map afterwards.
 */
public final class ConversationDao extends EntryDao {
    private final RoomDatabase __db;
    private final exb<EntryEntity> __entryEntityAdapter;
    private final exb<EntryUpdateEntity> __entryUpdateEntityAdapter;
    private final exb<EntryStatusEntity> __entryStatusEntityAdapter;
    private final exb<EntryPayloadEntity> __entryPayloadEntityAdapter;
    private final eyq __preparedStatement;
    private final eyq __secondaryPreparedStatement;

    /**
     * Appends one FormattedMessage per option row to the list stored under that row's junction id.
     * The caller must supply the keys with lists already in place, because rows for an absent key
     * are dropped.
     */
    private void loadOptionItems(u138u399<ArrayList<FormattedMessage>> _map) {
        // An empty map returns before any SQL is built, so an empty IN () list is never sent.
        if (_map.RemoteActionCompatParcelizer()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.write() > 999) {
            u138u399<ArrayList<FormattedMessage>> _tmpInnerMap = new u138u399<ArrayList<FormattedMessage>>(999);
            int _containerIndex = 0;
            final int _size = _map.write();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                _tmpInnerMap.RemoteActionCompatParcelizer(_map.read(_tmpIndex), _map.MediaBrowserCompatCustomActionResultReceiver(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                // With 2500 keys this fires twice, at 999 and at 1998, and the remaining 502 go in
                // the call below. No query ever binds more than 999 arguments.
                if (_containerIndex == 999) {
                    loadOptionItems(_tmpInnerMap);
                    _tmpInnerMap = new u138u399<ArrayList<FormattedMessage>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadOptionItems(_tmpInnerMap);
            }
            // Return here so that the oversized map never builds a query of its own.
            return;
        }
        final StringBuilder _stringBuilder = eyI.write();
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`id` FROM `DatabaseFormOptionItemSelectionCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`id` IN (");
        final int _inputSize = _map.write();
        // Writes one placeholder per key, so the placeholder count matches _argCount and the
        // binding loop below.
        eyI.write(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final eyf _stmt = eyf.RemoteActionCompatParcelizer(_sql, _argCount);
        int _argIndex = 1;
        // Arguments are bound from index 1, in the map's index order, one per placeholder.
        for (int i = 0; i < _map.write(); i++) {
            {
                final long _item = _map.read(i);
                _stmt.bindLong(_argIndex, _item);
                _argIndex++;
            }
        }
        final Cursor _cursor = eyE.bwi_(__db, _stmt, false, null);
        try {
            // The junction id is the last selected column
            final int _itemKeyIndex = 4;
            // These positions follow the SELECT column order above. If the column list changes,
            // these and _itemKeyIndex must change with it.
            final int _optionId = 0;
            final int _title = 1;
            final int _type = 2;
            final int _sortId = 3;
            while (_cursor.moveToNext()) {
                // Rows are appended to the existing list, never replacing it. A junction id that
                // was not asked for yields null and the row is skipped.
                ArrayList<FormattedMessage> _tmpRelation = _map.read(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpOptionId;
                    if (_cursor.isNull(_optionId)) {
                        _tmpOptionId = null;
                    } else {
                        _tmpOptionId = _cursor.getString(_optionId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_title)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_title);
                    }
                    final MessageFormat.FormatType _tmpType;
                    final String _tmp;
                    if (_cursor.isNull(_type)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_type);
                    }
                    // A NULL type column reaches the mapper as null.
                    _tmpType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(_sortId);
                    // The query has no ORDER BY, so list order follows the result rows. sortId is
                    // only carried along and is not used for sorting here.
                    _tmpRelation.add(new FormattedMessage(_tmpOptionId, _tmpTitle, _tmpType, _tmpSortId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps a stored name to its enum by exact, case-sensitive match. Null gives null. Any other
     * string throws, which aborts the whole load that is reading the row.
     */
    private InputValue.InputValueType toInputValueType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "SingleInputValue": {
                    return InputValue.InputValueType.SingleInputValue;
                }
                case "SelectedOptionsInputValue": {
                    return InputValue.InputValueType.SelectedOptionsInputValue;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * Same rule as the other converters: null gives null, the six listed names map, and anything
     * else throws.
     */
    private Value.ValueType toValueType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "TextValue": {
                    return Value.ValueType.TextValue;
                }
                case "IntegerValue": {
                    return Value.ValueType.IntegerValue;
                }
                case "DoubleValue": {
                    return Value.ValueType.DoubleValue;
                }
                case "DateValue": {
                    return Value.ValueType.DateValue;
                }
                case "DateTimeValue": {
                    return Value.ValueType.DateTimeValue;
                }
                case "UrlValue": {
                    return Value.ValueType.UrlValue;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * For each parentEntryId key, appends one FormStep per DatabaseInputValue row, together with
     * that input value's selected option items.
     */
    private void loadInputValues(u408u237<String, ArrayList<FormStep>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            u408u237<String, ArrayList<FormStep>> _tmpInnerMap = new u408u237<String, ArrayList<FormStep>>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                // Each key goes down with its own list, so the recursive call fills the caller's
                // lists in place and no merge step is needed.
                _tmpInnerMap.put(_map.read(_tmpIndex), _map.RemoteActionCompatParcelizer(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadInputValues(_tmpInnerMap);
                    _tmpInnerMap = new u408u237<String, ArrayList<FormStep>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadInputValues(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = eyI.write();
        _stringBuilder.append("SELECT `parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id` FROM `DatabaseInputValue` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        eyI.write(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final eyf _stmt = eyf.RemoteActionCompatParcelizer(_sql, _argCount);
        int _argIndex = 1;
        // A null key is bound as SQL NULL. NULL never matches in an IN list, so that key's list
        // stays empty.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = eyE.bwi_(__db, _stmt, true, null);
        try {
            final int _db_parentEntryId = eyF.bwb_(_cursor, "parentEntryId");
            // If the result has no parentEntryId column, the method returns and every list is left
            // as it was.
            if (_db_parentEntryId == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfInputValueType = 1;
            final int _cursorIndexOfInputValueId = 2;
            final int _cursorIndexOfInputValueLabel = 3;
            final int _cursorIndexOfValueType = 4;
            final int _cursorIndexOfValue = 5;
            final int _cursorIndexOfId = 6;
            // First pass: collect every distinct input value id, each with an empty list, as keys
            // for loadOptionItems.
            u138u399<ArrayList<FormattedMessage>> _tmpLongEntryMap = new u138u399<ArrayList<FormattedMessage>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Repeated ids share one list, so each id is queried only once.
                if (_tmpLongEntryMap.read(_tmpKey) == null) {
                    final ArrayList<FormattedMessage> _newList = new ArrayList<FormattedMessage>();
                    _tmpLongEntryMap.RemoteActionCompatParcelizer(_tmpKey, _newList);
                }
            }
            // Rewind to before the first row. Without this the second pass would start at the end
            // and add nothing.
            _cursor.moveToPosition(-1);
            // This must run between the two passes so the option lists are filled before the
            // FormSteps take them.
            loadOptionItems(_tmpLongEntryMap);
            while (_cursor.moveToNext()) {
                // The parent key comes from the column found by name. The fields below use the
                // fixed positions.
                ArrayList<FormStep> _tmpRelation = _map.get(_cursor.getString(_db_parentEntryId));
                if (_tmpRelation != null) {
                    final FormInputValue _tmpData;
                    // A row whose columns are all null holds no input value
                    if (_cursor.isNull(_cursorIndexOfParentEntryId) && _cursor.isNull(_cursorIndexOfInputValueType) && _cursor.isNull(_cursorIndexOfInputValueId) && _cursor.isNull(_cursorIndexOfInputValueLabel) && _cursor.isNull(_cursorIndexOfValueType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfId)) {
                        _tmpData = null;
                    } else {
                        final String _tmpParentEntryId;
                        if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                            _tmpParentEntryId = null;
                        } else {
                            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                        }
                        final InputValue.InputValueType _tmpInputValueType;
                        // Here a NULL column is passed straight to the converter, which returns
                        // null for it.
                        _tmpInputValueType = toInputValueType(_cursor.getString(_cursorIndexOfInputValueType));
                        final String _tmpInputValueId;
                        if (_cursor.isNull(_cursorIndexOfInputValueId)) {
                            _tmpInputValueId = null;
                        } else {
                            _tmpInputValueId = _cursor.getString(_cursorIndexOfInputValueId);
                        }
                        final String _tmpInputValueLabel;
                        if (_cursor.isNull(_cursorIndexOfInputValueLabel)) {
                            _tmpInputValueLabel = null;
                        } else {
                            _tmpInputValueLabel = _cursor.getString(_cursorIndexOfInputValueLabel);
                        }
                        final Value.ValueType _tmpValueType;
                        _tmpValueType = toValueType(_cursor.getString(_cursorIndexOfValueType));
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpData = new FormInputValue(_tmpParentEntryId, _tmpInputValueType, _tmpInputValueId, _tmpInputValueLabel, _tmpValueType, _tmpValue, _tmpId);
                    }
                    final ArrayList<FormattedMessage> _tmpData_selectedItems;
                    final long _tmpKey_1;
                    // Rows whose id had no option items get a fresh empty list, so selectedItems
                    // is never null.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    final ArrayList<FormattedMessage> _tmpData_selectedItems_1 = _tmpLongEntryMap.read(_tmpKey_1);
                    if (_tmpData_selectedItems_1 != null) {
                        _tmpData_selectedItems = _tmpData_selectedItems_1;
                    } else {
                        _tmpData_selectedItems = new ArrayList<FormattedMessage>();
                    }
                    // A FormStep is added even when _tmpData is null, so every matching row adds
                    // exactly one step.
                    final FormStep _item_1 = new FormStep(_tmpData, _tmpData_selectedItems);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * For each parentEntryId key, appends one FormField2 per DatabaseRecordResult row.
     */
    private void loadRecordResults(u408u237<String, ArrayList<FormField2>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            u408u237<String, ArrayList<FormField2>> _tmpInnerMap = new u408u237<String, ArrayList<FormField2>>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                _tmpInnerMap.put(_map.read(_tmpIndex), _map.RemoteActionCompatParcelizer(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadRecordResults(_tmpInnerMap);
                    _tmpInnerMap = new u408u237<String, ArrayList<FormField2>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadRecordResults(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = eyI.write();
        _stringBuilder.append("SELECT `parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage` FROM `DatabaseRecordResult` WHERE `parentEntryId` IN (");
        int _inputSize = __mapKeySet.size();
        eyI.write(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final eyf _stmt = eyf.RemoteActionCompatParcelizer(_sql, _argCount);
        int _argIndex = 1;
        for (final String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = eyE.bwi_(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = eyF.bwb_(_cursor, "parentEntryId");
            // If parentEntryId is not in the result, the method returns and leaves the lists
            // untouched.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _parentEntryId = 0;
            final int _recordReferenceId = 1;
            final int _isCreated = 2;
            final int _resultMessage = 3;
            while (_cursor.moveToNext()) {
                final ArrayList<FormField2> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(_parentEntryId)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(_parentEntryId);
                    }
                    final String _tmpRecordReferenceId;
                    if (_cursor.isNull(_recordReferenceId)) {
                        _tmpRecordReferenceId = null;
                    } else {
                        _tmpRecordReferenceId = _cursor.getString(_recordReferenceId);
                    }
                    final boolean _tmpIsCreated;
                    // isCreated is stored as an integer. Any nonzero value reads as true.
                    _tmpIsCreated = _cursor.getInt(_isCreated) != 0;
                    final String _tmpResultMessage;
                    if (_cursor.isNull(_resultMessage)) {
                        _tmpResultMessage = null;
                    } else {
                        _tmpResultMessage = _cursor.getString(_resultMessage);
                    }
                    final FormField2 _item = new FormField2(_tmpParentEntryId, _tmpRecordReferenceId, _tmpIsCreated, _tmpResultMessage);
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the four stored error type names. Null gives null, and any other string throws.
     */
    private FormError.ErrorType toFormErrorType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "InternalServerError": {
                    return FormError.ErrorType.InternalServerError;
                }
                case "InvalidFormResponse": {
                    return FormError.ErrorType.InvalidFormResponse;
                }
                case "ApiResultErrorCode": {
                    return FormError.ErrorType.ApiResultErrorCode;
                }
                case "FormRequestExpired": {
                    return FormError.ErrorType.FormRequestExpired;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * For each parentEntryId key, appends one FormErrorDetails per DatabaseFormError row.
     */
    private void loadFormErrors(u408u237<String, ArrayList<FormErrorDetails>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            u408u237<String, ArrayList<FormErrorDetails>> _tmpInnerMap = new u408u237<String, ArrayList<FormErrorDetails>>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                _tmpInnerMap.put(_map.read(_tmpIndex), _map.RemoteActionCompatParcelizer(_tmpIndex));
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadFormErrors(_tmpInnerMap);
                    _tmpInnerMap = new u408u237<String, ArrayList<FormErrorDetails>>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadFormErrors(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = eyI.write();
        _stringBuilder.append("SELECT `parentEntryId`,`errorType`,`errorMessage`,`errorCode` FROM `DatabaseFormError` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        eyI.write(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final eyf _stmt = eyf.RemoteActionCompatParcelizer(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = eyE.bwi_(__db, _stmt, false, null);
        try {
            final int _db_parentEntryId = eyF.bwb_(_cursor, "parentEntryId");
            if (_db_parentEntryId == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfErrorType = 1;
            final int _cursorIndexOfErrorMessage = 2;
            final int _cursorIndexOfErrorCode = 3;
            while (_cursor.moveToNext()) {
                final ArrayList<FormErrorDetails> _tmpRelation = _map.get(_cursor.getString(_db_parentEntryId));
                if (_tmpRelation != null) {
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    }
                    final FormError.ErrorType _tmpErrorDetails_errorType;
                    // A NULL errorType becomes a null ErrorType. An unlisted name throws.
                    _tmpErrorDetails_errorType = toFormErrorType(_cursor.getString(_cursorIndexOfErrorType));
                    final String _tmpErrorDetails_errorMessage;
                    if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                        _tmpErrorDetails_errorMessage = null;
                    } else {
                        _tmpErrorDetails_errorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
                    }
                    final String _tmpErrorDetails_errorCode;
                    if (_cursor.isNull(_cursorIndexOfErrorCode)) {
                        _tmpErrorDetails_errorCode = null;
                    } else {
                        _tmpErrorDetails_errorCode = _cursor.getString(_cursorIndexOfErrorCode);
                    }
                    final FormErrorDetails _item = new FormErrorDetails(_tmpParentEntryId, _tmpErrorDetails_errorType, _tmpErrorDetails_errorMessage, _tmpErrorDetails_errorCode);
                    _tmpRelation.add(_item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the three stored result type names. Null gives null, and any other string throws.
     */
    private FormResult.FormResultType toFormResultType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "FormInputsResponse": {
                    return FormResult.FormResultType.FormInputsResponse;
                }
                case "FormRecordsResult": {
                    return FormResult.FormResultType.FormRecordsResult;
                }
                case "FormErrorResult": {
                    return FormResult.FormResultType.FormErrorResult;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * Unlike the list loaders, this one replaces each key's value with a built FormSubmission.
     * Keys with no DatabaseFormResponse row keep the value they already had.
     */
    private void loadFormSubmissions(u408u237<String, FormSubmission> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 and merged back into the map
        if (_map.size() > 999) {
            u408u237<String, FormSubmission> _tmpInnerMap = new u408u237<String, FormSubmission>(999);
            int _containerIndex = 0;
            final int _size = _map.size();
            int _tmpIndex = 0;
            while (_tmpIndex < _size) {
                // Batch entries start with null values. The submissions loaded into them are
                // copied back by the putAll calls.
                _tmpInnerMap.put(_map.read(_tmpIndex), null);
                _tmpIndex++;
                _containerIndex++;
                if (_containerIndex == 999) {
                    loadFormSubmissions(_tmpInnerMap);
                    // Without this copy the batch results would be lost, because the recursive
                    // call writes only into _tmpInnerMap. A key that had no row comes back as null
                    // and overwrites its value in _map.
                    _map.putAll((Map<? extends String, ? extends FormSubmission>) _tmpInnerMap);
                    _tmpInnerMap = new u408u237<String, FormSubmission>(999);
                    _containerIndex = 0;
                }
            }
            if (_containerIndex > 0) {
                loadFormSubmissions(_tmpInnerMap);
                _map.putAll((Map<? extends String, ? extends FormSubmission>) _tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = eyI.write();
        _stringBuilder.append("SELECT `parentEntryId`,`resultType`,`formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        eyI.write(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final eyf _stmt = eyf.RemoteActionCompatParcelizer(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = eyE.bwi_(__db, _stmt, true, null);
        try {
            final int _db_parentEntryId = eyF.bwb_(_cursor, "parentEntryId");
            if (_db_parentEntryId == -1) {
                return;
            }
            final int _cursorIndexOfParentEntryId = 0;
            final int _cursorIndexOfResultType = 1;
            final int _cursorIndexOfFormTitle = 2;
            // One map per child table, all keyed by parentEntryId. Each gets an empty list for
            // every key seen in the first pass.
            u408u237<String, ArrayList<FormStep>> _tmpArrayMap = new u408u237<String, ArrayList<FormStep>>();
            u408u237<String, ArrayList<FormField2>> _tmpArrayMap_1 = new u408u237<String, ArrayList<FormField2>>();
            u408u237<String, ArrayList<FormErrorDetails>> _tmpArrayMap_2 = new u408u237<String, ArrayList<FormErrorDetails>>();
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_tmpArrayMap.get(_tmpKey) == null) {
                    final ArrayList<FormStep> _newList = new ArrayList<FormStep>();
                    _tmpArrayMap.put(_tmpKey, _newList);
                }
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_tmpArrayMap_1.get(_tmpKey_1) == null) {
                    final ArrayList<FormField2> _newList_1 = new ArrayList<FormField2>();
                    _tmpArrayMap_1.put(_tmpKey_1, _newList_1);
                }
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_tmpArrayMap_2.get(_tmpKey_2) == null) {
                    final ArrayList<FormErrorDetails> _newList_2 = new ArrayList<FormErrorDetails>();
                    _tmpArrayMap_2.put(_tmpKey_2, _newList_2);
                }
            }
            _cursor.moveToPosition(-1);
            // The three child loads are independent of each other, but all three must finish
            // before the second pass reads their lists.
            loadInputValues(_tmpArrayMap);
            loadRecordResults(_tmpArrayMap_1);
            loadFormErrors(_tmpArrayMap_2);
            while (_cursor.moveToNext()) {
                final String _tmpKey_3 = _cursor.getString(_db_parentEntryId);
                // containsKey is used rather than get because values can still be null here, for
                // example in a batch map.
                if (_map.containsKey(_tmpKey_3)) {
                    final FormResultEntry _tmpData_data;
                    // A row whose columns are all null holds no form response
                    if (_cursor.isNull(_cursorIndexOfParentEntryId) && _cursor.isNull(_cursorIndexOfResultType) && _cursor.isNull(_cursorIndexOfFormTitle)) {
                        _tmpData_data = null;
                    } else {
                        final String _tmpParentEntryId;
                        if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                            _tmpParentEntryId = null;
                        } else {
                            _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                        }
                        final FormResult.FormResultType _tmpData_resultType;
                        _tmpData_resultType = toFormResultType(_cursor.getString(_cursorIndexOfResultType));
                        final String _tmpFormTitle;
                        if (_cursor.isNull(_cursorIndexOfFormTitle)) {
                            _tmpFormTitle = null;
                        } else {
                            _tmpFormTitle = _cursor.getString(_cursorIndexOfFormTitle);
                        }
                        _tmpData_data = new FormResultEntry(_tmpParentEntryId, _tmpData_resultType, _tmpFormTitle);
                    }
                    final ArrayList<FormStep> _tmpInputs;
                    // Child lists are looked up by the column-0 value. A key with no children gets
                    // a fresh empty list.
                    final ArrayList<FormStep> _tmpInputs_1 = _tmpArrayMap.get(_cursor.getString(_cursorIndexOfParentEntryId));
                    if (_tmpInputs_1 != null) {
                        _tmpInputs = _tmpInputs_1;
                    } else {
                        _tmpInputs = new ArrayList<FormStep>();
                    }
                    final ArrayList<FormField2> _tmpFields;
                    final ArrayList<FormField2> _tmpFields_1 = _tmpArrayMap_1.get(_cursor.getString(_cursorIndexOfParentEntryId));
                    if (_tmpFields_1 != null) {
                        _tmpFields = _tmpFields_1;
                    } else {
                        _tmpFields = new ArrayList<FormField2>();
                    }
                    final ArrayList<FormErrorDetails> _tmpFormErrors;
                    final ArrayList<FormErrorDetails> _tmpFormErrors_1 = _tmpArrayMap_2.get(_cursor.getString(_cursorIndexOfParentEntryId));
                    if (_tmpFormErrors_1 != null) {
                        _tmpFormErrors = _tmpFormErrors_1;
                    } else {
                        _tmpFormErrors = new ArrayList<FormErrorDetails>();
                    }
                    final FormSubmission _item = new FormSubmission(_tmpData_data, _tmpInputs, _tmpFields, _tmpFormErrors);
                    // If several rows share a parentEntryId, each builds a new FormSubmission and
                    // the last one written wins.
                    _map.put(_tmpKey_3, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps the five stored message type names. Null gives null, and any other string throws.
     */
    private Message.ConversationEntryMessageType toMessageType(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "ChoicesMessage": {
                    return Message.ConversationEntryMessageType.ChoicesMessage;
                }
                case "FormMessage": {
                    return Message.ConversationEntryMessageType.FormMessage;
                }
                case "ChoicesResponseMessage": {
                    return Message.ConversationEntryMessageType.ChoicesResponseMessage;
                }
                case "FormResponseMessage": {
                    return Message.ConversationEntryMessageType.FormResponseMessage;
                }
                case "StaticContentMessage": {
                    return Message.ConversationEntryMessageType.StaticContentMessage;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

    /**
     * "Unknown" is itself a stored name mapped to MessageReason.Unknown. An unlisted string still
     * throws and does not fall back to it.
     */
    private MessageReason toMessageReason(String _value) {
        if (_value == null) {
            return null;
        } else {
            switch(_value) {
                case "Unknown": {
                    return MessageReason.Unknown;
                }
                case "AutomatedResponse": {
                    return MessageReason.AutomatedResponse;
                }
                default: {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
                }
            }
        }
    }

}
