/*
 * Stand-in for Google Play services' LocationClient: it reads the device's LocationManager,
 * the fused provider it would otherwise ask being part of the services.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.List;

public class LocationClient {
	private final LocationManager mLocationManager;
	private final GooglePlayServicesClient.ConnectionCallbacks mCallbacks;
	private boolean mConnected;
	private android.location.LocationListener mUpdates;

	public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		mCallbacks = callbacks;
	}

	/**
	 * Calls onConnected at once on the caller's thread, whereas the real client connects
	 * asynchronously and reports later.
	 */
	public void connect() {
		mConnected = true;
		mCallbacks.onConnected(null);
	}

	public void disconnect() {
		if (mUpdates != null)
			mLocationManager.removeUpdates(mUpdates);
		mUpdates = null;
		mConnected = false;
		mCallbacks.onDisconnected();
	}

	public boolean isConnected() {
		return mConnected;
	}

	/**
	 * The newest last known fix of all providers, or null.
	 */
	public Location getLastLocation() {
		Location best = null;
		List<String> providers = mLocationManager.getProviders(true);
		for (String provider : providers) {
			Location location = mLocationManager.getLastKnownLocation(provider);
			if (location != null && (best == null || location.getTime() > best.getTime()))
				best = location;
		}
		return best;
	}

	public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
		mUpdates = new android.location.LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(location);
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		};
		// Asks only the GPS provider, ignoring fastest interval and priority, not the real fused
		// provider.
		mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, mUpdates,
				Looper.getMainLooper());
	}
}
