// Stand-in for Firebase messaging's subscribe-to-topic continuation.
package g.h.d.q;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class i implements SuccessContinuation<w, Void> {
    public final String a;

    public i(String topic) {
        this.a = topic;
    }

    @Override
    public Task<Void> then(w topics) {
        topics.a(a);
        return Tasks.forResult(null);
    }
}
