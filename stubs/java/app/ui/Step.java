package app.ui;

import org.json.JSONObject;

/**
 * Stand-in for the sign-in SDK's (ForgeRock) description of a request, under the name the app gave
 * it: its type (START_AUTHENTICATE, AUTHENTICATE, LOGOUT) and data ({"tree": the journey name}).
 */
public final class Step {
    private final String type;
    private final JSONObject data;

    public Step(String type, JSONObject data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public JSONObject getData() {
        return data;
    }
}
