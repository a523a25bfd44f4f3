package com.dorlenex.mdw.metamodel.reqif;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The standalone start reads the reqif metamodel from the plugin.xml of 059_reqif; its provider
 * checks out the metamodel licence, which the FLEXlm stand-in refuses. The model is then built
 * from just behind that check and filled through the operations of the metamodel.
 */
class ReqifMetamodelTest {

	private MDWorkbench workbench;

	@BeforeEach
	void start() throws CoreException {
		workbench = MDWorkbenchFactory.create();
	}

	@AfterEach
	void shutdown() {
		workbench.shutdown();
	}

	@Test
	void theMetamodelIsRefusedItsLicence() {
		CoreException e = assertThrows(CoreException.class, () -> workbench.getMetamodelManager().getMetamodel("reqif"));
		assertTrue(e.getMessage().startsWith("The metamodel reqif has a license error: "), e.getMessage());
	}

	@Test
	void buildsASpecificationThroughTheOperations() throws CoreException {
		Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));
		ReqIF rif = model.create(ReqifPackage.Literals.REQ_IF);
		ReqIFContent content = rif.getCoreContent(true);
		assertSame(content, rif.getCoreContent(true));
		assertSame(rif, content.getDocumentRoot());

		DatatypeDefinitionString text = content.createDataType("Text", ReqifPackage.Literals.DATATYPE_DEFINITION_STRING);
		DatatypeDefinitionInteger number = content.createDatatypeInteger("Number", 0, 10);
		SpecObjectType requirement = content.createSpecType("Requirement", ReqifPackage.Literals.SPEC_OBJECT_TYPE);
		AttributeDefinitionString description = requirement.createSpecAttribute("Description", text);
		AttributeDefinitionInteger priority = requirement.createSpecAttribute("Priority", number);
		assertSame(text, description.getType());
		assertSame(requirement, description.getSpecType());

		SpecObject object = content.createSpecObject(requirement);
		AttributeValueString value = object.createValue("The system shall start.", description);
		AttributeValueInteger rank = object.createValue("3", priority);
		assertSame(requirement, object.getType());
		assertSame(object, value.getSpecElAt());
		assertSame(description, value.getDefinition());
		assertEquals("The system shall start.", value.getTheValue());
		assertEquals(3, rank.getTheValue());

		SpecificationType documentType = content.createSpecType("Document", ReqifPackage.Literals.SPECIFICATION_TYPE);
		Specification document = content.createSpecification(documentType);
		SpecHierarchy top = document.createChild(object);
		SpecHierarchy nested = top.createChild(object);
		assertSame(document, top.getRoot());
		assertNull(top.getParent());
		assertSame(top, nested.getParent());
		assertNull(nested.getRoot());
		assertSame(object, nested.getObject());

		assertEquals(1, model.getInstances(ReqifPackage.Literals.SPEC_OBJECT).size());
		assertEquals(2, model.getInstances(ReqifPackage.Literals.SPEC_HIERARCHY).size());
		assertEquals(content, document.eContainer());
		assertFalse(object.getIdentifier().isEmpty());
		assertNotEquals(object.getIdentifier(), value.getIdentifier());
	}

}
