package org.pelrario.wayhome;

/**
 * Declares no fields or methods.
 */
class TrafficStarter$1 {
}
