/*
 * Shows a two-column grid of coin-priced items and records a purchase once it is confirmed.
 * onCreate fills storeItems with twenty priced items and sixteen zero-price placeholders, then
 * binds them through StoreItemsAdapter with StoreItemClickListener. It also starts a banner and an
 * interstitial ad. Buying goes through showConfirmDialog, whose Buy button does three things: it
 * writes the price field as the balance under UserDetails and into encoded SharedPreferences, it
 * logs selectedItem under Store keyed by a timestamp, and on a first transaction it looks up the
 * referrer under ReferId. Buy reads price and selectedItem as it runs, so whatever sets them must
 * run before it.
 */
package com.draveno.smartbucks.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import app.listeners.StoreItemClickListener;
import app.listeners.StoreHideProgressRunnable;
import app.listeners.StorePurchaseListener;
import app.listeners.StorePurchaseWithBalanceListener;
import app.listeners.StoreInterstitialListener;
import app.ui.adapters.StoreItemsAdapter;
import app.spin.layout.GridSpacingItemDecoration;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.StoreItems;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class StoreActivity extends AppCompatActivity {

    /**
     * Progress overlay shown while a purchase is being written.
     */
    public RelativeLayout progressLayout;
    public List<StoreItems> storeItems = new ArrayList<>();
    /**
     * Local store for the keys isFirstTransaction, sharedBalance and parent, all read or written
     * during a purchase.
     */
    public SharedPreferences prefs;
    /**
     * The item written to the Store log when Buy is pressed.
     */
    public StoreItems selectedItem;
    /**
     * Written unchanged as the new balance both remotely and locally; 0 until something sets it.
     */
    public int price = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        setTitle("NIDO Store");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        prefs = getSharedPreferences("sharedTableName", MODE_PRIVATE);

        // Clearing first keeps the list to exactly the entries below even if the field already
        // held items.
        storeItems.clear();
        // Each entry is an id, name, display label and numeric price. The label is separate text,
        // so changing the number, e.g. 500000, does not update "500K Coins".
        storeItems.add(new StoreItems(201,"EF XJ05 Digital Camera", "500K Coins", 500000));
        storeItems.add(new StoreItems(202,"PUBG Suit", "100K Coins", 100000));
        storeItems.add(new StoreItems(203,"Bluetooth Speaker", "150K Coins", 150000));
        storeItems.add(new StoreItems(204,"PUBG Trigger", "90K Coins", 90000));
        storeItems.add(new StoreItems(205,"Replacement Sport Nylon Woven Band", "100K Coins", 100000));
        storeItems.add(new StoreItems(206,"MI Earphone (Type-C)", "100K Coins", 100000));
        storeItems.add(new StoreItems(207,"Liquid matte Red edition-4 pieces", "150K Coins", 150000));
        storeItems.add(new StoreItems(208,"Xiaomi VH Portable Fan", "150K Coins", 150000));
        storeItems.add(new StoreItems(209,"Airpod", "200K Coins", 200000));
        storeItems.add(new StoreItems(210,"MI Compact Bluetooth Speaker", "200K Coins", 200000));
        storeItems.add(new StoreItems(211,"Kabir Singh Sunglasses For Men with Box", "200K Coins", 200000));
        storeItems.add(new StoreItems(212,"CK100 Microphone and Smartphone Stand", "250K Coins", 250000));
        storeItems.add(new StoreItems(213,"Power Bank", "250K Coins", 250000));
        storeItems.add(new StoreItems(214,"Smart Watch", "400K Coins", 400000));
        storeItems.add(new StoreItems(215,"E Cigarette Box-Mod Vapor", "250K Coins", 250000));
        storeItems.add(new StoreItems(216,"8X Telephoto Lens", "90K Coins", 90000));
        storeItems.add(new StoreItems(217,"Mobile Phone", "250K Coins", 250000));
        storeItems.add(new StoreItems(218,"T-Shirt", "200K Coins", 200000));
        storeItems.add(new StoreItems(219,"Wrist Watch", "100K Coins", 100000));
        storeItems.add(new StoreItems(220,"Wifi Amplifier 2", "150K Coins", 150000));

        // Placeholders all share id 200 and price 0, so ids are not unique across the list.
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));
        storeItems.add(new StoreItems(200,"Coming Soon", "??? Coins",0));




        RecyclerView recyclerView = findViewById(R.id.storeItemRecyclerView);
        StoreItemsAdapter adapter = new StoreItemsAdapter(this, storeItems, new StoreItemClickListener(StoreActivity.this));

        // The 8 dp gap is converted to whole pixels at the screen density, e.g. 8 dp at density
        // 2.625 becomes 21 px.
        int spanCount = 2;
        int spacing = 8;
        boolean includeEdge = true;
        // If the layout already supplies a layout manager, neither the grid nor the spacing
        // decoration is added, and adding the decoration only once keeps gaps from stacking.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                    Math.round(TypedValue.applyDimension
                            (TypedValue.COMPLEX_UNIT_DIP, spacing, getResources().getDisplayMetrics())),
                    includeEdge));
        }

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        progressLayout = findViewById(R.id.progressDialog);
        ((TextView) findViewById(R.id.progressLabel)).setText("Just a moment...");
        progressLayout.setVisibility(View.GONE);
        // Registering a null listener still makes the overlay clickable, so taps on it are
        // consumed while it is visible.
        progressLayout.setOnClickListener(null);

        // The banner is created in code and placed inside the container from the layout before it
        // loads.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.myFbBannerId), AdSize.BANNER_HEIGHT_50);
        final RelativeLayout fbAdView = findViewById(R.id.fbBannerStoreBottom);
        fbAdView.addView(adView);
        adView.loadAd();

        // Kept only as a local; StoreInterstitialListener receives the ad object itself so it can
        // act on it after loading.
        InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.myFbInterstitialId));
        interstitialAd.setAdListener(new StoreInterstitialListener(this,interstitialAd));
        interstitialAd.loadAd();
    }

    /**
     * Reads UserDetails/<userId>/Balance once. The value goes to StorePurchaseWithBalanceListener,
     * which is also given the same UserDetails reference and the user id.
     */
    public static void checkBalance(final StoreActivity act, final String userId){
        final DatabaseReference hopperCollector = FirebaseDatabase.getInstance().getReference("UserDetails");
        hopperCollector.child(userId).child("Balance")
                .addListenerForSingleValueEvent(new StorePurchaseWithBalanceListener(act,hopperCollector,userId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routes the up arrow through the back dispatcher, so it behaves like the system back key.
        if (item.getItemId() == android.R.id.home) {
            mOnBackPressedDispatcher.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With isPurchase true this is a Buy/Cancel confirmation that performs the purchase. With
     * false it is a single Ok info dialog, the form used for the success message.
     */
    public final void showConfirmDialog(String title, String message, final boolean isPurchase) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // not cancelable, with title and message
        AlertController.AlertParams alertDialogController = alertDialog.P;
        // Not cancelable, so back and outside taps do nothing; only the buttons close it.
        alertDialogController.mCancelable = false;
        alertDialogController.mTitle = title;
        alertDialogController.mMessage = message;

        String positiveBtnText = isPurchase ? "Buy" : "Ok";
        alertDialogController.mPositiveButtonText = positiveBtnText;
        alertDialogController.mPositiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes before the purchase work starts, leaving the progress overlay
                // as the only feedback.
                dialog.dismiss();
                if (isPurchase) {
                    progressLayout.setVisibility(View.VISIBLE);

                    // Defaults to false, so a missing key is treated as not a first transaction
                    // and skips the referral path.
                    boolean isFirstTransaction = prefs.getBoolean("isFirstTransaction", false);

                    String userId = FirebaseAuth.getInstance().getUid();

                    DatabaseReference collector = FirebaseDatabase.getInstance().getReference("UserDetails");
                    // Overwrites the stored remote balance with price as it is; nothing here waits
                    // for the write to finish before continuing.
                    collector.child(userId).child("Balance").setValue(price);
                    if (isFirstTransaction)
                        collector.child(userId).child("FirstTransaction").setValue(false);

                    SharedPreferences.Editor editor = prefs.edit();
                    // Mirrors the same value locally in AppUtils.encode form; apply writes
                    // asynchronously.
                    editor.putString("sharedBalance", AppUtils.encode(String.valueOf(price)));
                    if (isFirstTransaction)
                        editor.putBoolean("isFirstTransaction", false);
                    editor.apply();

                    // Minute-resolution timestamp used as the log key, so two purchases in the
                    // same minute share a key and the later setValue replaces the earlier record.
                    @SuppressLint("SimpleDateFormat")
                    DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy, HH:mm");
                    Date date = Calendar.getInstance().getTime();
                    String current = dateFormat.format(date);

                    FirebaseDatabase.getInstance().getReference("Store")
                            .child(userId).child(current).setValue(selectedItem);

                    if (isFirstTransaction) {
                        // "NoRefer" is the fallback when no parent was stored, and it still goes
                        // through decode.
                        final String referId = prefs.getString("parent", "NoRefer");
                        final DatabaseReference referIds = FirebaseDatabase.getInstance().getReference("ReferId");

                        String decodedId = AppUtils.decode(referId);

                        // A null decode means no referrer lookup: the overlay is hidden at once
                        // and success is shown.
                        if (decodedId == null) {
                            progressLayout.setVisibility(View.GONE);
                            showConfirmDialog("NIDO Store",
                                    "Product bought successfully. Please contact us at "
                                            + getResources().getString(R.string.store_contact), false);

                        } else {
                            // One-time read of the referrer entry; StorePurchaseListener receives
                            // the activity for whatever follows.
                            referIds.child(decodedId).addListenerForSingleValueEvent(new StorePurchaseListener(StoreActivity.this));
                        }

                        // Ends the first-transaction path here, so the 2-second timer and the
                        // success dialog below never run twice or on top of the referrer branch.
                        return;
                    }

                    // StoreHideProgressRunnable is posted to run 2000 ms later, while the success
                    // dialog below appears immediately.
                    new Handler().postDelayed(new StoreHideProgressRunnable(StoreActivity.this), 2000);

                    // Recursion with isPurchase false gives a plain Ok dialog, so confirming it
                    // cannot start another purchase.
                    showConfirmDialog("NIDO Store",
                            "Product bought successfully. Please contact us at "
                                    + getResources().getString(R.string.store_contact), false);
                }
            }
        };

        // Only the purchase form gets a Cancel button; Cancel just closes the dialog with no
        // writes.
        if (isPurchase) {
            alertDialogController.mNegativeButtonText = "Cancel";
            alertDialogController.mNegativeButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        }

        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
