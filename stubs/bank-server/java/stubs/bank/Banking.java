// Stand-in for the bank's server API, which can't be had here: accounts, transfers, bill payments and payees,
// upcoming (scheduled) items, auto-sweep, fee waiver, cheque deposit and orders, mortgage renewal and
// prepayment, and statements.
package stubs.bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.bank.Bank.*;

final class Banking {
    private final Bank bank;
    private final List<JsonObject> payees, scheduled = new ArrayList<>();
    private final Map<String, String> statementPreference = new java.util.HashMap<>(), notifyPreference = new java.util.HashMap<>();
    private final Set<String> depositedImages = new HashSet<>();
    private JsonObject sweep = o("sweep", false, "maxAmount", BigDecimal.ZERO);
    private LocalDate lastRun;

    Banking(Bank bank) {
        this.bank = bank;
        payees = list(bank.seed.getAsJsonArray("payees").deepCopy());
        for (JsonObject s : list(bank.seed.getAsJsonArray("scheduled"))) {
            JsonObject item = s.deepCopy();
            item.addProperty("id", bank.id(s.get("kind").getAsString().equals("BILL") ? "BP" : "FT"));
            item.addProperty("next", today().plusDays(item.remove("days").getAsLong()).toString());
            scheduled.add(item);
        }
    }

    void routes(BankServer s) {
        s.on("GET", "v2/accounts/", r -> group());
        s.on("POST", "v2/accounts/get-details", r -> details(bank.account(r.json())));
        s.on("POST", "v2/accounts/get-history", r -> history(r.obj()));
        s.on("PUT", "v2/accounts/nickname", r -> nickname(r.obj()));
        s.on("POST", "feewaiver/get-info", r -> feeWaiver(r.json()));
        s.on("GET", "autosweep/", r -> sweep);
        s.on("POST", "autosweep/save", r -> saveSweep(r.obj()));
        s.on("PUT", "autosweep/cancel", r -> cancelSweep(r.json()));

        s.on("GET", "transfers/eligible/accounts", r -> transferAccounts());
        s.on("POST", "transfers/", r -> o("referenceId", transfer(r.obj())));
        s.on("POST", "transfers/calculate-taxes", r -> taxes(r.obj()));
        s.on("GET", "transfers/", r -> upcoming("TRANSFER"));
        s.on("DELETE", "transfers/{id}", r -> deleted("TRANSFER", List.of(r.p(0))));
        s.on("POST", "transfers/delete", r -> deleted("TRANSFER", ids(r.json())));

        s.on("GET", "bills/eligible/accounts", r -> o("billPaymentAccounts", o("billPaymentAccount", bank.accountsWhere("billPay"))));
        s.on("GET", "bills/", r -> upcoming("BILL"));
        s.on("POST", "bills/payment", r -> payBill(r.obj()));
        s.on("DELETE", "bills/payment/{id}", r -> deleted("BILL", List.of(r.p(0))));
        s.on("POST", "bills/delete", r -> deleted("BILL", ids(r.json())));

        s.on("GET", "v2/payees/", r -> o("payeeList", o("payeeDetails", arr(payees.stream().map(this::payeeJson).toList()))));
        s.on("POST", "v2/payees/", r -> addPayee(r.obj()));
        s.on("GET", "v2/payees/search/{keyword}", r -> search(r.p(0)));
        s.on("GET", "v2/payees/biller/hint/{payeeId}/lang/{lang}", r -> hint(r.p(0)));
        s.on("PUT", "v2/payees/{associationId}/code/{code}", r -> updatePayee(r.p(0), r.p(1), r.obj()));
        s.on("DELETE", "v2/payees/{id}", r -> deletePayees(List.of(r.p(0))));
        s.on("POST", "v2/payees/delete", r -> deletePayees(ids(r.json())));

        s.on("GET", "mdc/accounts", r -> o("mdcaccounts", o("mdcaccount", bank.accountsWhere("mdc"))));
        s.on("POST", "mdc/deposit", r -> deposit(r.obj()));
        s.on("GET", "chequeorder/", r -> chequeAccounts());
        s.on("POST", "chequeorder/retrieve-details", r -> chequeDetails(r.obj()));
        s.on("POST", "chequeorder/submit", r -> chequeOrder(r.obj()));
        s.on("GET", "mortgage/", r -> renewals());
        s.on("GET", "v1/mortgage/paydown/accounts", r -> paydownAccounts());
        s.on("GET", "v1/mortgage/paydown/{accountNumber}/amortization", r -> amortization(r.p(0)));
        s.on("POST", "v1/mortgage/paydown", r -> prepay(r.obj()));

        s.on("POST", "statements-svc/v1/statements", r -> statements(r.obj()));
        s.on("POST", "statements-svc/v1/statement", r -> statementPdf(r.obj()));
        s.on("GET", "statements-svc/v1/preferences", r -> statementPreferences());
        s.on("POST", "statements-svc/v1/preferences", r -> updateStatementPreference(r.obj()));
    }

    // ---- accounts ----

    private JsonObject group() {
        JsonArray asset = new JsonArray(), liability = new JsonArray(), cards = new JsonArray();
        for (JsonObject a : bank.accounts) {
            String type = a.get("type").getAsString();
            (type.equals("CC") ? cards : liability(a) ? liability : asset).add(bank.accountJson(a));
        }
        JsonArray external = new JsonArray();
        for (JsonObject e : bank.externalAccounts) external.add(e);
        return o("assetAccounts", o("assetAccount", asset), "liabilityAccounts", o("liabilityAccount", liability),
                "externalAccounts", o("externalAccount", external), "creditCardAccounts", o("creditCardAccount", cards));
    }

    private JsonObject details(JsonObject a) {
        if (a == null) throw fail(404, "ACCOUNT_DETAILS_NOT_FOUND", "unknown account");
        JsonObject d = o("accountId", bank.accountId(a), "status", "Open", "ownershipType", "Individual",
                "accountName", str(a, "nickname", "name"), "canadianCurrency", true, "signatureRequired", false,
                "accountBalance", balance(a), "availableBalance", available(a), "approvedBorrowingLimit", a.get("creditLimit"),
                "institutionNumber", bank.bankId, "transitNumber", bank.branchId);
        for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("details").entrySet()) {
            boolean relativeDate = e.getKey().endsWith("Date") && e.getValue().getAsJsonPrimitive().isNumber();
            d.add(e.getKey(), relativeDate ? GSON.toJsonTree(ms(today().plusDays(e.getValue().getAsLong()))) : e.getValue());
        }
        if (a.get("type").getAsString().equals("MTG"))
            d.add("subAccounts", o("subAccount", arr(List.of(o("accountNumber", a.get("number").getAsString() + "-01",
                    "accountName", "Fixed portion", "rate", d.get("interestRate"), "currentBalance", balance(a),
                    "term", d.get("term"), "amortizationPeriod", d.get("amortizationPeriod"))))));
        return o("accountDetails", d);
    }

    private JsonObject history(JsonObject body) {
        JsonObject a = bank.account(body.has("accountId") ? body.get("accountId") : body);
        if (a == null) throw fail(404, "ACCOUNT_HISTORY_NOT_FOUND", "unknown account");
        LocalDate start = parseDate(str(body, "startDate", "fromDate", "start")), end = parseDate(str(body, "endDate", "toDate", "end"));
        if (end == null) end = today();
        if (start == null) start = end.minusDays(90);
        if (start.isAfter(end)) throw fail(400, "INVALID_DATE_RANGE", "start after end");
        JsonArray out = new JsonArray();
        List<JsonObject> all = list(a.getAsJsonArray("history"));
        for (int i = all.size() - 1; i >= 0; i--) {
            long date = all.get(i).get("date").getAsLong();
            if (date >= ms(start) && date < ms(end.plusDays(1))) out.add(all.get(i));
        }
        return o("historyTransactions", o("transaction", out));
    }

    private JsonObject nickname(JsonObject body) {
        JsonObject a = bank.account(body.has("accountId") ? body.get("accountId") : body);
        if (a == null) throw fail(400, "ACCOUNTS_NOT_FOUND", "unknown account");
        String name = str(body, "nickname", "nickName", "displayName", "name");
        if (name == null || name.isBlank()) a.remove("nickname");
        else if (name.length() > 30 || !name.matches("[\\p{L}0-9 '&.-]+")) throw fail(400, "NICK_NAME_CHARACTERS_NOT_ACCEPTABLE", name);
        else a.addProperty("nickname", name.trim());
        return o("successful", true);
    }

    private JsonObject feeWaiver(JsonElement id) {
        JsonObject a = bank.account(id);
        if (a == null) throw fail(400, "ACCOUNTS_NOT_FOUND", "unknown account");
        BigDecimal deposited = BigDecimal.ZERO;
        for (JsonObject t : list(a.getAsJsonArray("history")))
            if (t.has("depositAmount") && YearMonth.from(time(t.get("date").getAsLong())).equals(YearMonth.now(ZONE)))
                deposited = deposited.add(t.get("depositAmount").getAsBigDecimal());
        BigDecimal required = bank.seed.get("feeWaiverMinimumDeposits").getAsBigDecimal();
        return o("amountDepositedSoFar", deposited, "amountMoreRequired", required.subtract(deposited));
    }

    private JsonObject saveSweep(JsonObject body) {
        JsonObject from = bank.account(body.get("acctIdFrom")), to = bank.account(body.get("acctIdTo"));
        if (from == null || to == null || from == to || liability(from) || liability(to)) throw fail(400, "INVALID_AUTO_SWEEP", "accounts");
        if (sweep.get("sweep").getAsBoolean()) throw fail(400, "AUTO_SWEEP_ALREADY_EXIST", "cancel the current sweep first");
        sweep = o("sweep", true, "maxAmount", cents(body, "maxAmount"), "from", from.get("number").getAsString(), "to", to.get("number").getAsString());
        return sweep;
    }

    private JsonObject cancelSweep(JsonElement id) {
        JsonObject a = bank.account(id);
        if (!sweep.get("sweep").getAsBoolean() || a == null || !a.get("number").getAsString().equals(str(sweep, "from")))
            throw fail(400, "INVALID_AUTO_SWEEP", "no sweep on this account");
        sweep = o("sweep", false, "maxAmount", BigDecimal.ZERO);
        return sweep;
    }

    // ---- transfers and bill payments ----

    private JsonArray transferAccounts() {
        JsonArray out = new JsonArray();
        for (JsonObject a : bank.accounts) {
            if (!flag(a, "send")) continue;
            JsonObject j = bank.accountJson(a);
            JsonArray targets = new JsonArray();
            for (JsonObject t : bank.accounts) if (t != a && flag(t, "receive")) targets.add(bank.accountJson(t));
            j.add("possibleTarget", targets);
            out.add(j);
        }
        return out;
    }

    /** Validates the date fields of a FundsTransfer/BillPayment; returns the first due date. */
    private static LocalDate firstDate(JsonObject body, String pastError) {
        LocalDate date = str(body, "dateTime") != null ? today() : parseDate(str(body, "startDate"));
        if (date == null) date = today();
        if (date.isBefore(today())) throw fail(400, pastError, "date in the past");
        if (date.isAfter(today().plusYears(1))) throw fail(400, "FUNDS_TRANSFER_DATE_BEYOND_MAXIMUM", "date too far");
        LocalDate end = parseDate(str(body, "endDate"));
        if (end != null && end.isBefore(date)) throw fail(400, "INVALID_DATE_RANGE", "end before start");
        return date;
    }

    private String transfer(JsonObject body) {
        JsonObject src = bank.account(body, "source", "FUNDS_TRANSFER_INVALID_SOURCE_ACCOUNT");
        JsonObject tgt = bank.account(body, "target", "FUNDS_TRANSFER_INVALID_TARGET_ACCOUNT");
        if (src == tgt) throw fail(400, "FUNDS_TRANSFER_SAME_ACCOUNT", "same account");
        if (!flag(src, "send")) throw fail(400, "FUNDS_TRANSFER_INVALID_SOURCE_ACCOUNT", "source cannot send");
        if (!flag(tgt, "receive")) throw fail(400, "FUNDS_TRANSFER_INVALID_TARGET_ACCOUNT", "target cannot receive");
        BigDecimal amount = cents(body, "amount");
        return schedule(o("kind", "TRANSFER", "source", src.get("number").getAsString(), "target", tgt.get("number").getAsString(),
                "amount", amount, "frequency", str(body, "frequency"), "end", str(body, "endDate")),
                firstDate(body, "FUNDS_TRANSFER_DATE_PAST"), "INSUFFICIENT_FUNDS");
    }

    private JsonObject payBill(JsonObject body) {
        JsonObject payee = payee(str(body, "associationId"));
        if (payee == null) throw fail(400, "PayeeAssociationDoesntExist", "unknown payee");
        JsonObject src = bank.account(body, "accountId", "INVALID_PAYMENT_ACCOUNT");
        if (!flag(src, "billPay")) throw fail(400, "INVALID_PAYMENT_ACCOUNT", "account cannot pay bills");
        BigDecimal amount = cents(body, "amount");
        JsonObject item = o("kind", "BILL", "source", src.get("number").getAsString(), "associationId", payee.get("associationId").getAsString(),
                "amount", amount, "frequency", str(body, "frequency"), "end", str(body, "endDate"));
        JsonObject result;
        try {
            result = o("confirmationNumber", schedule(item, firstDate(body, "INVALID_PAYMENT_DATE"), "PAYMENT_FAILURE_NSF"),
                    "feedback", o("successful", true));
        } catch (ApiError e) {
            if (!e.key.equals("PAYMENT_FAILURE_NSF")) throw e;
            result = o("feedback", o("successful", false, "error", e.key, "message", e.getMessage()));
        }
        return o("billPaymentResults", o("result", arr(List.of(result))));
    }

    /** Runs an item now when it is due today, and keeps it in the upcoming list while more dates remain. */
    private String schedule(JsonObject item, LocalDate first, String nsfError) {
        String code = str(item, "frequency");
        if ("o".equals(code)) item.remove("frequency");
        String id = bank.id(item.get("kind").getAsString().equals("BILL") ? "BP" : "FT");
        item.addProperty("id", id);
        LocalDate next = first;
        if (!first.isAfter(today())) {
            execute(item, nsfError);
            next = advance(first, str(item, "frequency"));
        }
        LocalDate end = parseDate(str(item, "end"));
        if (next != null && (end == null || !next.isAfter(end))) {
            item.addProperty("next", next.toString());
            scheduled.add(item);
        }
        return id;
    }

    private void execute(JsonObject item, String nsfError) {
        JsonObject src = bank.account(item.get("source").getAsString());
        BigDecimal amount = item.get("amount").getAsBigDecimal();
        require(src, amount, nsfError);
        if (item.get("kind").getAsString().equals("BILL")) {
            JsonObject payee = payee(item.get("associationId").getAsString());
            bank.post(src, amount.negate(), "Bill payment - " + biller(payee.get("code").getAsString()).get("name").getAsString());
        } else {
            JsonObject tgt = bank.account(item.get("target").getAsString());
            bank.post(src, amount.negate(), "Transfer to " + str(tgt, "nickname", "name"));
            bank.post(tgt, amount, "Transfer from " + str(src, "nickname", "name"));
        }
    }

    /** Carries out upcoming items whose date has come (called before each request). */
    void runDue() {
        if (today().equals(lastRun)) return;
        lastRun = today();
        for (JsonObject item : new ArrayList<>(scheduled)) {
            LocalDate next = LocalDate.parse(item.get("next").getAsString()), end = parseDate(str(item, "end"));
            while (next != null && !next.isAfter(today()) && (end == null || !next.isAfter(end))) {
                try {
                    execute(item, "PAYMENT_FAILURE_NSF");
                } catch (ApiError e) {
                    item.addProperty("lastFailure", e.key);
                }
                next = advance(next, str(item, "frequency"));
            }
            if (next == null || (end != null && next.isAfter(end))) scheduled.remove(item);
            else item.addProperty("next", next.toString());
        }
    }

    private JsonObject upcoming(String kind) {
        JsonArray out = new JsonArray();
        for (JsonObject s : scheduled) {
            if (!s.get("kind").getAsString().equals(kind)) continue;
            LocalDate next = LocalDate.parse(s.get("next").getAsString()), end = parseDate(str(s, "end"));
            JsonObject payee = kind.equals("BILL") ? payee(s.get("associationId").getAsString()) : null;
            out.add(o("key", o("type", kind, "transactionID", s.get("id").getAsString()),
                    "sourceAccount", bank.accountJson(bank.account(s.get("source").getAsString())),
                    "targetAccount", payee == null ? bank.accountJson(bank.account(s.get("target").getAsString())) : null,
                    "amount", s.get("amount").getAsBigDecimal(), "frequency", frequencyName(str(s, "frequency")),
                    "processDate", ms(next), "finalDueDate", end == null ? null : ms(end),
                    "payeeDescription", payee == null ? null
                            : biller(payee.get("code").getAsString()).get("name").getAsString() + " " + payee.get("account").getAsString()));
        }
        return o("futureTransactions", o("transaction", out));
    }

    private JsonObject deleted(String kind, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            boolean removed = scheduled.removeIf(s -> s.get("id").getAsString().equals(id) && s.get("kind").getAsString().equals(kind));
            out.add(o("referenceId", id, "result", result(removed, "INVALID_FUTURE_TRANSACTION_ID")));
        }
        return o("deletePaymentResponses", o("deletePaymentResponse", out));
    }

    private static JsonObject result(boolean ok, String error) {
        return ok ? o("successful", true) : o("successful", false, "code", error);
    }

    private static List<String> ids(JsonElement body) {
        if (!body.isJsonArray()) throw fail(400, "INVALID_REQUEST", "expected a list of ids");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) ids.add(e.getAsString());
        return ids;
    }

    private JsonObject taxes(JsonObject body) {
        JsonObject a = bank.account(body, "sourceAccount", "FUNDS_TRANSFER_INVALID_SOURCE_ACCOUNT");
        BigDecimal amount = body.get("amount").getAsBigDecimal();
        boolean net = body.has("basedOnNetAmount") && body.get("basedOnNetAmount").getAsBoolean();
        // Withholding on withdrawals from registered plans (tiered rate); other accounts withhold nothing.
        BigDecimal rate = BigDecimal.ZERO;
        if (flag(a, "taxWithholding"))
            rate = new BigDecimal(amount.compareTo(new BigDecimal("5000")) <= 0 ? "0.10" : amount.compareTo(new BigDecimal("15000")) <= 0 ? "0.20" : "0.30");
        BigDecimal gross = net ? amount.divide(BigDecimal.ONE.subtract(rate), 2, RoundingMode.HALF_UP) : money(amount);
        BigDecimal tax = money(gross.multiply(rate));
        return o("grossAmount", gross, "netAmount", gross.subtract(tax), "totalTaxAmount", tax, "totalTaxRate", rate.movePointRight(2));
    }

    // ---- payees ----

    private JsonObject biller(String code) {
        for (JsonObject b : list(bank.seed.getAsJsonArray("billers"))) if (b.get("code").getAsString().equalsIgnoreCase(code)) return b;
        return null;
    }

    private JsonObject payee(String associationId) {
        for (JsonObject p : payees) if (p.get("associationId").getAsString().equals(associationId)) return p;
        return null;
    }

    private JsonObject payeeJson(JsonObject p) {
        JsonObject b = biller(p.get("code").getAsString());
        return o("payee", o("name", b.get("name").getAsString(), "code", b.get("code").getAsString()),
                "nickname", str(p, "nickname"), "billerAccount", p.get("account").getAsString(), "associationId", p.get("associationId").getAsString());
    }

    private static void checkBillerAccount(JsonObject biller, String account) {
        boolean digitsOnly = "N".equals(str(biller, "alpha"));
        if (account == null || account.length() < biller.get("minLength").getAsInt() || account.length() > biller.get("maxLength").getAsInt()
                || !account.matches(digitsOnly ? "[0-9]+" : "[A-Za-z0-9-]+"))
            throw fail(400, "PAYEE_ACCOUNT_NUMBER_INVALID", "account number does not fit the biller's format");
    }

    private JsonObject addPayee(JsonObject body) {
        JsonObject b = biller(str(body, "payeeCode", "code"));
        if (b == null) throw fail(400, "INVALID_PAYEE_CODE", "unknown biller");
        String account = str(body, "accountNumber");
        checkBillerAccount(b, account);
        for (JsonObject p : payees)
            if (p.get("code").getAsString().equals(b.get("code").getAsString()) && p.get("account").getAsString().equals(account))
                throw fail(400, "DuplicateError", "payee already added");
        JsonObject p = o("associationId", bank.id("P"), "code", b.get("code").getAsString(), "account", account);
        payees.add(p);
        return payeeJson(p);
    }

    private JsonObject updatePayee(String associationId, String code, JsonObject body) {
        JsonObject p = payee(associationId);
        if (p == null) throw fail(404, "PayeeAssociationDoesntExist", "unknown payee");
        if (!p.get("code").getAsString().equalsIgnoreCase(code)) throw fail(400, "INVALID_PAYEE_CODE", "code does not match the payee");
        String account = str(body, "billerAccount");
        if (account != null && !account.equals(p.get("account").getAsString())) {
            checkBillerAccount(biller(code), account);
            p.addProperty("account", account);
        }
        if (body.has("nickname")) p.add("nickname", body.get("nickname"));
        return payeeJson(p);
    }

    private JsonObject deletePayees(List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject p = payee(id);
            boolean pending = scheduled.stream().anyMatch(s -> id.equals(str(s, "associationId")));
            if (p != null && !pending) payees.remove(p);
            out.add(o("associationId", id, "result", p == null ? result(false, "PAYEE_ASSOCIATION_DOESNT_EXIST")
                    : result(!pending, "PAYEE_TRANSACTION_EXISTS")));
        }
        return o("deletePayeeResults", o("deletePayeeResult", out));
    }

    private JsonObject search(String keyword) {
        JsonArray out = new JsonArray();
        String k = keyword.trim().toLowerCase();
        for (JsonObject b : list(bank.seed.getAsJsonArray("billers")))
            if (b.get("name").getAsString().toLowerCase().contains(k) || b.get("code").getAsString().toLowerCase().contains(k))
                out.add(o("name", b.get("name").getAsString(), "code", b.get("code").getAsString()));
        return o("payees", o("payee", out));
    }

    private JsonObject hint(String code) {
        JsonObject b = biller(code);
        if (b == null) throw fail(404, "No Payee found", "unknown biller");
        return o("billerHintWSResult", o("minLength", b.get("minLength"), "maxLength", b.get("maxLength"), "alpha", b.get("alpha"),
                "instructText", b.get("hint")));
    }

    // ---- cheque deposit and orders ----

    private JsonObject deposit(JsonObject body) {
        JsonObject a = null, cheque = body;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonObject()) continue;
            JsonObject found = bank.account(e.getValue());
            if (found != null && a == null) a = found;
            else cheque = e.getValue().getAsJsonObject();
        }
        if (a == null || !flag(a, "mdc")) throw fail(400, "CLIENT_ACCOUNT_NOT_FOUND", "account cannot take deposits");
        BigDecimal cents = null;
        List<String> images = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : cheque.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            if (e.getValue().getAsJsonPrimitive().isNumber() && cents == null) cents = e.getValue().getAsBigDecimal();
            else if (e.getValue().getAsJsonPrimitive().isString() && e.getValue().getAsString().trim().length() > 16) images.add(e.getValue().getAsString().trim());
        }
        if (images.size() < 2) throw fail(400, "CANNOT_READ", "front and back images are required");
        if (cents == null || cents.signum() <= 0) throw fail(400, "INVALID_PAYMENT_AMOUNT", "amount missing");
        BigDecimal amount = money(cents.movePointLeft(2));
        if (a.has("maxDeposit") && amount.compareTo(a.get("maxDeposit").getAsBigDecimal()) > 0) throw fail(400, "DEPOSIT_ITEM_LIMIT_EXCEEDED_ERROR", "over the deposit limit");
        if (!depositedImages.add(images.get(0))) throw fail(400, "DUPLICATE_DEPOSIT_FAILED_ERROR", "this cheque was already deposited");
        String confirmation = "MDC" + bank.digits(8);
        // The posting's own id is the posting system's (pplus) confirmation, which the Compose flow waits for.
        String posted = bank.post(a, amount, "Mobile cheque deposit").get("transactionUID").getAsString();
        bank.deposits.add(o("confirmation", confirmation, "account", a.get("number").getAsString(), "amount", amount));
        return o("result", o("feedback", o("successful", true), "intriaConfirmationNumber", confirmation,
                "pplusConfirmationNumber", posted));
    }

    private JsonObject chequeAccounts() {
        JsonArray out = new JsonArray();
        for (JsonObject a : bank.accounts)
            if (flag(a, "cheques")) out.add(o("accountId", bank.accountId(a), "displayName", str(a, "nickname", "name"),
                    "depositAccount", true, "displayNameModified", a.has("nickname")));
        return o("chequeOrderAccounts", o("chequeOrderAccount", out));
    }

    private JsonObject chequeAccount(JsonObject body) {
        JsonObject a = null;
        for (JsonElement e : body.entrySet().stream().map(Map.Entry::getValue).toList()) if (a == null) a = bank.account(e);
        if (a == null || !flag(a, "cheques")) throw fail(400, "CLIENT_ACCOUNT_NOT_FOUND", "account has no cheques");
        return a;
    }

    private JsonObject chequeDetails(JsonObject body) {
        chequeAccount(body);
        String owner = bank.customer.get("firstName").getAsString() + " " + bank.customer.get("lastName").getAsString();
        return o("chequeOrderDetails", o("address", bank.customer.get("address"), "phoneNumber",
                bank.customer.getAsJsonObject("contact").get("cellPhone"), "owner", owner, "jointOwners", o("jointOwner", new JsonArray()),
                "chequeOrderOptions", o("chequeOrderOption", bank.seed.getAsJsonArray("chequeOptions"))));
    }

    private JsonObject chequeOrder(JsonObject body) {
        JsonObject a = chequeAccount(body);
        JsonObject order = body.has("chequeOrder") ? body.getAsJsonObject("chequeOrder") : body;
        JsonObject option = null;
        for (JsonObject opt : list(bank.seed.getAsJsonArray("chequeOptions")))
            if (opt.get("id").getAsString().equals(str(order, "id")) || opt.get("key").getAsString().equals(str(order, "key"))) option = opt;
        if (option == null) throw fail(400, "INVALID_REQUEST", "unknown cheque option");
        if (order.has("startingNumber") && order.get("startingNumber").getAsInt() <= 0) throw fail(400, "INVALID_REQUEST", "starting number");
        BigDecimal price = option.get("price").getAsBigDecimal();
        if (price.signum() > 0) {
            require(a, price, "INSUFFICIENT_FUNDS");
            bank.post(a, price.negate(), "Cheque order - " + option.get("description").getAsString());
        }
        String confirmation = bank.id("CO");
        bank.chequeOrders.add(o("confirmation", confirmation, "account", a.get("number").getAsString(), "order", order));
        return o("confirmationNumber", confirmation, "price", price);
    }

    // ---- mortgage ----

    private JsonObject renewals() {
        JsonArray out = new JsonArray();
        JsonObject retail = bank.accounts.stream().filter(a -> flag(a, "billPay")).findFirst().orElseThrow();
        for (JsonObject a : bank.accounts) {
            if (!a.get("type").getAsString().equals("MTG")) continue;
            LocalDate maturity = today().plusDays(a.getAsJsonObject("details").get("maturityDate").getAsLong());
            if (maturity.isAfter(today().plusDays(120))) continue;
            out.add(o("loanAccountNumber", a.get("number").getAsString(), "maturityDate", text(maturity.atStartOfDay()),
                    "paydownAmount", balance(a).toPlainString(), "retailAccountNumber", retail.get("number").getAsString(), "subAccountNumber", "01"));
        }
        return o("mortgageRenewal", o("eligibleMortgage", out));
    }

    private JsonArray paydownAccounts() {
        JsonArray out = new JsonArray();
        for (JsonObject m : bank.accounts) {
            if (!m.get("type").getAsString().equals("MTG")) continue;
            JsonObject j = bank.accountJson(m);
            j.addProperty("incomingTransferMaximum", privilegeLeft(m));
            j.add("possibleTarget", bank.accountsWhere("send"));
            out.add(j);
        }
        return out;
    }

    /** This year's prepayment privilege of a mortgage less what was prepaid this year. */
    private BigDecimal privilegeLeft(JsonObject mortgage) {
        BigDecimal privilege = mortgage.get("originalPrincipal").getAsBigDecimal().multiply(mortgage.get("prepaymentPercent").getAsBigDecimal()).movePointLeft(2);
        for (JsonObject p : bank.prepayments)
            if (p.get("account").getAsString().equals(mortgage.get("number").getAsString()) && p.get("year").getAsInt() == today().getYear())
                privilege = privilege.subtract(p.get("amount").getAsBigDecimal());
        return money(privilege);
    }

    private JsonObject amortization(String number) {
        JsonObject m = bank.account(number);
        if (m == null || !m.get("type").getAsString().equals("MTG")) throw fail(404, "ACCOUNT_DETAILS_NOT_FOUND", "not a mortgage");
        LocalDate maturity = today().plusDays(m.getAsJsonObject("details").get("maturityDate").getAsLong());
        return o("maturityDate", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(maturity.atStartOfDay(ZONE)), "remainingPrincipalAmount", balance(m));
    }

    private JsonObject prepay(JsonObject body) {
        JsonObject mortgage = null, source = null;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonObject a = e.getValue().isJsonObject() ? bank.account(e.getValue()) : null;
            if (a != null && a.get("type").getAsString().equals("MTG")) mortgage = a;
            else if (a != null) source = a;
        }
        if (mortgage == null) throw fail(400, "ACCOUNT_DETAILS_NOT_FOUND", "no mortgage account");
        if (source == null || !flag(source, "send")) throw fail(400, "FUNDS_TRANSFER_INVALID_SOURCE_ACCOUNT", "no payment account");
        BigDecimal amount = BigDecimal.ZERO;
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isNumber() && (e.getKey().equals("amount") || amount.signum() == 0))
                amount = money(e.getValue().getAsBigDecimal());
        if (amount.signum() <= 0) throw fail(400, "INVALID_PAYMENT_AMOUNT", "amount must be positive");
        if (amount.compareTo(privilegeLeft(mortgage)) > 0) throw fail(400, "MAX_AMOUNT_EXCEEDED", "over the yearly prepayment privilege");
        require(source, amount, "INSUFFICIENT_FUNDS");
        bank.post(source, amount.negate(), "Mortgage prepayment");
        bank.post(mortgage, amount, "Prepayment");
        String id = bank.id("PP");
        bank.prepayments.add(o("confirmationID", id, "account", mortgage.get("number").getAsString(), "amount", amount, "year", today().getYear()));
        return o("confirmationID", id);
    }

    // ---- statements ----

    private List<YearMonth> statementMonths(JsonObject a) {
        LocalDate opened = today().plusDays(a.getAsJsonObject("details").get("openedDate").getAsLong());
        List<YearMonth> months = new ArrayList<>();
        for (YearMonth m = YearMonth.now(ZONE).minusMonths(1); months.size() < 6 && !m.isBefore(YearMonth.from(opened)); m = m.minusMonths(1))
            months.add(m);
        return months;
    }

    private JsonObject statementAccount(JsonObject body) {
        JsonObject a = bank.account(body.has("accountId") ? body.get("accountId") : body);
        if (a == null) throw fail(404, "ACCOUNTS_NOT_FOUND", "unknown account");
        return a;
    }

    private JsonObject statements(JsonObject body) {
        JsonObject a = statementAccount(body);
        JsonArray list = new JsonArray();
        for (YearMonth m : statementMonths(a))
            list.add(o("id", a.get("number").getAsString() + "-" + m, "documentType", "STATEMENT",
                    "startDate", text(m.atDay(1).atStartOfDay()), "endDate", text(m.atEndOfMonth().atStartOfDay())));
        return o("statementPreference", statementPreference.getOrDefault(a.get("number").getAsString(), "HOST"), "statementList", list);
    }

    private BankServer.Raw statementPdf(JsonObject body) {
        JsonObject a = statementAccount(body);
        String id = str(body, "id");
        YearMonth month = statementMonths(a).stream().filter(m -> (a.get("number").getAsString() + "-" + m).equals(id)).findFirst()
                .orElseThrow(() -> fail(404, "DOCUMENT_ERROR", "no such statement"));
        List<String> lines = new ArrayList<>(List.of("Statement " + month + " - " + str(a, "nickname", "name") + " " + a.get("number").getAsString(),
                bank.customer.get("firstName").getAsString() + " " + bank.customer.get("lastName").getAsString(), ""));
        for (JsonObject t : list(a.getAsJsonArray("history")))
            if (YearMonth.from(time(t.get("date").getAsLong())).equals(month))
                lines.add(time(t.get("date").getAsLong()).toLocalDate() + "  " + t.get("displayName").getAsString() + "  "
                        + t.get("transactionAmount").getAsBigDecimal() + "  balance " + t.get("balance").getAsBigDecimal());
        if (lines.size() == 3) lines.add("No transactions in this period.");
        return new BankServer.Raw("application/pdf", pdf(lines));
    }

    /** A one-page PDF with the given lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 50 760 Td 14 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                .replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        text.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private JsonArray statementPreferences() {
        JsonArray out = new JsonArray();
        for (JsonObject a : bank.accounts) {
            String n = a.get("number").getAsString();
            out.add(o("statementPreference", statementPreference.getOrDefault(n, "HOST"), "notifyPreference", notifyPreference.getOrDefault(n, "EMAIL"),
                    "accountId", bank.accountId(a)));
        }
        return out;
    }

    private JsonObject updateStatementPreference(JsonObject body) {
        String n = statementAccount(body).get("number").getAsString();
        String statement = str(body, "statementPreference"), notify = str(body, "notifyPreference");
        if (!List.of("HOST", "MAIL").contains(statement) || !List.of("NONE", "EMAIL").contains(notify))
            throw fail(400, "INVALID_REQUEST", "unknown preference value");
        if (statement.equals("HOST") && !(body.has("consent") && body.get("consent").getAsBoolean()))
            throw fail(400, "INVALID_REQUEST", "e-statements need the customer's consent");
        boolean changed = !statement.equals(statementPreference.getOrDefault(n, "HOST")) || !notify.equals(notifyPreference.getOrDefault(n, "EMAIL"));
        statementPreference.put(n, statement);
        notifyPreference.put(n, notify);
        return o("rowsAffected", changed ? 1 : 0, "feeAmount", new BigDecimal(statement.equals("MAIL") ? "2.00" : "0.00"));
    }
}
