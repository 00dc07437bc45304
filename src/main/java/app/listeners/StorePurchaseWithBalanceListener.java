/*
 * Finishes a store purchase. It reads a balance once; if a value exists it writes that value plus
 * 500 to <reference>/<userId>/Balance. Both a completed read and a cancelled one hide the progress
 * layout and show the same success dialog with the store contact string.
 */
package app.listeners;

import android.view.View;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.StoreActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class StorePurchaseWithBalanceListener implements ValueEventListener {

    public final StoreActivity activity;
    public final DatabaseReference reference;
    public final String userId;

    public StorePurchaseWithBalanceListener(StoreActivity activity,DatabaseReference reference,String userId){
        this.activity = activity;
        this.reference = reference;
        this.userId = userId;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()){
            //Update balance in db
            int previousBalance = Integer.valueOf(String.valueOf(dataSnapshot.getValue()));
            // Example: a stored balance of 2000 becomes 2500.
            int updatedBalance = previousBalance + 500;
            // The write is not awaited, and there is no transaction, so two purchases close
            // together can read the same old value and one update is lost.
            reference.child(userId).child("Balance").setValue(Integer.valueOf(updatedBalance));
        }
        // Runs whether or not a balance existed, so a missing node still ends with the success
        // dialog.
        activity.progressLayout.setVisibility(View.GONE);
        String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
        activity.showConfirmDialog("NIDO Store", message,false);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
        // Cancellation skips the balance update but shows the same success message as above.
        activity.showConfirmDialog("NIDO Store", message,false);
    }
}
