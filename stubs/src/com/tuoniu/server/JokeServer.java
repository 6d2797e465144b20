// Stand-in for the app's content server, which can't be had: serves pages of jokes from
// stubs/data/jokes.json (GET /jokes?page=N, 10 a page, one joke a line in the file) and the
// pictures they name from stubs/data/img (GET /img/NAME). Paths are relative to the project root.
package com.tuoniu.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class JokeServer {
    static final int PAGE_SIZE = 10;

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jokes", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                int page = query == null ? 1 : Integer.parseInt(query.replace("page=", ""));
                List<String> jokes = new ArrayList<String>();
                for (String line : Files.readAllLines(new File("stubs/data/jokes.json").toPath())) {
                    if (line.startsWith("{")) {
                        jokes.add(line.replaceAll(",$", ""));
                    }
                }
                int from = Math.min((page - 1) * PAGE_SIZE, jokes.size());
                String rows = String.join(",", jokes.subList(from, Math.min(from + PAGE_SIZE, jokes.size())));
                String img = "\"img\": \"http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
                send(exchange, "application/json; charset=utf-8",
                        ("{\"rows\":[" + rows.replace("\"img\": \"", img) + "]}").getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/img/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File("stubs/data/img", new File(exchange.getRequestURI().getPath()).getName());
                if (file.isFile()) {
                    send(exchange, "image/png", Files.readAllBytes(file.toPath()));
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                }
            }
        });
        server.start();
        return server;
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8731);
        System.out.println("Jokes at http://127.0.0.1:" + server.getAddress().getPort() + "/jokes?page=1");
    }
}
