/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

/**
 * A unit of the in-memory model: it is saved in a file of its own, in the directory of its
 * project.
 */
public class RPUnit extends RPModelElement implements IRPUnit {

	private final String extension;
	private boolean saved;

	public RPUnit(String metaClass, String name, String extension) {
		super(metaClass, name);
		this.extension = extension;
	}

	public String getCurrentDirectory() {
		IRPProject project = getProject();
		return project == null || project == this ? ((RPProject) this).directory : project.getCurrentDirectory();
	}

	public String getFilename() {
		return getName() + "." + extension;
	}

	/**
	 * Nothing is written: the in-memory unit is only marked saved.
	 */
	public void save() {
		saved = true;
	}

	public boolean isSaved() {
		return saved;
	}
}
