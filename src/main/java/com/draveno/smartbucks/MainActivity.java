/*
 * Picks the first screen from flags in the "sharedTableName" preferences, starts it and closes
 * itself.
 */
package com.draveno.smartbucks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.draveno.smartbucks.activities.HomeActivity;
import com.draveno.smartbucks.activities.ReferActivity;
import com.draveno.smartbucks.activities.SignInActivity;

/**
 * The launcher: routes as SignInActivity.saveUserAndNavigate does, then finishes.
 */
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("sharedTableName", MODE_PRIVATE);
        Class<?> next;
        // Missing keys read as false, so a fresh install goes to sign-in. isFirstTime is only
        // consulted once the user is logged in.
        if (!preferences.getBoolean("isLoggedIn", false)) {
            next = SignInActivity.class;
        } else if (preferences.getBoolean("isFirstTime", false)) {
            next = ReferActivity.class;
        } else {
            next = HomeActivity.class;
        }
        startActivity(new Intent(this, next));
        // Finishing takes the launcher off the back stack, so back from the chosen screen does not
        // return to this empty activity.
        finish();
    }
}
