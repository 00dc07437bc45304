// Stand-in for the Firebase Realtime Database child key (ChildKey).
package com.google.firebase.database.snapshot;

public class ChildKey {
    private final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    public String asString() {
        return key;
    }
}
