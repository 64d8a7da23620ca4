/*
 * Animates a stone sprite along projectile arcs. Each throw starts off the left edge, bounces a
 * few times with falling speed, and then restarts with new random values. Value picks a random
 * launch speed and angle and works out the flight time, split into maxIntervals steps. moveStone,
 * run by the timer that startTimer schedules every 40 ms, advances the step index and computes
 * distance and height from the trajectory equation. paint draws the sprite at the start point
 * shifted by those amounts and records showX and showY, which the next bounce uses as its new
 * origin.
 */
package MelnoVio;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Stones extends Canvas {

  int screenH, screenW, index, count, currentHeight, currentDistance;
  Timer AnimationTimer;
  public int TempX, n, TempY, MaxCol = 5, MaxRow = 1, startX, startY, maxIntervals, showX, showY;
  public double Time_of_Flight, Time_Fraction, Current_Speed, Current_Angle, Gravity, Height_Max, Range, Time_Step, Collision_Current_Time;
  Image Stone;
  Sprite Stone_Sprite;
  boolean hit = false;
  /**
   * Launch angles in degrees; checkAngle picks one of these eleven entries at random.
   */
  int[] angleArray = {75, 60, 45, 40, 35, 45, 35, 40, 45, 60, 75};

  Stones() {
    screenH = GameCanvas.screenH;
    screenW = GameCanvas.screenW;
    loadImages();
  }

  void loadImages() {
    try {
      // The frame width is about 1/12 of the screen, rounded down to a multiple of 5, and the
      // strip is five frames wide; screenW 240 gives 19, then 15, then a strip 75 wide.
      TempX = (int) (screenW * 0.08333333333333331);
      // The frame height is about 1/11 of the screen height less 100, adjusted by twice the ad
      // offset.
      TempY = (int) ((screenH - 100 + 2 * GameCanvas.AdsHeightDisplacement) * 0.09090909090909093);
      if (TempX % MaxCol != 0) {
        int TempX1 = (TempX % MaxCol);
        TempX -= TempX1;
      }
      if (TempY % MaxRow != 0) {
        int TempY1 = (TempY % MaxRow);
        TempY -= TempY1;
      }
      TempX *= MaxCol;
      Stone = LoadingCanvas.scaleImage(Image.createImage("/res/item/4.png"), TempX, TempY);
    } catch (Exception e) {
      System.out.println("Exception in the Boom image" + e);
    }
    // Frame width is taken from TempX and not from the image, so it matches only when the scaled
    // strip has the requested width.
    Stone_Sprite = new Sprite(Stone, TempX / MaxCol, TempY);
  }

  void Value() {
    hit = false;
    count = 0;
    // The start is between one and two thirds of the screen width left of 0, so the stone appears
    // from off screen; with width 240 it is -159 to -80.
    startX = (-1 * random(screenW / 3, 2 * screenW / 3));
    // This puts the sprite's bottom edge on the ground line at screenH - 50 plus the ad offset.
    startY = screenH - 50 + GameCanvas.AdsHeightDisplacement - Stone_Sprite.getHeight();
    currentHeight = 0;
    currentDistance = 0;
    Current_Speed = checkPower();
    Current_Angle = checkAngle();

    Gravity = 10;
    index = 1;
    n = 0;
    maxIntervals = 60;
    // Flight time is 2·v·sinθ/g; with v 50 and θ 45 this gives about 7.07, and with 60 intervals
    // each step is about 0.118.
    Time_of_Flight = ((2 * Current_Speed * Math.sin(Math.toRadians(Current_Angle))) / Gravity);
    Height_Max = (Current_Speed * Current_Speed * Math.sin(Math.toRadians(Current_Angle)) * Math.sin(Math.toRadians(Current_Angle))) / (Gravity);
    Range = (Current_Speed * Current_Speed * Math.sin(2 * (Math.toRadians(Current_Angle)))) / Gravity;
    Time_Step = (Time_of_Flight / maxIntervals);
  }

  protected void paint(Graphics g) {
    showX = startX + currentDistance;
    showY = startY - currentHeight;
    Stone_Sprite.setFrame(n);
    Stone_Sprite.setPosition(showX, showY);
    Stone_Sprite.paint(g);
  }

  void moveStone() {
    if (index > maxIntervals) {

      count++;
      // count counts finished arcs; a new bounce needs count below 3, the stone still on screen,
      // and enough intervals left to shrink. With width 240 the speed drops by 19 and the
      // intervals go 60, 39, 18, giving two bounces before the restart.
      if (count < 3 && showX < screenW && maxIntervals > (int) (screenW * 0.09090909090909093)) {
        Current_Speed -= (int) (screenW * 0.08333333333333331);
        maxIntervals -= (int) (screenW * 0.09090909090909093);
        index = 1;
        // The new arc begins at the position drawn last, so it relies on paint having run after
        // the previous step.
        startX = showX;
        startY = showY;
        Time_of_Flight = ((2 * Current_Speed * Math.sin(Math.toRadians(Current_Angle))) / Gravity);
        Height_Max = (Current_Speed * Current_Speed * Math.sin(Math.toRadians(Current_Angle)) * Math.sin(Math.toRadians(Current_Angle))) / (Gravity);
        Range = (Current_Speed * Current_Speed * Math.sin(2 * (Math.toRadians(Current_Angle)))) / Gravity;
        Time_Step = (Time_of_Flight / maxIntervals);

        // The first step of the new arc is computed at once so no frame repeats the landing spot.
        currentDistance = (int) (Current_Speed * Math.cos(Math.toRadians(Current_Angle)) * Time_Step * index);
        currentHeight = (int) (currentDistance * Math.tan(Math.toRadians(Current_Angle)) - (Gravity * currentDistance * currentDistance) / (2 * Current_Speed * Current_Speed * Math.cos(Math.toRadians(Current_Angle)) * Math.cos(Math.toRadians(Current_Angle))));
        index++;

      } else {
        // After the last bounce, or once the stone leaves the screen, a fresh throw is randomized
        // from the left edge.
        Value();
      }
    } else {
      // Distance is v·cosθ·t with t = Time_Step·index, and height uses y = x·tanθ −
      // g·x²/(2v²cos²θ), which returns near 0 as index reaches maxIntervals.
      currentDistance = (int) (Current_Speed * Math.cos(Math.toRadians(Current_Angle)) * Time_Step * index);
      currentHeight = (int) (currentDistance * Math.tan(Math.toRadians(Current_Angle)) - (Gravity * currentDistance * currentDistance) / (2 * Current_Speed * Current_Speed * Math.cos(Math.toRadians(Current_Angle)) * Math.cos(Math.toRadians(Current_Angle))));
      index++;
    }
  }

  /**
   * Returns st up to end - 1; end equal to st makes the modulo divide by zero. A new Random is
   * made on every call.
   */
  public int random(int st, int end) {
    Random random = new Random();
    int no = Math.abs(random.nextInt());
    return st + no % (end - st);
  }

  public void startTimer() {
    // The null check keeps a single timer; the first tick comes after 10 ms, then one every 40 ms.
    if (AnimationTimer == null) {
      AnimationTimer = new Timer();
      AnimationTimer.schedule(new AnimationStone(this), 10, 40);
    }
  }

  double checkAngle() {

    double C_Angle = 0;
    // random(0, 11) yields 0 to 10, one for each angleArray index.
    double frm = random(0, 11);
    if (frm == 0) {
      C_Angle = angleArray[0];
    } else if (frm == 1) {
      C_Angle = angleArray[1];
    } else if (frm == 2) {
      C_Angle = angleArray[2];
    } else if (frm == 3) {
      C_Angle = angleArray[3];
    } else if (frm == 4) {
      C_Angle = angleArray[4];
    } else if (frm == 5) {
      C_Angle = angleArray[5];
    } else if (frm == 6) {
      C_Angle = angleArray[6];
    } else if (frm == 7) {
      C_Angle = angleArray[7];
    } else if (frm == 8) {
      C_Angle = angleArray[8];
    } else if (frm == 9) {
      C_Angle = angleArray[9];
    } else if (frm == 10) {
      C_Angle = angleArray[10];
    }
    return C_Angle;
  }

  /**
   * The launch speed is between 3/16 and 1/4 of the screen width, with the end excluded; width 240
   * gives 45 to 59.
   */
  int checkPower() {
    int start = (int) (screenW * 0.1875);
    int end = (int) (screenW * 0.25);
    return random(start, end);
  }
}
