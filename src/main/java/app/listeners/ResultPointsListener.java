package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.utils.AppUtils;

import b.e.c.m.a_2;
import b.e.c.m.b_2;
import b.e.c.m.f_2;
import b.e.c.m.u;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.ResultActivity;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.initializers.DirectionInitializer;
import com.plattysoft.leonids.initializers.RotationInitiazer;

public class ResultPointsListener implements u {
    public final ResultActivity resultActivity;
    public final int points;
    public final f_2 userRef;
    public final String userId;

    public ResultPointsListener(ResultActivity resultActivity, int points, f_2 userRef, String userId) {
        this.resultActivity = resultActivity;
        this.points = points;
        this.userRef = userRef;
        this.userId = userId;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        if (dataSnapshot.a()) {
            int balance = Integer.valueOf(String.valueOf(dataSnapshot.b()));
            balance += points;
            userRef.a(userId).a("Balance").a(balance);

            SharedPreferences.Editor editor = resultActivity.preferences.edit();
            editor.putString("sharedBalance", AppUtils.encode(String.valueOf(balance)));
            editor.apply();
            ParticleSystem confetti = new ParticleSystem(resultActivity, 100, R.drawable.particle, 2000L);
            confetti.setSpeedRange(0.1f, 0.2f);
            confetti.mInitializers.add(new DirectionInitializer(90.0f, 180.0f));
            confetti.mInitializers.add(new RotationInitiazer(0, 360));
            confetti.oneShot(resultActivity.okButton, 100);
        }
        resultActivity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void a(b_2 databaseError) {
        resultActivity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(resultActivity, "Error! Could not add points.", Toast.LENGTH_LONG).show();
    }
}
