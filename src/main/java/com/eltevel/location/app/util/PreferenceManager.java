/*
 * Wraps one SharedPreferences file as a process-wide singleton, with typed getters and setters for
 * login details, first-run and filter flags, and the current pole-survey form selections. Each
 * setter writes through the shared editor and commits synchronously, so the value is on disk
 * before the call returns. Getters fall back to defaults when a key is absent. Text falls back to
 * an empty string and integer selections to 0. First-time launch falls back to true and the filter
 * flag to false. clearPreferences wipes every key in the file at once.
 */
package com.eltevel.location.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    /**
     * These strings are the stored key names; renaming one makes values saved under the old name
     * unreadable.
     */
    private static final String USER_NAME="user_name";
    private static final String KEY_DATE_OF_BIRTH="key_dob";
    private static final String KEY_EMAIL="key_email";
    private static final String KEY_MOBILE_NUMBER="key_mobile_no";

    private static final String IS_FIRST_TIME_INSTALLED = "IsFirstTimeLaunch";
    private static final String IS_FILTER_ENABLE="IsFilterEnabled";
    private static final String TOKEN ="token";
    private static final String USER_TYPE ="user_type";
    private static final String PREVIOUS_POLE_ID = "prev_pole_id";

    /**
     * Single shared instance, so every caller reads and writes the same preference file through
     * the same editor.
     */
    private static PreferenceManager preferenceManager;
    Context context;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the file is private to this app.
     */
    int PRIVATE_MODE = 0;

    SharedPreferences shPref;
    private static final String PREF_NAME = "pole_mapping_pref";
    /**
     * One editor, taken in the constructor, is reused by every setter; each commit applies
     * whatever was put since the previous commit.
     */
    SharedPreferences.Editor editor;

    /**
     * These form-selection keys are instance fields, not constants, but they are never reassigned,
     * so they act as fixed key names.
     */
    private String KEY_DTC_CODE="key_dtc_code";
    private String KEY_SELECTED_DTC="selected_dtc";
    private String KEY_CIRCUIT = "key_circuit";
    private String KEY_POLE_CATEGORY = "key_pole_category";
    private String KEY_CURRENT_POLE_NO = "key_current_pole_no";
    private String KEY_POLE_TYPE = "key_pole_type";
    private String KEY_POLE_STRUCTURE = "key_pole_structure";
    private String KEY_POLE_SHARED = "key_pole_shared";
    private String KEY_POLE_STRENGTH = "key_pole_strength";
    private String KEY_CUT_POINT = "key_cut_point";
    private String KEY_NETWORK_ELEMENT = "network_element";
    private String KEY_NETWORK_TYPE = "network_type";
    private String KEY_PHASE = "phase";
    private String KEY_VOLTAGE = "voltage";
    private String KEY_NO_OF_CIRCUITS = "no_of_circuit";


    private PreferenceManager(Context context) {
        this.context = context;
        shPref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = shPref.edit();
    }

    public static PreferenceManager getInstance(Context context) {
        // The Context passed on the first call is the one kept; contexts passed later are ignored.
        if (preferenceManager == null) {
            preferenceManager = new PreferenceManager(context);
        }
        return preferenceManager;
    }

    public void setFirstTimeInstalled(boolean flag) {
        // commit writes synchronously on the calling thread, and its boolean result is discarded.
        editor.putBoolean(IS_FIRST_TIME_INSTALLED, flag);
        editor.commit();
    }

    public boolean isFirstTimeInstalled() {
        // Defaults to true, so a fresh install, or preferences after clearPreferences, reads as a
        // first launch until false is stored.
        return shPref.getBoolean(IS_FIRST_TIME_INSTALLED, true);
    }

    public void setFilterEnabled(boolean flag) {
        editor.putBoolean(IS_FILTER_ENABLE, flag);
        editor.commit();
    }

    public boolean isFilterEnabled() {
        return shPref.getBoolean(IS_FILTER_ENABLE, false);
    }

    public void setToken(String Token) {
        editor.putString(TOKEN, Token);
        editor.commit();
    }

    public String getToken() {
        // Returns an empty string, not null, when no token was saved.
        return shPref.getString(TOKEN, "");
    }

    public void resetToken() {
        // Stores an empty string instead of removing the key, so getToken afterwards returns
        // empty, exactly as on a fresh install.
        editor.putString(TOKEN, "");
        editor.commit();
    }

    public void setUserType(String userType) {
        editor.putString(USER_TYPE, userType);
        editor.commit();
    }

    public String getUserType() {
        return shPref.getString(USER_TYPE, "");
    }

    public void setUserName(String userName){
        editor.putString(USER_NAME,userName);
        editor.commit();
    }

    public String getUserName(){
        return shPref.getString(USER_NAME,"");
    }

    public void resetUserType() {
        editor.putString(USER_TYPE, "");
        editor.commit();
    }

    public void setKeyMobileNumber(String mobileNumber){
        editor.putString(KEY_MOBILE_NUMBER, mobileNumber);
        editor.commit();
    }

    public String getKeyMobileNumber(){
        return shPref.getString(KEY_MOBILE_NUMBER,"");
    }

    public void setKeyDateOfBirth(String date){
        editor.putString(KEY_DATE_OF_BIRTH,date);
        editor.commit();
    }

    public String getKeyDateOfBirth(){
        return shPref.getString(KEY_DATE_OF_BIRTH,"");
    }

    public void setKeyEmail(String getKeyEmail){
        editor.putString(KEY_EMAIL,getKeyEmail);
        editor.commit();
    }

    public String getKeyEmail(){
        return shPref.getString(KEY_EMAIL,"");
    }

    public void setPreviousPoleId(String poleId) {
        editor.putString(PREVIOUS_POLE_ID, poleId);
        editor.commit();
    }

    public String getPreviousPoleId() {
        return shPref.getString(PREVIOUS_POLE_ID, "");
    }


    public String getDtcCode() {
        return shPref.getString(KEY_DTC_CODE, "");
    }

    public void setDtcCode(String dtcCode) {
        editor.putString(KEY_DTC_CODE, dtcCode);
        editor.commit();
    }

    public int getSelectedDtcIndex() {
        // Selections are stored as integer indexes defaulting to 0, so an unset choice reads as
        // index 0.
        return shPref.getInt(KEY_SELECTED_DTC, 0);
    }

    public void setSelectedDtcIndex(int dtcCode) {
        editor.putInt(KEY_SELECTED_DTC, dtcCode);
        editor.commit();
    }

    public int getCircuit() {
        return shPref.getInt(KEY_CIRCUIT, 0);
    }

    public void setCircuit(int index) {
        editor.putInt(KEY_CIRCUIT, index);
        editor.commit();
    }

    public int getPoleCategory() {
        return shPref.getInt(KEY_POLE_CATEGORY, 0);
    }

    public void setPoleCategory(int index) {
        editor.putInt(KEY_POLE_CATEGORY, index);
        editor.commit();
    }

    /**
     * The pole number is kept as text, unlike the index fields, so an unset value reads as an
     * empty string.
     */
    public String getCurrentPoleNo() {
        return shPref.getString(KEY_CURRENT_POLE_NO, "");
    }

    public void setCurrentPoleNo(String index) {
        editor.putString(KEY_CURRENT_POLE_NO, index);
        editor.commit();
    }

    public int getPoleType() {
        return shPref.getInt(KEY_POLE_TYPE, 0);
    }

    public void setPoleType(int index) {
        editor.putInt(KEY_POLE_TYPE, index);
        editor.commit();
    }

    public int getPoleStructure() {
        return shPref.getInt(KEY_POLE_STRUCTURE, 0);
    }

    public void setPoleStructure(int index) {
        editor.putInt(KEY_POLE_STRUCTURE, index);
        editor.commit();
    }

    public String getPoleShared() {
        return shPref.getString(KEY_POLE_SHARED, "");
    }

    public void setPoleShared(String index) {
        editor.putString(KEY_POLE_SHARED, index);
        editor.commit();
    }

    public String getPoleStrength() {
        return shPref.getString(KEY_POLE_STRENGTH, "");
    }

    public void setPoleStrength(String index) {
        editor.putString(KEY_POLE_STRENGTH, index);
        editor.commit();
    }

    public int getNetworkElement() {
        return shPref.getInt(KEY_NETWORK_ELEMENT, 0);
    }

    public void setNetworkElement(int index) {
        editor.putInt(KEY_NETWORK_ELEMENT, index);
        editor.commit();
    }

    public int getNetworkType() {
        return shPref.getInt(KEY_NETWORK_TYPE, 0);
    }

    public void setNetworkType(int index) {
        editor.putInt(KEY_NETWORK_TYPE, index);
        editor.commit();
    }

    public int getPhase() {
        return shPref.getInt(KEY_PHASE, 0);
    }

    public void setPhase(int index) {
        editor.putInt(KEY_PHASE, index);
        editor.commit();
    }

    public int getVoltage() {
        return shPref.getInt(KEY_VOLTAGE, 0);
    }

    public void setVoltage(int index) {
        editor.putInt(KEY_VOLTAGE, index);
        editor.commit();
    }

    public int getNoOfCircuits() {
        return shPref.getInt(KEY_NO_OF_CIRCUITS, 0);
    }

    public void setNoOfCircuits(int index) {
        editor.putInt(KEY_NO_OF_CIRCUITS, index);
        editor.commit();
    }

    public String getCutPoint() {
        return shPref.getString(KEY_CUT_POINT, "");
    }

    public void setCutPoint(String index) {
        editor.putString(KEY_CUT_POINT, index);
        editor.commit();
    }


    public void clearPreferences() {

        // clear followed by commit removes every key in this file, including the token, user
        // details and first-launch flag, so isFirstTimeInstalled reads true again.
        editor.clear();
        editor.commit();
    }

}
