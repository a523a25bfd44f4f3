/*
 * Covers how a DOORS object gets shown in a traceability diagram. The view provider turns an
 * adaptable DOORS object into a notation node with one child compartment for its text. The edit
 * part provider maps each of those view types to its edit part and gives null for any other view.
 * The text label reads the requirement text stored on the view. A view with no DOORS data resolves
 * to no requirement and fails the action filter.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.trace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.metamodel.doors.DoorsFactory;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.util.StringStatics;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Node;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.jupiter.api.Test;

/**
 * DOORS objects in an RSA traceability diagram (029): the view provider makes a node with its
 * text compartment, the edit part provider gives their edit parts, and the requirement text is
 * kept in the view's annotations. The GMF runtime and RSA run on their stand-ins.
 */
class DoorsTraceDiagramTest {

	/**
	 * Gives back the element only when the requested adapter class is one the element is an
	 * instance of, and null for any other class. This is how the view provider gets the DOORS
	 * object behind the node it builds.
	 */
	private static IAdaptable adapterOf(final EObject element) {
		return new IAdaptable() {
			@SuppressWarnings("rawtypes")
			public Object getAdapter(Class adapter) {
				return adapter.isInstance(element) ? element : null;
			}
		};
	}

	@Test
	void aDoorsObjectNodeGetsItsTextCompartmentAndEditParts() {
		com.dorlenex.mdw.metamodel.doors.Object requirement = DoorsFactory.eINSTANCE.createObject();
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();

		// With index -1 on an empty diagram the node still ends up as the diagram's first child,
		// which the next assertion checks.
		Node node = new DoorsViewProvider().createNode(adapterOf(requirement), diagram, DoorsViewType.OBJECT, -1, true);

		assertSame(node, diagram.getChildren().get(0));
		assertEquals(DoorsViewType.OBJECT, node.getType());
		assertSame(requirement, node.getElement());
		// The text compartment is created together with the node, as its first child with type
		// OBJECT_NAME.
		View compartment = (View) node.getChildren().get(0);
		assertEquals(DoorsViewType.OBJECT_NAME, compartment.getType());

		DoorsEditPartProvider editParts = new DoorsEditPartProvider();
		IGraphicalEditPart objectPart = editParts.createGraphicEditPart(node);
		IGraphicalEditPart textPart = editParts.createGraphicEditPart(compartment);
		assertTrue(objectPart instanceof ObjectEditPart);
		assertTrue(textPart instanceof ObjectTextEditPart);
		// The diagram is not a DOORS view type, so the provider gives no edit part for it.
		assertNull(editParts.createGraphicEditPart(diagram));
	}

	@Test
	void theLabelShowsTheRequirementTextKeptOnTheView() {
		Node node = NotationFactory.eINSTANCE.createNode();
		node.setType(DoorsViewType.OBJECT_NAME);
		// The text is stored on the view itself, so the label needs no semantic element.
		RequirementUtils.setRequirementText(node, "The car stops within 40 m.");

		ObjectTextEditPart part = new ObjectTextEditPart(node);

		// The label is a fixed heading, then the platform line separator, then the stored text.
		// The label is read-only, so the text can only change through the view.
		assertEquals("<<DOORS Object>>" + StringStatics.PLATFORM_NEWLINE + "The car stops within 40 m.", part.getLabelText());
		assertFalse(part.isEditable());
	}

	@Test
	void aViewWithoutDoorsUrlHasNoRequirement() {
		Node node = NotationFactory.eINSTANCE.createNode();
		node.setType(DoorsViewType.OBJECT);
		ObjectEditPart part = new ObjectEditPart(node);

		// The node has no element and no stored DOORS data, so every lookup of the requirement
		// comes back empty and the filter answers false.
		assertNull(RequirementUtils.getRequirement(node));
		assertNull(part.resolveSemanticElement());
		assertFalse(new DoorsActionFilterProvider().testAttribute(part, "isDoorsObject", "true"));
		// The domain accepts a DOORS Object from the metamodel but not a plain notation node.
		assertTrue(new DoorsDomain().isSupported(DoorsFactory.eINSTANCE.createObject()));
		assertFalse(new DoorsDomain().isSupported(node));
	}

}
