// Stand-in for the Play services Task: the outcome of an operation that completes later.
package com.google.android.gms.tasks;

public abstract class Task<T> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * Throws IllegalStateException before completion and a RuntimeException carrying the failure
     * after a failed completion.
     */
    public abstract T getResult();

    /**
     * Like getResult(), but a failure of the given type is thrown as it is.
     */
    public abstract <X extends Throwable> T getResult(Class<X> exceptionType) throws X;

    /**
     * The failure, or null while incomplete or after success.
     */
    public abstract Exception getException();
}
