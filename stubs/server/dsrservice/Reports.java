// Stand-in for the DSR web service's report methods: user targets, achievements and the P&L report.
package dsrservice;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Reports {
    private static final String[] OUT = {"salaryout", "travelclaimout", "miscout"}, IN = {"wlxpressoin", "xpressoin", "payoutin"};
    private final Store s;

    Reports(Store s, Map<String, DsrServer.Api> m) {
        this.s = s;
        m.put("ListUserTarget", (me, q, r) -> rows(s.targets, who(me, q.optString("TargetUserId")), q.optString("MonthId"),
                q.optString("YearId"), "projectname", "unitname", "targetamount"));
        m.put("ListUserAchievement", (me, q, r) -> rows(s.achievements, who(me, q.optString("AchievementUserId")),
                q.optString("MonthId"), q.optString("YearId"), "projectname", "unitname", "district", "state", "narration",
                "chqrefno", "achieveddate", "achievedamount", "opsremarks"));
        m.put("ListPnlRep", this::pnl);
    }

    /** "0" = the signed-in user's whole reporting line, else the one user. */
    private List<JSONObject> who(JSONObject me, String userid) {
        if (Store.any(userid)) return s.tree(me);
        JSONObject u = s.user(userid);
        return u == null ? Collections.emptyList() : List.of(u);
    }

    private JSONArray rows(List<JSONObject> table, List<JSONObject> users, String month, String year, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject u : users)
            for (JSONObject t : table) {
                if (!t.optString("userid").equals(u.optString("userid")) || !Store.period(t, month, year)) continue;
                JSONObject row = head(u, t, "hrempcode");
                for (String k : keys)
                    row.put(k, k.equals("projectname") ? Store.name(s.projects, "projectid", t.optString("projectid"), "projectname") : t.optString(k));
                out.put(row);
            }
        return out;
    }

    private JSONObject head(JSONObject u, JSONObject t, String empKey) throws JSONException {
        return new JSONObject().put(empKey, u.optString("empcode")).put("username", u.optString("username"))
                .put("usercode", u.optString("usercode")).put("year", t.optString("year"))
                .put("monthname", Store.name(s.months, "monthid", t.optString("monthid"), "monthname"));
    }

    /** achievementin = achievements of the user's reporting line in that month; netrevenue = all in - all out. */
    private JSONArray pnl(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        String type = q.optString("ReportForUserType").trim();
        for (JSONObject u : who(me, q.optString("ReportForUserId"))) {
            if (Store.any(q.optString("ReportForUserId")) && !type.isEmpty() && !u.optString("usertype").equals(type)) continue;
            for (JSONObject p : s.pnl) {
                if (!p.optString("userid").equals(u.optString("userid")) || !Store.period(p, q.optString("MonthId"), q.optString("Year"))) continue;
                BigDecimal achieved = BigDecimal.ZERO, net;
                for (JSONObject a : s.achievements)
                    if (s.inTree(u, a.optString("userid")) && Store.period(a, p.optString("monthid"), p.optString("year")))
                        achieved = achieved.add(Store.amount(a.optString("achievedamount")));
                net = achieved;
                JSONObject row = head(u, p, "empcode");
                for (String k : IN) {
                    row.put(k, p.optString(k));
                    net = net.add(Store.amount(p.optString(k)));
                }
                for (String k : OUT) {
                    row.put(k, p.optString(k));
                    net = net.subtract(Store.amount(p.optString(k)));
                }
                out.put(row.put("achievementin", achieved.toPlainString()).put("netrevenue", net.toPlainString()));
            }
        }
        return out;
    }
}
