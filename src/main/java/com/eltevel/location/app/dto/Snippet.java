/*
 * Declares an empty public class with no fields or methods.
 */
package com.eltevel.location.app.dto;

public class Snippet {
}
