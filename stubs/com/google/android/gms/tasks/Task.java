// Stand-in for Google Play services' Task (not served): a result or a failure that arrives later on
// the main thread. Listeners added before or after the end are each called once, after the caller
// has returned, as with the real task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    /** Ends the task with a result. */
    protected void succeed(T value) {
        end(value, null);
    }

    /** Ends the task with a failure. */
    protected void fail(Exception e) {
        end(null, e);
    }

    private void end(final T value, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                result = value;
                exception = e;
                complete = true;
                for (Runnable r : pending) r.run();
                pending.clear();
            }
        });
    }

    private Task<T> whenDone(final Runnable r) {
        if (complete) {
            MAIN.post(r);
        } else {
            pending.add(r);
        }
        return this;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(final OnCompleteListener<T> listener) {
        return whenDone(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }

    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        return whenDone(new Runnable() {
            @Override
            public void run() {
                if (exception == null) listener.onSuccess(result);
            }
        });
    }

    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        return whenDone(new Runnable() {
            @Override
            public void run() {
                if (exception != null) listener.onFailure(exception);
            }
        });
    }
}
