/*
 * Runs the game: the first startApp makes and starts the canvas, then a thread calls its
 * updateScreen with a 50 ms pause between calls, until destroyApp clears the volatile running
 * flag.
 */
package app1;

import javax.microedition.midlet.MIDlet;

public class Turtlemania extends MIDlet implements Runnable {
    TurtlemaniaCanvas canvas;
    volatile boolean running;

    public void startApp() {
        // Guards against a repeated startApp making a second canvas and loop thread.
        if (canvas == null) {
            canvas = new TurtlemaniaCanvas(this);
            canvas.start();
            running = true;
            new Thread(this).start();
        }
    }

    // One frame a turn, until the MIDlet is destroyed.
    public void run() {
        while (running) {
            canvas.updateScreen();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        running = false;
    }
}
