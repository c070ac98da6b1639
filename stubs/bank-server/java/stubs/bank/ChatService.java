// Stand-in for the in-app messaging (live chat) service behind the chat SDK in com/salesforce/android/smi, which
// can't be had here: a small working chat service that keeps conversations, their entries, participants
// and acknowledgements in memory, streams the entries as server-sent events, and plays an agent who joins each
// conversation and answers. Mounted on the bank server stand-in with addHandler("/chat/", new ChatService()).
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's REST API, relative to "/chat/" (RestService, AuthorizationService, RemoteConfigService and
 * ServerSentEventsService in the SDK name the same paths):
 * <pre>
 * POST authorization/unauthenticated/access-token   {orgId, developerName, deviceId, capabilitiesVersion}
 *                                                    -> {accessToken, refreshToken, lastEventId}
 * POST authorization/authenticated/access-token     {..., authorizationType, customerIdentityToken} -> {accessToken, lastEventId}
 * POST authorization/continuation-access-token      {accessToken, refreshToken, deviceId, capabilitiesVersion}
 * POST authorization/revoke                         {deregisterDevice}
 * GET  embedded-service-config?orgId=&esConfigName=  the deployment's pre-chat form
 * GET  businesshours?orgId=&esConfigName=            {businessHoursInfo: {name, isActive, businessHours}, timestamp}
 * POST v1/conversation                               {conversationId, routingAttributes} -> conversation
 * GET  v1/conversation?conversationId=&limit=&anchorTimestamp=&endTimestamp= -> {conversations}
 * GET  v1/conversation/{id}/entries?limit=&startTimestamp=&endTimestamp=     -> {conversationEntries}
 * POST v1/conversation/{id}/message                  a message (messageType, id, staticContent ...) -> its entry
 * POST v1/conversation/{id}/file                     multipart: messageEntry (JSON), fileData -> its entry
 * GET  v1/conversation/{id}/file/{fileId}            the file
 * POST v1/conversation/{id}/entry                    {id, entryType: TypingStartedIndicator}
 * POST v1/conversation/{id}/delivery-acknowledgements {acks: [{conversationEntryId}]}
 * POST v1/conversation/{id}/read-acknowledgement     {conversationEntryId}
 * POST|DELETE v1/device/registration                 {deviceToken, pushServiceProvider}
 * GET  eventrouter/v1/sse                            text/event-stream, resumed after the Last-Event-Id header
 * </pre>
 * Every call but the token, configuration and business-hours ones needs "Authorization: Bearer" with a token this
 * service issued (a JWT signed with its own key, valid for an hour). A message or file for a conversation that does
 * not exist yet is refused with 403, as the SDK expects before it creates the conversation. Entries travel in the
 * SDK's form: {senderDisplayName, sender, entryPayload (the payload as JSON text), entryType, identifier,
 * clientTimestamp, transcriptedTimestamp}.
 */
public final class ChatService implements HttpHandler {
    public static final String PREFIX = "/chat/";
    private static final long TOKEN_LIFETIME_S = 3600;
    private volatile int openHour = 8, closeHour = 20;

    private final byte[] key = new byte[32];
    private final Object lock = new Object();
    private final Map<UUID, Conversation> conversations = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final Map<String, String> deviceTokens = new LinkedHashMap<>();
    private final ScheduledExecutorService agentClock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "chat-agent");
        t.setDaemon(true);
        return t;
    });
    private final JsonObject agent = participant("agent-1", "Agent", "Alex");
    private final JsonObject system = participant("system", "System", "System");

    public ChatService() {
        new SecureRandom().nextBytes(key);
    }

    private static final class Conversation {
        final UUID id;
        final String owner;
        final long createdAt = System.currentTimeMillis();
        final JsonObject routingAttributes = new JsonObject();
        final List<JsonObject> entries = new ArrayList<>();
        final Map<String, JsonObject> files = new LinkedHashMap<>();
        final Map<String, byte[]> fileData = new LinkedHashMap<>();
        final Map<String, String> ackByCustomer = new LinkedHashMap<>();
        final List<JsonObject> participants = new ArrayList<>();
        final List<JsonObject> active = new ArrayList<>();
        JsonObject customer;
        boolean open = true;

        Conversation(UUID id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    private record Event(long id, String owner, String type, String data) {}

    // ---- what tests read and do ----

    /** Sets the agents' daily hours (0 to 24); the business-hours answer and the agent's reply follow them. */
    public void hours(int open, int close) {
        openHour = open;
        closeHour = close;
    }

    /** Texts of the messages the customer sent in the conversation, in order. */
    public List<String> customerMessages(UUID conversationId) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            Conversation c = conversations.get(conversationId);
            if (c != null) for (JsonObject e : c.entries) if (isCustomer(e) && text(e) != null) out.add(text(e));
            return out;
        }
    }

    /** Texts of the agent's messages in the conversation, in order. */
    public List<String> agentMessages(UUID conversationId) {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            Conversation c = conversations.get(conversationId);
            if (c != null) for (JsonObject e : c.entries) if (isAgent(e) && text(e) != null) out.add(text(e));
            return out;
        }
    }

    /** The routing attributes (filled pre-chat fields) the conversation was created with. */
    public Map<String, String> routingAttributes(UUID conversationId) {
        synchronized (lock) {
            Map<String, String> out = new LinkedHashMap<>();
            Conversation c = conversations.get(conversationId);
            if (c != null) for (Map.Entry<String, JsonElement> e : c.routingAttributes.entrySet()) out.put(e.getKey(), e.getValue().getAsString());
            return out;
        }
    }

    public boolean isOpen(UUID conversationId) {
        synchronized (lock) {
            Conversation c = conversations.get(conversationId);
            return c != null && c.open;
        }
    }

    public Map<String, String> deviceTokens() {
        synchronized (lock) {
            return new LinkedHashMap<>(deviceTokens);
        }
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        String route = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
        if (ex.getRequestMethod().equals("GET") && route.equals("eventrouter/v1/sse")) {
            stream(ex);
            return;
        }
        int status = 200;
        String type = "application/json";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object result;
            synchronized (lock) {
                result = dispatch(ex, route, body);
            }
            if (result instanceof byte[] bytes) {
                type = "application/octet-stream";
                out = bytes;
            } else {
                out = result == null ? new byte[0] : Bank.GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
                if (result == null) status = 202;
            }
        } catch (Bank.ApiError e) {
            status = e.status;
            out = Bank.o("message", e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = Bank.o("message", String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    private Object dispatch(HttpExchange ex, String route, byte[] body) {
        String method = ex.getRequestMethod();
        Map<String, String> query = BankServer.Req.form(ex.getRequestURI().getRawQuery());
        String[] seg = route.split("/");
        switch (method + " " + route) {
            case "POST authorization/unauthenticated/access-token": return issue(json(body), false);
            case "POST authorization/authenticated/access-token": return issue(json(body), true);
            case "POST authorization/continuation-access-token": return renew(json(body));
            case "GET embedded-service-config": return configuration(need(query, "orgId"), need(query, "esConfigName"));
            case "GET businesshours": return businessHours(need(query, "esConfigName"));
            default: break;
        }
        String subject = subject(ex);
        if (route.equals("authorization/revoke") && method.equals("POST")) {
            if (json(body).has("deregisterDevice") && json(body).get("deregisterDevice").getAsBoolean()) deviceTokens.remove(subject);
            return Bank.o("revoked", true);
        }
        if (route.equals("v1/device/registration")) {
            if (method.equals("DELETE")) deviceTokens.remove(subject);
            else deviceTokens.put(subject, Bank.str(json(body), "deviceToken"));
            return null;
        }
        if (route.equals("v1/conversation")) {
            if (method.equals("POST")) return view(create(subject, json(body)));
            return list(subject, query);
        }
        if (seg.length >= 4 && seg[0].equals("v1") && seg[1].equals("conversation")) {
            UUID id = uuid(seg[2]);
            Conversation c = conversations.get(id);
            if (c == null || !c.owner.equals(subject)) {
                throw Bank.fail(method.equals("POST") ? 403 : 404, "NOT_FOUND", "no conversation " + id);
            }
            String action = seg[3];
            switch (method + " " + action) {
                case "GET entries": return entries(c, query);
                case "POST message": return received(c, json(body));
                case "POST file": return file(c, ex.getRequestHeaders().getFirst("Content-Type"), body);
                case "GET file":
                    if (seg.length < 5 || !c.fileData.containsKey(seg[4])) throw Bank.fail(404, "NOT_FOUND", "no file");
                    return c.fileData.get(seg[4]);
                case "POST entry":
                    return null;
                case "POST delivery-acknowledgements":
                    for (JsonElement a : json(body).getAsJsonArray("acks")) {
                        c.ackByCustomer.putIfAbsent(a.getAsJsonObject().get("conversationEntryId").getAsString(), "Delivered");
                    }
                    return null;
                case "POST read-acknowledgement":
                    c.ackByCustomer.put(Bank.str(json(body), "conversationEntryId"), "Read");
                    return null;
                default: break;
            }
        }
        throw Bank.fail(404, "NOT_FOUND", method + " " + route + " is not served");
    }

    // ---- tokens ----

    private JsonObject issue(JsonObject request, boolean verified) {
        String org = need(request, "orgId"), developer = need(request, "developerName"), device = need(request, "deviceId");
        String subject = verified ? "user:" + need(request, "customerIdentityToken").hashCode() : "device:" + device;
        String token = token(subject, org, developer);
        JsonObject out = Bank.o("accessToken", token, "lastEventId", "0");
        if (!verified) {
            String refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, subject);
            out.addProperty("refreshToken", refresh);
        }
        return out;
    }

    private JsonObject renew(JsonObject request) {
        String subject = refreshTokens.remove(need(request, "refreshToken"));
        if (subject == null) throw Bank.fail(401, "UNAUTHORIZED", "unknown refresh token");
        JsonObject old = claims(need(request, "accessToken"), false);
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, subject);
        return Bank.o("accessToken", token(subject, old.get("org").getAsString(), old.get("dev").getAsString()),
                "refreshToken", refresh, "lastEventId", String.valueOf(lastEventId(subject)));
    }

    private String token(String subject, String org, String developer) {
        long now = System.currentTimeMillis() / 1000;
        String header = b64(Bank.o("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8));
        String payload = b64(Bank.o("sub", subject, "org", org, "dev", developer, "iat", now, "exp", now + TOKEN_LIFETIME_S)
                .toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + b64(sign(header + "." + payload));
    }

    /** The claims of a token this service signed; checkExpiry refuses an expired one. */
    private JsonObject claims(String token, boolean checkExpiry) {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigestEquals.equal(b64(sign(parts[0] + "." + parts[1])), parts[2])) {
            throw Bank.fail(401, "UNAUTHORIZED", "invalid token");
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (checkExpiry && claims.get("exp").getAsLong() * 1000 <= System.currentTimeMillis()) {
            throw Bank.fail(401, "UNAUTHORIZED", "token expired");
        }
        return claims;
    }

    private String subject(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw Bank.fail(401, "UNAUTHORIZED", "no token");
        return claims(auth.substring(7), true).get("sub").getAsString();
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class MessageDigestEquals {
        static boolean equal(String a, String b) {
            return java.security.MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- configuration ----

    /** A pre-chat form whose fields are all hidden: the app fills them from the signed-in customer. */
    private JsonObject configuration(String org, String developer) {
        JsonArray hidden = new JsonArray();
        String[] names = {"CIF", "First_Name", "Last_Name", "Mobile_Device", "Language", "Inquiry_Type"};
        for (int i = 0; i < names.length; i++) {
            hidden.add(Bank.o("name", names[i], "order", i, "labels", JsonNull.INSTANCE, "type", "Text", "required", false, "maxLength", 255));
        }
        JsonObject form = Bank.o("formType", "PreChat", "formFields", new JsonArray(), "hiddenFormFields", hidden);
        JsonArray forms = new JsonArray();
        forms.add(form);
        JsonObject config = Bank.o("name", developer, "deploymentType", "Mobile", "forms", forms,
                "termsAndConditions", Bank.o("isTermsAndConditionsEnabled", false, "isTermsAndConditionsRequired", false, "label", ""),
                "choiceListConfig", JsonNull.INSTANCE);
        return Bank.o("embeddedServiceConfig", config, "timestamp", System.currentTimeMillis());
    }

    /** Agents work openHour to closeHour (08:00 to 20:00 unless set) every day; the answer lists this week's hours. */
    private JsonObject businessHours(String developer) {
        JsonArray hours = new JsonArray();
        LocalDate day = Bank.today();
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            hours.add(Bank.o("startTime", Bank.ms(day.atStartOfDay().plusHours(openHour)), "endTime", Bank.ms(day.atStartOfDay().plusHours(closeHour))));
        }
        return Bank.o("businessHoursInfo", Bank.o("name", developer, "isActive", true, "businessHours", hours),
                "timestamp", System.currentTimeMillis());
    }

    // ---- conversations ----

    /** Creates the conversation once (a repeat only adds routing attributes); the agent is routed to it and joins. */
    private Conversation create(String owner, JsonObject request) {
        UUID id = uuid(need(request, "conversationId"));
        Conversation c = conversations.get(id);
        if (c != null && !c.owner.equals(owner)) throw Bank.fail(409, "CONFLICT", "conversation " + id + " is taken");
        boolean fresh = c == null;
        if (fresh) {
            c = new Conversation(id, owner);
            conversations.put(id, c);
        }
        if (request.has("routingAttributes") && request.get("routingAttributes").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : request.getAsJsonObject("routingAttributes").entrySet()) {
                c.routingAttributes.add(e.getKey(), e.getValue());
            }
        }
        if (fresh) {
            Conversation conversation = c;
            add(c, system, "RoutingResult", Bank.o("recordId", id.toString(), "failureType", "None", "routingType", "Initial",
                    "failureReason", "", "estimatedWaitTime", Bank.o("isEWTRequested", true, "estimatedWaitTimeInSeconds", 0), "isEwtAvailable", true));
            agentClock.schedule(() -> agentJoins(conversation), 100, TimeUnit.MILLISECONDS);
        }
        return c;
    }

    /** Once per conversation: the agent is assigned, joins and greets the customer. */
    private void agentJoins(Conversation c) {
        synchronized (lock) {
            if (c.participants.contains(agent)) return;
            add(c, system, "RoutingWorkResult", Bank.o("workType", "Assigned"));
            participantChange(c, agent, "add");
            String name = c.routingAttributes.has("First_Name") ? " " + c.routingAttributes.get("First_Name").getAsString() : "";
            addMessage(c, agent, textMessage("Hi" + name + ", my name is " + agent.get("displayName").getAsString()
                    + ". How can I help you today?"), null);
        }
    }

    private JsonObject received(Conversation c, JsonObject message) {
        if (!c.open) throw Bank.fail(409, "CONFLICT", "the conversation is closed");
        if (!message.has("messageType")) throw Bank.fail(400, "INVALID_REQUEST", "messageType is missing");
        JsonObject entry = addMessage(c, customer(c), message, null);
        String text = text(entry);
        agentClock.schedule(() -> agentAnswers(c, entry.get("identifier").getAsString(), text), 20, TimeUnit.MILLISECONDS);
        return entry;
    }

    /** The agent reads the message, types, and answers; a goodbye ends the conversation. */
    private void agentAnswers(Conversation c, String entryId, String text) {
        synchronized (lock) {
            if (!c.open) return;
            agentJoins(c);
            long now = System.currentTimeMillis();
            add(c, agent, "DeliveryAcknowledgement", Bank.o("acknowledgedConversationEntryIdentifier", entryId, "acknowledgementTimestamp", now));
            add(c, agent, "ReadAcknowledgement", Bank.o("acknowledgedConversationEntryIdentifier", entryId, "acknowledgementTimestamp", now));
            add(c, agent, "TypingStartedIndicator", Bank.o("timestamp", now));
            String lower = text == null ? "" : text.toLowerCase();
            boolean goodbye = lower.contains("bye") || lower.contains("end chat");
            String answer;
            if (text == null) answer = "Thank you, I received your file.";
            else if (goodbye) answer = "Thank you for chatting with us. Goodbye!";
            else if (lower.contains("hour")) answer = "Our agents are available every day from " + openHour + ":00 to " + closeHour + ":00.";
            else answer = "Thanks for your message: \"" + text + "\". I'm looking into it now.";
            add(c, agent, "TypingStoppedIndicator", Bank.o("timestamp", System.currentTimeMillis()));
            addMessage(c, agent, textMessage(answer), entryId);
            if (goodbye) {
                participantChange(c, agent, "remove");
                add(c, system, "RoutingWorkResult", Bank.o("workType", "Closed"));
                addMessage(c, system, textMessage("The conversation has ended."), null);
                c.open = false;
            }
        }
    }

    private JsonObject file(Conversation c, String contentType, byte[] body) {
        Map<String, byte[]> parts = multipart(contentType, body);
        if (!parts.containsKey("messageEntry") || !parts.containsKey("fileData")) throw Bank.fail(400, "INVALID_REQUEST", "messageEntry and fileData are needed");
        JsonObject request = JsonParser.parseString(new String(parts.get("messageEntry"), StandardCharsets.UTF_8)).getAsJsonObject();
        String fileId = need(request, "fileId");
        String name = partNames.getOrDefault("fileData", fileId);
        String mime = partTypes.getOrDefault("fileData", "application/octet-stream");
        c.fileData.put(fileId, parts.get("fileData"));
        JsonObject asset = Bank.o("id", fileId, "name", name, "url", PREFIX.substring(1) + "v1/conversation/" + c.id + "/file/" + fileId,
                "entryId", need(request, "id"), "mimeType", mime);
        JsonArray assets = new JsonArray();
        assets.add(asset);
        JsonObject content = Bank.o("formatType", "Attachments", "attachments", assets,
                "attachmentType", mime.equals("application/pdf") ? "Pdf" : mime.startsWith("image/") ? "Image" : "Unknown");
        if (request.has("message") && !request.get("message").isJsonNull()) content.add("text", request.get("message"));
        JsonObject message = Bank.o("messageType", "StaticContentMessage", "id", need(request, "id"), "staticContent", content);
        JsonObject entry = addMessage(c, customer(c), message, null);
        agentClock.schedule(() -> agentAnswers(c, entry.get("identifier").getAsString(), null), 20, TimeUnit.MILLISECONDS);
        return entry;
    }

    private JsonObject list(String owner, Map<String, String> query) {
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 100;
        Long anchor = query.containsKey("anchorTimestamp") ? Long.parseLong(query.get("anchorTimestamp")) : null;
        Long end = query.containsKey("endTimestamp") ? Long.parseLong(query.get("endTimestamp")) : null;
        UUID only = query.containsKey("conversationId") ? uuid(query.get("conversationId")) : null;
        JsonArray out = new JsonArray();
        for (Conversation c : conversations.values()) {
            long activity = lastActivity(c);
            if (!c.owner.equals(owner) || (only != null && !only.equals(c.id))) continue;
            if ((anchor != null && activity < anchor) || (end != null && activity >= end)) continue;
            if (out.size() < limit) out.add(view(c));
        }
        return Bank.o("conversations", out);
    }

    private JsonObject entries(Conversation c, Map<String, String> query) {
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 100;
        Long start = query.containsKey("startTimestamp") ? Long.parseLong(query.get("startTimestamp")) : null;
        Long end = query.containsKey("endTimestamp") ? Long.parseLong(query.get("endTimestamp")) : null;
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject e : c.entries) {
            long t = e.get("transcriptedTimestamp").getAsLong();
            if ((start == null || t >= start) && (end == null || t < end)) chosen.add(e);
        }
        JsonArray out = new JsonArray();
        for (JsonObject e : chosen.subList(Math.max(0, chosen.size() - limit), chosen.size())) out.add(e);
        return Bank.o("conversationEntries", out);
    }

    private JsonObject view(Conversation c) {
        JsonArray all = new JsonArray(), active = new JsonArray();
        for (JsonObject p : c.participants) all.add(p);
        for (JsonObject p : c.active) active.add(p);
        return Bank.o("conversationId", c.id.toString(), "createdAt", c.createdAt, "lastActivityTimestamp", lastActivity(c),
                "participants", all, "activeParticipants", active, "status", c.open ? "Open" : "Closed");
    }

    private static long lastActivity(Conversation c) {
        return c.entries.isEmpty() ? c.createdAt : c.entries.get(c.entries.size() - 1).get("transcriptedTimestamp").getAsLong();
    }

    // ---- entries and events ----

    private JsonObject customer(Conversation c) {
        if (c.customer == null) {
            c.customer = participant(c.owner, "EndUser", c.routingAttributes.has("First_Name") ? c.routingAttributes.get("First_Name").getAsString() : "Guest");
            c.participants.add(c.customer);
            c.active.add(c.customer);
        }
        return c.customer;
    }

    private JsonObject addMessage(Conversation c, JsonObject sender, JsonObject message, String inReplyTo) {
        if (!message.has("id")) message.addProperty("id", UUID.randomUUID().toString());
        if (inReplyTo != null) message.addProperty("inReplyToMessageId", inReplyTo);
        return add(c, sender, "Message", Bank.o("id", message.get("id").getAsString(), "abstractMessage", message,
                "messageReason", sender == system ? "AutomatedResponse" : JsonNull.INSTANCE));
    }

    private void participantChange(Conversation c, JsonObject who, String operation) {
        if (operation.equals("add")) {
            if (!c.participants.contains(who)) c.participants.add(who);
            if (!c.active.contains(who)) c.active.add(who);
        } else {
            c.active.remove(who);
        }
        JsonArray changes = new JsonArray();
        changes.add(Bank.o("participant", who, "operation", operation, "displayName", who.get("displayName").getAsString()));
        add(c, system, "ParticipantChanged", Bank.o("entries", changes));
    }

    /** Records an entry (its payload carries its own id) and sends it to the owner's event streams. */
    private JsonObject add(Conversation c, JsonObject sender, String entryType, JsonObject payload) {
        long now = Math.max(System.currentTimeMillis(), c.entries.isEmpty() ? 0 : lastActivity(c) + 1);
        if (!payload.has("id")) payload.addProperty("id", UUID.randomUUID().toString());
        payload.addProperty("entryType", entryType);
        JsonObject entry = Bank.o("senderDisplayName", sender.get("displayName").getAsString(), "sender", sender,
                "entryPayload", payload.toString(), "entryType", entryType, "identifier", payload.get("id").getAsString(),
                "clientTimestamp", now, "transcriptedTimestamp", now);
        if (!entryType.startsWith("Typing")) c.entries.add(entry);
        JsonObject data = Bank.o("channelPlatformKey", c.owner, "conversationId", c.id.toString(), "channelType", "EmbeddedMessaging",
                "conversationEntry", entry);
        events.add(new Event(events.size() + 1, c.owner, "CONVERSATION_" + eventName(entryType), data.toString()));
        lock.notifyAll();
        return entry;
    }

    private static String eventName(String entryType) {
        return entryType.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase();
    }

    private long lastEventId(String owner) {
        for (int i = events.size() - 1; i >= 0; i--) if (events.get(i).owner.equals(owner)) return events.get(i).id;
        return 0;
    }

    /** The event stream: what the owner missed since Last-Event-Id, then each new event, until the client goes. */
    private void stream(HttpExchange ex) throws IOException {
        String owner;
        long last;
        try {
            synchronized (lock) {
                owner = subject(ex);
            }
            String header = ex.getRequestHeaders().getFirst("Last-Event-Id");
            last = header == null || header.isBlank() ? 0 : Long.parseLong(header.trim());
        } catch (Bank.ApiError e) {
            byte[] out = Bank.o("message", e.getMessage()).toString().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(e.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            os.flush();
            while (true) {
                List<Event> due = new ArrayList<>();
                synchronized (lock) {
                    for (Event e : events) if (e.id > last && e.owner.equals(owner)) due.add(e);
                    if (due.isEmpty()) {
                        lock.wait(15_000);
                        for (Event e : events) if (e.id > last && e.owner.equals(owner)) due.add(e);
                    }
                }
                StringBuilder out = new StringBuilder();
                for (Event e : due) {
                    out.append("id: ").append(e.id).append('\n').append("event: ").append(e.type).append('\n')
                            .append("data: ").append(e.data).append("\n\n");
                    last = e.id;
                }
                if (due.isEmpty()) out.append(": ping\n\n");
                os.write(out.toString().getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (IOException | InterruptedException gone) {
            // The client closed the stream.
        }
    }

    // ---- helpers ----

    private static JsonObject participant(String subject, String role, String name) {
        return Bank.o("subject", subject, "isLocal", false, "app", "iamessage", "role", role, "displayName", name);
    }

    private static JsonObject textMessage(String text) {
        return Bank.o("messageType", "StaticContentMessage", "id", UUID.randomUUID().toString(),
                "staticContent", Bank.o("formatType", "Text", "text", text));
    }

    private static String text(JsonObject entry) {
        if (!entry.get("entryType").getAsString().equals("Message")) return null;
        JsonObject message = JsonParser.parseString(entry.get("entryPayload").getAsString()).getAsJsonObject().getAsJsonObject("abstractMessage");
        JsonObject content = message.has("staticContent") ? message.getAsJsonObject("staticContent") : null;
        return content != null && content.has("text") && !content.get("text").isJsonNull() ? content.get("text").getAsString() : null;
    }

    private static boolean isCustomer(JsonObject entry) {
        return "EndUser".equals(entry.getAsJsonObject("sender").get("role").getAsString());
    }

    private static boolean isAgent(JsonObject entry) {
        return "Agent".equals(entry.getAsJsonObject("sender").get("role").getAsString());
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw Bank.fail(400, "INVALID_REQUEST", "body is not JSON");
        }
    }

    private static String need(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) throw Bank.fail(400, "INVALID_REQUEST", key + " is missing");
        return o.get(key).getAsString();
    }

    private static String need(Map<String, String> query, String key) {
        String v = query.get(key);
        if (v == null || v.isEmpty()) throw Bank.fail(400, "INVALID_REQUEST", key + " is missing");
        return v;
    }

    private static UUID uuid(String s) {
        try {
            return UUID.fromString(URLDecoder.decode(s, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw Bank.fail(400, "INVALID_REQUEST", "not a conversation id: " + s);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private final Map<String, String> partNames = new LinkedHashMap<>();
    private final Map<String, String> partTypes = new LinkedHashMap<>();

    /** The parts of a multipart/form-data body by name; file names and types go to partNames and partTypes. */
    private Map<String, byte[]> multipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) throw Bank.fail(400, "INVALID_REQUEST", "not multipart");
        byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            byte[] value = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            if (name != null) {
                parts.put(name, value);
                String fileName = attribute(headers, "filename");
                if (fileName != null) partNames.put(name, fileName);
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) partTypes.put(name, line.substring(13).trim());
                }
            }
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        return i < 0 ? null : headers.substring(i + marker.length(), headers.indexOf('"', i + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
