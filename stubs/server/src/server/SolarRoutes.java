/*
 * Stand-in for the utility server's solar project survey services (solar_project/...): getDropDownData
 * (the survey form choices) and the four saves saveEhvSubstation, saveEhvFeeder, saveEltevelSubstation,
 * saveEltevelFeeder. Seed: data/solar/dropdown.json (choice lists and the surveyed substations with their
 * transformers). A saved substation gets survey ids for itself and its transformers and is offered in
 * later dropdown data (ssPtfMapping, eltevelSsPtfMapping); feeders must name known survey ids.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class SolarRoutes {

	/** The routes of the last started server, for tests to look at what was stored. */
	public static SolarRoutes latest;

	private final JsonObject dropdown;
	private final JsonArray ssPtfMapping;
	private final JsonArray eltevelSsPtfMapping;
	public final List<JsonObject> ehvSubstations = Collections.synchronizedList(new ArrayList<>());
	public final List<JsonObject> ehvFeeders = Collections.synchronizedList(new ArrayList<>());
	public final List<JsonObject> eltevelSubstations = Collections.synchronizedList(new ArrayList<>());
	public final List<JsonObject> eltevelFeeders = Collections.synchronizedList(new ArrayList<>());
	private int nextId = 1;

	private SolarRoutes() throws Exception {
		dropdown = StandInServer.data("solar/dropdown.json").getAsJsonObject();
		ssPtfMapping = dropdown.getAsJsonArray("ssPtfMapping");
		eltevelSsPtfMapping = dropdown.getAsJsonArray("eltevelSsPtfMapping");
		for (JsonElement e : ssPtfMapping) {
			nextId = Math.max(nextId, 1 + Integer.parseInt(str(e.getAsJsonObject(), "ehvSubstationSurveyId")));
			nextId = Math.max(nextId, 1 + Integer.parseInt(str(e.getAsJsonObject(), "powerTransformerSurveyId")));
		}
		for (JsonElement e : eltevelSsPtfMapping) {
			nextId = Math.max(nextId, 1 + Integer.parseInt(str(e.getAsJsonObject(), "substationSurveyId")));
			nextId = Math.max(nextId, 1 + Integer.parseInt(str(e.getAsJsonObject(), "ptfSurveyId")));
		}
	}

	public static void register(StandInServer server) {
		SolarRoutes r;
		try {
			r = new SolarRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("solar seed data", e);
		}
		latest = r;
		server.route("solar_project/getDropDownData", r::dropdownData);
		server.route("solar_project/saveEhvSubstation", r::saveEhvSubstation);
		server.route("solar_project/saveEhvFeeder", r::saveEhvFeeder);
		server.route("solar_project/saveEltevelSubstation", r::saveEltevelSubstation);
		server.route("solar_project/saveEltevelFeeder", r::saveEltevelFeeder);
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	private static JsonArray list(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? new JsonArray() : e.getAsJsonArray();
	}

	private static Response reply(String status, String message) {
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", status);
		reply.addProperty("errorMessage", message);
		return StandInServer.json(reply);
	}

	/** The survey JSON sent in one form field, or null when missing or not an object. */
	private static JsonObject survey(Request req, String field) {
		try {
			JsonElement e = JsonParser.parseString(req.param(field));
			return e.isJsonObject() ? e.getAsJsonObject() : null;
		} catch (Exception e) {
			return null;
		}
	}

	private synchronized Response dropdownData(Request req) {
		return StandInServer.json(dropdown);
	}

	private boolean known(JsonArray mapping, String key, String value) {
		for (JsonElement e : mapping)
			if (str(e.getAsJsonObject(), key).equals(value)) return true;
		return false;
	}

	private synchronized Response saveEhvSubstation(Request req) {
		JsonObject ss = survey(req, "ehvsubstation");
		if (ss == null || str(ss, "substationCode").isEmpty() || str(ss, "substationName").isEmpty()
				|| list(ss, "powerTransformerList").size() == 0)
			return reply("FAILURE", "Substation code, name and power transformers are required");
		if (known(ssPtfMapping, "ehvSubStationCode", str(ss, "substationCode")))
			return reply("EXIST", "EHV substation " + str(ss, "substationCode") + " is already surveyed");
		String id = String.valueOf(nextId++);
		ss.addProperty("surveyId", id);
		ehvSubstations.add(ss);
		for (JsonElement p : list(ss, "powerTransformerList")) {
			JsonObject ptf = p.getAsJsonObject();
			JsonObject row = new JsonObject();
			row.addProperty("ehvSubstationSurveyId", id);
			row.addProperty("ehvSubstationName", str(ss, "substationName"));
			row.addProperty("ehvSubStationCode", str(ss, "substationCode"));
			row.addProperty("powerTransformerSurveyId", String.valueOf(nextId++));
			row.addProperty("powerTransformerName", str(ptf, "name"));
			row.addProperty("powerTransformerCapacity", str(ptf, "capacity"));
			ssPtfMapping.add(row);
		}
		return reply("SUCCESS", "");
	}

	private synchronized Response saveEhvFeeder(Request req) {
		JsonObject ss = survey(req, "ehvsubstation");
		JsonArray feeders = ss == null ? new JsonArray() : list(ss, "ehvFeederList");
		if (feeders.size() == 0) return reply("FAILURE", "No feeders sent");
		for (JsonElement f : feeders) {
			JsonObject feeder = f.getAsJsonObject();
			if (!known(ssPtfMapping, "ehvSubstationSurveyId", str(feeder, "ehvSubstationSurveyId"))
					|| !known(ssPtfMapping, "powerTransformerSurveyId", str(feeder, "ehvSubstationPtfSurveyId")))
				return reply("FAILURE", "Unknown EHV substation or transformer");
			if (str(feeder, "kv33OgFeederCode").isEmpty()) return reply("FAILURE", "Feeder code is required");
		}
		for (JsonElement f : feeders) {
			f.getAsJsonObject().addProperty("surveyId", String.valueOf(nextId++));
			ehvFeeders.add(f.getAsJsonObject());
		}
		return reply("SUCCESS", "");
	}

	private synchronized Response saveEltevelSubstation(Request req) {
		JsonObject ss = survey(req, "eltevel_substation");
		if (ss == null || str(ss, "substationCode").isEmpty() || str(ss, "substationName").isEmpty()
				|| list(ss, "powerTransformerList").size() == 0)
			return reply("FAILURE", "Substation code, name and power transformers are required");
		if (known(eltevelSsPtfMapping, "substationCode", str(ss, "substationCode")))
			return reply("EXIST", "Substation " + str(ss, "substationCode") + " is already surveyed");
		String id = String.valueOf(nextId++);
		ss.addProperty("surveyId", id);
		eltevelSubstations.add(ss);
		for (JsonElement p : list(ss, "powerTransformerList")) {
			JsonObject ptf = p.getAsJsonObject();
			JsonObject row = new JsonObject();
			row.addProperty("substationSurveyId", id);
			row.addProperty("substationName", str(ss, "substationName"));
			row.addProperty("substationCode", str(ss, "substationCode"));
			row.addProperty("ptfSurveyId", String.valueOf(nextId++));
			row.addProperty("ptfName", str(ptf, "name"));
			row.addProperty("ptfCapacity", str(ptf, "capacity"));
			eltevelSsPtfMapping.add(row);
		}
		return reply("SUCCESS", "");
	}

	private synchronized Response saveEltevelFeeder(Request req) {
		JsonObject ss = survey(req, "eltevel_substation");
		JsonArray feeders = ss == null ? new JsonArray() : list(ss, "outgoingFeederList");
		if (feeders.size() == 0) return reply("FAILURE", "No feeders sent");
		for (JsonElement f : feeders) {
			JsonObject feeder = f.getAsJsonObject();
			if (!known(eltevelSsPtfMapping, "substationSurveyId", str(feeder, "substationSurveyId"))
					|| !known(eltevelSsPtfMapping, "ptfSurveyId", str(feeder, "powerTransformerSurveyId")))
				return reply("FAILURE", "Unknown substation or transformer");
			if (str(feeder, "feederCode").isEmpty()) return reply("FAILURE", "Feeder code is required");
		}
		for (JsonElement f : feeders) {
			f.getAsJsonObject().addProperty("surveyId", String.valueOf(nextId++));
			eltevelFeeders.add(f.getAsJsonObject());
		}
		return reply("SUCCESS", "");
	}
}
