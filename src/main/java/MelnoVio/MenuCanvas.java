/*
 * Full-screen canvas that draws the menu and hosts the help, about and disclaimer pages, switching
 * between them through the static Currentscreen. The constructor sizes fonts and banner offsets
 * from the screen height, loads images, and installs placeholder banners. It then asks GetAddsData
 * for real banners, which arrive through adsReceived or adsReceivedError. paint draws the
 * background and both banners, then the menu or the current page. keyPressed and the pointer
 * methods route input the same way and repaint synchronously. On the menu, selectedMenu is 0 for
 * the top banner, 1 to 5 for the items and 6 for the bottom banner.
 */
package MelnoVio;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import src.com.moonglabs.adslib.AddsResponce;
import src.com.moonglabs.adslib.GetAddsData;

public class MenuCanvas extends Canvas implements AddsResponce {

    /**
     * RScreen has no branch in paint or in input routing, so while it is current only the
     * background and banners are drawn.
     */
    static int MScreen = 1;
    static int HScreen = 2;
    static int AScreen = 3;
    static int DScreen = 4;
    static int RScreen = 5;
    int shareScreen = 9;
    Timer AnimationTimer;
    // *******************************
    static int Currentscreen = MScreen;
    int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
    /**
     * These are defaults; the constructor replaces MenuGap, OneMenuHight and StartPosYMenuItem
     * once the screen height and the real item image height are known.
     */
    int OneMenuHight = 30, MenuGap = 0, MaxMenuItem = 5,
            StartPosXMenuItem = screenW / 2, StartPosYMenuItem = (screenH / 2) - (((OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))) / 2),
            selectedMenu = 1;
    /**
     * Index 0 makes the top banner selectable as 0, and index 1 makes the bottom banner selectable
     * as MaxMenuItem + 1.
     */
    boolean isAdsOn[] = new boolean[]{true, true};
    Vector v = null;
    Vector v1 = null;
    int selectedMenuMinValue, selectedMenuMaxValue;
    Image[] MenuImage = new Image[MaxMenuItem];
    Image logo;
    Image[] MenuImageSelected = new Image[MaxMenuItem];
    public static Image BackGround;
    public static Image tempImg;
    //ADD
    static Image addImg = null;
    static Image addImg1 = null;
    static String addURL = "";
    static String addURL1 = "";
    //Handle Application MIDLET access
    ApplicationMidlet AppMidlet;
    /**
     * Pixels by which the top banner is pushed above the screen and the bottom banner below it: 20
     * on screens up to 240 high, otherwise 0.
     */
    int AdsHeightDisplacement = 0;
    // for Adv
    private GetAddsData getAds = null;
    private final HelpScreen HPage;
    private final Aboutscreen APage;
    private final DisclamerScreen DPage;
    int tempw;
    int temph;
    static int h;
    static int w;
    boolean screen_size = true;
    WrapperAd wrapperAd;

    /**
     * Any size other than the fixed canvas constants sets screen_size false. paint then shows a
     * notice, and key and pointer input is ignored until the size matches again.
     */
    protected void sizeChanged(int w, int h) {
        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    public MenuCanvas(ApplicationMidlet appMidlet) {
        setFullScreenMode(true);
        System.out.println("..............COnstructor is called");
        screenH = Constants.CANVAS_HEIGHT;
        screenW = Constants.CANVAS_WIDTH;
        screen_size = true;
        wrapperAd = new WrapperAd(appMidlet);
        // Small screens get no menu gap and a small font. This assignment overrides the MenuFont
        // field initializer, which runs before the constructor body.
        if(screenH<=240){
            AdsHeightDisplacement=20;
            MenuGap=0;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_SMALL);
        }else{
            AdsHeightDisplacement=0;
            MenuGap=5;
            MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,Font.SIZE_LARGE);
        }
        //obtain access of the application midlet
        AppMidlet = appMidlet;
        // Get Ads
        getAds = new GetAddsData(AppMidlet, Constants.MLID, getWidth(), getHeight(), this, Constants.AppStore, "false");
        // The pages must exist before LoadImage, because LoadImage calls their loadImage methods.
        HPage = new HelpScreen(this);
        APage = new Aboutscreen(this);
        DPage = new DisclamerScreen(this);
        LoadImage();
        // Both banners start as the bundled placeholder, so paint and the hit tests have an image
        // before any ad arrives.
        addImg = addImg1 = tempImg;
        addURL1 = "http://www.studio.example/";
        addURL = "http://www.studio.example/";
        getAdd();
        // Item height comes from the loaded image, and the block of items and gaps is centred
        // vertically. Example at height 320: items are 40 high with gap 5, so the block is 5*40 +
        // 4*5 = 220 and the start y is 160 - 110 = 50. If LoadImage failed, MenuImage[0] is null
        // and this line throws.
        OneMenuHight = MenuImage[0].getHeight();
        StartPosXMenuItem = screenW / 2;
        StartPosYMenuItem = (screenH / 2) - (((OneMenuHight * MaxMenuItem) + (MenuGap * (MaxMenuItem - 1))) / 2);
        startTimer();
        selectedMenuMinMaxValue();
    }

    void selectedMenuMinMaxValue() {
        // With both banners enabled the selection runs from 0 to 6; disabling a banner drops 0 or
        // MaxMenuItem + 1 from the range.
        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    public void getAdd() {
        getAds.getAdsBannerInThread();
    }
    
    Image iFScreen;
    
    void LoadImage() {
        try {
            tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"),screenW,50);
            // All item slots share one normal and one highlighted image, scaled to fixed fractions
            // of the screen; items differ only by the label drawn over them.
            Image temp = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1.png"), (int) (screenW * 0.5833333333333334), (int) (screenH * 0.125));
            Image tempSelected = LoadingCanvas.scaleImage(Image.createImage("/res/menu/1s.png"), (int) (screenW * 0.5833333333333334), (int) (screenH * 0.125));
            for (int i = 0; i < MaxMenuItem; i++) {
                System.out.println("Loading " + i);
                MenuImage[i] = temp;
                MenuImageSelected[i] = tempSelected;
            }

            iFScreen = LoadingCanvas.scaleImage(Image.createImage("/res/background.png"),screenW,screenH);
           
            HPage.loadImage();
            APage.loadImage();
            DPage.loadImage();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    void startTimer() {
        // The null check ensures repeated calls create only one Timer; Animation first runs after
        // 5 seconds, then every 500 ms.
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new Animation(this), 5000, 500);
        }
    }

    void endTimer() {
    }

    public void paint(Graphics g) {
        //if Orientation Is Change
        if (!screen_size) {
            showisOrientationChange(g);
            return;
        }
        g.setColor(0xffffff);
        g.fillRect(0, 0, screenW, screenH);
        drawBackground(g);
        drawAdd(g);
        if (Currentscreen == MScreen) {
            drawMenuItem(g);
        } else if (Currentscreen == HScreen) {
            HPage.draw(g);
        } else if (Currentscreen == AScreen) {
            APage.draw(g);
        } else if (Currentscreen == DScreen) {
            DPage.draw(g);
        }

    }

    private void showisOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(0xffffff);
        g.drawString("screen orientation change", W / 2, 55, Graphics.TOP | Graphics.HCENTER);
        g.drawString("is not supported", W / 2, 75, Graphics.TOP | Graphics.HCENTER);
        g.drawString("Please switch back to", W / 2, 95, Graphics.TOP | Graphics.HCENTER);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.TOP | Graphics.HCENTER);
    }
    
     private void drawBackground(Graphics g) {
            g.drawImage(iFScreen,screenW/2,screenH/2, Graphics.VCENTER|Graphics.HCENTER);
    }
    
    private void drawAdd(Graphics g) {
        try {
            // A selected banner gets a yellow rectangle filled behind it before its image is
            // drawn. Example at height 240 with a 50-pixel banner and displacement 20: the top
            // banner sits at y -20 with 30 rows visible and a 2-pixel yellow edge below it; the
            // bottom banner sits at y 210.
            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, -AdsHeightDisplacement, addImg.getWidth(), addImg.getHeight() + 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - addImg1.getHeight() - 2 + AdsHeightDisplacement, addImg1.getWidth(), addImg1.getHeight());
            }
            g.drawImage(addImg1, 0, screenH - addImg1.getHeight() + AdsHeightDisplacement, 0);
            g.drawImage(addImg, 0, -AdsHeightDisplacement, 0);
        } catch (Exception e) {
        }
    }
    
    Font MenuFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
                Font.SIZE_LARGE);
    
    /**
     * Labels for items 1 to 5 in order; HandleOKKey maps the same numbers to start, disclaimer,
     * help, about and exit.
     */
    String MenuData[][] = {{"Start", "Disclaimer", "Help", "About", "Exit"}};

    private void drawMenuItem(Graphics g) {
        int menuYPosition = StartPosYMenuItem;
        for (int i = 0; i < MaxMenuItem; i++) {
            // selectedMenu counts items from 1, so item i is highlighted when selectedMenu is i +
            // 1.
            if (selectedMenu == i + 1) {
                g.drawImage(MenuImageSelected[i], screenW / 2, menuYPosition, Graphics.TOP | Graphics.HCENTER);
            } else {
                g.drawImage(MenuImage[i], screenW / 2, menuYPosition, Graphics.TOP | Graphics.HCENTER);
            }
            g.setFont(MenuFont);
            g.setColor(0xffffff);
            g.drawString(MenuData[0][i], (screenW / 2), (menuYPosition + (MenuImage[0].getHeight() / 2)) - (MenuFont.getHeight() / 2), Graphics.TOP | Graphics.HCENTER);
            // Each row advances by item height plus gap, the same stride calculateSelectionitem
            // divides by.
            menuYPosition = menuYPosition + MenuGap + OneMenuHight;
        }
    }

    public void mypaint() {
        // serviceRepaints blocks until the queued paint has run, so the screen is updated before
        // the input handler returns.
        repaint();
        serviceRepaints();
    }

    /**
     * ****************************** Handel Input **************************
     */
    public void keyPressedMenu(int keyCode) {
        switch (keyCode) {
            case Constants.OK_KEY:
                HandleOKKey();
                break;
            case Constants.UP_KEY:
                System.out.println("selectedMenu =" + this.selectedMenu);
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                System.out.println("selectedMenu =" + this.selectedMenu);
                HandleDown();
                break;
            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
        }

    }

    /**
     * Input is dropped while screen_size is false. Otherwise it goes to the menu or the current
     * page, and the screen is repainted even if nothing changed.
     */
    protected void keyPressed(int keyCode) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
                keyPressedMenu(keyCode);
            } else if (Currentscreen == HScreen) {
                HPage.keyPressed(keyCode);
            } else if (Currentscreen == AScreen) {
                APage.keyPressed(keyCode);
            } else if (Currentscreen == DScreen) {
                DPage.keyPressed(keyCode);
            }
            mypaint();
        }
    }

    private void HandleUp() {
        // Wraps around: with both banners on, Up from 0 goes to 6 and Down from 6 goes to 0.
        selectedMenu--;
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
        
    }

    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
       
    }

    private void HandleLeft() {
    }

    private void HandleRight() {
    }

    void ShowHelp() {
        Currentscreen = HScreen;
    }

    void ShowAbout() {
        Currentscreen = AScreen;
    }

    void ShowDisclamer() {
        Currentscreen = DScreen;
    }

    static void ShowResult() {
        Currentscreen = RScreen;
    }

    /**
     * Exit does not end the midlet here; it calls AdsForm(false) and then makes wrapperAd the
     * current display.
     */
    void ExitApp() {
        wrapperAd.AdsForm(false);
        Display.getDisplay(AppMidlet).setCurrent(wrapperAd);
    }


    void ShowGame() {
        AppMidlet.StartGameScreen();
    }

    private void HandleOKKey() {
        
        // A selection outside 0 to 6, such as the -1 set by a tap between regions, does nothing;
        // banner link failures are only logged.
        if (selectedMenu == 0) {
            try {
                AppMidlet.platformRequest(addURL);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        } else if (selectedMenu == 1) {
            ShowGame();
        } else if (selectedMenu == 2) {
            ShowDisclamer();
        } else if (selectedMenu == 3) {
            ShowHelp();
        } else if (selectedMenu == 4) {
            ShowAbout();
        } else if (selectedMenu == 5) {
            ExitApp();
        } else if (selectedMenu == 6) {
            try {
                AppMidlet.platformRequest(addURL1);
            } catch (Exception ee) {
                System.out.println("Add");
            }
        }

    }

    /**
     * ******************************* INPUT END ******************************
     */
    void calculateSelectionitem(int x, int y) {
        // Checks the top banner first, then the bottom banner, then the menu block, using each
        // banner's visible edge after displacement. Example with start 50, item height 40 and gap
        // 5: y 100 gives (100 - 50) / 45 + 1 = 2, Disclaimer. A tap in a gap counts as the item
        // above it.
        if (y < addImg.getHeight() - AdsHeightDisplacement) {
            System.out.println("Top ADS");
            selectedMenu = 0;
        } else if (y >= screenH - addImg.getHeight() + AdsHeightDisplacement) {
            System.out.println("Bottum ADS");
            selectedMenu = MaxMenuItem + 1;
        } else if (y >= StartPosYMenuItem && y < StartPosYMenuItem + MaxMenuItem * (OneMenuHight + MenuGap)) {
            selectedMenu = ((y - StartPosYMenuItem) / (OneMenuHight + MenuGap)) + 1;
            System.out.println("selectedMenu = " + selectedMenu);
        } else {
            // between the banners and the items: nothing to open
            selectedMenu = -1;
        }
    }

    protected void pointerPressed(int x, int y) {
        if (screen_size) {
            System.out.println("menu X = " + x + " y = " + y);
            if (Currentscreen == MScreen) {
                calculateSelectionitem(x, y);
                // A menu tap acts on press: it selects an item and then simulates OK, which also
                // repaints. Releases are ignored on the menu.
                keyPressed(Constants.OK_KEY);
            } else if (Currentscreen == HScreen) {
                HPage.pointerPressed(x, y);
            } else if (Currentscreen == AScreen) {
                APage.pointerPressed(x, y);
            } else if (Currentscreen == DScreen) {
                DPage.pointerPressed(x, y);
            }
            mypaint();
        }
    }

    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (Currentscreen == MScreen) {
            } else if (Currentscreen == HScreen) {
                HPage.pointerReleased(x, y);
            } else if (Currentscreen == AScreen) {
                APage.pointerReleased(x, y);
            } else if (Currentscreen == DScreen) {
                DPage.pointerReleased(x, y);
            }
            mypaint();
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Both banners get the same banner, with element 0 taken as its image and element 1 as its
     * link. A null image falls back to the placeholder and the default link.
     */
    public void adsReceived(Vector vector) {
        addImg = (Image) vector.elementAt(0);
        addURL = (String) vector.elementAt(1);
        addImg1 = (Image) vector.elementAt(0);
        addURL1 = (String) vector.elementAt(1);
        if (addImg == null) {
            addImg = tempImg;
            addURL = "http://www.studio.example/";
        }
        if (addImg1 == null) {
            addImg1 = tempImg;
            addURL1 = "http://www.studio.example/";
        }
        mypaint();
    }

    public void adsReceivedError(int i) {
        try {
            // No repaint is requested here, so the placeholders appear on the next paint.
            addImg1 = addImg = tempImg;
            addURL = "http://www.studio.example/";
            addURL1 = "http://www.studio.example/";
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
