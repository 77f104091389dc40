// Stand-in for the maker's feedback server: accepts the app's feedback POST on 127.0.0.1 and keeps each one in memory.
package feedbackserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** POST form fields content and contact; replies JSON {"code":200,"msg":...} or code 400 for an empty content. */
public class FeedbackServer {
    public record Feedback(String content, String contact, long time) {}

    public final List<Feedback> feedbacks = new CopyOnWriteArrayList<>();
    private final int requestedPort;
    private HttpServer server;

    public FeedbackServer(int port) {
        requestedPort = port;
    }

    public FeedbackServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/feedback";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String content = form.getOrDefault("content", "");
        int code = 200;
        String msg = "success";
        if (content.trim().isEmpty()) {
            code = 400;
            msg = "反馈内容不能为空";
        } else {
            feedbacks.add(new Feedback(content, form.getOrDefault("contact", ""), System.currentTimeMillis()));
        }
        byte[] reply = ("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Usage: java -cp target/classes feedbackserver.FeedbackServer [port] (default 8089, as config_feedback_url). */
    public static void main(String[] args) throws IOException {
        FeedbackServer server = new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("Feedback server listening on " + server.url());
    }
}
