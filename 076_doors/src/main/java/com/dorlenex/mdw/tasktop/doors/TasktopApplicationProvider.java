/*
 * Registers an application under the ID "tasktop.sync" and supplies its internal application and
 * license adapter. The adapter's checks then decide which features are permitted.
 */
package com.dorlenex.mdw.tasktop.doors;

import com.dorlenex.mdw.corext.app.ApplicationProvider;
import com.dorlenex.mdw.corext.app.InternalApplication;
import com.dorlenex.mdw.corext.security.LicenseAdapter;

public class TasktopApplicationProvider extends ApplicationProvider {

	public TasktopApplicationProvider() {
		// The same string is passed for both constructor arguments and matches the ID returned by
		// the nested application.
		super("tasktop.sync", "tasktop.sync");
	}

	private static class TasktopApplication implements InternalApplication {

		@Override
		public String getName() {
			return "MDAccess for DOORS - Tasktop Edition";
		}

		@Override
		public String getID() {
			return "tasktop.sync";
		}

	}

	@Override
	public InternalApplication createApplication() {
		return new TasktopApplication();
	}

	@Override
	public LicenseAdapter createLicenseAdapter() {
		return new TasktopLicenseAdapter();
	}

}
