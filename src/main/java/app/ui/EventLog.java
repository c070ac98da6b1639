/*
 * Records named events, each with its time in milliseconds since a start point, and serialises
 * them to JSON. Events are added through the package-level addEvent overloads, which time each one
 * from construction or from the last clear(). toJson then turns every event into a one-key object
 * whose value is an array holding that offset and, when one was given, its value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventLog {
    /**
     * One logged event; an int value of -1 and an empty string value each mean that value was not
     * supplied.
     */
    class TimedEvent {

        long time;
        String name;
        int intValue;
        String stringValue;

        @Override
        public String toString() {
            // Time is in milliseconds and uses integer division, so an offset of 2500 prints as
            // 2s.
            return this.name + " at " + this.time / 1000 + "s of value " +
                    // Print the integer value if no string value was provided
                    (this.stringValue.equals("") ? this.intValue : this.stringValue) + "; ";
        }

        int intValue() { return this.intValue; }
        long time() { return time; }
        String stringValue() { return stringValue; }
        String name() { return name; }

        TimedEvent(String name, long time, String stringValue) {
            this.time = time;
            this.name = name;
            this.intValue = -1; // -1 marks the integer value as unused
            this.stringValue = stringValue;
        }
        TimedEvent(String name, long time, int intValue) {
            this.time = time;
            this.name = name;
            this.intValue = intValue;
            this.stringValue = ""; //Default value
        }

    }

    private List<TimedEvent> events = null;
    private long startTime;

    public JSONArray toJson() {
        JSONArray arr = new JSONArray();

        for (final TimedEvent ev : this.events) {
            JSONObject eventObject = new JSONObject();
            JSONArray subArr = new JSONArray();
            try {
                // Example: help_taps logged with int 3 at 2500 ms after the start becomes
                // {"help_taps":[2500,3]}. addEvent(name) stores -1 with an empty string, so it
                // gives {"name":[offset]}.
                if (ev.intValue() == -1) {
                    // If the integer value was not provided, rely instead on the string value
                    if (ev.stringValue().equals("")) {
                        subArr.put(ev.time());

                    } else {
                        subArr.put(ev.time());
                        subArr.put(ev.stringValue());

                    }
                } else {
                   // Integer value wins if both an integer and string value are provided
                    subArr.put(ev.time());
                    subArr.put(ev.intValue());

                }
                eventObject.put(ev.name(), subArr);

            } catch (JSONException e) {
                // On a JSON error the object is still appended, possibly without its key.
                e.printStackTrace();
            }
            arr.put(eventObject);
        }

        return arr;
    }

    public void clear(){
        this.events.clear();
        // Events added after this are timed from this moment.
        this.startTime = System.currentTimeMillis();
    }

    void addEvent(String name, String stringValue){
        events.add(new TimedEvent(name, System.currentTimeMillis() - startTime, stringValue));
    }

    void addEvent(String name, int intValue){
        events.add(new TimedEvent(name, System.currentTimeMillis() - startTime, intValue));
    }

    void addEvent(String name){
        addEvent(name, -1);
    }

    protected EventLog(){
        this.events = new ArrayList<>();
        this.startTime = System.currentTimeMillis();
    }
}
