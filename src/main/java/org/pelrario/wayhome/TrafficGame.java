/*
 * Runs the game on a canvas: key presses become game actions that go to the current TrafficGrid,
 * which draws its own changes through a shared TrafficDraw using the Graphics kept from the last
 * paint. TrafficGameFlow supplies grids by level index; running turns false once a level is
 * solved, and the next key press then moves on to the following level. Menu commands reset, exit,
 * or open help and about forms that come back here through show.
 */
package org.pelrario.wayhome;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public class TrafficGame extends Canvas implements CommandListener, Runnable, Backable {
    private static final Command[] COMMANDS = {
    new Command("Continue", Command.OK, 1),
    new Command("Reset Level", Command.SCREEN, 2),
    new Command("Reset Game", Command.SCREEN, 3),
    new Command("Exit", Command.STOP, 4),
    new Command("Help", Command.SCREEN, 5),
    new Command("About", Command.SCREEN, 6)
    };
	
    /**
     * running is false while the level-complete or game-over image is on screen.
     */
    private boolean running, dontStopRunning;
    /**
     * Graphics from the last paint, reused by keyPressed for direct drawing, so a paint has to
     * come before the first key press.
     */
    private Graphics graphics;
    private TrafficDraw draw = new TrafficDraw();
    private TrafficGrid grid;
    private TrafficGameFlow gameFlow = new TrafficGameFlow();
    private Display display;
    private Quitable winQuit;

    public TrafficGame () {
	grid = gameFlow.currentLevel();
	running = true;
	
	for (int x = 0; x < COMMANDS.length; x++)
	    {
		addCommand (COMMANDS[x]);
	    }
    }

    public void run() {}
    
    public void showNotify () {}
    public void hideNotify () {}

    public void show() {
        display.setCurrent(this);
        setCommandListener(this);
    }

    public void paint (Graphics g) {
	graphics = g;
	draw.drawCurrent(graphics, grid);

	// are we done already?
	if (!running) {
	    if (onLastLevel()) {
		draw.drawGameOver(graphics);
	    } else {
		draw.drawLevelComplete(graphics);
	    }
	}
    }

    // Finishing this level ends the game.
    private boolean onLastLevel() {
	// num is zero based, so with numLevels 10 the last level has num 9.
	return (grid.level.numLevels - 1) == grid.level.num;
    }

    public void keyPressed(int keyCode) {
	int gameAction;

	// convert asci values to game-actions
	switch (keyCode) {
	// Keypad digits act as directions so 2, 4, 6, 8 and 5 work as the help text says; any other
	// key goes through getGameAction.
	case '5':
	    gameAction = Canvas.FIRE;     // 8
	    break;
	case '2':
	    gameAction = Canvas.UP;        // 1
	    break;
	case '8':
	    gameAction = Canvas.DOWN;      // 6
	    break;
	case '4':
	    gameAction = Canvas.LEFT;      // 2
	    break;
	case '6':
	    gameAction = Canvas.RIGHT;     // 5
	    break;
	default:
	    gameAction = getGameAction(keyCode);
	}

	// if running than play
	if (running) {
	    grid.gridKey(gameAction, draw, graphics);
	    if (grid.levelOk() == true) {
		running = false;
		if (onLastLevel()) {
		    draw.drawGameOver(graphics);
		    // gameOver sets the level index to -1, so the nextLevel call on the next key press
		    // brings the game back to the first level.
		    gameFlow.gameOver();
		} else {
		    draw.drawLevelComplete(graphics);
		}
		// wait for a very short time
		try {
		    // Blocks the key event thread for two seconds so the result image stays up before more
		    // input is handled.
		    Thread.sleep(2000);
		} catch (InterruptedException ie) {}
	    }
	} else {
	    // if not running than its time for the next level
	    running = true;
	    gameFlow.nextLevel();
	    grid = gameFlow.currentLevel();
	    draw.drawCurrent(graphics, grid);
	}
	// only a paint reaches the screen
	repaint();
    }

    public void commandAction(Command c, Displayable d) {
        // Reset Level fetches a new grid for the current index, so the move count and selection
        // start over.
        if (c == COMMANDS[1]) {
            grid = gameFlow.currentLevel();
            running = true;
            repaint();
        } else if (c == COMMANDS[2]) {
           gameFlow.reset();
           grid = gameFlow.currentLevel(); 
           running = true;
           repaint();
        } else if (c == COMMANDS[3]) {
           // The level index is written before quitting so the next start resumes there.
           gameFlow.save(); 
           winQuit.quit();
        } else if (c == COMMANDS[4]) {
           new TrafficHelp().activate(display, this);
        } else if (c == COMMANDS[5]) {
           new TrafficAbout().activate(display, this);
        }
    }

    public void activate(Display display, Quitable winQuit, boolean test) {
        this.winQuit = winQuit;
        this.display = display;
        this.display.setCurrent(this);
        this.setCommandListener(this);
    }
}
