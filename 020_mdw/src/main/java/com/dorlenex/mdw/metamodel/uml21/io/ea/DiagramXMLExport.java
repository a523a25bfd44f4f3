package com.dorlenex.mdw.metamodel.uml21.io.ea;

/**
 * Diagram XML export configuration.
 */
public enum DiagramXMLExport {
	/**
	 * No diagram XML export
	 */
	NO_EXPORT(0),
	/**
	 * Diagram XML export enabled.
	 */
	EXPORT(1),
	/**
	 * Diagram XML export along with alternate images.
	 */
	EXPORT_ALONG_ALTERNATE_IMAGES(2);

	/**
	 * Numeric code returned by getValue: 0 turns export off and 2 adds alternate images.
	 */
	private int value;

	DiagramXMLExport(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
