/*
 * Stand-in for the Windows-only SWT class org.eclipse.swt.ole.win32.Variant, which the Linux SWT
 * jar lacks: a typed value passed to and returned from OLE automation calls, held in memory; a
 * dispatch value holds the address of an object of the in-memory COM runtime.
 */
package org.eclipse.swt.ole.win32;

import org.eclipse.swt.SWT;
import org.eclipse.swt.internal.ole.win32.COM;
import org.eclipse.swt.internal.ole.win32.IDispatch;

public final class Variant {

	private final short type;
	private final Object value;

	public Variant() {
		this(OLE.VT_EMPTY, null);
	}

	public Variant(int value) {
		this(OLE.VT_I4, Integer.valueOf(value));
	}

	public Variant(long value) {
		this(OLE.VT_I8, Long.valueOf(value));
	}

	public Variant(boolean value) {
		this(OLE.VT_BOOL, Boolean.valueOf(value));
	}

	public Variant(String value) {
		this(OLE.VT_BSTR, value);
	}

	public Variant(IDispatch value) {
		this(OLE.VT_DISPATCH, value);
	}

	public Variant(OleAutomation value) {
		this(OLE.VT_DISPATCH, value.getDispatch());
	}

	private Variant(short type, Object value) {
		this.type = type;
		this.value = value;
	}

	public short getType() {
		return type;
	}

	public int getInt() {
		// Fractions are cut off and out-of-range values are narrowed without an error here,
		// whereas SWT coerces through VariantChangeType, which rounds and reports an overflow as
		// an error.
		return (int) getNumber().longValue();
	}

	public long getLong() {
		return getNumber().longValue();
	}

	public double getDouble() {
		return getNumber().doubleValue();
	}

	public boolean getBoolean() {
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		return getNumber().longValue() != 0;
	}

	/**
	 * Numbers and booleans are converted to their text, as a VT_BSTR coercion does.
	 */
	public String getString() {
		// These types, and failed coercions in getNumber and getDispatch, raise
		// SWT.ERROR_CANNOT_GET_TEXT in this stub, whereas SWT's Variant reports
		// OLE.ERROR_CANNOT_CHANGE_VARIANT_TYPE.
		if (type == OLE.VT_EMPTY || type == OLE.VT_DISPATCH) {
			SWT.error(SWT.ERROR_CANNOT_GET_TEXT);
		}
		return String.valueOf(value);
	}

	/**
	 * The variant of a value that an automation object of the in-memory COM runtime answered.
	 */
	static Variant of(Object value) {
		if (value instanceof COM.Automation) {
			return new Variant(new IDispatch(COM.address((COM.Automation) value)));
		}
		if (value instanceof Integer) {
			return new Variant(((Integer) value).intValue());
		}
		if (value instanceof Long) {
			return new Variant(((Long) value).longValue());
		}
		if (value instanceof Boolean) {
			return new Variant(((Boolean) value).booleanValue());
		}
		return value == null ? new Variant() : new Variant(value.toString());
	}

	Object getValue() {
		return value;
	}

	IDispatch getDispatch() {
		if (type != OLE.VT_DISPATCH) {
			SWT.error(SWT.ERROR_CANNOT_GET_TEXT);
		}
		return (IDispatch) value;
	}

	public OleAutomation getAutomation() {
		return new OleAutomation(getDispatch());
	}

	private Number getNumber() {
		if (value instanceof Number) {
			return (Number) value;
		}
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue() ? -1 : 0;
		}
		if (value instanceof String) {
			try {
				return Double.valueOf(((String) value).trim());
			} catch (NumberFormatException e) {
				// falls through to the error below
			}
		}
		SWT.error(SWT.ERROR_CANNOT_GET_TEXT);
		return null;
	}

	@Override
	public String toString() {
		return "Variant {" + type + "} : " + value;
	}
}
