/*
 * Tests helpers over the API against an in-memory application: attaching and closing, project
 * queries, the reading of overridden properties, enumeration conversion and RTF text decoding.
 * Before each test any running application is quit and a new one is created, with a project
 * "Engine" in /work/engine; after each test it is quit again. The running application is static
 * state held by RhapsodyAppServer, so each test sees only its own application. The properties test
 * also swaps the static DEFAULT_PROPERTIES_READER and restores it in finally.
 */
package com.dorlenex.mdw.rhapsody.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.rhapsody.ConnectorKind;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RelationKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.RoleKind;
import com.dorlenex.mdw.metamodel.rhapsody.StateKind;
import com.dorlenex.mdw.metamodel.rhapsody.VisibilityKind;
import com.dorlenex.mdw.metamodel.rhapsody.api.Compatibility;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RPApplication;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RPElement;
import com.telelogic.rhapsody.core.RhapsodyAppServer;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The helpers of 007 over the Rhapsody API, run on the in-memory Rhapsody of stubs/: attaching to
 * the running application, closing it, the version-safe calls and the reading of the properties a
 * model element overrides, and the conversion of the enumeration values the API gives as text.
 */
class RhapsodyApiUtilsTest {

	/**
	 * Both fields are replaced before each test by startRhapsody.
	 */
	private RPApplication application;
	private IRPProject project;

	@BeforeEach
	void startRhapsody() {
		// An application left running by another test would otherwise be the one the helpers
		// attach to.
		quitRhapsody();
		application = (RPApplication) new RhapsodyUtils().getNewRhapsodyApplication();
		project = application.createProject("Engine", "/work/engine");
	}

	@AfterEach
	void stopRhapsody() {
		quitRhapsody();
	}

	/**
	 * Does nothing when no application is running.
	 */
	private static void quitRhapsody() {
		IRPApplication running = RhapsodyAppServer.getActiveRhapsodyApplication();
		if (running != null) {
			running.quit();
		}
	}

	@Test
	void theAccessorAttachesToTheRunningApplicationAndClosingEndsIt() throws CoreException {
		// getApplication(false) must return the very instance created in startRhapsody.
		assertSame(application, RhapsodyAccessor.getApplication(false));
		// The expected path is the project directory plus its name with ".rpy", with separators
		// converted for the platform, for example "\work\engine\Engine.rpy" on Windows.
		assertEquals("/work/engine/Engine.rpy".replace('/', java.io.File.separatorChar),
				RhapsodyUtils.getActiveProjectFile().getPath());
		assertTrue(RhapsodyUtils.isHiddenUI());
		// After closing with true, the project must report Saved, the accessor must find nothing,
		// and queries must throw.
		RhapsodyUtils.closeRhapsody(true);
		assertEquals(Boolean.TRUE, RPElement.valueOf(project, "Saved"));
		assertNull(RhapsodyAccessor.getApplication(false));
		assertThrows(CoreException.class, RhapsodyUtils::getLanguage);
	}

	@Test
	void packagesOfAProjectComeWithItsProfiles() {
		IRPModelElement pkg = project.addNewAggr("Package", "Sensors");
		IRPModelElement profile = project.addNewAggr("Profile", "SysML");
		project.addNewAggr("Class", "Unrelated");
		// Only the package and the profile are expected, in the order they were added; the class
		// is left out.
		List<?> packages = Compatibility.Project.getPackages(project, application).toList();
		assertEquals(List.of(pkg, profile), packages);
	}

	@Test
	void propertiesOverriddenOnAnElementAreRead() {
		// The static reader is swapped for this test and put back in finally, so later tests see
		// the original.
		RhapsodyPropertiesReader previous = RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER;
		RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER = new RhapsodyStringBasedPropertyReader(
				"Class.CG.Class.Final=False\nClass.CG.Class.Visibility=Public\n");
		try {
			// The project sets both properties to the reader's default values, and the class
			// overrides only Final, so the single result is the class's "True".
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
	void enumerationValuesOfTheApiBecomeMetamodelLiterals() {
		// Each text value maps to the matching literal, while null and an unknown text such as
		// "Spiral" both give UNKNOWN_LITERAL.
		assertSame(StateKind.LOCAL_TERMINATION_LITERAL, RhapsodyEnumerationConverter.getMDWStateType("LocalTermination"));
		assertSame(VisibilityKind.PUBLIC_LITERAL, RhapsodyEnumerationConverter.getMDWVisibility("Public"));
		assertSame(RoleKind.SYSTEM_BORDER_LITERAL, RhapsodyEnumerationConverter.getMDWRoleType("SystemBorder"));
		assertSame(RelationKind.UNKNOWN_LITERAL, RhapsodyEnumerationConverter.getMDWRelationType(null));
		assertSame(ConnectorKind.UNKNOWN_LITERAL, RhapsodyEnumerationConverter.getMDWConnectorType("Spiral"));
	}

	@Test
	void rtfTextIsReadAsUnicodeWithTheCodePageOfItsFont() throws Exception {
		// Plain ASCII survives a round trip through RTF unchanged.
		assertEquals("Motor control", RhapsodyUtils.RTFStringToUnicodeString(RhapsodyUtils.UnicodeStringToRTFString("Motor control")));
		// The six hex escapes under a \fcharset128 font must come out as three characters, so the
		// bytes are read in pairs through that font's code page.
		assertEquals("\u30c6\u30b9\u30c8", RhapsodyUtils.RTFStringToUnicodeString(
				"{\\rtf1\\ansi{\\fonttbl{\\f0\\fcharset128 MS Gothic;}}\\f0 \\'83\\'65\\'83\\'58\\'83\\'67}"));
		// Cyrillic text of a font with \fcharset204 is in the Windows code page 1251, and each letter
		// stays one letter
		assertEquals("\u041c\u043e\u0442\u043e\u0440", RhapsodyUtils.RTFStringToUnicodeString(
				"{\\rtf1\\ansi{\\fonttbl{\\f0\\fcharset204 Arial;}}\\f0 \\'cc\\'ee\\'f2\\'ee\\'f0}"));
		assertEquals("Prue1ce", RhapsodyUtils.UnicodeStringToLatinString("Pr\u00e1ce"));
	}

	@Test
	void accentedLettersOfAnAnsiFontAreKept() throws Exception {
		// font 1 is the only one with a \fcharset, and its letters are in the Windows code page 1252
		assertEquals("Pr\u00e9\u00e8s", RhapsodyUtils.RTFStringToUnicodeString(
				"{\\rtf1\\ansi{\\fonttbl{\\f0\\fswiss Arial;}{\\f1\\fcharset0 Arial;}}\\f1 Pr\\'e9\\'e8s}"));
	}

	@Test
	void withNoRhapsodyRunningTheQueriesSaySo() {
		// Quits the application started in startRhapsody, so stopRhapsody later finds nothing to
		// quit.
		quitRhapsody();
		IRPApplication none = RhapsodyAppServer.getActiveRhapsodyApplication();
		assertNull(none);
		// With no application, the tool set query throws CoreException instead of returning a
		// value.
		assertThrows(CoreException.class, RhapsodyUtils::getToolSet);
	}
}
