/*
 * Node subtype for an ellipse shape, declaring no extra methods.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

public interface Ellipse extends Node {
}
