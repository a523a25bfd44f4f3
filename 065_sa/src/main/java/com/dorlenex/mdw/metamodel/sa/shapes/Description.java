/*
 * Marker interface for a description element, adding nothing to GraphicalElement.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

public interface Description extends GraphicalElement {
}
