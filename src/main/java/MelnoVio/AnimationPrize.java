/*
 * On each tick while the game has begun and is playing, a visible prize is hidden and reset after
 * 100 ticks, then falls, and its frame n cycles from 0 to 4.
 */
package MelnoVio;

import java.util.TimerTask;

class AnimationPrize extends TimerTask {
	Prize Prize;
	int count ;
	public AnimationPrize(Prize prize) {
		this.Prize = prize;
	}

	public void run(){
		if(GameCanvas.beginGame&&GameCanvas.playing)
		{
			if(Prize.Visible)
			{
				count ++;
				if(count==100)
				{
				   count = 0;
				   Prize.Visible = false;
				   Prize.Value();
				}
			}
			Prize.PrizeFall();
			if(Prize.n < 4)
			 Prize.n++;
			else
			 Prize.n = 0;
		}
	}

}
