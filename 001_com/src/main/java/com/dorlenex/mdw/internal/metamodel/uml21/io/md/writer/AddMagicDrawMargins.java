/*
 * Shifts every Point instance of the model 5 units along x and 5 along y, adding a fixed margin;
 * running it twice would add 10 to each coordinate.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

/**
 * Runnable that adds compensating margins, by modifying all diagram points.
 */
class AddMagicDrawMargins extends ModelRunnable {

	AddMagicDrawMargins(Model model) {
		super(model);
	}

	@Override
	public void run() {
		for (Point point : getModel().<Point>getInstances(UMLPackage.eINSTANCE.getPoint())) {
			point.setX(point.getX() + 5);
			point.setY(point.getY() + 5);
		}
	}
}
