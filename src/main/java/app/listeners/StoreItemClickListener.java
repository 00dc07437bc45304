/*
 * Handles a tap on a store item. A price of 0 marks an item as not yet available. Otherwise it
 * compares the cached balance from preferences with the price, stores the balance left after
 * buying, and when affordable copies the item into selectedItem and asks for confirmation. The
 * actual purchase happens after the confirmation dialog.
 */
package app.listeners;

import android.view.View;

import app.spin.callback.ItemClickCallback;
import app.utils.AppUtils;

import com.draveno.smartbucks.activities.StoreActivity;
import com.draveno.smartbucks.models.StoreItems;

import java.util.Objects;

public class StoreItemClickListener implements ItemClickCallback{

    public final StoreActivity activity;

    public StoreItemClickListener(StoreActivity storeActivity){
        activity = storeActivity;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (activity.storeItems.get(position).getPrice() == 0) {
            AppUtils.showMessage(activity, "Item will be available soon", true);
        } else {
            // The stored text passes through AppUtils.decode before parsing; the default "0" is
            // used when nothing was saved.
            int balance = Integer.parseInt(Objects.requireNonNull(AppUtils.decode(activity.prefs.getString("sharedBalance", String.valueOf(0)))));
            // Set before the affordability check, so it can become negative: balance 100 and price
            // 300 store -200 even though the purchase is refused. Balance 500 and price 200 store
            // 300.
            activity.price = balance - activity.storeItems.get(position).getPrice();
            if (balance < activity.storeItems.get(position).getPrice()) {
                AppUtils.showMessage(activity, "Not enough balance", true);
            } else {
                StoreItems selectedItem = activity.storeItems.get(position);
                // A new StoreItems is built from the selected entry, so later edits to
                // selectedItem do not change the list entry.
                activity.selectedItem = new StoreItems(selectedItem.getItemId(), selectedItem.getItemName(), selectedItem.getItemPrice(), "1.2.1");
                activity.showConfirmDialog("NIDO Store", "Confirm product purchase?", true);
            }
        }
    }
}
