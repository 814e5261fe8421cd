/*
 * Renders the game screen at fixed pixel positions: a board of 11-pixel cells framed by lines at 0
 * and 68, an opening on the right edge marked by an arrow, a move counter and a level label.
 * drawCurrent repaints everything from a TrafficGrid, then calls back into the grid's moveSelector
 * so the selection rectangle lands on top of the cars. drawCars, drawMoves and drawSelector are
 * also called on their own by the grid to update parts of the screen. The images are loaded once,
 * in the constructor.
 */
package org.pelrario.wayhome;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TrafficDraw {
    Image hCars[];
    Image vCars[];
    Image levelComp;        
    Image level, moves, arrow;
    Image gameOver;

    /**
     * hCars is indexed by car size minus two, so it covers sizes 2 and 3; vCars has a third image
     * kept for the car with ID 1.
     */
    public TrafficDraw () {
	hCars = new Image[2];
	vCars = new Image[3];
	try {
	    vCars[0] = Image.createImage ("images/2v.png");
	    hCars[0] = Image.createImage ("images/2h.png");
	    vCars[1] = Image.createImage ("images/3v.png");
	    hCars[1] = Image.createImage ("images/3h.png");
	    vCars[2] = Image.createImage ("images/2yv.png");
            levelComp = Image.createImage ("images/wayhome_lcompl.png");
            gameOver = Image.createImage ("images/wayhome_game_over.png");
	    level = Image.createImage ("images/wayhome_level.png");
	    moves = Image.createImage ("images/wayhome_moves.png");
	    arrow = Image.createImage ("images/wayhome_arrow.png");
	} catch (IOException e) {}
    }

    public void drawLevelComplete (Graphics g) {
	g.drawImage(levelComp, 18, 16, Graphics.LEFT | Graphics.TOP);
    }

    public void drawGameOver (Graphics g) {
	g.drawImage(gameOver, 18, 16, Graphics.LEFT | Graphics.TOP);
    }

    /**
     * The right border stops at y 22 and resumes at y 35, leaving the opening beside which the
     * arrow is drawn.
     */
    public void drawStill (Graphics g) {
	// top
	g.drawLine(0, 0, 68, 0);
	// left
	g.drawLine(0, 0, 0, 68);
	// bottom
	g.drawLine(0, 68, 68, 68);
	// right top
	g.drawLine(68, 0, 68, 22);
	// right bottom
	g.drawLine(68, 68, 68, 35);

	// draw the arrow
	g.drawImage(arrow, 69, 25, Graphics.LEFT | Graphics.TOP);

	// "Moves:"
	g.drawImage(moves, 72, 40, Graphics.LEFT | Graphics.TOP);
	
	// "Level:"
	g.drawImage(level, 0, 71, Graphics.LEFT | Graphics.TOP);
    }

    public void drawMoves (Graphics g, TrafficGrid tGrid) {
	// "[moves]"
	g.setColor(255, 255, 255);
	// The white box erases the previous count before the new one is drawn centred at x 85.
	g.fillRect(72, 50, 29, 15);
	g.setColor(0, 0, 0);
	g.drawString(String.valueOf(tGrid.moves), 85, 50, Graphics.HCENTER | Graphics.TOP);

    }
    
    public void drawCurrent (Graphics g, TrafficGrid tGrid) {
	// -1 matches no car index, so drawCars draws every car unless a selection replaces it.
	int highlight = -1;

	// clean...	
	g.setColor(255, 255, 255);
	// grid
	g.fillRect(0, 0, 101, 70);
	// level
	g.fillRect(0, 70, 80, 10);

	g.setColor(0, 0, 0);
	
	// "Moves:" etc.
	drawStill(g);
	
	// "[moves]"
	drawMoves (g, tGrid);

	// "[level]/[numLevels]"
	g.drawString(
		     // current level
		     String.valueOf(
				    tGrid.level.num + 1
				    )  
		     // add the '/'
		     + "/" + 
		     // then the number of the last level
		     String.valueOf(tGrid.level.numLevels),
		     24, 70, Graphics.LEFT | Graphics.TOP);

	boolean selected = false;
	selected = tGrid.isSelected();
	// A selected car's index is skipped in drawCars, and moveSelector with selected true then
	// draws a filled block in its place.
	if (selected) {
	    highlight = tGrid.getSelectedIndex();
	}
	
	// "the grid"
	drawCars(g, tGrid.getLevel(), highlight);
	tGrid.moveSelector(0, this, g, selected);
    }
    
    public void drawSelector (Graphics g, TrafficCar car, boolean visible, boolean move) {
	int height = 0;
	int width = 0;
	int startX = 1;
	int startY = 1;

	// Cell to pixel: a car at column 2, row 3 gets its rectangle at (23, 34); the 1-pixel offset
	// keeps it inside the frame line at 0.
	startX += (car.xPos * 11);
	startY += (car.yPos * 11);
	
	// first calc. where we are and what size we have to use
	if (car.horizontal == true) {
	    // With horizontal true the car spans rows, so a size 3 car gives a rectangle 11 wide and
	    // 33 tall.
	    width = 11;
	    height = (car.size * 11);
	} else {
	    height = 11;
	    width = (car.size * 11);
	}
	
	// Drawing in white erases an earlier selector; the colour is set back to black at the end so
	// later drawing is not affected.
	if (visible == false) g.setColor(255, 255, 255);
	// In move mode the rectangle is shrunk by one pixel at top and left and filled, marking the
	// car that is being moved.
	if (move == true) {
	    startX += 1;
	    startY += 1;
	    width -= 1;
	    height -= 1;
	    g.fillRect(startX, startY, width, height);
	} else 
	    g.drawRect(startX, startY, width, height);
	g.setColor(0, 0, 0);
    }

    public void drawCars (Graphics g, TrafficLevel level, int highlight) {
	// first clear the field
	g.setColor(255, 255, 255);
	// Clears only the inside of the frame, so the border lines stay.
	g.fillRect(1, 1, 67, 67);    
	g.setColor(0, 0, 0);

	// then draw the new cars
	for (int x = 0; x < level.numCars; x++) {
	    // The highlighted car is left out here; the filled selector stands in for it.
	    if (x != highlight) {
            if (level.cars[x].horizontal == true) {
                // Images sit one pixel further in than the selector, at 2 plus 11 per cell; size 2
                // picks index 0 and size 3 index 1.
                g.drawImage(hCars[(level.cars[x].size - 2)],
                            2 + (level.cars[x].xPos * 11),
                            2 + (level.cars[x].yPos * 11),
                            Graphics.LEFT | Graphics.TOP);
            } else {
                // The car with ID 1, the first one added to a level, gets its own image, vCars[2].
                if (level.cars[x].carID != 1) {
                    g.drawImage(vCars[(level.cars[x].size - 2)],
                                2 + (level.cars[x].xPos * 11),
                                2 + (level.cars[x].yPos * 11),
                                Graphics.LEFT | Graphics.TOP);
                } else {
                    g.drawImage(vCars[2],
                                2 + (level.cars[x].xPos * 11),
                                2 + (level.cars[x].yPos * 11),
                                Graphics.LEFT | Graphics.TOP);
                }
            }
        }
	}
    }
}
