/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.eltevel.location.app.dto;

public class EltevelFeeder {
}
