/*
 * Draws a five-digit score using frames cut from one image strip of ten digit glyphs, placed to
 * the right of GameCanvas.scoreSprite at a fixed height. The constructor scales the strip and
 * zeroes every digit. AddFive steps the units digit by five and, when it wraps to 0, reloads the
 * four higher digits from GameCanvas.score. paint then draws the digits left to right, from the
 * ten-thousands digit down to the units.
 */
package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Scoring_Font extends Canvas {

    Image Number;
    Sprite Number_sprite;
    int MaxCol = 10, MaxRow = 1, units, y, tenThousands, thousands, hundreds, tens;
    int TempX, Tempy, x1, x2, x3, x4, x5;

    Scoring_Font() {
        loadingImages();
        units = 0;
        tens = 0;
        hundreds = 0;
        thousands = 0;
        tenThousands = 0;
        // The y position is 50 minus the ad offset, plus GameCanvas.Space and 3% of the screen
        // height; with screenH 320 and both offsets 0 it gives 50 + 9 = 59.
        y = 50 - GameCanvas.AdsHeightDisplacement + GameCanvas.Space + (int) (GameCanvas.screenH * 0.03);
    }

    void loadingImages() {
        try {
            TempX = (int) (getWidth() * 0.0625);
            System.out.println("Value of TempX = " + TempX);
            Tempy = (int) (GameCanvas.screenH * 0.03125);
            // TempX is rounded down to a multiple of ten and then multiplied by ten, so the strip
            // splits into ten equal frames; a width of 240 gives 15, then 10, then a strip 100
            // wide.
            if (TempX % MaxCol != 0) {
                int Tempx1 = (TempX % MaxCol);
                TempX -= Tempx1;
            }
            if (Tempy % MaxRow != 0) {
                int Tempy1 = (Tempy % MaxRow);
                Tempy -= Tempy1;
            }
            System.out.println("Value of TempX = " + TempX + " Value pf TempY = " + Tempy);
            TempX *= MaxCol;
            Number = LoadingCanvas.scaleImage(Image.createImage("/res/item/number.png"), TempX, Tempy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each frame is one tenth of the scaled strip, so frame index n shows digit n.
        Number_sprite = new Sprite(Number, Number.getWidth() / MaxCol, Number.getHeight());
    }

    protected void paint(Graphics g) {
        // Each later digit sits one frame width further right, after a 2-pixel gap past the score
        // sprite.
        x1 = GameCanvas.scoreSprite.getWidth() + 2;
        Number_sprite.setFrame(tenThousands);
        Number_sprite.setPosition(x1, y);
        Number_sprite.paint(g);

        x2 = GameCanvas.scoreSprite.getWidth() + Number_sprite.getWidth() + 2;
        Number_sprite.setFrame(thousands);
        Number_sprite.setPosition(x2, y);
        Number_sprite.paint(g);

        x3 = GameCanvas.scoreSprite.getWidth() + 2 * Number_sprite.getWidth() + 2;
        Number_sprite.setFrame(hundreds);
        Number_sprite.setPosition(x3, y);
        Number_sprite.paint(g);

        x4 = GameCanvas.scoreSprite.getWidth() + 3 * Number_sprite.getWidth() + 2;
        Number_sprite.setFrame(tens);
        Number_sprite.setPosition(x4, y);
        Number_sprite.paint(g);

        x5 = GameCanvas.scoreSprite.getWidth() + 4 * Number_sprite.getWidth() + 2;
        Number_sprite.setFrame(units);
        Number_sprite.setPosition(x5, y);
        Number_sprite.paint(g);
    }

    // The last digit alternates between 0 and 5; the higher digits are refreshed when it wraps to 0.
    void AddFive() {
        // The units digit alternates 0, 5, 0, 5 on each call and is never read from the score.
        if (units < 5) {
            units += 5;
        } else if (units >= 5) {
            units = 0;
        }

        // Each digit comes from integer division and modulo 10; score 12345 gives tens 4, hundreds
        // 3, thousands 2 and ten-thousands 1, and scores above 99999 show only their low five
        // digits.
        if (units == 0) {
            tens = GameCanvas.score / 10 % 10;
            hundreds = GameCanvas.score / 100 % 10;
            thousands = GameCanvas.score / 1000 % 10;
            tenThousands = GameCanvas.score / 10000 % 10;
            System.out.println("Value of a = " + tenThousands + " Value of b = " + thousands + " Value of c = " + hundreds + " Value of d = " + tens + "  value of e = " + units);
        }
    }
}
