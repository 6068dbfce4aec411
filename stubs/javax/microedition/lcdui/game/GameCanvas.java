// Stand-in for a MIDP phone: a full-screen 240 x 320 GameCanvas with an off-screen buffer and latched key states.
// Keys come in through press and release, from the launcher's window or from tests.
package javax.microedition.lcdui.game;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.Graphics;

public abstract class GameCanvas {
    public static final int UP_PRESSED = 1 << 1;
    public static final int LEFT_PRESSED = 1 << 2;
    public static final int RIGHT_PRESSED = 1 << 5;
    public static final int DOWN_PRESSED = 1 << 6;
    public static final int FIRE_PRESSED = 1 << 8;
    private final BufferedImage buffer = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
    private final BufferedImage screen = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
    private final Graphics2D screenGraphics = screen.createGraphics();
    private final Graphics graphics = new Graphics(buffer.createGraphics());
    private final List<Integer> softKeys = new ArrayList<>();
    private int keysDown, keysLatched;

    // Game keys never reach keyPressed: the game asks for that, and the stand-in does nothing else.
    protected GameCanvas(boolean suppressKeyEvents) {
    }

    protected Graphics getGraphics() {
        return graphics;
    }

    public int getWidth() {
        return buffer.getWidth();
    }

    public int getHeight() {
        return buffer.getHeight();
    }

    // The stand-in's screen is always full.
    public void setFullScreenMode(boolean mode) {
    }

    public abstract void paint(Graphics g);

    protected void keyPressed(int keyCode) {
    }

    // Paints at once, where a phone paints soon after.
    public void repaint() {
        paint(graphics);
    }

    // The soft keys reach keyPressed here, on the painting thread, so that they never cut into a frame.
    public int getKeyStates() {
        Integer[] pressed;
        int states;
        synchronized (this) {
            pressed = softKeys.toArray(new Integer[0]);
            softKeys.clear();
            states = keysDown | keysLatched;
            keysLatched = 0;
        }
        for (int keyCode : pressed) {
            keyPressed(keyCode);
        }
        return states;
    }

    public void flushGraphics(int x, int y, int width, int height) {
        screenGraphics.setClip(x, y, width, height);
        screenGraphics.drawImage(buffer, 0, 0, null);
    }

    // What the display shows.
    public BufferedImage getScreen() {
        return screen;
    }

    // A game key's *_PRESSED bit, or a soft key's negative code (-6, -7).
    public synchronized void press(int key) {
        if (key < 0) {
            softKeys.add(key);
        } else {
            keysDown |= key;
            keysLatched |= key;
        }
    }

    public synchronized void release(int key) {
        if (key > 0) {
            keysDown &= ~key;
        }
    }
}
