/*
 * Deprecated type whose only constructor takes a birthday, gender targeting, keyword set,
 * test-device flag and location.
 */
package app.ads.adapter;

import android.location.Location;

import app.ads.size.AdTargeting;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestBuilder {
	public AdRequestBuilder(Date birthday, AdTargeting gender, Set<String> keywords,
		    boolean testDevice, Location location) {
		
	}
}
