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
        // Set before the canvas is made, so each test's record stores start empty in a folder of
        // their own.
        System.setProperty("rms.dir", records.getRoot().getPath());
        canvas = new TurtlemaniaCanvas(midlet);
        canvas.start();
        // Frames run only after the best score is read, so it cannot land mid-test.
        waitForTheBestScore();
    }

    // Depo reads and writes the best score on a thread of its own.
    static void waitForTheBestScore() throws InterruptedException {
        // Finished Depo threads join at once; only running ones make this wait.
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
        // The flags form a grid two wide, so language 3 is one RIGHT and one DOWN.
        tap(RIGHT, language % 2);
        tap(DOWN, language / 2);
        tap(FIRE);
        // LEFT picks sound on, RIGHT picks it off.
        tap(sound ? LEFT : RIGHT);
        tap(FIRE);
    }

    // How wide the text drawn across row y is: the placeholder glyphs are blocks of one colour.
    int glyphsDrawnOnRow(int y) {
        int width = 0;
        for (int x = 0; x < canvas.getWidth(); x++) {
            // The alpha byte is masked off before the colour is compared.
            width += (canvas.getScreen().getRGB(x, y) & 0xffffff) == 0xc83c00 ? 1 : 0;
        }
        return width;
    }

    // Main menu, play: the help screen, whose FIRE starts level 1.
    void newGame() {
        toMenu(1, true);
        tap(FIRE, 2);
    }

    // Walks from the bank to the tree (RIGHT) or back (LEFT) in six steps, first waiting, as a player
    // would, for a start that lands on no turtle while it is under water.
    void cross(int key) {
        // The phase cycle is 49 frames long, so a whole cycle is tried; if no start fits, it
        // crosses anyway.
        for (int wait = 0; wait < 49 && !safeCrossing(key); wait++) {
            frames(1);
        }
        for (int step = 0; step < 6; step++) {
            canvas.press(key);
            canvas.release(key);
            frames(5);
        }
    }

    private boolean safeCrossing(int key) {
        for (int turtle = 0; turtle < 5; turtle++) {
            // Each turtle is checked at the frame the monkey reaches it, five frames a step; with
            // kappos 40, turtle 0 going RIGHT gives (39 + 5) % 49 + 1 = 45, which is unsafe.
            int phase = (canvas.kappos[turtle][2] - 1 + 5 * (key == RIGHT ? turtle + 1 : 5 - turtle)) % 49 + 1;
            if (phase > 36 && phase < 46) {
                return false;
            }
        }
        return true;
    }

    void fetchApple() {
        cross(RIGHT);
        tap(FIRE);
        frames(2);
        cross(LEFT);
        tap(FIRE);
        frames(2);
    }

    // Steps onto the first turtle and stays there until it dives, and the monkey is back on the bank.
    void fallIn() {
        // Waits up to 60 frames for a life to go; the frame after it lets the monkey reach the
        // bank.
        int lives = canvas.can;
        canvas.press(RIGHT);
        canvas.release(RIGHT);
        for (int i = 0; i < 60 && canvas.can == lives; i++) {
            frames(1);
        }
        frames(1);
    }

    void loseAllLives() {
        // Stops once the play screen (10) is left, and never falls more than the nine lives.
        for (int life = 0; life < 9 && canvas.goster == 10; life++) {
            fallIn();
        }
    }
}
