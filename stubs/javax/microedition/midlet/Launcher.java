// Stand-in for a MIDP phone: starts a MIDlet by its class name and shows its screen in a window,
// with the arrow keys, Enter or space for FIRE, and F1 / F2 for the soft keys. Headless, no window opens.
package javax.microedition.midlet;

import java.awt.GraphicsEnvironment;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.game.GameCanvas;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        MIDlet midlet = start(args[0]);
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }
        GameCanvas canvas = Display.getDisplay(midlet).getCurrent();
        SwingUtilities.invokeLater(() -> show(args[0], canvas));
        midlet.waitDestroyed();
        System.exit(0);
    }

    public static MIDlet start(String className) throws Exception {
        MIDlet midlet = (MIDlet) Class.forName(className).getDeclaredConstructor().newInstance();
        midlet.startApp();
        return midlet;
    }

    private static void show(String title, GameCanvas canvas) {
        JComponent screen = new JComponent() {
            protected void paintComponent(java.awt.Graphics g) {
                g.drawImage(canvas.getScreen(), 0, 0, null);
            }
        };
        screen.setPreferredSize(new Dimension(canvas.getWidth(), canvas.getHeight()));
        JFrame frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(screen);
        frame.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (key(e) != 0) {
                    canvas.press(key(e));
                }
            }

            public void keyReleased(KeyEvent e) {
                if (key(e) != 0) {
                    canvas.release(key(e));
                }
            }
        });
        frame.pack();
        frame.setResizable(false);
        frame.setVisible(true);
        new Timer(20, e -> screen.repaint()).start();
    }

    private static int key(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_UP: return GameCanvas.UP_PRESSED;
            case KeyEvent.VK_DOWN: return GameCanvas.DOWN_PRESSED;
            case KeyEvent.VK_LEFT: return GameCanvas.LEFT_PRESSED;
            case KeyEvent.VK_RIGHT: return GameCanvas.RIGHT_PRESSED;
            case KeyEvent.VK_ENTER: case KeyEvent.VK_SPACE: return GameCanvas.FIRE_PRESSED;
            case KeyEvent.VK_F1: return -6;
            case KeyEvent.VK_F2: return -7;
            default: return 0;
        }
    }
}
