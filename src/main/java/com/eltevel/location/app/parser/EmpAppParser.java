/*
 * Static helpers that turn server response strings into DTOs, mostly through Gson deserialization.
 * Every method except parseLocationCaptureData returns null instead of throwing: a parse failure
 * is caught, sometimes logged under TAG, and the null result is left in place, so callers must
 * check for null. Gson also returns null for a null or empty input string.
 * parseLocationCaptureData walks the JSON by hand with org.json, and parseAgencyBuMappingResponse
 * renames keys before parsing.
 */
package com.eltevel.location.app.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltevel.location.app.dto.AGPPConsumerDto;
import com.eltevel.location.app.dto.AccessibleBUDTO;
import com.eltevel.location.app.dto.BU;
import com.eltevel.location.app.dto.ChangePassResHTTP;
import com.eltevel.location.app.dto.ChangePasswordResponseDTO;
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
import com.eltevel.location.app.dto.RequestOTPResponse;
import com.eltevel.location.app.dto.SAPProjectDto;
import com.eltevel.location.app.dto.TownDto;
import com.eltevel.location.app.dto.ValidateOTPResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmpAppParser {

	public static final String TAG = "EmpAppParser";

	/**
	 * Reads a JSON array of accessible BUs. A JSON object or malformed text makes Gson throw; the
	 * message is logged and the method returns null.
	 */
	public static List<AccessibleBUDTO> parseAccessibleBUResponse(String result){
		List<AccessibleBUDTO> response = null;
		try {
			Type type = new TypeToken<List<AccessibleBUDTO>>() {}.getType();
			Gson gson = new Gson();
			response = gson.fromJson(result, type);
		} catch(Exception e) {
			Log.d(TAG, e.getMessage());
		}
		return response;
	}


	/**
	 * Builds a map keyed by the levels Zone, Circle, Division and Sub-Division, each holding an
	 * Office list read field by field. It returns null only for null input. A level is added only
	 * when its key is present and not JSON null, and an Office field missing from its object stays
	 * unset. Example: {"Zone":[],"Circle":null} gives a map holding only Zone.
	 */
	public static Map<String, List<Office>> parseLocationCaptureData(String result){
		Map<String, List<Office>> locMastersMap = new HashMap<String, List<Office>>();
		if (result != null) {
			try {
				JSONObject jsonObj = new JSONObject(result);

				if (jsonObj.has("Zone") && (!jsonObj.isNull("Zone"))) {
					JSONArray jsonArr = jsonObj.getJSONArray("Zone");
					List<Office> options = new ArrayList<Office>();
					if (jsonArr != null && jsonArr.length() > 0) {
						for (int i = 0; i < jsonArr.length(); i++) {
							JSONObject temp = jsonArr.getJSONObject(i);
							Office option = new Office();
							// Android's org.json getString coerces non-string values, so a numeric
							// ID such as 12 is stored as the text "12".
							if (temp.has("ID")) {
								option.setId(temp.getString("ID"));
							}
							if (temp.has("Code")) {
								option.setCode(temp.getString("Code"));
							}
							if (temp.has("Name")) {
								option.setName(temp.getString("Name"));
							}
							if (temp.has("ParentID")) {
								option.setParentId(temp
										.getString("ParentID"));
							}
							options.add(option);
						}
						locMastersMap.put("Zone", options);
					} else {
						// An empty array maps to null rather than to an empty list, so callers see
						// null for a level the server sent with no entries.
						locMastersMap.put("Zone", null);
					}
				}
				// Circle, Division and Sub-Division repeat the Zone steps exactly; only the key
				// differs, so a change to one block must be made in all four.
				if (jsonObj.has("Circle")
						&& (!jsonObj.isNull("Circle"))) {
					JSONArray jsonArr = jsonObj.getJSONArray("Circle");
					List<Office> options = new ArrayList<Office>();
					if (jsonArr != null && jsonArr.length() > 0) {
						for (int i = 0; i < jsonArr.length(); i++) {
							JSONObject temp = jsonArr.getJSONObject(i);
							Office option = new Office();
							if (temp.has("ID")) {
								option.setId(temp.getString("ID"));
							}
							if (temp.has("Code")) {
								option.setCode(temp.getString("Code"));
							}
							if (temp.has("Name")) {
								option.setName(temp.getString("Name"));
							}
							if (temp.has("ParentID")) {
								option.setParentId(temp
										.getString("ParentID"));
							}
							options.add(option);
						}
						locMastersMap.put("Circle", options);
					} else {
						locMastersMap.put("Circle", null);
					}
				}

				if (jsonObj.has("Division") && (!jsonObj.isNull("Division"))) {
					JSONArray jsonArr = jsonObj.getJSONArray("Division");
					List<Office> options = new ArrayList<Office>();
					if (jsonArr != null && jsonArr.length() > 0) {
						for (int i = 0; i < jsonArr.length(); i++) {
							JSONObject temp = jsonArr.getJSONObject(i);
							Office option = new Office();
							if (temp.has("ID")) {
								option.setId(temp.getString("ID"));
							}
							if (temp.has("Code")) {
								option.setCode(temp.getString("Code"));
							}
							if (temp.has("Name")) {
								option.setName(temp.getString("Name"));
							}
							if (temp.has("ParentID")) {
								option.setParentId(temp.getString("ParentID"));
							}
							options.add(option);
						}
						locMastersMap.put("Division", options);
					} else {
						locMastersMap.put("Division", null);
					}
				}

				// The key contains a hyphen and must match the server's JSON name exactly.
				if (jsonObj.has("Sub-Division")
						&& (!jsonObj.isNull("Sub-Division"))) {
					JSONArray jsonArr = jsonObj.getJSONArray("Sub-Division");
					List<Office> options = new ArrayList<Office>();
					if (jsonArr != null && jsonArr.length() > 0) {
						for (int i = 0; i < jsonArr.length(); i++) {
							JSONObject temp = jsonArr.getJSONObject(i);
							Office option = new Office();
							if (temp.has("ID")) {
								option.setId(temp.getString("ID"));
							}
							if (temp.has("Code")) {
								option.setCode(temp.getString("Code"));
							}
							if (temp.has("Name")) {
								option.setName(temp.getString("Name"));
							}
							if (temp.has("ParentID")) {
								option.setParentId(temp.getString("ParentID"));
							}
							options.add(option);
						}
						locMastersMap.put("Sub-Division", options);
					} else {
						locMastersMap.put("Sub-Division", null);
					}
				}

			} catch (Exception e) {
			}

			// Any JSON error is swallowed. The map then holds only the levels finished before the
			// error, and a level whose loop failed midway is left out, because put runs only after
			// the loop.
			return locMastersMap;
		} else {
			return null;
		}
	}
	
	/**
	 * Gson ignores unknown JSON fields and leaves absent ones at LoginUser's defaults; malformed
	 * text gives null.
	 */
	public static final LoginUser parseLoginResponse(String result) {
		LoginUser loginUser = null;
		
		try {
			Gson gson = new Gson();
			loginUser = gson.fromJson(result, LoginUser.class);
		} catch(Exception e) {
			
		}
		return loginUser;
		
	}
	/**
	 * Expects a JSON array of feeders. Any other shape makes Gson throw, which leaves null.
	 */
	public static List<Feeder> parseGetFeederSelReponse(String result) {
		Type type = new TypeToken<List<Feeder>>() {}.getType();
		Gson gson = new Gson();
		List<Feeder> feeders = null;
		try {
			feeders = gson.fromJson(result, type);
		} catch(Exception e) {
			
		}
		return feeders;
	}


	public static List<BU> parseGetBUSelReponse(String result) {
		Type type = new TypeToken<List<BU>>() {}.getType();
		Gson gson = new Gson();
		List<BU> buList = null;
		try {
			buList = gson.fromJson(result, type);
		} catch(Exception e) {

		}
		return buList;
	}

	public static List<Dtc> parseGetDTCListReponse(String result) {
		Type type = new TypeToken<List<Dtc>>() {}.getType();
		Gson gson = new Gson();
		List<Dtc> dtcList = null;
		try {
			dtcList = gson.fromJson(result, type);
		} catch(Exception e) {

		}
		return dtcList;
	}

	/**
	 * Maps one JSON object onto RMUDto. The line and pole parsers below follow the same
	 * null-on-failure pattern.
	 */
	public static RMUDto parsePreviousRmuResponse(String result) {
		RMUDto previousRmu = null;
		try {
			Gson gson = new Gson();
			previousRmu = gson.fromJson(result, RMUDto.class);
		} catch(Exception e) {

		}

		return previousRmu;
	}

	public static LineConductorCableDto parsePreviousLineResponse(String result) {
		LineConductorCableDto previousLine = null;
		try {
			Gson gson = new Gson();
			previousLine = gson.fromJson(result, LineConductorCableDto.class);
		} catch(Exception e) {

		}

		return previousLine;
	}

	public static PoleDto parsePreviousPoleResponse(String result) {
		PoleDto previousPole = null;
		try {
			Gson gson = new Gson();
			previousPole = gson.fromJson(result, PoleDto.class);
		} catch(Exception e) {

		}

		return previousPole;
	}




	public static ChangePasswordResponseDTO parseChangePasswordResponseDTO(String result){
		ChangePasswordResponseDTO response = null;

		try {
			Gson gson = new Gson();
			response = gson.fromJson(result, ChangePasswordResponseDTO.class);
		} catch (Exception e){

		}

		return response;
	}

	/**
	 * Same steps as the method above, but targeting ChangePassResHTTP; the two differ only in the
	 * target class.
	 */
	public static ChangePassResHTTP parseChangePassReponse(String result){
		ChangePassResHTTP response = null;

		try {
			Gson gson = new Gson();
			response = gson.fromJson(result, ChangePassResHTTP.class);
		} catch (Exception e){

		}

		return response;
	}

	public static LocReponseDTO parseLocationSubmitReponse(String result){
		LocReponseDTO response = null;

		try {
			Gson gson = new Gson();
			response = gson.fromJson(result, LocReponseDTO.class);
		} catch (Exception e){

		}

		return response;
	}

	public static TownDto parseTownResponse(String result) {
		TownDto town = null;
		try {
			Gson gson = new Gson();
			town = gson.fromJson(result, TownDto.class);
		} catch (Exception e) {
		}
		return town;
	}

	/**
	 * Exceptions here are swallowed without logging, unlike the land, substation and Jsr parsers
	 * near the end.
	 */
	public static List<SAPProjectDto> parseProjectListResponse(String result) {
		List<SAPProjectDto> projectList = null;
		try {
			Type type = new TypeToken<List<SAPProjectDto>>() {}.getType();
			projectList = new Gson().fromJson(result, type);
		} catch(Exception e) {
		}

		return projectList;
	}

	public static List<AGPPConsumerDto> parseConsumerListResponse(String result) {
		List<AGPPConsumerDto> consumerList = null;
		try {
			Type type = new TypeToken<List<AGPPConsumerDto>>() {}.getType();
			consumerList = new Gson().fromJson(result, type);
		} catch(Exception e) {
		}

		return consumerList;
	}

	public static List<BU> parseAgencyBuMappingResponse(String result) {
		List<BU> agencyBuList = null;
		try {
			Type type = new TypeToken<List<BU>>() {}.getType();
			// Plain text replacement renames the buCode and buName keys to BUCode and BUName
			// before Gson maps them onto BU. It also rewrites those substrings anywhere else,
			// including inside values. Example: [{"buCode":"7","buName":"X"}] becomes
			// [{"BUCode":"7","BUName":"X"}]. A null result throws NullPointerException here, which
			// is caught and gives null.
			String modifiedResult = result.replace("buCode", "BUCode").replace("buName", "BUName");
			agencyBuList = new Gson().fromJson(modifiedResult, type);
		} catch(Exception e) {
		}

		return agencyBuList;
	}

	/**
	 * RequestOTPResponse here and ValidateOTPResponse below are parsed the same way and return
	 * null on any failure.
	 */
	public static RequestOTPResponse parseOTPResponse(String result){

		RequestOTPResponse response = null;
		try {
			Gson gson = new Gson();
			response = gson.fromJson(result, RequestOTPResponse.class);
		} catch (Exception e){

		}

		return response;
	}

	public static ValidateOTPResponse parseValidateOTPResponse(String result) {
		ValidateOTPResponse response = null;
		try {
			Gson gson = new Gson();
			response = gson.fromJson(result, ValidateOTPResponse.class);
		} catch (Exception e) {
		}

		return response;
	}

	/**
	 * Unlike the earlier single-object parsers, this one logs the exception message before
	 * returning null.
	 */
	public static JsonResponseSaved parseLandJointReportData(String result) {
		JsonResponseSaved response = null;
		try {
			Gson gson = new Gson();
			response = gson.fromJson(result, JsonResponseSaved.class);
		} catch(Exception e) {
			Log.d(TAG, e.getMessage());
		}
		return response;
	}

	/**
	 * parseSubstationListResponse and parseStringListResponse behave the same: both read a JSON
	 * array of strings, such as ["A","B"], into a list.
	 */
	public static List<String> parseSubstationListResponse(String result) {
		List<String> substationList = null;
		try {
			Type type = new TypeToken<List<String> >() {}.getType();
			substationList = new Gson().fromJson(result, type);
		} catch(Exception e) {
			Log.d(TAG, e.getMessage());
		}

		return substationList;
	}

	public static List<String> parseStringListResponse(String result) {
		List<String> stringList = null;
		try {
			Type type = new TypeToken<List<String> >() {}.getType();
			stringList = new Gson().fromJson(result, type);
		} catch(Exception e) {
			Log.d(TAG, e.getMessage());
		}

		return stringList;
	}

	/**
	 * Reads a JSON array of land application records. A top-level object instead of an array fails
	 * and gives null.
	 */
	public static List<JSRLandApplicationHttpDto> parseJsrApplicationListResponse(String result) {
		List<JSRLandApplicationHttpDto> applicationList = null;
		try {
			Type type = new TypeToken<List<JSRLandApplicationHttpDto> >() {}.getType();
			applicationList = new Gson().fromJson(result, type);
		} catch(Exception e) {
			Log.d(TAG, e.getMessage());
		}

		return applicationList;
	}

	/**
	 * Maps one JSON object onto JSRMasterDataHttpDto, logging the failure message and returning
	 * null on error.
	 */
	public static JSRMasterDataHttpDto parseJsrMasterData(String result) {
		JSRMasterDataHttpDto masterDataHttpDto = null;
		try {
			masterDataHttpDto = new Gson().fromJson(result, JSRMasterDataHttpDto.class);
		} catch(Exception e) {
			Log.d(TAG, e.getMessage());
		}

		return masterDataHttpDto;
	}

	/**
	 * Maps one JSON object onto JointSurveySubstationDetails. A JSON array here makes Gson throw,
	 * which is logged and leaves null.
	 */
	public static JointSurveySubstationDetails parseJsrSubstationDetailsData(String result) {
		JointSurveySubstationDetails substationDetails = null;
		try {
			substationDetails = new Gson().fromJson(result, JointSurveySubstationDetails.class);
		} catch(Exception e) {
			Log.d(TAG, e.getMessage());
		}

		return substationDetails;
	}

}
