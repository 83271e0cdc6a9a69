package com.eltevel.location.app.dto;

/**
 * Consumer detail nested in an AGNCHTTPDTO reply ("ConsumerDetail"). No caller reads its fields.
 */
public class Consumer {

	public Consumer() {
	}

}
