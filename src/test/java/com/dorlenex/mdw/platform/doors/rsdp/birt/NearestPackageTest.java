package com.dorlenex.mdw.platform.doors.rsdp.birt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.jet.xpath.NodeSet;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Package;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

/**
 * The report XPath function nearestPackage (029) gives the qualified name of the package nearest
 * to the selected UML element.
 */
class NearestPackageTest {

	@SuppressWarnings({ "serial", "rawtypes" })
	private static class Nodes extends ArrayList implements NodeSet {
	}

	@Test
	@SuppressWarnings("unchecked")
	void theNearestPackageOfAClassIsNamed() {
		Model model = UMLFactory.eINSTANCE.createModel();
		model.setName("Car");
		Package brakes = model.createNestedPackage("Brakes");
		org.eclipse.uml2.uml.Class controller = brakes.createOwnedClass("Controller", false);

		Nodes nodes = new Nodes();
		nodes.add(controller);

		assertEquals("Car::Brakes", new NearestPackage().evaluate(Collections.singletonList(nodes)));
		assertEquals("/", new NearestPackage().evaluate(Collections.singletonList("not a node set")));
	}

}
