// Stand-in for the Firebase Realtime Database repo: runs database tasks, at once on the calling thread.
package b.e.c.m.y;

public class n {

    public void b(Runnable task) {
        task.run();
    }
}
