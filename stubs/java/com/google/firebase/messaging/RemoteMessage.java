// Stand-in for the Firebase Cloud Messaging message (RemoteMessage); getNotification() is its notification part.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /**
     * With neither title nor body the message has no notification part.
     */
    public RemoteMessage(String title, String body) {
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
