/*
 * Holds one level's cars, its minimum move count and its position in the level set. Cars are added
 * in order up to numCars, each getting an ID one above its index, and that ID is what the board
 * grid stores.
 */
package org.pelrario.wayhome;

public class TrafficLevel {
    // car storage
    TrafficCar cars[];
    int numCars;
    int inputIndex;
    int minMoves;
    int num;
    int numLevels;
    
    public TrafficLevel(int numCars, int minMoves) {
	this.numCars = numCars;
	this.minMoves = minMoves;
	
	cars = new TrafficCar[this.numCars];
	inputIndex = 0;
    }

    public void setNum(int num, int numLevels) {
	this.num = num;
    this.numLevels = numLevels;
    }
    
    public TrafficLevel(TrafficLevel level) {
	this.cars = new TrafficCar[level.numCars];
	// Only references are copied, so the copy and the original share the same TrafficCar objects.
	System.arraycopy(level.cars,
			 0,
			 this.cars,
			 0,
			 level.numCars);
	this.numCars = level.numCars;
	this.minMoves = level.minMoves;
    }

    public void addCar(TrafficCar car) {
	// Cars added after numCars is reached are ignored.
	if (inputIndex < numCars) {
	    cars[inputIndex] = car;
	    cars[inputIndex].setID(inputIndex+1);
	    inputIndex++;
	}
    }

    public int getCarX(int index) {
        return cars[index].xPos;
    }

    public int getCarY(int index) {
        return cars[index].yPos;
    }
    
    public TrafficLevel getLevel() {
        return new TrafficLevel(this);
    }
}
