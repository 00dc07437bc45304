/*
 * Drives each reauthentication operation end to end: op builds one of four operation kinds, and
 * run wires it to an app, a user and two recording callbacks, builds its API call and executes it
 * against a client made by the key-based builder. A success must return a result for the same uid
 * and fire the update callback once. A different uid or a service error must fail the task with a
 * status exception and leave the update list empty. Further tests cover key-options equality and
 * phone-auth actions routed to their callbacks.
 */
package app.auth.reauth;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.platform.core.PlatformApp;
import app.platform.core.auth.account.DefaultUser;
import app.platform.core.auth.account.UserAuthResult;
import app.platform.core.auth.account.UserUpdateCallback;
import app.sdk.core.CoreException;
import auth.credential.EmailCredential;
import auth.credential.FacebookCredential;
import auth.credential.PhoneAuthCallbacks;
import auth.credential.PhoneCredential;
import auth.credential.ProviderParcelable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Jobs 19 and 20: reauth operations through the auth client and service stand-in; phone-auth callback actions. */
@RunWith(RobolectricTestRunner.class)
public class ReauthTest {
    /**
     * Passed both to every operation and to each user that run creates.
     */
    private final PlatformApp app = new PlatformApp("app");
    /**
     * Holds entries of the form "response uid|user uid" from the success callback; tests remove
     * them to prove each run fired exactly once.
     */
    private final List<String> updated = new ArrayList<>();
    /**
     * Status codes seen by the failure callback, in order of arrival.
     */
    private final List<Integer> failures = new ArrayList<>();

    /**
     * Maps 0, 1 and 2 to the credential, email-link and phone-credential operations; any other
     * number gives the token operation built from an address and password. The uids array in the
     * first test is indexed by the same numbers.
     */
    private static AuthOperation<ProviderParcelable, UserUpdateCallback> op(int kind) {
        switch (kind) {
            case 0: return new ReauthCredentialOperation(new FacebookCredential("tok"), "idToken");
            case 1: return new ReauthEmailLinkOperation(new EmailCredential("a@b.c", null, "link", null, true));
            case 2: return new ReauthPhoneCredentialOperation(new PhoneCredential(null, null, "+100", "proof", true), "idToken");
            default: return new ReauthTokenOperation("a@b.c", "pw");
        }
    }

    /**
     * The tenant flag is set before the call is built because the call's features depend on it.
     * Without a tenant the first feature is the base feature; with one, the feature array is null
     * or starts with null.
     */
    private Task<ProviderParcelable> run(AuthOperation<ProviderParcelable, UserUpdateCallback> op, String uid, boolean tenant) {
        op.hasTenantId = tenant;
        op.setFirebaseApp(app).setUser(new DefaultUser(app, uid)).setCallback((response, user) -> updated.add(response.uid + "|" + user.getUid()))
                .setFailureCallback(status -> failures.add(status.getStatusCode()));
        TaskApiCall<AuthApiClient, ProviderParcelable> call = op.buildApiCall();
        assertEquals(tenant ? null : AuthFeatures.baseFeature, call.features == null ? null : call.features[0]);
        AuthApiClient client = (AuthApiClient) new ApiKeyClientBuilder().buildClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), new ClientSettings(), new ApiKeyOptions("key", null), null, null);
        // The outcome arrives only through this source; callers read the task at once, so it is
        // already complete when doExecute returns.
        TaskCompletionSource<ProviderParcelable> source = new TaskCompletionSource<>();
        call.doExecute(client, source);
        return source.getTask();
    }

    /**
     * Failed tasks and failure events carry a StatusException, and the cast exposes its statusCode
     * field.
     */
    private static StatusExceptions.StatusException failure(Object exception) {
        return (StatusExceptions.StatusException) exception;
    }

    @Test
    public void operationsRefreshTheSameUserAndRefuseAnother() {
        // Expected uids are the provider prefix plus the token, address or number, index-matched
        // with op(kind); the token operation yields the same uid as the email link.
        String[] uids = {"facebook.com:tok", "password:a@b.c", "phone:+100", "password:a@b.c"};
        for (int kind = 0; kind < 4; kind++) {
            // Each kind runs with and without a tenant, and both paths must succeed.
            for (boolean tenant : new boolean[]{false, true}) {
                Task<ProviderParcelable> task = run(op(kind), uids[kind], tenant);
                assertTrue(task.isSuccessful());
                assertEquals(uids[kind], ((UserAuthResult) task.getResult()).user.getUid());
                // remove(0) empties the list again, so the next round starts clean.
                assertEquals(uids[kind] + "|" + uids[kind], updated.remove(0));
            }
            // A user whose uid differs from the credential's makes the task fail with 17024, and
            // no update is recorded.
            assertEquals(17024, failure(run(op(kind), "other", false).getException()).statusCode);
            assertTrue(updated.isEmpty());
        }
        // Refusals of another user fail only the task; they never reach the failure callback.
        assertTrue(failures.isEmpty());
    }

    @Test
    public void aServiceFailureFailsTheTaskThroughTheFailureCallback() {
        // Only the second constructor argument is set; the service answers this credential with
        // status 17004.
        PhoneCredential unreadable = new PhoneCredential(null, "123", null, null, true);
        Task<ProviderParcelable> task = run(new ReauthPhoneCredentialOperation(unreadable, "idToken"), "phone:+100", false);
        // After the operation is built, the flag reads false even though true was passed to the
        // constructor.
        assertFalse(unreadable.allowAccountCreation);
        assertEquals(17004, failure(task.getException()).statusCode);
        assertEquals("The request carries no readable credential.", task.getException().getMessage());
        assertTrue(updated.isEmpty());
        // Unlike the other-user refusal, a service error also reaches the failure callback, with
        // the same code as the task.
        assertEquals(17004, (int) failures.get(0));
        // A credential reauth request is built with createIfMissing off as well.
        assertFalse(new ReauthCredentialOperation(new FacebookCredential("tok"), "t").request.credentialRequest.createIfMissing);
    }

    @Test
    public void apiKeyOptionsCompareByKeyAndRefuseAnEmptyOne() {
        // Options compare and hash by key, clone gives a distinct but equal object, and an empty
        // key is refused at construction.
        ApiKeyOptions options = new ApiKeyOptions("key", null);
        Object clone = options.clone();
        assertNotSame(options, clone);
        assertEquals(options, clone);
        assertEquals(options.hashCode(), clone.hashCode());
        assertNotEquals(options, new ApiKeyOptions("other", null));
        assertThrows(IllegalArgumentException.class, () -> new ApiKeyOptions("", null));
    }

    @Test
    public void phoneAuthActionsReachTheirCallbacks() {
        List<Object> events = new ArrayList<>();
        // Records each callback's argument in order, so the test can tell which action reached
        // which method.
        PhoneAuthCallbacks callbacks = new PhoneAuthCallbacks() {
            @Override public void onCodeSent(PhoneCredential credential) { events.add(credential); }
            @Override public void onVerificationFailed(CoreException exception) { events.add(exception); }
            @Override public void onTimeout(String providerId) { events.add("timeout " + providerId); }
        };
        PhoneCredential sent = new PhoneCredential("vid", null, "+100", null, false);
        new UserInfoAction(sent).dispatch(callbacks);
        new StatusAction(new Status(17044)).dispatch(callbacks);
        new ProviderIdAction("phone").dispatch(callbacks);
        // A refresh action triggers none of the three callbacks, which is why only three events
        // are recorded.
        new RefreshAction("vid").dispatch(callbacks);
        assertSame(sent, events.get(0));
        // The status action wraps its status in a status exception whose message names the code.
        assertEquals(17044, failure(events.get(1)).statusCode);
        assertEquals("Auth request failed with status 17044", failure(events.get(1)).getMessage());
        assertEquals("timeout phone", events.get(2));
        assertEquals(3, events.size());
        // A timeout is also logged under the PhoneAuthProvider tag.
        assertEquals("Sms auto retrieval timed-out.", ShadowLog.getLogsForTag("PhoneAuthProvider").get(0).msg);
    }
}
