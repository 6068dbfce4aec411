/*
 * Plays whole games through GameSteps and reads score (puan), lives (can), level and screen
 * (goster) from the canvas. Some tests set canvas.level directly, so later levels' scoring applies
 * without finishing level 1.
 */
package app1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.rms.RecordStore;
import org.junit.Test;

public class PlayTest extends GameSteps {
    @Test
    public void playShowsTheHelpWhoseFireStartsLevel1WithNineLives() {
        toMenu(1, false);
        tap(FIRE);
        assertEquals(6, canvas.goster);
        tap(FIRE);
        assertEquals(10, canvas.goster);
        assertEquals(1, canvas.level);
        assertEquals(9, canvas.can);
    }

    @Test
    public void anAppleFromTheTreeScoresAndAFallIntoTheWaterCostsALife() {
        newGame();
        fetchApple();
        assertEquals(1, canvas.elma4);
        assertEquals(100, canvas.puan);
        // A level-1 fall takes 50 of the 100 points and one of nine lives, and puts adim back to 0
        // on the bank.
        fallIn();
        assertEquals(50, canvas.puan);
        assertEquals(8, canvas.can);
        assertEquals(0, canvas.adim);
        assertEquals("/su02.wav", canvas.sesisim);
    }

    @Test
    public void applesAndFallsScoreMoreAtHigherLevels() {
        newGame();
        canvas.level = 3;
        fetchApple();
        // At level 3 an apple gives 500 and a fall takes 250; at level 2 a fall takes 100, so 250
        // becomes 150.
        assertEquals(500, canvas.puan);
        fallIn();
        assertEquals(250, canvas.puan);
        canvas.level = 2;
        fallIn();
        assertEquals(150, canvas.puan);
        assertEquals(7, canvas.can);
    }

    @Test
    public void atLevel2TheCrowTakesACarriedAppleUnlessTheMonkeyDucks() {
        newGame();
        canvas.level = 2;
        cross(RIGHT);
        tap(FIRE);
        // With DOWN held for 150 frames the apple stays carried (elma1 1); after release, the loop
        // waits up to 150 frames for it to go.
        canvas.press(DOWN);
        frames(150);
        canvas.release(DOWN);
        assertEquals(1, canvas.elma1);
        for (int i = 0; i < 150 && canvas.elma1 == 1; i++) {
            frames(1);
        }
        assertEquals(1, canvas.kargaelma);
    }

    @Test
    public void atLevel3TurtlesDiveAndOneFliesTheMonkeyToTheTree() {
        newGame();
        canvas.level = 3;
        // The falls stop once adim leaves 0: four lives are lost, and adim is -30, the value seen
        // at the tree in the pause test.
        for (int i = 0; i < 6 && canvas.adim == 0; i++) {
            fallIn();
        }
        assertEquals(5, canvas.can);
        assertEquals(-30, canvas.adim);
    }

    @Test
    public void aSoftKeyPausesTheGameWhichTheMenuResumesUntilItEnds() {
        newGame();
        fetchApple();
        cross(RIGHT);
        // Soft key -6 is queued and handled in the next frame's getKeyStates, which opens the menu
        // (5); FIRE on item 0 resumes the game with its position, apple and lives kept.
        canvas.press(-6);
        frames(1);
        assertEquals(5, canvas.goster);
        tap(FIRE);
        assertEquals(10, canvas.goster);
        assertEquals(-30, canvas.adim);
        assertEquals(1, canvas.elma4);
        assertEquals(9, canvas.can);
        cross(LEFT);
        loseAllLives();
        // End-menu item 1 leads to the main menu, where play now shows the help (6) instead of
        // resuming.
        tap(DOWN);
        tap(FIRE);
        assertEquals(5, canvas.goster);
        tap(FIRE);
        assertEquals(6, canvas.goster);
    }

    @Test
    public void noLivesLeftEndsTheGameAndTheEndMenuLeadsOn() throws InterruptedException {
        // It is taken before newGame, so the join checks that the first game's sound thread ends
        // once the next game starts.
        Thread sounds = canvas.sThread;
        newGame();
        loseAllLives();
        assertEquals(11, canvas.goster);
        assertEquals(canvas.harfGenislik(canvas.letter, 1, 26, 1), glyphsDrawnOnRow(167));
        tap(FIRE);
        assertEquals(10, canvas.goster);
        assertEquals(9, canvas.can);
        sounds.join(1000);
        assertFalse("the new game's sound thread takes over", sounds.isAlive());
        loseAllLives();
        // Item 2 opens screen 8; FIRE returns to the menu, two FIREs pass the help into a new
        // game, and item 3 ends the MIDlet.
        tap(DOWN, 2);
        tap(FIRE);
        assertEquals(8, canvas.goster);
        tap(FIRE);
        tap(FIRE, 2);
        loseAllLives();
        tap(DOWN, 3);
        midlet.running = true;
        tap(FIRE);
        assertFalse(midlet.running);
    }

    @Test
    public void fiveApplesEndTheLevelAndTheBestScoreIsSavedAndShownAfterARestart() throws Exception {
        newGame();
        for (int apple = 0; apple < 5; apple++) {
            fetchApple();
        }
        assertEquals(11, canvas.goster);
        assertEquals(500, canvas.nm);
        assertEquals(canvas.harfGenislik(canvas.letter, 1, 22, 1), glyphsDrawnOnRow(167));
        tap(FIRE);
        assertEquals(2, canvas.level);
        assertEquals(10, canvas.goster);
        assertEquals(0, canvas.elma4);
        // Depo writes on its own thread, so the record is read only after that thread ends.
        waitForTheBestScore();
        assertEquals("500", bestScore());
        // A new canvas on the same rms.dir reads the stored 500, and a game that scores 0 leaves
        // it unchanged.
        start();
        newGame();
        loseAllLives();
        waitForTheBestScore();
        assertEquals("500", bestScore());
        assertEquals(0, canvas.puan);
        tap(DOWN);
        tap(FIRE);
        tap(DOWN, 6);
        tap(FIRE);
        assertEquals(9, canvas.goster);
        assertEquals(500, canvas.nm);
    }

    private static String bestScore() throws Exception {
        return new String(RecordStore.openRecordStore("Turtlemania1", false).getRecord(1));
    }
}
