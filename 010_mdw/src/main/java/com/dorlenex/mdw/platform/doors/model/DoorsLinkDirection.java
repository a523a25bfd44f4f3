/*
 * Link direction whose toString yields the lowercase label given to each constant.
 */
package com.dorlenex.mdw.platform.doors.model;

public enum DoorsLinkDirection {

	IN("in"), //$NON-NLS-1$
	OUT("out"); //$NON-NLS-1$

	private String name;

	private DoorsLinkDirection(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

}
