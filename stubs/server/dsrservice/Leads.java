// Stand-in for the DSR web service's lead methods: statuses, adding, searching and answering leads.
package dsrservice;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Leads {
    private static final String ASSIGN = "3", NEEDS_CODE = "4";
    private final Store s;

    Leads(Store s, Map<String, DsrServer.Api> m) {
        this.s = s;
        m.put("ListLeadStatus", this::listStatus);
        m.put("AddLead", this::addLead);
        m.put("ListLead", this::listLead);
        m.put("ListLeadResp", this::listResp);
        m.put("AddLeadResp", this::addResp);
    }

    private JSONArray listStatus(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject st : s.statuses)
            out.put(new JSONObject().put("statusid", st.optString("statusid")).put("statusdesc", st.optString("statusdesc")));
        return out;
    }

    private JSONArray addLead(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        for (String k : new String[] {"LeadCustName", "LeadCustMobile", "LeadCustEmail", "LeadCustAddress", "Description"})
            if (q.optString(k).trim().isEmpty()) return Store.reply("0", "Please give all the lead details (" + k + ")");
        if (Store.find(s.leadVia, "id", q.optString("LeadVia")) == null) return Store.reply("0", "Unknown enquiry source");
        JSONObject to = s.user(q.optString("LeadAssignto"));
        if (to == null) return Store.reply("0", "Select the user to assign the lead to");
        if (Store.date(q.optString("EstimatedTat")) == null) return Store.reply("0", "Invalid estimated TAT date");
        String id = Store.nextId(s.leads, "leadid");
        s.leads.add(new JSONObject().put("leadid", id).put("leaddate", Store.today()).put("leadvia", q.optString("LeadVia"))
                .put("leadcustname", q.optString("LeadCustName").trim()).put("leadcustemail", q.optString("LeadCustEmail").trim())
                .put("leadcustmobile", q.optString("LeadCustMobile").trim()).put("leadcustaddress", q.optString("LeadCustAddress").trim())
                .put("leaddesc", q.optString("Description").trim()).put("userby", me.optString("userid"))
                .put("estimatedtat", q.optString("EstimatedTat").trim()).put("leadassignedto", to.optString("userid"))
                .put("status", s.statuses.get(0).optString("statusid")).put("xprocode", ""));
        return Store.reply("1", "Lead added successfully. Lead Id : " + id);
    }

    private JSONArray listLead(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        String id = q.optString("LeadId").trim(), name = q.optString("Name").trim().toLowerCase(),
                contact = q.optString("ContactNo").trim(), status = q.optString("Status");
        JSONArray out = new JSONArray();
        for (JSONObject l : s.leads) {
            if (!s.leadVisible(me, l) || !(Store.any(id) || l.optString("leadid").equals(id))
                    || !l.optString("leadcustname").toLowerCase().contains(name) || !l.optString("leadcustmobile").contains(contact)
                    || !Store.within(l.optString("leaddate"), q.optString("LogFromDate"), q.optString("LogToDate"))
                    || !(Store.any(status) || l.optString("status").equals(status.trim()))) continue;
            out.put(new JSONObject().put("leadid", l.optString("leadid")).put("leaddate", l.optString("leaddate"))
                    .put("leadvia", Store.name(s.leadVia, "id", l.optString("leadvia"), "name"))
                    .put("leadcustname", l.optString("leadcustname")).put("leadcustemail", l.optString("leadcustemail"))
                    .put("leadcustmobile", l.optString("leadcustmobile")).put("leadcustaddress", l.optString("leadcustaddress"))
                    .put("leaddesc", l.optString("leaddesc")).put("userby", Store.withCode(s.user(l.optString("userby"))))
                    .put("estimatedtat", l.optString("estimatedtat"))
                    .put("assingedusernamewithcode", Store.withCode(s.user(l.optString("leadassignedto"))))
                    .put("statusdesc", Store.name(s.statuses, "statusid", l.optString("status"), "statusdesc"))
                    .put("leadassignedto", l.optString("leadassignedto")));
        }
        return out;
    }

    private JSONArray listResp(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject r : s.responses)
            if (r.optString("leadid").equals(q.optString("LeadId").trim()))
                out.put(new JSONObject().put("leadresponsedate", r.optString("leadresponsedate"))
                        .put("statusdesc", Store.name(s.statuses, "statusid", r.optString("statusid"), "statusdesc"))
                        .put("leadresponseassignedto", Store.blankAsDash(Store.withCode(s.user(r.optString("assignto")))))
                        .put("estimatedtat", Store.blankAsDash(r.optString("estimatedtat")))
                        .put("leadresponsedesc", r.optString("leadresponsedesc")));
        return out;
    }

    private JSONArray addResp(JSONObject me, JSONObject q, JSONArray rows) throws JSONException {
        JSONObject lead = Store.find(s.leads, "leadid", q.optString("LeadId"));
        String status = q.optString("StatusId").trim(), code = q.optString("XproCode").trim(), to = "", tat = "";
        if (lead == null) return Store.reply("0", "No lead with id " + q.optString("LeadId"));
        if (Store.find(s.statuses, "statusid", status) == null) return Store.reply("0", "Select a valid status");
        if (q.optString("ResponseDesc").trim().isEmpty()) return Store.reply("0", "Response cannot be blank");
        if (status.equals(ASSIGN)) {
            if (s.user(q.optString("AssignToId")) == null) return Store.reply("0", "Select the user to assign the lead to");
            if (Store.date(q.optString("EstimatedTat")) == null) return Store.reply("0", "Invalid estimated TAT date");
            to = q.optString("AssignToId").trim();
            tat = q.optString("EstimatedTat").trim();
            lead.put("leadassignedto", to).put("estimatedtat", tat);
        }
        if (status.equals(NEEDS_CODE)) {
            if (code.isEmpty()) return Store.reply("0", "Xpresso code is required for this status");
            lead.put("xprocode", code);
        }
        lead.put("status", status);
        s.responses.add(new JSONObject().put("leadid", lead.optString("leadid")).put("leadresponsedate", Store.today())
                .put("statusid", status).put("assignto", to).put("estimatedtat", tat).put("xprocode", code)
                .put("leadresponsedesc", q.optString("ResponseDesc").trim()).put("userby", me.optString("userid")));
        return Store.reply("1", "Response saved for lead " + lead.optString("leadid"));
    }
}
