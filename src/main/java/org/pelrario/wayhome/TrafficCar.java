/*
 * Holds one car's cell position, length and orientation on the board, and writes or erases its ID
 * in the shared int grid.
 */
package org.pelrario.wayhome;

public class TrafficCar {
    int xPos, yPos;
    int size;
    boolean horizontal;

    int carID;
    
    public TrafficCar (boolean horizontal, int xPos, int yPos, int size) {
	this.horizontal = horizontal;
	this.xPos = xPos;
	this.yPos = yPos;
	this.size = size;
    }

    public void setID (int id) {
	carID = id;
    }
    
    /**
     * With horizontal set the car spans rows, so a move shifts yPos; otherwise it spans columns
     * and shifts xPos.
     */
    public void move (int tiles) {
	if (horizontal) {
	    yPos += tiles;
	} else {
	    xPos += tiles;
	}
    }

    /**
     * Writes carID into size cells from (xPos, yPos), down the column when horizontal is true and
     * along the row otherwise; every index must fall inside grid.
     */
    public void dumpToGrid(int grid[][]) {
	if (horizontal == true) {
	    for (int y = 0; y < size; y++) {
		grid[(yPos + y)][xPos] = carID;
	    }
	} else {
	    for (int x = 0; x < size; x++) {
		grid[yPos][(xPos + x)] = carID;
	    }
	}
    }
	
    /**
     * Scans row by row, zeroing each cell equal to carID, and stops as soon as size cells have
     * been cleared.
     */
    public void removeFromGrid(int grid[][], int width, int height) {
	int count = size;

	int y = 0, x = 0;
	
	outerloop:
	for (y = 0; y < height; y++) {
	    for (x = 0; x < width; x++) {
		if (grid[y][x] == carID) {
		    grid[y][x] = 0;
		    count--;
		    if (count == 0) {
			y = height;
			x = width;
			break outerloop;
		    }
		}
	    }
	}
    }
}
