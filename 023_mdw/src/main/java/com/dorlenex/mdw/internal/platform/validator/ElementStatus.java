/*
 * Base for the validator's statuses: an Eclipse Status under a fixed plug-in id and code 0 that
 * also carries the element it concerns. The element-only constructor gives OK with an empty
 * message, while every constructor taking a message gives ERROR unless a severity is passed.
 */
package com.dorlenex.mdw.internal.platform.validator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A status of an element
 */
public abstract class ElementStatus extends Status {

	private Object element;

	protected ElementStatus(Object element) {
		super(IStatus.OK, "com.dorlenex.mdw.core", 0, "", null);
		this.element = element;
	}

	protected ElementStatus(String errorMessage) {
		this(errorMessage, IStatus.ERROR);
	}

	protected ElementStatus(String errorMessage, int severity) {
		super(severity, "com.dorlenex.mdw.core", 0, errorMessage, null);
	}

	protected ElementStatus(Object element, String errorMessage) {
		this(errorMessage);
		this.element = element;
	}

	protected Object getElement() {
		return element;
	}

}
