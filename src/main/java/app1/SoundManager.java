package app1;

import javax.microedition.media.Manager;

public class SoundManager {
    // Plays the named wav resource once; a sound that cannot play is left out, as in SesThread.
    public static void playSound(String name, int n) {
        try {
            Manager.createPlayer(SoundManager.class.getResourceAsStream(name), "audio/x-wav").start();
        } catch (Exception e) {
        }
    }
}
