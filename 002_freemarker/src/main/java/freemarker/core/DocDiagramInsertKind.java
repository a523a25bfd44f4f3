/*
 * Closed set of three diagram insertion kinds, each one shared instance, so they can be compared
 * with == as DocDiagramElement does. valueOf maps the exact, case-sensitive name to its instance
 * and throws IllegalArgumentException for any other name, null included.
 */
package freemarker.core;

public final class DocDiagramInsertKind {

	public static final DocDiagramInsertKind EMBEDDED = new DocDiagramInsertKind("embedded");
	public static final DocDiagramInsertKind LINK = new DocDiagramInsertKind("link");
	public static final DocDiagramInsertKind LINK_LOCAL_COPY = new DocDiagramInsertKind("linkLocalCopy");

	public static DocDiagramInsertKind valueOf(String name) throws IllegalArgumentException {
		if (EMBEDDED.name.equals(name)) {
			return EMBEDDED;
		} else if (LINK.name.equals(name)) {
			return LINK;
		} else if (LINK_LOCAL_COPY.name.equals(name)) {
			return LINK_LOCAL_COPY;
		} else {
			throw new IllegalArgumentException(name);
		}
	}

	private final String name;

	private DocDiagramInsertKind(String name) {
		this.name = name;
	}

	/**
	 * Returns the name that valueOf accepts, so toString and valueOf round-trip.
	 */
	@Override
	public String toString() {
		return this.name;
	}
}
