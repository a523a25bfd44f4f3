package com.dorlenex.mdw.rhapsody.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.RPProject;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The helpers of 007 over the Rhapsody API, run on the in-memory Rhapsody of stubs/: attaching to
 * the running application, closing it, the version-safe calls and the reading of the properties a
 * model element overrides.
 */
class RhapsodyApiUtilsTest {

	private RPApplication application;
	private RPProject project;

	@BeforeEach
	void startRhapsody() {
		quitRhapsody();
		application = (RPApplication) new RhapsodyUtils().getNewRhapsodyApplication();
		project = new RPProject("Engine", "/work/engine");
		application.openProject(project);
	}

	@AfterEach
	void stopRhapsody() {
		quitRhapsody();
	}

	private static void quitRhapsody() {
		IRPApplication running = RhapsodyAppServer.getActiveRhapsodyApplication();
		if (running != null) {
			running.quit();
		}
	}

	@Test
	void theAccessorAttachesToTheRunningApplicationAndClosingEndsIt() throws CoreException {
		assertSame(application, RhapsodyAccessor.getApplication(false));
		assertEquals("/work/engine/Engine.rpy".replace('/', java.io.File.separatorChar),
				RhapsodyUtils.getActiveProjectFile().getPath());
		assertTrue(RhapsodyUtils.isHiddenUI());
		RhapsodyUtils.closeRhapsody(true);
		assertTrue(project.isSaved());
		assertNull(RhapsodyAccessor.getApplication(false));
		assertThrows(CoreException.class, RhapsodyUtils::getLanguage);
	}

	@Test
	void packagesOfAProjectComeWithItsProfiles() {
		IRPModelElement pkg = project.addNewAggr("Package", "Sensors");
		IRPModelElement profile = project.addNewAggr("Profile", "SysML");
		project.addNewAggr("Class", "Unrelated");
		List<?> packages = Compatibility.Project.getPackages(project, application).toList();
		assertEquals(List.of(pkg, profile), packages);
	}

	@Test
	void propertiesOverriddenOnAnElementAreRead() {
		RhapsodyPropertiesReader previous = RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER;
		RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER = new RhapsodyStringBasedPropertyReader(
				"Class.CG.Class.Final=False\nClass.CG.Class.Visibility=Public\n");
		try {
			project.setPropertyValue("CG.Class.Final", "False");
			project.setPropertyValue("CG.Class.Visibility", "Public");
			IRPModelElement c = project.addNewAggr("Package", "Sensors").addNewAggr("Class", "Probe");
			c.setPropertyValue("CG.Class.Final", "True");
			Property[] properties = RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER.getProperties(c, RhapsodyFactory.eINSTANCE);
			assertEquals(1, properties.length);
			assertEquals("CG.Class.Final", properties[0].getKey());
			assertEquals("True", properties[0].getValue());
		} finally {
			RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER = previous;
		}
	}

	@Test
	void withNoRhapsodyRunningTheQueriesSaySo() {
		quitRhapsody();
		IRPApplication none = RhapsodyAppServer.getActiveRhapsodyApplication();
		assertNull(none);
		assertThrows(CoreException.class, RhapsodyUtils::getToolSet);
	}
}
