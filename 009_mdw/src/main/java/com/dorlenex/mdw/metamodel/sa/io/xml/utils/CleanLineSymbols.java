package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;
import com.dorlenex.mdw.metamodel.sa.shapes.Line;
import com.dorlenex.mdw.metamodel.sa.shapes.Point;

/**
 * A symbol is considered a line when it has locations set, or when its start or end location is not (0,0).
 * <p>
 * This class adds the start and end locations of line symbols as their first and last waypoints, when missing.
 */
public class CleanLineSymbols extends CleanModel {

    public CleanLineSymbols(Model model, ConnectorContext context) {
        super(model, context);
    }

    @Override
    public void run() {
        createExtremeLocations();
    }

    private void createExtremeLocations() {
        for (Symbol symbol : getModel().<Symbol>getInstances(SaPackage.Literals.SYMBOL)) {
            if (isLine(symbol)) {
                createExtremeLocations(symbol);
            }
        }
    }

    /**
     * A symbol whose locations are unset and whose two ends are both at (0,0) is not treated as a
     * line.
     */
    private static boolean isLine(Symbol symbol) {
        if (symbol.eIsSet(SaPackage.Literals.SYMBOL__LOCATIONS) || !symbol.getLine().getStartLocation().equals(0.0, 0.0) || !symbol.getLine().getEndLocation().equals(0.0, 0.0)) {
            return true;
        }
        return false;
    }

    private static void createExtremeLocations(Symbol symbol) {
        Line line = symbol.getLine();

        Point startPoint = line.getStartLocation();
        Point firstWaypoint = line.getFirstWaypoint();
        // The cast makes the call use equals(Object). If the first waypoint already equals the
        // start, nothing is added, so a second run adds no duplicate.
        if (firstWaypoint == null || !((Object) startPoint).equals(firstWaypoint)) {
            // insert the start point as the first waypoint, so that it is part of the list of points of the symbol
            line.addWaypoint(0, startPoint);
        }

        Point endPoint = line.getEndLocation();
        Point lastWaypoint = line.getLastWaypoint();
        // The same rule applies at the end: if the last waypoint already equals the end point,
        // nothing is appended.
        if (lastWaypoint == null || !((Object) endPoint).equals(lastWaypoint)) {
            // insert the end point as the last waypoint, so that it is part of the list of points of the symbol
            line.addWaypoint(endPoint);
        }
    }

}
