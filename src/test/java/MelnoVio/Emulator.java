/*
 * Starts the MIDlet once per JVM in MicroEmulator's Headless host and collects every URL the
 * emulator logs as handled into openedUrls. Later calls to start return the same Instance, so all
 * tests of a class share one running MIDlet and its state carries over between them. toMenu walks
 * through the splash and loading screen, current reads the shown Displayable, and waitFor polls a
 * condition for up to 10 s.
 */
package MelnoVio;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;
import org.microemu.log.Logger;

// Starts the game in MicroEmulator's Headless host, in this JVM (one JVM a test class)
class Emulator {

    /**
     * The log text after this prefix is taken as the opened URL, which tests look up with
     * openedUrls.contains.
     */
    static final String URL_LOG = "handle the following URL: ";
    /**
     * A Vector is synchronized, so the logger thread can append while the test thread reads.
     */
    static final Vector openedUrls = new Vector();

    static synchronized ApplicationMidlet start() {
        if (ApplicationMidlet.Instance != null) {
            return ApplicationMidlet.Instance;
        }
        // The appender is installed before the host starts, so URLs logged during start-up are
        // caught too.
        Logger.addAppender(e -> {
            String m = e.getMessage();
            if (m != null && m.indexOf(URL_LOG) >= 0) {
                openedUrls.addElement(m.substring(m.indexOf(URL_LOG) + URL_LOG.length()));
            }
        });
        // The system class loader makes the MIDlet use the same classes as the tests, so the
        // static fields the tests read and set are the ones the game uses.
        Headless.main(new String[]{"--appclassloader", "system", "--propertiesjad", "AfricaAdventure.jad",
                "MelnoVio.ApplicationMidlet"});
        return ApplicationMidlet.Instance;
    }

    // the start splash's ad, then Skip, the loading screen and the menu
    static ApplicationMidlet toMenu() {
        ApplicationMidlet midlet = start();
        waitFor("the start splash's Skip", () -> midlet.wrapperAd.Skip != null);
        // The command is handed to the splash directly from the test thread, not through the
        // emulator's UI.
        midlet.wrapperAd.commandAction(midlet.wrapperAd.Skip, midlet.wrapperAd);
        waitFor("the menu", () -> current() == midlet.MC);
        return midlet;
    }

    static Displayable current() {
        return Display.getDisplay(ApplicationMidlet.Instance).getCurrent();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before any sleep, so one already true returns at once; it is
        // polled every 20 ms until 10 s have passed.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt while waiting becomes a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
