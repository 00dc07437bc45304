/*
 * Signs a user in with Google, exchanges the resulting account for a Firebase Auth session, then
 * loads or creates the user's record. startGoogleSignIn builds sign-in options for the app's web
 * client id and launches the sign-in screen with request code 9001. onActivityResult turns the
 * reply into a task and passes a valid account to firebaseAuthWithGoogle. After a successful
 * exchange, CredentialCheckListener reads IdTable. queryUserDetails, createUserAccount and
 * saveUserAndNavigate are public so listeners can continue the flow: they read UserDetails or
 * UserCount, cache the profile in shared preferences, then open ReferActivity or HomeActivity.
 * While the progress overlay is visible, back does nothing.
 */
package com.draveno.smartbucks.activities;

import android.accounts.Account;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.listeners.AccountCreateCallback;
import app.listeners.CredentialCheckListener;
import app.listeners.SignInClickListener;

import app.utils.AppUtils;

import auth.credential.AuthResult;
import auth.credential.GoogleAuthCredential;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.Users;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.auth.api.signin.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.zzi;
import com.google.android.gms.tasks.zzu;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class SignInActivity extends AppCompatActivity {

    public FirebaseAuth auth;
    public GoogleSignInClient googleSignInClient;
    public RelativeLayout progressLayout;
    public CardView googleButton;
    public int signInAttempts;

    /**
     * Reads UserCount once and hands that reference and the new user's id to
     * AccountCreateCallback, which receives this activity.
     */
    public static void createUserAccount(SignInActivity signInActivity, String userId) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("UserCount");
        databaseReference.addListenerForSingleValueEvent(new AccountCreateCallback(signInActivity, databaseReference, userId));
    }

    /**
     * Called once a Google account has been obtained. Any failure signs out of Firebase and shows
     * an error dialog, so no half-finished session remains. On success, the overlay is shown and
     * IdTable is read once to decide what happens next.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount googleAccount) {
        String idToken = googleAccount.zag;
        // The credential carries the account's ID token; the access-token argument is null.
        GoogleAuthCredential authCredential = new GoogleAuthCredential(idToken, null);
        Task<AuthResult> authResult = auth.signInWithCredential(authCredential);
        OnCompleteListener<AuthResult> completeListener = new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    FirebaseUser currentUser = auth.getCurrentUser();
                    // A successful task with no current user is treated as a failure.
                    if (currentUser == null) {
                        showErrorDialog("Error", "Google sign in failed. Please try again.");
                        auth.signOut();
                    } else {
                        String userId = currentUser.getUid();
                        progressLayout.setVisibility(View.VISIBLE);
                        FirebaseDatabase.getInstance().getReference("IdTable")
                                .addListenerForSingleValueEvent(new CredentialCheckListener(SignInActivity.this, userId));
                    }
                } else {
                    SignInActivity.this.showErrorDialog("Error", "Google sign in failed. Please try again.");
                    auth.signOut();
                }
            }
        };
        // Deliver the result on the main thread and drop the listener when this activity stops
        zzu taskImpl = (zzu) authResult;
        zzi listenerEntry = new zzi<>(TaskExecutors.MAIN_THREAD, completeListener);
        taskImpl.zzx.zza(listenerEntry);
        // Reuses the stop callback already registered on this activity under "TaskOnStopCallback"
        // and creates one only if none exists.
        LifecycleFragment fragment = LifecycleCallback.getFragment(new LifecycleActivity(this));
        zzu.zza stopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", zzu.zza.class);
        (stopCallback == null ? new zzu.zza(fragment) : stopCallback).zzb(listenerEntry);
        taskImpl.zze();
    }

    /**
     * Starts from the default sign-in options, copies their scopes, account and extensions, and
     * adds the app's default_web_client_id. The id must not be empty and must not differ from a
     * server client id already in the defaults. The new client is kept on the activity, and the
     * result arrives in onActivityResult.
     */
    public static void startGoogleSignIn(SignInActivity activity) {
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        AppUtils.checkNotNull(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.zaw);
        String existingClientId = defaultOptions.zaab;
        Account account = defaultOptions.zax;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.zaa(defaultOptions.zaad);
        String clientId = activity.getString(R.string.default_web_client_id);
        AppUtils.checkNotEmpty(clientId);
        // Fails with "two different server client ids provided" when the defaults already carry a
        // different id.
        AppUtils.checkArgument(existingClientId == null || existingClientId.equals(clientId), "two different server client ids provided");
        // Request the ID token for the web client together with the email scope
        scopes.add(GoogleSignInOptions.zas);
        if (scopes.contains(GoogleSignInOptions.zav) && scopes.contains(GoogleSignInOptions.zau)) {
            scopes.remove(GoogleSignInOptions.zau);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.zat);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, scopeList, account, true, defaultOptions.zaz, defaultOptions.zaaa, clientId, defaultOptions.zaac, extensions, defaultOptions.zaae);
        AppUtils.checkNotNull(signInOptions);
        GoogleSignInClient client = new GoogleSignInClient(activity, signInOptions);
        activity.googleSignInClient = client;
        Context context = client.mContext;
        Intent intent;
        // All three branches build the intent from the same context and options; two of them also
        // set a specific action on it.
        switch (zzc.zzat[client.zze() - 1]) {
            case 1: {
                GoogleSignInOptions clientOptions = client.zabj;
                zzh.zzbd.d("getFallbackSignInIntent()");
                intent = zzh.zzc(context, clientOptions);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = zzh.zzc(context, client.zabj);
                break;
            default: {
                GoogleSignInOptions clientOptions = client.zabj;
                zzh.zzbd.d("getNoImplementationSignInIntent()");
                intent = zzh.zzc(context, clientOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // 9001 must match the request code checked in onActivityResult.
        activity.startActivityForResult(intent, 9001);
    }

    /**
     * Reads UserDetails/<userId> once and maps it to Users. A missing node gives null, and
     * requireNonNull throws. A cancelled read hides the overlay, signs out and shows an error.
     */
    public final void queryUserDetails(String userId) {
        FirebaseDatabase.getInstance().getReference().child("UserDetails").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Users user = dataSnapshot.getValue(Users.class);
                saveUserAndNavigate(SignInActivity.this, Objects.requireNonNull(user));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                progressLayout.setVisibility(View.GONE);
                auth.signOut();
                showErrorDialog("Error!", "Something went wrong. Please try again.");
            }
        });
    }

    /**
     * Caches the profile under fixed keys in the shared "sharedTableName" file that the other
     * activities read. The mobile number, balance and check-in date are stored through
     * AppUtils.encode. It then hides the overlay and opens the next screen.
     */
    public static void saveUserAndNavigate(SignInActivity activity, Users user) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from zero, so a day in March is stored as day/2/year.
        String checkInDate = calendar.get(Calendar.DAY_OF_MONTH) + "/" + month + "/" + year;
        SharedPreferences preferences = activity.getSharedPreferences("sharedTableName", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        FirebaseUser currentUser = activity.auth.getCurrentUser();
        editor.putString("sharedUserName", currentUser.getDisplayName());
        editor.putString("sharedUserMobile", AppUtils.encode(user.getUserMobile()));
        editor.putString("sharedUserEmail", currentUser.getEmail());
        // A user with no photo gives a null URL, which String.valueOf stores as the text "null".
        editor.putString("sharedUserImage", String.valueOf(currentUser.getPhotoUrl()));
        editor.putString("sharedReferral", user.getUserReferId());
        editor.putString("sharedBalance", AppUtils.encode(String.valueOf(user.getUserBalance())));
        editor.putBoolean("isFirstTime", user.getIsFirstTime());
        editor.putBoolean("isFirstTransaction", user.isFirstTransaction());
        // The "canSee" key holds the user's premium flag.
        editor.putBoolean("canSee", user.isPremiumUser());
        editor.putString("checkInDate", AppUtils.encode(checkInDate));
        editor.putBoolean("isLoggedIn", true);
        editor.apply();
        activity.progressLayout.setVisibility(View.GONE);
        // apply() updates the in-memory preferences at once, so this reads the value just written.
        // A first-time user goes to ReferActivity, anyone else to HomeActivity, and finish()
        // removes sign-in from the back stack.
        if (preferences.getBoolean("isFirstTime", false)) {
            activity.startActivity(new Intent(activity, ReferActivity.class));
        } else {
            activity.startActivity(new Intent(activity, HomeActivity.class));
        }
        activity.finish();
    }

    /**
     * Shows a dialog with a single Ok button that only dismisses it; touching outside does not
     * close it.
     */
    public final void showErrorDialog(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(title);
        // Set the dialog message directly on its controller
        AlertController alertController = alertDialog.alertController;
        alertController.mMessage = message;
        TextView messageView = alertController.mMessageView;
        if (messageView != null) {
            messageView.setText(message);
        }
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9001) {
            // Turns the reply into a task. No result counts as an internal error, and a failed
            // status, or a success without an account, becomes a failed task with that status.
            GoogleSignInResult result = zzh.getSignInResultFromIntent(data);
            Task<GoogleSignInAccount> task;
            if (result == null) {
                task = PlatformVersion.forException(AppUtils.fromStatus(Status.RESULT_INTERNAL_ERROR));
            } else if (!result.mStatus.isSuccess()) {
                task = PlatformVersion.forException(AppUtils.fromStatus(result.mStatus));
            } else {
                GoogleSignInAccount account = result.zzaz;
                if (account != null) {
                    task = PlatformVersion.forResult(account);
                } else {
                    task = PlatformVersion.forException(AppUtils.fromStatus(result.mStatus));
                }
            }
            try {
                // getResult rethrows a failed task's cause as ApiException, and its message is
                // added to the error text.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null)
                    firebaseAuthWithGoogle(account);
                else showErrorDialog("Error", "No account found. Please sign in with a valid account.");
            } catch (ApiException e) {
                showErrorDialog("Error", "Google sign in failed. Please try again. " + e.getMessage());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the overlay shows pending validation; otherwise the dispatcher
        // handles it as usual.
        if (progressLayout.getVisibility() == View.GONE) {
            mOnBackPressedDispatcher.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // Auth must be ready before any sign-in callback uses it.
        auth = FirebaseAuth.getInstance();
        progressLayout = findViewById(R.id.progressDialog);
        TextView progressLabel = findViewById(R.id.progressLabel);
        progressLabel.setText("Validating User...");
        progressLayout.setVisibility(View.GONE);
        progressLayout.setOnClickListener(null);
        googleButton = findViewById(R.id.googleButton);
        googleButton.setOnClickListener(new SignInClickListener(this));
    }
}
