package com.dralatec.highway.unity;

import com.unity3d.player.UnityPlayer;

/**
 * Hands Highway events to Highway's Unity side, on the game object "GrowHighway".
 */
public class GrowHighway {

    public static void sendEvent(String eventJson) {
        UnityPlayer.UnitySendMessage("GrowHighway", "HandleEvent", eventJson);
    }
}
