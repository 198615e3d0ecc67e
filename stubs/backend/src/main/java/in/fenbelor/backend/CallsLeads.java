package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** CRM leads and interactions, and the property and loan leads agents submit for their customers. */
final class CallsLeads {
    private CallsLeads() {
    }

    static final int PAGE = 10;
    static final String[] ACTIVITIES = {"", "Call", "Meeting", "Site Visit", "WhatsApp", "Email"};
    static final String[] LOAN_TYPES = {"", "Home Loan", "Loan Against Property", "Plot Loan", "Construction Loan", "Balance Transfer"};

    static void register(BackendStandIn b, Store s) {
        b.on("getCPLeads", r -> r.json.has("currentPage") || r.json.has("leadStatus") ? leads(s, r, false) : callLeadDetails(s, r));
        b.on("getCPLeadsForTransaction", r -> leads(s, r, true));
        b.on("getInteractionDetails", r -> interactions(s, r));
        b.on("getLeadDetails", r -> {
            JsonObject me = s.auth(r);
            return J.ok("Lead details", "data", detail(s, mine(s, me, r.integer("leadId", 0))));
        });
        b.on("updateLeadDetails", r -> updateLead(s, r));
        b.on("saveLeadInteraction", r -> {
            JsonObject me = s.auth(r);
            JsonObject lead = mine(s, me, r.integer("leadId", 0));
            int type = r.integer("InteractionType", 1);
            activity(s, lead, ACTIVITIES[Math.max(1, Math.min(type, ACTIVITIES.length - 1))], J.s(lead, "leadStatus"), "Logged from the app");
            return J.ok("Interaction saved");
        });
        b.on("getEditLeadDetails", r -> {
            JsonObject me = s.auth(r);
            JsonObject lead = mine(s, me, r.integer("leadId", 0));
            return J.ok("Lead", "data", J.o("customerName", J.s(lead, "clientName"), "phoneNumber", J.s(lead, "mobileNumber"),
                    "countryCode", J.s(lead, "countryCode"), "emailId", J.s(lead, "emailId"), "budget", J.s(lead, "budget"),
                    "cityId", J.i(lead, "cityId"), "cityName", J.s(lead, "city"), "propertyTitle", J.s(lead, "propertyTitle"),
                    "source", J.s(lead, "source")));
        });
        b.on("updateEditLeadDetails", r -> {
            JsonObject me = s.auth(r);
            JsonObject lead = mine(s, me, r.integer("leadId", 0));
            if (r.str("customerName", "").isBlank()) return J.fail(0, "Please enter the customer name");
            String email = r.str("alternateEmailAddress", "");
            if (!email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return J.fail(0, "Please enter a valid email address");
            lead.addProperty("clientName", r.str("customerName").trim());
            lead.addProperty("budget", r.str("Budget", J.s(lead, "budget")));
            if (r.integer("cityId", 0) > 0 && s.place(r.integer("cityId", 0)) != null) {
                lead.addProperty("cityId", r.integer("cityId", 0));
                lead.addProperty("city", s.placeName(r.integer("cityId", 0)));
            }
            for (String f : new String[]{"alternateCountryCode", "alternatePhoneNumber", "alternateEmailAddress"}) lead.addProperty(f, r.str(f, ""));
            return J.ok("Lead updated successfully", "data", detail(s, lead));
        });
        b.on("getBeatsSaveCallDetails", r -> {
            Integer leadId = r.integer("leadId", 0);
            JsonObject lead = s.leads.get(leadId);
            if (lead == null) return J.fail(0, "Lead not found");
            JsonObject a = activity(s, lead, "Call", J.s(lead, "leadStatus"),
                    "Call of " + r.str("callDuration", "0") + " s (" + r.str("callType", "outgoing") + ")");
            return J.ok("Call saved", "data", J.o("message", "Call saved", "callActivityId", J.i(a, "id")));
        });
        b.on("addPropertyLead", r -> addPropertyLead(s, r));
        b.on("getLeadStatus", r -> submitted(s, r));
        b.on("getLeadProjects", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject bl : s.buildings.values())
                if (J.i(bl, "cityId") == r.integer("locationId", 0) || r.integer("locationId", 0) <= 0)
                    out.add(J.o("projectId", J.i(bl, "id"), "projectName", J.s(bl, "name"), "cityId", J.i(bl, "cityId"),
                            "locationId", J.i(bl, "localityId"), "productId", J.i(bl, "id"), "projectSource", "dotcom"));
            return J.ok("Projects", "projectDetail", out);
        });
        b.on("getLoanType", r -> {
            JsonArray out = new JsonArray();
            for (int i = 1; i < LOAN_TYPES.length; i++) out.add(J.o("capitalId", i, "capitalName", LOAN_TYPES[i], "loanType", i));   // one type per "loan for" entry (the app's R.array.loanFor, 0 = none)
            return J.o("status", 1, "appMessage", "Loan types", "data", out);
        });
        b.on("addLoanLead", r -> addLoanLead(s, r));
        b.on("getLoanLeadData", r -> {
            JsonObject me = s.auth(r);
            List<JsonObject> mine = J.filter(s.submittedLeads, l -> "loan".equals(J.s(l, "_kind")) && J.i(l, "_owner") == J.i(me, "userId"));
            int page = r.integer("page", 1);
            JsonArray rows = J.arr(J.page(mine, page, PAGE));
            return J.o("status", 1, "appMessage", "Loan leads", "data", J.o("total", mine.size(), "per_page", String.valueOf(PAGE),
                    "current_page", page, "last_page", J.pages(mine.size(), PAGE), "from", (page - 1) * PAGE + 1, "to", (page - 1) * PAGE + rows.size(),
                    "next_page_url", page < J.pages(mine.size(), PAGE) ? s.base + "capital/getLoanLeadData?page=" + (page + 1) : null,
                    "prev_page_url", null, "data", rows));
        });
        b.route("GET", "capital/Api/get-location-list", r -> {
            int country = r.integer("countryId", Store.INDIA);
            JsonArray cities = new JsonArray();
            for (JsonObject c : s.citiesOf(country))
                cities.add(J.o("id", J.i(c, "id"), "name", J.s(c, "name"), "parent_id", country, "priority_order", J.i(c, "id"), "sub_locations", J.a()));
            return J.o("ERROR", false, "RESPONSE_MSG", "Locations", "RESPONSE_DATA", J.a(J.o("id", country, "name", s.placeName(country),
                    "country_code", country == Store.INDIA ? "+91" : "+971", "mobile_regex", country == Store.INDIA ? "^[0-9]{10}$" : "^[0-9]{9}$",
                    "states", J.a(J.o("id", country * 10, "name", s.placeName(country), "parent_id", country, "cities", cities)))));
        });
    }

    static JsonObject mine(Store s, JsonObject me, int leadId) {
        JsonObject lead = s.leads.get(leadId);
        if (lead == null || J.i(lead, "_owner") != J.i(me, "userId")) throw new BackendStandIn.HttpStatus(200, J.fail(0, "Lead not found"));
        return lead;
    }

    static JsonObject out(JsonObject lead) {
        JsonObject o = lead.deepCopy();
        o.remove("_owner");
        o.addProperty("mobileNumber", PhoneCrypt.encrypt(J.s(lead, "mobileNumber")));
        return o;
    }

    static JsonObject activity(Store s, JsonObject lead, String what, String status, String comments) {
        JsonObject a = J.o("id", s.id(), "activityDesc", what, "comments", comments, "interactionDate", Store.today(), "leadStatus", status,
                "nextActivity", J.s(lead, "nextActivity"), "nextInteractionDate", J.s(lead, "nextInteractionDate"));
        s.leadActivities.computeIfAbsent(J.i(lead, "leadID"), k -> new ArrayList<>()).add(0, a);
        lead.addProperty("lastInteractionDate", Store.today());
        return a;
    }

    static LocalDate date(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("dd MMM yy hh:mm:ss a", Locale.ENGLISH));   // a lead's creation stamp
        } catch (Exception ignored) {
            // a plain date
        }
        String t = text.trim().split(" ")[0];
        for (String f : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "MM/dd/yyyy"}) {
            try {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern(f));
            } catch (Exception ignored) {
                // try the next format
            }
        }
        return null;
    }

    private static JsonObject leads(Store s, Req r, boolean forTransaction) {
        JsonObject me = s.auth(r);
        int listing = r.integer("listingId", 0);
        String search = r.str("searchText", ""), statuses = r.str("leadStatus", "0"), refType = r.str("refType", "");
        LocalDate from = date(r.str("startDate")), to = date(r.str("endDate"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject l : s.leads.values()) {
            if (J.i(l, "_owner") != J.i(me, "userId")) continue;
            if (listing > 0 && J.i(l, "listingId") != listing) continue;
            if (!J.contains(J.s(l, "clientName"), search) && !J.contains(J.s(l, "mobileNumber"), search)) continue;
            if (!J.any(statuses) && !J.inList(statuses, String.valueOf(Master.leadStatusId(J.s(l, "leadStatus"))))
                    && !J.inList(statuses, J.s(l, "leadStatus"))) continue;
            if (forTransaction && "Not Interested".equals(J.s(l, "leadStatus"))) continue;
            String field = switch (refType) {
                case "lastinteraction" -> J.s(l, "lastInteractionDate") == null ? "leadCreationDate" : "lastInteractionDate";
                case "nextinteraction" -> "nextInteractionDate";
                default -> "leadCreationDate";
            };
            LocalDate d = date(J.s(l, field));
            if (from != null && (d == null || d.isBefore(from))) continue;
            if (to != null && (d == null || d.isAfter(to))) continue;
            all.add(l);
        }
        all.sort(Comparator.comparingInt((JsonObject l) -> J.i(l, "leadID")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject l : J.page(all, r.integer("currentPage", 1), PAGE)) rows.add(out(l));
        return J.ok(all.isEmpty() ? "No leads found" : "Leads", "data", rows, "maxNumberofPage", all.isEmpty() ? 0 : J.pages(all.size(), PAGE));   // 0 pages: the app's empty state
    }

    /** getCPLeads with a LeadDetailsRequstDTO (leadId only): the lead as MyLeadsDetailsResponse. */
    private static JsonObject callLeadDetails(Store s, Req r) {
        JsonObject lead = s.leads.get(r.integer("leadId", 0));
        if (lead == null) return J.fail(0, "Lead not found");
        JsonArray history = new JsonArray();
        for (JsonObject a : s.leadActivities.getOrDefault(J.i(lead, "leadID"), List.of()))
            history.add(J.o("interactionDate", J.s(a, "interactionDate"), "nextInteractionDate", J.s(a, "nextInteractionDate"),
                    "comments", J.s(a, "comments"), "statusDesc", J.s(a, "leadStatus"), "nextActivity", J.s(a, "nextActivity"),
                    "lastActivity", J.s(a, "activityDesc"), "updatedBy", "", "activityId", J.i(a, "id"), "products", J.a()));
        JsonArray statusList = new JsonArray(), activityList = new JsonArray();
        for (int i = 0; i < Master.LEAD_STATUSES.length; i++) statusList.add(J.o("statusId", String.valueOf(i + 1), "statusName", Master.LEAD_STATUSES[i]));
        for (int i = 1; i < ACTIVITIES.length; i++)
            activityList.add(J.o("activityId", String.valueOf(i), "activityName", ACTIVITIES[i], "maxProjects", 0, "isProjectsRequired", false, "projectsRequired", false));
        JsonObject owner = s.users.get(J.i(lead, "_owner"));
        return J.ok("Lead details", "data", J.o(
                "leadDetails", J.o("leadId", J.i(lead, "leadID"), "leadName", J.s(lead, "clientName"), "leadDate", J.s(lead, "leadCreationDate"),
                        "project", J.s(lead, "propertyTitle"), "source", J.s(lead, "source"), "leadPhoneNum", PhoneCrypt.encrypt(J.s(lead, "mobileNumber")),
                        "leadEmailId", J.s(lead, "emailId"), "leadStatus", J.s(lead, "leadStatus"), "cpCode", J.s(owner, "cpCode"),
                        "cpId", J.i(owner, "userId"), "isShareable", false, "locality", J.s(lead, "city")),
                "details", J.o("budget", J.s(lead, "budget"), "project", J.s(lead, "propertyTitle"), "city", J.s(lead, "city"), "segment", "Property",
                        "budgetList", J.a(J.o("ddlValue", 1, "ddlText", "Below 50 L"), J.o("ddlValue", 2, "ddlText", "50 L - 1 Cr"), J.o("ddlValue", 3, "ddlText", "1 Cr - 2 Cr"))),
                "updateActivity", J.o("status", J.s(lead, "leadStatus"), "statusList", statusList, "activityList", activityList,
                        "nextActivityList", activityList, "reason", J.a(), "junkReason", J.a(), "activity", J.s(lead, "nextActivity"), "segmentId", 7),
                "clientInteraction", history,
                "basicInfo", J.o("leadName", J.s(lead, "clientName"), "cityName", J.s(lead, "city"))));
    }

    private static JsonObject detail(Store s, JsonObject lead) {
        JsonArray activities = new JsonArray(), statuses = new JsonArray();
        for (int i = 1; i < ACTIVITIES.length; i++) activities.add(J.o("activityID", i, "activityName", ACTIVITIES[i]));
        for (int i = 0; i < Master.LEAD_STATUSES.length; i++) statuses.add(J.o("statusId", i + 1, "statusName", Master.LEAD_STATUSES[i]));
        JsonArray history = new JsonArray();
        for (JsonObject a : s.leadActivities.getOrDefault(J.i(lead, "leadID"), List.of())) {
            JsonObject h = a.deepCopy();
            h.remove("id");
            history.add(h);
        }
        return J.o("leadDetail", out(lead), "activityList", activities, "nextActivityList", activities, "leadStatusList", statuses,
                "leadActivityList", history);
    }

    private static JsonObject updateLead(Store s, Req r) {
        JsonObject me = s.auth(r);
        JsonObject lead = mine(s, me, r.integer("leadId", 0));
        int current = r.integer("currentActivityId", 0), status = r.integer("leadStatusId", 0), next = r.integer("nextActivityId", 0);
        if (current <= 0 || current >= ACTIVITIES.length) return J.fail(0, "Please Select Current Activity");
        if (status <= 0 || status > Master.LEAD_STATUSES.length) return J.fail(0, "Please Select Lead Status");
        String statusName = Master.LEAD_STATUSES[status - 1];
        boolean closed = statusName.equals("Not Interested");
        if (!closed && r.str("nextInteractionDate", "").isBlank()) return J.fail(0, "Please Select Date Time");
        if (!closed && (next <= 0 || next >= ACTIVITIES.length)) return J.fail(0, "Please Select Next Activity");
        lead.addProperty("leadStatus", statusName);
        lead.addProperty("nextActivity", closed ? "" : ACTIVITIES[next]);
        lead.addProperty("nextInteractionDate", closed ? "" : r.str("nextInteractionDate"));
        lead.addProperty("isPlanned", !closed);
        activity(s, lead, ACTIVITIES[current], statusName, r.str("comments", ""));
        return J.ok("Lead Updated Successfully", "data", detail(s, lead));
    }

    private static JsonObject interactions(Store s, Req r) {
        JsonObject me = s.auth(r);
        String type = r.str("interactionType", "overall").toLowerCase();
        LocalDate day = date(r.str("interactionDate"));
        LocalDate today = LocalDate.now();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject l : s.leads.values()) {
            if (J.i(l, "_owner") != J.i(me, "userId")) continue;
            LocalDate next = date(J.s(l, "nextInteractionDate"));
            if (next == null) continue;
            if (type.equals("upcoming") && next.isBefore(today)) continue;
            if (type.equals("missed") && !next.isBefore(today)) continue;
            if (day != null && !next.equals(day)) continue;
            all.add(l);
        }
        int page = r.integer("currentPage", 1);
        JsonArray rows = new JsonArray();
        for (JsonObject l : J.page(all, page, PAGE)) rows.add(out(l));
        return J.ok("Interactions", "data", J.o("currentPage", page, "interactionDetails", rows, "maxNumberOfPages", J.pages(all.size(), PAGE)));
    }

    private static JsonObject addPropertyLead(Store s, Req r) {
        JsonObject me = s.auth(r);
        String cc = r.str("CountryCode", "").trim(), mobile = r.str("PhoneNumber", "").trim();
        String error = null;
        if (cc.isEmpty()) error = "Please Select Country Code";
        else if (mobile.isEmpty()) error = "Please Enter Phone Number";
        else if (cc.equals("+91") && mobile.length() != 10) error = "Mobile number should be of 10 digits";
        else if (r.str("City", "").isBlank()) error = "Please Select City";
        else if (r.integer("segmentId", 7) == 7 && r.str("budget", "").isBlank()) error = "Please Select Budget";   // only the home buyers' form asks for one
        if (error != null) return J.o("Status", 0, "Message", error, "MessageCode", 400, "LeadID", null);
        int id = s.id();
        JsonObject lead = J.o("leadID", id, "_kind", "property", "_owner", J.i(me, "userId"), "name", r.str("Name", ""), "phoneNumber", mobile,
                "countryCode", cc, "email", r.str("Email", ""), "loanLeadCity", r.str("City"), "project", r.str("projectName", ""),
                "budget", r.str("budget"), "remarks", r.str("Remarks", ""), "segmentId", r.integer("segmentId", 7),
                "leadStatus", "New", "activity", "Lead submitted", "comments", r.str("Remarks", ""), "assignedDate", Store.today(),
                "assignedToName", "Fenbelor advisory team", "interactionDate", Store.today(), "nextActivity", "Call",
                "nextInteractionDate", Store.today(), "makeVisible", false);
        s.submittedLeads.add(0, lead);
        return J.o("Status", 1, "Message", "Lead submitted successfully", "MessageCode", 200, "LeadID", String.valueOf(id));
    }

    private static JsonObject addLoanLead(Store s, Req r) {
        JsonObject me = s.auth(r);
        int type = r.integer("cLoanType", 0);
        String cc = r.str("cCountryCode", "").trim(), mobile = r.str("cContactNum", "").trim();
        String error = null;
        if (type <= 0 || type >= LOAN_TYPES.length) error = "Please Select Loan Type";
        else if (cc.isEmpty()) error = "Please Select Country Code";
        else if (mobile.isEmpty()) error = "Please Enter Phone Number";
        else if (cc.equals("+91") && mobile.length() != 10) error = "Mobile number should be of 10 digits";
        else if (r.str("cCity", "").isBlank() && r.integer("cLocation", 0) <= 0) error = "Please Select City";
        if (error != null) return J.o("status", 0, "appMessage", error);
        int id = s.id();
        s.submittedLeads.add(0, J.o("_kind", "loan", "_owner", J.i(me, "userId"), "hlq_id", id, "lead_id", id, "lead_type_id", r.integer("cLeadType", 1),
                "loan_type_id", type, "loan_type_name", LOAN_TYPES[type], "name", r.str("cName", ""), "mobile", mobile, "email", "",
                "status_id", 1, "status_name", "New", "parent_status_id", 1, "parent_status_name", "Open", "remark", "",
                "created_dt", Store.now(), "EmployeeID", 1, "EmployeeName", "Loan desk", "ContactNo", "+911140000002",
                "EmployeeCode", "LD01", "EmailIDOfficial", "loans@example.com", "city", r.str("cCity", s.placeName(r.integer("cLocation", 0)))));
        return J.o("status", 1, "appMessage", "Loan lead submitted successfully");
    }

    private static JsonObject submitted(Store s, Req r) {
        JsonObject me = null;
        for (JsonObject u : s.users.values()) if (J.s(u, "cpCode").equals(r.str("sharerCode", ""))) me = u;
        if (me == null && r.has("apiAccessCode")) me = s.auth(r);
        if (me == null) return J.fail(0, "Unknown sharer code");
        int owner = J.i(me, "userId"), segment = r.integer("segmentId", 0);
        JsonArray rows = new JsonArray();
        for (JsonObject l : s.submittedLeads)
            if ("property".equals(J.s(l, "_kind")) && J.i(l, "_owner") == owner && (segment <= 0 || J.i(l, "segmentId") == segment)) {
                JsonObject o = l.deepCopy();
                o.remove("_owner");
                o.remove("_kind");
                rows.add(o);
            }
        return J.ok(rows.size() == 0 ? "No leads submitted yet" : "Submitted leads", "leads", rows);
    }
}
