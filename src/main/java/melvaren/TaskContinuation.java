/*
 * Continuation that takes the previous task and returns what Utils.a or Utils.b yields for the
 * saved completion source and that task. Type 0 selects a and any other type selects b.
 */
package melvaren;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
    public final int type;
    public final TaskCompletionSource source;

    public TaskContinuation(TaskCompletionSource taskCompletionSource, int type) {
        this.type = type;
        this.source = taskCompletionSource;
    }

    /**
     * Whatever the chosen Utils method returns is passed straight back to the Task API that
     * invoked then.
     */
    @Override
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                return Utils.a(this.source, task);
            default:
                return Utils.b(this.source, task);
        }
    }
}
