// Stand-in for the Firebase Realtime Database repo (Repo): runs database tasks, at once on the calling thread.
package com.google.firebase.database.core;

public class Repo {

    public void scheduleNow(Runnable task) {
        task.run();
    }
}
