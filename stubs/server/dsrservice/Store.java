// Stand-in for the DSR web service's database: everything in memory, loaded from the seed file at start.
package dsrservice;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Store {
    private static final DateTimeFormatter IN = DateTimeFormatter.ofPattern("d/M/uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("dd/MM/uuuu");

    final String minAppVersion;
    final List<JSONObject> users, leadVia, statuses, leads, responses, months, years, projects, mandateStatuses,
            mandates, details, targets, achievements, pnl, locations, channels, plans, visits;
    final Map<String, String> sessions = new HashMap<>();

    Store(String seedPath) throws IOException {
        try {
            JSONObject s = new JSONObject(Files.readString(Path.of(seedPath)));
            minAppVersion = s.getString("minappversion");
            users = list(s, "users");
            leadVia = list(s, "leadvia");
            statuses = list(s, "statuses");
            leads = list(s, "leads");
            responses = list(s, "responses");
            months = list(s, "months");
            years = list(s, "years");
            String thisYear = "" + LocalDate.now().getYear();
            if (find(years, "year", thisYear) == null) years.add(new JSONObject().put("year", thisYear));
            projects = list(s, "projects");
            mandateStatuses = list(s, "mandatestatuses");
            mandates = list(s, "mandates");
            details = list(s, "mandatedetails");
            targets = list(s, "targets");
            achievements = list(s, "achievements");
            pnl = list(s, "pnl");
            locations = list(s, "locations");
            channels = list(s, "channels");
            plans = list(s, "plans");
            visits = list(s, "visits");
        } catch (JSONException e) {
            throw new IOException("Bad seed file " + seedPath, e);
        }
    }

    private static List<JSONObject> list(JSONObject seed, String key) throws JSONException {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = seed.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) l.add(a.getJSONObject(i));
        return l;
    }

    static JSONObject find(List<JSONObject> l, String key, String value) {
        for (JSONObject o : l) if (o.optString(key).equalsIgnoreCase(value.trim())) return o;
        return null;
    }

    static String nextId(List<JSONObject> l, String key) {
        long max = 0;
        for (JSONObject o : l) max = Math.max(max, Long.parseLong(o.optString(key, "0")));
        return String.valueOf(max + 1);
    }

    JSONObject user(String userid) { return find(users, "userid", userid); }

    JSONObject userByCode(String code) { return find(users, "usercode", code); }

    /** The user and everyone below them in the reporting line, top first. */
    List<JSONObject> tree(JSONObject top) {
        List<JSONObject> out = new ArrayList<>();
        if (top != null) out.add(top);
        for (int i = 0; i < out.size(); i++)
            for (JSONObject u : users)
                if (u.optString("reportsto").equals(out.get(i).optString("userid")) && !out.contains(u)) out.add(u);
        return out;
    }

    boolean inTree(JSONObject top, String userid) {
        for (JSONObject u : tree(top)) if (u.optString("userid").equals(userid)) return true;
        return false;
    }

    /** Leads a user may see: raised by or assigned to someone in their reporting line. */
    boolean leadVisible(JSONObject me, JSONObject lead) {
        return inTree(me, lead.optString("userby")) || inTree(me, lead.optString("leadassignedto"));
    }

    static String withCode(JSONObject u) {
        return u == null ? "" : u.optString("usercode") + " [ " + u.optString("username") + " ]";
    }

    static String name(List<JSONObject> l, String idKey, String id, String nameKey) {
        JSONObject o = find(l, idKey, id);
        return o == null ? "" : o.optString(nameKey);
    }

    static JSONArray reply(String status, String description) throws JSONException {
        return new JSONArray().put(new JSONObject().put("status", status).put("description", description));
    }

    /** "0" or "" means any. */
    static boolean any(String filter) { return filter == null || filter.trim().isEmpty() || filter.trim().equals("0"); }

    static boolean period(JSONObject row, String monthId, String year) {
        return period(row.optString("monthid"), row.optString("year"), monthId, year);
    }

    static boolean period(String rowMonth, String rowYear, String monthId, String year) {
        return (any(monthId) || rowMonth.equals(monthId.trim())) && (any(year) || rowYear.equals(year.trim()));
    }

    static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim(), IN);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    static String today() { return LocalDate.now().format(OUT); }

    static String format(LocalDate d) { return d.format(OUT); }

    /** dd/MM/yyyy date within from..to (both inclusive); a blank or unreadable bound is open. */
    static boolean within(String day, String from, String to) {
        LocalDate d = date(day), f = date(from), t = date(to);
        return d != null && (f == null || !d.isBefore(f)) && (t == null || !d.isAfter(t));
    }

    /** A mandate's details counted: [all, then one count per mandate status in seed order]. */
    int[] detailCounts(String mandateId) {
        int[] c = new int[mandateStatuses.size() + 1];
        for (JSONObject d : details)
            if (d.optString("mandateid").equals(mandateId)) {
                c[0]++;
                int k = mandateStatuses.indexOf(find(mandateStatuses, "status", d.optString("status")));
                if (k >= 0) c[k + 1]++;
            }
        return c;
    }

    static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String blankAsDash(String s) { return s == null || s.isEmpty() ? "-" : s; }
}
