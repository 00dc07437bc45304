/*
 * Receives Unity Ads callbacks for the Bull's Eye screen. Every callback body is empty, so ready,
 * start, finish and error events cause no reaction here.
 */
package app.listeners;

import com.draveno.smartbucks.activities.BullsEyeActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class BullsEyeUnityAdsListener implements IUnityAdsListener {

    public final BullsEyeActivity activity;

    public BullsEyeUnityAdsListener(BullsEyeActivity bullsEyeActivity){
        activity = bullsEyeActivity;
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    /**
     * The finish state is not checked, so a completed ad and a skipped ad are treated the same.
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
