// Stand-in for the Task API's task implementation: always already completed successfully.
package g.h.b.b.o;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d0<TResult> extends i<TResult> {
    public final TResult a;

    public d0(TResult result) {
        this.a = result;
    }

    /** The listener hears the completion on the main looper. */
    @Override
    public i<TResult> b(Activity activity, c<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    /** onSuccessTask: runs the continuation with the result on the executor. */
    public <R> i<R> k(Executor executor, h<TResult, R> continuation) {
        executor.execute(() -> continuation.a(a));
        return new d0<>(null);
    }
}
