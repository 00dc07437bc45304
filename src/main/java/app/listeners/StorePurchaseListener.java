/*
 * Handles the purchase read in the store. When the snapshot exists, its decoded "uid" child is
 * passed to StoreActivity.checkBalance to go on with the purchase. When no data exists, or the
 * read is cancelled, it hides progress and shows the purchase-success dialog with the store
 * contact string.
 */
package app.listeners;

import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.StoreActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class StorePurchaseListener implements ValueEventListener{

    public final StoreActivity activity;

    public StorePurchaseListener(StoreActivity storeActivity){
        activity = storeActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()){
            // requireNonNull throws NullPointerException if the node exists but has no "uid"
            // child.
            String response = Objects.requireNonNull(dataSnapshot.child("uid").getValue()).toString();
            response = AppUtils.decode(response);

            // Progress stays visible on this path; hiding it is left to the code that checkBalance
            // triggers.
            StoreActivity.checkBalance(activity,response);
        }
        else{
            activity.progressLayout.setVisibility(View.GONE);
            // The contact comes from the string resource R.string.store_contact, so it can be
            // changed without code edits.
            String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
            activity.showConfirmDialog("NIDO Store", message,false);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
        // Same message and dialog as the no-data branch, so cancellation cannot be told apart from
        // success on screen.
        activity.showConfirmDialog("NIDO Store", message,false);
    }
}
