/* Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): a request whose
 * "Domain-Name" header names a registered domain is sent to that domain's address; one that names
 * none keeps the base URL. With setRun(false) every request keeps the base URL (the host uses it to
 * keep the app's outside servers on the one the app's domain setting names). */
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new HashMap<>();
    private boolean run = true;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public synchronized void setRun(boolean run) {
        this.run = run;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    synchronized Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        // Only scheme, host and port change, so a path in the registered address is lost; the
        // library keeps that path, and when not running it leaves the request, header included,
        // untouched.
        if (run && domain != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
            builder.url(url);
        }
        return builder.build();
    }
}
