/*
 * A falling item, held as a Canvas subclass with its own Sprite and position. The constructor
 * picks a type from 0 to 2 and builds a five-frame sprite from that type's image. Value places it
 * above the top edge with a random x and speed. PrizeFall moves it down until it reaches a floor
 * line, then sets Visible. paint draws frame n at x, y.
 */
package MelnoVio;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

class Prize extends Canvas {

    public int screenH = getHeight(),
            screenW = getWidth(), color, x, y1, y2;
    public int y;
    public boolean Visible = false;
    public boolean Prizeflow = false;
    public boolean Collision = false;

    Image Prize;
    Sprite Prize_Sprite;
    int AddHeight = 0;
    int n, m, PrizeType;
    int TempX ;
    int TempY ;
    int MaxCol = 5;
    int MaxRow = 1;
    int Speed;

    Timer AnimationTimer;

    Prize() {
        PrizeType = random(0, 3);
        loadPrize();
    }

    void Value() {
        Collision = false;
        n = 0;
        Speed = random(1, 5);
        x = random(0, screenW - Prize_Sprite.getWidth());
        y1 = random(screenW / 2, screenW);
        y = -1 * y1;
        Visible = false;
    }

    void loadPrize() {
        try {
            // Frame width is 12.5% of the screen width, rounded down to a multiple of MaxCol, then
            // multiplied by MaxCol for the whole sheet. Example: width 176 gives 22, rounded to
            // 20, for a 100-pixel sheet of 20-pixel frames. With MaxRow 1, the height rounding
            // never changes TempY.
            TempX = (int) (screenW * 0.125);
            TempY = (int) ((screenH - 100 + (2 * GameCanvas.AdsHeightDisplacement)) * 0.13636363636363635);
            if ((TempX % MaxCol) != 0) {
                int TempX1 = TempX % MaxCol;
                TempX = TempX - TempX1;
            }
            if ((TempY % MaxRow) != 0) {
                int TempY1 = TempY % MaxRow;
                TempY = TempY - TempY1;
            }
            // Sprite sheet holds MaxCol frames side by side
            TempX=TempX*MaxCol;
            Prize = LoadingCanvas.scaleImage(Image.createImage("/res/item/" + (PrizeType + 1) + "P.png"),TempX,TempY);
        } catch (Exception e) {
            System.out.println("EWrrroooor");
        }
        Prize_Sprite = new Sprite(Prize, Prize.getWidth() / MaxCol, Prize.getHeight());

    }

    void PrizeFall() {

        // The floor is 50 pixels above GameCanvas's bottom edge, shifted by AdsHeightDisplacement,
        // less the sprite height; once y reaches it, movement stops and Visible becomes true.
        if (y < GameCanvas.screenH - 50 + GameCanvas.AdsHeightDisplacement - Prize_Sprite.getHeight()) {
            y += Speed;
        } else {
            Visible = true;
        }
    }

    public int random(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        // Returns a value in [st, end); end must exceed st, because end equal to st divides by
        // zero.
        return st + (no % (end - st));
    }

    public int width;
    public int height;
    public int j = 0;

    void draw(Graphics g) {
    }

    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationPrize(this), 10, 30);
        }
    }

    protected void paint(Graphics g) {
        Prize_Sprite.setFrame(n);
        Prize_Sprite.setPosition(x, y);
        Prize_Sprite.paint(g);
    }
}
