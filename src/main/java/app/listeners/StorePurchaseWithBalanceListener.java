package app.listeners;

import android.view.View;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.StoreActivity;

public class StorePurchaseWithBalanceListener implements b.e.c.m.u {

    public final StoreActivity activity;
    public final b.e.c.m.f_2 reference;
    public final String userId;

    public StorePurchaseWithBalanceListener(StoreActivity activity,b.e.c.m.f_2 reference,String userId){
        this.activity = activity;
        this.reference = reference;
        this.userId = userId;
    }

    @Override
    public void a(b.e.c.m.a_2 dataSnapshot) {
        if(dataSnapshot.a()){
            //Update balance in db
            int previousBalance = Integer.valueOf(String.valueOf(dataSnapshot.b()));
            int updatedBalance = previousBalance + 500;
            reference.a(userId).a("Balance").a(Integer.valueOf(updatedBalance));
        }
        activity.progressLayout.setVisibility(View.GONE);
        String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
        activity.showConfirmDialog("NIDO Store", message,false);
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
        activity.showConfirmDialog("NIDO Store", message,false);
    }
}
