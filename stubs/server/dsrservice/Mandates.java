// Stand-in for the DSR web service's mandate methods: months, years, projects, mandates and their details.
package dsrservice;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Mandates {
    private final Store s;

    Mandates(Store s, Map<String, DsrServer.Api> m) {
        this.s = s;
        m.put("ListMonth", (me, q, r) -> copy(s.months, "monthid", "monthname"));
        m.put("ListYear", (me, q, r) -> copy(s.years, "year"));
        m.put("ListProject", (me, q, r) -> copy(s.projects, "projectid", "projectname"));
        m.put("AddMandate", (me, q, r) -> saveMandate(me, q, false));
        m.put("ModifyMandate", (me, q, r) -> saveMandate(me, q, true));
        m.put("ListMandate", this::listMandate);
        m.put("ListMandateDetails", this::listDetails);
        m.put("AddMandateDetails", (me, q, r) -> saveDetail(q, false));
        m.put("ModifyMandateDetails", (me, q, r) -> saveDetail(q, true));
    }

    private static JSONArray copy(List<JSONObject> l, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject o : l) {
            JSONObject c = new JSONObject();
            for (String k : keys) c.put(k, o.optString(k));
            out.put(c);
        }
        return out;
    }

    private JSONArray saveMandate(JSONObject me, JSONObject q, boolean modify) throws JSONException {
        JSONObject old = modify ? Store.find(s.mandates, "mandateid", q.optString("MandateId")) : null;
        if (modify && old == null) return Store.reply("0", "No mandate with id " + q.optString("MandateId"));
        String user = q.optString("MandateUserId").trim(), month = q.optString("MonthId").trim(), year = q.optString("YearId").trim(),
                project = q.optString("ProjectId").trim(), total = q.optString("TotalMandate").trim();
        if (s.user(user) == null) return Store.reply("0", "Select a valid user");
        if (Store.find(s.months, "monthid", month) == null) return Store.reply("0", "Select a valid month");
        if (Store.find(s.years, "year", year) == null) return Store.reply("0", "Select a valid year");
        if (Store.find(s.projects, "projectid", project) == null) return Store.reply("0", "Select a valid project");
        if (!total.matches("\\d{1,9}")) return Store.reply("0", "Total mandate must be a whole number");
        for (JSONObject m : s.mandates)
            if (m != old && m.optString("userid").equals(user) && m.optString("monthid").equals(month)
                    && m.optString("year").equals(year) && m.optString("projectid").equals(project))
                return Store.reply("0", "A mandate already exists for this user, period and project");
        JSONObject m = old != null ? old : new JSONObject().put("mandateid", Store.nextId(s.mandates, "mandateid"));
        m.put("userid", user).put("monthid", month).put("year", year).put("projectid", project).put("totalmandate", total)
                .put("lhoname", q.optString("LhoName").trim()).put("remarks", q.optString("Remarks").trim())
                .put("updatedby", me.optString("userid"));
        if (old == null) s.mandates.add(m);
        return Store.reply("1", old == null ? "Mandate added successfully" : "Mandate modified successfully");
    }

    private JSONArray listMandate(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject m : s.mandates) {
            if (!(Store.any(q.optString("MandateId")) || m.optString("mandateid").equals(q.optString("MandateId").trim()))
                    || !(Store.any(q.optString("MandateUserId")) || m.optString("userid").equals(q.optString("MandateUserId").trim()))
                    || !(Store.any(q.optString("ProjectId")) || m.optString("projectid").equals(q.optString("ProjectId").trim()))
                    || !Store.period(m, q.optString("MonthId"), q.optString("YearId"))) continue;
            JSONObject u = s.user(m.optString("userid"));
            int[] c = s.detailCounts(m.optString("mandateid"));
            StringBuilder detailed = new StringBuilder("Total : " + c[0]);
            for (int i = 0; i < s.mandateStatuses.size(); i++)
                detailed.append(',').append(s.mandateStatuses.get(i).optString("statusdesc")).append(" : ").append(c[i + 1]);
            boolean done = c[c.length - 1] /* the last mandate status is Closed */ >= Long.parseLong(m.optString("totalmandate"));
            out.put(new JSONObject().put("mandateid", m.optString("mandateid")).put("projectid", m.optString("projectid"))
                    .put("monthid", m.optString("monthid")).put("year", m.optString("year")).put("lhoname", m.optString("lhoname"))
                    .put("totalmandate", m.optString("totalmandate"))
                    .put("monthname", Store.name(s.months, "monthid", m.optString("monthid"), "monthname"))
                    .put("projectname", Store.name(s.projects, "projectid", m.optString("projectid"), "projectname"))
                    .put("userid", m.optString("userid")).put("usercode", u.optString("usercode")).put("username", u.optString("username"))
                    .put("status", done ? "2" : "1").put("statusdesc", done ? "Completed" : "Open").put("detailedStatus", detailed.toString()));
        }
        return out;
    }

    private JSONArray listDetails(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        JSONObject m = Store.find(s.mandates, "mandateid", q.optString("MandateId"));
        if (m == null) return out;
        JSONObject u = s.user(m.optString("userid"));
        for (JSONObject d : s.details) {
            if (!d.optString("mandateid").equals(m.optString("mandateid"))
                    || !(Store.any(q.optString("MandateDetailId")) || d.optString("mandatedetailid").equals(q.optString("MandateDetailId").trim())))
                continue;
            out.put(new JSONObject().put("usercode", u.optString("usercode")).put("username", u.optString("username"))
                    .put("monthname", Store.name(s.months, "monthid", m.optString("monthid"), "monthname")).put("year", m.optString("year"))
                    .put("projectname", Store.name(s.projects, "projectid", m.optString("projectid"), "projectname"))
                    .put("xprocode", d.optString("xprocode")).put("cspname", d.optString("cspname"))
                    .put("cspemail", d.optString("cspemail")).put("cspmobile", d.optString("cspmobile"))
                    .put("statusdesc", Store.name(s.mandateStatuses, "status", d.optString("status"), "statusdesc"))
                    .put("status", d.optString("status")).put("mandatedetailid", d.optString("mandatedetailid"))
                    .put("mandateid", d.optString("mandateid")));
        }
        return out;
    }

    private JSONArray saveDetail(JSONObject q, boolean modify) throws JSONException {
        JSONObject m = Store.find(s.mandates, "mandateid", q.optString("MandateId"));
        JSONObject old = modify ? Store.find(s.details, "mandatedetailid", q.optString("MandateDetailId")) : null;
        if (m == null) return Store.reply("0", "No mandate with id " + q.optString("MandateId"));
        if (modify && (old == null || !old.optString("mandateid").equals(m.optString("mandateid"))))
            return Store.reply("0", "No such detail in mandate " + m.optString("mandateid"));
        if (Store.find(s.mandateStatuses, "status", q.optString("MandateStatus")) == null) return Store.reply("0", "Select a valid status");
        JSONObject d = old != null ? old : new JSONObject().put("mandatedetailid", Store.nextId(s.details, "mandatedetailid"))
                .put("mandateid", m.optString("mandateid"));
        d.put("status", q.optString("MandateStatus").trim()).put("cspname", q.optString("CspName").trim())
                .put("cspmobile", q.optString("CspMobile").trim()).put("cspemail", q.optString("CspEmail").trim())
                .put("xprocode", q.optString("XproCode").trim());
        if (old == null) s.details.add(d);
        return Store.reply("1", old == null ? "Mandate details added successfully" : "Mandate details modified successfully");
    }
}
