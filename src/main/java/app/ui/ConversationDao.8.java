package app.ui;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.util.ArrayList;
import java.util.Set;

// Loads the child rows of form entries (form blocks, their sections and the select, date and
// text inputs of each section) in batches of at most 999 keys, and converts stored strings
// back to enum values.
public final class ConversationDao extends EntryDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SyncRecord> syncRecordInsertionAdapter;
    private final EntityDeletionOrUpdateAdapter<OutboundHighWatermarkUpdate> outboundHighWatermarkUpdateAdapter;
    private final EntityDeletionOrUpdateAdapter<ConversationStaticValuesUpdate> conversationStaticValuesUpdateAdapter;
    private final SharedSQLiteStatement firstSharedStatement;
    private final SharedSQLiteStatement secondSharedStatement;

    /**
     * Fills each requested parentSectionId in map with a SelectInputGroup built from
     * DatabaseSelectInput and its options. Keys with no matching row keep whatever value they
     * already had.
     */
    private void loadSelectInputs(LongSparseArray<FormInput.SelectInput.SelectInputGroup> map) {
        if (map.isEmpty()) {
            return;
        }
        // SQLite allows at most 999 bound parameters by default, so a larger key set is split. For
        // example, 2500 keys run as three queries of 999, 999 and 502 keys.
        if (map.size() > 999) {
            LongSparseArray<FormInput.SelectInput.SelectInputGroup> batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                // The batch holds keys only. The recursive call sees at most 999 keys, so it
                // always takes the query path below and never splits again.
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadSelectInputs(batch);
                    // putAll only replaces values for keys that already exist, so keyAt(index)
                    // still lines up with the loop while results are copied back.
                    map.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }

            // Runs the last, partly filled batch. Without this, the keys after the final multiple
            // of 999 would never be loaded.
            if (count > 0) {
                this.loadSelectInputs(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType` FROM `DatabaseSelectInput` WHERE `parentSectionId` IN (");
        int keyCount = map.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        // The argument count must equal the number of placeholders appended above, one per key.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }

        // The copy flag is set here, as in the other loaders that rewind their cursor and read it
        // twice.
        Cursor cursor = DBUtil.query(this.database, query, true, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            // Without a parentSectionId column no row can be matched to a key, so the map is left
            // as it was.
            if (keyIndex == -1) {
                return;
            }
            LongSparseArray options = new LongSparseArray();

            // The first pass only gathers the distinct section ids, so all options are fetched in
            // one call instead of one call per row.
            while (cursor.moveToNext()) {
                long sectionId = cursor.getLong(0);
                if (options.get(sectionId) == null) {
                    options.put(sectionId, new ArrayList());
                }
            }

            // Rewinds so the second pass starts again at the first row.
            cursor.moveToPosition(-1);
            this.loadSelectInputOptions(options);

            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                // Rows whose parentSectionId was not requested are skipped.
                if (map.containsKey(key)) {
                    FormInput.SelectInput selectInput;
                    // A row that is NULL in every column gives a null SelectInput, but the group
                    // is still stored with its option list.
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)
                            && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7)) {
                        selectInput = null;
                    } else {
                        long parentSectionId = cursor.getLong(0);
                        String id = cursor.isNull(1) ? null : cursor.getString(1);
                        String label = cursor.isNull(2) ? null : cursor.getString(2);
                        String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                        Integer requiredValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                        // required is stored as an integer and kept tri-state: NULL stays null,
                        // any non-zero value is true.
                        Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                        boolean multipleSelection = cursor.getInt(5) != 0;
                        Integer selectedOptionIndex = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                        selectInput = new FormInput.SelectInput(parentSectionId, id, label, hintText, required,
                                multipleSelection, selectedOptionIndex, this.convertInputType(cursor.getString(7)));
                    }

                    // The fallback empty list means a stored group never carries a null option
                    // list.
                    ArrayList optionList = (ArrayList) options.get(cursor.getLong(0));
                    if (optionList == null) {
                        optionList = new ArrayList();
                    }

                    // If several rows share a parentSectionId, each put replaces the previous one,
                    // so the last row read wins.
                    map.put(key, new FormInput.SelectInput.SelectInputGroup(selectInput, optionList));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each requested parentSectionId in map with a DateInput from DatabaseDatePickerInput.
     * Keys with no matching row keep their previous value.
     */
    private void loadDateInputs(LongSparseArray<FormInput.DateInput> map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            LongSparseArray<FormInput.DateInput> batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadDateInputs(batch);
                    map.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadDateInputs(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType` FROM `DatabaseDatePickerInput` WHERE `parentSectionId` IN (");
        int keyCount = map.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }

        // This cursor is read in a single pass, since date inputs have no child rows to load
        // first.
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            if (keyIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.containsKey(key)) {
                    long parentSectionId = cursor.getLong(0);
                    String id = cursor.isNull(1) ? null : cursor.getString(1);
                    String label = cursor.isNull(2) ? null : cursor.getString(2);
                    String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                    Integer requiredValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                    Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                    // The date fields are passed through as the stored strings, with no parsing
                    // here.
                    String dateFormat = cursor.isNull(5) ? null : cursor.getString(5);
                    String startDate = cursor.isNull(6) ? null : cursor.getString(6);
                    String minimumDate = cursor.isNull(7) ? null : cursor.getString(7);
                    String maximumDate = cursor.isNull(8) ? null : cursor.getString(8);
                    FormInput.DateInput dateInput = new FormInput.DateInput(parentSectionId, id, label, hintText, required,
                            dateFormat, startDate, minimumDate, maximumDate, this.convertInputType(cursor.getString(9)));
                    // As with select inputs, duplicate parentSectionId rows leave the last one
                    // read in the map.
                    map.put(key, dateInput);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Matches stored names exactly and case-sensitively. Null maps to null. Any other string
     * throws IllegalArgumentException. Because it is called inside the cursor loop, that exception
     * aborts the whole load, and the finally block still closes the cursor.
     */
    private Input.TextInput.TextInputType convertTextInputType(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("Singleline")) {
            return Input.TextInput.TextInputType.Singleline;
        }
        if (value.equals("Multiline")) {
            return Input.TextInput.TextInputType.Multiline;
        }
        StringBuilder message = new StringBuilder();
        message.append("Can't convert value to enum, unknown value: ");
        message.append(value);
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Same rule as the other converters: exact match, null to null, and any unknown name throws.
     */
    private Input.TextInput.TextContentType convertTextContentType(String value) {
        if (value == null) {
            return null;
        } else {
            StringBuilder message;
            switch (value) {
                case "AddressCity":
                    return Input.TextInput.TextContentType.AddressCity;
                case "AddressCityAndState":
                    return Input.TextInput.TextContentType.AddressCityAndState;
                case "AddressState":
                    return Input.TextInput.TextContentType.AddressState;
                case "CountryName":
                    return Input.TextInput.TextContentType.CountryName;
                case "CreditCardNumber":
                    return Input.TextInput.TextContentType.CreditCardNumber;
                case "EmailAddress":
                    return Input.TextInput.TextContentType.EmailAddress;
                case "FamilyName":
                    return Input.TextInput.TextContentType.FamilyName;
                case "FullStreetAddress":
                    return Input.TextInput.TextContentType.FullStreetAddress;
                case "GivenName":
                    return Input.TextInput.TextContentType.GivenName;
                case "JobTitle":
                    return Input.TextInput.TextContentType.JobTitle;
                case "Location":
                    return Input.TextInput.TextContentType.Location;
                case "MiddleName":
                    return Input.TextInput.TextContentType.MiddleName;
                case "Name":
                    return Input.TextInput.TextContentType.Name;
                case "NamePrefix":
                    return Input.TextInput.TextContentType.NamePrefix;
                case "NameSuffix":
                    return Input.TextInput.TextContentType.NameSuffix;
                case "Nickname":
                    return Input.TextInput.TextContentType.Nickname;
                case "NewPassword":
                    return Input.TextInput.TextContentType.NewPassword;
                case "OneTimeCode":
                    return Input.TextInput.TextContentType.OneTimeCode;
                case "OrganizationName":
                    return Input.TextInput.TextContentType.OrganizationName;
                case "Password":
                    return Input.TextInput.TextContentType.Password;
                case "PostalCode":
                    return Input.TextInput.TextContentType.PostalCode;
                case "StreetAddressLine1":
                    return Input.TextInput.TextContentType.StreetAddressLine1;
                case "StreetAddressLine2":
                    return Input.TextInput.TextContentType.StreetAddressLine2;
                case "Sublocality":
                    return Input.TextInput.TextContentType.Sublocality;
                case "TelephoneNumber":
                    return Input.TextInput.TextContentType.TelephoneNumber;
                // "URL" also appears in convertTextKeyboardType. The two map to different enums
                // and must be kept apart.
                case "URL":
                    return Input.TextInput.TextContentType.URL;
                case "Username":
                    return Input.TextInput.TextContentType.Username;
                default:
                    message = new StringBuilder();
                    message.append("Can't convert value to enum, unknown value: ");
                    message.append(value);
                    throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Same rule as the other converters: exact match, null to null, and any unknown name throws.
     */
    private Input.TextInput.TextKeyboardType convertTextKeyboardType(String value) {
        if (value == null) {
            return null;
        } else {
            StringBuilder message;
            switch (value) {
                case "Default":
                    return Input.TextInput.TextKeyboardType.Default;
                case "AsciiCapable":
                    return Input.TextInput.TextKeyboardType.AsciiCapable;
                case "NumbersAndPunctuation":
                    return Input.TextInput.TextKeyboardType.NumbersAndPunctuation;
                case "URL":
                    return Input.TextInput.TextKeyboardType.URL;
                case "NumberPad":
                    return Input.TextInput.TextKeyboardType.NumberPad;
                case "PhonePad":
                    return Input.TextInput.TextKeyboardType.PhonePad;
                case "NamePhonePad":
                    return Input.TextInput.TextKeyboardType.NamePhonePad;
                case "EmailAddress":
                    return Input.TextInput.TextKeyboardType.EmailAddress;
                case "DecimalPad":
                    return Input.TextInput.TextKeyboardType.DecimalPad;
                case "Twitter":
                    return Input.TextInput.TextKeyboardType.Twitter;
                case "WebSearch":
                    return Input.TextInput.TextKeyboardType.WebSearch;
                default:
                    message = new StringBuilder();
                    message.append("Can't convert value to enum, unknown value: ");
                    message.append(value);
                    throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Fills each requested parentSectionId in map with a TextInputField from DatabaseTextInput.
     * Keys with no matching row keep their previous value.
     */
    private void loadTextInputs(LongSparseArray<FormInput.TextInputField> map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            LongSparseArray<FormInput.TextInputField> batch = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadTextInputs(batch);
                    map.putAll(batch);
                    batch = new LongSparseArray<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadTextInputs(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType` FROM `DatabaseTextInput` WHERE `parentSectionId` IN (");
        int keyCount = map.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentSectionId");
            if (keyIndex == -1) {
                return;
            }

            while (cursor.moveToNext()) {
                long key = cursor.getLong(keyIndex);
                if (map.containsKey(key)) {
                    long parentSectionId = cursor.getLong(0);
                    String id = cursor.isNull(1) ? null : cursor.getString(1);
                    String label = cursor.isNull(2) ? null : cursor.getString(2);
                    String hintText = cursor.isNull(3) ? null : cursor.getString(3);
                    Integer requiredValue = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                    Boolean required = requiredValue == null ? null : Boolean.valueOf(requiredValue.intValue() != 0);
                    // The three converters below throw on an unknown stored name. A single bad row
                    // therefore fails the load for every key in the batch.
                    Input.TextInput.TextInputType textInputType = this.convertTextInputType(cursor.getString(5));
                    String placeholder = cursor.isNull(6) ? null : cursor.getString(6);
                    String prefixText = cursor.isNull(7) ? null : cursor.getString(7);
                    // A NULL count stays null rather than reading as 0.
                    Integer maximumCharacterCount = cursor.isNull(8) ? null : Integer.valueOf(cursor.getInt(8));
                    Input.TextInput.TextContentType textContentType = this.convertTextContentType(cursor.getString(9));
                    Input.TextInput.TextKeyboardType keyboardType = this.convertTextKeyboardType(cursor.getString(10));
                    Input.InputType inputType = this.convertInputType(cursor.getString(11));
                    FormInput.TextInputField textInput = new FormInput.TextInputField(parentSectionId, id, label, hintText,
                            required, textInputType, placeholder, prefixText, maximumCharacterCount, textContentType,
                            keyboardType, inputType);
                    map.put(key, textInput);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * SingleInputSection is the only section type recognised. Null maps to null, and anything else
     * throws.
     */
    private InputSection.SectionType convertSectionType(String value) {
        if (value == null) {
            return null;
        } else if (value.equals("SingleInputSection")) {
            return InputSection.SectionType.SingleInputSection;
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Can't convert value to enum, unknown value: ");
            message.append(value);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Appends one ConversationSnapshot per DatabaseSingleInputSection row to the list stored under
     * its parentEntryId. The method adds to lists that are already there and does not replace map
     * values.
     */
    private void loadSingleInputSections(ArrayMap<String, ArrayList<ConversationSnapshot>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }

        if (map.size() > 999) {
            ArrayMap<String, ArrayList<ConversationSnapshot>> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                // The batch shares the caller's list objects, so rows appended during the
                // recursive call land in the original lists. Unlike the other loaders, no putAll
                // is needed.
                batch.put(map.keyAt(index), map.valueAt(index));
                ++count;
                if (count == 999) {
                    this.loadSingleInputSections(batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadSingleInputSections(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id` FROM `DatabaseSingleInputSection` WHERE `parentEntryId` IN (");
        int keyCount = keys.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        // A null key is bound as NULL. SQL "IN (NULL)" never matches, so that key receives no
        // sections.
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, query, true, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            LongSparseArray<FormInput.SelectInput.SelectInputGroup> selectInputs = new LongSparseArray<>();
            LongSparseArray<FormInput.DateInput> dateInputs = new LongSparseArray<>();
            LongSparseArray<FormInput.TextInputField> textInputs = new LongSparseArray<>();

            // Each section id is queued in all three maps because any kind of input may belong to
            // it. Kinds with no row stay null in the snapshot.
            while (cursor.moveToNext()) {
                selectInputs.put(cursor.getLong(4), null);
                dateInputs.put(cursor.getLong(4), null);
                textInputs.put(cursor.getLong(4), null);
            }

            cursor.moveToPosition(-1);
            // All three child loads must finish before the second pass, which reads their results
            // by section id.
            this.loadSelectInputs(selectInputs);
            this.loadDateInputs(dateInputs);
            this.loadTextInputs(textInputs);

            while (cursor.moveToNext()) {
                // A null list means this row's parentEntryId was not requested, so the row is
                // skipped.
                ArrayList<ConversationSnapshot> sections = map.get(cursor.getString(keyIndex));
                if (sections != null) {
                    FormSection section;
                    // A row that is NULL in every column gives a null FormSection, but a snapshot
                    // is still added with whatever inputs were found.
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4)) {
                        section = null;
                    } else {
                        String parentEntryId = cursor.isNull(0) ? null : cursor.getString(0);
                        String nextSectionInputId = cursor.isNull(1) ? null : cursor.getString(1);
                        Integer submitFormValue = cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2));
                        Boolean submitForm = submitFormValue == null ? null : Boolean.valueOf(submitFormValue.intValue() != 0);
                        section = new FormSection(parentEntryId, nextSectionInputId, submitForm,
                                this.convertSectionType(cursor.getString(3)), cursor.getLong(4));
                    }

                    FormInput.SelectInput.SelectInputGroup selectInput = selectInputs.get(cursor.getLong(4));
                    FormInput.DateInput dateInput = dateInputs.get(cursor.getLong(4));
                    FormInput.TextInputField textInput = textInputs.get(cursor.getLong(4));
                    // Sections are added in cursor order. The query has no ORDER BY, so that order
                    // is not fixed by the SQL.
                    sections.add(new ConversationSnapshot(section, selectInput, dateInput, textInput));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Fills each requested parentEntryId in map with a FormBlock from DatabaseFormInputs, together
     * with its sections. Keys with no matching row keep their previous value.
     */
    private void loadFormBlocks(ArrayMap<String, FormBlock> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            ArrayMap<String, FormBlock> batch = new ArrayMap<>(999);
            int size = map.size();
            int index = 0;
            int count;
            for (count = 0; index < size; ++index) {
                // The batch holds keys only. The recursive call sees at most 999 keys and fills
                // them, and putAll below copies the results back.
                batch.put(map.keyAt(index), null);
                ++count;
                if (count == 999) {
                    this.loadFormBlocks(batch);
                    map.putAll(batch);
                    batch = new ArrayMap<>(999);
                    count = 0;
                }
            }

            if (count > 0) {
                this.loadFormBlocks(batch);
                map.putAll(batch);
            }

            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `parentEntryId`,`formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` IN (");
        int keyCount = keys.size();
        StringUtil.appendPlaceholders(sql, keyCount);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keyCount);
        int argIndex = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }

        Cursor cursor = DBUtil.query(this.database, query, true, null);

        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parentEntryId");
            if (keyIndex == -1) {
                return;
            }
            ArrayMap<String, ArrayList<ConversationSnapshot>> sectionsByEntry = new ArrayMap<>();

            while (cursor.moveToNext()) {
                // Sections are grouped by parentEntryId (column 0). Each distinct entry gets one
                // empty list, which loadSingleInputSections then fills.
                String entryId = cursor.getString(0);
                if (sectionsByEntry.get(entryId) == null) {
                    sectionsByEntry.put(entryId, new ArrayList<>());
                }
            }

            cursor.moveToPosition(-1);
            // Sections are loaded before the second pass, which attaches them to each FormBlock.
            this.loadSingleInputSections(sectionsByEntry);

            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                if (map.containsKey(key)) {
                    DatabaseLabeledRef formInputs;
                    if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2)) {
                        formInputs = null;
                    } else {
                        String parentEntryId = cursor.isNull(0) ? null : cursor.getString(0);
                        String formTitle = cursor.isNull(1) ? null : cursor.getString(1);
                        String message = cursor.isNull(2) ? null : cursor.getString(2);
                        formInputs = new DatabaseLabeledRef(parentEntryId, formTitle, message);
                    }

                    // An entry with no section rows still gets an empty list, never null.
                    ArrayList<ConversationSnapshot> sections = sectionsByEntry.get(cursor.getString(0));
                    if (sections == null) {
                        sections = new ArrayList<>();
                    }

                    // Duplicate parentEntryId rows leave the last one read in the map, with the
                    // same shared section list.
                    map.put(key, new FormBlock(formInputs, sections));
                }
            }
        } finally {
            cursor.close();
        }
    }
}
