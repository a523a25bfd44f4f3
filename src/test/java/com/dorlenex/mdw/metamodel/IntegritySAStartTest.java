package com.dorlenex.mdw.metamodel;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.MetamodelManager;

import org.junit.jupiter.api.Test;

/**
 * The standalone start reads the integrity and sa metamodels from the plugin.xml of their parts;
 * their providers check out a licence, which the FLEXlm stand-in refuses.
 */
class IntegritySAStartTest {

	@Test
	void integrityAndSaAreRefusedTheirLicence() throws CoreException {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			MetamodelManager manager = workbench.getMetamodelManager();
			for (String id : new String[] { "integrity", "sa" }) {
				CoreException e = assertThrows(CoreException.class, () -> manager.getMetamodel(id));
				assertTrue(e.getMessage().startsWith("The metamodel " + id + " has a license error: "), e.getMessage());
			}
		} finally {
			workbench.shutdown();
		}
	}
}
