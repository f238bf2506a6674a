// Stand-in for the DSR web service's account and dashboard methods: sessions, app version, passwords,
// the user list and the three home charts.
package dsrservice;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Users {
    private final Store s;

    Users(Store s, Map<String, DsrServer.Api> m) {
        this.s = s;
        m.put("NewSession", this::newSession);
        m.put("ValidateAppVersion", this::validateAppVersion);
        m.put("ChangePassword", this::changePassword);
        m.put("RecoverPassword", this::recoverPassword);
        m.put("ListUser", this::listUser);
        m.put("ListLeadChart", this::leadChart);
        m.put("ListMandateChart", this::mandateChart);
        m.put("ListTargetAchievementChart", this::targetChart);
    }

    private JSONArray newSession(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject u = s.userByCode(q.optString("UserCode"));
        if (u == null || !u.optString("password").equalsIgnoreCase(q.optString("Password").trim()))
            return Store.reply("0", "Invalid user code or password");
        String key = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(key, u.getString("userid"));
        JSONObject r = new JSONObject().put("status", "A").put("description", "Login successful").put("sessionkey", key);
        for (String k : new String[] {"userid", "usercode", "username", "usertype", "mobile", "emailid"}) r.put(k, u.optString(k));
        return new JSONArray().put(r);
    }

    private JSONArray validateAppVersion(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        int version;
        try {
            version = Integer.parseInt(q.optString("AppVersion").trim());
        } catch (NumberFormatException e) {
            version = -1;
        }
        return version >= Integer.parseInt(s.minAppVersion) ? Store.reply("1", "App version is up to date")
                : Store.reply("0", "Please update the app to version " + s.minAppVersion + " or later");
    }

    private JSONArray changePassword(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        String p = q.optString("Password");
        if (!me.optString("usercode").equalsIgnoreCase(q.optString("UserCode").trim()))
            return Store.reply("0", "User code does not match the signed-in user");
        if (p.isEmpty()) return Store.reply("0", "Password cannot be blank");
        if (!p.equals(q.optString("ConfirmPassword"))) return Store.reply("0", "Password and confirm password do not match");
        me.put("password", md5(p));
        return Store.reply("1", "Password changed successfully");
    }

    private JSONArray recoverPassword(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject u = s.userByCode(q.optString("UserCode"));
        if (u == null) return Store.reply("0", "No user with code " + q.optString("UserCode"));
        if (!u.optString("emailid").equalsIgnoreCase(q.optString("EmailId").trim()))
            return Store.reply("0", "The e-mail id is not the one registered for " + u.optString("usercode"));
        return Store.reply("1", "Password details have been sent to " + u.optString("emailid"));
    }

    private JSONArray listUser(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject u : s.tree(me))
            out.put(new JSONObject().put("userid", u.optString("userid")).put("usernamewithcode", Store.withCode(u))
                    .put("usertype", u.optString("usertype")));
        return out;
    }

    /** [0] = every lead, [1] = the leads the signed-in user may see; counts by status. */
    private JSONArray leadChart(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject all = pie("All Leads"), mine = pie(me.optString("username"));
        for (JSONObject lead : s.leads) {
            LocalDate d = Store.date(lead.optString("leaddate"));
            if (d == null || !Store.period("" + d.getMonthValue(), "" + d.getYear(), q.optString("MonthId"), q.optString("Year"))) continue;
            String chart = Store.name(s.statuses, "statusid", lead.optString("status"), "chart");
            count(all, chart);
            if (s.leadVisible(me, lead)) count(mine, chart);
        }
        return new JSONArray().put(all).put(mine);
    }

    private static JSONObject pie(String name) throws JSONException {
        JSONObject o = new JSONObject().put("Name", name).put("TotalLead", "0");
        for (String k : new String[] {"Open", "InProcess", "AssignTo", "Closed", "Reopen"}) o.put(k, "0");
        return o;
    }

    private static void count(JSONObject pie, String chart) throws JSONException {
        pie.put("TotalLead", "" + (Integer.parseInt(pie.getString("TotalLead")) + 1));
        if (pie.has(chart)) pie.put(chart, "" + (Integer.parseInt(pie.getString(chart)) + 1));
    }

    /** One row per user of the signed-in user's line with mandates in the month: total and details by status. */
    private JSONArray mandateChart(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject u : s.tree(me)) {
            long total = 0;
            int[] c = new int[s.mandateStatuses.size() + 1];
            boolean found = false;
            for (JSONObject m : s.mandates)
                if (m.optString("userid").equals(u.optString("userid")) && Store.period(m, q.optString("MonthId"), q.optString("Year"))) {
                    found = true;
                    total += Long.parseLong(m.optString("totalmandate"));
                    int[] d = s.detailCounts(m.optString("mandateid"));
                    for (int i = 0; i < c.length; i++) c[i] += d[i];
                }
            if (found)
                out.put(new JSONObject().put("usercode", u.optString("usercode")).put("totalmandate", "" + total)
                        .put("InProcess", "" + c[1]).put("InHold", "" + c[2]).put("Closed", "" + c[3]));
        }
        return out;
    }

    /** One row per user of the signed-in user's line with a target or achievement in the month. */
    private JSONArray targetChart(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject u : s.tree(me)) {
            BigDecimal target = sum(s.targets, u, q, "targetamount"), achieved = sum(s.achievements, u, q, "achievedamount");
            if (target != null || achieved != null)
                out.put(new JSONObject().put("usercode", u.optString("usercode")).put("username", u.optString("username"))
                        .put("targetamount", (target == null ? BigDecimal.ZERO : target).toPlainString())
                        .put("achievedamount", (achieved == null ? BigDecimal.ZERO : achieved).toPlainString()));
        }
        return out;
    }

    private static BigDecimal sum(List<JSONObject> l, JSONObject u, JSONObject q, String key) {
        BigDecimal total = null;
        for (JSONObject r : l)
            if (r.optString("userid").equals(u.optString("userid")) && Store.period(r, q.optString("MonthId"), q.optString("Year")))
                total = (total == null ? BigDecimal.ZERO : total).add(Store.amount(r.optString(key)));
        return total;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
