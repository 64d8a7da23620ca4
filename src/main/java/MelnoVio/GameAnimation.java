/*
 * Runs one game tick while play has begun, is running and is not over. The tick advances the
 * animations, applies jumping and walking, checks the active stones and prizes against the player,
 * and then repaints, even when play is paused.
 */
package MelnoVio;

import java.util.TimerTask;

class GameAnimation extends TimerTask {
	GameCanvas GC;
	int number = 0;
	int level = 0;
	int levelNumber = 0;
	int i = 0;
	boolean collision = false, countBoolean = false;

	public GameAnimation(GameCanvas GC) {
		this.GC = GC;
	}

	public void run() {
		if (GameCanvas.beginGame&&GameCanvas.playing&&!GC.gameOver) {

			if (GameCanvas.AnimationPlaying) {
				if (GC.animationIndex < 4) {
					GC.animationIndex++;
				} else {
					GC.animationIndex = 0;
					GameCanvas.AnimationPlaying = false;
				}
			}
			GameCanvas.scoreSprite.nextFrame();

			if (GC.JumpUp) {
				GC.Jump();
			} else if (GC.JumpDown) {
				GC.JumpDown();
			}
			GC.move();

			if (GC.left) {
				GC.MoveLeft();
				// Left steps count up to 9 and wrap to 5, and right steps wrap from 4 to 0, so
				// each direction loops over its own frame range.
				if (GameCanvas.n < 9) {
					GameCanvas.n++;
				} else {
					GameCanvas.n = 5;
				}
			} else if (GC.right) {
				GC.MoveRight();
				if (GameCanvas.n < 4) {
					GameCanvas.n++;
				} else {
					GameCanvas.n = 0;
				}
			}

			for (int i = 0; i < GameCanvas.IncreasingStones; i++) {

				if (GC.Stones[i].Stone_Sprite.collidesWith(
						GameCanvas.player_Sprite, true)
						&& !GC.Stones[i].hit) {

					GC.Stones[i].hit = true;
					GameCanvas.sounds.playMusicFire();
					// Damage is about one twenty-fourth of the screen width, truncated by the
					// cast. The game ends only on a hit taken while life is already zero or less.
					if (GC.countLife > 0)
						GC.countLife = GC.countLife
								- (int) (GameCanvas.screenW * 0.04166666666666666);
					else {
						GC.gameOver = true;
						GameCanvas.sounds.stopMusicFire();
					}

					GC.Stones[i].Value();
				}
			}
			for (int i = 0; i < GameCanvas.IncreasingPrize; i++) {
				if (GC.Prize[i].Prize_Sprite.collidesWith(
						GameCanvas.player_Sprite, true)
						&& !GC.Prize[i].Collision) {
					GameCanvas.AnimationPlaying = true;
					GC.animationX = GC.Prize[i].x;
					GC.animationY = GC.Prize[i].y;
					GC.Prize[i].Collision = true;
					GC.Prize[i].Value();
					GameCanvas.sounds.playMusicEnemyBlast();
					countBoolean = true;
					if (GC.countLife < GC.MaxLife) {
						if (GC.countLife + 10 <= GC.MaxLife) {
							GC.countLife += 10;
							level += 5;
						} else {
							GC.countLife = GC.MaxLife;
							level += 5;
						}
						GameCanvas.score += 5;
					} else if (GC.countLife == GC.MaxLife) {
						GameCanvas.score += 5;
						level += 5;
					}
					GC.score_font.AddFive();
					GameCanvas.Scoring = true;
				}
			}
			if (countBoolean) {
				// Each prize adds 5 to level, so every 40 pickups (level 200) add one stone and
				// one prize, up to their maximums, and the count starts again.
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
		GC.repaint();
	}

}
