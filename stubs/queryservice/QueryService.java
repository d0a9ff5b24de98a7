package queryservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the real query service (the court and credit blacklist service behind
 * www.query-service.example and www.creditquery.example), which can't be had here: a small JDK HTTP
 * server answering the app's calls from its own data file (persons.json) with real look-ups. It
 * answers plain requests and proxy-form ones, so a JVM whose http.proxyHost/http.proxyPort point at
 * it (see useAsProxy) reaches it under the real host names.
 */
public class QueryService {
    static final String QUERY_HOST = "www.query-service.example";
    static final String IMAGE_HOST = "www.creditquery.example";
    private static final String PROOF_PATH = "/lawMobile/blackProofImgs/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";

    /** One answer: status, content type and body. */
    private record Reply(int status, String type, byte[] body) {
        static Reply text(int status, String type, String body) {
            return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final ListedPersons persons = new ListedPersons();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final EncrypDES3 des3 = new EncrypDES3();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> authIds = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> searchCounts = new HashMap<>();
    private final Map<String, Integer> browseCounts = new HashMap<>();
    private LocalDate queryDay;
    private int queriesToday;

    private QueryService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "query-service");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the service on 127.0.0.1; port 0 takes a free port. */
    public static QueryService start(int port) {
        try {
            QueryService service = new QueryService(port);
            service.server.start();
            return service;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Routes this JVM's plain HTTP (OkHttp 2, HttpURLConnection) through the service. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    /** Stops the service, and routes HTTP directly again if it was the proxy. */
    public void stop() {
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        QueryService service = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        int port = service.port();
        System.out.println("Query service stand-in on http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
        System.out.println("Point a JVM at it: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port);
        System.out.println("Or: curl -x http://127.0.0.1:" + port
                + " 'http://" + QUERY_HOST + "/findAllExecutedPersonList.action?name=%E5%BC%A0%E4%BC%9F'");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = Reply.text(500, TEXT, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    /**
     * A proxy-form request names its host in the request line; a plain one may ask for the paths of
     * both hosts.
     */
    private Reply route(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost();
        String path = uri.getRawPath();
        if (host == null || host.equalsIgnoreCase(IMAGE_HOST)) {
            if (path.startsWith(PROOF_PATH)) {
                return resource("blackProofImgs/" + path.substring(PROOF_PATH.length()));
            }
        }
        if (host != null && !host.equalsIgnoreCase(QUERY_HOST)) {
            return notFound();
        }
        if (path.startsWith("/lawMobile/")) {
            return resource(path.substring(1));
        }
        Map<String, String> params = parseForm(uri.getRawQuery());
        if (exchange.getRequestMethod().equals("POST")) {
            try (InputStream in = exchange.getRequestBody()) {
                params.putAll(parseForm(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1)));
            }
        }
        switch (path) {
            case "/findAllExecutedPersonList.action":
                return plainQuery(params.getOrDefault("name", ""), null);
            case "/findAccurateExecutedPersonList.action":
                return plainQuery(params.getOrDefault("name", ""), params.getOrDefault("cardNum", ""));
            case "/getAuthCode.action":
            case "/findListByCard.action":
            case "/findCaseDetail.action":
            case "/sendVerifyCode.action":
            case "/uploadContacts.action":
            case "/findByNameAndPhone.action":
                return encrypted(path.substring(1, path.indexOf('.')), params.getOrDefault("param", ""));
            default:
                return notFound();
        }
    }

    /** The name query, or the name and card query when cardNum is given; counted against the daily limit. */
    private Reply plainQuery(String name, String cardNum) {
        int limit = Integer.getInteger("queryservice.dailyLimit", 100);
        if (!countQueryToday(limit)) {
            JsonObject refused = new JsonObject();
            refused.addProperty("ErrorCode", 1);
            refused.addProperty("ErrorMsg", "今日查询次数已超过" + limit + "次，请明天再试");
            return Reply.text(200, JSON, gson.toJson(refused));
        }
        String wanted = name.trim();
        List<ListedPersons.Person> found = persons.find(p -> p.name.equals(wanted)
                && (cardNum == null || p.cardNum.equalsIgnoreCase(cardNum.trim())));
        return Reply.text(200, JSON, gson.toJson(queryResult(found, countSearch(wanted, true), true)));
    }

    /**
     * Decrypts param (an EncrypDES3 JSON object), answers the action and encrypts the answer. Every
     * action but getAuthCode needs an authId that getAuthCode issued.
     */
    private Reply encrypted(String action, String param) {
        String decrypted = des3.decryptor(param);
        if (decrypted == null) {
            return Reply.text(400, TEXT, "param does not decrypt");
        }
        JsonObject kv = JsonParser.parseString(decrypted).getAsJsonObject();
        JsonElement answer;
        if (action.equals("getAuthCode")) {
            answer = authResult();
        } else if (!authIds.contains(value(kv, "authId"))) {
            answer = error(2, "auth");
        } else if (action.equals("findListByCard")) {
            String card = value(kv, "card").trim();
            List<ListedPersons.Person> found = persons.find(p -> p.cardNum.equalsIgnoreCase(card));
            answer = queryResult(found, found.isEmpty() ? 0 : countSearch(found.get(0).name, false), true);
        } else if (action.equals("findCaseDetail")) {
            answer = caseDetail(value(kv, "caseId"), Integer.parseInt(value(kv, "caseType")));
        } else if (action.equals("sendVerifyCode")) {
            JsonObject msg = new JsonObject();
            msg.addProperty("ErrorCode", 0);
            msg.addProperty("data", String.format("%06d", random.nextInt(1_000_000)));
            answer = msg;
        } else if (action.equals("uploadContacts")) {
            answer = contactStatuses(JsonParser.parseString(value(kv, "contacts")).getAsJsonArray());
        } else {
            String name = value(kv, "name").trim();
            String phone = value(kv, "phone");
            List<ListedPersons.Person> found = persons.find(p -> p.name.equals(name) || p.hasPhone(phone));
            answer = queryResult(found, countSearch(name, false), false);
        }
        return Reply.text(200, TEXT, des3.encryptor(gson.toJson(answer)));
    }

    private JsonObject authResult() {
        String authId = UUID.randomUUID().toString().replace("-", "");
        authIds.add(authId);
        JsonObject data = new JsonObject();
        data.addProperty("result", authId);
        JsonObject auth = new JsonObject();
        auth.addProperty("cmd", 0);
        auth.addProperty("ErrorCode", 0);
        auth.add("data", data);
        return auth;
    }

    /**
     * The QueryResult shape. The totals count over the matched persons: totalAreaCount their
     * distinct areas, totalCourtCase their law cases (types 0 and 1), totalShixinCase their
     * dishonesty cases (type 0), totalZhixingCase their execution cases (type 1). The overview
     * (counts over the whole list, see ListedPersons.overview) comes only when nobody matched.
     */
    private JsonObject queryResult(List<ListedPersons.Person> found, int searchCount, boolean overviewIfEmpty) {
        JsonArray list = new JsonArray();
        Set<String> areas = new HashSet<>();
        int[] casesByType = new int[4];
        for (ListedPersons.Person person : found) {
            list.add(ListedPersons.toJson(person));
            areas.add(person.area);
            person.cases.forEach(c -> casesByType[c.caseType]++);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("searchCount", searchCount);
        if (found.isEmpty() && overviewIfEmpty) {
            data.add("overview", persons.overview());
        }
        data.addProperty("totalAreaCount", areas.size());
        data.addProperty("totalCourtCase", casesByType[0] + casesByType[1]);
        data.addProperty("totalShixinCase", casesByType[0]);
        data.addProperty("totalZhixingCase", casesByType[1]);
        JsonObject result = new JsonObject();
        result.addProperty("ErrorCode", 0);
        result.addProperty("ErrorMsg", "");
        result.add("data", data);
        return result;
    }

    /** DetailLawResult, DetailCompanyResult or DetailPrivateResult by the case's type; ErrorCode 3 for no such case. */
    private JsonObject caseDetail(String caseId, int caseType) {
        ListedPersons.Person owner = persons.ownerOf(caseId, caseType);
        if (owner == null) {
            return error(3, "case");
        }
        int browseNum;
        synchronized (browseCounts) {
            browseNum = browseCounts.merge(caseId, 1, Integer::sum);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("ErrorCode", 0);
        detail.add("data", ListedPersons.detailJson(owner, ListedPersons.caseOf(owner, caseId, caseType), browseNum));
        return detail;
    }

    /**
     * Each contact back with its statuscode: 2 when name and phone both belong to one listed person,
     * else 1 when the phone is a listed person's, else 0 when the name is, else -1.
     */
    private JsonArray contactStatuses(JsonArray contacts) {
        List<ListedPersons.Person> everyone = persons.find(p -> true);
        JsonArray answered = new JsonArray();
        for (JsonElement element : contacts) {
            JsonObject contact = element.getAsJsonObject().deepCopy();
            String name = value(contact, "contactName").trim();
            String phone = value(contact, "contactPhoneNum");
            int status = -1;
            for (ListedPersons.Person person : everyone) {
                boolean nameMatches = !name.isEmpty() && person.name.equals(name);
                boolean phoneMatches = person.hasPhone(phone);
                status = Math.max(status, nameMatches && phoneMatches ? 2 : phoneMatches ? 1 : nameMatches ? 0 : -1);
            }
            contact.addProperty("statuscode", status);
            answered.add(contact);
        }
        return answered;
    }

    /** Searches of this name so far; a plain query counts itself first. */
    private int countSearch(String name, boolean count) {
        synchronized (searchCounts) {
            return count ? searchCounts.merge(name, 1, Integer::sum) : searchCounts.getOrDefault(name, 0);
        }
    }

    /** Counts a plain query against today's limit; false once the limit is used up. */
    private synchronized boolean countQueryToday(int limit) {
        LocalDate today = LocalDate.now();
        if (!today.equals(queryDay)) {
            queryDay = today;
            queriesToday = 0;
        }
        if (queriesToday >= limit) {
            return false;
        }
        queriesToday++;
        return true;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("ErrorCode", code);
        error.addProperty("ErrorMsg", message);
        return error;
    }

    private static String value(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A file beside this class (proof images, lawMobile pages), or 404. */
    private static Reply resource(String name) throws IOException {
        if (name.contains("..")) {
            return notFound();
        }
        try (InputStream in = QueryService.class.getResourceAsStream(name)) {
            if (in == null) {
                return notFound();
            }
            String type = name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
            return new Reply(200, type, in.readAllBytes());
        }
    }

    private static Reply notFound() {
        return Reply.text(404, TEXT, "not found");
    }

    /**
     * Query or form text to a map. Percent escapes are UTF-8 bytes; raw bytes of a form body come
     * as one char per byte (read as ISO-8859-1), so they decode the same way.
     */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return form;
    }

    private static String decode(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '+') {
                bytes.write(' ');
            } else if (c == '%' && i + 2 < text.length() && isHex(text, i + 1) && isHex(text, i + 2)) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                bytes.write(c);
            }
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static boolean isHex(String text, int index) {
        return Character.digit(text.charAt(index), 16) >= 0;
    }
}
