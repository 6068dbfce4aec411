package app1;

import java.util.Hashtable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class SoundManager {
    private static final Hashtable players = new Hashtable();

    // Plays the named wav resource; as in SesThread, each sound gets one player, started again for each play,
    // and a sound that cannot play is left out.
    public static void playSound(String name, int n) {
        try {
            Player player = (Player) players.get(name);
            // A failed create caches nothing, so the next play of that name tries again; a failed
            // start keeps its cached player.
            if (player == null) {
                player = Manager.createPlayer(SoundManager.class.getResourceAsStream(name), "audio/x-wav");
                players.put(name, player);
            }
            player.start();
        } catch (Exception e) {
        }
    }
}
