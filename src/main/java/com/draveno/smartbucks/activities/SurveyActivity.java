/*
 * Lists surveys read from the "Survey" node of the Firebase database in a vertical RecyclerView.
 * onCreate binds the surveys list to SurveyAdapter with SurveyItemClickListener, then loadSurveys
 * shows a progress overlay and makes a single read. On success the list is refilled in place and
 * the adapter notified. On failure an error dialog offers Cancel and Try Again, handled by
 * SurveyDialogClickListener and SurveyTryAgainClickListener. The static refresh reruns the load,
 * and a banner and an interstitial ad start after the first load is requested.
 */
package com.draveno.smartbucks.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SurveyItemClickListener;
import app.listeners.SurveyAdListener;
import app.listeners.SurveyDialogClickListener;
import app.listeners.SurveyTryAgainClickListener;
import app.ui.adapters.SurveyAdapter;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.Survey;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurveyActivity extends AppCompatActivity {
    public RelativeLayout progressLayout;
    /**
     * The adapter holds this same list, so it is only cleared and refilled, never replaced.
     */
    public List<Survey> surveys = new ArrayList<>();
    public SurveyAdapter surveyAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey);
        setTitle("Survey");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        progressLayout = findViewById(R.id.progressDialog);
        ((TextView) findViewById(R.id.progressLabel)).setText("Just a moment...");
        progressLayout.setVisibility(View.GONE);
        // A null listener still marks the overlay clickable, so it swallows taps during a load.
        progressLayout.setOnClickListener(null);

        RecyclerView recyclerView = findViewById(R.id.surveyRecyclerView);
        surveyAdapter = new SurveyAdapter(this, surveys, new SurveyItemClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(surveyAdapter);

        // The first load starts before the ads are set up.
        loadSurveys();

        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        final RelativeLayout fbAdView = findViewById(R.id.fbBannerSurveyBottom);
        fbAdView.addView(adView);
        adView.loadAd();

        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        interstitialAd.setAdListener(new SurveyAdListener(this,interstitialAd));
        interstitialAd.loadAd();
    }

    /**
     * Static entry point that reruns the whole load, overlay included.
     */
    public static void refresh(SurveyActivity act){
        act.loadSurveys();
    }

    /**
     * Each call shows the overlay, and both outcomes hide it again.
     */
    public final void loadSurveys() {
        progressLayout.setVisibility(View.VISIBLE);

        DatabaseReference surveyReference = FirebaseDatabase.getInstance().getReference("Survey");
        surveyReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first means a reload never duplicates rows. A missing or childless node
                // leaves the list empty, and the adapter is still notified so old rows disappear.
                surveys.clear();
                if (dataSnapshot.exists() && dataSnapshot.node.getNode().getChildCount() > 0) {
                    // Walks each direct child of the node; every child becomes one Survey.
                    for (NamedNode snapshotData : dataSnapshot.node) {
                        dataSnapshot.reference.child(snapshotData.getName().asString());
                        IndexedNode snapshot = IndexedNode.from(snapshotData.getNode());

                        Survey survey = new Survey();
                        // Each child's value is mapped to Survey twice, and only the name and link
                        // are copied into the new instance. requireNonNull throws if mapping
                        // yields null.
                        survey.setSurveyName(Objects.requireNonNull(CustomClassMapper.convertToCustomClass(snapshot.getNode().getValue(), Survey.class)).getSurveyName());
                        survey.setSurveyLink(Objects.requireNonNull(CustomClassMapper.convertToCustomClass(snapshot.getNode().getValue(), Survey.class)).getSurveyLink());
                        surveys.add(survey);
                    }
                }

                progressLayout.setVisibility(View.GONE);
                // Tells every registered observer the whole data set changed, so the list rebinds
                // all rows.
                surveyAdapter.mObservable.notifyChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // The overlay is hidden before the error dialog so it does not stay on screen
                // behind it.
                progressLayout.setVisibility(View.GONE);
                String title = "Error";
                String message = "Error while fetching data from server. Please try again later.";

                final AlertDialog.Builder alertDialog = new AlertDialog.Builder(SurveyActivity.this);
                final AlertDialog alert = alertDialog.create();

                alert.setTitle(title);
                // message text, and its view if already created
                AlertController alertController = alert.alertController;
                alertController.mMessage = message;
                TextView messageView = alertController.mMessageView;
                if (messageView != null) {
                    messageView.setText(message);
                }
                alert.setCanceledOnTouchOutside(false);

                // "Cancel" sits in the positive slot and "Try Again" in the negative slot; the
                // listeners, not the slots, decide what each does.
                alert.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new SurveyDialogClickListener(SurveyActivity.this));

                alert.setButton(DialogInterface.BUTTON_NEGATIVE, "Try Again", new SurveyTryAgainClickListener(SurveyActivity.this));

                alert.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through the back dispatcher, the same path as the system back
        // key.
        if (item.getItemId() == android.R.id.home) {
            mOnBackPressedDispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
