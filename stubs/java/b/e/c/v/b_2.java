// Stand-in for the Firebase Cloud Messaging message (RemoteMessage); j() is its notification part.
package b.e.c.v;

public class b_2 {
    private final a notification;

    /**
     * With neither title nor body the message has no notification part.
     */
    public b_2(String title, String body) {
        this.notification = title == null && body == null ? null : new a(title, body);
    }

    public a j() {
        return notification;
    }

    public static class a {
        public final String a;
        public final String b;

        public a(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
