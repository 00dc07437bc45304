/*
 * Shown after a first sign-in to collect a mobile number and a referral code. Both input fields
 * go, together with this activity, to ReferSubmitListener, which handles the submission.
 * progressLayout and the shared preferences are public so that listener can reach them.
 */
package com.draveno.smartbucks.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.listeners.ReferSubmitListener;

import com.draveno.smartbucks.R;

public class ReferActivity extends AppCompatActivity {
    public RelativeLayout progressLayout;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        // Uses the same preferences file that SignInActivity fills when the user signs in.
        preferences = getSharedPreferences("sharedTableName", MODE_PRIVATE);
        progressLayout = findViewById(R.id.progressDialog);
        TextView progressLabel = findViewById(R.id.progressLabel);
        progressLabel.setText("Just a moment...");
        // The "Just a moment..." overlay stays hidden until a submission shows it.
        progressLayout.setVisibility(View.GONE);
        // Setting any click listener makes the overlay clickable, so while it is visible it takes
        // the taps meant for the views behind it.
        progressLayout.setOnClickListener(null);
        AppCompatEditText referText = findViewById(R.id.referText), mobileText = findViewById(R.id.mobileText);
        Button continueButton = findViewById(R.id.continueButton), skipButton = findViewById(R.id.skipButton);
        continueButton.setOnClickListener(new ReferSubmitListener(this, mobileText, referText));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Up acts as back and the event is marked handled.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
