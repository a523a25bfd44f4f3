/*
 * Reads layout values stored as string graphical properties on graph elements, looked up by key,
 * and parses them into integers, points and point lists. A missing property gives null, an empty
 * list or INVALID_INT; an unparsable number gives INVALID_INT.
 */
package com.dorlenex.mdw.metamodel.rhapsody.edit.diagram;

import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphNode;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.ArrayList;
import java.util.List;

class LayoutUtils {

    /**
     * Returned for a missing or unparsable integer, so a stored -1 cannot be told apart from an
     * error.
     */
    static final int INVALID_INT = -1;

    static int[] getPosition(GraphNode gn) {
        // "Position" property value is like "12,26"
        String position = getProperty(gn, "Position");
        if (position != null) {
            // "12,26" gives [12, 26], "12" gives null, and "x,5" gives [-1, 5]. A space next to a
            // number, as in "12, 26", makes that number unparsable.
            String[] xyString = position.split(",");
            if (xyString.length == 2) {
                int[] xy = new int[2];
                xy[0] = extractInteger(xyString[0]);
                xy[1] = extractInteger(xyString[1]);
                return xy;
            }
        }
        return null;
    }

    static int getWidth(GraphNode gn) {
        String width = getProperty(gn, "Width");
        if (width != null) {
            return extractInteger(width);
        }
        return INVALID_INT;
    }

    static int getHeight(GraphNode gn) {
        String width = getProperty(gn, "Height");
        if (width != null) {
            return extractInteger(width);
        }
        return INVALID_INT;
    }

    static String getProperty(GraphElement ge, String key) {
        // Finds a graphical property whose Key attribute equals the key and returns its value, or
        // null if there is none.
        GraphicalProperty property = (GraphicalProperty) ge.getGraphicalProperties()
                .detect(RhapsodyPackage.eINSTANCE.getGraphicalProperty_Key(), key);
        if (property != null) {
            return property.getValue();
        }
        return null;
    }

    static int extractInteger(String string) {
        try {
            // Whitespace or decimals make parsing fail; for example, "10.5" yields INVALID_INT.
            return Integer.parseInt(string);
        } catch (NumberFormatException e) {
            // ignore
        }
        return INVALID_INT;
    }

    static String getType(GraphElement ge) {
        return getProperty(ge, "Type");
    }

    static String getText(GraphElement ge) {
        return getProperty(ge, "Text");
    }

    static List<int[]> getPolygon(GraphElement ge) {
        List<int[]> polygon = new ArrayList<int[]>();
        String polygonLiteral = getProperty(ge, "Polygon");
        if (polygonLiteral != null) {
            String[] splitPolygon = polygonLiteral.split(",");
            // the first value is skipped, the rest are x,y pairs
            for (int i = 1; i < splitPolygon.length;) {
                int[] xy = new int[2];
                xy[0] = extractInteger(splitPolygon[i++]);
                if (i < splitPolygon.length) {
                    xy[1] = extractInteger(splitPolygon[i++]);
                    polygon.add(xy);
                }
            }
        }
        return polygon;
    }
}
