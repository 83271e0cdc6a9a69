/*
 * Wraps each server endpoint as a static call that takes a URL and form parameters and returns a
 * parsed DTO. Most helpers go through getBody, which turns a reply with an error message or an
 * empty body into null before the matching EmpAppParser method receives it. As a result, a caller
 * cannot tell a network failure from a reply the parser rejects. The login and change-password
 * calls read the raw HttpRequestResponse instead, so they can attach the HTTP status to their
 * result. Helpers that build their own parameter map use fixed keys that the server must expect.
 */
package com.eltevel.location.app.http;

import android.content.Context;
import android.text.TextUtils;

import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.AccessibleBUDTO;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.ChangePassResHTTP;
import com.eltevel.location.app.dto.Dtc;
import com.eltevel.location.app.dto.Feeder;
import com.eltevel.location.app.dto.JSRLandApplicationHttpDto;
import com.eltevel.location.app.dto.JSRMasterDataHttpDto;
import com.eltevel.location.app.dto.JointSurveySubstationDetails;
import com.eltevel.location.app.dto.JsonResponseSaved;
import com.eltevel.location.app.dto.LineConductorCableDto;
import com.eltevel.location.app.dto.LocReponseDTO;
import com.eltevel.location.app.dto.LoginUser;
import com.eltevel.location.app.dto.Office;
import com.eltevel.location.app.dto.PoleDto;
import com.eltevel.location.app.dto.RMUDto;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.dto.TownDto;
import com.eltevel.location.app.parser.EmpAppParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's server calls. createHttpConnection is AdvanceHttpHandler's; each helper below sends
 * the given form parameters, parses the reply with its EmpAppParser method and returns null when
 * the call or the parsing fails. Helpers that are handed a Context pin the server certificate.
 */
public class HttpHandler extends AdvanceHttpHandler {

	/**
	 * The body of a 2xx reply, else null.
	 */
	private static String getBody(String requestType, String url, Map<String, String> params, Context context) {
		// Most callers pass a null context, so only the JSR, accessible-BU and land-joint helpers
		// hand a Context on to createHttpConnection.
		HttpRequestResponse response = createHttpConnection(requestType, url, params, context);
		// TextUtils.isEmpty treats null as empty, so a null error message counts as no error. A
		// reply with no error but an empty body, for example one with status 204, still yields
		// null.
		if (TextUtils.isEmpty(response.getErrorMessage()) && !TextUtils.isEmpty(response.getResponseBody())) {
			return response.getResponseBody();
		}
		return null;
	}

	/**
	 * loginResponse carries the HTTP status (401 bad credentials, 404, 408 timeout); a non-200
	 * reply without a readable body still gives a LoginUser with that status.
	 */
	public static LoginUser postLoginData(String url, Map<String, String> params) {
		// This uses the three-argument overload, which takes no Context.
		HttpRequestResponse response = createHttpConnection(REQUEST_TYPE_POST, url, params);
		// The body is parsed whatever the status, so an error reply whose body happens to parse
		// becomes a normal LoginUser.
		LoginUser loginUser = EmpAppParser.parseLoginResponse(response.getResponseBody());
		// For example, a 401 whose body does not parse gives an empty LoginUser with loginResponse
		// 401. A 200 whose body does not parse gives null.
		if (loginUser == null && response.getResponseCode() != 200) {
			loginUser = new LoginUser();
		}
		// The status is also set on a body that parsed, so callers must check loginResponse and
		// not only for null.
		if (loginUser != null) {
			loginUser.setLoginResponse(response.getResponseCode());
		}
		return loginUser;
	}

	/**
	 * The raw body is kept in TownDto.response, which callers store and parse again later.
	 */
	public static TownDto getTownList(String url) {
		// The body is read once, so the same string is both parsed and stored in the DTO.
		String body = getBody(REQUEST_TYPE_GET, url, null, null);
		TownDto townDto = EmpAppParser.parseTownResponse(body);
		// Only a parsed DTO gets the raw body; callers receive null, not a DTO without a body,
		// when parsing fails.
		if (townDto != null) {
			townDto.setResponse(body);
		}
		return townDto;
	}

	public static List<BU> getAgencyBuMapping(String url, Map<String, String> params) {
		return EmpAppParser.parseAgencyBuMappingResponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	/**
	 * responseCode carries the HTTP status, as for postLoginData.
	 */
	public static ChangePassResHTTP postChangePass(String url, Map<String, String> params) {
		HttpRequestResponse response = createHttpConnection(REQUEST_TYPE_POST, url, params);
		// This follows the same status handling as postLoginData: an unparsable non-200 body gives
		// an empty object carrying the status code.
		ChangePassResHTTP changePassResHTTP = EmpAppParser.parseChangePassReponse(response.getResponseBody());
		if (changePassResHTTP == null && response.getResponseCode() != 200) {
			changePassResHTTP = new ChangePassResHTTP();
		}
		if (changePassResHTTP != null) {
			changePassResHTTP.setResponseCode(response.getResponseCode());
		}
		return changePassResHTTP;
	}

	public static Map<String, List<Office>> postToGetAccessibleOfficeList(String url, Map<String, String> params) {
		return EmpAppParser.parseLocationCaptureData(getBody(REQUEST_TYPE_POST, url, params, null));
	}

	public static LocReponseDTO postLocationData(String url, Map<String, String> params) {
		// postLocationData, postAgPpConsumerData and postProjectData share one parser and differ
		// only in the URL and parameters the caller passes.
		return EmpAppParser.parseLocationSubmitReponse(getBody(REQUEST_TYPE_POST, url, params, null));
	}

	public static LocReponseDTO postAgPpConsumerData(String url, Map<String, String> params) {
		return EmpAppParser.parseLocationSubmitReponse(getBody(REQUEST_TYPE_POST, url, params, null));
	}

	public static LocReponseDTO postProjectData(String url, Map<String, String> params) {
		return EmpAppParser.parseLocationSubmitReponse(getBody(REQUEST_TYPE_POST, url, params, null));
	}

	public static List<Feeder> getFeederSelectables(String url, Map<String, String> params) {
		return EmpAppParser.parseGetFeederSelReponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	public static List<Dtc> getDTCList(String url, String subStationCode, String feederCode) {
		// A new map is built on each call, with exactly two keys, substation and feeder, taken
		// from the arguments.
		Map<String, String> params = new HashMap<String, String>();
		params.put("substation", subStationCode);
		params.put("feeder", feederCode);
		return EmpAppParser.parseGetDTCListReponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	public static List<AccessibleBUDTO> getAccessibleBUList(String url, Map<String, String> params, Context context) {
		return EmpAppParser.parseAccessibleBUResponse(getBody(REQUEST_TYPE_GET, url, params, context));
	}

	public static List<AGPPConsumerDto> getConsumerList(String url, Map<String, String> params) {
		return EmpAppParser.parseConsumerListResponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	public static List<SAPProjectDto> getProjectList(String url, Map<String, String> params) {
		return EmpAppParser.parseProjectListResponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	public static RMUDto getPreviousRMU(String url, String buCode) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("buCode", buCode);
		return EmpAppParser.parsePreviousRmuResponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	public static PoleDto getPreviousPole(String url, String buCode, String poleType) {
		// Both keys are sent every call; the server picks the previous pole by billing unit and
		// pole type together.
		Map<String, String> params = new HashMap<String, String>();
		params.put("buCode", buCode);
		params.put("poleType", poleType);
		return EmpAppParser.parsePreviousPoleResponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	public static LineConductorCableDto getPreviousLine(String url, String buCode) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("buCode", buCode);
		return EmpAppParser.parsePreviousLineResponse(getBody(REQUEST_TYPE_GET, url, params, null));
	}

	public static JSRMasterDataHttpDto getJSRMasterDataHttpHandler(String url, Map<String, String> params, Context context) {
		return EmpAppParser.parseJsrMasterData(getBody(REQUEST_TYPE_GET, url, params, context));
	}

	public static List<JSRLandApplicationHttpDto> getJSRApplicationListHttpHandler(String url, Map<String, String> params, Context context) {
		return EmpAppParser.parseJsrApplicationListResponse(getBody(REQUEST_TYPE_GET, url, params, context));
	}

	public static JointSurveySubstationDetails getJSRSubstationDetailsHttpHandler(String url, Map<String, String> params, Context context) {
		return EmpAppParser.parseJsrSubstationDetailsData(getBody(REQUEST_TYPE_GET, url, params, context));
	}

	/**
	 * True when the server answers SUCCESS with Saved true.
	 */
	public static boolean uploadLandJointSurveyPhoto(String url, Map<String, String> params, Context context) {
		// The checks short-circuit, so a null reply or a status other than SUCCESS never reaches
		// getSaved. The comparison ignores case, so "success" also passes.
		JsonResponseSaved response = EmpAppParser.parseLandJointReportData(getBody(REQUEST_TYPE_POST, url, params, context));
		return response != null && "SUCCESS".equalsIgnoreCase(response.getResponseStatus()) && response.getSaved();
	}

	public static JsonResponseSaved postLandJointReportData(String url, Map<String, String> params, Context context) {
		// Unlike uploadLandJointSurveyPhoto, this returns the parsed reply itself and leaves the
		// caller to judge status and saved flag.
		return EmpAppParser.parseLandJointReportData(getBody(REQUEST_TYPE_POST, url, params, context));
	}
}
