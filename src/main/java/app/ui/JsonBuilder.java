/*
 * Wraps one JSONObject behind chainable put methods that each return this. build returns that same
 * object, not a copy, so later puts still change it. A JSONException is printed and swallowed,
 * leaving the key as it was while the chain continues.
 */
package app.ui;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    JSONObject json;

    public JsonBuilder() {
        json = new JSONObject();
    }

    public boolean has(String attribute){
        return json.has(attribute);
    }

    public JSONObject build(){
        return json;
    }

    /**
     * Entries keep the array's order; a null array throws NullPointerException in the loop, which
     * the catch does not handle.
     */
    public JsonBuilder putIntArray(String attribute, int[] values){
        try {
            JSONArray array = new JSONArray();
            for (int value: values) {
                array.put(value);
            }
            json.put(attribute,array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonBuilder putBoolean(String attribute, boolean value){
        try {
            json.put(attribute,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * A null value removes the attribute rather than storing JSON null, as JSONObject.put does.
     */
    public JsonBuilder putString(String attribute, String value){
        try {
            json.put(attribute,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonBuilder putInt(String attribute, int value){
        try {
            json.put(attribute,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
