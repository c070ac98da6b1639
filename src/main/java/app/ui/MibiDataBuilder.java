/*
 * Assembles one JSON string that describes a session, built from device details, fields set by the
 * caller, four key-value sections and an event log. Top-level fields go straight into the data
 * object through chained setters. Parameters, changed parameters, workflow parameters and optional
 * data are kept in separate objects that build() copies in under fixed keys, along with the event
 * log as UXP. build() then refuses output that lacks any required field. getInstance() hands out
 * one shared instance, and reset() clears the sections and events but keeps every top-level field
 * already set.
 */
package app.ui;

import android.os.Build;

import com.lanlazo.misnap.mibidata.MibiDataException;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MibiDataBuilder {
    public static final String VERSION = "1.7";

    /**
     * Top-level keys that build() insists on; fixed in the constructor.
     */
    private Set<String> requiredFields;
    /**
     * Top-level output object. Setters write to it directly and it is never replaced, so its
     * values survive reset().
     */
    private JSONObject data;
    /**
     * The four section objects are replaced wholesale by initMaps() and are attached to data only
     * when build() runs.
     */
    private JSONObject parameters;
    private JSONObject changedParameters;
    private JSONObject workflowParameters;
    private JSONObject optionalData;
    /**
     * Source of the UXP array; created once in the constructor.
     */
    private EventLog eventLog;
    /**
     * Shared instance, created on the first getInstance() call.
     */
    private static MibiDataBuilder instance;

    /**
     * The array is stored as its serialised string, not as a nested JSON array.
     */
    public MibiDataBuilder setWarnings(JSONArray Warnings) throws JSONException {
        data.put("Warnings", Warnings instanceof JSONArray ? JSONArrayInstrumentation.toString((JSONArray)Warnings) : Warnings.toString());
        return this;
    }

    public MibiDataBuilder setUserAgent(String UserAgent) throws JSONException {
        data.put("UserAgent", UserAgent);
        return this;
    }

    public MibiDataBuilder setTorch(String torch) throws JSONException {
        data.put("Torch", torch);
        return this;
    }

    public MibiDataBuilder setServerVersion(String serverVersion) throws JSONException {
        data.put("ServerVersion", serverVersion);
        return this;
    }

    public MibiDataBuilder setServerType(String serverType) throws JSONException {
        data.put("ServerType", serverType);
        return this;
    }

    public MibiDataBuilder setSdkVersion(String sdkVersion) throws JSONException {
        data.put("SDKVersion", sdkVersion);
        return this;
    }

    public MibiDataBuilder setPlatform(String platform) throws JSONException {
        data.put("Platform", platform);
        return this;
    }

    public MibiDataBuilder setOrientation(String orientation) throws JSONException {
        data.put("Orientation", orientation);
        return this;
    }

    public MibiDataBuilder setOs(String os) throws JSONException{
        data.put("OS", os);
        return this;
    }

    public MibiDataBuilder setModel(String model) throws JSONException{
        data.put("Model", model);
        return this;
    }

    public MibiDataBuilder setMiSnapVersion(String miSnapVersion) throws JSONException {
        data.put("MiSnapVersion", miSnapVersion);
        return this;
    }

    public MibiDataBuilder setMiSnapResultCode(String miSnapResultCode) throws JSONException {
        data.put("MiSnapResultCode", miSnapResultCode);
        return this;
    }

    public MibiDataBuilder setMiSnapForcedFocusMode(String miSnapForcedFocusMode) throws JSONException {
        data.put("MiSnapForcedFocusMode", miSnapForcedFocusMode);
        return this;
    }

    public MibiDataBuilder setMiSnapFocusMode(String miSnapFocusMode) throws JSONException {
        data.put("MiSnapFocusMode", miSnapFocusMode);
        return this;
    }

    public MibiDataBuilder setManufacturer(String manufacturer) throws JSONException {
        data.put("Manufacturer", manufacturer);
        return this;
    }

    public MibiDataBuilder setImageWidth(String width) throws JSONException {
        data.put("ImageWidth", width);
        return this;
    }

    public MibiDataBuilder setImageHeight(String height) throws JSONException {
        data.put("ImageHeight", height);
        return this;
    }

    public MibiDataBuilder setDocument(String Document) throws JSONException {
        data.put("Document", Document);
        return this;
    }

    public MibiDataBuilder setDevice(String device) throws JSONException{
        data.put("Device", device);
        return this;
    }

    /**
     * Boolean setters like this one store the strings "true" or "false" rather than JSON booleans.
     */
    public MibiDataBuilder setContVideoFocus(boolean ContVideoFocus) throws JSONException {
        data.put("ContVideoFocus", String.valueOf(ContVideoFocus));
        return this;
    }

    public MibiDataBuilder setContPictureFocus(boolean ContPictureFocus) throws JSONException {
        data.put("ContPictureFocus", String.valueOf(ContPictureFocus));
        return this;
    }

    public MibiDataBuilder setCaptureMode(String CaptureMode) throws JSONException {
        data.put("CaptureMode", CaptureMode);
        return this;
    }

    public MibiDataBuilder setAutoFocus(boolean AutoFocus) throws JSONException {
        data.put("AutoFocus", String.valueOf(AutoFocus));
        return this;
    }

    public MibiDataBuilder setAutocapture(String Autocapture) throws JSONException {
        data.put("Autocapture", Autocapture);
        return this;
    }

    public MibiDataBuilder setAppVersion(String AppVersion) throws JSONException {
        data.put("AppVersion", AppVersion);
        return this;
    }

    public MibiDataBuilder set720p(boolean supports720p) throws JSONException {
        data.put("720p", String.valueOf(supports720p));
        return this;
    }

    public MibiDataBuilder set1080p(boolean supports1080p) throws JSONException {
        data.put("1080p", String.valueOf(supports1080p));
        return this;
    }

    @Deprecated
    public void clearEventLog(){
        // Clears only the events and restarts their clock; reset() also replaces the sections.
        this.eventLog.clear();
    }

    public void reset(){
        // Top-level fields in data, device info included, are kept. The old section objects stay
        // in data until the next build() overwrites those keys.
        initMaps();
        eventLog.clear();
    }

    public MibiDataBuilder removeWorkflowParameter(String key) throws JSONException {
        workflowParameters.remove(key);
        return this;
    }

    public MibiDataBuilder removeParameter(String key) throws JSONException {
        parameters.remove(key);
        return this;
    }

    public MibiDataBuilder removeOptionalData(String key) throws JSONException {
        optionalData.remove(key);
        return this;
    }

    public MibiDataBuilder removeChangedParameter(String key) throws JSONException {
        changedParameters.remove(key);
        return this;
    }

    /**
     * Each call re-attaches the current sections and a freshly serialised event log, so a second
     * call reflects changes made in between. Device and Platform come from the constructor and UXP
     * from putSections. A caller must still set MiSnapVersion, Document and Autocapture, or a
     * MibiDataException is thrown.
     */
    public String build() throws MibiDataException{
        putSections();

        JSONObject dataToSendOut = data;

        checkRequiredFields(dataToSendOut);

        // The returned string is a snapshot; data keeps changing with later setter calls.
        return dataToSendOut instanceof JSONObject ? JSONObjectInstrumentation.toString(dataToSendOut) : dataToSendOut.toString();
    }

    public MibiDataBuilder addWorkflowParameters(JSONObject workflowParameters) throws JSONException {
        // Merges the argument's keys into the existing section and overwrites keys it already has.
        // A JSONException while reading a value propagates, and keys copied before it stay copied.
        copyAll(this.workflowParameters, workflowParameters);
        return this;
    }

    public MibiDataBuilder putWorkflowParameter(String key, String val) throws JSONException {
        workflowParameters.put(key, val);
        return this;
    }

    public MibiDataBuilder addEvent(String name, String value){
        eventLog.addEvent(name, value);
        return this;
    }

    public MibiDataBuilder addEvent(String name, int value){
        eventLog.addEvent(name, value);
        return this;
    }

    public MibiDataBuilder addEvent(String name){
        eventLog.addEvent(name);
        return this;
    }

    public MibiDataBuilder addParameters(JSONObject parameters) throws JSONException {
        copyAll(this.parameters, parameters);
        return this;
    }

    public MibiDataBuilder putParameter(String key, String val) throws JSONException {
        parameters.put(key, val);
        return this;
    }

    public MibiDataBuilder addOptionalData(JSONObject optionalData) throws JSONException {
        copyAll(this.optionalData, optionalData);
        return this;
    }

    public MibiDataBuilder putOptionalData(String key, String val) throws JSONException {
        optionalData.put(key, val);
        return this;
    }

    public MibiDataBuilder addChangedParameters(JSONObject changedParameters) throws JSONException {
        copyAll(this.changedParameters, changedParameters);
        return this;
    }

    public MibiDataBuilder putChangedParameter(String key, String val) throws JSONException {
        changedParameters.put(key, val);
        return this;
    }

    /**
     * Returns the same object on every later call. The constructor is package-private, so other
     * packages must go through here.
     */
    public static MibiDataBuilder getInstance(){
        if (instance == null)
            instance = new MibiDataBuilder();

        return instance;
    }

    MibiDataBuilder() {
        // putSections always supplies UXP during build(), and putDeviceInfo below supplies
        // Platform and Device.
        String[] requiredFields = {
                "MiSnapVersion",
                "Platform",
                "Device",
                "Document",
                "Autocapture",
                "UXP",
        };

        this.requiredFields =  new HashSet<>(Arrays.asList(requiredFields));

        data = new JSONObject();
        initMaps();

        // Created here, so UXP offsets count from construction until the first clear.
        eventLog = new EventLog();

        // Runs last because the setters it calls write into data, which must already exist.
        putDeviceInfo();
    }

    private void initMaps(){
        parameters = new JSONObject();
        changedParameters = new JSONObject();
        workflowParameters = new JSONObject();
        optionalData = new JSONObject();
    }

    private void putSections(){
        try {

                // These puts replace earlier values under the same keys, so repeated builds do not
                // pile up stale sections.
                data.put("Parameters", parameters);
                data.put("Changed Parameters", changedParameters);
                data.put("Workflow Parameters", workflowParameters);
                data.put("OptionalData", optionalData);
                if(eventLog!=null)data.put("UXP", eventLog.toJson());


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void copyAll(JSONObject destination, JSONObject source) throws JSONException{
        for (Iterator<String> iterator = source.keys(); iterator.hasNext();) {
            String key = iterator.next();
            // Values are read with getString and stored as the returned strings, so the
            // destination holds only string values.
            destination.put(key, source.getString(key));
        }
    }
    
    private void checkRequiredFields(JSONObject data) throws MibiDataException{
        //aggregate required fields
        Set<String> currentFields = new HashSet<>();
        // Works on a copy, so the required set is never altered between builds.
        Set<String> leftoverRequiredFields = new HashSet<>(requiredFields);

        for (Iterator<String> iterator = data.keys(); iterator.hasNext();) {
            String key = iterator.next();
            currentFields.add(key);
        }

        // Whatever remains is required but absent; keys in data that are not required have no
        // effect.
        leftoverRequiredFields.removeAll(currentFields);

        if (leftoverRequiredFields.size() > 0) {
            StringBuilder builder = new StringBuilder("Error, Mibi missing required fields: ");
            for (String field : leftoverRequiredFields) {
                builder.append(field + ", ");
            }
            // drop the trailing ", "
            String message = builder.toString();
            // With Document and Autocapture missing, this reads "Error, Mibi missing required
            // fields: Document, Autocapture", in HashSet iteration order, once the last two
            // characters are cut.
            throw new MibiDataException(message.substring(0, message.length() - 2));
        }
    }

    private void putDeviceInfo(){
        try {
            // MibiVersion is written directly from VERSION and is not among the required fields.
            data.put("MibiVersion", VERSION);
            setDevice(Build.DEVICE);
            setManufacturer(Build.MANUFACTURER);
            setModel(Build.MODEL);
            setOs(Build.VERSION.RELEASE);
            setPlatform("Android");
        } catch (JSONException e) {
            // A JSONException here is only printed, and any fields already written stay in data.
            e.printStackTrace();
        }
    }
}
