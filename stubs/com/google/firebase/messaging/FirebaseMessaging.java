// Stand-in for Firebase Cloud Messaging: plain, no server (c: the topics store task).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import g.h.d.q.w;

public class FirebaseMessaging {
    public static FirebaseMessaging a;
    public final Task<w> c = Tasks.forResult(new w());

    public static synchronized FirebaseMessaging getInstance(g.h.d.c app) {
        if (a == null) {
            a = new FirebaseMessaging();
        }
        return a;
    }
}
