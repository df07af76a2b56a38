// Stand-in for Firebase Cloud Messaging: plain, no server (c: the topics store task).
package com.google.firebase.messaging;

import g.h.b.b.o.d0;
import g.h.b.b.o.i;
import g.h.d.q.w;

public class FirebaseMessaging {
    public static FirebaseMessaging a;
    public final i<w> c = new d0<>(new w());

    public static synchronized FirebaseMessaging getInstance(g.h.d.c app) {
        if (a == null) {
            a = new FirebaseMessaging();
        }
        return a;
    }
}
