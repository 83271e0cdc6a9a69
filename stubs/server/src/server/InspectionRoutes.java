/*
 * Stand-in for the utility server's inspection portal services: InspectionPortal/getAssignedCalls (calls assigned
 * to a nominee's login), getInspectionPortalCallDetails, getInspectionPortalMaterialDetails and saveTestDetails
 * (the inspection test of a call with its per-material results and test-report photos).
 * Seed: data/inspection/assigned_calls.json (nominee rows, keyed by "login"), calls.json (call details, dates as
 * "yyyy-MM-dd HH:mm:ss"), materials.json (material lines per call). A saved test is kept in memory; its call and
 * materials then show as "Tested", and a second test of the same call is refused.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class InspectionRoutes {

	private final JsonArray assigned;
	private final Map<String, JsonObject> calls = new LinkedHashMap<>();
	private final JsonArray materials;
	/** Saved tests by call id. */
	/** The routes of the server started last, for tests to look at. */
	public static InspectionRoutes last;
	public final Map<String, JsonObject> tests = new LinkedHashMap<>();
	private int nextTestId = 9001;

	private InspectionRoutes() throws Exception {
		assigned = StandInServer.data("inspection/assigned_calls.json").getAsJsonArray();
		for (JsonElement e : StandInServer.data("inspection/calls.json").getAsJsonArray())
			calls.put(e.getAsJsonObject().get("CALL_ID").getAsString(), e.getAsJsonObject());
		materials = StandInServer.data("inspection/materials.json").getAsJsonArray();
	}

	public static void register(StandInServer server) {
		InspectionRoutes r;
		try {
			r = new InspectionRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("inspection seed data", e);
		}
		last = r;
		server.route("InspectionPortal/getAssignedCalls", r::assignedCalls);
		server.route("InspectionPortal/getInspectionPortalCallDetails", r::callDetails);
		server.route("InspectionPortal/getInspectionPortalMaterialDetails", r::materialDetails);
		server.route("InspectionPortal/saveTestDetails", r::saveTest);
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	private boolean assignedTo(String login, String callId) {
		for (JsonElement e : assigned) {
			JsonObject row = e.getAsJsonObject();
			if (str(row, "login").equals(login) && str(row, "CALL_ID").equals(callId)) return true;
		}
		return false;
	}

	private synchronized Response assignedCalls(Request req) {
		JsonArray reply = new JsonArray();
		for (JsonElement e : assigned) {
			JsonObject row = e.getAsJsonObject().deepCopy();
			if (!str(row, "login").equals(req.param("login"))) continue;
			row.remove("login");
			if (tests.containsKey(str(row, "CALL_ID"))) row.addProperty("STATUS", "Tested");
			reply.add(row);
		}
		return StandInServer.json(reply);
	}

	private synchronized Response callDetails(Request req) {
		JsonObject call = calls.get(req.param("callId"));
		if (call == null || !assignedTo(req.param("login"), req.param("callId"))) {
			JsonObject none = new JsonObject();
			none.addProperty("CALL_ID", "");
			return StandInServer.json(none);
		}
		return StandInServer.json(call);
	}

	private synchronized Response materialDetails(Request req) {
		JsonArray reply = new JsonArray();
		for (JsonElement e : materials) {
			JsonObject row = e.getAsJsonObject().deepCopy();
			if (!str(row, "CALL_ID").equals(req.param("callId"))) continue;
			if (tests.containsKey(str(row, "CALL_ID"))) row.addProperty("STATUS", "Tested");
			reply.add(row);
		}
		return StandInServer.json(reply);
	}

	private static Response answer(String status, String testId, String error) {
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", status);
		reply.addProperty("testId", testId);
		reply.addProperty("errorMessage", error);
		return StandInServer.json(reply);
	}

	/** True when the photo text (URL-encoded Base64, as the app sends it) decodes to an image. */
	private static boolean isImage(String encoded) {
		try {
			byte[] bytes = Base64.getMimeDecoder().decode(URLDecoder.decode(encoded, StandardCharsets.UTF_8));
			return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
		} catch (Exception e) {
			return false;
		}
	}

	private synchronized Response saveTest(Request req) {
		JsonObject test = JsonParser.parseString(req.param("request")).getAsJsonObject();
		String callId = str(test, "CALL_ID");
		if (!calls.containsKey(callId) || !assignedTo(str(test, "CREATED_BY"), callId))
			return answer("FAILURE", "", "Call " + callId + " is not assigned to you");
		if (tests.containsKey(callId))
			return answer("FAILURE", "", "Test details of call " + callId + " already exist");
		if (str(test, "ACTUAL_DATE_FROM").isEmpty() || str(test, "ACTUAL_DATE_TO").isEmpty())
			return answer("FAILURE", "", "Actual inspection dates are required");
		JsonArray files = test.has("filesDetails") ? test.getAsJsonArray("filesDetails") : new JsonArray();
		if (files.size() == 0) return answer("FAILURE", "", "Test report photo is required");
		for (JsonElement f : files) {
			if (!isImage(str(f.getAsJsonObject(), "encodedText")))
				return answer("FAILURE", "", "Test report " + str(f.getAsJsonObject(), "fileName") + " is not an image");
		}
		Set<String> lines = new HashSet<>();
		for (JsonElement e : materials)
			if (str(e.getAsJsonObject(), "CALL_ID").equals(callId)) lines.add(str(e.getAsJsonObject(), "MATERIAL_DETAILS_ID"));
		Set<String> tested = new HashSet<>();
		JsonArray results = test.has("materialDetails") ? test.getAsJsonArray("materialDetails") : new JsonArray();
		for (JsonElement m : results) tested.add(str(m.getAsJsonObject(), "MATERIAL_DETAILS_ID"));
		if (!tested.equals(lines)) return answer("FAILURE", "", "Every material of call " + callId + " must be tested once");
		String testId = String.valueOf(nextTestId++);
		test.addProperty("TEST_ID", testId);
		tests.put(callId, test);
		return answer("SUCCESS", testId, "");
	}
}
