package com.onesignal;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push-notification SDK's entry class. Push is a service that commands devices,
 * so it is not rebuilt: init only keeps and logs what it was started with.
 */
public class OneSignal {

    /** Display option for notifications that arrive while the app is open. */
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    /** Init settings: the context, and the opened and received handlers. */
    public static class Builder {
        public Context context;
        public Object notificationOpenedHandler, notificationReceivedHandler;
        public boolean unsubscribeWhenNotificationsAreDisabled, displayOptionCarryOver;
        public OSInFocusDisplayOption displayOption;

        Builder(Context context) {
            this.context = context;
        }
    }

    /** The shared settings; set before the first builder is made. */
    public static Builder initBuilder = new Builder(null);

    public static String projectNumber, appId;

    public static Builder startInit(Context context) {
        return new Builder(context.getApplicationContext());
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
                            Object notificationOpenedHandler, Object notificationReceivedHandler) {
        projectNumber = googleProjectNumber;
        appId = oneSignalAppId;
        Log.d("PUSH", "init: project " + googleProjectNumber + ", app " + oneSignalAppId);
    }
}
