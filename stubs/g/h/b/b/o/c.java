// Stand-in for the Task API's completion listener.
package g.h.b.b.o;

public interface c<TResult> {
    void a(i<TResult> task);
}
