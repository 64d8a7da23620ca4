package MelnoVio;

import java.util.TimerTask;

class Animation extends TimerTask {
	MenuCanvas MC;
	int adscount = 1;

	public Animation(MenuCanvas MC) {
		this.MC = MC;
	}

	/**
	 * Repaints on every tick and requests new ads on every 25th tick. Missing banners are replaced
	 * by the placeholder image with the default URL.
	 */
	public void run() {
		MC.mypaint();
		// fall back to the placeholder banner while no ad is loaded
		if (MenuCanvas.addImg == null) {
			MenuCanvas.addImg = MenuCanvas.tempImg;
			MenuCanvas.addURL = Constants.URL;
		}
		if (MenuCanvas.addImg1 == null) {
			MenuCanvas.addImg1 = MenuCanvas.tempImg;
			MenuCanvas.addURL1 = Constants.URL;
		}
		if (adscount % 25 == 0) {
			MC.getAdd();
			adscount = 0;
		}
		adscount++;
	}

}
