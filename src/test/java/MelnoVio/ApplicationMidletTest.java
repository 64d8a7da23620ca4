/*
 * Follows start-up end to end: the start splash gets its ad and its time-out is cancelled while
 * the exit splash still has no ad; Skip then leads through the loading screen, which writes the
 * canvas size into Constants, to the menu with ScreenNo 1 and a received ad in place of tempImg.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;

public class ApplicationMidletTest {

    @Test
    public void startSplashShowsItsAdThenSkipGoesThroughLoadingToMenu() {
        ApplicationMidlet midlet = Emulator.start();
        WrapperAd splash = midlet.wrapperAd;
        Emulator.waitFor("the start splash", () -> Emulator.current() == splash);
        Emulator.waitFor("the start splash's ad", () -> splash.Skip != null);
        assertNotNull(splash.addImg);
        // A null timer is what the splash leaves once its time-out has been cancelled after the ad
        // came.
        Emulator.waitFor("the splash's time-out to be cancelled", () -> splash.Wrappertimer == null);
        assertNull("the exit splash got no ad", midlet.MC.wrapperAd.addImg);

        splash.commandAction(splash.Skip, splash);
        Emulator.waitFor("the loading screen", () -> Emulator.current() == midlet.lc);
        assertEquals(midlet.lc.getWidth(), Constants.CANVAS_WIDTH);
        assertEquals(midlet.lc.getHeight(), Constants.CANVAS_HEIGHT);
        Emulator.waitFor("the menu", () -> Emulator.current() == midlet.MC);
        assertEquals(1, ApplicationMidlet.ScreenNo);
        Emulator.waitFor("the menu's ad in place of its placeholder", () -> MenuCanvas.addImg != MenuCanvas.tempImg);
    }
}
