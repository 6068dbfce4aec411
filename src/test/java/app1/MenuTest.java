/*
 * Drives the main menu from a fresh canvas per test: toMenu passes splash, intro, language and
 * sound, then taps move the cursor (ycord) and the tests check the screen number in goster and
 * what was drawn or stored.
 */
package app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.microedition.rms.RecordStore;
import org.junit.Test;

public class MenuTest extends GameSteps {
    @Test
    public void fireHeldOnTheSplashStopsAtTheIntro() {
        canvas.press(FIRE);
        // Holding FIRE for three frames moves only one screen, from splash (1) to intro (2); the
        // next screen needs a new tap.
        frames(3);
        assertEquals(2, canvas.goster);
        canvas.release(FIRE);
        frames(1);
        tap(FIRE);
        assertEquals(3, canvas.goster);
    }

    @Test
    public void theChosenLanguageGivesTheMenuItsTexts() {
        toMenu(3, false);
        assertEquals(3, canvas.dil1);
        // Row 135's width is compared with the game's own harfGenislik for the chosen language,
        // not with a fixed count.
        assertEquals(canvas.harfGenislik(canvas.letter, 3, 1, 1), glyphsDrawnOnRow(135));
        tap(DOWN);
        tap(FIRE);
        assertEquals(0, canvas.dil1);
        tap(FIRE);
        tap(UP);
        assertEquals(5, canvas.goster);
        assertEquals(canvas.harfGenislik(canvas.letter, 0, 1, 1), glyphsDrawnOnRow(135));
    }

    @Test
    public void fireSoundsOnlyWithSoundOn() {
        toMenu(1, false);
        assertNull(canvas.sesisim);
        tap(DOWN, 2);
        tap(FIRE);
        assertEquals(4, canvas.goster);
        tap(LEFT);
        tap(FIRE);
        assertEquals(1, canvas.ses);
        assertEquals("/maymun01.wav", canvas.sesisim);
    }

    @Test
    public void eachMenuItemOpensItsScreenAndFireComesBack() {
        toMenu(1, false);
        // Screen opened by each menu item; index 0 is never read, and item 7 is tested below
        // because it ends the game.
        int[] screens = {0, 3, 4, 8, 6, 7, 9};
        for (int item = 1; item < screens.length; item++) {
            tap(DOWN, item);
            assertEquals(item, canvas.ycord);
            tap(FIRE);
            assertEquals(screens[item], canvas.goster);
            tap(FIRE);
            assertEquals(5, canvas.goster);
            // The cursor stops at 0, so eight UPs return to the top from any item; likewise nine
            // DOWNs stop at 7.
            tap(UP, 8);
            assertEquals(0, canvas.ycord);
        }
        tap(DOWN, 9);
        assertEquals(7, canvas.ycord);
    }

    @Test
    public void theHighScoreScreenShowsTheStoredBest() throws Exception {
        // The store exists after @Before waited for Depo; calling start() again builds a canvas
        // that reads 1234.
        RecordStore store = RecordStore.openRecordStore("Turtlemania1", false);
        store.setRecord(1, "1234".getBytes(), 0, 4);
        start();
        toMenu(1, false);
        tap(DOWN, 6);
        tap(FIRE);
        assertEquals(9, canvas.goster);
        assertEquals(1234, canvas.nm);
    }

    @Test
    public void moreGamesOpensTheLinkAndEndsTheGame() {
        toMenu(1, false);
        tap(DOWN, 7);
        // running is set true first, so the false later shows that FIRE cleared it; the stub's
        // platformRequest prints the link, so System.out is captured and then restored.
        midlet.running = true;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            tap(FIRE);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains(canvas.url));
        assertFalse(midlet.running);
    }
}
