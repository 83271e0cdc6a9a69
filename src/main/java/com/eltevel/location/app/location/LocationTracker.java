package com.eltevel.location.app.location;

import android.location.Location;

/**
 * Interface for a location tracker.
 */
public interface LocationTracker {

  /**
   * Starts tracking the user's location.
   */
  void start();

  /**
   * Starts tracking the user's location and notify the passed location
   * listener.
   */
  void start(LocationUpdateListener update);

  /**
   * Stops tracking the user's location.
   */
  void stop();

  /**
   * Returns the current location of the user or null if location isn't
   * currently available
   *
   * @return current location or null if location isn't available.
   */
  Location getLocation();

  /**
   * Returns true if there is a location available.
   *
   * @return true if there is a location available.
   */
  boolean hasLocation();

  /**
   * Returns the possibly stale location. Returns null if no location has been
   * identified.
   *
   * @return the last known location.
   */
  Location getPossiblyStaleLocation();

  /**
   * Returns true if there is an existing location.
   *
   * @return true if there is an existing location.
   */
  boolean hasPossiblyStaleLocation();

  /**
   * Passed to start(LocationUpdateListener). It receives the previous fix and the new fix, each
   * with its time, so the two can be compared.
   */
  interface LocationUpdateListener {

    void onUpdate(Location oldLoc, long oldTime, Location newLoc,
        long newTime);
  }

}
