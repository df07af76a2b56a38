// Stand-in for OpenCV's org.opencv.core.DMatch (obfuscated name): query, train and image index, distance.
package t.c.a;

public class b {

    public int a;
    public int b;
    public int c;
    public float d;

    public b(int a, int b, int c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
