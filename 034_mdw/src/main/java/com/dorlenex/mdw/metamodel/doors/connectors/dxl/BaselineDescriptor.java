package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

/**
 * Baseline descriptor with major and minor versions and an optional suffix.
 * 
 */
public final class BaselineDescriptor {

	/**
	 * Major version
	 */
	private final int major;

	/**
	 * Minor version
	 */
	private final int minor;

	/**
	 * Optional suffix
	 */
	private final String suffix;

	/**
	 * Constructor.
	 * 
	 * @param major
	 *            baseline major version
	 * @param minor
	 *            base line minor version
	 */
	public BaselineDescriptor(final int major, final int minor) {
		// A null suffix means no suffix; toString then prints only major.minor.
		this(major, minor, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param major
	 *            baseline major version
	 * @param minor
	 *            baseline minor version
	 * @param suffix
	 *            baseline suffix
	 */
	public BaselineDescriptor(final int major, final int minor, final String suffix) {
		super();
		this.major = major;
		this.minor = minor;
		this.suffix = suffix;
	}

	/**
	 * Get baseline major version
	 * 
	 * @return baseline major version
	 */
	public int getMajor() {
		return major;
	}

	/**
	 * Get baseline minor version
	 * 
	 * @return baseline minor version
	 */
	public int getMinor() {
		return minor;
	}

	/**
	 * Get baseline suffix
	 * 
	 * @return baseline suffix
	 */
	public String getSuffix() {
		return suffix;
	}

	@Override
	public String toString() {
		// format: major.minor (suffix)
		StringBuffer buffer = new StringBuffer();
		buffer.append(getMajor()).append('.');
		buffer.append(getMinor());
		// Null and empty suffixes are both omitted: 2.1 with "draft" prints "2.1 (draft)", and 2.1
		// with no suffix prints "2.1".
		if (getSuffix() != null && getSuffix().length() != 0) {
			buffer.append(" (").append(getSuffix()).append(')'); //$NON-NLS-1$
		}
		return buffer.toString();
	}

}
