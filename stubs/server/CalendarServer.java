/*
 * Stand-in for the app server's calendar API (the server is not to be had): the calls that
 * app.CalendarCache and app.MoimActivity send through app.ApiClient.request to
 * ServerUrls.getBaseUrl(), answered as com.soldeno.lysn.calendar.domains.CalendarAPIResponse reads
 * them. It keeps the events of one member in memory and computes every answer from them:
 *   GET    /api/v1/calendars/                     the events that fall in [searchStartDate, searchEndDate)
 *   POST   /api/v1/calendars/                     a new event (createEvent): kept, answered as info
 *   POST   /api/v1/calendar/                      the events of calendarIdxList
 *   PUT    /api/v1/calendar/{idx}/                an edit (updateEvent): answered with the changed event
 *   POST   /api/v1/calendar/{idx}/member/exportData/   the member's export record (exportData)
 *   GET    /api/v1/calendars/alarms/              the events whose alarms have rung, newest first (cursor: page, count)
 *   GET    /api/v1/calendars/alarm/new/           alarmIdx: the newest alarm that has rung, -1 for none
 *   DELETE /api/v1/calendar/{idx}/                the event is deleted; DELETE .../{idx}/member/: the member cancels it
 * A deleted event, or an idx it never gave, is answered in delCalendarIdxList, a cancelled one in
 * failCalendarIdxList. Dates are the app's yyyyMMddHHmmss text, read as GMT+09:00; an alarm rings
 * alarmType minutes before its event's start, and its idx is that time in milliseconds. Events of
 * type 99 are holidays (holidayInfoList). HTTP is the JDK's own server, on a loopback port.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class CalendarServer {
    private static final int HOLIDAY = 99;
    private static final int ERROR_DELETED = 7000006;
    private static final int ERROR_CANCELLED = 7000007;

    private enum State { LIVE, DELETED, CANCELLED }

    private final String memberIdx;
    private final Map<Long, JsonObject> events = new LinkedHashMap<>();
    private final Map<Long, State> states = new HashMap<>();
    private long lastIdx = 0;
    private HttpServer http;

    private CalendarServer(String memberIdx) {
        this.memberIdx = memberIdx;
    }

    /** Starts a server for the member memberIdx (the events it is sent are theirs) on a free loopback port. */
    public static CalendarServer start(String memberIdx) throws IOException {
        CalendarServer server = new CalendarServer(memberIdx);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/api/v1/", server::handle);
        server.http.start();
        return server;
    }

    /** The base URL that bubble.server.url takes. */
    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        JsonObject reply;
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonObject body = body(exchange.getRequestBody());
            String[] parts = path.replaceAll("^/api/v1/|/$", "").split("/");
            long idx = parts.length > 1 && parts[0].equals("calendar") ? Long.parseLong(parts[1]) : 0;
            String route = method + " " + (idx > 0 ? path.replace("/" + idx + "/", "/{idx}/") : path);
            synchronized (this) {
                switch (route) {
                    case "GET /api/v1/calendars/": reply = month(query.get("searchStartDate"), query.get("searchEndDate")); break;
                    case "POST /api/v1/calendars/": reply = create(body); break;
                    case "POST /api/v1/calendar/": reply = byIdx(body.getAsJsonArray("calendarIdxList")); break;
                    case "PUT /api/v1/calendar/{idx}/": reply = update(idx, body); break;
                    case "POST /api/v1/calendar/{idx}/member/exportData/": reply = exportData(idx, body); break;
                    case "DELETE /api/v1/calendar/{idx}/": reply = end(idx, State.DELETED); break;
                    case "DELETE /api/v1/calendar/{idx}/member/": reply = end(idx, State.CANCELLED); break;
                    case "GET /api/v1/calendars/alarms/": reply = alarms(query.get("cursor"), query.get("count")); break;
                    case "GET /api/v1/calendars/alarm/new/": reply = newestAlarm(); break;
                    default: send(exchange, 404, "{}"); return;
                }
            }
        } catch (RuntimeException | ParseException e) {
            // A request this API cannot read (no dates, a date that is not yyyyMMddHHmmss, a bad number).
            send(exchange, 400, "{}");
            return;
        }
        send(exchange, 200, reply.toString());
    }

    private JsonObject month(String searchStart, String searchEnd) throws ParseException {
        long from = millis(searchStart);
        long to = millis(searchEnd);
        JsonObject reply = ok();
        JsonArray found = new JsonArray();
        JsonArray holidays = new JsonArray();
        JsonArray deleted = new JsonArray();
        JsonArray cancelled = new JsonArray();
        for (Map.Entry<Long, JsonObject> entry : events.entrySet()) {
            JsonObject info = entry.getValue().getAsJsonObject("calendarInfo");
            // An event falls in the period when it starts before its end and ends at or after its start.
            if (millis(info.get("startDate").getAsString()) >= to || millis(info.get("endDate").getAsString()) < from) {
                continue;
            }
            State state = states.get(entry.getKey());
            if (state == State.DELETED) {
                deleted.add(entry.getKey());
            } else if (state == State.CANCELLED) {
                cancelled.add(entry.getKey());
            } else if (info.has("type") && info.get("type").getAsInt() == HOLIDAY) {
                holidays.add(entry.getValue().deepCopy());
            } else {
                found.add(entry.getValue().deepCopy());
            }
        }
        reply.add("calendarInfoList", found);
        reply.add("holidayInfoList", holidays);
        reply.add("delCalendarIdxList", deleted);
        reply.add("failCalendarIdxList", cancelled);
        return reply;
    }

    private JsonObject byIdx(JsonArray idxList) {
        JsonObject reply = ok();
        JsonArray found = new JsonArray();
        JsonArray deleted = new JsonArray();
        JsonArray cancelled = new JsonArray();
        for (JsonElement element : idxList) {
            long idx = element.getAsLong();
            State state = states.get(idx);
            if (state == State.LIVE) {
                found.add(events.get(idx).deepCopy());
            } else if (state == State.CANCELLED) {
                cancelled.add(idx);
            } else {
                // Deleted, or never made here: either way the event is not there.
                deleted.add(idx);
            }
        }
        reply.add("calendarInfoList", found);
        reply.add("delCalendarIdxList", deleted);
        reply.add("failCalendarIdxList", cancelled);
        return reply;
    }

    private JsonObject create(JsonObject body) throws ParseException {
        JsonObject event = new JsonObject();
        event.add("calendarInfo", new JsonObject());
        JsonObject member = new JsonObject();
        member.addProperty("useridx", memberIdx);
        event.add("memberInfo", member);
        long idx = ++lastIdx;
        apply(event, body, idx);
        events.put(idx, event);
        states.put(idx, State.LIVE);
        return withInfo(event);
    }

    private JsonObject update(long idx, JsonObject body) throws ParseException {
        JsonObject refused = refusal(idx);
        if (refused != null) {
            return refused;
        }
        JsonObject event = events.get(idx);
        JsonObject changed = event.deepCopy();
        changed.add("calendarInfo", new JsonObject());
        apply(changed, body, idx);
        events.put(idx, changed);
        return withInfo(changed);
    }

    // Takes the event's fields from a create or edit body: the owner and idx stay the server's,
    // the alarms are the member's (a body without alarmList leaves none).
    private void apply(JsonObject event, JsonObject body, long idx) throws ParseException {
        JsonObject info = event.getAsJsonObject("calendarInfo");
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("alarmList") && !field.getKey().equals("isCreateRoom")) {
                info.add(field.getKey(), field.getValue());
            }
        }
        info.addProperty("calendarIdx", idx);
        info.addProperty("useridx", memberIdx);
        // The period must be readable, or the event could not be placed in a month.
        millis(info.get("startDate").getAsString());
        millis(info.get("endDate").getAsString());
        JsonObject member = event.getAsJsonObject("memberInfo");
        member.remove("alarmList");
        if (body.has("alarmList")) {
            member.add("alarmList", body.get("alarmList"));
        }
    }

    private JsonObject exportData(long idx, JsonObject body) {
        JsonObject refused = refusal(idx);
        if (refused != null) {
            return refused;
        }
        JsonObject event = events.get(idx);
        event.getAsJsonObject("memberInfo").add("exportData", body.get("exportData"));
        return withInfo(event);
    }

    private JsonObject end(long idx, State state) {
        JsonObject refused = refusal(idx);
        if (refused != null) {
            return refused;
        }
        states.put(idx, state);
        JsonObject reply = ok();
        JsonArray list = new JsonArray();
        list.add(idx);
        reply.add(state == State.DELETED ? "delCalendarIdxList" : "failCalendarIdxList", list);
        return reply;
    }

    private JsonObject alarms(String cursor, String count) throws ParseException {
        List<long[]> rung = rungAlarms();
        int page = cursor == null ? 0 : Integer.parseInt(cursor);
        int size = count == null ? 20 : Integer.parseInt(count);
        JsonArray found = new JsonArray();
        for (int i = page * size; i < Math.min(rung.size(), (page + 1) * size); i++) {
            found.add(events.get(rung.get(i)[1]).deepCopy());
        }
        JsonObject reply = ok();
        reply.add("calendarInfoList", found);
        reply.addProperty("alarmIdx", rung.isEmpty() ? -1 : rung.get(0)[0]);
        return reply;
    }

    private JsonObject newestAlarm() throws ParseException {
        List<long[]> rung = rungAlarms();
        JsonObject reply = ok();
        reply.addProperty("alarmIdx", rung.isEmpty() ? -1 : rung.get(0)[0]);
        return reply;
    }

    // The live events' alarms that have rung by now, as {ring time, event idx}, the newest first;
    // an event appears once, at its latest rung alarm.
    private List<long[]> rungAlarms() throws ParseException {
        long now = System.currentTimeMillis();
        List<long[]> rung = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> entry : events.entrySet()) {
            JsonObject member = entry.getValue().getAsJsonObject("memberInfo");
            if (states.get(entry.getKey()) != State.LIVE || !member.has("alarmList")) {
                continue;
            }
            long start = millis(entry.getValue().getAsJsonObject("calendarInfo").get("startDate").getAsString());
            long latest = -1;
            for (JsonElement alarm : member.getAsJsonArray("alarmList")) {
                long ring = start - alarm.getAsJsonObject().get("alarmType").getAsLong() * 60_000L;
                if (ring <= now && ring > latest) {
                    latest = ring;
                }
            }
            if (latest >= 0) {
                rung.add(new long[]{latest, entry.getKey()});
            }
        }
        rung.sort((a, b) -> Long.compare(b[0], a[0]));
        return rung;
    }

    // An edit, export or end of an event that is not live is refused with the code the app shows
    // for a deleted (or never made) or a cancelled event.
    private JsonObject refusal(long idx) {
        State state = states.get(idx);
        if (state == State.LIVE) {
            return null;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", false);
        reply.addProperty("errorCode", state == State.CANCELLED ? ERROR_CANCELLED : ERROR_DELETED);
        return reply;
    }

    private static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("ret", true);
        return reply;
    }

    private static JsonObject withInfo(JsonObject event) {
        JsonObject reply = ok();
        reply.add("info", event.deepCopy());
        return reply;
    }

    private static long millis(String date) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+09:00"));
        format.setLenient(false);
        if (date == null || date.length() != 14) {
            throw new ParseException("not yyyyMMddHHmmss: " + date, 0);
        }
        return format.parse(date).getTime();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static JsonObject body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
