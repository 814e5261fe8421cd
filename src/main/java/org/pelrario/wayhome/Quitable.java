/*
 * Lets the game ask the application to end itself via quit.
 */
package org.pelrario.wayhome;

interface Quitable {
    void quit();
}
