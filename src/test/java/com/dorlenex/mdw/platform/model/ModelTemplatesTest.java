/*
 * Looks up the model template sections offered for the ecore metamodel and runs the only one on a
 * new writable ecore model. It then checks the package and data types that section created, and
 * finally checks that the relational metamodel is offered none. ModelUIStart must run first,
 * because it contributes the Ecore edit plug-in's plugin.xml and registers both metamodels.
 */
package com.dorlenex.mdw.platform.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.platform.model.registry.ModelTemplateDescriptor;
import com.dorlenex.mdw.metamodel.ecore.Package;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.templates.ModelTemplateSection;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The template sections the new model wizard offers for a metamodel: the Ecore edit plug-in
 * contributes one that creates the predefined data types in the new model.
 */
class ModelTemplatesTest {

	@BeforeAll
	static void start() throws Exception {
		ModelUIStart.start();
	}

	@Test
	void theEcoreTemplateCreatesThePredefinedTypes() throws Exception {
		Metamodel ecore = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel("ecore");
		List<ModelTemplateDescriptor> descriptors = ModelTemplateDescriptor.getDescriptors(ecore);
		// Exactly one descriptor is expected, the one contributed from 049_edit's plugin.xml in
		// ModelUIStart.
		assertEquals(1, descriptors.size());
		ModelTemplateDescriptor descriptor = descriptors.get(0);
		assertEquals("com.dorlenex.mdw.metamodel.ecore.edit.predefinedTypes", descriptor.getID());
		assertTrue(descriptor.isDefault());
		assertNull(descriptor.getOverride());

		ModelTemplateSection section = descriptor.createSection();
		// The section has no options page, so it runs without any user input.
		assertNull(section.createOptionsPage());
		Model model = BehindLicenseCheck.writableModel(ecore);
		section.execute(model);
		Package types = (Package) model.getInstances("Package").first();
		assertEquals("ecorePredefinedTypes", types.getName());
		// More than five data types must exist; the message shows the actual count when the
		// assertion fails.
		assertTrue(model.getInstances("DataType").size() > 5, "" + model.getInstances("DataType").size());

		// the template is not offered for another metamodel
		assertTrue(ModelTemplateDescriptor.getDescriptors(PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodel("relational")).isEmpty());
	}
}
