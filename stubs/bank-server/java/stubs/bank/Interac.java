// Stand-in for the bank's server API, which can't be had here: Interac e-Transfer contacts, sending, receiving
// (security question), cancelling, history, the e-Transfer profile and limits, and autodeposit registrations.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.bank.Bank.*;

final class Interac {
    private static final String NO_PROFILE = "etransfer.service.error.INT_301", NOT_FOUND = "etransfer.service.error.INT_305";
    private static final List<String> PENDING = List.of("INITIATED", "AVAILABLE", "AUTHENTICATION_SUCCESSFUL");
    private final Bank bank;
    private final JsonObject limits;
    private final List<JsonObject> contacts, sent = new ArrayList<>(), incoming = new ArrayList<>(), registrations = new ArrayList<>();
    private JsonObject profile;

    Interac(Bank bank) {
        this.bank = bank;
        limits = bank.seed.getAsJsonObject("etransferLimits");
        contacts = list(bank.seed.getAsJsonArray("contacts").deepCopy());
        profile = bank.seed.has("etransferProfile") ? bank.seed.getAsJsonObject("etransferProfile").deepCopy() : null;
        for (JsonObject i : list(bank.seed.getAsJsonArray("incoming"))) {
            JsonObject t = i.deepCopy();
            t.addProperty("requestDate", text(seedTime(t.remove("days").getAsLong(), 12)));
            t.addProperty("status", "AVAILABLE");
            t.addProperty("attempts", 0);
            incoming.add(t);
        }
        for (JsonObject s : list(bank.seed.getAsJsonArray("sent"))) {
            JsonObject p = record(contact(s.get("contactId").getAsString()), bank.account(s.get("source").getAsString()),
                    s.get("amount").getAsBigDecimal(), str(s, "memo"), today().plusDays(s.get("days").getAsLong()).atTime(10, 0));
            p.addProperty("_answer", s.get("answer").getAsString());
            p.addProperty("question", s.get("question").getAsString());
            String status = s.get("status").getAsString();
            status(p, status, PENDING.contains(status) ? "Notification sent" : "Deposited by the recipient");
        }
        for (JsonObject r : list(bank.seed.getAsJsonArray("aliasRegistrations")))
            registrations.add(o("type", r.get("type"), "value", r.get("value"), "referenceNumber", bank.id("AR"),
                    "registrationStatus", "ACTIVE", "linkedAccount", bank.accountRef(bank.account(r.get("account").getAsString()))));
    }

    void routes(BankServer s) {
        s.on("GET", "etransfers/eligible/accounts", r -> o("etransfersEligibleAccount", bank.accountsWhere("etransfer")));
        s.on("GET", "v2/etransfers/contacts", r -> arr(contacts));
        s.on("POST", "v2/etransfers/contacts", r -> addContact(r.obj()));
        s.on("PUT", "v2/etransfers/contacts/{id}", r -> updateContact(r.p(0), r.obj()));
        s.on("DELETE", "v2/etransfers/contacts/{id}", r -> {
            contacts.remove(knownContact(r.p(0)));
            return null;
        });
        s.on("GET", "v2/etransfers/contacts/{id}/payment-options", r -> paymentOptions(knownContact(r.p(0))));

        s.on("POST", "v2/etransfers/payments/regular-payment", r -> send(r.obj(), false));
        s.on("POST", "v2/etransfers/payments/account-alias-payment", r -> send(r.obj(), true));
        s.on("DELETE", "v2/etransfers/payments/{ref}", r -> cancel(sent(r.p(0))));
        s.on("POST", "v2/etransfers/payments/{ref}/resend-notification", r -> resend(sent(r.p(0))));
        s.on("GET", "v2/etransfers/payments/{ref}/receive", r -> received(incoming(r.p(0))));
        s.on("POST", "v2/etransfers/payments/{ref}/receive/authenticate", r -> authenticate(incoming(r.p(0)), r.obj()));
        s.on("POST", "v2/etransfers/payments/{ref}/receive/accept", r -> accept(incoming(r.p(0)), r.obj()));
        s.on("POST", "v2/etransfers/payments/{ref}/receive/decline", r -> decline(incoming(r.p(0)), r.obj()));

        s.on("GET", "v2/etransfers/sent", r -> arr(between(sent, r.query).stream().map(Interac::visible).toList()));
        s.on("GET", "v2/etransfers/sent/{ref}", r -> visible(sent(r.p(0))));
        s.on("GET", "v2/etransfers/sent/{ref}/history", r -> sent(r.p(0)).get("_history"));
        s.on("GET", "v2/etransfers/received", r -> arr(between(incoming, r.query).stream().map(this::receivedItem).toList()));

        s.on("GET", "v2/etransfers/profile", r -> profile());
        s.on("POST", "v2/etransfers/profile", r -> {
            if (profile != null) throw fail(400, "DuplicateError", "profile already registered");
            profile = recipient(r.obj());
            return profile();
        });
        s.on("PUT", "v2/etransfers/profile", r -> {
            profile();
            profile = recipient(r.obj());
            return profile();
        });
        s.on("GET", "v2/etransfers/profile/limits", r -> limits());

        String aliases = "v2/etransfers/profile/account-alias-registrations";
        s.on("GET", aliases, r -> arr(registrations));
        s.on("POST", aliases, r -> register(r.obj()));
        s.on("GET", aliases + "/{ref}", r -> registration(r.p(0)));
        s.on("PUT", aliases + "/{ref}", r -> {
            JsonObject reg = registration(r.p(0));
            reg.add("linkedAccount", bank.accountRef(linked(r.obj())));
            return reg;
        });
        s.on("DELETE", aliases + "/{ref}", r -> {
            registrations.remove(registration(r.p(0)));
            return null;
        });
    }

    // ---- contacts and profile (the Recipient shape) ----

    /** Validates a Recipient body and returns its stored form. */
    private static JsonObject recipient(JsonObject body) {
        String name = str(body, "name");
        if (name == null || name.isBlank() || name.length() > 80) throw fail(400, "INVALID_REQUEST", "name is required");
        JsonArray prefs = new JsonArray();
        boolean active = false;
        for (JsonElement e : body.has("notificationPreference") ? body.getAsJsonArray("notificationPreference") : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String type = str(p, "type"), value = str(p, "value");
            boolean on = p.has("active") && p.get("active").getAsBoolean() && value != null && !value.isBlank();
            if (on && "EMAIL".equals(type) && !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "INVALID_EMAIL_ADDRESS", value);
            if (on && "SMS".equals(type) && !value.replaceAll("\\D", "").matches("1?\\d{10}")) throw fail(400, "INVALID_PHONE_NUMBER", value);
            active |= on;
            prefs.add(o("type", type, "active", on, "value", value));
        }
        if (!active) throw fail(400, "INVALID_REQUEST", "an e-mail address or mobile number is required");
        return o("name", name.trim(), "language", "FR".equals(str(body, "language")) ? "FR" : "EN", "notificationPreference", prefs);
    }

    void forgetProfile() {
        profile = null;
    }

    private JsonObject profile() {
        if (profile == null) throw fail(404, NO_PROFILE, "no e-Transfer profile");
        JsonObject p = profile.deepCopy();
        p.addProperty("registered", true);
        return p;
    }

    private JsonObject contact(String id) {
        for (JsonObject c : contacts) if (c.get("contactId").getAsString().equals(id)) return c;
        return null;
    }

    private JsonObject knownContact(String id) {
        JsonObject c = contact(id);
        if (c == null) throw fail(404, "INVALID_E_TRANSFERS_CONTACT_ID", "unknown contact");
        return c;
    }

    private JsonObject addContact(JsonObject body) {
        JsonObject c = recipient(body);
        c.addProperty("contactId", bank.id("C"));
        contacts.add(c);
        return o("successful", true, "contactId", c.get("contactId"));
    }

    private JsonObject updateContact(String id, JsonObject body) {
        JsonObject c = knownContact(id), updated = recipient(body);
        for (Map.Entry<String, JsonElement> e : updated.entrySet()) c.add(e.getKey(), e.getValue());
        return o("successful", true);
    }

    private static List<JsonObject> handles(JsonObject contact) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(contact.getAsJsonArray("notificationPreference"))) if (p.get("active").getAsBoolean()) out.add(p);
        return out;
    }

    private JsonObject directory(String handle) {
        for (JsonObject d : list(bank.seed.getAsJsonArray("autodepositDirectory")))
            if (d.get("handle").getAsString().equalsIgnoreCase(handle)) return d;
        return null;
    }

    private JsonArray paymentOptions(JsonObject contact) {
        List<JsonObject> out = new ArrayList<>();
        BigDecimal max = limits.get("maxAmount").getAsBigDecimal().min(remaining(1));
        for (JsonObject h : handles(contact)) {
            JsonObject d = directory(h.get("value").getAsString());
            JsonObject option = o("notificationType", h.get("type"), "notificationValue", h.get("value"),
                    "paymentType", d != null ? "ACCOUNT_ALIAS_PAYMENT" : "REGULAR_PAYMENT", "maxPaymentOutgoingAmount", max,
                    "accountAliasReferenceNumber", d == null ? null : d.get("ref"), "legalName", d != null ? d.get("legalName") : contact.get("name"));
            out.add(d != null ? 0 : out.size(), option);
        }
        return arr(out);
    }

    // ---- sending ----

    /** Total not yet used of the limit over the last {@code days} days. */
    private BigDecimal remaining(int days) {
        String key = days == 1 ? "dailyAmount" : days == 7 ? "l1Amount" : "l2Amount";
        BigDecimal left = limits.get(key).getAsBigDecimal();
        for (JsonObject p : sent)
            if (!p.get("paymentStatus").getAsString().equals("CANCELLED")
                    && !LocalDateTime.parse(p.get("requestDate").getAsString()).toLocalDate().isBefore(today().plusDays(1 - days)))
                left = left.subtract(p.get("amount").getAsBigDecimal());
        return left;
    }

    private JsonObject record(JsonObject contact, JsonObject source, BigDecimal amount, String memo, LocalDateTime when) {
        String ref = "CA" + bank.digits(8);
        JsonObject p = o("paymentReferenceNumber", ref, "fiReferenceNumber", bank.id("FI"), "contact", contact.deepCopy(), "amount", amount,
                "requestDate", text(when), "paymentStatus", "INITIATED", "notificationStatus", "SENT", "account", bank.accountRef(source),
                "memo", memo, "_history", new JsonArray());
        sent.add(p);
        return p;
    }

    private static void status(JsonObject p, String status, String memo) {
        p.addProperty("paymentStatus", status);
        p.getAsJsonArray("_history").add(o("fiReferenceNumber", p.get("fiReferenceNumber"), "transactionDate", text(LocalDateTime.now(ZONE)),
                "paymentStatus", status, "notificationStatus", p.get("notificationStatus"), "statusMemo", memo));
    }

    private JsonObject send(JsonObject body, boolean alias) {
        profile();
        JsonObject contact = contact(str(body, "contactId"));
        if (contact == null) throw fail(400, "INVALID_E_TRANSFERS_CONTACT_ID", "unknown contact");
        JsonObject source = bank.account(body, "sourceAccount", "INVALID_PAYMENT_ACCOUNT");
        if (!flag(source, "etransfer")) throw fail(400, "INVALID_PAYMENT_ACCOUNT", "account cannot send e-Transfers");
        BigDecimal amount = cents(body, "amount");
        if (amount.compareTo(limits.get("minAmount").getAsBigDecimal()) < 0 || amount.compareTo(limits.get("maxAmount").getAsBigDecimal()) > 0)
            throw fail(400, "LIMIT_EXCEEDED_ERROR", "amount outside the per-transfer limits");
        for (int days : new int[]{1, 7, 30})
            if (amount.compareTo(remaining(days)) > 0) throw fail(400, "LIMIT_EXCEEDED_ERROR", "over the " + days + "-day sending limit");
        String question = str(body, "question"), answer = str(body, "answer"), aliasRef = str(body, "accountAliasReferenceNumber");
        JsonObject handle = null;
        if (alias) {
            for (JsonObject h : handles(contact)) {
                JsonObject d = directory(h.get("value").getAsString());
                if (d != null && d.get("ref").getAsString().equals(aliasRef)) handle = h;
            }
            if (handle == null) throw fail(400, "INVALID_REQUEST", "the contact is not registered for autodeposit");
        } else {
            if (question == null || question.isBlank() || answer == null || answer.isBlank())
                throw fail(400, "INVALID_REQUEST", "security question and answer are required");
            if (question.toLowerCase().contains(answer.trim().toLowerCase())) throw fail(400, "INVALID_REQUEST", "the answer may not appear in the question");
        }
        require(source, amount, "INSUFFICIENT_FUNDS");
        bank.post(source, amount.negate(), "INTERAC e-Transfer to " + contact.get("name").getAsString());
        JsonObject p = record(contact, source, amount, str(body, "memo"), LocalDateTime.now(ZONE));
        status(p, "INITIATED", "Sent");
        if (alias) {
            p.add("accountAliasRegistrationDetails", o("type", "SMS".equals(str(handle, "type")) ? "PHONE" : "EMAIL", "handle", handle.get("value")));
            status(p, "COMPLETED", "Deposited automatically");
        } else {
            p.addProperty("question", question);
            p.addProperty("_answer", answer.trim());
            status(p, "AVAILABLE", "Notification sent");
        }
        return o("fiReferenceNumber", p.get("fiReferenceNumber"), "fraudAction", "ALLOW",
                "interacReferenceNumber", p.get("paymentReferenceNumber"), "paymentStatus", p.get("paymentStatus"));
    }

    private JsonObject sent(String ref) {
        for (JsonObject p : sent) if (p.get("paymentReferenceNumber").getAsString().equals(ref)) return p;
        throw fail(404, NOT_FOUND, "unknown e-Transfer");
    }

    private static JsonObject visible(JsonObject p) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().startsWith("_")) out.add(e.getKey(), e.getValue());
        return out;
    }

    private Object cancel(JsonObject p) {
        if (!PENDING.contains(p.get("paymentStatus").getAsString())) throw fail(400, "TRANSFER_ALREADY_COMPLETED", "cannot be cancelled");
        JsonObject source = bank.account(p.getAsJsonObject("account"));
        bank.post(source, p.get("amount").getAsBigDecimal(), "INTERAC e-Transfer cancelled");
        status(p, "CANCELLED", "Cancelled by sender");
        return null;
    }

    private Object resend(JsonObject p) {
        if (!PENDING.contains(p.get("paymentStatus").getAsString())) throw fail(400, "TRANSFER_ALREADY_COMPLETED", "nothing to remind");
        p.addProperty("notificationStatus", "SENT");
        status(p, p.get("paymentStatus").getAsString(), "Notification sent again");
        return null;
    }

    /** Filters by the start-date / end-date query (date part, either order); unreadable dates leave the list unfiltered. */
    private static List<JsonObject> between(List<JsonObject> items, Map<String, String> query) {
        LocalDate start = queryDate(query.get("start-date")), end = queryDate(query.get("end-date"));
        if (start != null && end != null && start.isAfter(end)) { // the app sends the newer date as start-date
            LocalDate newer = start;
            start = end;
            end = newer;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : items) {
            LocalDate d = LocalDateTime.parse(p.get("requestDate").getAsString()).toLocalDate();
            if ((start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end))) out.add(p);
        }
        return out;
    }

    private static LocalDate queryDate(String s) {
        if (s == null) return null;
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyyMMdd"}) {
            try {
                return LocalDate.parse(s.length() > 10 && pattern.equals("yyyy-MM-dd") ? s.substring(0, 10) : s, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    // ---- receiving ----

    private JsonObject incoming(String ref) {
        profile();
        for (JsonObject t : incoming) if (t.get("referenceNumber").getAsString().equals(ref)) return t;
        throw fail(404, NOT_FOUND, "unknown e-Transfer");
    }

    private static void open(JsonObject t) {
        if (!List.of("AVAILABLE", "AUTHENTICATION_SUCCESSFUL").contains(t.get("status").getAsString()))
            throw fail(400, t.get("status").getAsString().equals("AUTHENTICATION_FAILURE") ? "EXCEEDED_ATTEMPTS" : "TRANSFER_ALREADY_COMPLETED",
                    "e-Transfer is " + t.get("status").getAsString());
    }

    private JsonObject received(JsonObject t) {
        open(t);
        return o("type", "REGULAR_PAYMENT", "amount", t.get("amount"), "referenceNumber", t.get("referenceNumber"), "status", t.get("status"),
                "name", t.get("senderName"), "question", t.get("question"), "authenticationRequired", t.has("answer"));
    }

    private JsonObject authenticate(JsonObject t, JsonObject body) {
        open(t);
        String answer = str(body, "securityAnswer");
        if (answer == null || answer.isBlank()) throw fail(400, "INVALID_REQUEST", "answer is required");
        if (!answer.trim().equalsIgnoreCase(t.get("answer").getAsString())) {
            int attempts = t.get("attempts").getAsInt() + 1;
            t.addProperty("attempts", attempts);
            if (attempts >= 3) {
                t.addProperty("status", "AUTHENTICATION_FAILURE");
                throw fail(400, "EXCEEDED_ATTEMPTS", "too many wrong answers");
            }
            throw fail(400, "INCORRECT_ANSWER", "wrong answer");
        }
        t.addProperty("status", "AUTHENTICATION_SUCCESSFUL");
        return o("paymentStatus", "AUTHENTICATION_SUCCESSFUL");
    }

    private Object accept(JsonObject t, JsonObject body) {
        open(t);
        if (t.has("answer") && !t.get("status").getAsString().equals("AUTHENTICATION_SUCCESSFUL"))
            throw fail(400, "INCORRECT_ANSWER", "answer the security question first");
        JsonObject a = bank.account(body.get("account"));
        if (a == null || !flag(a, "receive") || liability(a)) throw fail(400, "INVALID_PAYMENT_ACCOUNT", "account cannot receive");
        bank.post(a, t.get("amount").getAsBigDecimal(), "INTERAC e-Transfer from " + t.get("senderName").getAsString());
        t.addProperty("status", "COMPLETED");
        t.addProperty("receivedDate", text(LocalDateTime.now(ZONE)));
        t.add("account", bank.accountRef(a));
        if (str(body, "memo") != null) t.addProperty("recipientMemo", str(body, "memo"));
        return null;
    }

    private Object decline(JsonObject t, JsonObject body) {
        open(t);
        t.addProperty("status", "DECLINED");
        if (str(body, "reason") != null) t.addProperty("declineReason", str(body, "reason"));
        return null;
    }

    private JsonObject receivedItem(JsonObject t) {
        return o("account", t.get("account"), "amount", t.get("amount"), "senderMemo", t.get("memo"), "paymentReferenceNumber", t.get("referenceNumber"),
                "paymentStatus", t.get("status"), "receivedDate", zoned(t.has("receivedDate") ? t.get("receivedDate") : t.get("requestDate")), "requestDate", zoned(t.get("requestDate")),
                "senderRegistrationName", t.get("senderName"));
    }

    /** A stored date with its zone offset, as the received list's plain Date fields are read (ISO 8601). */
    private static String zoned(JsonElement date) {
        return date == null || date.isJsonNull() ? null
                : LocalDateTime.parse(date.getAsString()).atZone(ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    // ---- limits and autodeposit ----

    private JsonObject limits() {
        profile();
        return o("groupLimits", o("sendLimits", limits), "remainingTotals",
                o("dailyAmount", remaining(1), "l1Amount", remaining(7), "l2Amount", remaining(30)));
    }

    private JsonObject linked(JsonObject body) {
        JsonObject a = bank.account(body.get("linkedAccount"));
        if (a == null || !flag(a, "receive") || liability(a)) throw fail(400, "INVALID_PAYMENT_ACCOUNT", "account cannot receive deposits");
        return a;
    }

    private JsonObject register(JsonObject body) {
        profile();
        String type = str(body, "accountAliasType"), value = str(body, "accountAliasValue");
        if (!"EMAIL".equals(type) && !"PHONE".equals(type)) throw fail(400, "INVALID_CONTACT_TYPE", "type must be EMAIL or PHONE");
        if (value == null || (type.equals("EMAIL") ? !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : !value.replaceAll("\\D", "").matches("1?\\d{10}")))
            throw fail(400, type.equals("EMAIL") ? "INVALID_EMAIL" : "INVALID_PHONE_NUMBER", "bad value");
        for (JsonObject r : registrations) if (r.get("value").getAsString().equalsIgnoreCase(value)) throw fail(400, "DuplicateError", "already registered");
        JsonObject reg = o("type", type, "value", value.trim(), "referenceNumber", bank.id("AR"), "registrationStatus", "ACTIVE",
                "linkedAccount", bank.accountRef(linked(body)));
        registrations.add(reg);
        return reg;
    }

    private JsonObject registration(String ref) {
        for (JsonObject r : registrations) if (r.get("referenceNumber").getAsString().equals(ref)) return r;
        throw fail(404, "INVALID_REQUEST", "unknown registration");
    }
}
