/*
 * Tracks device location for an activity that is held only through a weak reference, so the
 * tracker does not keep that activity alive. A listener and an indexed callback are both built
 * around this instance. stop() unregisters the listener through the activity's application context
 * and then drops the tracking callback.
 */
package maps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.solmevio.maps.TrackerLocationListener;

import java.lang.ref.WeakReference;

import dispatch.IndexedCallback;
import location.LocationClients;
import tracking.TrackingCallback;

public final class LocationTracker {
  public static final String[] LOCATION_PERMISSIONS = {
      Manifest.permission.ACCESS_FINE_LOCATION,
      Manifest.permission.ACCESS_COARSE_LOCATION,
  };

  public final WeakReference<Activity> activityRef;
  public final int updateInterval;
  public final float bearing = Float.NaN;
  public final IndexedCallback handler;
  public Location lastLocation;
  public TrackingCallback callback;

  public boolean tracking;

  public LocationTracker(Activity activity) {
    this.handler = new IndexedCallback(8, this);
    this.activityRef = new WeakReference<>(activity);
    this.updateInterval = 100;
  }

  public final void stop() {
    WeakReference<Activity> weakReference = activityRef;
    Context applicationContext = null;

    // When the activity has already been collected, nothing is unregistered and tracking stays
    // true, but callback is still cleared below.
    if(tracking) {
      if(weakReference != null) {
        Activity activity = weakReference.get();
        if(activity != null) {
          applicationContext = activity.getApplicationContext();
        }
      }

      if(applicationContext != null) {
        LocationClients.get(applicationContext).removeUpdates(locationListener);
        tracking = false;
      }
    }
    callback = null;
  }

  /**
   * Field initializers run before the constructor body, so this listener receives this while
   * handler, activityRef and updateInterval are still unassigned.
   */
  public final TrackerLocationListener locationListener = new TrackerLocationListener(1, this);
}
