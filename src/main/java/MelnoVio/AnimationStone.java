/*
 * On each tick while the game has begun and is playing, this moves the stone and cycles its frame
 * index n from 0 to 4.
 */
package MelnoVio;

import java.util.TimerTask;

class AnimationStone extends TimerTask {
	Stones Stones;
	public AnimationStone(Stones stones) {
		this.Stones = stones;
	}

	public void run(){
		if(GameCanvas.beginGame&&GameCanvas.playing)
		{
			Stones.moveStone();
			if(Stones.n<4)
			{
				Stones.n++;	
			}
			else
			{
				Stones.n=0;
			}
		}
	}

}
