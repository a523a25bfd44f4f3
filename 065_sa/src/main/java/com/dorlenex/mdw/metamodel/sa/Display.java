package com.dorlenex.mdw.metamodel.sa;

/**
 * Diagram display information.
 */
public interface Display extends EncyclopediaElement {

	/**
	 * ID of the minor type specified in the infopack.
	 */
	String getDspMinorTypeNum();

	/**
	 * ID of the minor type specified in the infopack.
	 */
	void setDspMinorTypeNum(String value);

	/**
	 * Display mode.
	 */
	String getDspMode();

	/**
	 * Display mode.
	 */
	void setDspMode(String value);

	/**
	 * Extension to the display mode.
	 */
	String getDspModeExt();

	/**
	 * Extension to the display mode.
	 */
	void setDspModeExt(String value);

}
