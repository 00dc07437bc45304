// Stand-in for the Firebase Realtime Database utilities (Utilities): assertions and completion wrapping.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseReference;

public final class Utilities {

    private Utilities() {
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /**
     * Wraps a completion listener (null allowed) for a database task.
     */
    public static CompletionWrapper wrapOnComplete(DatabaseReference.CompletionListener listener) {
        return new CompletionWrapper(listener);
    }
}
