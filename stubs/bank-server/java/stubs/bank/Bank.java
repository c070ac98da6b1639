// Stand-in for the bank's server API, which can't be had here: the in-memory bank state (seeded from
// stubs/bank-server/data/bank.json) and the helpers every endpoint group shares.
package stubs.bank;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Bank {
    static final Gson GSON = new GsonBuilder().create();
    /** Format of every date the stand-in writes as text (the app parses the same pattern). */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final Map<String, String> FREQUENCIES = Map.of(
            "o", "Once", "w", "Weekly", "f", "BiWeekly", "m", "Monthly", "y", "AnnuallyAlt", "me", "MonthEnd");
    private final SecureRandom random = new SecureRandom();

    final JsonObject seed;
    final JsonObject customer;
    final String bankId, branchId;
    final List<JsonObject> accounts = new ArrayList<>();
    final List<JsonObject> emails = new ArrayList<>(), chequeOrders = new ArrayList<>(), deposits = new ArrayList<>(),
            prepayments = new ArrayList<>(), externalAccounts = new ArrayList<>(), campaignActions = new ArrayList<>();
    /** The campaign the bank runs now (none until BankServer.launchCampaign). */
    JsonObject campaign;
    /** Events the app's secure SDK posted to its log endpoint (v1/utility/log/). */
    final List<JsonObject> utilityLogs = new ArrayList<>();
    /** Whether the customer's sign-in profile is linked to their access card (v1/mobile/login needs it). */
    boolean cardLinked = true;
    /** Whether the bank's MFA service answers (v2/authentication-service/users); while it is down it answers 503. */
    boolean mfaServiceUp = true;
    /** True for the access token of a sign-in session of the customer (BankServer asks the sign-in stand-in). */
    java.util.function.Predicate<String> signedIn = token -> false;
    private int seq = 1000;
    private String lastCode;
    private long codeExpiry;
    private int codeAttempts;

    Bank(Path dataFile) {
        try {
            seed = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read bank seed " + dataFile.toAbsolutePath(), e);
        }
        customer = seed.getAsJsonObject("customer");
        bankId = seed.get("bankId").getAsString();
        branchId = seed.get("branchId").getAsString();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonArray seedHistory = a.remove("history").getAsJsonArray();
            BigDecimal end = money(a.get("balance").getAsBigDecimal());
            // Replays the seeded history so that the running balances end at the seeded balance.
            BigDecimal start = end;
            for (JsonElement h : seedHistory) start = start.subtract(signed(a, h.getAsJsonObject().get("amount").getAsBigDecimal()));
            a.addProperty("balance", start);
            a.add("history", new JsonArray());
            accounts.add(a);
            for (JsonElement h : seedHistory) {
                JsonObject t = h.getAsJsonObject();
                post(a, t.get("amount").getAsBigDecimal(), t.get("desc").getAsString(),
                        today().plusDays(t.get("days").getAsLong()).atTime(9, 30));
            }
        }
    }

    // ---- ids, dates, money ----

    String id(String prefix) {
        return prefix + (++seq);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    /** A seeded time {@code days} from today at {@code hour}; one of today's is never later than now. */
    static LocalDateTime seedTime(long days, int hour) {
        LocalDateTime at = today().plusDays(days).atTime(hour, 0), now = LocalDateTime.now(ZONE);
        return at.isAfter(now) ? now : at;
    }

    static long ms(LocalDateTime t) {
        return t.atZone(ZONE).toInstant().toEpochMilli();
    }

    static long ms(LocalDate d) {
        return ms(d.atStartOfDay());
    }

    static String text(LocalDateTime t) {
        return DATE.format(t);
    }

    static LocalDateTime time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE);
    }

    /** Reads "yyyy-MM-dd..." (the date part of the service formats); null for blank input. */
    static LocalDate parseDate(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return LocalDate.parse(s.trim().substring(0, 10));
        } catch (RuntimeException e) {
            throw fail(400, "INVALID_PAYMENT_DATE", "unreadable date " + s);
        }
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    /** Request amounts of transfers, bill payments and e-Transfers are sent in cents. */
    static BigDecimal cents(JsonObject body, String key) {
        JsonElement v = body.get(key);
        if (v == null || v.isJsonNull()) throw fail(400, "INVALID_PAYMENT_AMOUNT", "amount missing");
        BigDecimal amount = money(v.getAsBigDecimal().movePointLeft(2));
        if (amount.signum() <= 0) throw fail(400, "INVALID_PAYMENT_AMOUNT", "amount must be positive");
        return amount;
    }

    static String frequencyName(String code) {
        return code == null ? "Once" : FREQUENCIES.getOrDefault(code, code);
    }

    static LocalDate advance(LocalDate d, String code) {
        return switch (code == null ? "o" : code) {
            case "w" -> d.plusWeeks(1);
            case "f" -> d.plusWeeks(2);
            case "m" -> d.plusMonths(1);
            case "y" -> d.plusYears(1);
            case "me" -> d.plusMonths(1).withDayOfMonth(d.plusMonths(1).lengthOfMonth());
            default -> null;
        };
    }

    // ---- accounts ----

    JsonObject account(String number) {
        for (JsonObject a : accounts) if (a.get("number").getAsString().equals(number)) return a;
        return null;
    }

    /** Finds an own account from an AccountID-like object: by accountNumber, else by any of its values. */
    JsonObject account(JsonElement id) {
        if (id == null || !id.isJsonObject()) return id != null && id.isJsonPrimitive() ? account(id.getAsString()) : null;
        JsonObject o = id.getAsJsonObject();
        String number = str(o, "accountNumber", "number");
        if (number != null && account(number) != null) return account(number);
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getValue().isJsonPrimitive() && account(e.getValue().getAsString()) != null) return account(e.getValue().getAsString());
        return null;
    }

    JsonObject account(JsonObject body, String key, String error) {
        JsonObject a = account(body.get(key));
        if (a == null) throw fail(400, error, "unknown account in " + key);
        return a;
    }

    static boolean flag(JsonObject a, String key) {
        return a.has(key) && a.get(key).getAsBoolean();
    }

    static boolean liability(JsonObject a) {
        String type = a.get("type").getAsString();
        return type.equals("CC") || type.equals("MTG");
    }

    /** Turns an amount in the customer's favour (+) or against (-) into the change of the account balance. */
    private static BigDecimal signed(JsonObject a, BigDecimal favour) {
        return liability(a) ? favour.negate() : favour;
    }

    static BigDecimal balance(JsonObject a) {
        return a.get("balance").getAsBigDecimal();
    }

    static BigDecimal available(JsonObject a) {
        if (a.get("type").getAsString().equals("CC")) return a.get("creditLimit").getAsBigDecimal().subtract(balance(a));
        return liability(a) ? BigDecimal.ZERO : balance(a);
    }

    static void require(JsonObject a, BigDecimal amount, String error) {
        if (available(a).compareTo(amount) < 0) throw fail(400, error, "amount over available balance");
    }

    /** Books a movement (+ in the customer's favour) on an account and adds it to the account history. */
    JsonObject post(JsonObject a, BigDecimal favour, String description, LocalDateTime when) {
        BigDecimal change = signed(a, money(favour));
        a.addProperty("balance", money(balance(a).add(change)));
        JsonArray history = a.getAsJsonArray("history");
        JsonObject t = o("displayName", description, "date", ms(when), "sequenceNumber", history.size() + 1,
                "transactionType", "POSTED", "transactionAmount", change, "balance", balance(a), "transactionUID", id("TX"));
        t.addProperty(favour.signum() < 0 ? "withdrawalAmount" : "depositAmount", change.abs());
        history.add(t);
        return t;
    }

    JsonObject post(JsonObject a, BigDecimal favour, String description) {
        return post(a, favour, description, LocalDateTime.now(ZONE));
    }

    JsonObject accountId(JsonObject a) {
        String type = str(a, "code", "type"); // the bank's product code where the seed gives one (the mortgage's)
        return o("accountNumber", a.get("number").getAsString(), "branchId", branchId, "bankId", bankId,
                "accountType", type,
                "accountIdString", bankId + "+" + branchId + "+" + type + "+" + a.get("number").getAsString());
    }

    /** The AccountReference shape (e-Transfer side). */
    JsonObject accountRef(JsonObject a) {
        return o("bankId", bankId, "transitNumber", branchId, "accountNumber", a.get("number").getAsString());
    }

    JsonObject accountJson(JsonObject a) {
        JsonObject j = o("displayName", str(a, "nickname", "name"), "accountID", accountId(a), "balance", balance(a),
                "availableBalance", available(a), "canadianCurrency", true, "detailsAvailable", true, "accountStatus", "OPEN",
                "subAccount", false, "isLoanAccount", a.get("type").getAsString().equals("MTG"),
                "sendFundsAllowed", flag(a, "send"), "receiveFundsAllowed", flag(a, "receive"));
        if (a.has("maxDeposit")) {
            j.addProperty("maximumDepositAmount", a.get("maxDeposit").getAsBigDecimal());
            j.addProperty("minimumDepositAmount", new BigDecimal("0.01"));
        }
        return j;
    }

    JsonArray accountsWhere(String flag) {
        JsonArray out = new JsonArray();
        for (JsonObject a : accounts) if (flag(a, flag)) out.add(accountJson(a));
        return out;
    }

    // ---- one-time codes and sign-in tokens (shared with the sign-in stand-in) ----

    String sendCode(String destination) {
        return sendCode(destination, digits(6));
    }

    /** Records a one-time code as sent to the destination (also the codes of the sign-in stand-in). */
    String sendCode(String destination, String code) {
        lastCode = code;
        codeExpiry = System.currentTimeMillis() + 5 * 60_000;
        codeAttempts = 0;
        JsonObject sent = o("destination", destination, "code", lastCode);
        emails.add(o("type", "oneTimeCode", "body", sent));
        return lastCode;
    }

    String lastCode() {
        return lastCode;
    }

    /** Checks a one-time code; throws the service error the app maps when it is wrong, expired or over-tried. */
    void checkCode(String code) {
        if (lastCode == null) throw fail(400, "NO_REQUESTED_TOKEN", "no code was sent");
        if (System.currentTimeMillis() > codeExpiry) throw fail(400, "TOKEN_IS_EXPIRED", "code expired");
        if (++codeAttempts > 3) throw fail(400, "VALIDATION_ATTEMPTS_EXCEEDS", "too many attempts");
        if (!lastCode.equals(code)) throw fail(400, "TOKEN_IS_INVALID", "wrong code");
        lastCode = null;
    }

    boolean credentialsMatch(String loginId, String password) {
        return isCustomer(loginId) && customer.get("password").getAsString().equals(password);
    }

    /** True for the customer's login id (any case) or card number. */
    boolean isCustomer(String loginId) {
        return customer.get("loginId").getAsString().equalsIgnoreCase(loginId == null ? "" : loginId.trim())
                || customer.get("cardNumber").getAsString().equals(loginId);
    }

    /** The customer's contact detail (cellPhone, email), or null for another user or none on file. */
    String contact(String loginId, String key) {
        JsonElement value = isCustomer(loginId) ? customer.getAsJsonObject("contact").get(key) : null;
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    boolean saveContact(String loginId, String key, String value) {
        if (isCustomer(loginId)) customer.getAsJsonObject("contact").addProperty(key, value);
        return isCustomer(loginId);
    }

    // ---- JSON helpers ----

    static ApiError fail(int status, String key, String detail) {
        return new ApiError(status, key, detail);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** First of the given keys that holds a non-null primitive, as text. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement v = o == null ? null : o.get(k);
            if (v != null && v.isJsonPrimitive()) return v.getAsString();
        }
        return null;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** Thrown by handlers; answered with the app's error body (BankErrorResponse) and the given HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String key;
        final JsonObject body;

        ApiError(int status, String key, String detail) {
            this(status, key, detail, null);
        }

        /** With a body of its own (third-party error shapes). */
        ApiError(int status, String key, String detail, JsonObject body) {
            super(detail);
            this.status = status;
            this.key = key;
            this.body = body;
        }
    }
}
