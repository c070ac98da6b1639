/*
 * Holds a method string and an enabled flag. The one-argument constructor leaves it disabled and
 * replaces anything other than GET or SET with GET.
 */
package app.ui;

public class HttpMethod {
    public final boolean enabled;
    public String method;

    public HttpMethod(String method, boolean enabled) {
        this.method = method;
        this.enabled = enabled;
    }

    public HttpMethod(String method) {
        this.method = method;
        this.enabled = false;

        if (!this.method.equals("GET") && !this.method.equals("SET"))
            this.method = "GET";
    }
}
