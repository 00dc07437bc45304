package app.ads.size;

import com.google.android.gms.ads.AdSize;

@Deprecated
public final class AdSizeCompat
{
	public final AdSize adSize;
	
	/**
	 * Built through the int constructor like the fixed sizes; the negative pair -3, -4 marks the
	 * fluid size rather than real pixels (-1, -2 would be full width and auto height).
	 */
	public static final AdSizeCompat FLUID = new AdSizeCompat(-3, -4);
	public static final AdSizeCompat BANNER = new AdSizeCompat(320, 50);
	public static final AdSizeCompat MEDIUM_RECTANGLE = new AdSizeCompat(300, 250);
	public static final AdSizeCompat FULL_BANNER = new AdSizeCompat(468, 60);
	public static final AdSizeCompat LEADERBOARD = new AdSizeCompat(728, 90);
	public static final AdSizeCompat WIDE_SKYSCRAPER = new AdSizeCompat(160, 600);

	public AdSizeCompat(int width, int height)
	{
		AdSize adSize = new AdSize(width, height);
		this.adSize = adSize;
	}

	public AdSizeCompat(AdSize adSize)
	{
		this.adSize = adSize;
	}

	/**
	 * Equality and hash come only from the wrapped AdSize, so wrappers of the same size are equal.
	 */
	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof AdSizeCompat))
			return false;
		AdSizeCompat other = (AdSizeCompat)object;
		return adSize.equals(other.adSize);
	}

	@Override
	public final int hashCode() {
		return adSize.hashCode();
	}

	@Override
	public final String toString() {
		// The text comes straight from the wrapped AdSize field.
		return this.adSize.zzabk;
	}
}
