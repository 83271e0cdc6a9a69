/*
 * Stand-in for the utility server's AG consumer survey services: the feeder/DTC master of a billing unit
 * (FeederDtcMaster/masterForBu), the AG consumers to survey (agconsumersurvey/getSurveyConsumersCount,
 * getFeederDtcList, getSurveyConsumers), DTC surveys (getDtcSurvey, saveDtcSurvey), consumer and illegal
 * consumer surveys (saveAgConnSurvey, saveAgIllegalConnSurvey), and the AG Policy 2020 look-ups
 * (AgPolicy2020/Info, AgPolicy2020/BillingHistory).
 * Seed: data/agsurvey/feeder_dtc_master.json (master rows per BU), consumers.json (consumer master rows),
 * dtc_surveys.json (DTC surveys already on the server), policy2020.json (arrears and waiver figures per
 * consumer number), bills.json (bills per consumer number).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import server.StandInServer.Request;
import server.StandInServer.Response;

public class AgSurveyRoutes {

	private final JsonArray master;
	private final JsonArray consumers;
	private final JsonObject policy;
	private final JsonObject bills;
	/** DTC surveys by "bu/dtcCode", seeded and uploaded. */
	public final Map<String, JsonObject> dtcSurveys = new LinkedHashMap<>();
	/** Consumer surveys by consumer number (a later upload replaces an earlier one). */
	public final Map<String, JsonObject> consumerSurveys = new LinkedHashMap<>();
	public final List<JsonObject> illegalSurveys = new ArrayList<>();
	/** The routes of the server started last, for tests to look at what was stored. */
	public static AgSurveyRoutes current;

	private AgSurveyRoutes() throws Exception {
		master = StandInServer.data("agsurvey/feeder_dtc_master.json").getAsJsonArray();
		consumers = StandInServer.data("agsurvey/consumers.json").getAsJsonArray();
		policy = StandInServer.data("agsurvey/policy2020.json").getAsJsonObject();
		bills = StandInServer.data("agsurvey/bills.json").getAsJsonObject();
		for (JsonElement e : StandInServer.data("agsurvey/dtc_surveys.json").getAsJsonArray())
			dtcSurveys.put(str(e.getAsJsonObject(), "bu") + "/" + str(e.getAsJsonObject(), "dtcCode"), e.getAsJsonObject());
	}

	public static void register(StandInServer server) {
		AgSurveyRoutes r;
		try {
			r = new AgSurveyRoutes();
		} catch (Exception e) {
			throw new IllegalStateException("ag survey seed data", e);
		}
		current = r;
		server.route("FeederDtcMaster/masterForBu", r::masterForBu);
		server.route("agconsumersurvey/getSurveyConsumersCount", r::consumerCount);
		server.route("agconsumersurvey/getFeederDtcList", r::feederDtcList);
		server.route("agconsumersurvey/getSurveyConsumers", r::surveyConsumers);
		server.route("agconsumersurvey/getDtcSurvey", r::getDtcSurvey);
		server.route("agconsumersurvey/saveDtcSurvey", r::saveDtcSurvey);
		server.route("agconsumersurvey/saveAgConnSurvey", r::saveConsumerSurvey);
		server.route("agconsumersurvey/saveAgIllegalConnSurvey", r::saveIllegalSurvey);
		server.route("AgPolicy2020/Info", r::policyInfo);
		server.route("AgPolicy2020/BillingHistory", r::billingHistory);
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
	}

	private Response masterForBu(Request req) {
		JsonArray rows = new JsonArray();
		for (JsonElement e : master)
			if (str(e.getAsJsonObject(), "buCode").equals(req.param("billingUnit"))) rows.add(e);
		return StandInServer.json(rows);
	}

	/** Consumers of the BU and substation, narrowed to a feeder and DTC when those are sent. */
	private List<JsonObject> consumersOf(Request req) {
		List<JsonObject> list = new ArrayList<>();
		for (JsonElement e : consumers) {
			JsonObject c = e.getAsJsonObject();
			if (str(c, "bu").equals(req.param("billingUnit")) && str(c, "substationCode").equals(req.param("subStation"))
					&& (req.param("feeder").isEmpty() || str(c, "feederNumber").equals(req.param("feeder")))
					&& (req.param("dtc").isEmpty() || str(c, "dtcCode").equals(req.param("dtc"))))
				list.add(c);
		}
		return list;
	}

	private Response consumerCount(Request req) {
		JsonObject reply = new JsonObject();
		reply.addProperty("response", "SUCCESS");
		reply.addProperty("count", consumersOf(req).size());
		reply.add("error", null);
		return StandInServer.json(reply);
	}

	private Response feederDtcList(Request req) {
		Set<String> seen = new LinkedHashSet<>();
		JsonArray pairs = new JsonArray();
		for (JsonObject c : consumersOf(req)) {
			if (!seen.add(str(c, "feederNumber") + "/" + str(c, "dtcCode"))) continue;
			JsonObject p = new JsonObject();
			p.addProperty("billingUnit", str(c, "bu"));
			p.addProperty("substation", str(c, "substationCode"));
			p.addProperty("feeder", str(c, "feederNumber"));
			p.addProperty("village", str(c, "villageCode"));
			p.addProperty("dtc", str(c, "dtcCode"));
			pairs.add(p);
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("response", "SUCCESS");
		reply.add("error", null);
		reply.add("feederDtcList", pairs);
		return StandInServer.json(reply);
	}

	private Response surveyConsumers(Request req) {
		JsonArray rows = new JsonArray();
		consumersOf(req).forEach(rows::add);
		return StandInServer.json(rows);
	}

	/** The DTC's survey, or 404 with an empty body when it has none. */
	private synchronized Response getDtcSurvey(Request req) {
		JsonObject survey = dtcSurveys.get(req.param("billingUnit") + "/" + req.param("dtcCode"));
		return survey == null ? new Response(404, "") : StandInServer.json(survey);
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

	private static Response status(int code, String status, String message) {
		JsonObject reply = new JsonObject();
		reply.addProperty("status", status);
		reply.addProperty("message", message);
		return StandInServer.status(code, reply);
	}

	private synchronized Response saveDtcSurvey(Request req) {
		JsonObject survey = JsonParser.parseString(req.params.get("dtc_survey")).getAsJsonObject();
		if (!isImage(str(survey, "dtcPhoto")) || (!str(survey, "nodePhoto").isEmpty() && !isImage(str(survey, "nodePhoto"))))
			return status(400, "FAILURE", "photo is not an image");
		String key = str(survey, "bu") + "/" + str(survey, "dtcCode");
		// a DTC is surveyed once; new DTCs without a code are told apart by their position
		if (str(survey, "dtcCode").isEmpty()) key += "@" + str(survey, "latitude") + "," + str(survey, "longitude");
		if (dtcSurveys.containsKey(key)) return status(200, "EXISTS", "DTC survey already exists");
		survey.addProperty("uploaded", "YES");
		dtcSurveys.put(key, survey);
		return status(200, "SUCCESS", "");
	}

	private synchronized Response saveConsumerSurvey(Request req) {
		JsonObject survey = JsonParser.parseString(req.params.get("agconn_survey")).getAsJsonObject();
		if (!isImage(str(survey, "meterPhoto"))) return status(400, "FAILURE", "photo is not an image");
		consumerSurveys.put(str(survey, "consumerNumber"), survey);
		return status(200, "SUCCESS", "");
	}

	private synchronized Response saveIllegalSurvey(Request req) {
		JsonObject survey = JsonParser.parseString(req.params.get("agconn_survey")).getAsJsonObject();
		if (!isImage(str(survey, "meterPhoto"))) return status(400, "FAILURE", "photo is not an image");
		for (JsonObject s : illegalSurveys)
			if (str(s, "meterPhoto").equals(str(survey, "meterPhoto"))) return status(200, "EXISTS", "survey already uploaded");
		illegalSurveys.add(survey);
		return status(200, "SUCCESS", "");
	}

	private JsonObject consumer(String number) {
		for (JsonElement e : consumers)
			if (str(e.getAsJsonObject(), "consumerNumber").equals(number)) return e.getAsJsonObject();
		return null;
	}

	/** The consumer's master details joined with its AG Policy 2020 figures; consumer null when it has none. */
	private Response policyInfo(Request req) {
		JsonObject c = consumer(req.param("cno"));
		JsonObject reply = new JsonObject();
		if (c == null || !policy.has(req.param("cno"))) {
			reply.addProperty("responseStatus", "FAILURE");
			reply.add("consumer", null);
			reply.addProperty("message", "No AG Policy 2020 consumer " + req.param("cno"));
			return StandInServer.json(reply);
		}
		JsonObject info = policy.getAsJsonObject(req.param("cno")).deepCopy();
		info.addProperty("consumerNumber", str(c, "consumerNumber"));
		info.addProperty("consumerName", str(c, "consumerName"));
		info.addProperty("address", str(c, "address1") + " " + str(c, "address2"));
		info.addProperty("bu", str(c, "bu"));
		info.addProperty("buName", buName(str(c, "bu")));
		info.addProperty("mobileNumber", str(c, "mobileNumber"));
		info.addProperty("tariffCode", str(c, "billingTariffCode"));
		info.addProperty("tariffDesc", str(c, "tariffDescription"));
		info.addProperty("consumerStatus", str(c, "consumerStatus"));
		info.addProperty("dtcCode", str(c, "dtcCode"));
		info.addProperty("dtcName", str(c, "dtcName"));
		info.addProperty("meterMake", str(c, "makeCode"));
		info.addProperty("meterSerialNumber", str(c, "meterNumber"));
		info.addProperty("supplyDate", str(c, "supplyDate"));
		reply.addProperty("responseStatus", "SUCCESS");
		reply.add("consumer", info);
		reply.addProperty("message", "");
		return StandInServer.json(reply);
	}

	private static String buName(String bu) {
		try {
			for (JsonElement e : StandInServer.data("billing_units.json").getAsJsonArray())
				if (str(e.getAsJsonObject(), "BUCode").equals(bu)) return str(e.getAsJsonObject(), "BUName");
		} catch (Exception e) {
			// no name
		}
		return "";
	}

	private Response billingHistory(Request req) {
		JsonObject reply = new JsonObject();
		if (consumer(req.param("cno")) == null) {
			reply.addProperty("responseStatus", "FAILURE");
			reply.addProperty("message", "No consumer " + req.param("cno"));
			return StandInServer.json(reply);
		}
		reply.addProperty("responseStatus", "SUCCESS");
		reply.add("list", bills.has(req.param("cno")) ? bills.get(req.param("cno")) : new JsonArray());
		reply.addProperty("message", "");
		return StandInServer.json(reply);
	}
}
