/*
 * Starts the game by class name, as Launcher does, and checks its first screen and that its data
 * files were read.
 */
package app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.Launcher;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
    @Rule
    public TemporaryFolder records = new TemporaryFolder();

    @Test
    public void theLauncherStartsTheGameOnItsSplashWithTheDataFilesRead() throws Exception {
        // Setting this keeps the record store out of the default .midp-rms folder in the user's
        // home.
        System.setProperty("rms.dir", records.getRoot().getPath());
        Turtlemania midlet = (Turtlemania) Launcher.start("app1.Turtlemania");
        try {
            TurtlemaniaCanvas canvas = midlet.canvas;
            assertSame(canvas, Display.getDisplay(midlet).getCurrent());
            assertEquals(1, canvas.goster);
            // Two pixels of the flushed screen show that the splash was drawn.
            assertEquals(0xffffff, canvas.getScreen().getRGB(5, 5) & 0xffffff);
            assertEquals(0x0000a0, canvas.getScreen().getRGB(120, 160) & 0xffffff);
            // All four languages, harfx and dizi must hold entries.
            for (int language = 0; language < 4; language++) {
                assertTrue(canvas.letter[language][27].length > 2);
            }
            assertTrue(canvas.harfx[1][67][2] > 0);
            assertTrue(canvas.dizi[12][0][2] > 0);
        } finally {
            midlet.destroyApp(true);
        }
    }
}
