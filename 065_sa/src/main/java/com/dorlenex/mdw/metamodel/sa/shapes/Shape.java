/*
 * Graphical element with description and name parts plus fill, font and pen colors.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

public interface Shape extends GraphicalElement {

   Description getDescription();

   Name getName();

   Color getFillColor();

   Color getFontColor();

   Color getPenColor();
}
