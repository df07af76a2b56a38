/*
 * Sets up the app process on start: it creates a notification channel, starts the ads SDK, creates
 * the app open ad manager and then sets the initialized flag.
 */
package com.example.barcodescanner;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import g.h.b.b.a.z.b;
import g.h.b.b.a.z.c;
import g.h.b.b.j.a.io2;

public class Application extends android.app.Application {
    public static boolean initialized;
    @Override
    public void onCreate() {
        super.onCreate();

        //create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, hence the version check; the same
            // string serves as the id and the name.
            NotificationChannel channel = new NotificationChannel("WhatsDeleted", "WhatsDeleted", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Whats deleted messages");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Initialize the Mobile Ads SDK.
         c initializationListener = new c(){
            @Override
            public void a(b status) {

            }
        };
        // The listener has an empty body, so nothing waits for initialization to finish.
        io2.f().c(this, null, initializationListener);


        // The manager registers itself in its constructor, so this instance is not stored.
        new AppOpenManager(this);

        // Set only after all the steps above have run.
        initialized = true;
    }

}
