// Stand-in for the Twitter server: the two REST calls twitter4j makes for the app,
// on this machine. Run: java twitter.TwitterServer PORT
package twitter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import twitter4j.JSONObject;

public class TwitterServer {
    private final List<String> statuses = new ArrayList<>();

    public static HttpServer start(int port) throws IOException {
        TwitterServer twitter = new TwitterServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/statuses/update.json", twitter::update);
        server.createContext("/statuses/user_timeline.json", twitter::timeline);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /**
     * Accepts any request without OAuth and stores repeated statuses, whereas the real endpoint
     * requires authentication and rejects a duplicate status.
     */
    private synchronized void update(HttpExchange exchange) throws IOException {
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
            if (field.startsWith("status="))
                statuses.add(URLDecoder.decode(field.substring(7), StandardCharsets.UTF_8));
        answer(exchange, json(statuses.size() - 1));
    }

    /**
     * Returns every status at once, not the real default page of 20, and each object holds only id
     * and text.
     */
    private synchronized void timeline(HttpExchange exchange) throws IOException {
        List<String> newestFirst = new ArrayList<>();
        for (int id = statuses.size() - 1; id >= 0; id--)
            newestFirst.add(json(id));
        answer(exchange, "[" + String.join(",", newestFirst) + "]");
    }

    private String json(int id) {
        String text = statuses.get(id).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "{\"id\":" + (id + 1) + ",\"text\":" + JSONObject.quote(text) + "}";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
