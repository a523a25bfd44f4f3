/*
 * Checks that asking the workbench's security manager for the RDT licence ends in a
 * SecurityException.
 */
package com.dorlenex.mdw.internal.platform.rdt.builder;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.corext.InternalMDWorkbench;

import org.junit.jupiter.api.Test;

/**
 * The MDW project builder builds only when the workbench grants the RDT licence (the check
 * InternalBuilder makes before anything else); the licence stand-in refuses it.
 */
class BuilderLicenceTest {

	@Test
	void rdtLicenceIsRefused() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		// The internal interface is needed to reach the security manager; the refusal comes as an
		// exception, not a return value.
		assertThrows(SecurityException.class, () -> ((InternalMDWorkbench) workbench).getSecurityManager().checkRDT());
	}
}
