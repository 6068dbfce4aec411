package app1;

import javax.microedition.lcdui.game.GameCanvas;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Plays the game as Turtlemania joins it, stepping its frames and pressing keys as a user would.
public abstract class GameSteps {
    static final int FIRE = GameCanvas.FIRE_PRESSED, UP = GameCanvas.UP_PRESSED, DOWN = GameCanvas.DOWN_PRESSED;
    static final int LEFT = GameCanvas.LEFT_PRESSED, RIGHT = GameCanvas.RIGHT_PRESSED;

    @Rule
    public TemporaryFolder records = new TemporaryFolder();
    Turtlemania midlet = new Turtlemania();
    TurtlemaniaCanvas canvas;

    @Before
    public void start() throws InterruptedException {
        System.setProperty("rms.dir", records.getRoot().getPath());
        canvas = new TurtlemaniaCanvas(midlet);
        canvas.start();
        waitForTheBestScore();
    }

    // Depo reads and writes the best score on a thread of its own.
    static void waitForTheBestScore() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof TurtlemaniaCanvas.Depo) {
                thread.join();
            }
        }
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) {
            canvas.updateScreen();
        }
    }

    // Each tap: the frame that reads the key, then one with no key down.
    void tap(int key, int times) {
        for (int i = 0; i < times; i++) {
            canvas.press(key);
            canvas.release(key);
            frames(2);
        }
    }

    void tap(int key) {
        tap(key, 1);
    }

    // Splash, intro, the language (0..3 in the flags' order) and sound on or off: the main menu.
    void toMenu(int language, boolean sound) {
        tap(FIRE, 2);
        tap(RIGHT, language % 2);
        tap(DOWN, language / 2);
        tap(FIRE);
        tap(sound ? LEFT : RIGHT);
        tap(FIRE);
    }
}
