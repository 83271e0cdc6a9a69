/*
 * Stand-in for the utility server's infra technical feasibility services: the six Infra/get... lists of pending
 * requests of a billing unit (new DTC, DTC augmentation, new HT line, new LT line, new substation, substation
 * augmentation) and the six Infra/save... calls that record the feasibility decision (accept, or reject with a
 * reason) made on one request. A decided request leaves the pending list; a second decision on it is refused.
 * Seed: data/infra/requests.json, one array of requests per kind.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class InfraRoutes {

	/** One kind of request: its seed key, the list key the app reads, and the inputs an acceptance needs. */
	private static class Kind {
		final String seed, listKey;
		final String[] required;
		final Map<String, JsonObject> rows = new LinkedHashMap<>();

		Kind(String seed, String listKey, String... required) {
			this.seed = seed;
			this.listKey = listKey;
			this.required = required;
		}
	}

	public static void register(StandInServer server) {
		InfraRoutes r = new InfraRoutes();
		last = r;
		JsonObject seed;
		try {
			seed = StandInServer.data("infra/requests.json").getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("infra seed data", e);
		}
		r.kind(server, seed, "NewDtcRequirements", "NewDtcTechFease", new Kind("newDtc", "newDtcRequirementList",
				"existingAndPpConsumersLoad", "checkVr", "distanceFromNearestHtLine", "noOfHtPolesRequiredUptoDtc",
				"distanceFromNearestLtLine", "noOfLtPolesRequiredUptoDtc", "upcomingLoad", "unauthorizedLoad"));
		r.kind(server, seed, "AugDtcRequirements", "AugDtcRequirements", new Kind("augDtc", "augmentDtcRequirementList",
				"existingAndPpConsumersLoad", "checkVr", "distanceFromNearestLtLine", "noOfLtPolesRequiredUptoDtc", "upcomingLoad",
				"unauthorizedLoad"));
		r.kind(server, seed, "NewHtLineRequirement", "NewHtLineRequirement", new Kind("htLine", "newHtLineRequirementList",
				"maxLoadOnExistingFeeder", "conductorSize", "lengthInCircuitKm", "proposedLoadOnExistingFeeder",
				"alternateFeedingFromFeeder", "htLineType", "voltageLevel"));
		r.kind(server, seed, "NewLtLineRequirement", "NewLtLineRequirement", new Kind("ltLine", "newLtLineRequirementList",
				"maxLoadOnEachLtCircuit", "conductorSize", "lengthInKmOfEachLtCircuit", "proposedLoadOnEachLtCircuit",
				"alternateFeedingFromAnotherDtc", "ltLineType"));
		r.kind(server, seed, "NewSubstationRequirement", "NewSubstationRequirement", new Kind("newSubstation", "newSubstationRequirementList",
				"availabilityOfLand", "possibilityOfShiftingOfLoad", "lengthOfEach11KvFeeder", "possibilityToBoastVoltage",
				"possibilityOfAugmentation", "possibilityOfErection", "possibilityOfReduceLength"));
		r.kind(server, seed, "AugSubstationRequirement", "AugSubstationRequirement", new Kind("augSubstation", "augSubstationList",
				"possibilityOfSolarPark", "ehvSubstationMaximumLoading", "kv33IncomerLoading", "kv33IncomerFeederVr", "noOfHvSubstations",
				"existingPowerTransformerLoading", "peakLoadOfPowerTransformer", "averagePowerFactorOnPeakLoad", "futureUpcomingLoad",
				"totalProjectedLoad", "kv11OutgoingFeedersLoading", "kv11OutgoingFeederVr", "noOfOutgoingFeedersOnTapping",
				"landAvailabilityForNewSubstation"));
	}

	private void kind(StandInServer server, JsonObject seed, String get, String save, Kind kind) {
		for (JsonElement e : seed.getAsJsonArray(kind.seed)) {
			JsonObject row = e.getAsJsonObject();
			kind.rows.put(row.get("id").getAsString(), row);
			requests.put(row.get("id").getAsString(), row);
		}
		server.route("Infra/get" + get, req -> list(kind, req));
		server.route("Infra/save" + save, req -> save(kind, req));
	}

	/** The routes of the server started last, for tests to look at. */
	public static InfraRoutes last;
	/** Every request by id, across kinds. */
	public final Map<String, JsonObject> requests = new LinkedHashMap<>();

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	private synchronized Response list(Kind kind, Request req) {
		JsonArray pending = new JsonArray();
		for (JsonObject row : kind.rows.values())
			if (str(row, "billingUnit").equals(req.param("billingUnit")) && str(row, "status").equals("Pending")) pending.add(row);
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", "SUCCESS");
		reply.add(kind.listKey, pending);
		reply.addProperty("error", "");
		return StandInServer.json(reply);
	}

	private static Response answer(boolean saved, String error) {
		JsonObject reply = new JsonObject();
		reply.addProperty("responseStatus", saved ? "SUCCESS" : "FAILURE");
		reply.addProperty("saved", String.valueOf(saved));
		reply.addProperty("error", error);
		return StandInServer.json(reply);
	}

	private synchronized Response save(Kind kind, Request req) {
		JsonObject decision = JsonParser.parseString(req.param("request")).getAsJsonObject();
		JsonObject row = kind.rows.get(str(decision, "id"));
		if (row == null) return answer(false, "Request " + str(decision, "id") + " not found");
		if (!str(row, "status").equals("Pending")) return answer(false, "Technical feasibility of request " + str(row, "id") + " already recorded");
		if (str(decision, "techFeasibilityBy").isEmpty()) return answer(false, "Technical feasibility officer missing");
		boolean accept = decision.has("accept") && decision.get("accept").getAsBoolean();
		if (accept) {
			for (String field : kind.required)
				if (str(decision, field).isEmpty()) return answer(false, "Enter " + field);
		} else if (str(decision, "rejectionReason").isEmpty()) {
			return answer(false, "Enter the rejection reason");
		}
		for (Map.Entry<String, JsonElement> e : decision.entrySet()) {
			if (!e.getKey().equals("id") && !e.getKey().equals("status")) row.add(e.getKey(), e.getValue());
		}
		row.addProperty("techFeasibilityDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		row.addProperty("status", accept ? "Feasible" : "Not Feasible");
		return answer(true, "");
	}
}
