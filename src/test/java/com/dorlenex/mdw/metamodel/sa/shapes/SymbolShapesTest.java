package com.dorlenex.mdw.metamodel.sa.shapes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The shape views of a symbol read and write its SA geometry attributes (location = the corner
 * with the largest coordinates).
 */
class SymbolShapesTest {

	@Test
	void shapeViewsKeepTheirGeometryInTheSymbol() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName()));
			Symbol box = model.create(SaPackage.Literals.SYMBOL);
			Rectangle rectangle = box.getRectangle();
			rectangle.setLocation(100, 50);
			rectangle.setSize(40, 20);
			assertEquals("100.0", box.getSymLocX());
			assertEquals("20.0", box.getSymSizeY());
			assertEquals(new SimplePoint(80, 40), rectangle.getCenter());

			Symbol dot = model.create(SaPackage.Literals.SYMBOL);
			dot.getShape().setLocation(new SimplePoint(95, 45));
			dot.getShape().setSize(2, 2);
			assertTrue(rectangle.contains(dot.getEllipse()));
			dot.getShape().setX(120);
			assertFalse(rectangle.contains(dot.getEllipse()));

			Ellipse ellipse = box.getEllipse();
			dot.getShape().setLocation(91, 46);
			// center (90, 45): offset (10, 5) from (80, 40), inside the 40x20 ellipse
			assertTrue(ellipse.contains(dot.getRectangle()));

			Line line = dot.getLine();
			line.addWaypoint(1, 2);
			line.addWaypoint(0, new SimplePoint(0, 0));
			assertEquals(Arrays.asList(new SimplePoint(0, 0), new SimplePoint(1, 2)), line.getWaypoints());
			assertEquals(new SimplePoint(1, 2), line.getLastWaypoint());
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void settingTheLineStyleTypeReplacesTheOldType() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName()));
			Symbol flow = model.create(SaPackage.Literals.SYMBOL);
			flow.setSymLineStyle("0x0F03");
			SymbolUtils.setSymLineStyleType(flow, SymbolUtils.SymLineStyle.LSBS1);
			assertEquals("0x0F08", flow.getSymLineStyle());
		} finally {
			workbench.shutdown();
		}
	}
}
