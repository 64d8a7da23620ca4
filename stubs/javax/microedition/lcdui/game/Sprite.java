// Stand-in for MicroEmulator 2.0.4's javax.microedition.lcdui.game.Sprite, whose pixel-level
// collidesWith places a frame in the image by rows where it needs columns and throws on the game's
// one-row sprite sheets (../shared/HOST.md). Only what the game calls; it must come before the
// MicroEmulator jar on the class path.
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    private final Image image;
    private final int columns;
    private int[] sequence;
    private int sequenceIndex;
    private int[] pixels;

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        this.image = image;
        columns = image.getWidth() / frameWidth;
        sequence = new int[columns * (image.getHeight() / frameHeight)];
        for (int i = 0; i < sequence.length; i++) {
            sequence[i] = i;
        }
    }

    public void setFrameSequence(int[] sequence) {
        this.sequence = sequence;
        sequenceIndex = 0;
    }

    public void setFrame(int sequenceIndex) {
        this.sequenceIndex = sequenceIndex;
    }

    public void nextFrame() {
        sequenceIndex = (sequenceIndex + 1) % sequence.length;
    }

    // the reference pixel is never moved from the top left corner
    public void setRefPixelPosition(int x, int y) {
        setPosition(x, y);
    }

    public void paint(Graphics g) {
        int frame = sequence[sequenceIndex];
        g.drawRegion(image, frame % columns * getWidth(), frame / columns * getHeight(), getWidth(), getHeight(),
                0, getX(), getY(), Graphics.TOP | Graphics.LEFT);
    }

    public boolean collidesWith(Sprite s, boolean pixelLevel) {
        int left = Math.max(getX(), s.getX());
        int top = Math.max(getY(), s.getY());
        int right = Math.min(getX() + getWidth(), s.getX() + s.getWidth());
        int bottom = Math.min(getY() + getHeight(), s.getY() + s.getHeight());
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (!pixelLevel || (isOpaque(x, y) && s.isOpaque(x, y))) {
                    return true;
                }
            }
        }
        return false;
    }

    // whether the current frame has an opaque pixel on screen point x, y
    private boolean isOpaque(int x, int y) {
        int w = image.getWidth();
        if (pixels == null) {
            pixels = new int[w * image.getHeight()];
            image.getRGB(pixels, 0, w, 0, 0, w, image.getHeight());
        }
        int frame = sequence[sequenceIndex];
        int px = frame % columns * getWidth() + x - getX();
        int py = frame / columns * getHeight() + y - getY();
        return (pixels[py * w + px] >>> 24) != 0;
    }
}
