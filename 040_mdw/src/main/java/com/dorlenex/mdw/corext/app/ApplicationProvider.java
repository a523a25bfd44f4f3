/*
 * Describes one edition by an ID and the application IDs it accepts, both passed to the
 * constructor by subclasses; the array is kept as given.
 */
package com.dorlenex.mdw.corext.app;

import com.dorlenex.mdw.corext.security.LicenseAdapter;

/**
 * An edition of the product: its ID and the application IDs it accepts.
 */
public abstract class ApplicationProvider {

	private final String id;
	private final String[] acceptedIDs;

	protected ApplicationProvider(String id, String... acceptedIDs) {
		this.id = id;
		this.acceptedIDs = acceptedIDs;
	}

	public String getID() {
		return id;
	}

	/**
	 * The application of this edition, named by its ID.
	 */
	public InternalApplication createApplication() {
		// Each call returns a new object whose name and ID are both this provider's ID.
		return new InternalApplication() {

			@Override
			public String getName() {
				return id;
			}

			@Override
			public String getID() {
				return id;
			}
		};
	}

	/**
	 * The licence checks of this edition; each call returns a new adapter.
	 */
	public abstract LicenseAdapter createLicenseAdapter();

}
