package org.pelrario.wayhome;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Board state: each cell holds 0 for empty, or the carID (car index + 1) of the car covering it.
 */
public class TrafficGrid {
    private static final int GRID_WIDTH  = 6;
    private static final int GRID_HEIGHT = 6;
    private int grid[][];
    int moves;
    private boolean selected;
    private int currentCarIndex;
    public  TrafficLevel level;
    private boolean levelComplete;
    private int oldX, oldY;
    
    public TrafficGrid() {
	// One column wider than GRID_WIDTH so car 1 can leave the board. At xPos 4 with size 2, moving
	// right writes columns 5 and 6.
	grid = new int[GRID_HEIGHT][GRID_WIDTH + 1];
	currentCarIndex = 0;
	moves = 0;
	selected = false;
	levelComplete = false;
    }

    public TrafficLevel getLevel() {
	return level;
    }
    
    public boolean levelOk () {
	return levelComplete;
    }
    
    public int getMoves() {
	return moves;
    }

    public boolean isSelected() {
	return selected;
    }
    
    public int getSelectedIndex() {
	return currentCarIndex;
    }

    /**
     * FIRE toggles selection. Directions move the selector when nothing is selected and move the
     * car otherwise; other actions are ignored.
     */
    public void gridKey (int action, TrafficDraw draw, Graphics gr) {
	if (action == Canvas.FIRE) {
	    if (selected == true) {
		// A move counts once per select/release, however far the car slid. Sliding three cells and
		// then pressing FIRE adds 1; returning to the start adds 0.
		if ((oldX != level.getCarX(currentCarIndex)) ||
		    (oldY != level.getCarY(currentCarIndex))) {
                    moves += 1;
                    draw.drawMoves(gr, this);
		}
		selected = false;
		// redraw car -> not selected
		draw.drawCars(gr, level, -1);
		// redraw the selector (removed by redrawing the cars)
		moveSelector(0, draw, gr, false);
	    } else {
		oldX = level.getCarX(currentCarIndex);
		oldY = level.getCarY(currentCarIndex);
		selected = true;
		// redraw car -> selected
		draw.drawCars(gr, level, currentCarIndex);
		// redraw the selector
		moveSelector(0, draw, gr, true);
	    }
	} else {
	    if (selected == false) {
		switch (action) {
		    // move to selected follow car
		    // UP
		case Canvas.UP:
		    moveSelector(3, draw, gr, false);
		    break;
		    // DOWN
		case Canvas.DOWN:
		    moveSelector(4, draw, gr, false);
		    break;
		    // LEFT
		case Canvas.LEFT:
		    moveSelector(2, draw, gr, false);
		    break;
		    // RIGHT
		case Canvas.RIGHT:
		    moveSelector(1, draw, gr, false);
		    break;
		}
	    } else {
		switch (action) {
		    // move selected car
		    // UP
		case Canvas.UP:
		    moveCar(3, draw, gr);
		    break;
		    // DOWN
		case Canvas.DOWN:
		    moveCar(4, draw, gr);
		    break;
		    // LEFT
		case Canvas.LEFT:
		    moveCar(2, draw, gr);
		    break;
		    // RIGHT
		case Canvas.RIGHT:
		    moveCar(1, draw, gr);
		    break;
		}


	    }
	}
    }

    /**
     * Horizontal cars accept only UP/DOWN and the others only LEFT/RIGHT, matching the axis
     * TrafficCar.move changes.
     */
    public void moveCar (int dir, TrafficDraw draw, Graphics gr) {
	// UP = 3, DOWN = 4, LEFT = 2, RIGHT = 1
	TrafficCar car = level.cars[currentCarIndex];

	if (car.horizontal == true) {
	    if (dir == 3) {
		// UP
		if (car.yPos > 0) {
		    if (grid[(car.yPos - 1)][car.xPos] == 0) {
			// Remove before dumping. removeFromGrid clears the first size cells with this carID,
			// so running it after dumpToGrid would wipe overlapping new cells and leave old ones.
			car.removeFromGrid(grid,
					   GRID_WIDTH, GRID_HEIGHT);
			car.move(-1);
			car.dumpToGrid(grid);
			// redraw car -> selected
			draw.drawCars(gr, level, currentCarIndex);
			// redraw the selector
			draw.drawSelector(gr, car, true, true);
		    }	    
		}
	    } else if (dir == 4) {
		// DOWN
		if ((car.yPos + car.size) < GRID_HEIGHT) {
		    if (grid[(car.yPos + car.size)][car.xPos] == 0) {
			car.removeFromGrid(grid,
					   GRID_WIDTH, GRID_HEIGHT);
			car.move(1);
			car.dumpToGrid(grid);
			// redraw car -> selected
			draw.drawCars(gr, level, currentCarIndex);
			// redraw selector
			draw.drawSelector(gr, car, true, true);
		    }
		}
	    }
	} else {
	    if (dir == 1) {
		// RIGHT
		if (((car.xPos + car.size) < GRID_WIDTH) && 
		    (grid[car.yPos][(car.xPos + car.size)] == 0) ||
		    ((car.carID == 1) && (car.xPos == 4))) {
		    car.removeFromGrid(grid,
				       GRID_WIDTH, GRID_HEIGHT);
		    car.move(1);
		    car.dumpToGrid(grid);
		    // redraw car -> selected
		    draw.drawCars(gr, level, currentCarIndex);
		    // redraw selector
		    draw.drawSelector(gr, car, true, true);
		}
		// For a size-2 car 1, xPos 5 is reachable only by the exit move above.
		if ((car.carID == 1) && (car.xPos == 5)) {
		    // just a tricky way to see if we are out 
		    // and can quit
		    levelComplete = true;
		}
	    } else if (dir == 2) {
		// LEFT
		if (car.xPos > 0) {
		    if (grid[car.yPos][(car.xPos - 1)] == 0) {
			car.removeFromGrid(grid,
					   GRID_WIDTH, GRID_HEIGHT);
			car.move(-1);
			car.dumpToGrid(grid);
			// redraw car -> selected
			draw.drawCars(gr, level, currentCarIndex);
			// redraw selector
			draw.drawSelector(gr, car, true, true);
		    }
		}
	    }
	}
    }

    /**
     * action 0 redraws the selector on the current car, with mode filling it as selected. Actions
     * 1-4 jump to the nearest car to the right, left, up or down.
     */
    public void moveSelector (int action, TrafficDraw draw, Graphics gr, boolean mode) {
	// first remove the old selector    
	if (action == 0) {
	    draw.drawSelector(gr,
	 		      level.cars[currentCarIndex],
			      true, mode);
	} else {
	    // get the next index to jump to
	    int old = currentCarIndex;
	    currentCarIndex = scanGrid(action);
	    // scanGrid returns -2 when no car is found (id -1 minus 1), so the selector stays where it
	    // is.
	    if (currentCarIndex >= 0) {
		draw.drawSelector(gr, level.cars[old], false, false);
		draw.drawSelector(gr, level.cars[currentCarIndex], true, false);
	    } else {
		currentCarIndex = old;
	    }
	}
    }

    public void setLevel (TrafficLevel l) {
	level = l;

	// setup the grid with the empty parking lot
	for (int y = 0; y < GRID_HEIGHT; y++) {
	    for (int x = 0; x < GRID_WIDTH; x++) {
		grid[y][x] = 0;
	    }
	}

	// load the level (dump the cars into the grid)
	for (int x = 0; x < level.numCars; x++) {
	    level.cars[x].dumpToGrid(grid);
	}
    }
    
    /**
     * Up/down for horizontal cars and left/right for the others look only along the car's own
     * line. The other directions sweep the full band the car spans, and the first non-zero cell in
     * scan order wins.
     */
    private int scanGrid(int dir) {
	int id = -1;

	TrafficCar tc = level.cars[currentCarIndex];

	if (tc.horizontal == true) {
	    switch (dir) {
		// scan to the right
	    case 1:
		for (int x = tc.xPos + 1; x < GRID_WIDTH; x++) {
		    for (int y = tc.yPos; y < (tc.yPos + tc.size); y++) {
			if (grid[y][x] != 0) {
			    id = grid[y][x];
			    break;
			}
		    }
		    if (id != -1) break;
		}
		break;
		// scan to the left
	    case 2:
		for (int x = tc.xPos - 1; x >= 0; x--) {
		    for (int y = tc.yPos; y < (tc.yPos + tc.size); y++) {
			if (grid[y][x] != 0) {
			    id = grid[y][x];
			    break;
			}
		    }
		    if (id != -1) break;
		}
		break;
		// scan upwards
	    case 3:
		for (int y = tc.yPos - 1; y >= 0; y--) {
		    if (grid[y][tc.xPos] != 0) {
			id = grid[y][tc.xPos];
			break;
		    }
		}
		break;
		// scan downwards
	    case 4:
		for (int y = tc.yPos + tc.size; y < GRID_HEIGHT; y++) {
		    if (grid[y][tc.xPos] != 0) {
			id = grid[y][tc.xPos];
			break;
		    }
		}
		break;
	    }
	} else {
	    switch (dir) {
		// scan to the right
	    case 1:
		for (int x = tc.xPos + tc.size; x < GRID_WIDTH; x++) {
		    if (grid[tc.yPos][x] != 0) {
			id = grid[tc.yPos][x];
			break;
		    }
		}
		break;
		// scan to the left
	    case 2:
		for (int x = tc.xPos - 1; x >= 0; x--) {
		    if (grid[tc.yPos][x] != 0) {
			id = grid[tc.yPos][x];
			break;
		    }
		}
		break;
		// scan upwards
	    case 3:
		for (int y = tc.yPos - 1; y >= 0; y--) {
		    for (int x = tc.xPos; x < (tc.xPos + tc.size); x++) {
			if (grid[y][x] != 0) {
			    id = grid[y][x];
			    break;
			}
		    }
		    if (id != -1) break;
		}
		break;
		// scan downwards
	    case 4:
		for (int y = tc.yPos + 1; y < GRID_HEIGHT; y++) {
		    for (int x = tc.xPos; x < (tc.xPos + tc.size); x++) {
			if (grid[y][x] != 0) {
			    id = grid[y][x];
			    break;
			}
		    }
		    if (id != -1) break;
		}	    
		break;
	    }
	}

	// substract 1 to get the indexId
	return (id - 1);
    }
}
