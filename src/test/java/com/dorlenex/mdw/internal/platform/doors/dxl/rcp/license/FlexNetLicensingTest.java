/*
 * Checks how the licensing layer copes when a licence checkout is refused. The provider throws on
 * checkout and also keeps the refusal as an entry in its status list, and that entry is still
 * there after check-in. The details lookup returns null for each error code tried when the licence
 * definition can't be read. The package's own LicenseStatus counts a failure as expired only when
 * its status code is -10. Each test builds its own provider or statuses, so the tests share no
 * state.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.licensing.flexnet.Feature;
import com.dorlenex.licensing.flexnet.LicenseException;
import com.dorlenex.licensing.flexnet.LicenseProvider;
import com.dorlenex.licensing.flexnet.ui.internal.LicenseStatusPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

/**
 * The DXL Editor licence (044) and the FlexNet licensing UI (004) run on the FlexNet client,
 * whose stand-in refuses every checkout: what is tested is what they do with a refusal.
 */
class FlexNetLicensingTest {

	@Test
	void theCheckoutIsRefusedAndRecordedInTheStatus() {
		LicenseProvider provider = LicenseProvider.forSource("27000@localhost").ignoreDuplicateCheckoutOnServer(true).build();
		Feature editor = new Feature("DXL_EDITOR", "2.3");

		// The caught exception is kept because the status entry must hold this same exception,
		// which is compared below.
		LicenseException e = assertThrows(LicenseException.class, () -> provider.checkout(editor));

		// The status class is written out in full because the unqualified LicenseStatus in this
		// package is a different class, the one the last test uses. Copying into an ArrayList
		// gives index access to the single entry.
		List<com.dorlenex.licensing.flexnet.LicenseStatus> status = new ArrayList<>(provider.getLicenseStatus());
		assertEquals(1, status.size());
		assertEquals("DXL_EDITOR", status.get(0).getFeature().getName());
		assertEquals(e, status.get(0).getCheckoutError().get());
		assertFalse(LicenseStatusPart.isExpired(status.get(0)), "a refusal without code -10 is no expiry");
		// A refusal carries no expiration date at all, not just one in the past.
		assertFalse(status.get(0).getExpirationDate().getDate().isPresent());

		// Check-in clears what was checked out, but the refused entry has to stay so the UI can
		// still show why the feature is missing.
		provider.checkinAll();
		assertEquals(1, provider.getLicenseStatus().size(), "a refusal stays in the status after check-in");
	}

	@Test
	void noDetailsAreGivenWhenTheLicenceDefinitionCannotBeRead() {
		LicenseProvider provider = LicenseProvider.forSource("dxl.lic").build();
		Feature editor = new Feature("DXL_EDITOR", "2.3");

		// Codes -9, -5 and -1 all give null when the file can't be read, so a caller must handle a
		// missing details text whatever the code.
		assertNull(FlexlmDetails.getDetails(provider, editor, -9));
		assertNull(FlexlmDetails.getDetails(provider, editor, -5));
		assertNull(FlexlmDetails.getDetails(provider, editor, -1));
	}

	@Test
	void onlyAFailureWithCodeMinusTenIsExpired() {
		// The two failures differ only in their status code: -10 makes the first one expired, and
		// -1 makes the second a plain refusal.
		LicenseStatus expired = new LicenseStatus("DXL_EDITOR", new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", -10, "expired", null)));
		LicenseStatus refused = new LicenseStatus("DXL_DEBUGGER", new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.dxl.rcp", -1, "refused", null)));

		assertTrue(expired.isFailure());
		assertTrue(expired.isExpired());
		assertTrue(refused.isFailure());
		assertFalse(refused.isExpired());
		// A failure that isn't an expiry reports Integer.MIN_VALUE days and an empty date string.
		// Callers must check for these values rather than treat them as a real count or date.
		assertEquals(Integer.MIN_VALUE, refused.getDaysUntilExpiration());
		assertEquals("", refused.getExpirationDate());
	}

}
