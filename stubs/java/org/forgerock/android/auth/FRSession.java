package org.forgerock.android.auth;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.ModuleLoader;
import app.ui.Request;
import app.ui.Step;

import org.forgerock.android.auth.callback.Callback;
import org.forgerock.android.auth.callback.ChoiceCallback;
import org.forgerock.android.auth.callback.ConfirmationCallback;
import org.forgerock.android.auth.callback.DeviceBindingAuthenticationType;
import org.forgerock.android.auth.callback.DeviceBindingCallback;
import org.forgerock.android.auth.callback.DeviceSigningVerifierCallback;
import org.forgerock.android.auth.callback.HiddenValueCallback;
import org.forgerock.android.auth.callback.NameCallback;
import org.forgerock.android.auth.callback.PasswordCallback;
import org.forgerock.android.auth.callback.TextOutputCallback;
import org.forgerock.android.auth.callback.WebAuthnAuthenticationCallback;
import org.forgerock.android.auth.callback.WebAuthnRegistrationCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * starts a sign-in journey and holds the session it ends with. The journey runs for real against
 * the journey service of the bank server stand-in (stubs/bank-server, JourneyHandler), whose base
 * URL is the system property "mobilebanking.server" (e.g. "http://127.0.0.1:12345/"). Each step is
 * one blocking POST of JSON to {base}journey/authenticate; the listener is called on the caller's
 * thread before authenticate()/Node.next() return.
 *
 * Request: {"journey": name, "authId": id (absent on the first step), "tokenId": the current
 * session's token (first step only, when a session exists; the service runs the journey as a
 * step-up for that customer when the name differs from the session's own journey), "stage": stage
 * answered, "callbacks": [{"type": ..., "value": ...}, ...]} with
 * one entry per callback of the node, in order; value = the name, the password, the selected index
 * or the hidden value (none for a text output); for device binding and signing, the device's
 * answer to the challenge ("<public key>.<signature>", see callback.DeviceKeys).
 * Response: a node {"authId", "stage", "callbacks": [{"type", "prompt"?, "choices"?, "message"?}]},
 * or a success {"tokenId", "accessToken", "idToken"}, or a failure {"code", "reason", "message"}.
 * logout() posts {"tokenId"} to {base}journey/logout. getUserInfo() asks the OAuth2 userinfo endpoint,
 * GET {base}oauth2/userinfo with "Authorization: Bearer" the session's access token, for the customer's claims.
 */
public final class FRSession {
    private static volatile FRSession current;

    private final String sessionToken;
    private final AccessToken accessToken;

    private FRSession(String sessionToken, AccessToken accessToken) {
        this.sessionToken = sessionToken;
        this.accessToken = accessToken;
    }

    public static void authenticate(Context context, String journeyName, NodeListener<FRSession> listener) {
        JSONObject request = new JSONObject();
        try {
            request.put("journey", journeyName);
            FRSession session = current;
            if (session != null) {
                request.put("tokenId", session.sessionToken);
            }
        } catch (JSONException e) {
            listener.onException(e);
            return;
        }
        step(journeyName, request, listener);
    }

    public static FRSession getCurrentSession() {
        return current;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /** The signed-in customer's claims (sub, names, e-mail, phone number, ciam_id), as the userinfo endpoint gives them. */
    public JSONObject getUserInfo() throws IOException, JSONException {
        return send("GET", "oauth2/userinfo", null, accessToken.getValue());
    }

    /** Ends the session here and on the journey service. */
    public void logout() {
        if (current == this) {
            current = null;
        }
        try {
            post("journey/logout", new JSONObject().put("tokenId", sessionToken));
        } catch (IOException | JSONException e) {
            // The session has ended on this side; the service forgets it when it restarts.
        }
    }

    static void answer(String journey, String authId, String stage, List<Callback> callbacks,
                       NodeListener<FRSession> listener) {
        JSONObject request = new JSONObject();
        try {
            JSONArray answers = new JSONArray();
            for (Callback callback : callbacks) {
                JSONObject answer = new JSONObject().put("type", callback.getType());
                Object value = valueOf(callback);
                if (value != null) {
                    answer.put("value", value);
                }
                answers.put(answer);
            }
            request.put("journey", journey).put("authId", authId).put("stage", stage).put("callbacks", answers);
        } catch (JSONException e) {
            listener.onException(e);
            return;
        }
        step(journey, request, listener);
    }

    private static Object valueOf(Callback callback) {
        if (callback instanceof NameCallback) {
            return ((NameCallback) callback).getName();
        } else if (callback instanceof PasswordCallback) {
            char[] password = ((PasswordCallback) callback).getPassword();
            return password == null ? "" : new String(password);
        } else if (callback instanceof ChoiceCallback) {
            return ((ChoiceCallback) callback).getSelectedIndex();
        } else if (callback instanceof ConfirmationCallback) {
            return ((ConfirmationCallback) callback).getSelectedIndex();
        } else if (callback instanceof HiddenValueCallback) {
            return ((HiddenValueCallback) callback).getValue();
        } else if (callback instanceof DeviceBindingCallback) {
            return ((DeviceBindingCallback) callback).getValue();
        } else if (callback instanceof DeviceSigningVerifierCallback) {
            return ((DeviceSigningVerifierCallback) callback).getValue();
        }
        return null;
    }

    private static void step(String journey, JSONObject request, NodeListener<FRSession> listener) {
        Object outcome;
        try {
            JSONObject response = post("journey/authenticate", request);
            if (response.has("stage")) {
                List<Callback> callbacks = new ArrayList<>();
                JSONArray array = response.getJSONArray("callbacks");
                for (int i = 0; i < array.length(); i++) {
                    callbacks.add(callbackOf(array.getJSONObject(i)));
                }
                outcome = new Node(journey, response.getString("authId"), response.getString("stage"), callbacks);
            } else if (response.has("tokenId")) {
                FRSession session = new FRSession(response.getString("tokenId"),
                        new AccessToken(response.getString("accessToken"), response.optString("idToken", null)));
                current = session;
                outcome = session;
            } else {
                outcome = new Exception("Journey " + journey + " failed: " + response.optString("message",
                        response.optString("reason", "no reason given")));
            }
        } catch (IOException | JSONException e) {
            outcome = e;
        }
        if (outcome instanceof Node) {
            listener.onCallbackReceived((Node) outcome);
        } else if (outcome instanceof FRSession) {
            listener.onSuccess((FRSession) outcome);
        } else {
            listener.onException((Exception) outcome);
        }
    }

    private static Callback callbackOf(JSONObject json) throws JSONException {
        String type = json.getString("type");
        switch (type) {
            case "NameCallback":
                return new NameCallback(json.optString("prompt", ""));
            case "PasswordCallback":
                return new PasswordCallback();
            case "ChoiceCallback":
                JSONArray array = json.getJSONArray("choices");
                ArrayList<String> choices = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    choices.add(array.getString(i));
                }
                return new ChoiceCallback(choices);
            case "ConfirmationCallback":
                return new ConfirmationCallback();
            case "TextOutputCallback":
                return new TextOutputCallback(json.optString("message", ""));
            case "HiddenValueCallback":
                return new HiddenValueCallback();
            case "DeviceBindingCallback":
                return new DeviceBindingCallback(json.getString("challenge"),
                        DeviceBindingAuthenticationType.valueOf(json.optString("authenticationType", "NONE")));
            case "DeviceSigningVerifierCallback":
                return new DeviceSigningVerifierCallback(json.getString("challenge"));
            case "WebAuthnRegistrationCallback":
                return new WebAuthnRegistrationCallback(json.getString("challenge"));
            case "WebAuthnAuthenticationCallback":
                return new WebAuthnAuthenticationCallback(json.getString("challenge"));
            default:
                throw new JSONException("Unsupported callback type " + type);
        }
    }

    private static JSONObject post(String path, JSONObject body) throws IOException, JSONException {
        return send("POST", path, body, null);
    }

    private static JSONObject send(String method, String path, JSONObject body, String bearer) throws IOException, JSONException {
        String base = System.getProperty("mobilebanking.server");
        if (base == null || base.isEmpty()) {
            throw new IOException("System property mobilebanking.server is not set");
        }
        // Each request goes through the app's interceptors (ModuleLoader) first, as in the SDK.
        Request request = ModuleLoader.getInstance().intercept(
                new Request.Builder().url(base.endsWith("/") ? base + path : base + "/" + path).build(),
                body == null ? new Step("USER_INFO", new JSONObject())
                        : new Step(path.endsWith("logout") ? "LOGOUT" : body.has("authId") ? "AUTHENTICATE" : "START_AUTHENTICATE",
                        new JSONObject().put("tree", body.optString("journey"))));
        HttpURLConnection connection = (HttpURLConnection) request.url().openConnection();
        try {
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : request.headers().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (bearer != null) {
                connection.setRequestProperty("Authorization", "Bearer " + bearer);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null || status >= 400 && body == null) {
                throw new IOException("HTTP " + status + " from " + connection.getURL());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
