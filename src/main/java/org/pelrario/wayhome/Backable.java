/*
 * Lets a help or about form return to its caller via show.
 */
package org.pelrario.wayhome;

interface Backable {
    void show();
}
