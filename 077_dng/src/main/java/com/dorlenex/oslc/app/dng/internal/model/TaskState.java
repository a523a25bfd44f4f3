package com.dorlenex.oslc.app.dng.internal.model;

/**
 * The different states under which a task can be (retrieved from the state property).
 */
public enum TaskState {
	RUNNING("http://www.ibm.com/xmlns/rdm/rdf/state#RUNNING"),
	COMPLETE("http://www.ibm.com/xmlns/rdm/rdf/state#COMPLETE");

	private final String uri;

	private TaskState(String uri) {
		this.uri = uri;
	}

	@Override
	public String toString() {
		// Returns the full state URI, which Task compares with the string form of its state.
		return uri;
	}
}
