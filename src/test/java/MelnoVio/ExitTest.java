/*
 * From the menu, walks down to the exit item and opens the exit splash (isOnStart false), then
 * checks that Click opens the splash's ad URL while the MIDlet keeps running and that Exit ends
 * the MIDlet.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitShowsTheExitSplashWhoseClickOpensTheAdAndExitEnds() {
        ApplicationMidlet midlet = Emulator.toMenu();
        MenuCanvas menu = midlet.MC;
        WrapperAd splash = menu.wrapperAd;
        // The selection is set explicitly, so four DOWN presses from item 1 always land on the
        // same item.
        menu.selectedMenu = 1;
        for (int i = 0; i < 4; i++) {
            menu.keyPressed(Constants.DOWN_KEY);
        }
        menu.keyPressed(Constants.OK_KEY);
        Emulator.waitFor("the exit splash", () -> Emulator.current() == splash);
        Emulator.waitFor("the exit splash's Exit", () -> splash.exit != null);
        assertFalse(splash.isOnStart);

        splash.commandAction(splash.Click, splash);
        Emulator.waitFor("the ad's URL", () -> Emulator.openedUrls.contains(splash.addURL));
        // Checked before Exit, so it proves Click alone does not end the MIDlet.
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
        splash.commandAction(splash.exit, splash);
        // The emulator's current MIDlet changes once this one has been destroyed.
        Emulator.waitFor("the MIDlet's end", () -> MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
