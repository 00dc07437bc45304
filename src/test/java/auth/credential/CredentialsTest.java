/*
 * Exercises credential classes through their parcel form, their copies and their conversion into
 * verify-assertion requests. fields lists each public instance field's name and value, so two
 * credentials compare field by field without relying on equals. withUnknownField rebuilds a parcel
 * with an extra field in front, and the framing test corrupts the header, so readers must skip
 * unknown ids and refuse a bad length or id. Constructors reject empty input, and every failure
 * exception keeps its message.
 */
package auth.credential;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth.zzfy;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

/** Job 18: credentials: parcel round trip and copy, verify-assertion requests, empty input, parcel framing, failure exceptions. */
@RunWith(RobolectricTestRunner.class)
public class CredentialsTest {

    /**
     * getFields returns only public fields, inherited ones included; static ones such as CREATOR
     * are skipped so that only instance state is compared.
     */
    private static List<Object> fields(Object o) throws IllegalAccessException {
        List<Object> out = new ArrayList<>();
        for (Field f : o.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                out.add(f.getName());
                out.add(f.get(o));
            }
        }
        return out;
    }

    /**
     * Copies the plain parcel past its 8-byte header (the id word and the length word) under a
     * fresh header, whose length finishObjectHeader recomputes.
     */
    private static Parcel withUnknownField(Parcel plain) {
        Parcel p = Parcel.obtain();
        int header = AppUtils.beginObjectHeader(p);
        // An extra field with id 99 goes ahead of the real fields; reading must still yield the
        // same field values.
        AppUtils.writeString(p, 99, "junk", false);
        p.appendFrom(plain, 8, plain.dataSize() - 8);
        AppUtils.finishObjectHeader(p, header);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void parcelRoundTripAndCopyKeepEveryField() throws Exception {
        zzfy inner = new zzfy("i", "a", "p", "s", "c", "t", "e", "u");
        // Cleared so the nested request carries a changed flag that must survive the round trip
        // and the copy.
        inner.createIfMissing = false;
        AuthCredential[] credentials = {new EmailCredential("a@b.c", "pw", "link", "tenant", true),
                new FacebookCredential("fb"), new PlayGamesCredential("pg"), new TwitterCredential("tok", "sec"),
                new PhoneCredential("vid", "123", "+100", "proof", true),
                new WebSignInCredential("prov", "id", "secret", inner, "e@x", "name", "photo")};
        for (AuthCredential c : credentials) {
            // CREATOR is looked up by reflection, so one loop covers every credential type.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) c.getClass().getField("CREATOR").get(null);
            Parcel plain = Parcel.obtain();
            c.writeToParcel(plain, 0);
            plain.setDataPosition(0);
            assertEquals(fields(c), fields(creator.createFromParcel(plain)));
            assertEquals(fields(c), fields(creator.createFromParcel(withUnknownField(plain))));
            assertEquals(fields(c), fields(c.copy()));
        }
    }

    @Test
    public void conversionsFillTheVerifyAssertionSlots() {
        // Token credentials put the token in the second slot (the play-games code goes in the
        // fifth), the provider id in the third, any secret in the fourth and the id token in the
        // sixth.
        assertEquals(new zzfy(null, "fb", "facebook.com", null, null, "idt", null, null),
                FacebookCredential.toCredential(new FacebookCredential("fb"), "idt"));
        assertEquals(new zzfy(null, "tok", "twitter.com", "sec", null, "idt", null, null),
                TwitterCredential.toCredential(new TwitterCredential("tok", "sec"), "idt"));
        assertEquals(new zzfy(null, null, "playgames.google.com", null, "pg", "idt", null, null),
                PlayGamesCredential.toCredential(new PlayGamesCredential("pg"), "idt"));
        WebSignInCredential web = new WebSignInCredential("prov", "id", "secret", null, "e@x", "name", "photo");
        assertEquals(new zzfy("id", "secret", "prov", "name", null, "idt", "e@x", "photo"),
                WebSignInCredential.toFirebaseCredential(web, "idt"));
        // A web credential made from an existing request converts back to that same object, which
        // keeps its own id token "t" instead of "idt".
        zzfy ready = new zzfy("i", null, "p", null, null, "t", null, null);
        assertSame(ready, WebSignInCredential.toFirebaseCredential(WebSignInCredential.fromWebCredential(ready), "idt"));
    }

    @Test
    public void emptyInputIsRejectedAndFailuresKeepTheirMessage() throws Exception {
        // Each constructor given an empty or null required value throws IllegalArgumentException,
        // and the session exception checks its code the same way.
        ThrowingRunnable[] empty = {() -> new FacebookCredential(""), () -> new PlayGamesCredential(null),
                () -> new TwitterCredential("", "sec"), () -> new TwitterCredential("tok", ""),
                () -> new EmailCredential("", "pw", null, null, false), () -> new EmailCredential("a@b.c", "", null, null, false),
                () -> new GoogleAuthCredential(null, null), () -> new SessionException("", "msg")};
        for (ThrowingRunnable r : empty) {
            assertThrows(IllegalArgumentException.class, r);
        }
        // A credential with no link or tenant still copies without throwing.
        new EmailCredential("a@b.c", "pw", null, null, false).copy();
        // Each failure type returns its message as given, separate from its code.
        AuthFailureException[] family = {new InvalidCredentialException("E", "msg"), new ProviderException("E", "msg"),
                new RequestException("E", "msg"), new ResultException("E", "msg", null), new SessionException("E", "msg")};
        for (AuthFailureException e : family) {
            assertEquals("msg", e.getMessage());
        }
    }

    @Test
    public void aParcelWithAWrongLengthOrHeaderIsRefused() {
        // Writes a valid parcel, then overwrites only its two header words with each bad frame.
        Parcel p = Parcel.obtain();
        new TwitterCredential("tok", "sec").writeToParcel(p, 0);
        int length = p.dataSize() - 8;
        // The frames are a length 4 short, a length 4 long, and a wrong object id with the right
        // length.
        int[][] frames = {{AppUtils.OBJECT_ID, length - 4}, {AppUtils.OBJECT_ID, length + 4}, {0x1234, length}};
        for (int[] frame : frames) {
            p.setDataPosition(0);
            // The id goes in the low 16 bits, with all high 16 bits set.
            p.writeInt(0xffff0000 | frame[0]);
            p.writeInt(frame[1]);
            p.setDataPosition(0);
            assertThrows(BadParcelableException.class, () -> TwitterCredential.CREATOR.createFromParcel(p));
        }
    }
}
