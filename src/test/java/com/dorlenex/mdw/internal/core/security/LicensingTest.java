package com.dorlenex.mdw.internal.core.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.corext.security.LicenseStatus;

import java.util.List;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The licence checks run through the licence adapter of the edition: the FLEXlm stand-in refuses
 * every licence, and the Tasktop edition refuses while its connector is absent.
 */
class LicensingTest {

	@AfterEach
	void clearProperties() {
		System.clearProperty("mdw.license");
		System.clearProperty("com.dorlenex.mdw.core.security.isolated");
	}

	@Test
	void editionsComeFromTheApplicationID() throws CoreException {
		assertEquals("mdw.runtime", new LicenseManager("mdw.runtime").getApplication().getID());
		assertEquals("mdw.pro", new LicenseManager("mdw.free").getApplication().getID());
		assertEquals("mdw.runtime", new LicenseManager(null).getApplication().getID());
		CoreException e = assertThrows(CoreException.class, () -> new LicenseManager("mdw.unknown"));
		assertEquals("Invalid MDWorkbench application ID : mdw.unknown", e.getMessage());
	}

	@Test
	void inProcessCheckoutIsRefusedAndRecorded() throws CoreException {
		System.setProperty("mdw.license", "27000@localhost");
		LicenseManager manager = new LicenseManager(null);

		LicenseException e = assertThrows(LicenseException.class, () -> manager.checkMetamodel("ecore", true));
		assertTrue(e.getMessage().contains("MDW_META_ECORE"), e.getMessage());
		assertTrue(e.getDetails().contains("27000@localhost"), e.getDetails());
		assertThrows(LicenseException.class, manager::checkLaunchEvaluation);

		List<String> failed = new ArrayList<>();
		for (LicenseStatus status : manager.getLicenseStatus()) {
			assertTrue(status.isFailure());
			failed.add(status.getFeature().getName());
		}
		assertEquals(List.of("MDW_META_ECORE", "MDW_RUNTIME"), failed);

		// the loader's request, the connector check and model edits check out the edition's own feature
		LicenseManager pro = new LicenseManager("mdw.pro");
		assertThrows(LicenseException.class, () -> pro.checkMetamodel("ecore", false));
		assertThrows(LicenseException.class, () -> pro.checkConnector("ecore", null));
		assertThrows(LicenseException.class, pro::checkEditModel);
		assertEquals("MDW_IDE", pro.getLicenseStatus().iterator().next().getFeature().getName());
		assertEquals(1, pro.getLicenseStatus().size());
	}

	@Test
	void theTasktopEditionRefusesWithoutItsConnector() throws CoreException {
		LicenseManager manager = new LicenseManager("tasktop.sync");
		assertEquals("tasktop.sync", manager.getApplication().getID());
		SecurityException e = assertThrows(SecurityException.class, () -> manager.checkMetamodel("doors", false));
		assertEquals("Tasktop Connector not found [Standalone]", e.getMessage());
		assertThrows(SecurityException.class, manager::checkModifyModel);
		e = assertThrows(SecurityException.class, manager::checkLaunchEvaluation);
		assertEquals("This license is not authorized: MDW_RUNTIME", e.getMessage());
		assertFalse(manager.isLicenseStatusEnabled());
	}

	@Test
	void noLicenseSourceIsRefused() throws CoreException {
		LicenseException e = assertThrows(LicenseException.class, () -> new LicenseManager(null).checkIDE());
		assertEquals("No license file or license server is specified", e.getMessage());
	}

	@Test
	void isolatedCheckServerRefusesOverItsStreams() throws CoreException {
		IsolatedLicenseChecker checker = new IsolatedLicenseChecker("27000@localhost");
		try {
			LicenseException e = assertThrows(LicenseException.class, () -> checker.checkout(new LicenseFeature("MDW_SERVER", "3.0")));
			assertTrue(e.getMessage().contains("No licence for feature MDW_SERVER"), e.getMessage());
			checker.checkAvailable();
		} finally {
			checker.dispose();
		}
	}

}
