/*
 * A form for a Gold Pass request. The user enters a mobile number and a transaction id and picks a
 * payment method from a two-entry spinner, and GoldPassSubmitClickListener, built with this
 * activity, handles the submit tap. The inputs, the chosen method and the progress overlay are
 * public fields so that listener and GoldPassSpinnerListener can reach them. A banner ad sits at
 * the bottom.
 */
package com.draveno.smartbucks.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.GoldPassSpinnerListener;
import app.listeners.GoldPassSubmitClickListener;

import com.draveno.smartbucks.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Objects;

public class GoldPassActivity extends AppCompatActivity {

    public EditText mobileNumberInput, transactionIdInput;
    /**
     * Starts as "Bkash", the first spinner entry, so it matches the initial selection before any
     * change.
     */
    public String paymentMethod = "Bkash";
    public RelativeLayout progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_pass);
        setTitle("Gold Pass");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        progressView = findViewById(R.id.progressDialog);
        ((TextView) findViewById(R.id.progressLabel)).setText("Sending request...");
        // The overlay starts hidden. The null listener set below still makes it clickable, so it
        // blocks taps on the form while it is shown.
        progressView.setVisibility(View.GONE);
        progressView.setOnClickListener(null);

        mobileNumberInput = findViewById(R.id.mobileNumberInput);
        transactionIdInput = findViewById(R.id.transactionIdInput);
        Spinner methodSpinner = findViewById(R.id.methodSpinner);
        // Entry order fixes the positions a selection listener receives: 0 for Bkash, 1 for
        // Rocket.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{"Bkash", "Rocket"});
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        methodSpinner.setAdapter(adapter);
        methodSpinner.setOnItemSelectedListener(new GoldPassSpinnerListener(this));
        findViewById(R.id.submitButton).setOnClickListener(new GoldPassSubmitClickListener(this));

        AdView adView = new AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.fbBannerGoldPassBottom);
        adContainer.addView(adView);
        adView.loadAd();
    }

    public final void hideKeyboard() {
        // Uses only the focused view's window token; when nothing has focus, getCurrentFocus
        // returns null and the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the back dispatcher, so it acts like the system back button.
            mOnBackPressedDispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
