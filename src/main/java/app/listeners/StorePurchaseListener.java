package app.listeners;

import android.view.View;

import app.utils.AppUtils;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.activities.StoreActivity;

import java.util.Objects;

public class StorePurchaseListener implements b.e.c.m.u{

    public final StoreActivity activity;

    public StorePurchaseListener(StoreActivity storeActivity){
        activity = storeActivity;
    }

    @Override
    public void a(b.e.c.m.a_2 dataSnapshot) {
        if(dataSnapshot.a()){
            String response = Objects.requireNonNull(dataSnapshot.a("uid").b()).toString();
            response = AppUtils.decode(response);

            StoreActivity.checkBalance(activity,response);
        }
        else{
            activity.progressLayout.setVisibility(View.GONE);
            String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
            activity.showConfirmDialog("NIDO Store", message,false);
        }
    }

    @Override
    public void a(b.e.c.m.b_2 databaseError) {
        activity.progressLayout.setVisibility(View.GONE);
        String message = "Product bought successfully. Please contact us at "+ activity.getResources().getString(R.string.store_contact);
        activity.showConfirmDialog("NIDO Store", message,false);
    }
}
