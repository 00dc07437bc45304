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
import b.e.c.m.a_2;
import b.e.c.m.b_2;
import b.e.c.m.a0.i;
import b.e.c.m.a0.m;
import b.e.c.m.u;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.Survey;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SurveyActivity extends AppCompatActivity {
    public RelativeLayout progressLayout;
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
        progressLayout.setOnClickListener(null);

        RecyclerView recyclerView = findViewById(R.id.surveyRecyclerView);
        surveyAdapter = new SurveyAdapter(this, surveys, new SurveyItemClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(surveyAdapter);

        loadSurveys();

        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        final RelativeLayout fbAdView = findViewById(R.id.fbBannerSurveyBottom);
        fbAdView.addView(adView);
        adView.loadAd();

        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        interstitialAd.setAdListener(new SurveyAdListener(this,interstitialAd));
        interstitialAd.loadAd();
    }

    public static void refresh(SurveyActivity act){
        act.loadSurveys();
    }

    public final void loadSurveys() {
        progressLayout.setVisibility(View.VISIBLE);

        b.e.c.m.i firebaseDatabaseInstance = b.e.c.m.i.c();
        b.e.c.m.f_2 surveyReference = firebaseDatabaseInstance.a("Survey");
        surveyReference.a(new u() {
            @Override
            public void a(a_2 dataSnapshot) {
                surveys.clear();
                if (dataSnapshot.a() && dataSnapshot.a.c.d() > 0) {
                    for (m snapshotData : dataSnapshot.a) {
                        dataSnapshot.b_4.a(snapshotData.a.c);
                        i snapshot = i.b(snapshotData.b_4);

                        Survey survey = new Survey();
                        survey.setSurveyName(Objects.requireNonNull(b.e.c.m.y.y0.o.a_2.a(snapshot.c.getValue(), Survey.class)).getSurveyName());
                        survey.setSurveyLink(Objects.requireNonNull(b.e.c.m.y.y0.o.a_2.a(snapshot.c.getValue(), Survey.class)).getSurveyLink());
                        surveys.add(survey);
                    }
                }

                progressLayout.setVisibility(View.GONE);
                surveyAdapter.mObservable.notifyChanged();
            }

            @Override
            public void a(b_2 databaseError) {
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

                alert.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new SurveyDialogClickListener(SurveyActivity.this));

                alert.setButton(DialogInterface.BUTTON_NEGATIVE, "Try Again", new SurveyTryAgainClickListener(SurveyActivity.this));

                alert.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            mOnBackPressedDispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
