/*
 * Declares an empty class that holds no fields, state or methods.
 */
package com.eltevel.location.app.util;

public class MahaEmpPreferenceManager {
}
