package stubs.bank;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;

/**
 * Stand-in for the ForgeRock sign-in service (journeys), which no registry serves: the server side
 * of the org.forgerock.android.auth stand-in in stubs/java (FRSession documents the JSON
 * protocol). Mounted at "/journey/": POST journey/authenticate runs one step, POST journey/logout
 * ends a session. State is per authId (one journey run) and, for password failures, per user name.
 *
 * Sign-in (every journey that is not a step-up, see below):
 *   UsernamePassword      [NameCallback "User Name", PasswordCallback "Password"]
 *       wrong user name or password -> UsernamePassword again; the 3rd failure in a row for a user
 *       name (and every try after it) -> accountlockoutmsg [TextOutputCallback], which ends the run
 *   DeviceFingerprint     [HiddenValueCallback] the app's device data (not checked)
 *   ChannelList           [TextOutputCallback "context = {json};"], json = {"mobile", "mail",
 *                         "channelList": [the customer's destinations]} ("" = none)
 *                         (a customer with neither a mobile number nor an e-mail: 401 failure)
 *   ChannelSelection      [ChoiceCallback ["mobile", "email"]] 0 = text to the mobile, 1 = e-mail;
 *                         a channel the customer lacks -> ChannelSelection again
 *   OTPCollector          [PasswordCallback] a random 6-digit code is sent through sendCode(destination,
 *                         code) before this node; it stays valid 5 minutes
 *       right code -> success; or, when the customer has no mobile number, the mobile capture below
 *       "NONE" (new code / try another way) -> ChannelDecision
 *       wrong code -> OTPResendRetry; the 3rd wrong code for one code -> OTPTryNew
 *       code too old -> OTPExpired
 *   OTPResendRetry        [ConfirmationCallback] 0 = new code -> ChannelDecision, 1 = retry -> OTPCollector
 *   OTPTryNew, OTPExpired [ConfirmationCallback] -> ChannelDecision
 *   ChannelDecision       [ConfirmationCallback] 0 = new code on the same channel -> OTPCollector,
 *                         1 = another channel -> ChannelSelection
 *   Asking for a 4th code in one run -> OTPLimitMessage [TextOutputCallback], which ends the run.
 * Mobile capture (customer without a mobile number, after the code above):
 *   addverifymobiledecision [ConfirmationCallback] 0 = add a number -> mobileCollector, 1 = success
 *   mobileCollector       [NameCallback "Mobile Number"] "skipnumber" -> success; a number of 10 digits
 *                         (after an optional leading 1) -> a code is sent to it -> OTPCollector;
 *                         anything else -> mobileCollector again
 *   OTPCollector          right code -> saveMobile(user, number), success; "NONE" -> otpChoiceCollector;
 *                         wrong code -> otpValidationFailed [TextOutputCallback] -> otpChoiceCollector
 *                         (the 3rd wrong code -> OTPTryNew -> a new code to the number)
 *   otpChoiceCollector    [ChoiceCallback] 0 = new code, 1 = retry, 2 = do it later (success without
 *                         saving), 3 = change the number -> mobileCollector
 * Step-up (a journey started with the token of a live session, under another journey name than
 *   the one that session signed in with; otherwise the token is ignored and it is a sign-in):
 *   GetStateAcr [NameCallback "Stepup Tree", NameCallback "Stepup State"] (values not checked),
 *   then ChannelList onwards as above for that session's customer, without the mobile capture.
 * Device keys (askToBind(user, kind), kind "device" or "webauthn"; the app's answer to a challenge is
 *   "<X.509 EC public key, base64>.<SHA256withECDSA signature of the challenge, base64>"):
 *   asked to bind, the right code leads (sign-in only) to DeviceBinding [DeviceBindingCallback
 *   {challenge, authenticationType}] or WebAuthnRegistration [WebAuthnRegistrationCallback {challenge},
 *   HiddenValueCallback]; a good signature binds its key -> success, a bad one -> 401 failure.
 *   A customer with a bound key goes from DeviceFingerprint to DeviceSigningVerifier
 *   [DeviceSigningVerifierCallback {challenge}] or WebAuthnAuthentication [WebAuthnAuthenticationCallback
 *   {challenge}, HiddenValueCallback] instead of the code: signed with the bound key -> success (or
 *   the binding asked for), else a 401 failure.
 * Success answers {"tokenId", "accessToken", "idToken"} (random values; userOf() maps them back to
 * the user name). Answering an ended run, or an unknown authId, is a 401 failure. An answer for a
 * stage other than the run's current one gets the current node again.
 */
public final class JourneyHandler implements HttpHandler {
    private static final int MAX_PASSWORD_FAILURES = 3;
    private static final int MAX_WRONG_CODES = 3;
    private static final int MAX_CODES = 3;
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private final BiPredicate<String, String> checkPassword;
    private final Function<String, String> mobileOf;
    private final Function<String, String> emailOf;
    private final BiConsumer<String, String> saveMobile;
    private final BiConsumer<String, String> sendCode;

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Run> runs = new ConcurrentHashMap<>();
    private final Map<String, Integer> passwordFailures = new ConcurrentHashMap<>();
    /** Session token and access token -> the session's user name. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Session token -> {access token, journey name}. */
    private final Map<String, String[]> sessions = new ConcurrentHashMap<>();
    /** User name -> the kind of device key asked for at the next sign-in ("device", "webauthn"). */
    private final Map<String, String> bindingAsked = new ConcurrentHashMap<>();
    /** User name -> {kind, the bound public key}. */
    private final Map<String, Object[]> boundKeys = new ConcurrentHashMap<>();

    /**
     * @param checkPassword true when the user name exists and the password is its password
     * @param mobileOf      the user's mobile number, null or empty when none
     * @param emailOf       the user's e-mail address, null or empty when none
     * @param saveMobile    stores a mobile number the user added and confirmed (user, number)
     * @param sendCode      delivers a one-time code (destination: mobile number or e-mail, code)
     */
    public JourneyHandler(BiPredicate<String, String> checkPassword, Function<String, String> mobileOf,
                          Function<String, String> emailOf, BiConsumer<String, String> saveMobile,
                          BiConsumer<String, String> sendCode) {
        this.checkPassword = checkPassword;
        this.mobileOf = mobileOf;
        this.emailOf = emailOf;
        this.saveMobile = saveMobile;
        this.sendCode = sendCode;
    }

    /** Asks [user] to bind a device key of [kind] ("device" or "webauthn") after the code at the next sign-in. */
    public void askToBind(String user, String kind) {
        bindingAsked.put(user, kind);
    }

    /** The kind of device key [user] has bound, or null. */
    public String boundKind(String user) {
        Object[] bound = boundKeys.get(user);
        return bound == null ? null : (String) bound[0];
    }

    /** The user name a session or access token was issued to, or null. */
    public String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, failure(405, "Method Not Allowed", "Use POST"));
                return;
            }
            JsonObject request;
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (path.endsWith("/authenticate")) {
                Map<String, Object> response = authenticate(request);
                reply(exchange, response.containsKey("code") ? 401 : 200, response);
            } else if (path.endsWith("/logout")) {
                String sessionToken = text(request, "tokenId");
                String[] session = sessionToken == null ? null : sessions.remove(sessionToken);
                if (session != null) {
                    tokens.remove(sessionToken);
                    tokens.remove(session[0]);
                }
                reply(exchange, 200, new LinkedHashMap<>());
            } else {
                reply(exchange, 404, failure(404, "Not Found", path));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, failure(400, "Bad Request", String.valueOf(e.getMessage())));
        }
    }

    private Map<String, Object> authenticate(JsonObject request) {
        String authId = text(request, "authId");
        if (authId == null) {
            Run run = new Run();
            run.journey = text(request, "journey");
            String sessionToken = text(request, "tokenId");
            String[] session = sessionToken == null ? null : sessions.get(sessionToken);
            if (session != null && !session[1].equals(run.journey)) {
                run.user = tokens.get(sessionToken);
                run.stepUp = true;
                run.show("GetStateAcr", name("Stepup Tree"), name("Stepup State"));
            } else {
                run.show("UsernamePassword", name("User Name"), password());
            }
            run.id = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            runs.put(run.id, run);
            return node(run);
        }
        Run run = runs.get(authId);
        if (run == null) {
            return failure(401, "Unauthorized", "Unknown or ended sign-in");
        }
        synchronized (run) {
            if (!run.stage.equals(text(request, "stage"))) {
                return node(run);
            }
            Map<String, Object> response = step(run, answers(request));
            if (!response.containsKey("stage")) {
                runs.remove(authId);
            }
            return response;
        }
    }

    /** Applies the answers to the run's current stage and returns what comes next. */
    private Map<String, Object> step(Run run, Answers in) {
        switch (run.stage) {
            case "UsernamePassword": {
                String user = in.text("NameCallback", 0);
                boolean locked = user != null && passwordFailures.getOrDefault(user, 0) >= MAX_PASSWORD_FAILURES;
                if (!locked && user != null && checkPassword.test(user, in.text("PasswordCallback", 0))) {
                    passwordFailures.remove(user);
                    run.user = user;
                    return run.show("DeviceFingerprint", hidden());
                }
                if (user != null && !locked) {
                    locked = passwordFailures.merge(user, 1, Integer::sum) >= MAX_PASSWORD_FAILURES;
                }
                if (locked) {
                    return run.show("accountlockoutmsg",
                            output("Your access is locked after too many failed sign-in attempts."));
                }
                return run.show("UsernamePassword", name("User Name"), password());
            }
            case "DeviceFingerprint":
                if (boundKeys.containsKey(run.user)) {
                    run.challenge = token();
                    Map<String, Object> challenge = callback(boundKind(run.user).equals("device")
                            ? "DeviceSigningVerifierCallback" : "WebAuthnAuthenticationCallback", "challenge", run.challenge);
                    return boundKind(run.user).equals("device") ? run.show("DeviceSigningVerifier", challenge)
                            : run.show("WebAuthnAuthentication", challenge, hidden());
                }
                return channelList(run);
            case "GetStateAcr":
                return channelList(run);
            case "DeviceSigningVerifier":
            case "WebAuthnAuthentication": {
                String answer = in.text(run.stage.equals("DeviceSigningVerifier") ? "DeviceSigningVerifierCallback" : "HiddenValueCallback", 0);
                PublicKey key = (PublicKey) boundKeys.get(run.user)[1];
                return key.equals(verified(answer, run.challenge)) ? bindOrSucceed(run)
                        : failure(401, "Unauthorized", "The device key did not sign the challenge");
            }
            case "DeviceBinding":
            case "WebAuthnRegistration": {
                String kind = run.stage.equals("DeviceBinding") ? "device" : "webauthn";
                PublicKey key = verified(in.text(kind.equals("device") ? "DeviceBindingCallback" : "HiddenValueCallback", 0), run.challenge);
                if (key == null) {
                    return failure(401, "Unauthorized", "The device key did not sign the challenge");
                }
                boundKeys.put(run.user, new Object[] {kind, key});
                bindingAsked.remove(run.user);
                return success(run);
            }
            case "ChannelList":
                return run.show("ChannelSelection", choice("mobile", "email"));
            case "ChannelSelection": {
                int index = in.index("ChoiceCallback");
                String destination = index == 0 ? mobile(run.user) : index == 1 ? email(run.user) : "";
                if (destination.isEmpty()) {
                    return run.show("ChannelSelection", choice("mobile", "email"));
                }
                run.channel = destination;
                return sendCode(run, destination);
            }
            case "ChannelDecision":
                return in.index("ConfirmationCallback") == 1
                        ? run.show("ChannelSelection", choice("mobile", "email"))
                        : sendCode(run, run.channel);
            case "OTPCollector":
                return checkCode(run, in.text("PasswordCallback", 0));
            case "OTPResendRetry":
                return in.index("ConfirmationCallback") == 1 ? codeEntry(run) : newCode(run);
            case "OTPTryNew":
            case "OTPExpired":
                return newCode(run);
            case "addverifymobiledecision":
                return in.index("ConfirmationCallback") == 0
                        ? run.show("mobileCollector", name("Mobile Number")) : success(run);
            case "mobileCollector": {
                String number = in.text("NameCallback", 0);
                if ("skipnumber".equals(number)) {
                    return success(run);
                }
                String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
                if (digits.length() == 11 && digits.startsWith("1")) {
                    digits = digits.substring(1);
                }
                if (digits.length() != 10) {
                    return run.show("mobileCollector", name("Mobile Number"));
                }
                run.capture = true;
                run.newMobile = number.trim();
                return sendCode(run, run.newMobile);
            }
            case "otpValidationFailed":
                return otpChoice(run);
            case "otpChoiceCollector":
                switch (in.index("ChoiceCallback")) {
                    case 1:
                        return codeEntry(run);
                    case 2:
                        return success(run);
                    case 3:
                        run.capture = false;
                        return run.show("mobileCollector", name("Mobile Number"));
                    default:
                        return sendCode(run, run.newMobile);
                }
            default:
                // accountlockoutmsg, OTPLimitMessage: the run has ended.
                return failure(401, "Unauthorized", "This sign-in has ended at " + run.stage);
        }
    }

    private Map<String, Object> channelList(Run run) {
        String mobile = mobile(run.user);
        String email = email(run.user);
        if (mobile.isEmpty() && email.isEmpty()) {
            return failure(401, "Unauthorized", "No mobile number or e-mail address to send a code to");
        }
        List<String> channels = new ArrayList<>();
        if (!mobile.isEmpty()) {
            channels.add(mobile);
        }
        if (!email.isEmpty()) {
            channels.add(email);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("mobile", mobile);
        details.put("mail", email);
        details.put("channelList", channels);
        return run.show("ChannelList", output("context = " + gson.toJson(details) + ";"));
    }

    private Map<String, Object> sendCode(Run run, String destination) {
        if (run.codesSent >= MAX_CODES) {
            return run.show("OTPLimitMessage", output("Too many codes were asked for. Try again later."));
        }
        run.code = String.format("%06d", random.nextInt(1_000_000));
        run.codeIssued = System.currentTimeMillis();
        run.wrongCodes = 0;
        run.codesSent++;
        sendCode.accept(destination, run.code);
        return codeEntry(run);
    }

    private Map<String, Object> newCode(Run run) {
        return run.capture ? sendCode(run, run.newMobile)
                : run.show("ChannelDecision", confirmation("Send a new code", "Use another channel"));
    }

    private Map<String, Object> codeEntry(Run run) {
        return run.wrongCodes >= MAX_WRONG_CODES
                ? run.show("OTPTryNew", output("Too many wrong codes."), confirmation("Send a new code"))
                : run.show("OTPCollector", password());
    }

    private Map<String, Object> otpChoice(Run run) {
        return run.show("otpChoiceCollector", choice("New code", "Retry", "Do it later", "Change number"));
    }

    private Map<String, Object> checkCode(Run run, String code) {
        if ("NONE".equals(code)) {
            return run.capture ? otpChoice(run) : newCode(run);
        }
        if (run.code == null || System.currentTimeMillis() - run.codeIssued > CODE_LIFETIME_MS) {
            run.code = null;
            return run.show("OTPExpired", output("The code has expired."), confirmation("Send a new code"));
        }
        if (!run.code.equals(code)) {
            run.wrongCodes++;
            if (run.wrongCodes >= MAX_WRONG_CODES) {
                return codeEntry(run);
            }
            return run.capture ? run.show("otpValidationFailed", output("The code is not valid."))
                    : run.show("OTPResendRetry", confirmation("Send a new code", "Try again"));
        }
        run.code = null;
        if (run.capture) {
            saveMobile.accept(run.user, run.newMobile);
            return success(run);
        }
        if (!run.stepUp && mobile(run.user).isEmpty()) {
            return run.show("addverifymobiledecision", confirmation("Add a mobile number", "Not now"));
        }
        return bindOrSucceed(run);
    }

    /** Asks for the device key the customer was asked to bind, if any (sign-in only); else success. */
    private Map<String, Object> bindOrSucceed(Run run) {
        String kind = run.stepUp ? null : bindingAsked.get(run.user);
        if (kind != null) {
            run.challenge = token();
            return kind.equals("device")
                    ? run.show("DeviceBinding", deviceBinding(run.challenge))
                    : run.show("WebAuthnRegistration", callback("WebAuthnRegistrationCallback", "challenge", run.challenge), hidden());
        }
        return success(run);
    }

    private static Map<String, Object> deviceBinding(String challenge) {
        Map<String, Object> callback = callback("DeviceBindingCallback", "challenge", challenge);
        callback.put("authenticationType", "NONE");
        return callback;
    }

    /** The public key of an answer "<key>.<signature>" when its signature of [challenge] holds, else null. */
    private static PublicKey verified(String answer, String challenge) {
        if (answer == null || challenge == null || answer.indexOf('.') < 0) {
            return null;
        }
        try {
            java.util.Base64.Decoder decoder = java.util.Base64.getDecoder();
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(
                    new X509EncodedKeySpec(decoder.decode(answer.substring(0, answer.indexOf('.')))));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(key);
            signature.update(challenge.getBytes(StandardCharsets.UTF_8));
            return signature.verify(decoder.decode(answer.substring(answer.indexOf('.') + 1))) ? key : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private Map<String, Object> success(Run run) {
        String sessionToken = token();
        String accessToken = token();
        tokens.put(sessionToken, run.user);
        tokens.put(accessToken, run.user);
        sessions.put(sessionToken, new String[] {accessToken, String.valueOf(run.journey)});
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("tokenId", sessionToken);
        response.put("accessToken", accessToken);
        response.put("idToken", token());
        return response;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String mobile(String user) {
        String mobile = mobileOf.apply(user);
        return mobile == null ? "" : mobile;
    }

    private String email(String user) {
        String email = emailOf.apply(user);
        return email == null ? "" : email;
    }

    private static Map<String, Object> node(Run run) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("authId", run.id);
        response.put("stage", run.stage);
        response.put("callbacks", run.callbacks);
        return response;
    }

    private static Map<String, Object> failure(int code, String reason, String message) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("code", code);
        response.put("reason", reason);
        response.put("message", message);
        return response;
    }

    private static Map<String, Object> callback(String type, String key, Object value) {
        Map<String, Object> callback = new LinkedHashMap<>();
        callback.put("type", type);
        if (key != null) {
            callback.put(key, value);
        }
        return callback;
    }

    private static Map<String, Object> name(String prompt) {
        return callback("NameCallback", "prompt", prompt);
    }

    private static Map<String, Object> password() {
        return callback("PasswordCallback", null, null);
    }

    private static Map<String, Object> hidden() {
        return callback("HiddenValueCallback", null, null);
    }

    private static Map<String, Object> output(String message) {
        return callback("TextOutputCallback", "message", message);
    }

    private static Map<String, Object> choice(String... choices) {
        return callback("ChoiceCallback", "choices", Arrays.asList(choices));
    }

    private static Map<String, Object> confirmation(String... options) {
        return callback("ConfirmationCallback", "options", Arrays.asList(options));
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Answers answers(JsonObject request) {
        JsonElement callbacks = request.get("callbacks");
        return new Answers(callbacks == null || !callbacks.isJsonArray() ? new JsonArray() : callbacks.getAsJsonArray());
    }

    private void reply(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The values sent for a node, looked up by callback type and position among that type. */
    private static final class Answers {
        private final JsonArray callbacks;

        Answers(JsonArray callbacks) {
            this.callbacks = callbacks;
        }

        String text(String type, int position) {
            for (JsonElement element : callbacks) {
                JsonObject callback = element.getAsJsonObject();
                if (type.equals(JourneyHandler.text(callback, "type")) && position-- == 0) {
                    return JourneyHandler.text(callback, "value");
                }
            }
            return null;
        }

        int index(String type) {
            String value = text(type, 0);
            return value == null ? -1 : Integer.parseInt(value);
        }
    }

    /** One journey run. */
    private static final class Run {
        String id;
        String journey;
        String stage;
        List<Object> callbacks;
        String user;
        boolean stepUp;
        String channel;
        boolean capture;
        String newMobile;
        String code;
        long codeIssued;
        int wrongCodes;
        int codesSent;
        String challenge;

        Map<String, Object> show(String stage, Object... callbacks) {
            this.stage = stage;
            this.callbacks = Arrays.asList(callbacks);
            return node(this);
        }
    }
}
