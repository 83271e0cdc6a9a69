package com.eltevel.location.app.widget;

/**
 * Sliding drawer; only its callback interface is used (MainActivity implements it).
 */
public class DrawerGarment {

	public interface IDrawerCallbacks {

		void onDrawerOpened();

		void onDrawerClosed();
	}
}
