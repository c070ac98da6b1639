// Stand-in for the bank's server API, which can't be had here: a small HTTP server on 127.0.0.1 that answers
// the endpoints of the app's Retrofit interfaces (and the third-party calls it makes) from in-memory state
// seeded from stubs/bank-server/data/bank.json, and the sign-in journeys (JourneyHandler, at /journey/). Other
// stand-ins can be mounted with addHandler.
package stubs.bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BankServer {
    final Bank bank;
    private final Banking banking;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, HttpHandler> mounted = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Reads the default seed, resolved against the working directory (the project root under Maven). */
    public BankServer() {
        this(Path.of("stubs/bank-server/data/bank.json"));
    }

    public BankServer(Path dataFile) {
        bank = new Bank(dataFile);
        banking = new Banking(bank);
        banking.routes(this);
        interac = new Interac(bank);
        interac.routes(this);
        new Services(bank).routes(this);
        addHandler("/journey/", journeys = new JourneyHandler(this::checkCredentials,
                user -> locked(() -> bank.contact(user, "cellPhone")), user -> locked(() -> bank.contact(user, "email")),
                (user, number) -> locked(() -> bank.saveContact(user, "cellPhone", number)),
                (destination, code) -> locked(() -> bank.sendCode(destination, code))));
        bank.signedIn = token -> bank.isCustomer(journeys.userOf(token));
        addHandler(ChatService.PREFIX, chat);
    }

    private final Interac interac;

    /** The sign-in journeys mounted under /journey/. */
    private final JourneyHandler journeys;

    public JourneyHandler journeys() { return journeys; }

    /** The live chat service stand-in mounted under /chat/. */
    private final ChatService chat = new ChatService();

    public ChatService chat() { return chat; }

    /** Binds 127.0.0.1 on a free port and returns the base URL, ending in "/". */
    public synchronized String start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::serve);
        mounted.forEach(server::createContext);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    /** Mounts another stand-in under a path prefix (longest prefix wins over the bank routes). */
    public synchronized void addHandler(String pathPrefix, HttpHandler handler) {
        mounted.put(pathPrefix, handler);
        if (server != null) server.createContext(pathPrefix, handler);
    }

    // ---- what tests read ----

    public String loginId() { return bank.customer.get("loginId").getAsString(); }
    public String password() { return bank.customer.get("password").getAsString(); }
    public String cardNumber() { return bank.customer.get("cardNumber").getAsString(); }
    public String email() { return bank.customer.getAsJsonObject("contact").get("email").getAsString(); }
    public boolean checkCredentials(String loginId, String password) { return locked(() -> bank.credentialsMatch(loginId, password)); }
    public String lastOneTimeCode() { return locked(() -> bank.lastCode()); }
    /** Opens one more account for the demo customer, for a test that needs another customer than the seed's (e.g. type ONE: all-in-banking). */
    public void openAccount(String number, String type, String name) {
        locked(() -> bank.accounts.add(Bank.o("number", number, "type", type, "name", name, "balance", java.math.BigDecimal.ZERO,
                "send", true, "receive", true, "details", Bank.o("productName", name), "history", new com.google.gson.JsonArray())));
    }

    /** Closes one of the demo customer's accounts, for a test that needs a customer without it (e.g. without the all-in-banking one). */
    public void closeAccount(String number) { locked(() -> bank.accounts.remove(bank.account(number))); }

    public java.math.BigDecimal balance(String accountNumber) { return locked(() -> Bank.balance(bank.account(accountNumber))); }
    /** The name the bank shows for the account: its nickname if it has one. */
    public String accountName(String accountNumber) { return locked(() -> Bank.str(bank.account(accountNumber), "nickname", "name")); }
    public String incomingReference() { return locked(() -> Bank.list(bank.seed.getAsJsonArray("incoming")).get(0).get("referenceNumber").getAsString()); }
    public String incomingAnswer() { return locked(() -> Bank.list(bank.seed.getAsJsonArray("incoming")).get(0).get("answer").getAsString()); }
    /** Requests recorded by email/{type} (plus the one-time codes sent), as JSON text. */
    public List<String> emails() { return locked(() -> texts(bank.emails)); }
    /** Events posted to the secure SDK's log endpoint, each with the posting application and whether a customer was signed in. */
    public List<String> utilityLogs() { return locked(() -> texts(bank.utilityLogs)); }
    public List<String> chequeOrders() { return locked(() -> texts(bank.chequeOrders)); }
    public List<String> deposits() { return locked(() -> texts(bank.deposits)); }
    public List<String> prepayments() { return locked(() -> texts(bank.prepayments)); }

    /** Unlinks the customer's sign-in profile from their access card; an access-card sign-in links it again. */
    public void unlinkAccessCard() { locked(() -> bank.cardLinked = false); }
    /** The bank's MFA service goes down: reading the customer's MFA settings fails until the server is made anew. */
    public void stopMfaService() { locked(() -> bank.mfaServiceUp = false); }

    /** The bank's answer to the app-status check (v1/heimdallr/apps/{id}): 200 lets the app in, else it shows message and url. */
    public void setAppStatus(int status, String message, String url) {
        locked(() -> {
            com.google.gson.JsonObject app = bank.seed.getAsJsonObject("appStatus");
            app.addProperty("status", status);
            app.addProperty("message", message);
            app.addProperty("url", url);
            return app;
        });
    }

    /** The customer has no e-Transfer profile (yet): the app offers to register one. */
    public void forgetEtransferProfile() { locked(() -> { interac.forgetProfile(); return null; }); }

    /** The bank starts running the seed's campaign: the app shows it after the next sign-in, until answered. */
    public void launchCampaign() {
        locked(() -> bank.campaign = bank.seed.getAsJsonObject("campaign").deepCopy());
    }

    /** The campaign answers the app has sent (POST campaign/), as JSON. */
    public List<String> campaignActions() { return locked(() -> texts(bank.campaignActions)); }

    private <T> T locked(java.util.function.Supplier<T> read) {
        synchronized (bank) {
            return read.get();
        }
    }

    private static List<String> texts(List<JsonObject> items) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : items) out.add(o.toString());
        return out;
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, Pattern pattern, Handler handler) {}

    /** Binary answer (e.g. a statement PDF). */
    record Raw(String contentType, byte[] body) {}

    /** Registers a route; {name} matches one path segment, a trailing "/" is optional. */
    void on(String method, String path, Handler handler) {
        String regex = ("/" + path.replaceAll("/$", "")).replaceAll("\\{[^/]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex + "/?"), handler));
    }

    static final class Req {
        final String method, path, body;
        final Headers headers;
        final Map<String, String> query;
        private final List<String> params = new ArrayList<>();

        Req(HttpExchange ex, Matcher m, String body) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            headers = ex.getRequestHeaders();
            query = form(ex.getRequestURI().getRawQuery());
            this.body = body;
            for (int i = 1; i <= m.groupCount(); i++) params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
        }

        String p(int i) { return params.get(i); }

        JsonElement json() {
            try {
                return body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
            } catch (JsonSyntaxException e) {
                throw Bank.fail(400, "INVALID_REQUEST", "body is not JSON");
            }
        }

        JsonObject obj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw Bank.fail(400, "INVALID_REQUEST", "body must be a JSON object");
            return e.getAsJsonObject();
        }

        static Map<String, String> form(String raw) {
            Map<String, String> out = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return out;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                out.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return out;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json";
        byte[] out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object result = dispatch(ex, body);
            if (result instanceof Raw raw) {
                type = raw.contentType();
                out = raw.body();
            } else {
                out = result == null ? new byte[0] : Bank.GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Bank.ApiError e) {
            status = e.status;
            out = (e.body != null ? e.body.toString() : errorBody(e.status, e.key, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody(500, "INTERNAL_SERVER_ERROR", String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    private Object dispatch(HttpExchange ex, String body) {
        String path = ex.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            synchronized (bank) {
                banking.runDue();
                return route.handler.handle(new Req(ex, m, body));
            }
        }
        throw Bank.fail(pathKnown ? 405 : 404, "INVALID_REQUEST", ex.getRequestMethod() + " " + path + " is not served");
    }

    /** The app's error body (BankErrorResponse): titleKey carries the ErrorCode system value. */
    static String errorBody(int status, String key, String detail) {
        JsonObject error = Bank.o("title", key, "titleKey", key, "detail", detail);
        String title = switch (status) {
            case 401 -> "Unauthorized";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 500 -> "Internal Server Error";
            default -> "Bad Request";
        };
        return Bank.o("title", title,
                "titleKey", key, "timestamp", Bank.text(LocalDateTime.now(Bank.ZONE)), "errors", Bank.arr(List.of(error))).toString();
    }

    public static void main(String[] args) {
        BankServer s = args.length > 0 ? new BankServer(Path.of(args[0])) : new BankServer();
        System.out.println(s.start());
        System.out.println("demo customer: " + s.loginId() + " / " + s.password() + " (card " + s.cardNumber() + ")");
    }
}
