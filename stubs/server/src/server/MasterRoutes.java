/*
 * Stand-in for the utility server's master-data services: towns/get (the RAPDRP towns), agencyBuMap/getMapping
 * (billing units an agency works for), GetAccess/bu (billing units under an office) and
 * GetAccess/SubStationFeeder (substations and feeders of those billing units).
 * Seed: data/offices.json (office tree by parent code), billing_units.json (BU -> office),
 * agency_bu_map.json (agency code -> BU codes), substations.json (per BU, with feeders), towns.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class MasterRoutes {

	/** Office type the app sends for civil designations: look the office up by code alone. */
	private static final String CIVIL_OFFICE_TYPE = "100";

	private final Map<String, JsonObject> offices = new LinkedHashMap<>();
	private final JsonArray billingUnits;
	private final JsonObject agencyBuMap;
	private final JsonArray substations;
	private final JsonArray towns;

	private MasterRoutes() throws Exception {
		for (JsonElement e : StandInServer.data("offices.json").getAsJsonArray())
			offices.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
		billingUnits = StandInServer.data("billing_units.json").getAsJsonArray();
		agencyBuMap = StandInServer.data("agency_bu_map.json").getAsJsonObject();
		substations = StandInServer.data("substations.json").getAsJsonArray();
		towns = StandInServer.data("towns.json").getAsJsonArray();
	}

	public static void register(StandInServer server) {
		MasterRoutes r;
		try {
			r = new MasterRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("master seed data", e);
		}
		server.route("towns/get", r::towns);
		server.route("agencyBuMap/getMapping", r::agencyBuMapping);
		server.route("GetAccess/bu", r::accessibleBus);
		server.route("GetAccess/SubStationFeeder", r::substationFeeders);
	}

	private Response towns(Request req) {
		List<JsonElement> list = new ArrayList<>();
		towns.forEach(list::add);
		list.sort(Comparator.comparing(t -> t.getAsJsonObject().get("name").getAsString()));
		JsonArray sorted = new JsonArray();
		list.forEach(sorted::add);
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", "SUCCESS");
		reply.add("list", sorted);
		return StandInServer.json(reply);
	}

	private JsonObject bu(String code) {
		for (JsonElement e : billingUnits)
			if (e.getAsJsonObject().get("BUCode").getAsString().equals(code)) return e.getAsJsonObject();
		return null;
	}

	private Response agencyBuMapping(Request req) {
		JsonArray reply = new JsonArray();
		JsonElement codes = agencyBuMap.get(req.param("agencyCode"));
		if (codes != null) {
			for (JsonElement code : codes.getAsJsonArray()) {
				JsonObject bu = bu(code.getAsString());
				JsonObject row = new JsonObject();
				row.addProperty("buCode", code.getAsString());
				row.addProperty("buName", bu == null ? "" : bu.get("BUName").getAsString());
				reply.add(row);
			}
		}
		return StandInServer.json(reply);
	}

	/** True when office code lies at or below the office top in the office tree. */
	private boolean under(String code, String top) {
		for (String c = code; c != null && !c.isEmpty(); ) {
			if (c.equals(top)) return true;
			JsonObject office = offices.get(c);
			c = office == null ? null : office.get("parent").getAsString();
		}
		return false;
	}

	/** The billing units under the office named by officecode/officetype. */
	private List<JsonObject> busOf(Request req) {
		List<JsonObject> list = new ArrayList<>();
		JsonObject office = offices.get(req.param("officecode"));
		String type = req.param("officetype");
		if (office == null || !type.equals(CIVIL_OFFICE_TYPE) && !type.equals(office.get("type").getAsString()))
			return list;
		for (JsonElement e : billingUnits)
			if (under(e.getAsJsonObject().get("office").getAsString(), req.param("officecode"))) list.add(e.getAsJsonObject());
		return list;
	}

	private Response accessibleBus(Request req) {
		JsonArray reply = new JsonArray();
		for (JsonObject bu : busOf(req)) {
			JsonObject row = new JsonObject();
			row.add("BUCode", bu.get("BUCode"));
			row.add("BUName", bu.get("BUName"));
			reply.add(row);
		}
		return StandInServer.json(reply);
	}

	private Response substationFeeders(Request req) {
		JsonArray reply = new JsonArray();
		for (JsonObject bu : busOf(req)) {
			for (JsonElement s : substations) {
				JsonObject ss = s.getAsJsonObject();
				if (!ss.get("BU").getAsString().equals(bu.get("BUCode").getAsString())) continue;
				for (JsonElement f : ss.getAsJsonArray("feeders")) {
					JsonObject row = new JsonObject();
					row.add("BU", bu.get("BUCode"));
					row.add("BUName", bu.get("BUName"));
					row.add("SubStation", ss.get("SubStation"));
					row.add("SubStationName", ss.get("SubStationName"));
					row.add("Feeder", f.getAsJsonObject().get("Feeder"));
					row.add("FeederName", f.getAsJsonObject().get("FeederName"));
					reply.add(row);
				}
			}
		}
		return StandInServer.json(reply);
	}
}
