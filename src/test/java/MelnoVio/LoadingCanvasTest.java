/*
 * Checks that showing the loading canvas again while it loads does not restart the count, and that
 * scaleImage gives the exact requested size with each source pixel's transparency carried over.
 */
package MelnoVio;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingCanvasTest {

    @Test
    public void shownAgainWhileLoadingGoesOnWithTheSameLoading() {
        LoadingCanvas lc = Emulator.toMenu().lc;
        // The menu is shown by now, so this call starts a new loading run, which again calls
        // StartMenuScreen at its end.
        lc.showNotify();
        Emulator.waitFor("the loading bar", () -> lc.count >= 3);
        // The thread is still alive here, so count must not go back to 0.
        lc.showNotify();
        assertTrue("count " + lc.count, lc.count >= 3);
    }

    @Test
    public void scaleImageGivesExactSizeAndKeepsTransparency() {
        // Started only so that an LCDUI Image implementation is available in this JVM.
        Emulator.start();
        // One opaque pixel and one fully transparent pixel side by side.
        Image src = Image.createRGBImage(new int[]{0xffff0000, 0x00000000}, 2, 1, true);
        Image scaled = LoadingCanvas.scaleImage(src, 4, 3);
        assertEquals(4, scaled.getWidth());
        assertEquals(3, scaled.getHeight());
        int[] rgb = new int[12];
        scaled.getRGB(rgb, 0, 4, 0, 0, 4, 3);
        for (int i = 0; i < 12; i++) {
            // i % 4 is the column: columns 0 and 1 come from the opaque pixel, 2 and 3 from the
            // transparent one, in all three rows.
            assertEquals("pixel " + i, i % 4 < 2 ? 0xff : 0, rgb[i] >>> 24);
        }
    }
}
