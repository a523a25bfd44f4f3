package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.platform.rdt.debug.MDWValue;

import org.eclipse.debug.core.DebugException;
import org.eclipse.jdt.debug.core.IJavaValue;

/**
 * Implementation of {@link MDWValue} for Java values. Wraps a {@link IJavaValue}.
 */
abstract class MDWJavaValue extends MDWDebugElement implements MDWValue {

	private final IJavaValue value;

	MDWJavaValue(IJavaValue value) {
		super(value.getDebugTarget());
		this.value = value;
	}

	final IJavaValue getJavaValue() {
		return this.value;
	}
	
	/**
	 * Hashes the wrapped value so that hashCode stays consistent with equals, which also compares
	 * only wrapped values.
	 */
	@Override
	public final int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (obj instanceof MDWJavaValue) {
			MDWJavaValue other = (MDWJavaValue) obj;
			// Two wrappers around equal Java values are equal even if they are different
			// MDWJavaValue subclasses.
			return this.value.equals(other.value);
		} else {
			return false;
		}
	}

	@Override
	public final String getReferenceTypeName() throws DebugException {
		try {
			return this.value.getReferenceTypeName();
		} catch (VMException e) {
			throw createDebugException(e);
		}
	}

	@Override
	public final String getValueString() throws DebugException {
		try {
			return this.value.getValueString();
		} catch (VMException e) {
			throw createDebugException(e);
		}
	}

	@Override
	public final String getValueDetails() throws DebugException {
		try {
			// The details text is the same string as getValueString, so the detail pane repeats
			// the value string.
			return this.value.getValueString();
		} catch (VMException e) {
			throw createDebugException(e);
		}
	}

}
