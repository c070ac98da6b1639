// Stand-in for the bank's server API, which can't be had here: sign-in and MFA, customer profile, alert
// preferences, secure inbox, campaigns and offers, e-mailed requests, access cards, outages, ABM search, and
// the third-party calls the app makes (address lookup, distance matrix, OAuth client-credentials token).
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.bank.Bank.*;

final class Services {
    private static final List<String> EMAIL_TYPES = List.of("feedBack", "linkExternalAccount", "mortgageIncrease", "wireTransfer",
            "telPayBillerBank", "officialCheque", "mortgageRenewal", "accountHolder");
    private final Bank bank;
    private final JsonObject preferences = new JsonObject(), mfa;
    private final List<JsonObject> cases = new ArrayList<>(), cards, offers;
    private int failedLogins, caseSeq = 12400;

    Services(Bank bank) {
        this.bank = bank;
        mfa = o("mfaEnabled", true, "contacts", arr(List.of(o("active", true, "destination", contact("email"), "type", "email"))));
        offers = list(bank.seed.getAsJsonArray("offers").deepCopy());
        cards = list(bank.seed.getAsJsonArray("cards").deepCopy());
        JsonObject groups = new JsonObject();
        for (Map.Entry<String, JsonElement> e : bank.seed.getAsJsonObject("alerts").entrySet()) {
            JsonObject rules = new JsonObject();
            for (JsonObject a : bank.accounts)
                if (e.getKey().equals("LOW_AVAILABLE_CREDIT") == a.get("type").getAsString().equals("CC") && !a.get("type").getAsString().equals("MTG"))
                    rules.add(bank.bankId + "-sd-" + a.get("number").getAsString(), o("threshold", e.getValue(),
                            "deliveryChannel", arr(List.of(GSON.toJsonTree("PUSH"))), "enabled", false, "_id", bank.id("AL")));
            groups.add(e.getKey(), o("_id", "grp-" + e.getKey(), "isCustomerChangeAllowed", true, "userPreferences", rules));
        }
        preferences.add("notificationPreferences", groups);
        for (JsonObject c : list(bank.seed.getAsJsonArray("cases"))) {
            JsonObject k = newCase(c.get("caseNumber").getAsString(), c.get("subject").getAsString(), c.get("description").getAsString(),
                    today().plusDays(c.get("days").getAsLong()).atTime(11, 0));
            k.addProperty("status", c.get("status").getAsString());
            for (JsonObject m : list(c.getAsJsonArray("messages"))) {
                JsonObject msg = message(k, m.get("text").getAsString(), !m.get("fromBank").getAsBoolean(),
                        today().plusDays(m.get("days").getAsLong()).atTime(11, 30));
                if (m.has("read")) msg.addProperty("customerReadOn", msg.get("createdDate").getAsString());
            }
        }
    }

    private String contact(String key) {
        return bank.customer.getAsJsonObject("contact").get(key).getAsString();
    }

    void routes(BankServer s) {
        s.on("POST", "authenticate/", r -> legacyLogin(r.obj()));
        s.on("POST", "v1/mobile/login", r -> authorize(r));
        s.on("GET", "authenticate/client-token-info", r -> o("cifNumber", bank.customer.get("cif"), "cardNumber", bank.customer.get("cardNumber"),
                "ciamID", bank.customer.get("ciamId")));
        s.on("GET", "v1/heimdallr/apps/{id}", r -> bank.seed.getAsJsonObject("appStatus"));
        s.on("GET", "oauth2/userinfo", this::userInfo);
        String users = "v2/authentication-service/users";
        s.on("GET", users, r -> {
            if (!bank.mfaServiceUp) throw fail(503, "SERVICE_UNAVAILABLE", "the MFA service is down");
            return mfa;
        });
        s.on("POST", users, r -> enrol(r.obj()));
        s.on("PUT", users + "/activate", r -> {
            bank.checkCode(code(r.obj()));
            for (JsonObject c : list(mfa.getAsJsonArray("contacts"))) c.addProperty("active", true);
            mfa.addProperty("mfaEnabled", true);
            return mfa;
        });
        s.on("PUT", users + "/disable", r -> {
            bank.checkCode(code(r.obj()));
            mfa.addProperty("mfaEnabled", false);
            return mfa;
        });
        s.on("POST", "v2/authentication-service/tokens", r -> {
            bank.sendCode(destination(r.obj()));
            return null;
        });
        s.on("POST", "v2/authentication-service/tokens/validate", r -> {
            bank.checkCode(code(r.obj()));
            return o("valid", true);
        });

        s.on("GET", "profile/", r -> o("customerDetails", customerDetails()));
        for (String verb : List.of("PUT", "POST")) {
            s.on(verb, "profile/address", r -> updateAddress(r.obj()));
            s.on(verb, "profile/contact", r -> updateContact(r.obj()));
        }
        s.on("GET", "preferences", r -> preferences);
        s.on("PATCH", "preferences/", r -> patchPreferences(r.json()));

        s.on("GET", "v1/api/cases", r -> arr(cases.stream().map(Services::caseJson)
                .sorted((x, y) -> y.get("lastModifiedDate").getAsString().compareTo(x.get("lastModifiedDate").getAsString())).toList()));
        s.on("GET", "v1/api/cases/{caseNumber}", r -> caseJson(knownCase(r.p(0))));
        s.on("POST", "v1/api/cases", r -> createCase(r.obj()));
        s.on("GET", "v1/api/cases/{caseNumber}/messages", r -> knownCase(r.p(0)).get("messages"));
        s.on("POST", "v1/api/cases/{caseNumber}/messages", r -> reply(knownCase(r.p(0)), r.obj()));
        s.on("PATCH", "v1/api/cases/{caseNumber}/{messageId}", r -> markRead(knownCase(r.p(0)), r.p(1), r.json()));

        s.on("GET", "campaign/", r -> bank.campaign == null ? new JsonObject() : o("campaignDetails", bank.campaign));
        s.on("POST", "campaign/", r -> campaignAction(r.obj()));
        s.on("GET", "campaign/offers", r -> arr(offers.stream().map(this::offerJson).toList()));
        s.on("POST", "campaign/offer/{offerId}", r -> offerAction(r.p(0), r.obj()));
        s.on("POST", "email/{emailType}", r -> {
            if (!EMAIL_TYPES.contains(r.p(0))) throw fail(400, "INVALID_REQUEST", "unknown request type " + r.p(0));
            bank.emails.add(o("type", r.p(0), "body", r.obj(), "received", text(LocalDateTime.now(ZONE))));
            return o("successful", true);
        });

        s.on("GET", "v1/cards", r -> arr(cards.stream().map(this::cardJson).toList()));
        s.on("PUT", "v1/cards/{cardNumber}/status", r -> cardStatus(card(r.p(0)), str(r.obj(), "status")));
        s.on("POST", "v1/cards/activate", r -> activate(r.obj()));
        s.on("POST", "v1/cards/{cardNumber}/pin-reset", r -> pinReset(card(r.p(0))));
        s.on("GET", "v1/outages", r -> outages());
        s.on("GET", "abm/latitude/{lat}/longitude/{lon}", r -> abms(r.p(0), r.p(1), r.query.get("radius")));
        s.on("GET", "v2/accounts/flinks-auth-token", r -> o("token", "fl-" + bank.digits(16)));
        s.on("POST", "v2/accounts/external", r -> external(r.obj()));

        s.on("GET", "AddressComplete/Interactive/Find/v2.10/json3ex.ws", r -> findAddress(r.query));
        s.on("GET", "AddressComplete/Interactive/RetrieveFormatted/v2.10/json3ex.ws", r -> retrieveAddress(r.query));
        s.on("GET", "maps/api/distancematrix/json", r -> distances(r.query));
        s.on("POST", "{tenant}/oauth2/v2.0/token", r -> token(BankServer.Req.form(r.body)));
        s.on("POST", "v1/utility/log", r -> utilityLog(r));
    }

    // ---- sign-in and MFA ----

    private JsonObject legacyLogin(JsonObject body) {
        if (failedLogins >= 3) return o("SecureAction", "DENY", "code", "AUTHENTICATION_ATTEMPTS_EXCEEDED");
        if (!bank.credentialsMatch(str(body, "cardNumber"), str(body, "password"))) {
            failedLogins++;
            return o("SecureAction", "DENY", "code", failedLogins >= 3 ? "AUTHENTICATION_ATTEMPTS_EXCEEDED" : "INCORRECT_AUTHENTICATION_CREDENTIALS");
        }
        failedLogins = 0;
        bank.cardLinked = true; // the access card's owner has proved it: their sign-in profile is linked to it
        return o("SecureAction", "ALLOW", "isRegistered", true, "isChangePassword", false, "cardNumber", bank.customer.get("cardNumber"));
    }

    /** Accepts the access token of a live sign-in session of the customer, in the body or as a Bearer header. */
    private JsonObject authorize(BankServer.Req r) {
        List<String> candidates = new ArrayList<>();
        String header = r.headers.getFirst("Authorization");
        if (header != null) candidates.add(header.replaceFirst("(?i)^bearer\\s+", ""));
        JsonElement body = r.json();
        if (body.isJsonObject())
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) candidates.add(e.getValue().getAsString());
        for (String c : candidates)
            if (bank.signedIn.test(c)) {
                if (!bank.cardLinked) throw fail(403, "authorize.login.ciam.mapping.not.found", "the sign-in profile is linked to no access card");
                return o("cif", bank.customer.get("cif"));
            }
        throw fail(401, "authorize.login.denied", "no valid sign-in token");
    }

    /** The sign-in service's OAuth2 userinfo: the claims of the customer a live sign-in session's access token belongs to. */
    private JsonObject userInfo(BankServer.Req r) {
        String header = r.headers.getFirst("Authorization");
        if (header == null || !bank.signedIn.test(header.replaceFirst("(?i)^bearer\\s+", "")))
            throw fail(401, "invalid_token", "no valid access token");
        JsonObject contact = bank.customer.getAsJsonObject("contact");
        return o("sub", bank.customer.get("loginId"), "ciam_id", bank.customer.get("ciamId"),
                "given_name", bank.customer.get("firstName"), "family_name", bank.customer.get("lastName"),
                "email", contact.get("email"), "phone_number", contact.get("cellPhone"));
    }

    private static String code(JsonObject body) {
        String code = str(body, "token", "code", "otp", "passcode", "verificationCode");
        if (code == null) throw fail(400, "NO_REQUESTED_TOKEN", "code missing");
        return code.trim();
    }

    private String destination(JsonObject body) {
        String wanted = str(body, "destination", "value"), type = str(body, "type", "channel");
        if (wanted == null && type == null) { // none named: the contact being verified, else the active one
            JsonObject pick = null;
            for (JsonObject c : list(mfa.getAsJsonArray("contacts")))
                if (!c.get("active").getAsBoolean() || pick == null) pick = c;
            if (pick != null) return pick.get("destination").getAsString();
        }
        for (JsonObject c : list(mfa.getAsJsonArray("contacts")))
            if (c.get("destination").getAsString().equals(wanted) || (wanted == null && c.get("type").getAsString().equalsIgnoreCase(type)))
                return c.get("destination").getAsString();
        throw fail(400, "NO_REGISTERED_CONTACT", "no such MFA contact");
    }

    private JsonObject enrol(JsonObject body) {
        String destination = str(body, "destination", "value"), type = str(body, "type", "channel");
        if (type == null || !List.of("email", "sms").contains(type.toLowerCase())) throw fail(400, "INVALID_CONTACT_TYPE", "type");
        type = type.toLowerCase();
        if (destination == null || (type.equals("email") ? !destination.contains("@") : !destination.replaceAll("\\D", "").matches("1?\\d{10}")))
            throw fail(400, type.equals("email") ? "INVALID_EMAIL" : "INVALID_PHONE_NUMBER", "destination");
        JsonArray contacts = new JsonArray();
        for (JsonObject c : list(mfa.getAsJsonArray("contacts"))) if (!c.get("type").getAsString().equals(type)) contacts.add(c);
        contacts.add(o("active", false, "destination", destination, "type", type));
        mfa.add("contacts", contacts);
        bank.sendCode(destination);
        return mfa;
    }

    // ---- profile and preferences ----

    private JsonObject customerDetails() {
        JsonObject c = bank.customer.deepCopy();
        for (String secret : List.of("loginId", "password", "cardNumber", "ciamId")) c.remove(secret);
        return c;
    }

    private JsonObject updateAddress(JsonObject body) {
        String line1 = str(body, "addressLine1"), city = str(body, "city"), postal = str(body, "postalCode");
        if (line1 == null || line1.isBlank() || city == null || city.isBlank()) throw fail(400, "INVALID_REQUEST", "street and city are required");
        if (postal == null || !postal.trim().toUpperCase().matches("[A-Z]\\d[A-Z] ?\\d[A-Z]\\d")) throw fail(400, "INVALID_REQUEST", "postal code");
        JsonObject address = bank.customer.getAsJsonObject("address");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (e.getValue().isJsonPrimitive()) address.add(e.getKey(), e.getValue());
        String code = postal.replace(" ", "").toUpperCase();
        address.addProperty("postalCode", code.substring(0, 3) + " " + code.substring(3));
        return o("feedback", o("successful", true));
    }

    private JsonObject updateContact(JsonObject body) {
        String email = str(body, "email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "INVALID_EMAIL_ADDRESS", email);
        for (String phone : List.of("homePhone", "cellPhone", "workPhone", "faxNumber")) {
            String v = str(body, phone);
            if (v != null && !v.isBlank() && !v.replaceAll("\\D", "").matches("1?\\d{10}")) throw fail(400, "INVALID_PHONE_NUMBER", phone);
        }
        JsonObject contact = bank.customer.getAsJsonObject("contact");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (e.getValue().isJsonPrimitive()) contact.add(e.getKey(), e.getValue());
        return o("feedback", o("successful", true));
    }

    /** Applies JSON-patch "add"/"replace" operations to the alert preference document. */
    private JsonObject patchPreferences(JsonElement body) {
        if (!body.isJsonArray()) throw fail(400, "INVALID_REQUEST", "expected a list of operations");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject op = e.getAsJsonObject();
            if (!List.of("add", "replace").contains(str(op, "op"))) throw fail(400, "INVALID_REQUEST", "unsupported op");
            String[] parts = String.valueOf(str(op, "path")).replaceFirst("^/", "").split("/");
            JsonObject parent = preferences;
            for (int i = 0; i < parts.length - 1; i++) {
                JsonElement next = parent.get(parts[i]);
                if (next == null || !next.isJsonObject()) throw fail(400, "INVALID_REQUEST", "unknown path " + str(op, "path"));
                parent = next.getAsJsonObject();
            }
            JsonElement value = op.get("value");
            if (value != null && value.isJsonObject()) {
                JsonObject rule = value.getAsJsonObject().deepCopy();
                if (rule.has("threshold") && rule.get("threshold").getAsBigDecimal().signum() < 0) throw fail(400, "INVALID_REQUEST", "threshold");
                JsonElement before = parent.get(parts[parts.length - 1]);
                if (!rule.has("_id") && before != null && before.isJsonObject() && before.getAsJsonObject().has("_id"))
                    rule.add("_id", before.getAsJsonObject().get("_id"));
                rule.addProperty("modifiedBy", "customer");
                rule.addProperty("date", text(LocalDateTime.now(ZONE)));
                value = rule;
            }
            parent.add(parts[parts.length - 1], value);
        }
        return preferences;
    }

    // ---- secure inbox ----

    private JsonObject newCase(String number, String subject, String description, LocalDateTime when) {
        JsonObject k = o("id", bank.id("CS"), "caseNumber", number, "subject", subject, "status", "Active", "createdDate", text(when),
                "lastModifiedDate", text(when), "description", description, "hasFile", false, "messages", new JsonArray());
        cases.add(k);
        return k;
    }

    private JsonObject message(JsonObject k, String text, boolean fromCustomer, LocalDateTime when) {
        JsonObject m = o("id", bank.id("MS"), "message", text, "createdDate", text(when), "isInbound", fromCustomer,
                "createdBy", fromCustomer ? o("id", bank.customer.get("cif"), "name", "You") : o("id", "agent-7", "name", "Customer Care"));
        k.getAsJsonArray("messages").add(m);
        k.addProperty("lastModifiedDate", text(when));
        return m;
    }

    private static JsonObject caseJson(JsonObject k) {
        JsonObject out = visibleCase(k);
        JsonArray messages = k.getAsJsonArray("messages");
        if (!messages.isEmpty()) {
            JsonObject last = messages.get(messages.size() - 1).getAsJsonObject();
            out.add("preview", o("id", last.get("id"), "message", last.get("message"), "createdDate", last.get("createdDate"),
                    "customerReadOn", last.get("customerReadOn")));
        }
        return out;
    }

    private static JsonObject visibleCase(JsonObject k) {
        JsonObject out = k.deepCopy();
        out.remove("messages");
        return out;
    }

    private JsonObject knownCase(String number) {
        for (JsonObject k : cases) if (k.get("caseNumber").getAsString().equals(number)) return k;
        throw fail(404, "INVALID_REQUEST", "unknown case");
    }

    private JsonObject createCase(JsonObject body) {
        String subject = str(body, "subject"), text = str(body, "message", "text");
        if (subject == null || subject.isBlank() || text == null || text.isBlank()) throw fail(400, "INVALID_REQUEST", "subject and message are required");
        StringBuilder description = new StringBuilder();
        for (JsonElement l : body.has("allLabels") ? body.getAsJsonArray("allLabels") : new JsonArray())
            description.append(str(l.getAsJsonObject(), "label", "name")).append(": ").append(str(l.getAsJsonObject(), "value")).append('\n');
        if (str(body, "accountNumber") != null) description.append("Account Number: ").append(str(body, "accountNumber")).append('\n');
        description.append(text);
        JsonObject k = newCase(String.format("%08d", ++caseSeq), subject, description.toString(), LocalDateTime.now(ZONE));
        JsonObject m = message(k, text, true, LocalDateTime.now(ZONE));
        return o("caseId", k.get("id"), "caseNumber", k.get("caseNumber"), "secureMessageId", m.get("id"));
    }

    private JsonObject reply(JsonObject k, JsonObject body) {
        String text = str(body, "text", "message");
        if (text == null || text.isBlank()) throw fail(400, "INVALID_REQUEST", "message is empty");
        k.addProperty("status", "Active");
        return o("id", message(k, text, true, LocalDateTime.now(ZONE)).get("id"));
    }

    private JsonObject markRead(JsonObject k, String messageId, JsonElement body) {
        for (JsonObject m : list(k.getAsJsonArray("messages"))) {
            if (!m.get("id").getAsString().equals(messageId)) continue;
            if (body.isJsonArray())
                for (JsonElement e : body.getAsJsonArray()) {
                    if (!"/customerReadOn".equals(str(e.getAsJsonObject(), "path"))) throw fail(400, "INVALID_REQUEST", "only customerReadOn can change");
                    m.add("customerReadOn", e.getAsJsonObject().get("value"));
                }
            return m;
        }
        throw fail(404, "INVALID_REQUEST", "unknown message");
    }

    // ---- campaigns and offers ----

    private JsonObject campaignAction(JsonObject body) {
        if (bank.campaign == null || !bank.campaign.get("campaignID").getAsString().equals(str(body, "campaignId"))) throw fail(400, "INVALID_REQUEST", "unknown campaign");
        String action = str(body, "campaignAction");
        if (!List.of("Remind", "DoNotShow", "PositiveAction").contains(action)) throw fail(400, "INVALID_REQUEST", "unknown action");
        bank.campaignActions.add(body.deepCopy());
        if (!action.equals("Remind")) bank.campaign = null;
        return o("successful", true);
    }

    private JsonObject offerJson(JsonObject offer) {
        JsonObject content = offer.getAsJsonObject("content").deepCopy();
        content.add("id", offer.get("id"));
        return o("id", offer.get("id"), "offerType", offer.get("offerType"), "jurisdiction", offer.get("jurisdiction"),
                "accountId", offer.has("account") ? bank.accountId(bank.account(offer.get("account").getAsString())) : null, "content", content);
    }

    private JsonObject offerAction(String id, JsonObject body) {
        JsonObject offer = offers.stream().filter(x -> x.get("id").getAsString().equals(id)).findFirst()
                .orElseThrow(() -> fail(404, "INVALID_REQUEST", "unknown offer"));
        bank.campaignActions.add(o("offerId", id, "action", body));
        String text = body.toString().toUpperCase();
        if (text.contains("ACCEPT") || text.contains("DECLINE")) offers.remove(offer);
        return new JsonObject();
    }

    // ---- access cards ----

    private JsonObject card(String number) {
        for (JsonObject c : cards)
            if (c.get("cardNumber").getAsString().equals(number) || c.get("refId").getAsString().equals(number)) return c;
        throw fail(404, "error.access.card.not.found", "unknown card");
    }

    private JsonObject cardJson(JsonObject c) {
        JsonArray linked = new JsonArray();
        for (JsonElement n : c.getAsJsonArray("linkedAccounts")) {
            JsonObject a = bank.account(n.getAsString());
            linked.add(o("accountCategory", a.get("type"), "accountStatus", "ACTIVE", "accountId", bank.accountId(a)));
        }
        return o("refId", c.get("refId"), "cardNumber", c.get("cardNumber"), "status", c.get("status"),
                "issuedDate", text(today().plusDays(c.get("issuedDays").getAsLong()).atStartOfDay()), "linkedAccounts", linked, "pinReset", c.get("pinReset"));
    }

    private JsonObject cardStatus(JsonObject c, String status) {
        String now = c.get("status").getAsString();
        boolean allowed = switch (status == null ? "" : status) {
            case "RESTRICTED" -> now.equals("OPEN");
            case "OPEN" -> now.equals("RESTRICTED");
            case "LOST", "STOLEN" -> now.equals("OPEN") || now.equals("RESTRICTED");
            default -> false;
        };
        if (!allowed) throw fail(400, "error.invalid.access.card.status", now + " -> " + status);
        c.addProperty("status", status);
        return cardJson(c);
    }

    private JsonObject activate(JsonObject body) {
        String digits = str(body, "cardNumber", "cardNumbers", "digits", "lastDigits");
        List<JsonObject> issued = cards.stream().filter(c -> c.get("status").getAsString().equals("ISSUED_NOT_OPEN")).toList();
        if (issued.isEmpty()) throw fail(404, "error.access.card.not.found", "no card waiting for activation");
        for (JsonObject c : issued)
            if (digits != null && digits.length() >= 4 && c.get("cardNumber").getAsString().endsWith(digits)) {
                c.addProperty("status", "OPEN");
                return cardJson(c);
            }
        throw fail(400, "access.card.digits.invalid", "digits do not match the new card");
    }

    private JsonObject pinReset(JsonObject c) {
        if (!c.get("status").getAsString().equals("OPEN")) throw fail(400, "error.invalid.access.card.status", "card is not open");
        JsonObject reset = c.has("pinReset") ? c.getAsJsonObject("pinReset") : null;
        if (reset != null && LocalDateTime.parse(reset.get("windowExpiryDate").getAsString()).isAfter(LocalDateTime.now(ZONE))) {
            JsonObject again = reset.deepCopy();
            again.addProperty("resetStatus", "SENT");
            return again;
        }
        reset = o("panRefId", c.get("refId"), "resetStatus", "SUCCESSFUL", "windowExpiryDate", text(LocalDateTime.now(ZONE).plusHours(48)),
                "cardNumber", c.get("cardNumber"));
        c.add("pinReset", reset);
        return reset;
    }

    // ---- outages, ABMs, external accounts ----

    private JsonArray outages() {
        JsonArray out = new JsonArray();
        for (JsonObject x : list(bank.seed.getAsJsonArray("outages"))) {
            LocalDateTime start = today().plusDays(x.get("startDays").getAsLong()).atStartOfDay(), end = today().plusDays(x.get("endDays").getAsLong()).atStartOfDay();
            if (LocalDateTime.now(ZONE).isBefore(start) || LocalDateTime.now(ZONE).isAfter(end)) continue;
            JsonObject o = x.deepCopy();
            o.remove("startDays");
            o.remove("endDays");
            o.addProperty("startDate", text(start));
            o.addProperty("endDate", text(end));
            out.add(o);
        }
        return out;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private JsonObject abms(String latText, String lonText, String radiusText) {
        double lat, lon, radius;
        try {
            lat = Double.parseDouble(latText);
            lon = Double.parseDouble(lonText);
            radius = radiusText == null || radiusText.isBlank() ? 25 : Double.parseDouble(radiusText);
        } catch (NumberFormatException e) {
            throw fail(400, "ABMSearchError", "bad coordinates");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : list(bank.seed.getAsJsonArray("abms")))
            if (km(lat, lon, a.get("lat").getAsDouble(), a.get("lng").getAsDouble()) <= radius) found.add(a);
        found.sort((x, y) -> Double.compare(km(lat, lon, x.get("lat").getAsDouble(), x.get("lng").getAsDouble()),
                km(lat, lon, y.get("lat").getAsDouble(), y.get("lng").getAsDouble())));
        JsonArray out = new JsonArray();
        for (JsonObject a : found)
            out.add(o("streetAddress", a.get("streetAddress"), "institution", "Bank", "city", a.get("city"), "landmark", a.get("landmark"),
                    "province", a.get("province"), "postalCode", a.get("postalCode"), "allowsDeposits", a.get("allowsDeposits"),
                    "driveThrough", a.get("driveThrough"), "pinchange", a.get("pinChange"), "restrictedAccessBuilding", false, "hours", a.get("hours"),
                    "languages", o("language", arr(List.of(o("id", "EN", "value", "English"), o("id", "FR", "value", "French")))),
                    "geoLocation", o("latitude", a.get("lat"), "longitude", a.get("lng"))));
        return o("abms", o("abm", out));
    }

    private JsonObject external(JsonObject body) {
        String number = str(body, "accountNumber");
        if (number == null || !number.matches("\\d{5,12}")) throw fail(400, "INVALID_REQUEST", "account number");
        bank.externalAccounts.add(o("displayName", str(body, "institutionName", "institution", "name", "accountName"),
                "accountID", o("accountNumber", number, "branchId", str(body, "transitNumber", "branchId"), "bankId", str(body, "institutionNumber", "bankId"),
                        "accountType", "EXTERNAL"), "sendFundsAllowed", true, "receiveFundsAllowed", true));
        return o("successful", true);
    }

    // ---- third-party services ----

    private static JsonObject addressError(String code, String description) {
        return o("Items", arr(List.of(o("Error", code, "Description", description, "Cause", description, "Resolution", "Check the request."))));
    }

    private JsonObject findAddress(Map<String, String> q) {
        if (q.getOrDefault("Key", "").isBlank()) return addressError("2", "Unknown key");
        String term = q.getOrDefault("SearchTerm", "").trim().toLowerCase();
        JsonArray items = new JsonArray();
        for (JsonObject a : list(bank.seed.getAsJsonArray("addresses"))) {
            String line = a.get("line1").getAsString(), where = a.get("city").getAsString() + ", " + a.get("province").getAsString() + ", " + a.get("postalCode").getAsString();
            if (!term.isEmpty() && (line + " " + where).toLowerCase().contains(term))
                items.add(o("Id", a.get("id"), "Text", line, "Highlight", "0-" + term.length(), "Cursor", 0, "Description", where, "Next", "Retrieve"));
        }
        return o("Items", items);
    }

    private JsonObject retrieveAddress(Map<String, String> q) {
        if (q.getOrDefault("Key", "").isBlank()) return addressError("2", "Unknown key");
        for (JsonObject a : list(bank.seed.getAsJsonArray("addresses")))
            if (a.get("id").getAsString().equals(q.get("Id")))
                return o("Items", arr(List.of(o("Id", a.get("id"), "Line1", a.get("line1"), "Line2", "", "City", a.get("city"),
                        "Province", a.get("province"), "ProvinceCode", a.get("province"), "PostalCode", a.get("postalCode"),
                        "CountryName", "Canada", "CountryIso2", "CA", "CountryIso3", "CAN"))));
        return addressError("1001", "Id Invalid");
    }

    private static double[] point(String text) {
        String[] p = text.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject distances(Map<String, String> q) {
        if (q.getOrDefault("key", "").isBlank()) return o("status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.",
                "rows", new JsonArray());
        String[] origins = q.getOrDefault("origins", "").split("\\|"), destinations = q.getOrDefault("destinations", "").split("\\|");
        JsonArray rows = new JsonArray();
        for (String from : origins) {
            JsonArray elements = new JsonArray();
            for (String to : destinations) {
                double[] a = point(from), b = point(to);
                if (a == null || b == null) {
                    elements.add(o("status", "NOT_FOUND"));
                    continue;
                }
                long meters = Math.round(km(a[0], a[1], b[0], b[1]) * 1300);   // road distance ~1.3x the straight line
                long seconds = Math.round(meters / (40_000.0 / 3600));           // at 40 km/h in town
                elements.add(o("distance", o("text", String.format("%.1f km", meters / 1000.0), "value", meters),
                        "duration", o("text", Math.max(1, seconds / 60) + " mins", "value", seconds), "status", "OK"));
            }
            rows.add(o("elements", elements));
        }
        return o("destination_addresses", arr(List.of(destinations).stream().map(GSON::toJsonTree).toList()),
                "origin_addresses", arr(List.of(origins).stream().map(GSON::toJsonTree).toList()), "rows", rows, "status", "OK");
    }

    // The secure SDK's event log: needs a client token; events are kept in order (BankServer.utilityLogs()).
    private JsonObject utilityLog(BankServer.Req r) {
        String auth = r.headers.getFirst("authorization");
        if (auth == null || !auth.startsWith("Bearer apim-")) throw fail(401, "UNAUTHORIZED", "client token required");
        JsonObject event = r.obj().deepCopy();
        event.addProperty("application", r.headers.getFirst("x-application-id"));
        event.addProperty("signedIn", r.headers.getFirst("x-authorization") != null);
        bank.utilityLogs.add(event);
        return o("returnCode", "0");
    }

    private JsonObject token(Map<String, String> form) {
        String error = !"client_credentials".equals(form.get("grant_type")) ? "unsupported_grant_type"
                : form.getOrDefault("client_id", "").isBlank() || form.getOrDefault("scope", "").isBlank() ? "invalid_request" : null;
        if (error != null) throw new ApiError(400, error, error, o("error", error, "error_description", "client_id, scope and grant_type=client_credentials are required"));
        return o("token_type", "Bearer", "expires_in", 3599, "ext_expires_in", 3599, "access_token", "apim-" + bank.digits(32));
    }
}
