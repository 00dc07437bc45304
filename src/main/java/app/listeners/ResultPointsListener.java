/*
 * Adds earned points to the user's balance. It reads the current value, writes the sum to Balance
 * under userRef/userId, caches it encoded under sharedBalance and fires a confetti burst from the
 * Ok button. The progress layout is hidden whether or not a balance existed; only a failed read
 * shows a toast.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.utils.AppUtils;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.ResultActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.initializers.DirectionInitializer;
import com.plattysoft.leonids.initializers.RotationInitiazer;

public class ResultPointsListener implements ValueEventListener {
    public final ResultActivity resultActivity;
    public final int points;
    public final DatabaseReference userRef;
    public final String userId;

    public ResultPointsListener(ResultActivity resultActivity, int points, DatabaseReference userRef, String userId) {
        this.resultActivity = resultActivity;
        this.points = points;
        this.userRef = userRef;
        this.userId = userId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // With no balance node, nothing is added or written and no confetti plays.
        if (dataSnapshot.exists()) {
            // Going through String accepts a numeric or string value; a non-numeric one throws
            // NumberFormatException. Example: a stored 120 plus 50 points writes 170.
            int balance = Integer.valueOf(String.valueOf(dataSnapshot.getValue()));
            balance += points;
            userRef.child(userId).child("Balance").setValue(balance);

            SharedPreferences.Editor editor = resultActivity.preferences.edit();
            editor.putString("sharedBalance", AppUtils.encode(String.valueOf(balance)));
            editor.apply();
            // Up to 100 particles, each living 2000 ms, drawn from R.drawable.particle.
            ParticleSystem confetti = new ParticleSystem(resultActivity, 100, R.drawable.particle, 2000L);
            confetti.setSpeedRange(0.1f, 0.2f);
            // Directions range from 90 to 180 and rotations from 0 to 360.
            confetti.mInitializers.add(new DirectionInitializer(90.0f, 180.0f));
            confetti.mInitializers.add(new RotationInitiazer(0, 360));
            // Emits 100 particles in a single burst from the Ok button's position.
            confetti.oneShot(resultActivity.okButton, 100);
        }
        resultActivity.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        resultActivity.progressLayout.setVisibility(View.GONE);
        Toast.makeText(resultActivity, "Error! Could not add points.", Toast.LENGTH_LONG).show();
    }
}
