/*
 * The main menu: a three-image slider with one indicator dot per image, a grid of cards that each
 * get a click listener built with this activity, a bottom banner ad, and an interstitial ad loaded
 * on open. Whether the survey and Bull's Eye cards open their screens or premium listeners depends
 * on the "canSee" preference, read once here. startCheckIn and showAlert are static helpers that
 * take the activity; the daily check-in date is kept in the same preferences file as the sign-in
 * flags.
 */
package com.draveno.smartbucks.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.listeners.BannerAdListener;
import app.listeners.HomeAdListener;
import app.listeners.HomeAnnouncementClickListener;
import app.listeners.HomeClickListener;
import app.listeners.HomeGoldPassClickListener;
import app.listeners.HomeReferClickListener;
import app.listeners.HomeSlideDotListener;
import app.listeners.HomeStoreClickListener;
import app.listeners.OpenBullsEyeListener;
import app.listeners.PremiumClickListener;
import app.listeners.SurveyPremiumClickListener;
import app.listeners.ProfileClickListener;
import app.listeners.QuizClickListener;
import app.listeners.SpinClickListener;
import app.listeners.SurveyClickListener;
import app.listeners.HomeWatchVideoClickListener;
import app.ui.adapters.ImagePagerAdapter;
import app.utils.AppUtils;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.ImageModel;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeActivity extends AppCompatActivity {

    /**
     * dotCount and dots are public so HomeSlideDotListener, built with this activity, can reach
     * the indicator views; dotCount always equals dots.length.
     */
    public int dotCount;
    public ImageView[] dots;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle("Home");

        ArrayList<ImageModel> images = new ArrayList<>();
        for (int image : new int[]{R.drawable.slide_image_1, R.drawable.slide_image_2, R.drawable.slide_image_3}) {
            ImageModel model = new ImageModel();
            model.setImage(image);
            images.add(model);
        }
        ViewPager slider = findViewById(R.id.slider);
        slider.setAdapter(new ImagePagerAdapter(this, images));
        LinearLayout dotsLayout = findViewById(R.id.sliderDots);
        // The dot count comes from the list size, so adding a slide image adds its dot with no
        // other change.
        dotCount = images.size();
        dots = new ImageView[dotCount];
        for (int i = 0; i < dotCount; i++) {
            dots[i] = new ImageView(this);
            // Only the first dot starts active, matching the pager's first page.
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, i == 0 ? R.drawable.slide_active_dot : R.drawable.slide_inactive_dot));
            // Padding is in pixels, so the spacing between dots varies with screen density.
            dots[i].setPadding(8, 0, 8, 0);
            dotsLayout.addView(dots[i]);
        }
        slider.addOnPageChangeListener(new HomeSlideDotListener(this));

        // Read only in onCreate, so a change to canSee takes effect the next time this activity is
        // created.
        boolean canSee = getSharedPreferences("sharedTableName", MODE_PRIVATE).getBoolean("canSee", false);
        findViewById(R.id.checkInCard).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.quizCard).setOnClickListener(new QuizClickListener(this));
        findViewById(R.id.spinCard).setOnClickListener(new SpinClickListener(this));
        findViewById(R.id.watchVideoCard).setOnClickListener(new HomeWatchVideoClickListener(this));
        // Premium users get the listener that opens the screen, and others get the premium
        // listener; the same flag drives the Bull's Eye card below.
        findViewById(R.id.surveyCard).setOnClickListener(canSee ? new SurveyClickListener(this) : new SurveyPremiumClickListener(this));
        findViewById(R.id.bullsEyeCard).setOnClickListener(canSee ? new OpenBullsEyeListener(this) : new PremiumClickListener(this));
        findViewById(R.id.storeCard).setOnClickListener(new HomeStoreClickListener(this));
        findViewById(R.id.referCard).setOnClickListener(new HomeReferClickListener(this));
        findViewById(R.id.goldPassCard).setOnClickListener(new HomeGoldPassClickListener(this));
        findViewById(R.id.announcementCard).setOnClickListener(new HomeAnnouncementClickListener(this));
        findViewById(R.id.profileCard).setOnClickListener(new ProfileClickListener(this));

        AdView bannerAdView = findViewById(R.id.googleBannerHomeBottom);
        bannerAdView.setAdListener(new BannerAdListener(this, bannerAdView));
        bannerAdView.loadAd(new AdRequest.Builder().build());
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        interstitialAd.setAdListener(new HomeAdListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    /** One check-in per calendar day: allowed when the stored date (last check-in or sign-in) is not today. */
    public static void startCheckIn(HomeActivity act) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the month in this string is one below the calendar
        // number. Since the string is only compared with strings built the same way, the equality
        // check still holds.
        String today = calendar.get(Calendar.DAY_OF_MONTH) + "/" + calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR);
        SharedPreferences preferences = act.getSharedPreferences("sharedTableName", MODE_PRIVATE);
        // The stored value is kept encoded, so it is decoded before the comparison. Any stored
        // value that is not today's string lets the check-in go ahead.
        if (today.equals(AppUtils.decode(preferences.getString("checkInDate", "")))) {
            showAlert(act, "Daily Check In", "You have already checked in today. Come back tomorrow.");
            return;
        }
        // The date is saved before leaving, so a second tap on the same day hits the alert even if
        // the result screen is never finished.
        preferences.edit().putString("checkInDate", AppUtils.encode(today)).apply();
        Intent intent = new Intent(act, ResultActivity.class);
        // A check-in is worth 10 points, sent under the same "points" extra that BullsEyeActivity
        // uses for its score.
        intent.putExtra("points", 10);
        // This activity is not finished, so back from the result returns to the menu.
        act.startActivity(intent);
    }

    public static void showAlert(HomeActivity act, String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(act);
        AlertController.AlertParams params = alertDialog.P;
        // Not cancelable, so neither back nor a tap outside closes it; only Ok does.
        params.mCancelable = false;
        params.mTitle = title;
        params.mMessage = message;
        params.mPositiveButtonText = "Ok";
        params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        alertDialog.create().show();
    }
}
