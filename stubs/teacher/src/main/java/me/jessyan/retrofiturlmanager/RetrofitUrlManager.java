/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves:
 * only the members the teacher program calls, written from its calls.
 */
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends a request that names a domain in its "Domain-Name" header to that domain's URL: the
 * base URL given to startAdvancedModel is replaced by the domain's URL.
 */
public final class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, String> domains = new ConcurrentHashMap<>();
    private String baseUrl = "";

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void startAdvancedModel(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, domainUrl);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(redirect(chain.request())));
    }

    private Request redirect(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        String domain = domains.get(name);
        String url = request.url().toString();
        if (domain != null && url.startsWith(baseUrl)) {
            String rest = url.substring(baseUrl.length());
            builder.url(HttpUrl.get(domain.endsWith("/") ? domain + rest : domain + "/" + rest));
        }
        return builder.build();
    }
}
