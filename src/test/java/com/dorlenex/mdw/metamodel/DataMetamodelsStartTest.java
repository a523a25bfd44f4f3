package com.dorlenex.mdw.metamodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.metadoc.ModelDoc;
import com.dorlenex.mdw.metamodel.relational.Table;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The standalone start reads the excel, xml, metadoc and relational metamodels from the
 * plugin.xml of their parts. Excel and XML check out a licence of their own, which the FLEXlm
 * stand-in refuses; metadoc and relational models are created from just behind the loader's check.
 */
class DataMetamodelsStartTest {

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
	void excelAndXmlAreRefusedTheirLicence() {
		MetamodelManager manager = workbench.getMetamodelManager();
		for (String id : new String[] { "excel", "xml" }) {
			CoreException e = assertThrows(CoreException.class, () -> manager.getMetamodel(id));
			assertTrue(e.getMessage().startsWith("The metamodel " + id + " has a license error: "), e.getMessage());
		}
	}

	@Test
	void metadocAndRelationalModelsAreCreatedBehindTheirLicenceCheck() throws CoreException {
		Model doc = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "metadoc", "com.dorlenex.mdw.metamodel.metadoc.MetaDocPackage"));
		ModelDoc modelDoc = doc.create("ModelDoc");
		assertEquals(1, doc.getInstances("ModelDoc").size());
		assertTrue(modelDoc.getSections().isEmpty());

		Model schema = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "relational", "com.dorlenex.mdw.metamodel.relational.RelationalPackage"));
		Table table = schema.create("Table");
		table.setName("ORDERS");
		assertEquals("ORDERS", ((Table) schema.getInstances("Named", true).first()).getName());
	}

}
