/*
 * Stand-in for the utility server's pole mapping services: StaticData/BuData (a billing unit's census rows
 * with its DTCs, substations and feeders) and StaticData/savePoleData (one mapped pole).
 * Seed: data/pole/census.json (one row per DTC: village census data and the DTC's substation and feeder
 * codes); zone, circle, division and sub-division come from the office tree (offices.json via the billing
 * unit's office in billing_units.json), substation and feeder names from substations.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class PoleRoutes {

	/** The routes of the last started server, for tests to look at the stored poles. */
	public static PoleRoutes latest;

	private final JsonArray census;
	private final Map<String, JsonObject> offices = new LinkedHashMap<>();
	private final JsonArray billingUnits;
	private final JsonArray substations;
	public final List<JsonObject> poles = Collections.synchronizedList(new ArrayList<>());

	private PoleRoutes() throws Exception {
		census = StandInServer.data("pole/census.json").getAsJsonArray();
		for (JsonElement e : StandInServer.data("offices.json").getAsJsonArray())
			offices.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
		billingUnits = StandInServer.data("billing_units.json").getAsJsonArray();
		substations = StandInServer.data("substations.json").getAsJsonArray();
	}

	public static void register(StandInServer server) {
		PoleRoutes r;
		try {
			r = new PoleRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("pole seed data", e);
		}
		latest = r;
		server.route("StaticData/BuData", r::buData);
		server.route("StaticData/savePoleData", r::savePole);
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	/** The office of the given type (1 zone .. 4 sub-division) at or above the office code. */
	private JsonObject officeOfType(String code, String type) {
		for (JsonObject o = offices.get(code); o != null; o = offices.get(str(o, "parent")))
			if (str(o, "type").equals(type)) return o;
		return null;
	}

	private String buOffice(String bu) {
		for (JsonElement e : billingUnits)
			if (str(e.getAsJsonObject(), "BUCode").equals(bu)) return str(e.getAsJsonObject(), "office");
		return null;
	}

	private Response buData(Request req) {
		String bu = req.param("billingUnit");
		JsonObject reply = new JsonObject();
		JsonArray staticList = new JsonArray();
		JsonArray dtcList = new JsonArray();
		String office = buOffice(bu);
		String[][] levels = {{"zone", "1"}, {"circle", "2"}, {"division", "3"}, {"subDivision", "4"}};
		for (JsonElement e : census) {
			JsonObject row = e.getAsJsonObject();
			if (office == null || !str(row, "billingUnit").equals(bu)) continue;
			JsonObject s = new JsonObject();
			for (String key : new String[] {"dtcCode", "dtcName", "dtcCapacity", "billingUnit", "districtCode", "districtName",
					"talukaName", "villageName", "newCensusCode"})
				s.addProperty(key, str(row, key));
			for (String[] level : levels) {
				JsonObject o = officeOfType(office, level[1]);
				s.addProperty(level[0], o == null ? "" : str(o, "code"));
				s.addProperty(level[0] + "Name", o == null ? "" : str(o, "name"));
			}
			staticList.add(s);
			JsonObject d = new JsonObject();
			d.addProperty("dtcCode", str(row, "dtcCode"));
			d.addProperty("dtcName", str(row, "dtcName"));
			d.addProperty("capacity", str(row, "dtcCapacity"));
			d.addProperty("subStationCode", str(row, "subStationCode"));
			d.addProperty("feederCode", str(row, "feederCode"));
			for (JsonElement ss : substations) {
				if (!str(ss.getAsJsonObject(), "SubStation").equals(str(row, "subStationCode"))) continue;
				d.addProperty("subStationName", str(ss.getAsJsonObject(), "SubStationName"));
				for (JsonElement f : ss.getAsJsonObject().getAsJsonArray("feeders"))
					if (str(f.getAsJsonObject(), "Feeder").equals(str(row, "feederCode")))
						d.addProperty("feederName", str(f.getAsJsonObject(), "FeederName"));
			}
			dtcList.add(d);
		}
		reply.addProperty("responseStatus", staticList.size() > 0 ? "SUCCESS" : "FAILURE");
		reply.addProperty("errorMessage", staticList.size() > 0 ? "" : "No census data for billing unit " + bu);
		reply.add("staticList", staticList);
		reply.add("dtcList", dtcList);
		return StandInServer.json(reply);
	}

	private static Response reply(String status, String message) {
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", status);
		reply.addProperty("errorMessage", message);
		return StandInServer.json(reply);
	}

	private synchronized Response savePole(Request req) {
		JsonObject pole;
		try {
			pole = JsonParser.parseString(req.param("pole")).getAsJsonObject();
			Double.parseDouble(str(pole, "latitude"));
			Double.parseDouble(str(pole, "longitude"));
		} catch (Exception e) {
			return reply("FAILURE", "Pole data with latitude and longitude is required");
		}
		if (str(pole, "poleId").isEmpty() || str(pole, "poleCategory").isEmpty())
			return reply("FAILURE", "Pole ID and category are required");
		for (JsonObject saved : poles)
			if (str(saved, "poleId").equalsIgnoreCase(str(pole, "poleId")))
				return reply("EXIST", "Pole " + str(pole, "poleId") + " is already mapped");
		poles.add(pole);
		return reply("SUCCESS", "");
	}
}
