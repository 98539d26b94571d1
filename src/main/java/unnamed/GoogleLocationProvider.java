package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.tuya.smart.location.LocationChangedListener;
import com.tuya.smart.location.LocationModule;

/**
 * Implements both the GoogleApiClient connection callbacks and the location settings
 * ResultCallback. connected and locationUpdating record progress through connect, settings check,
 * then updates.
 */
public class GoogleLocationProvider implements GoogleApiClient.ConnectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener,
      ResultCallback,
      LocationListener,
      LocationModule {

   private Context context;

    private LocationChangedListener listener;

   protected String providerName;

   protected Boolean connected = false;

   protected Boolean locationUpdating = false;

   /**
    * Both fields are static, so every instance, subclasses included, shares one client and one
    * settings request.
    */
   public static LocationSettingsRequest settingsRequest;

   public static GoogleApiClient apiClient;

   protected LocationRequest locationRequest;

   protected Location lastLocation;

   static {
      fixHelper.fixfunc(new int[]{3580, 3581, 3582, 3583, 3584, 3585, 3586, 3587, 3588, 3589, 3590, 3591, 3592, 3593,
            3594, 3595});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Stores the context that the client needs. Call this before connect.
    */
   public native void init(Context context);

   public native void setListener(LocationChangedListener listener);

   public native void connect();

    public native void checkSettings();

   public native void onSettingsResult(LocationSettingsResult locationSettingsResult);

   public native void requestLocationUpdates();

   public native void disconnect();

   protected native void createLocationRequest();

   protected native void buildApiClient();

   protected native void requestUpdates();

   protected native void removeUpdates();

   @Override
   public native void onConnected(Bundle bundle);

   @Override
   public native void onConnectionSuspended(int i);

   @Override
   public native void onConnectionFailed(ConnectionResult connectionResult);

   @Override
   public native void onLocationChanged(Location location);

   @Override
   public native void onResult(Result result);
}
