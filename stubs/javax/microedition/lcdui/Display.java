// Stand-in for a MIDP phone: the display of each MIDlet, showing one GameCanvas.
package javax.microedition.lcdui;

import java.util.HashMap;
import java.util.Map;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;

public class Display {
    private static final Map<MIDlet, Display> displays = new HashMap<>();
    private GameCanvas current;

    public static synchronized Display getDisplay(MIDlet midlet) {
        return displays.computeIfAbsent(midlet, m -> new Display());
    }

    public void setCurrent(GameCanvas canvas) {
        current = canvas;
    }

    public GameCanvas getCurrent() {
        return current;
    }
}
