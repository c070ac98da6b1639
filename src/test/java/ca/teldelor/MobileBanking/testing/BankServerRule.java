package ca.teldelor.MobileBanking.testing;

import org.junit.rules.ExternalResource;

import stubs.bank.BankServer;

/**
 * Starts the bank server stand-in (stubs/bank-server) on a free localhost port for one test and
 * points the app at it through the system property mobilebanking.server, which NetModule and the
 * sign-in stand-in read; afterwards it stops the server and restores the property.
 */
public final class BankServerRule extends ExternalResource {
    public static final String SERVER_PROPERTY = "mobilebanking.server";

    private BankServer server;
    private String url;
    private String previous;

    @Override
    protected void before() {
        server = new BankServer();
        url = server.start();
        previous = System.getProperty(SERVER_PROPERTY);
        System.setProperty(SERVER_PROPERTY, url);
    }

    @Override
    protected void after() {
        server.stop();
        if (previous == null) {
            System.clearProperty(SERVER_PROPERTY);
        } else {
            System.setProperty(SERVER_PROPERTY, previous);
        }
    }

    /** The running stand-in: its demo customer, balances, sent codes and recorded requests. */
    public BankServer server() {
        return server;
    }

    /** The stand-in's base URL, e.g. "http://127.0.0.1:12345/". */
    public String url() {
        return url;
    }
}
