package com.dorlenex.mdw.corext.app;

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

}
