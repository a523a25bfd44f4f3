/*
 * Maps the uriType text of a connector declaration to a kind, with URI as the fallback, and
 * answers which kind it is.
 */
package com.dorlenex.mdw.core.model.io;

/**
 * The kind of URI a connector takes, declared by the uriType attribute of a connector element:
 * "file", "directory", "uri" (any other location, for example a repository URL) or "none".
 */
public enum ConnectorKind {

	/**
	 * The URI is a file.
	 */
	FILE("file"), //$NON-NLS-1$

	/**
	 * The URI is a directory.
	 */
	DIRECTORY("directory"), //$NON-NLS-1$

	/**
	 * The URI is neither a file nor a directory (for example the URL of a repository).
	 */
	URI("uri"), //$NON-NLS-1$

	/**
	 * The connector takes no URI (for example a connector to a running tool).
	 */
	NO_URI("none"); //$NON-NLS-1$

	private final String literal;

	private ConnectorKind(String literal) {
		this.literal = literal;
	}

	/**
	 * Returns the kind declared by the given uriType value; a value other than "file",
	 * "directory" and "none" gives {@link #URI}.
	 * 
	 * @param literal the uriType value
	 * @return the kind
	 */
	public static ConnectorKind get(String literal) {
		for (ConnectorKind kind : values()) {
			// Matching is exact and case-sensitive, and literal.equals(null) is false, so both
			// "FILE" and null give URI.
			if (kind.literal.equals(literal)) {
				return kind;
			}
		}
		// Falling back instead of failing means an unknown uriType is treated as a general
		// location.
		return URI;
	}

	/**
	 * Returns the uriType value of this kind.
	 * 
	 * @return the uriType value
	 */
	public String getName() {
		return literal;
	}

	/**
	 * There is no isURI; URI is the kind that none of these three predicates accepts.
	 */
	public boolean isFile() {
		return this == FILE;
	}

	public boolean isDirectory() {
		return this == DIRECTORY;
	}

	public boolean isNoURI() {
		return this == NO_URI;
	}

	@Override
	public String toString() {
		return literal;
	}
}
