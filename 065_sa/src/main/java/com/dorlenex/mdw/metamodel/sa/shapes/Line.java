package com.dorlenex.mdw.metamodel.sa.shapes;

import java.util.List;

/**
 * Arrow heads are two independent flags, so both, one or neither may be set.
 */
public interface Line extends Shape {

   Point getStartLocation();

   void setStartLocation(double x, double y);

   Point getEndLocation();

   void setEndLocation(double x, double y);

   /**
    * Waypoints can be appended or inserted at index i, given as a Point or as coordinates.
    */
   void addWaypoint(Point p);

   void addWaypoint(double x, double y);

   void addWaypoint(int i, Point p);

   void addWaypoint(int i, double x, double y);

   Point getFirstWaypoint();
   
   Point getLastWaypoint();
   
   List<Point> getWaypoints();

   List<Point> getReverseWaypoints();

   /**
    * Sets whether the line has a "from" arrow head.
    */
   void setHasFromArrow(boolean flag);

   boolean hasFromArrow();

   /**
    * Sets whether the line has a "to" arrow head.
    */
   void setHasToArrow(boolean flag);

   boolean hasToArrow();
}
