// Stand-in for OpenCV's org.opencv.core.Mat (the members the app calls), handing on to bytedeco's opencv.
package org.opencv.core;

import org.bytedeco.javacpp.FloatPointer;
import org.bytedeco.javacpp.Pointer;

public class Mat {

    /** The native cv::Mat address, as in the real class. */
    public long a_4;
    /** Keeps the bytedeco object (and so the native Mat) alive. */
    public final org.bytedeco.opencv.opencv_core.Mat m;

    public Mat() {
        this(new org.bytedeco.opencv.opencv_core.Mat());
    }

    public Mat(org.bytedeco.opencv.opencv_core.Mat m) {
        this.m = m;
        this.a_4 = m.address();
    }

    /** A non-owning bytedeco view of the native Mat at this address. */
    public static org.bytedeco.opencv.opencv_core.Mat of(final long handle) {
        return new org.bytedeco.opencv.opencv_core.Mat(new Pointer() {
            {
                address = handle;
            }
        });
    }

    public static void n_create(long address, int rows, int cols, int type) {
        of(address).create(rows, cols, type);
    }

    /** channels() */
    public int a() {
        return m.channels();
    }

    /** cols() */
    public int c() {
        return m.cols();
    }

    /** convertTo(dst, type) */
    public void d(Mat dst, int type) {
        m.convertTo(dst.m, type);
    }

    /** get(row, col, float[]): float elements from (row, col) on; 0 when (row, col) is outside. */
    public int e(int row, int col, float[] data) {
        if (row >= m.rows() || col >= m.cols()) {
            return 0;
        }
        new FloatPointer(m.ptr(row, col)).get(data);
        return data.length * 4;
    }

    /** put(row, col, float[]): float elements from (row, col) on; 0 when (row, col) is outside. */
    public int g(int row, int col, float[] data) {
        if (row >= m.rows() || col >= m.cols()) {
            return 0;
        }
        new FloatPointer(m.ptr(row, col)).put(data);
        return data.length * 4;
    }

    /** rows() */
    public int h() {
        return m.rows();
    }

    /** total() */
    public long j() {
        return m.total();
    }
}
