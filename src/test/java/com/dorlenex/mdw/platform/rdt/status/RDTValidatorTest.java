/*
 * Checks the statuses that RDTValidator.DEFAULT returns for directions, visibilities, script names
 * and profile type names: OK for accepted input, ERROR otherwise. Matching is case sensitive, and
 * null yields an error status rather than an exception.
 */
package com.dorlenex.mdw.platform.rdt.status;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

/**
 * The name checks of the RDT validator that the MQL/TGL parsers and the wizards call.
 */
class RDTValidatorTest {

	@Test
	void directionsAreTheScriptKeywords() {
		assertEquals(IStatus.OK, RDTValidator.DEFAULT.validateDirection("in").getSeverity());
		assertEquals(IStatus.OK, RDTValidator.DEFAULT.validateDirection("inout").getSeverity());
		assertEquals(IStatus.ERROR, RDTValidator.DEFAULT.validateDirection("IN").getSeverity());
		assertEquals(IStatus.ERROR, RDTValidator.DEFAULT.validateDirection(null).getSeverity());
		// The message quotes the refused value as given and lists the three accepted directions.
		assertEquals("'IN' is not a direction (in, out or inout)", RDTValidator.DEFAULT.validateDirection("IN").getMessage());
	}

	@Test
	void visibilitiesAreTheScriptKeywords() {
		assertEquals(IStatus.OK, RDTValidator.DEFAULT.validateVisibility("public").getSeverity());
		assertEquals(IStatus.OK, RDTValidator.DEFAULT.validateVisibility("entry").getSeverity());
		assertEquals(IStatus.ERROR, RDTValidator.DEFAULT.validateVisibility("global").getSeverity());
	}

	@Test
	void scriptAndProfileTypeNamesAreIdentifiers() {
		assertEquals(IStatus.OK, RDTValidator.DEFAULT.validateScriptName("getName2").getSeverity());
		// A leading digit and the empty string are both refused, while a digit after the first
		// letter is accepted, as getName2 shows.
		assertEquals(IStatus.ERROR, RDTValidator.DEFAULT.validateScriptName("2name").getSeverity());
		assertEquals(IStatus.ERROR, RDTValidator.DEFAULT.validateScriptName("").getSeverity());
		assertEquals(IStatus.OK, RDTValidator.DEFAULT.validateProfileTypeName("Block").getSeverity());
		// A hyphen is not accepted inside a profile type name.
		assertEquals(IStatus.ERROR, RDTValidator.DEFAULT.validateProfileTypeName("a-b").getSeverity());
	}
}
