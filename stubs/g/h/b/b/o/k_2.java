// Stand-in for the Task API's executors (a: runs at once on the calling thread).
package g.h.b.b.o;

import java.util.concurrent.Executor;

public class k_2 {
    public static final Executor a = Runnable::run;
}
