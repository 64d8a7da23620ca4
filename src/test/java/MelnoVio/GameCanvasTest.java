/*
 * Runs the game's tick logic by calling GameAnimation.run directly, one tick per call, on the game
 * canvas reached through the menu with its own timer stopped, so each test controls exactly how
 * many ticks happen. Before each test, begin puts the player at 60,100 with full life and zero
 * score and parks every stone and prize at x -500, so only a sprite the test moves next to the
 * player can collide. Tests cover life lost to stones, score and life from prizes, game over,
 * restart, tapping, stone movement, rotation and the stored best score.
 */
package MelnoVio;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameCanvasTest {

    static GameCanvas game;
    GameAnimation animation;

    @BeforeClass
    public static void newGame() {
        game = Emulator.toMenu().GC;
        // Initial values are set first; the timer is stopped after, so no tick of its own runs
        // during the tests.
        game.SetInitialValues();
        // the test runs GameAnimation itself, tick by tick, on a game that is not shown
        game.endTimer();
    }

    @Before
    public void begin() {
        GameCanvas.beginGame = GameCanvas.playing = true;
        game.gameOver = false;
        GameCanvas.score = 0;
        game.countLife = game.MaxLife;
        // A fresh animation per test, bound to the shared game.
        animation = new GameAnimation(game);
        GameCanvas.player_Sprite.setPosition(60, 100);
        for (int i = 0; i < GameCanvas.MaxStones; i++) {
            game.Stones[i].Stone_Sprite.setPosition(-500, 0);
        }
        for (int i = 0; i < GameCanvas.MaxPrize; i++) {
            game.Prize[i].Prize_Sprite.setPosition(-500, 0);
        }
    }

    @Test
    public void stoneHitCostsLifeAndPrizeAddsScoreAndLifeUpToMax() {
        // frames above 0, as the animation timers leave them
        game.Stones[0].Stone_Sprite.setFrame(2);
        game.Prize[0].Prize_Sprite.setFrame(3);
        // Placed 2 to the right of and 4 below the player, so the two sprites overlap.
        game.Stones[0].Stone_Sprite.setPosition(62, 104);
        animation.run();
        // The expected loss is screenW times this factor, truncated toward zero by the cast.
        int lost = (int) (GameCanvas.screenW * 0.04166666666666666);
        assertEquals(game.MaxLife - lost, game.countLife);
        assertEquals(0, GameCanvas.score);

        game.Stones[0].Stone_Sprite.setPosition(-500, 0);
        game.Prize[0].Prize_Sprite.setPosition(62, 104);
        animation.run();
        // The prize adds 5 to the score and brings life back to MaxLife but not beyond it.
        assertEquals(5, GameCanvas.score);
        assertEquals(game.MaxLife, game.countLife);
        assertFalse(game.gameOver);
    }

    @Test
    public void stoneHitAtNoLifeEndsTheGameAndNothingScoresAfter() {
        // With no life left, one stone hit must end the game.
        game.countLife = 0;
        game.Stones[0].Stone_Sprite.setPosition(62, 104);
        animation.run();
        assertTrue(game.gameOver);

        game.Stones[0].Stone_Sprite.setPosition(-500, 0);
        game.Prize[0].Prize_Sprite.setPosition(62, 104);
        // Once the game is over a tick scores nothing, even with a prize on the player.
        animation.run();
        assertEquals(0, GameCanvas.score);
    }

    @Test
    public void newGameStartsOnOkWithTheScoreShownFromZero() {
        game.Prize[0].Prize_Sprite.setPosition(62, 104);
        for (int i = 0; i < 3; i++) {
            animation.run();
        }
        // UP, new initial values and then OK start a new game from the over state after three
        // scoring ticks.
        game.keyPressed(Constants.UP_KEY);
        game.SetInitialValues();
        game.keyPressed(Constants.OK_KEY);
        assertTrue(GameCanvas.beginGame && GameCanvas.playing);
        animation.run();
        assertEquals(5, GameCanvas.score);
        // After one tick of the new game the score is 5 from zero, shown as units 5 and tens 0.
        assertEquals(5, game.score_font.units);
        assertEquals(0, game.score_font.tens);
    }

    @Test
    public void tapOnTheLeftWalksLeftWithTheLeftFacingFrames() {
        // x 5 is at the left edge of the screen; the press is held over one tick before being
        // released.
        game.pointerPressed(5, GameCanvas.screenH / 2);
        animation.run();
        game.pointerReleased(5, GameCanvas.screenH / 2);
        assertTrue("frame " + GameCanvas.n, GameCanvas.n >= 5);
    }

    @Test
    public void stonesOnAWideScreenOnlyMoveOnUntilTheyStartAgain() {
        int w = GameCanvas.screenW;
        // Stones is built while screenW reads 360 and screenW is restored right after, so only
        // that stone sees a wide screen.
        GameCanvas.screenW = 360;
        Stones stone = new Stones();
        GameCanvas.screenW = w;
        // A 1x1 off-screen image serves as the paint target.
        Graphics g = Image.createImage(1, 1).getGraphics();
        stone.Value();
        stone.paint(g);
        for (int tick = 0; tick < 5000; tick++) {
            int x = stone.showX;
            stone.moveStone();
            stone.paint(g);
            // Across 5000 ticks, showX may fall only when index is 1; on every other tick it stays
            // or grows.
            assertTrue("tick " + tick, stone.index == 1 || stone.showX >= x);
        }
    }

    @Test
    public void turningTheScreenBackRestoresTheFullBackground() {
        // Swapping width and height and then putting them back must leave screen_size set and a
        // background of the full screen size.
        game.sizeChanged(GameCanvas.screenH, GameCanvas.screenW);
        game.sizeChanged(GameCanvas.screenW, GameCanvas.screenH);
        assertTrue(game.screen_size);
        assertEquals(GameCanvas.screenW, game.background.getWidth());
        assertEquals(GameCanvas.screenH, game.background.getHeight());
    }

    @Test
    public void bestScoreIsKeptInTheRecordStore() {
        // Expects no best score saved yet under "HighScore".
        assertEquals("", rms_counter.Get("HighScore"));
        GameCanvas.score = 30;
        game.setScore();
        GameCanvas.score = 10;
        // A lower score after a higher one must leave both MAXscore and the stored string at 30.
        game.setScore();
        assertEquals(30, GameCanvas.MAXscore);
        assertEquals("30", rms_counter.Get("HighScore"));
    }
}
