/*
 * Holds the static state shared with UnityIapInstaller. initialize records the integration name
 * and runs the installer only while it has not yet succeeded. The installer then retries on a
 * main-looper handler, doubling its delay after each failure.
 */
package com.dralatec.highway.unity.integrations.unityiap;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GrowUnityIAP {

    static String integration;

    /**
     * Starting retry delay in milliseconds, doubled by the installer after each failed attempt.
     */
    static int retryDelay = 200;
    static boolean installed = false;
    static Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable installRunnable = new UnityIapInstaller();

    public static void initialize(JSONObject options) {
        try {
            if (!installed) {
                // Clears pending retries so that a repeat call restarts the attempts instead of
                // stacking them.
                handler.removeCallbacksAndMessages(null);

                integration = options.getString("integration");

                // The first attempt runs on the caller's thread; retries run on the main looper.
                installRunnable.run();
            }
        } catch (JSONException e) {
            Log.d("DRALATEC GrowUnityIAP", "Integration string missing");
        }
    }
}
