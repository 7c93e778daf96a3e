// Stand-in for the Play Core SDK: the result of a Play Core request.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    public abstract boolean isSuccessful();

    /** The result of a successful task. */
    public abstract ResultT getResult();

    /** Runs listener on the main thread once the task is complete. */
    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener);

    /** Runs listener on the main thread if the task fails. */
    public abstract Task<ResultT> addOnFailureListener(OnFailureListener listener);
}
