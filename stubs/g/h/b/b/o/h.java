// Stand-in for the Task API's success continuation.
package g.h.b.b.o;

public interface h<TResult, R> {
    i<R> a(TResult result);
}
