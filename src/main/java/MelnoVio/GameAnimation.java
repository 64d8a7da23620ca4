package MelnoVio;

import java.util.TimerTask;

class GameAnimation extends TimerTask {
	GameCanvas lc;
	int number = 0;
	int level = 0;
	int levelNumber = 0;
	int i = 0;
	boolean collision = false, countBoolean = false;

	public GameAnimation(GameCanvas lc) {
		this.lc = lc;
	}

	public void run() {
		if (GameCanvas.beginGame&&GameCanvas.playing&&!lc.gameOver) {

			if (GameCanvas.AnimationPlaying) {
				if (lc.animationIndex < 4) {
					lc.animationIndex++;
				} else {
					lc.animationIndex = 0;
					GameCanvas.AnimationPlaying = false;
				}
			}
			GameCanvas.scoreSprite.nextFrame();

			if (lc.JumpUp) {
				lc.Jump();
			} else if (lc.JumpDown) {
				lc.JumpDown();
			}
			lc.move();

			if (lc.left) {
				lc.MoveLeft();
				if (GameCanvas.n < 9) {
					GameCanvas.n++;
				} else {
					GameCanvas.n = 5;
				}
			} else if (lc.right) {
				lc.MoveRight();
				if (GameCanvas.n < 4) {
					GameCanvas.n++;
				} else {
					GameCanvas.n = 0;
				}
			}

			for (int i = 0; i < GameCanvas.IncreasingStones; i++) {

				if (lc.Stones[i].Stone_Sprite.collidesWith(
						GameCanvas.player_Sprite, true)
						&& !lc.Stones[i].hit) {

					lc.Stones[i].hit = true;
					GameCanvas.sounds.playMusicFire();
					if (lc.countLife > 0)
						lc.countLife = lc.countLife
								- (int) (GameCanvas.screenW * 0.04166666666666666);
					else {
						lc.gameOver = true;
						GameCanvas.sounds.stopMusicFire();
					}

					lc.Stones[i].Value();
				}
			}
			for (int i = 0; i < GameCanvas.IncreasingPrize; i++) {
				if (lc.Prize[i].Prize_Sprite.collidesWith(
						GameCanvas.player_Sprite, true)
						&& !lc.Prize[i].Collision) {
					GameCanvas.AnimationPlaying = true;
					lc.animationX = lc.Prize[i].x;
					lc.animationY = lc.Prize[i].y;
					lc.Prize[i].Collision = true;
					lc.Prize[i].Value();
					GameCanvas.sounds.playMusicEnemyBlast();
					countBoolean = true;
					if (lc.countLife < lc.MaxLife) {
						if (lc.countLife + 10 <= lc.MaxLife) {
							lc.countLife += 10;
							level += 5;
						} else {
							lc.countLife = (lc.MaxLife - lc.countLife)
									+ lc.countLife;
							level += 5;
						}
						GameCanvas.score += 5;
					} else if (lc.countLife == lc.MaxLife) {
						GameCanvas.score += 5;
						level += 5;
					}
					lc.score_font.AddFive();
					GameCanvas.Scoring = true;
				}
			}
			if (countBoolean) {
				if (level % 200 == 0) {
					if (GameCanvas.IncreasingStones < GameCanvas.MaxStones) {
						GameCanvas.IncreasingStones++;
					}
					if (GameCanvas.IncreasingPrize < GameCanvas.MaxPrize) {
						GameCanvas.IncreasingPrize++;
					}
					countBoolean = false;
					level = 0;
				}
			}

		}
		lc.repaint();
	}

}
