// Stand-in for the DSR web service's beat-plan methods: locations, channel look-up, plans, visit uploads
// and the plan-vs-visit and location-wise reports.
package dsrservice;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BeatPlans {
    private static final String[] CONTACT = {"locationname", "locationaddress", "contactperson", "contactno", "emailid"};
    private final Store s;

    BeatPlans(Store s, Map<String, DsrServer.Api> m) {
        this.s = s;
        m.put("ListBitPlanLocation", this::listLocations);
        m.put("AddBitPlanLocation", this::addLocation);
        m.put("DeleteBitPlanLocation", this::deleteLocation);
        m.put("ListByXpressoChannelCode", this::channel);
        m.put("ListBitPlan", this::listPlans);
        m.put("AddBitPlan", this::addPlans);
        m.put("DeleteBitPlan", this::deletePlan);
        m.put("AddBitPlanAcievement", this::addVisit);
        m.put("ListBitPlanAcievement", this::planVsVisit);
        m.put("ListLocationConsolidate", this::locationWise);
    }

    /** Seeded or added by this user, and not deleted (deleted ones stay stored for the plans that name them). */
    private static boolean usable(JSONObject me, JSONObject l) {
        return l != null && !l.has("deleted") && (!l.has("createdby") || l.optString("createdby").equals(me.optString("userid")));
    }

    private JSONObject location(JSONObject me, String id) {
        JSONObject l = Store.find(s.locations, "locationid", id);
        return usable(me, l) ? l : null;
    }

    private static JSONObject contact(JSONObject row, JSONObject loc) throws JSONException {
        for (String k : CONTACT) row.put(k, loc == null ? "" : loc.optString(k));
        return row;
    }

    private JSONArray listLocations(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject l : s.locations)
            if (usable(me, l) && (Store.any(q.optString("LocationId")) || l.optString("locationid").equals(q.optString("LocationId").trim())))
                out.put(contact(new JSONObject().put("locationid", l.optString("locationid")), l));
        return out;
    }

    private JSONArray addLocation(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        if (q.optString("LocationName").trim().isEmpty() || q.optString("LocationAddress").trim().isEmpty())
            return Store.reply("0", "Location name and address are required");
        s.locations.add(new JSONObject().put("locationid", Store.nextId(s.locations, "locationid"))
                .put("locationname", q.optString("LocationName").trim()).put("locationaddress", q.optString("LocationAddress").trim())
                .put("contactperson", q.optString("ContactPerson").trim()).put("contactno", q.optString("ContactNo").trim())
                .put("emailid", q.optString("EmailId").trim()).put("createdby", me.optString("userid")));
        return Store.reply("1", "Location added successfully");
    }

    private JSONArray deleteLocation(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject l = location(me, q.optString("LocationId"));
        if (l == null) return Store.reply("0", "No location with id " + q.optString("LocationId"));
        l.put("deleted", "1");
        return Store.reply("1", "Location " + l.optString("locationname") + " deleted");
    }

    private JSONArray channel(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject c = Store.find(s.channels, "channelcode", q.optString("ChannelCode"));
        if (c == null) return Store.reply("0", "No channel with code " + q.optString("ChannelCode"));
        JSONObject r = new JSONObject().put("status", "1");
        for (String k : new String[] {"companyname", "companyaddress1", "mobile", "username", "emailid"}) r.put(k, c.optString(k));
        return new JSONArray().put(r);
    }

    /** Users a report covers: the one with the given code, else the reporting line of Reporting (or the signed-in user). */
    private List<JSONObject> scope(JSONObject me, String code, String reporting) {
        if (!code.trim().isEmpty()) {
            JSONObject u = s.userByCode(code);
            return u == null ? Collections.emptyList() : List.of(u);
        }
        JSONObject top = reporting.trim().isEmpty() ? null : s.userByCode(reporting);
        return s.tree(top != null ? top : me);
    }

    private List<JSONObject> plansOf(List<JSONObject> users, String from, String to) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : s.plans)
            for (JSONObject u : users)
                if (u.optString("usercode").equals(p.optString("usercode")) && Store.within(p.optString("plandate"), from, to)) out.add(p);
        out.sort(Comparator.comparing((JSONObject p) -> Store.date(p.optString("plandate")))
                .thenComparingLong(p -> Long.parseLong(p.optString("bitplanid"))));
        return out;
    }

    private JSONArray listPlans(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject p : plansOf(scope(me, q.optString("EmpCode"), ""), q.optString("FromDate"), q.optString("ToDate"))) {
            JSONObject u = s.userByCode(p.optString("usercode"));
            out.put(contact(new JSONObject().put("username", u.optString("username")).put("usercode", u.optString("usercode"))
                    .put("bitplanid", p.optString("bitplanid")).put("plandate", p.optString("plandate"))
                    .put("locationid", p.optString("locationid")), Store.find(s.locations, "locationid", p.optString("locationid"))));
        }
        return out;
    }

    /** One plan per row of the request (one per date); dates already planned for that user and location are skipped. */
    private JSONArray addPlans(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        List<JSONObject> add = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            JSONObject u = s.userByCode(r.optString("usercode"));
            LocalDate d = Store.date(r.optString("plandate"));
            if (u == null) return Store.reply("0", "No user with code " + r.optString("usercode"));
            if (location(me, r.optString("locationid")) == null) return Store.reply("0", "Select a valid location");
            if (d == null) return Store.reply("0", "Invalid plan date " + r.optString("plandate"));
            boolean planned = false;
            for (JSONObject p : s.plans)
                planned |= p.optString("usercode").equals(u.optString("usercode")) && d.equals(Store.date(p.optString("plandate")))
                        && p.optString("locationid").equals(r.optString("locationid").trim());
            if (!planned) add.add(new JSONObject().put("usercode", u.optString("usercode")).put("plandate", Store.format(d))
                    .put("locationid", r.optString("locationid").trim()).put("status", "Open").put("createdby", me.optString("userid")));
        }
        if (add.isEmpty()) return Store.reply("0", "The beat plan already has these dates for this location");
        for (JSONObject p : add) s.plans.add(p.put("bitplanid", Store.nextId(s.plans, "bitplanid")));
        return Store.reply("1", "Beat plan saved for " + add.size() + " date(s)");
    }

    private JSONArray deletePlan(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject p = Store.find(s.plans, "bitplanid", q.optString("BitPlanId"));
        if (p == null) return Store.reply("0", "No beat plan with id " + q.optString("BitPlanId"));
        s.plans.remove(p);
        return Store.reply("1", "Beat plan removed");
    }

    /** Closes the user's open plan for the location: today's if there is one, else the earliest. */
    private JSONArray addVisit(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject u = s.userByCode(q.optString("EmpCode"));
        if (u == null) return Store.reply("0", "No user with code " + q.optString("EmpCode"));
        JSONObject plan = null;
        for (JSONObject p : plansOf(List.of(u), "", ""))
            if (p.optString("locationid").equals(q.optString("LocationId").trim()) && p.optString("status").equals("Open")
                    && (plan == null || p.optString("plandate").equals(Store.today()))) plan = p;
        if (plan == null) return Store.reply("0", "No open beat plan for this location");
        plan.put("status", "Closed");
        s.visits.add(new JSONObject().put("visitid", Store.nextId(s.visits, "visitid")).put("bitplanid", plan.optString("bitplanid"))
                .put("usercode", u.optString("usercode")).put("locationid", plan.optString("locationid")).put("visitdate", Store.today())
                .put("latitude", q.optString("Latitude")).put("longitude", q.optString("Longitude")).put("address", q.optString("Address"))
                .put("description", q.optString("Description")));
        return Store.reply("1", "Visit uploaded for plan of " + plan.optString("plandate"));
    }

    private JSONArray planVsVisit(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject p : plansOf(scope(me, q.optString("EmpCode"), q.optString("Reporting")), q.optString("FromDate"), q.optString("ToDate"))) {
            JSONObject u = s.userByCode(p.optString("usercode")), v = Store.find(s.visits, "bitplanid", p.optString("bitplanid"));
            out.put(contact(new JSONObject().put("bitplanid", p.optString("bitplanid")).put("username", u.optString("username"))
                    .put("usercode", u.optString("usercode")).put("plandate", p.optString("plandate"))
                    .put("visitaddress", v == null ? "" : v.optString("address")).put("status", p.optString("status")),
                    Store.find(s.locations, "locationid", p.optString("locationid"))));
        }
        return out;
    }

    /** One row per user and location planned or visited in the range, counting the visits in the range. */
    private JSONArray locationWise(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        String from = q.optString("FromDate"), to = q.optString("ToDate"), loc = q.optString("LocationId");
        List<JSONObject> users = scope(me, q.optString("UserCode"), q.optString("Reporting"));
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JSONObject p : plansOf(users, from, to)) count.putIfAbsent(p.optString("usercode") + "|" + p.optString("locationid"), 0);
        for (JSONObject v : s.visits)
            for (JSONObject u : users)
                if (u.optString("usercode").equals(v.optString("usercode")) && Store.within(v.optString("visitdate"), from, to))
                    count.merge(v.optString("usercode") + "|" + v.optString("locationid"), 1, Integer::sum);
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : count.entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (!Store.any(loc) && !k[1].equals(loc.trim())) continue;
            JSONObject u = s.userByCode(k[0]);
            out.put(contact(new JSONObject().put("usercode", k[0]).put("username", u.optString("username"))
                    .put("totalvisit", "" + e.getValue()), Store.find(s.locations, "locationid", k[1])));
        }
        return out;
    }
}
