// Stand-in for a MIDP phone: players for wav sounds, played through javax.sound.
// Where the machine has no sound device, start() throws MediaException.
package javax.microedition.media;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

public final class Manager {
    public static Player createPlayer(InputStream stream, String type) throws IOException {
        byte[] sound = stream.readAllBytes();
        return () -> play(sound);
    }

    private static void play(byte[] sound) throws MediaException {
        try {
            Clip clip = AudioSystem.getClip();
            clip.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(sound)));
            clip.addLineListener(e -> {
                if (e.getType() == LineEvent.Type.STOP) {
                    clip.close();
                }
            });
            clip.start();
        } catch (Exception e) {
            throw new MediaException(e.toString());
        }
    }
}
