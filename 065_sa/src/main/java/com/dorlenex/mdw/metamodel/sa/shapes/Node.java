/*
 * Shape that can test whether it contains another node and report its center.
 */
package com.dorlenex.mdw.metamodel.sa.shapes;

public interface Node extends Shape {

   boolean contains(Node child);
   
   Point getCenter();
   
}
