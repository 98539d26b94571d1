// Stand-in for Twitter's OAuth endpoints (a server that can't be reached here): a loopback HTTP server
// on a port from a setting. It hands out request tokens; its sign-in page is approved at once by its
// one stand-in user and sends the browser on to the app's callback with a verifier; the verifier buys
// an access token of that user. twitter4j finds it through its system properties.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TwitterOAuth {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern PARAM = Pattern.compile("(oauth_\\w+)=\"?([^\",&]*)");
    /** The stand-in user's id and name. */
    private static final long USER_ID = 1000000 + RANDOM.nextInt(1000000);
    private static final String SCREEN_NAME = "standin_user";
    /** request token -> its callback, then its verifier once the user approved */
    private static final Map<String, String> CALLBACKS = new HashMap<>();
    private static final Map<String, String> VERIFIERS = new HashMap<>();

    static void start() {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Cloud.setting("twitter.port", 0)), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/oauth/request_token", TwitterOAuth::requestToken);
        server.createContext("/oauth/authenticate", TwitterOAuth::authenticate);
        server.createContext("/oauth/access_token", TwitterOAuth::accessToken);
        server.start();
        String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        System.setProperty("twitter4j.oauth.requestTokenURL", base + "/oauth/request_token");
        System.setProperty("twitter4j.oauth.authenticationURL", base + "/oauth/authenticate");
        System.setProperty("twitter4j.oauth.accessTokenURL", base + "/oauth/access_token");
    }

    /** The oauth_ parameters of the request's Authorization header, query and form body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String all = exchange.getRequestHeaders().getFirst("Authorization") + "&" + exchange.getRequestURI().getRawQuery()
                + "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        Matcher matcher = PARAM.matcher(all);
        while (matcher.find()) {
            params.put(matcher.group(1), URLDecoder.decode(matcher.group(2), "UTF-8"));
        }
        return params;
    }

    /**
     * No request here has its OAuth signature or consumer key checked, so any client gets a
     * request token, unlike Twitter, whose OAuth 1.0a endpoints reject a request whose signature
     * does not verify against the app's registered consumer secret.
     */
    private static void requestToken(HttpExchange exchange) throws IOException {
        String token = token();
        synchronized (CALLBACKS) {
            CALLBACKS.put(token, params(exchange).get("oauth_callback"));
        }
        answer(exchange, 200, "oauth_token=" + token + "&oauth_token_secret=" + token() + "&oauth_callback_confirmed=true");
    }

    private static void authenticate(HttpExchange exchange) throws IOException {
        String token = params(exchange).get("oauth_token");
        String callback;
        String verifier = token();
        synchronized (CALLBACKS) {
            callback = CALLBACKS.get(token);
            VERIFIERS.put(token, verifier);
        }
        if (callback == null) {
            answer(exchange, 404, "unknown request token");
            return;
        }
        exchange.getResponseHeaders().set("Location", callback + "?oauth_token=" + token + "&oauth_verifier=" + verifier);
        answer(exchange, 302, "");
    }

    /**
     * Only the token and verifier pair is checked here; the signature, which Twitter's access
     * token endpoint requires to be made with the request token's secret, is ignored, so any
     * secret the client signs with is accepted.
     */
    private static void accessToken(HttpExchange exchange) throws IOException {
        Map<String, String> params = params(exchange);
        String verifier;
        synchronized (CALLBACKS) {
            verifier = VERIFIERS.remove(params.get("oauth_token"));
            CALLBACKS.remove(params.get("oauth_token"));
        }
        if (verifier == null || !verifier.equals(params.get("oauth_verifier"))) {
            answer(exchange, 401, "invalid verifier");
            return;
        }
        answer(exchange, 200, "oauth_token=" + USER_ID + "-" + token() + "&oauth_token_secret=" + token() + "&user_id=" + USER_ID
                + "&screen_name=" + SCREEN_NAME);
    }

    private static String token() {
        return Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] content = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
        exchange.close();
    }
}
