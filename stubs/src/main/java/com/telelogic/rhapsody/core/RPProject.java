/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

/**
 * A project of the in-memory model, kept in the given directory.
 */
public class RPProject extends RPPackage implements IRPProject {

	final String directory;

	public RPProject(String name, String directory) {
		super("Project", name);
		this.directory = directory;
	}

	@Override
	public String getFilename() {
		return getName() + ".rpy";
	}

	public IRPCollection getProfiles() {
		return nested("Profile");
	}
}
