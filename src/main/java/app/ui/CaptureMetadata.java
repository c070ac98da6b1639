/*
 * Describes one capture by its generator key, file type, location, orientation and path, and
 * round-trips these through JSON. toString writes the five fields under fixed keys, and the String
 * constructor reads the same keys back, so the key names in both places must stay identical.
 */
package app.ui;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptureMetadata {

    public final static int MODE_READ = 0;
    public final static int MODE_WRITE_BASE = 200;
    /**
     * Works out to 200 + 0 + 1 = 201.
     */
    public final static int MODE_WRITE = MODE_WRITE_BASE + MODE_READ + 1;
    public final static int TYPE_NONE = 0;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int LOCATION_PRIMARY = 100;
    public final static int LOCATION_SECONDARY = 101;
    private int generatorKey;
    private int fileType;
    private int fileLocation;
    private int orientation;
    private String path;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("GENERATOR_KEY", generatorKey);
            jsonObject.put("FILETYPE_KEY", fileType);
            jsonObject.put("FILELOCATION_KEY", fileLocation);
            jsonObject.put("ORIENTATION", orientation);
            jsonObject.put("PATH_KEY", path);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return JSONObjectInstrumentation.toString(jsonObject);
    }

    public String getPath() {
        return path;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getGeneratorKey() {
        return generatorKey;
    }

    public int getFileType() {
        return fileType;
    }

    public int getFileLocation() {
        return fileLocation;
    }

    public CaptureMetadata(int generatorKey, int type, int location, int orientation, String path) {
        this.generatorKey = generatorKey;
        this.fileType = type;
        this.fileLocation = location;
        this.orientation = orientation;
        this.path = path;
    }

    /**
     * Every key is required, and a missing key or a value of the wrong type throws JSONException.
     * A null path is left out by toString, so parsing that output back fails here.
     */
    public CaptureMetadata(String latestImageThumbLocation) throws JSONException {
        JSONObject obj = new JSONObject(latestImageThumbLocation);
        this.generatorKey = obj.getInt("GENERATOR_KEY");
        this.fileType = obj.getInt("FILETYPE_KEY");
        this.fileLocation = obj.getInt("FILELOCATION_KEY");
        this.orientation = obj.getInt("ORIENTATION");
        this.path = obj.getString("PATH_KEY");
    }
}
