/*
 * A stand-in for the reading app's backend server, which can't be had here: a small HTTP server
 * that answers each path the app calls from data.json beside it and from what is posted to it
 * (kept in memory). Rewards and chapters cost coins: those paths are a billing stand-in that
 * answers unpaid, unless a test's own call to credit() has filled the account; topping up always
 * answers unpaid. Start it alone with the command in README.md.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReaderServer {

    private static final int PAGE_SIZE = 5;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer server;
    private int balance;

    public ReaderServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        ReaderServer server = new ReaderServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, "stubs/data.json");
        server.start();
        System.out.println("stand-in server listening on " + server.server.getAddress());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Puts coins on the reader's account. Only a test's own call does this.
     */
    public synchronized void credit(int coins) {
        balance += coins;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = query != null ? fromQuery(query) : body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
            answer = answer(exchange.getRequestURI().getPath(), request);
        } catch (Refused refused) {
            code = refused.code;
            answer = refused.getMessage();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(String path, JsonObject request) {
        switch (path) {
            case "/book/category-list":
                return page(filter(data.getAsJsonArray("categories"), request, "content_type"), request);
            case "/answer/reply-list":
                return page(filter(data.getAsJsonArray("replies"), request, "feedback_id"), request);
            case "/answer/post-feedback":
                return store("replies", request);
            case "/feedback/post":
                return store("feedbacks", request);
            case "/feedback/list":
                return page(data.getAsJsonArray("feedbacks"), request);
            case "/book/info":
                return bookInfo(book(request));
            case "/user/add-shelf":
                JsonObject added = book(request);
                added.addProperty("is_collect", 1);
                return bookInfo(added);
            case "/book/download":
                JsonObject book = book(request);
                StringBuilder text = new StringBuilder(book.get("name").getAsString());
                for (JsonElement chapter : book.getAsJsonArray("chapters")) {
                    if (chapter.getAsJsonObject().get("is_preview").getAsInt() == 0) {
                        text.append("\n\n").append(chapter.getAsJsonObject().get("chapter_title").getAsString())
                            .append("\n").append(chapter.getAsJsonObject().get("content").getAsString());
                    }
                }
                return text.toString();
            case "/comic/catalog":
                JsonObject comic = new JsonObject();
                comic.addProperty("book_id", request.get("comic_id").getAsString());
                JsonArray catalog = new JsonArray();
                for (JsonElement chapter : book(comic).getAsJsonArray("chapters")) {
                    JsonObject row = chapter.getAsJsonObject().deepCopy();
                    row.remove("content");
                    catalog.add(row);
                }
                return list(catalog);
            case "/chapter/text":
                return chapter(request);
            case "/chapter/comments":
                return list(filter(data.getAsJsonArray("comments"), request, "chapter_id"));
            case "/reward/send":
                int price = data.get("reward_price").getAsInt();
                if (balance < price) {
                    throw new Refused(402, "Unpaid: a reward costs " + price + " coins, the balance is " + balance);
                }
                balance -= price;
                return "Rewarded " + price + " coins, the balance is " + balance;
            case "/chapter/buy":
                return buy(request);
            case "/user/balance":
                return balance();
            case "/user/top-up":
                throw new Refused(402, "Unpaid: this stand-in takes no payment");
            default:
                throw new Refused(404, "No such path: " + path);
        }
    }

    private static JsonArray filter(JsonArray items, JsonObject request, String field) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(field).getAsString().equals(request.get(field).getAsString())) {
                found.add(item);
            }
        }
        return found;
    }

    private String page(JsonArray items, JsonObject request) {
        int current = request.has("current_page") ? request.get("current_page").getAsInt() : 1;
        JsonArray rows = new JsonArray();
        for (int i = (current - 1) * PAGE_SIZE; i < Math.min(items.size(), current * PAGE_SIZE); i++) {
            rows.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("current_page", current);
        page.addProperty("total_count", items.size());
        page.addProperty("total_page", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        page.add("list", rows);
        return gson.toJson(page);
    }

    private String list(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("list", items);
        return gson.toJson(list);
    }

    private String store(String collection, JsonObject item) {
        JsonArray items = data.getAsJsonArray(collection);
        long id = 0;
        for (JsonElement stored : items) {
            id = Math.max(id, stored.getAsJsonObject().get("id").getAsLong());
        }
        item.addProperty("id", id + 1);
        item.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(item);
        newestFirst.addAll(items);
        data.add(collection, newestFirst);
        return gson.toJson(item);
    }

    private JsonObject book(JsonObject request) {
        JsonArray found = filter(data.getAsJsonArray("books"), request, "book_id");
        if (found.isEmpty()) {
            throw new Refused(404, "No such book: " + request.get("book_id"));
        }
        return found.get(0).getAsJsonObject();
    }

    private String bookInfo(JsonObject book) {
        JsonObject info = book.deepCopy();
        info.remove("chapters");
        return gson.toJson(info);
    }

    // one that must be bought comes without content, but with its price and the balance
    private String chapter(JsonObject request) {
        JsonArray chapters = book(request).getAsJsonArray("chapters");
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject chapter = chapters.get(i).getAsJsonObject().deepCopy();
            if (chapter.get("chapter_id").getAsString().equals(request.get("chapter_id").getAsString())) {
                chapter.addProperty("book_id", request.get("book_id").getAsLong());
                chapter.addProperty("display_order", i + 1);
                chapter.addProperty("total_chapters", chapters.size());
                if (chapter.get("is_preview").getAsInt() == 1) {
                    chapter.remove("content");
                    chapter.addProperty("price", data.get("chapter_price").getAsInt());
                    chapter.addProperty("balance", balance);
                }
                return gson.toJson(chapter);
            }
        }
        throw new Refused(404, "No such chapter: " + request.get("chapter_id"));
    }

    private String buy(JsonObject request) {
        JsonArray sold = new JsonArray();
        int price = 0;
        for (JsonElement chapter : book(request).getAsJsonArray("chapters")) {
            if ((!sold.isEmpty() || chapter.getAsJsonObject().get("chapter_id").equals(request.get("chapter_id"))) && sold.size() < request.get("num").getAsInt()) {
                sold.add(chapter);
                price += chapter.getAsJsonObject().get("is_preview").getAsInt() * data.get("chapter_price").getAsInt();
            }
        }
        if (sold.isEmpty()) {
            throw new Refused(404, "No such chapter: " + request.get("chapter_id"));
        }
        if (balance < price) {
            throw new Refused(402, "Unpaid: these chapters cost " + price + " coins, the balance is " + balance);
        }
        balance -= price;
        sold.forEach(chapter -> chapter.getAsJsonObject().addProperty("is_preview", 0));
        return balance();
    }

    private String balance() {
        JsonObject balance = new JsonObject();
        balance.addProperty("balance", this.balance);
        return gson.toJson(balance);
    }

    private static JsonObject fromQuery(String query) {
        JsonObject request = new JsonObject();
        for (String pair : query.split("&")) {
            String[] parts = pair.split("=", 2);
            request.addProperty(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
        }
        return request;
    }

    private static class Refused extends RuntimeException {

        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
