/*
 * Runs one game screen: a player sprite that moves sideways and jumps, rows of stones and prizes,
 * a life bar, the score, two ad banners and a back button, all drawn on a fixed full-screen
 * canvas. The constructor loads scaled images, cuts them into sprites and allocates the stone and
 * prize arrays. SetInitialValues must then run before each round, because it resets state, places
 * the player and starts the shared timer task. Key and pointer handlers only set flags and indexes
 * (left, right, JumpUp, selectedMenu, playing, beginGame), which MoveLeft, MoveRight, Jump and
 * JumpDown act on when called. paint chooses a layout from beginGame, gameOver and screen_size.
 * Most fields are static, so every instance shares them.
 */
package MelnoVio;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends Canvas {

    //Instances for the Timer
    Timer AnimationTimer;
    //Screen dimensions
    static int screenH = Constants.CANVAS_HEIGHT;
    /**
     * screenH1/screenW1 follow the latest size reported to sizeChanged and are used to scale the
     * background and place the back button; screenH/screenW keep the constructor's size for all
     * game layout.
     */
    static int screenH1 = Constants.CANVAS_HEIGHT;
    static int screenW = Constants.CANVAS_WIDTH;
    static int screenW1 = Constants.CANVAS_WIDTH;
    /**
     * Selection indexes: 0 is the top ad, MaxMenuItem is the play area and MaxMenuItem + 1 is the
     * bottom ad.
     */
    int MaxMenuItem = 1;
    int selectedMenu = 1;
    /**
     * Index 0 enables the top ad and index 1 the bottom ad as selectable entries, through
     * selectedMenuMinMaxValue.
     */
    boolean[] isAdsOn = {true, true};
    Vector v = null;
    Vector v1 = null;
    int selectedMenuMinValue;
    int selectedMenuMaxValue;
    ApplicationMidlet AppMidlet;
    static boolean collision = false;
    /**
     * Set to 15 on screens 240 px or shorter. It moves the top band edge up (50 - 15 = 35) and the
     * bottom band edge down (screenH - 35), which enlarges the play area.
     */
    static int AdsHeightDisplacement = 0;
    static int MaxBackground = 2;
    /**
     * True only while the canvas has exactly Constants' width and height; while false, keys and
     * taps are ignored and paint shows the orientation message.
     */
    boolean screen_size;
    Font GameScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    static Image player_Image;
    static Image scoreImage;
    static Sprite player_Sprite;
    static Sprite scoreSprite;
    static Sprite control_Sprite;
    static Sprite AnimationSprite;
    static boolean beginGame = false;
    boolean gameOver = false;
    static int score = 0;
    static int MAXscore = 0;
    String str_score = "";
    Image background;
    Image back;
    static boolean playing = false;
    static boolean AnimationPlaying = false;
    /**
     * Frame counts used to cut the sprite sheets: 10 player frames, 5 frames each for the control
     * and animation sheets, 4 score frames, all in a single row.
     */
    static int MaxCol_man2 = 10;
    static int MaxColMan = 5;
    static int Tempx;
    static int Tempy;
    static int MaxRow_man1 = 1;
    /**
     * Player reference-pixel position. The Sprite default reference pixel is the top-left corner,
     * so this is the sprite's top-left.
     */
    static int variedx;
    static int variedy;
    /**
     * Player frame index: 5 when moving left, 0 or 3 when moving right.
     */
    static int n = 0;
    static int MaxCol = 4;
    Image iFScreen;
    static Image addImg = null;
    static Image addImg1 = null;
    static Image control;
    static Image AnimationImage;
    static String addURL = "";
    static String addURL1 = "";
    public int number = 0;
    public int index;
    public int animationIndex;
    /**
     * MaxStones/MaxPrize size the arrays; IncreasingStones/IncreasingPrize say how many leading
     * entries draw and move use, so they must not exceed the array sizes.
     */
    static int MaxStones = 5;
    static int IncreasingStones = 1;
    static int IncreasingPrize = 1;
    static int MaxPrize = 5;
    static int[] frame = {0, 1, 2, 3};
    boolean left = false;
    boolean right = false;
    boolean JumpUp = false;
    boolean JumpDown = false;
    Stones[] Stones;
    Prize[] Prize;
    /**
     * countLife is the filled width and MaxLife the outline width of the life bar, both in pixels.
     */
    public int countLife;
    public int animationX;
    public int animationY;
    public int MaxLife;
    public int Power_Level;
    public static int Space = 5;
    public int BottumRectBotMargin;
    static Sounds sounds;
    Scoring_Font score_font;
    static boolean Scoring = false;

    /**
     * An exact match with the expected size restores normal play. Any other size marks an
     * orientation change and pauses play. The background is reloaded at the new size in both
     * cases.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screenH1 = h;
            screenW1 = w;
            screen_size = true;
            loadback();

        } else {
            screenH1 = h;
            screenW1 = w;
            screen_size = false;

            playing = false;
            loadback();
        }
    }

    /**
     * Order matters here: sounds and the scaled images must exist before createSprite, and
     * createSprite reads AdsHeightDisplacement, so the displacement must already be set. For
     * example, a 240 px tall screen gives a displacement of 15.
     */
    public GameCanvas(ApplicationMidlet appMidlet) {
        System.out.println("1");
        setFullScreenMode(true);
        screen_size = true;
        screenH = getHeight();
        screenW = getWidth();
        if (screenH <= 240) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        AppMidlet = appMidlet;
        sounds = new Sounds();
        LoadImage();
        createSprite();
        generateStone();
        score_font = new Scoring_Font();
    }

    /**
     * Resets everything for a new round and copies the ad images and URLs from MenuCanvas. It
     * needs player_Sprite and score_font, so it must come after the constructor. The round starts
     * with two active stones and one active prize.
     */
    public void SetInitialValues() {
        System.out.println("Value of id = " + ApplicationMidlet.App_ID);
        beginGame = false;
        MaxStones = 5;
        JumpUp = false;
        JumpDown = false;
        IncreasingStones = 2;
        this.addImg = MenuCanvas.addImg;
        this.addImg1 = MenuCanvas.addImg1;
        this.addURL = MenuCanvas.addURL;
        this.addURL1 = MenuCanvas.addURL1;
        collision = false;
        gameOver = false;
        score = 0;
        score_font.units = score_font.tens = score_font.hundreds = score_font.thousands = score_font.tenThousands = 0;
        selectedMenu = MaxMenuItem;
        index = 0;
        n = 0;
        right = false;
        left = false;
        IncreasingPrize = 1;
        MaxPrize = 5;
        startTimer();
        selectedMenuMinMaxValue();
        // The player rests with its bottom on the lower band edge, centred horizontally. Example:
        // screenH 320, displacement 0, sprite height 60 gives variedy 210.
        variedy = (screenH - 50 + AdsHeightDisplacement) - player_Sprite.getHeight();
        variedx = (screenW / 2) - (player_Sprite.getWidth() / 2);
        playing = false;
        reset();
        // The life bar starts full at a third of the screen width, e.g. 80 px on a 240 px wide
        // screen.
        countLife = (2 * screenW / 6);
        MaxLife = (2 * screenW / 6);
        Scoring = false;
        animationY = -10;
        animationX = -10;
        AnimationPlaying = false;
        animationIndex = 0;
    }

    /**
     * Each prize after the first is recreated until its PrizeType differs from the one before, so
     * no two neighbouring prizes share a type. Entry 0 is never retried.
     */
    void generateStone() {
        Stones = new Stones[MaxStones];
        for (int i = 0; i < MaxStones; i++) {
            Stones[i] = new Stones();
        }

        Prize = new Prize[MaxPrize];
        for (int i = 0; i < MaxPrize; i++) {
            do {
                Prize[i] = new Prize();
            } while (i != 0 && (i > 0 && Prize[i].PrizeType == Prize[i - 1].PrizeType));

        }
    }

    public void Draw_Port_life(Graphics g) {
        // The bar sits 5 px below the top band edge; its height is 2% of screenH. On a 320 px
        // screen with no displacement it is 6 px tall at y 55.
        BottumRectBotMargin = 50 + Space - AdsHeightDisplacement;
        g.setColor(0, 255, 0);
        g.fillRect(Space, BottumRectBotMargin, countLife, (int) (screenH * 0.02));
        g.setColor(0, 0, 0);
        g.drawRect(Space, BottumRectBotMargin, MaxLife, (int) (screenH * 0.02));
    }

    /**
     * Because && binds tighter than ||, every stone after the first is re-rolled while its angle
     * matches the previous stone's, or its startX equals the previous currentHeight, or its speed
     * matches. The first stone is rolled once.
     */
    void reset() {
        for (int i = 0; i < MaxStones; i++) {
            do {
                Stones[i].Value();
            } while (i != 0 && (i > 0 && Stones[i].Current_Angle == Stones[i - 1].Current_Angle
                    || Stones[i].startX == Stones[i - 1].currentHeight
                    || Stones[i].Current_Speed == Stones[i - 1].Current_Speed));
        }

        // Each prize after the first is re-rolled while its speed, x or y equals the previous
        // prize's.
        for (int i = 0; i < MaxPrize; i++) {
            do {
                Prize[i].Value();
            } while (i != 0 && (i > 0 && Prize[i].Speed == Prize[i - 1].Speed
                    || Prize[i].x == Prize[i - 1].x || Prize[i].y == Prize[i - 1].y));
        }

    }

    void draw(Graphics g) {
        for (int i = 0; i < IncreasingStones; i++) {
            Stones[i].paint(g);
        }
        for (int i = 0; i < IncreasingPrize; i++) {
            Prize[i].paint(g);
        }
    }

    /**
     * Only the active leading entries get their own timers started.
     */
    void move() {
        for (int i = 0; i < IncreasingStones; i++) {
            Stones[i].startTimer();
        }
        for (int i = 0; i < IncreasingPrize; i++) {
            Prize[i].startTimer();
        }
    }

    /**
     * With both ads on, the range is 0..MaxMenuItem + 1 (0..2). HandleUp and HandleDown wrap
     * within this range.
     */
    void selectedMenuMinMaxValue() {
        if (isAdsOn[0]) {
            this.selectedMenuMinValue = 0;
        } else {
            this.selectedMenuMinValue = 1;
        }

        if (isAdsOn[1]) {
            this.selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            this.selectedMenuMaxValue = MaxMenuItem;
        }

    }

    /**
     * Pauses play when the canvas leaves the screen; OK or a tap is needed to resume.
     */
    protected void hideNotify() {
        super.hideNotify();
        //if thr app is hide then the menue is as asd off
        playing = false;
    }

    protected void showNotify() {
        super.showNotify();
    }

    void LoadImage() {
        loadback();
    }

    /**
     * The background fills the current size. The back image is scaled to about 21% of the width
     * and 3/32 of the height, e.g. 50x30 on a 240x320 screen.
     */
    void loadback() {
        try {
            background = LoadingCanvas.scaleImage(Image.createImage("/res/item/game_background.png"), screenW1, screenH1);
            back = LoadingCanvas.scaleImage(Image.createImage("/res/back.png"), (int) (screenW1 * 0.20833333333333337), (int) (screenH1 * (3.0 / 32.0)));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each sheet's frame width is rounded down to a multiple of its column count and then
     * multiplied by that count, so that width / columns is exact for the Sprite. Example at
     * 240x320: the control frame is 30 wide (sheet 150), height (320 - 100) * 0.1818 = 40. Since
     * MaxRow_man1 is 1, the row rounding never changes the height.
     */
    void createSprite() {
        try {
            Tempx = (int) (screenW * 3.0 / 24.0);
            Tempy = (int) ((screenH - 100 + AdsHeightDisplacement) * 0.18181818181818182);
            if (Tempx % MaxColMan != 0) {
                int Tempx1 = Tempx % MaxColMan;
                Tempx = Tempx - Tempx1;
            }
            if (Tempy % MaxRow_man1 != 0) {

                int Tempy1 = Tempy % MaxRow_man1;
                Tempy = Tempy - Tempy1;
            }

            Tempx = Tempx * MaxColMan;
            control = LoadingCanvas.scaleImage(Image.createImage("/res/item/control.png"), Tempx, Tempy);
        } catch (Exception e) {
        }
        control_Sprite = new Sprite(control, Tempx / MaxColMan, Tempy);
        try {
            // Player frame: 240 / 6 = 40 px wide, sheet 400 px; height 320 * 3/16 = 60.
            Tempx = (int) (screenW * 0.16666666666666663);
            Tempy = (int) (screenH * 3.0 / 16.0);
            if (Tempx % MaxCol_man2 != 0) {
                int Tempx1 = Tempx % MaxCol_man2;
                Tempx = Tempx - Tempx1;
            }
            if (Tempy % MaxRow_man1 != 0) {

                int Tempy1 = Tempy % MaxRow_man1;
                Tempy = Tempy - Tempy1;
            }
            Tempx = Tempx * MaxCol_man2;
            player_Image = LoadingCanvas.scaleImage(Image.createImage("/res/item/player.png"), Tempx, Tempy);
        } catch (Exception e) {
            System.out.println("Exception in the Boom image" + e);
        }
        player_Sprite = new Sprite(player_Image, Tempx / MaxCol_man2, Tempy);
        // Score sheet: 240 / 4 = 60 px per frame, 240 px wide, 20 px tall. It cycles frames 0 to
        // 3.
        Tempx = (int) (screenW * (1.0 / 4.0));
        Tempy = (int) (screenH * (1.0 / 16.0));
        if (Tempx % MaxCol != 0) {
            int Tempx1 = Tempx % MaxCol;
            Tempx = Tempx - Tempx1;
        }
        if (Tempy % MaxRow_man1 != 0) {

            int Tempy1 = Tempy % MaxRow_man1;
            Tempy = Tempy - Tempy1;
        }
        Tempx = Tempx * MaxCol;
        try {
            scoreImage = LoadingCanvas.scaleImage(Image.createImage("/res/item/score.png"), Tempx, Tempy);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        scoreSprite = new Sprite(scoreImage, scoreImage.getWidth() / MaxCol, scoreImage.getHeight());
        scoreSprite.setFrameSequence(frame);
        try {
            // Animation frame at 240x320: 30 px wide, sheet 150; height (320 - 100) * 0.136 = 30.
            Tempx = (int) (screenW * 3.0 / 24.0);
            Tempy = (int) ((screenH - 100 + 2 * AdsHeightDisplacement) * 0.13636363636363635);
            if (Tempx % MaxColMan != 0) {
                int TempX1 = Tempx % MaxCol;
                Tempx = Tempx - TempX1;
            }
            if (Tempy % MaxRow_man1 != 0) {

                int TempY1 = Tempy % MaxRow_man1;
                Tempy = Tempy - TempY1;
            }
            Tempx = Tempx * MaxColMan;
            AnimationImage = LoadingCanvas.scaleImage(Image.createImage("/res/item/Animation.png"), Tempx, Tempy);
        } catch (Exception e) {
            System.out.println("Error");
        }
        AnimationSprite = new Sprite(AnimationImage, AnimationImage.getWidth() / MaxColMan, AnimationImage.getHeight());
    }

    /**
     * Only one timer is ever created per instance. GameAnimation first runs after 100 ms, then
     * every 60 ms.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new java.util.Timer();
            AnimationTimer.schedule(new GameAnimation(this), 100, 60);
        }
    }

    void endTimer() {
        AnimationTimer.cancel();
    }

    void drawControl(Graphics g) {
        control_Sprite.setFrame(index);
        // The control is centred horizontally with its bottom on the lower band edge, the same
        // line the player rests on.
        control_Sprite.setPosition(screenW / 2 - control_Sprite.getWidth() / 2, screenH - 50 + AdsHeightDisplacement - control_Sprite.getHeight());
        control_Sprite.paint(g);
        if (AnimationPlaying) {
            AnimationSprite.setFrame(animationIndex);
            AnimationSprite.setPosition(animationX, animationY);
            AnimationSprite.paint(g);
        }
    }

    void drawBackground(Graphics g) {
        g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Four layouts. Running: the full game view. Game over: the results view. Before start: the
     * game view plus a prompt. Size mismatch: the orientation message (with only the back button
     * while running, or with the background before start).
     */
    public void paint(Graphics g) {
        /**
         * To check whethere the screen orientation should be changed or not
         * Screen_size true --> Orientation not changed Screen_size false -->
         * Orientation changed
         */
        if (beginGame) {
            if (screen_size) {
                if (!gameOver) {
                    drawBackground(g);
                    setScore();
                    drawControl(g);
                    drawPlayer(g);
                    draw(g);
                    Draw_Port_life(g);
                    g.setFont(GameScreenFont);
                    g.setColor(0, 0, 0);
                    score_font.paint(g);
                    // Places the score sheet below the life bar: band edge + 5 + 3% of screenH.
                    scoreSprite.setPosition(0, 50 - AdsHeightDisplacement + Space + (int) (screenH * (3.0 / 100.0f)));
                    scoreSprite.paint(g);
                    drawAdd(g);
                    drawBack(g);

                } else if (gameOver) {
                    setScore();
                    drawBackground(g);
                    g.setFont(GameScreenFont);
                    g.setColor(0, 0, 0);
                    ShowResult(g);
                    drawAdd(g);
                    drawBack(g);
                }
            } else {

                drawBack(g);
                showisOrientationChange(g);
            }
        } else if (!beginGame) {
            if (screen_size) {
                if (gameOver) {
                    setScore();
                    drawBackground(g);
                    g.setFont(GameScreenFont);
                    g.setColor(0, 0, 0);
                    ShowResult(g);
                    drawAdd(g);
                    drawBack(g);
                } else if (!gameOver) {
                    setScore();
                    drawBackground(g);
                    drawControl(g);
                    drawPlayer(g);
                    draw(g);
                    Draw_Port_life(g);
                    g.setColor(0, 0, 0);
                    g.setFont(GameScreenFont);
                    g.drawString("press ok to start", screenW / 2, screenH - 50 + AdsHeightDisplacement - GameScreenFont.getHeight(), Graphics.HCENTER | Graphics.TOP);
                    drawAdd(g);
                    drawBack(g);
                }
            } else {
                drawBackground(g);
                showisOrientationChange(g);

            }
        }
    }

    /**
     * Called on every paint. An empty stored string means no record, so the best is 0; an
     * unparsable one keeps the previous MAXscore. A current score equal to or above the best is
     * written back. Example: stored "120", score 150 gives MAXscore 150, which is saved.
     */
    void setScore() {
        String str = rms_counter.Get("HighScore");
        //not saved before
        if (str.length() == 0) {
            MAXscore = 0;
        } else {
            try {
                MAXscore = Integer.parseInt(str);
            } catch (NumberFormatException e) {
            }
        }
        if (MAXscore <= score || MAXscore == 0) {
            MAXscore = score;
            rms_counter.Set("HighScore", MAXscore + "");
        }
    }

    /**
     * Four lines are stacked one font height apart, ending at mid-screen, with the hint near the
     * bottom band.
     */
    void ShowResult(Graphics g) {
        g.drawString("Your Best Score is :", screenW / 2, screenH / 2 - 3 * GameScreenFont.getHeight(), Graphics.HCENTER | Graphics.TOP);
        g.drawString(MAXscore + "", screenW / 2, screenH / 2 - 2 * GameScreenFont.getHeight(), Graphics.HCENTER | Graphics.TOP);
        g.drawString("Your Current Score is :", screenW / 2, screenH / 2 - GameScreenFont.getHeight(), Graphics.HCENTER | Graphics.TOP);
        g.drawString((score) + "", screenW / 2, screenH / 2, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Press Back to Play Again", screenW / 2, screenH - 50 - GameScreenFont.getHeight(), Graphics.HCENTER | Graphics.TOP);
        drawAdd(g);
        drawBack(g);
    }

    private void showisOrientationChange(Graphics g) {
        /**
         * To show the error : "this orientation is not supported "
         */

        int W = getWidth();
        g.setColor(0, 0, 0);
        g.setFont(GameScreenFont);
        g.drawString("screen orientation change", W / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", W / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", W / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.HCENTER | Graphics.TOP);

    }

    private void drawBack(Graphics g) {
        // Anchors the shared back image in the bottom-right corner of the current size, the same
        // corner calculateSelectionitem tests.
        g.drawImage(LoadingCanvas.back, screenW1 - LoadingCanvas.back.getWidth(), screenH1 - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    void drawPlayer(Graphics g) {
        player_Sprite.setFrame(n);
        player_Sprite.setRefPixelPosition(variedx, variedy);
        player_Sprite.paint(g);
    }

    /**
     * A 2 px yellow strip under the top ad marks selection 0, and a filled box behind the bottom
     * ad marks the last selection. The top ad is drawn bottom-anchored at the band edge, so it
     * sits above it. Any exception, such as a null ad image, silently skips the rest of the
     * drawing.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), 2);
                System.out.println("Helllo upper seletion");
            }
            if (selectedMenu == (MaxMenuItem + 1)) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - 50 - 2 + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
                System.out.println("Helllo down seletion");
            }
            g.drawImage(MenuCanvas.addImg, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            g.drawImage(MenuCanvas.addImg1, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
        } catch (Exception e) {
        }
    }

    /**
     * Forces an immediate, synchronous paint instead of waiting for the event queue.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    void clearMemory() {
    }

    /**
     * Any non-zero key release stops sideways movement.
     */
    protected void keyReleased(int keyCode) {
        if (keyCode != 0) {
            left = false;
            right = false;
        }
    }

    /**
     *
     * @param keyCode
     *
     * Handles the action , that should be performed in response to the keyCode
     * event
     *
     */
    public void keyPressedMenu(int keyCode) {
        // While the size is wrong, every key is ignored.
        if (screen_size) {
            switch (keyCode) {
                // up
                case Constants.UP_KEY:
                    HandleUp();
                    break;
                // down
                case Constants.DOWN_KEY:
                    HandleDown();
                    break;
                // left
                case Constants.LEFT_KEY:
                    n = 5;
                    left = true;
                    break;
                // right
                case Constants.RIGHT_KEY:
                    n = 0;
                    right = true;
                    break;
                // fire / OK
                case Constants.OK_KEY:
                    HandleOKKey();
                    break;
                // soft key
                case Constants.RIGHT_SOFT_KEY:
                    ShowMenu();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Steps 6 px while x is positive, so x can end anywhere from -5 to 0, e.g. 4 becomes -2 and
     * then stops.
     */
    void MoveLeft() {
        if (variedx > 0) {
            variedx = variedx - 6;
        }


    }

    /**
     * Likewise stops once x reaches screenW minus the sprite width, possibly up to 5 px past it.
     */
    void MoveRight() {
        if (variedx < screenW - player_Sprite.getWidth()) {
            variedx = variedx + 6;
        }
    }

    /**
     *
     * @param keyCode
     *
     * The game navigation is done through this function
     *
     */
    protected void keyPressed(int keyCode) {
        keyPressedMenu(keyCode);
    }

    /**
     *
     * Handles the action to be performed in response to the arrow key up event
     *
     */
    public void HandleUp() {
        sounds.stopMusic();
        this.selectedMenu--;
        this.playing = false;
        if (this.selectedMenu < this.selectedMenuMinValue) {
            sounds.playMusic();
            this.selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     *
     * Handles the action to be performed in response to the arrow key down event
     *
     */
    public void HandleDown() {
        // The mirror of HandleUp: moving past the maximum wraps to the minimum and restarts the
        // music.
        sounds.stopMusic();
        this.selectedMenu++;
        this.playing = false;
        if (this.selectedMenu > this.selectedMenuMaxValue) {
            sounds.playMusic();
            this.selectedMenu = selectedMenuMinValue;
        }
    }

    /**
     *
     *
     * Show the main menu screen
     *
     */
    void ShowMenu() {
        AppMidlet.StartMenuScreen();
        sounds.stopMusic();
    }

    /**
     *
     * Handles the action to be performed in response to the OK key event
     *
     */
    private void HandleOKKey() {
        if (selectedMenu == 0) {
            try {
                this.AppMidlet.platformRequest(MenuCanvas.addURL);
            } catch (Exception ee) {
            }
        } else if (selectedMenu == (MaxMenuItem + 1)) {

            try {
                this.AppMidlet.platformRequest(MenuCanvas.addURL1);
            } catch (Exception ee) {
            }
        } else if (selectedMenu == MaxMenuItem && beginGame && playing) {
            if (!JumpUp && !JumpDown) {
                JumpUp = true;
                if (index < MaxColMan - 1) {
                    index++;
                } else {
                    index = 0;
                }
            }
        } else if (selectedMenu == MaxMenuItem) {
            playing = true;
            beginGame = true;
            sounds.playMusic();
        }
    }

    /**
     * Rises 6 px per call until the player is at or above mid-screen, then switches to the
     * descent.
     */
    void Jump() {
        if (variedy > screenH / 2) {
            variedy = variedy - 6;
        } else {
            JumpUp = false;
            JumpDown = true;
        }
    }

    /**
     * Descends 6 px per call until reaching the resting y set in SetInitialValues; it may stop up
     * to 5 px short of it.
     */
    void JumpDown() {
        if (variedy < (screenH - 50 + AdsHeightDisplacement) - player_Sprite.getHeight()) {
            variedy = variedy + 6;
        } else {
            JumpDown = false;
        }
    }

    /**
     * Hit-tests the tap. The bottom band outside the back-button corner moves the selection down
     * and opens the bottom URL. The top band moves it up and opens the top URL. The back corner
     * shows the menu. The middle area either starts the game or, while running, maps the control
     * sprite to OK and the left and right halves to movement.
     */
    void calculateSelectionitem(int x, int y) {
        if ((y > screenH - 50 + AdsHeightDisplacement) && (y < screenH - LoadingCanvas.back.getHeight())
                || (x < screenW - LoadingCanvas.back.getWidth()) && (y > screenH - 50 + AdsHeightDisplacement)) {
            sounds.stopMusic();
            HandleDown();
            try {
                this.AppMidlet.platformRequest(addURL1);
            } catch (Exception ee) {
            }
        } else if (y > 0 && y < 50 - AdsHeightDisplacement) {
            sounds.stopMusic();
            HandleUp();
            try {
                this.AppMidlet.platformRequest(addURL);
            } catch (Exception ee) {
            }
        } else if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            ShowMenu();
        } else if (x > 0 && y > (50 - AdsHeightDisplacement) && y < screenH - 50 + AdsHeightDisplacement) {
            if (beginGame && playing) {
                if (x > screenW / 2 - control_Sprite.getWidth() / 2 && x < screenW / 2 + control_Sprite.getWidth() / 2
                        && y > screenH - 50 + AdsHeightDisplacement - control_Sprite.getHeight() && y < screenH - 50 + AdsHeightDisplacement) {
                    HandleOKKey();
                } else if (x > 0 && x < screenW / 2 && y < screenH) {
                    left = true;
                    n = 5;
                } else if (x > screenW / 2 && x < screenW && y < screenH) {
                    right = true;
                    // A tap on the right uses frame 3, whereas the right key uses frame 0.
                    n = 3;
                }
            } else {
                selectedMenu = MaxMenuItem;
                playing = true;
                beginGame = true;
                sounds.playMusic();
            }
        }
    }

    protected void pointerPressed(int x, int y) {

        if (screen_size) {
            calculateSelectionitem(x, y);
        }
    }

    /**
     * Lifting the pointer stops sideways movement, but only while the size is correct.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            left = false;
            right = false;
        }
    }

}
