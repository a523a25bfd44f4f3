package com.dorlenex.mdw.platform.doors.model;

/**
 * A DOORS baseline is to be used when retrieving objects from a module.
 */
public class DoorsBaseline {

	/** Use this constant to retrieve objects at the current baseline. */
	public static final DoorsBaseline CURRENT = new DoorsBaseline(-1, -1, null);

	private final int major;
	private final int minor;
	private final String suffix;

	/**
	 * Constructor.
	 * 
	 * @param major
	 *            the "major" baseline number.
	 * @param minor
	 *            the "minor" baseline number.
	 * @param suffix
	 *            the suffix (optional).
	 */
	public DoorsBaseline(int major, int minor, String suffix) {
		this.major = major;
		this.minor = minor;
		this.suffix = suffix;
	}

	/**
	 * @return the "major" baseline number.
	 */
	public int getMajor() {
		return major;
	}

	/**
	 * @return the "minor" baseline number.
	 */
	public int getMinor() {
		return minor;
	}

	/**
	 * @return the suffix associated to this baseline, possibly empty.
	 */
	public String getSuffix() {
		if (suffix != null) {
			return suffix;
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Hashing on major alone stays consistent with equals. Baselines that differ only in minor or
	 * suffix share a hash bucket.
	 */
	@Override
	public final int hashCode() {
		return major;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof DoorsBaseline) {
			DoorsBaseline other = (DoorsBaseline) obj;
			// Suffixes are compared through getSuffix, so a null suffix equals an empty one.
			return (major == other.major) && (minor == other.minor) && (getSuffix().equals(other.getSuffix()));
		}
		return false;
	}

	@Override
	public String toString() {
		// CURRENT is recognised by identity. An equal baseline built from (-1, -1, null) prints
		// "-1.-1" rather than "current". For (2, 1, "Beta") the result is "2.1 Beta".
		if (this == CURRENT) {
			return "current"; //$NON-NLS-1$
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append(major).append('.');
		buffer.append(minor);
		if (getSuffix().length() != 0) {
			buffer.append(' ').append(suffix);
		}
		return buffer.toString();
	}

}
