/*
 * Registers one test sample through the default extension registry after ModelUIStart, then reads
 * it back through the SampleManager of SamplesPlugin. The contribution has to be in the registry
 * before the sample manager reads the extension point. A SamplesPlugin is created only when
 * getDefault returns null, so the test always has a plug-in to ask.
 */
package com.dorlenex.mdw.platform.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorlenex.mdw.platform.samples.Configuration;
import com.dorlenex.mdw.platform.samples.Sample;
import com.dorlenex.mdw.platform.samples.SampleManager;
import com.dorlenex.mdw.platform.samples.SamplesPlugin;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The registry of the samples the import-sample wizard offers: a sample contributed without a
 * category goes to the default category of the samples plug-in; a configuration naming a metamodel
 * that does not exist is left out.
 */
class SamplesTest {

	@BeforeAll
	static void start() throws Exception {
		ModelUIStart.start();
		IExtensionRegistry registry = RegistryFactory.getRegistry();
		Object userToken = ((org.eclipse.core.internal.registry.ExtensionRegistry) registry).getTemporaryUserToken();
		// The sample has no category attribute and two configurations. Relational names only an
		// existing metamodel; Unknown also names noSuchMetamodel, so only one configuration should
		// remain.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plugin><extension point=\"com.dorlenex.mdw.platform.samples.sample\">"
				+ "<sample id=\"test.library\" name=\"Library\" projectName=\"library\"><description>A library</description>"
				+ "<configuration name=\"Relational\" metamodels=\"relational\"><sourcePath path=\"samples/library\"/></configuration>"
				+ "<configuration name=\"Unknown\" metamodels=\"relational, noSuchMetamodel\"><sourcePath path=\"samples/other\"/></configuration>"
				+ "</sample></extension></plugin>";
		// Added under the test.samples contributor with the temporary user token, the same way
		// ModelUIStart adds plugin.xml files.
		registry.addContribution(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), ContributorFactorySimple.createContributor("test.samples"), false, "test.samples", null,
				userToken);
		if (SamplesPlugin.getDefault() == null) {
			new SamplesPlugin();
		}
	}

	@Test
	void samplesAreListedInTheirCategory() {
		SampleManager manager = SamplesPlugin.getDefault().getSampleManager();
		Sample sample = manager.getSample("test.library");
		assertEquals(SamplesPlugin.DEFAULT_CATEGORY_ID, sample.getCategory().getID());
		assertEquals("library", sample.getProjectName());
		assertEquals(1, sample.getConfigurations().size());
		Configuration configuration = sample.getConfigurations().iterator().next();
		assertEquals("relational", configuration.getMetamodels().iterator().next().getUniqueID());
		// An id with no contribution returns null rather than throwing.
		assertNull(manager.getSample("test.none"));
	}
}
