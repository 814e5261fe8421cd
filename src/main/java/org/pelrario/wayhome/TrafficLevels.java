/*
 * Builds, on request, one of 40 fixed car layouts written out as code. getLevel reduces any int to
 * a remainder by numLevels and picks the switch branch for that remainder. The branch creates a
 * TrafficLevel and adds TrafficCar objects one by one in a set order. The level is then given its
 * wrapped index and the total through setNum. Nothing is shared between calls except the constant,
 * so each call returns newly built objects, and numberLevel exposes the same total so callers can
 * walk indexes 0 to 39.
 */
package org.pelrario.wayhome;

/**
 * All members are static and the only field is a compile-time constant, so calls need no instance
 * and nothing here changes between calls.
 */
public class TrafficLevels {


	/**
	 * Serves as the divisor in getLevel and as the second argument to setNum. Remainders 1 to 39
	 * each have their own case and 0 takes the default branch, which gives 40 layouts. If this
	 * were raised to 41 with no new case, remainder 40 (for num 40) would fall to the default
	 * layout as well.
	 */
	private static final int numLevels = 40; 


	/**
	 * Reports the same constant that getLevel wraps by, so every index from 0 to numberLevel() - 1
	 * selects its own branch: 0 selects the default branch and 1 to 39 select the numbered cases.
	 */
	public static int numberLevel() {
		return numLevels;
	}


	/**
	 * Wraps num, fills in the chosen layout and stamps the level with the wrapped index. Two calls
	 * with the same num yield two separate levels built from the same arguments.
	 */
	public static TrafficLevel getLevel(int num) {
		// Java's remainder keeps the sign of num: 41 gives 1 and so case 1, 40 or 0 gives 0, and
		// -1 gives -1. Zero and every negative remainder match no case and take the default
		// branch.
		int l = num % numLevels;

		// Every branch assigns this, including default, so it is definitely assigned by the time
		// setNum is called; without the default branch the file would not compile.
		TrafficLevel r;

		// Each case ends with break. Without one, control would fall into the next case, whose
		// first statement replaces r with a fresh TrafficLevel and drops the cars just added.
		switch (l) {
		// Reached for num 1, 41, 81 and so on. Its 11 cars are 6 with the false flag and 5 with
		// true, in mixed order.
		case 1:
			// In every branch the first argument equals the number of addCar calls that follow,
			// here 11, and the second argument is 0. If a layout gains or loses a car, this number
			// has to change with it to keep that match.
			r = new TrafficLevel(11, 0);

			// traffic jam1
			r.addCar(new TrafficCar(false, 0, 2, 2));
			r.addCar(new TrafficCar(true, 0, 0, 2));
			// Uses 3 as its last argument. Across all branches that argument is only 2 or 3, and
			// the two middle arguments stay within 0 to 5.
			r.addCar(new TrafficCar(false, 0, 3, 3));
			r.addCar(new TrafficCar(false, 0, 5, 2));

			r.addCar(new TrafficCar(true, 2, 4, 2));
			r.addCar(new TrafficCar(false, 3, 0, 3));

			r.addCar(new TrafficCar(true, 3, 1, 2));
			r.addCar(new TrafficCar(true, 4, 2, 2));
			r.addCar(new TrafficCar(true, 5, 1, 3));
			r.addCar(new TrafficCar(false, 4, 4, 2));

			// further down the road

			r.addCar(new TrafficCar(false, 3, 5, 2));

			break;
		// Reached for num 2 and 42. This is the smallest layout: 6 cars, 3 with each flag value.
		case 2:
			// 6 is the smallest first argument of any branch and matches the 6 cars added below.
			r = new TrafficLevel(6, 0);

			// As in every branch, the first car added is built as (false, x, 2, 2) with x from 0
			// to 3; here x is 1. Later cars may reuse that x, as the next line does.
			r.addCar(new TrafficCar(false, 1, 2, 2));
			r.addCar(new TrafficCar(false, 1, 3, 2));
			r.addCar(new TrafficCar(true, 1, 4, 2));
			r.addCar(new TrafficCar(false, 2, 5, 2));

			r.addCar(new TrafficCar(true, 3, 2, 3));
			r.addCar(new TrafficCar(true, 5, 3, 3));

			break;
		// Reached for num 3 and 43; 7 cars, 4 of them with the true flag.
		case 3:
			r = new TrafficLevel(7, 0);

			r.addCar(new TrafficCar(false, 1, 2, 2));

			r.addCar(new TrafficCar(true, 0, 0, 3));
			r.addCar(new TrafficCar(true, 3, 0, 3));
			r.addCar(new TrafficCar(true, 2, 3, 2));
			r.addCar(new TrafficCar(false, 3, 3, 3));

			r.addCar(new TrafficCar(false, 2, 5, 3));
			r.addCar(new TrafficCar(true, 5, 4, 2));

			break;
		// Reached for num 4 and 44. Opens with the same first car as cases 2 and 3, then adds 10
		// more.
		case 4:
			r = new TrafficLevel(11, 0);

			r.addCar(new TrafficCar(false, 1, 2, 2));

			// traffic jam
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(true, 0, 1, 3));
			r.addCar(new TrafficCar(true, 0, 4, 2));

			r.addCar(new TrafficCar(false, 1, 3, 3));
			r.addCar(new TrafficCar(true, 3, 0, 3));

			r.addCar(new TrafficCar(true, 4, 1, 3));

			r.addCar(new TrafficCar(true, 5, 0, 2));
			r.addCar(new TrafficCar(true, 5, 2, 2));

			// further down the road 
			r.addCar(new TrafficCar(false, 4, 4, 2));
			r.addCar(new TrafficCar(false, 4, 5, 2));

			break;
		// Reached for num 5 and 45; 11 cars, 5 false and 6 true.
		case 5:
			r = new TrafficLevel(11, 0);

			r.addCar(new TrafficCar(false, 1, 2, 2));

			// jam cars
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(false, 0, 1, 2));
			r.addCar(new TrafficCar(false, 0, 3, 2));			
			r.addCar(new TrafficCar(true, 0, 4, 2));

			// slower cars
			r.addCar(new TrafficCar(true, 2, 3, 2));
			r.addCar(new TrafficCar(true, 3, 0, 2));
			r.addCar(new TrafficCar(true, 3, 2, 3));

			// more little cars
			r.addCar(new TrafficCar(false, 3, 5, 3));
			r.addCar(new TrafficCar(true, 4, 1, 3));
			r.addCar(new TrafficCar(true, 5, 1, 3));

			break;
		// Reached for num 6 and 46; 9 cars, only 3 of them with the false flag.
		case 6:
			r = new TrafficLevel(9, 0);

			r.addCar(new TrafficCar(false, 1, 2, 2));

			// jam 
			r.addCar(new TrafficCar(true, 1, 0, 2));
			r.addCar(new TrafficCar(false, 2, 0, 2));

			r.addCar(new TrafficCar(true, 3, 1, 2));

			// more cars
			r.addCar(new TrafficCar(false, 2, 3, 2));
			r.addCar(new TrafficCar(true, 3, 4, 2));

			// main one
			r.addCar(new TrafficCar(true, 4, 0, 2));
			r.addCar(new TrafficCar(true, 5, 0, 2));
			r.addCar(new TrafficCar(true, 5, 2, 2));

			break;
		// Reached for num 7 and 47. This is one of the two largest layouts, with 14 cars, 9 of
		// them false.
		case 7:
			// 14, the largest first argument here, matches the 14 cars below; case 14 is the only
			// other branch that uses it.
			r = new TrafficLevel(14, 0);

			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 3, 2));
			r.addCar(new TrafficCar(false, 0, 4, 2));
			r.addCar(new TrafficCar(false, 0, 5, 2));

			// row 2
			r.addCar(new TrafficCar(false, 3, 0, 2));
			r.addCar(new TrafficCar(false, 2, 1, 2));
			r.addCar(new TrafficCar(true, 2, 2, 2));
			r.addCar(new TrafficCar(true, 3, 2, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));

			// row 4
			r.addCar(new TrafficCar(true, 4, 1, 2));
			r.addCar(new TrafficCar(false, 4, 3, 2));

			// row 5
			r.addCar(new TrafficCar(false, 3, 4, 3));
			r.addCar(new TrafficCar(false, 3, 5, 3));

			r.addCar(new TrafficCar(true, 5, 0, 3));

			break;
		// Reached for num 8 and 48; 12 cars, 5 false and 7 true.
		case 8:
			r = new TrafficLevel(12, 0);

			// car 
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(true, 1, 0, 2));
			r.addCar(new TrafficCar(true, 0, 3, 3));
			r.addCar(new TrafficCar(false, 1, 3, 3));
			r.addCar(new TrafficCar(true, 4, 3, 3));

			// row 2
			r.addCar(new TrafficCar(false, 2, 0, 2));
			r.addCar(new TrafficCar(true, 3, 1, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));

			// row 4
			r.addCar(new TrafficCar(false, 4, 0, 2));
			r.addCar(new TrafficCar(false, 4, 1, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 2, 2));
			r.addCar(new TrafficCar(true, 5, 4, 2));

			break;
		// Reached for num 9 and 49; 12 cars, 8 of them with the false flag.
		case 9:
			r = new TrafficLevel(12, 0);

			// car1
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// row0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(false, 0, 1, 2));
			r.addCar(new TrafficCar(true, 0, 2, 3));
			r.addCar(new TrafficCar(false, 0, 5, 2));

			// row2
			r.addCar(new TrafficCar(true, 2, 0, 2));

			//row3
			r.addCar(new TrafficCar(false, 1, 3, 3));
			r.addCar(new TrafficCar(true, 3, 4, 2));

			// row4
			r.addCar(new TrafficCar(false, 4, 0, 2));
			r.addCar(new TrafficCar(true, 5, 1, 3));
			r.addCar(new TrafficCar(false, 4, 4, 2));
			r.addCar(new TrafficCar(false, 4, 5, 2));

			break;
		// Reached for num 10 and 50; 8 cars, 4 with each flag.
		case 10:
			r = new TrafficLevel(8, 0);

			// car1
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// traffic jam
			r.addCar(new TrafficCar(true, 0, 0, 3));
			r.addCar(new TrafficCar(false, 1, 0, 2));
			r.addCar(new TrafficCar(true, 3, 0, 3));

			r.addCar(new TrafficCar(true, 2, 3, 2));
			r.addCar(new TrafficCar(false, 2, 5, 3));

			r.addCar(new TrafficCar(false, 3, 3, 3));
			r.addCar(new TrafficCar(true, 5, 4, 2));

			break;	
		// Reached for num 11 and 51; 8 cars, 4 with each flag, and the first car uses x = 0.
		case 11:
			r = new TrafficLevel(8, 0);

			// car1
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// jam at the beginning
			r.addCar(new TrafficCar(true, 0, 0, 2));
			r.addCar(new TrafficCar(false, 1, 0, 2));
			r.addCar(new TrafficCar(true, 2, 1, 3));			
			r.addCar(new TrafficCar(false, 0, 5, 3));

			r.addCar(new TrafficCar(false, 3, 3, 3));			

			r.addCar(new TrafficCar(true, 4, 4, 2));
			r.addCar(new TrafficCar(true, 5, 0, 3));

			break;
		// Reached for num 12 and 52. All 7 false-flag cars are added before the 6 true-flag ones,
		// which makes the 13 passed to the constructor.
		case 12:
			r = new TrafficLevel(13, 0);

			// car
			r.addCar(new TrafficCar(false, 3, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(false, 2, 0, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 3, 2));

			// row 1
			r.addCar(new TrafficCar(false, 1, 5, 2));

			// row 4
			r.addCar(new TrafficCar(false, 4, 4, 2));
			r.addCar(new TrafficCar(false, 4, 5, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 3, 3));

			// row1
			r.addCar(new TrafficCar(true, 1, 2, 2));

			// row2
			r.addCar(new TrafficCar(true, 2, 1, 2));

			// row 4 
			r.addCar(new TrafficCar(true, 4, 0, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 4, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 1, 3));

			break;
		// Reached for num 13 and 53; 6 false-flag cars come first, then 6 true-flag ones.
		case 13:
			r = new TrafficLevel(12, 0);
			
			// car
			r.addCar(new TrafficCar(false, 2, 2, 2));
			
			// cars
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(false, 4, 1, 2));
			r.addCar(new TrafficCar(false, 2, 3, 2));
			r.addCar(new TrafficCar(false, 0, 5, 2));
			r.addCar(new TrafficCar(false, 4, 4, 2));

			// traffic jam
			r.addCar(new TrafficCar(true, 0, 2, 2));
			r.addCar(new TrafficCar(true, 1, 2, 2));
			r.addCar(new TrafficCar(true, 2, 0, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));
			r.addCar(new TrafficCar(true, 4, 2, 2));
			r.addCar(new TrafficCar(true, 5, 2, 2));
			
			break;
		// Reached for num 14 and 54; 14 cars, with 8 false ones added first and then 6 true.
		case 14: 
			r = new TrafficLevel(14, 0);

			// car
			r.addCar(new TrafficCar(false, 2, 2, 2));

			// vertical facing cars
			r.addCar(new TrafficCar(false, 1, 0, 2));
			r.addCar(new TrafficCar(false, 3, 0, 2));
			r.addCar(new TrafficCar(false, 0, 1, 2));
			r.addCar(new TrafficCar(false, 2, 1, 2));
			r.addCar(new TrafficCar(false, 1, 5, 2));
			r.addCar(new TrafficCar(false, 4, 5, 2));
			r.addCar(new TrafficCar(false, 4, 4, 2));

			// traffic jam
			r.addCar(new TrafficCar(true, 2, 3, 2));
			r.addCar(new TrafficCar(true, 3, 3, 2));
			r.addCar(new TrafficCar(true, 0, 2, 3));
			r.addCar(new TrafficCar(true, 1, 2, 3));
			r.addCar(new TrafficCar(true, 4, 1, 3));
			r.addCar(new TrafficCar(true, 5, 1, 3));

			break;
		// Reached for num 15 and 55; 11 cars, 6 false and 5 true.
		case 15:
			r = new TrafficLevel(11, 0);

			// car
			r.addCar(new TrafficCar(false, 3, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(true, 0, 1, 2));
			r.addCar(new TrafficCar(false, 0, 5, 2));

			// row 1 
			r.addCar(new TrafficCar(true, 1, 2, 2));

			// row 2 
			r.addCar(new TrafficCar(false, 2, 0, 2));
			r.addCar(new TrafficCar(false, 2, 1, 2));
			r.addCar(new TrafficCar(true, 2, 2, 3));

			// row 4 
			r.addCar(new TrafficCar(true, 4, 0, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 3, 3));

			// row 5
			r.addCar(new TrafficCar(true, 5, 0, 3));

			break;
		// Reached for num 16 and 56; 12 cars, 7 false and 5 true.
		case 16:
			r = new TrafficLevel(12, 0);

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 0, 2));

			// row 1 
			r.addCar(new TrafficCar(false, 1, 0, 3));

			// row 2 
			r.addCar(new TrafficCar(false, 2, 1, 2));
			r.addCar(new TrafficCar(true, 2, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 3, 2));
			r.addCar(new TrafficCar(false, 0, 4, 3));
			r.addCar(new TrafficCar(false, 0, 5, 3));

			// row 4 
			r.addCar(new TrafficCar(false, 4, 1, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 3, 3));

			// row 4 
			r.addCar(new TrafficCar(true, 4, 4, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 4, 2));

			break;
		// Reached for num 17 and 57; 9 cars, only 3 of them with the true flag.
		case 17:
			r = new TrafficLevel(9, 0);			

			// car
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// row0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(false, 0, 1, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 0, 2));			

			// row3			
			r.addCar(new TrafficCar(true, 3, 0, 3));

			// row 0 
			r.addCar(new TrafficCar(true, 0, 2, 3));			

			// row1
			r.addCar(new TrafficCar(false, 1, 3, 3));
			r.addCar(new TrafficCar(false, 1, 4, 2));

			// row 0 
			r.addCar(new TrafficCar(false, 0, 5, 3));

			break;

		// Reached for num 18 and 58; 8 cars, 4 with each flag.
		case 18:
			r = new TrafficLevel(8, 0);

			// car 
			r.addCar(new TrafficCar(false, 2, 2, 2));

			// traffic jam
			r.addCar(new TrafficCar(true, 2, 0, 2));
			r.addCar(new TrafficCar(false, 3, 0, 2));

			r.addCar(new TrafficCar(true, 1, 2, 2));
			r.addCar(new TrafficCar(false, 1, 4, 3));
			r.addCar(new TrafficCar(false, 2, 3, 2));
			r.addCar(new TrafficCar(true, 4, 1, 2));

			// further down the road
			r.addCar(new TrafficCar(true, 4, 3, 2));

			break;
		// Reached for num 19 and 59; 10 cars, 5 with each flag.
		case 19: 
			r = new TrafficLevel(10, 0);

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 0, 2));
			
			// row 1
			r.addCar(new TrafficCar(false, 1, 1, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 2, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));

			// row 3			
			r.addCar(new TrafficCar(false, 3, 0, 3));
			r.addCar(new TrafficCar(true, 3, 1, 2));
			r.addCar(new TrafficCar(false, 3, 4, 2));
			r.addCar(new TrafficCar(false, 3, 5, 3));

			// row 5
			r.addCar(new TrafficCar(true, 5, 2, 3));

			break;
		// Reached for num 20 and 60; 7 cars, 4 false and then 3 true.
		case 20:
			r = new TrafficLevel(7, 0);

			r.addCar(new TrafficCar(false, 1, 2, 2));

			r.addCar(new TrafficCar(false, 0, 0, 2));

			r.addCar(new TrafficCar(false, 1, 3, 3));
			r.addCar(new TrafficCar(false, 3, 5, 3));

			r.addCar(new TrafficCar(true, 0, 1, 3));
			r.addCar(new TrafficCar(true, 3, 0, 3));
			r.addCar(new TrafficCar(true, 2, 0, 2));

			break;
		// Reached for num 21 and 61; 6 false cars, then 6 true.
		case 21:
			r = new TrafficLevel(12, 0);

			// car 
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 0, 3));

			// row 4
			r.addCar(new TrafficCar(false, 4, 1, 2));
			r.addCar(new TrafficCar(false, 4, 3, 2));

			// row 2
			r.addCar(new TrafficCar(false, 2, 4, 2));

			// row 1
			r.addCar(new TrafficCar(false, 1, 5, 3));

			// row 0
			r.addCar(new TrafficCar(true, 0, 1, 2));
			r.addCar(new TrafficCar(true, 0, 4, 2));

			// row 1
			r.addCar(new TrafficCar(true, 1, 3, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 0, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 1, 3));

			// row 5
			r.addCar(new TrafficCar(true, 5, 4, 2));

			break;
		// Reached for num 22 and 62; 10 cars, 6 false and then 4 true.
		case 22:
			r = new TrafficLevel(10, 0);

			// car 
			r.addCar(new TrafficCar(false, 3, 2, 2));

			// row 2
			r.addCar(new TrafficCar(false, 2, 0, 3));

			// row 3
			r.addCar(new TrafficCar(false, 3, 1, 2));

			// row 2
			r.addCar(new TrafficCar(false, 2, 5, 3));

			// row 4
			r.addCar(new TrafficCar(false, 4, 3, 2));
			r.addCar(new TrafficCar(false, 4, 4, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 1, 2));
			r.addCar(new TrafficCar(true, 2, 3, 2));
			
			// row 3
			r.addCar(new TrafficCar(true, 3, 3, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 0, 3));

			break;
		// Reached for num 23 and 63; 5 false cars, then 5 true.
		case 23:
			r = new TrafficLevel(10, 0);

			// car
			r.addCar(new TrafficCar(false, 2, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 4, 3));

			// row 1
			r.addCar(new TrafficCar(false, 1, 3, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 5, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 0, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 2, 2));

			// row 1
			r.addCar(new TrafficCar(true, 1, 1, 2));

			// row2
			r.addCar(new TrafficCar(true, 2, 0, 2));

			// row 4
			r.addCar(new TrafficCar(true, 4, 2, 2));
			r.addCar(new TrafficCar(true, 4, 4, 2));

			break;
		// Reached for num 24 and 64; 13 cars, 7 false and then 6 true.
		case 24:
			r = new TrafficLevel(13, 0);

			// car
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(false, 0, 1, 2));

			// row 1
			r.addCar(new TrafficCar(false, 1, 3, 3));

			// row 4
			r.addCar(new TrafficCar(false, 4, 0, 2));
			r.addCar(new TrafficCar(false, 4, 4, 2));
			r.addCar(new TrafficCar(false, 4, 5, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 2, 3));

			// row1
			r.addCar(new TrafficCar(true, 1, 4, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 0, 2));
			r.addCar(new TrafficCar(true, 3, 4, 2));

			// row 4
			r.addCar(new TrafficCar(true, 4, 2, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 1, 3));

			break;
		// Reached for num 25 and 65. It has 4 false cars and then 8 true, more true-flag cars than
		// any other layout.
		case 25:
			r = new TrafficLevel(12, 0);			

			// car
			r.addCar(new TrafficCar(false, 1, 2, 2));
			r.addCar(new TrafficCar(false, 1, 3, 3));
			r.addCar(new TrafficCar(false, 3, 0, 3));
			r.addCar(new TrafficCar(false, 3, 5, 2));

			r.addCar(new TrafficCar(true, 0, 1, 2));
			r.addCar(new TrafficCar(true, 0, 3, 2));
			r.addCar(new TrafficCar(true, 1, 0, 2));

			r.addCar(new TrafficCar(true, 2, 4, 2));
			r.addCar(new TrafficCar(true, 3, 1, 2));

			// row 4
			r.addCar(new TrafficCar(true, 4, 1, 3));
			r.addCar(new TrafficCar(true, 5, 2, 2));
			r.addCar(new TrafficCar(true, 5, 4, 2));

			break;			

		// Reached for num 26 and 66; 5 false cars, then 5 true.
		case 26: 
			r = new TrafficLevel(10, 0);			

			// car 
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row1
			r.addCar(new TrafficCar(false, 1, 0, 2));
			r.addCar(new TrafficCar(false, 1, 1, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 3, 2));
			r.addCar(new TrafficCar(false, 3, 5, 3));

			// row 0
			r.addCar(new TrafficCar(true, 0, 0, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 2, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 0, 3));

			// row 5
			r.addCar(new TrafficCar(true, 5, 2, 3));

			break;
		// Reached for num 27 and 67; 7 false cars, then 5 true.
		case 27:
			r = new TrafficLevel(12, 0);						

			// car 
			r.addCar(new TrafficCar(false, 0, 2, 2));			

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 3));
			r.addCar(new TrafficCar(false, 0, 5, 2));

			// row 2
			r.addCar(new TrafficCar(false, 2, 5, 2));
			r.addCar(new TrafficCar(false, 2, 4, 3));

			// row 3
			r.addCar(new TrafficCar(false, 3, 3, 2));

			// row 4
			r.addCar(new TrafficCar(false, 4, 1, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 3, 2));

			// row 1
			r.addCar(new TrafficCar(true, 1, 3, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 1, 3));

			// row 3
			r.addCar(new TrafficCar(true, 3, 0, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 3, 3));

			break;
		// Reached for num 28 and 68; 6 false cars, then 6 true.
		case 28:
			r = new TrafficLevel(12, 0);									

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 3));
			r.addCar(new TrafficCar(false, 0, 5, 3));

			// row 1
			r.addCar(new TrafficCar(false, 1, 3, 2));
			r.addCar(new TrafficCar(false, 1, 4, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 3, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 3, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 1, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 4, 2));

			// row 4
			r.addCar(new TrafficCar(true, 4, 0, 3));

			// row 5
			r.addCar(new TrafficCar(true, 5, 2, 2));
			r.addCar(new TrafficCar(true, 5, 4, 2));

			break;
		// Reached for num 29 and 69; 6 false cars, then 4 true.
		case 29:
			r = new TrafficLevel(10, 0);									

			// car
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 3, 2));
			r.addCar(new TrafficCar(false, 0, 5, 2));

			// row 2
			r.addCar(new TrafficCar(false, 2, 3, 2));
			r.addCar(new TrafficCar(false, 2, 5, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 0, 3));

			// row 0
			r.addCar(new TrafficCar(true, 0, 0, 3));				

			// row 2
			r.addCar(new TrafficCar(true, 2, 0, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 1, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 3, 3));			

			break;
		// Reached for num 30 and 70; 11 cars, 7 false and 4 true, in mixed order.
		case 30: 
			r = new TrafficLevel(11, 0);									

			// car
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 0, 3));
			r.addCar(new TrafficCar(true, 3, 1, 2));

			// row 4
			r.addCar(new TrafficCar(false, 4, 1, 2));

			// row 0 
			r.addCar(new TrafficCar(true, 0, 2, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 2, 3));

			// row 2
			r.addCar(new TrafficCar(true, 2, 3, 3));

			// row 3			
			r.addCar(new TrafficCar(false, 3, 3, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 4, 2));			

			// row 3
			r.addCar(new TrafficCar(false, 3, 5, 3));

			break;
		// Reached for num 31 and 71; 11 cars, 6 false and 5 true.
		case 31: 
			r = new TrafficLevel(11, 0);										

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(true, 2, 0, 3));
			r.addCar(new TrafficCar(true, 3, 0, 2));
			r.addCar(new TrafficCar(false, 4, 0, 2));

			r.addCar(new TrafficCar(true, 0, 3, 2));
			r.addCar(new TrafficCar(false, 1, 3, 2));
			r.addCar(new TrafficCar(false, 3, 3, 2));			
			r.addCar(new TrafficCar(true, 5, 3, 3));			

			// row 3
			r.addCar(new TrafficCar(true, 3, 4, 2));
			
			// row 0
			r.addCar(new TrafficCar(false, 0, 5, 2));
			
			break;			

		// Reached for num 32 and 72; 11 cars, 5 false and 6 true.
		case 32: 
			r = new TrafficLevel(11, 0);													

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			r.addCar(new TrafficCar(false, 0, 5, 2));
			r.addCar(new TrafficCar(false, 1, 4, 2));			
			r.addCar(new TrafficCar(false, 3, 0, 2));
			
			r.addCar(new TrafficCar(true, 0, 3, 2));
			r.addCar(new TrafficCar(true, 3, 1, 2));
			r.addCar(new TrafficCar(true, 3, 4, 2));
			r.addCar(new TrafficCar(true, 4, 4, 2));			
			r.addCar(new TrafficCar(false, 1, 3, 3));
			
			r.addCar(new TrafficCar(true, 2, 0, 3));
			r.addCar(new TrafficCar(true, 5, 0, 3));
			
			break;
		// Reached for num 33 and 73; 12 cars, 6 with each flag.
		case 33:
			r = new TrafficLevel(12, 0);														

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(true, 0, 0, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 0, 3));
			r.addCar(new TrafficCar(true, 3, 1, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 1, 3));

			// row 4
			r.addCar(new TrafficCar(true, 4, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 3, 3));

			// row 3
			r.addCar(new TrafficCar(true, 3, 3, 2));

			// row 2
			r.addCar(new TrafficCar(true, 2, 4, 2));

			// row 4
			r.addCar(new TrafficCar(false, 4, 4, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 5, 2));

			// row 3
			r.addCar(new TrafficCar(false, 3, 5, 2));

			break;

		// Reached for num 34 and 74; 11 cars, matching the 11 passed to the constructor.
		case 34: 
			r = new TrafficLevel(11, 0);														

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			r.addCar(new TrafficCar(false, 0, 5, 2));
			r.addCar(new TrafficCar(false, 1, 4, 2));			
			r.addCar(new TrafficCar(false, 3, 0, 2));
			
			r.addCar(new TrafficCar(true, 0, 3, 2));
			r.addCar(new TrafficCar(true, 3, 1, 2));
			r.addCar(new TrafficCar(true, 3, 4, 2));
			r.addCar(new TrafficCar(true, 4, 4, 2));			
			r.addCar(new TrafficCar(false, 1, 3, 3));
			
			r.addCar(new TrafficCar(true, 2, 0, 3));
			r.addCar(new TrafficCar(true, 5, 0, 3));

			break;
		// Reached for num 35 and 75; 12 cars, 7 false and 5 true.
		case 35:
			r = new TrafficLevel(12, 0);															

			// car
			r.addCar(new TrafficCar(false, 2, 2, 2));
			
			r.addCar(new TrafficCar(false, 2, 1, 2));
			r.addCar(new TrafficCar(false, 4, 0, 2));

			r.addCar(new TrafficCar(true, 1, 1, 2));
			r.addCar(new TrafficCar(false, 0, 5, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));
			
			r.addCar(new TrafficCar(true, 3, 3, 2));
			r.addCar(new TrafficCar(false, 4, 4, 2));
			
			r.addCar(new TrafficCar(true, 0, 0, 3));			
			r.addCar(new TrafficCar(false, 1, 0, 3));
			
			r.addCar(new TrafficCar(false, 0, 3, 3));
			r.addCar(new TrafficCar(true, 5, 1, 3));
			
			break;
			
		// Reached for num 36 and 76; 13 cars, 8 false and 5 true.
		case 36:
			r = new TrafficLevel(13, 0);																		


			// car
			r.addCar(new TrafficCar(false, 1, 2, 2));			

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(false, 0, 1, 2));
			r.addCar(new TrafficCar(true, 2, 0, 2));
			r.addCar(new TrafficCar(false, 4, 0, 2));
			r.addCar(new TrafficCar(false, 0, 5, 2));
			
			r.addCar(new TrafficCar(true, 3, 4, 2));
			r.addCar(new TrafficCar(false, 4, 4, 2));
			r.addCar(new TrafficCar(false, 4, 5, 2));			
			r.addCar(new TrafficCar(true, 0, 2, 3));
			r.addCar(new TrafficCar(false, 1, 3, 3));
			
			r.addCar(new TrafficCar(true, 4, 1, 3));
			r.addCar(new TrafficCar(true, 5, 1, 3));															
			break;
			
		// Reached for num 37 and 77; 11 cars, 6 false and 5 true.
		case 37:
			r = new TrafficLevel(11, 0);																					

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));			
			
			// row 0
			r.addCar(new TrafficCar(true, 0, 0, 2));

			// row 1
			r.addCar(new TrafficCar(false, 1, 1, 2));

			//row 2
			r.addCar(new TrafficCar(true, 2, 2, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 1, 2));
			r.addCar(new TrafficCar(false, 3, 3, 2));
			r.addCar(new TrafficCar(false, 3, 4, 2));
			r.addCar(new TrafficCar(false, 3, 0, 3));			
			r.addCar(new TrafficCar(true, 5, 2, 3));
			r.addCar(new TrafficCar(false, 3, 5, 3));

			break;
		// Reached for num 38 and 78; 12 cars, 6 with each flag.
		case 38:
			r = new TrafficLevel(12, 0);																						

			// car
			r.addCar(new TrafficCar(false, 0, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 3, 2));
			r.addCar(new TrafficCar(true, 0, 4, 2));
			
			// row 1
			r.addCar(new TrafficCar(true, 1, 4, 2));

			//row 2
			r.addCar(new TrafficCar(true, 2, 0, 2));
			r.addCar(new TrafficCar(true, 2, 2, 2));
			r.addCar(new TrafficCar(false, 2, 4, 2));
			r.addCar(new TrafficCar(false, 2, 5, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 1, 2));
			r.addCar(new TrafficCar(false, 3, 3, 2));
			r.addCar(new TrafficCar(false, 3, 0, 3));			
			r.addCar(new TrafficCar(true, 5, 2, 3));
			
			break;
		// Reached for num 39 and 79, the highest remainder that has its own case; 13 cars, 6 false
		// and 7 true.
		case 39: 
			r = new TrafficLevel(13, 0);																						

			// car
			r.addCar(new TrafficCar(false, 3, 2, 2));						
			
			// row 0
			r.addCar(new TrafficCar(true, 0, 0, 3));
			r.addCar(new TrafficCar(false, 0, 3, 3));			
			r.addCar(new TrafficCar(false, 0, 5, 2));
			
			// row 1
			r.addCar(new TrafficCar(false, 1, 0, 2));
			r.addCar(new TrafficCar(true, 1, 1, 2));
			
			// row 2
			r.addCar(new TrafficCar(true, 2, 1, 2));
			r.addCar(new TrafficCar(true, 2, 4, 2));

			// row 3
			r.addCar(new TrafficCar(true, 3, 3, 2));
			r.addCar(new TrafficCar(false, 3, 5, 2));

			// row 4
			r.addCar(new TrafficCar(true, 4, 0, 2));
			r.addCar(new TrafficCar(false, 4, 4, 2));
			
			// row 5
			r.addCar(new TrafficCar(true, 5, 1, 3));			
			
			
			break;
		// Taken for remainder 0 (num 0, 40 or 80) and for any negative remainder. It holds 8 cars,
		// 4 with each flag.
		default:
			// 8 matches the 8 cars added below, as in the numbered cases.
			r = new TrafficLevel(8, 0);

			// main car
			r.addCar(new TrafficCar(false, 1, 2, 2));

			// row 0
			r.addCar(new TrafficCar(false, 0, 0, 2));
			r.addCar(new TrafficCar(true, 0, 1, 3));
			r.addCar(new TrafficCar(true, 0, 4, 2));

			// row 2
			r.addCar(new TrafficCar(false, 2, 5, 3));

			// row 3
			r.addCar(new TrafficCar(true, 3, 1, 3));

			// row 4
			r.addCar(new TrafficCar(false, 4, 4, 2));

			// row 5
			r.addCar(new TrafficCar(true, 5, 0, 3));

			break;
		}

		// Receives the wrapped index l rather than num, so getLevel(41) and getLevel(1) both pass
		// 1 here. The total passed is the same constant that numberLevel() returns.
		r.setNum(l, numLevels);
		// r was built with new during this call, so each caller gets its own level and its own
		// cars.
		return r;
	}
}
