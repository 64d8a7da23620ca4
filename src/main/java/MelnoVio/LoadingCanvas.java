/*
 * Shows a full-screen loading bar that a background thread fills in ten steps of 150 ms, then asks
 * the midlet to start the menu. The constructor records the screen size in Constants and scales
 * the shared back image. showNotify starts the filling thread, run advances count and repaints,
 * and paint draws the bar's filled part as count out of MaxCount. scaleImage is a static
 * nearest-pixel resampler that needs no instance.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas implements Runnable {

    /**
     * Static, so one scaled copy is shared by every user of LoadingCanvas.back; it keeps its
     * previous value, null at first, when loading fails.
     */
    static Image back;
    ApplicationMidlet AppMidlet;
    int screenH, screenW;
    /**
     * Ten steps with a 150 ms sleep each give about 1.5 s of loading before the menu.
     */
    int count = 0, MaxCount = 10;
    Thread loader;

    public LoadingCanvas(ApplicationMidlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        // every screen lays out from the full screen size
        screenW = Constants.CANVAS_WIDTH = getWidth();
        screenH = Constants.CANVAS_HEIGHT = getHeight();
        try {
            // On a 240x320 screen this asks for a 50x30 image: 240 times about 0.2083 is 50, and
            // 320 times 3/32 is 30.
            back = scaleImage(Image.createImage("/res/back.png"), (int) (screenW * 0.20833333333333337), (int) (screenH * (3.0 / 32.0)));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    protected void showNotify() {
        // shown again while loading: the same loading goes on
        if (loader == null || !loader.isAlive()) {
            // The count is reset only when no loader is running, so showing the canvas again after
            // loading has finished runs a whole new loading and calls StartMenuScreen once more.
            count = 0;
            loader = new Thread(this);
            loader.start();
        }
    }

    public void run() {
        while (count < MaxCount) {
            // count is raised before the repaint, so the last paint shows a full bar; an interrupt
            // only cuts one sleep short.
            count++;
            repaint();
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
            }
        }
        // This runs on the loader thread, not on the UI event thread.
        AppMidlet.StartMenuScreen();
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenW, screenH);
        g.setColor(0xffffff);
        g.drawString("Loading...", screenW / 2, screenH / 2 - 5, Graphics.HCENTER | Graphics.BOTTOM);
        g.drawRect(screenW / 4, screenH / 2, screenW / 2, 10);
        // Evaluated left to right as (screenW/2)*count/MaxCount, so on a 240 wide screen with
        // count 3 the filled width is 120*3/10 = 36 pixels.
        g.fillRect(screenW / 4, screenH / 2, screenW / 2 * count / MaxCount, 10);
    }

    // nearest pixel resampling to exactly width x height, alpha kept
    public static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth(), srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel takes the source pixel at truncated proportional coordinates,
                // which stay below srcW and srcH; scaling 2x1 to 4x3 maps columns 0 and 1 to
                // source column 0, columns 2 and 3 to source column 1, and every row to source row
                // 0.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        // The true flag keeps the alpha byte of each pixel, so transparent source pixels stay
        // transparent.
        return Image.createRGBImage(rgb, width, height, true);
    }
}
