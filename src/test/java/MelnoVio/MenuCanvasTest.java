/*
 * Drives the shared menu by keys and taps, each test starting from the main screen with item 1
 * selected. Item positions are worked out from StartPosYMenuItem, OneMenuHight and MenuGap, and
 * openedUrls shows which URL a tap opened. The tests cover opening and leaving the disclaimer,
 * help and about screens, the banner, back image and privacy link taps, dead space around the
 * items, and Start.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuCanvasTest {

    static ApplicationMidlet midlet;
    static MenuCanvas menu;

    @BeforeClass
    public static void toMenu() {
        midlet = Emulator.toMenu();
        menu = midlet.MC;
    }

    @Before
    public void firstItemSelected() {
        // Currentscreen is static and the menu is shared, so earlier tests could leave any screen
        // open.
        MenuCanvas.Currentscreen = MenuCanvas.MScreen;
        menu.selectedMenu = 1;
    }

    @Test
    public void disclaimerHelpAndAboutOpenAndRightSoftKeyGoesBack() {
        // One DOWN from the item left selected by the previous round reaches items 2, 3 and 4,
        // expected to open these screens in this order.
        int[] screens = {MenuCanvas.DScreen, MenuCanvas.HScreen, MenuCanvas.AScreen};
        for (int i = 0; i < screens.length; i++) {
            menu.keyPressed(Constants.DOWN_KEY);
            menu.keyPressed(Constants.OK_KEY);
            assertEquals(screens[i], MenuCanvas.Currentscreen);
            // The right soft key returns to the main screen and keeps the selection, so the next
            // DOWN moves on.
            menu.keyPressed(Constants.RIGHT_SOFT_KEY);
            assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
        }
    }

    @Test
    public void disclaimerTapsOpenTheBannerAndTheBackImageReturns() {
        int w = menu.getWidth(), h = menu.getHeight();
        // A point 2 pixels inside the second item slot, one item height and one gap below the
        // first.
        int itemY = menu.StartPosYMenuItem + menu.OneMenuHight + menu.MenuGap + 2;
        menu.pointerPressed(w / 2, itemY);
        assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);

        // Read before the tap, because the tap may change the banner and its URL.
        String url = MenuCanvas.addURL1;
        // y 5 lies on the top banner; the disclaimer screen must stay open after it.
        menu.pointerPressed(w / 2, 5);
        menu.pointerReleased(w / 2, 5);
        Emulator.waitFor("the banner's URL", () -> Emulator.openedUrls.contains(url));
        assertEquals(MenuCanvas.DScreen, MenuCanvas.Currentscreen);

        // The bottom-right corner, where the back image sits.
        menu.pointerPressed(w - 2, h - 2);
        menu.pointerReleased(w - 2, h - 2);
        assertEquals(MenuCanvas.MScreen, MenuCanvas.Currentscreen);
    }

    @Test
    public void aboutTapOnThePrivacyLinkOpensIt() {
        menu.selectedMenu = 4;
        menu.keyPressed(Constants.OK_KEY);
        assertEquals(MenuCanvas.AScreen, MenuCanvas.Currentscreen);
        // 6 pixels above the top of the bottom banner's shown part, where the link is drawn.
        int linkY = menu.getHeight() - MenuCanvas.addImg.getHeight() + menu.AdsHeightDisplacement - 6;
        menu.pointerPressed(menu.getWidth() / 2, linkY);
        menu.pointerReleased(menu.getWidth() / 2, linkY);
        Emulator.waitFor("the privacy policy", () -> Emulator.openedUrls.contains(Constants.HyperLink));
    }

    @Test
    public void tapsBetweenTheBannersAndTheItemsOpenNothing() throws InterruptedException {
        int urls = Emulator.openedUrls.size();
        // The first y past the last item slot.
        int itemsEnd = menu.StartPosYMenuItem + menu.MaxMenuItem * (menu.OneMenuHight + menu.MenuGap);
        // Taps just above the first item and just past the last one.
        menu.pointerPressed(menu.getWidth() / 2, menu.StartPosYMenuItem - 1);
        menu.pointerPressed(menu.getWidth() / 2, itemsEnd);
        // Gives any screen change or URL request the tap might start time to happen before
        // checking that none did.
        Thread.sleep(500);
        assertSame(menu, Emulator.current());
        assertEquals(urls, Emulator.openedUrls.size());
    }

    @Test
    public void startOpensTheGameWhichOkBegins() {
        // OK on item 1 opens the game, which waits for OK before it begins.
        menu.keyPressed(Constants.OK_KEY);
        Emulator.waitFor("the game", () -> Emulator.current() == midlet.GC);
        assertFalse(GameCanvas.beginGame);
        midlet.GC.keyPressed(Constants.OK_KEY);
        assertTrue(GameCanvas.beginGame);
        // The right soft key leaves the game for the menu.
        midlet.GC.keyPressed(Constants.RIGHT_SOFT_KEY);
        Emulator.waitFor("the menu", () -> Emulator.current() == menu);

        // the top edge of Start, just under the shown part of the top banner
        menu.pointerPressed(menu.getWidth() / 2, menu.StartPosYMenuItem + 2);
        Emulator.waitFor("the game", () -> Emulator.current() == midlet.GC);
        midlet.GC.keyPressed(Constants.RIGHT_SOFT_KEY);
        Emulator.waitFor("the menu", () -> Emulator.current() == menu);
    }
}
