package com.dorlenex.mdw.corext.model.io.xmi;

import java.util.Arrays;
import java.util.List;

public class XMIVersion {

	public static final XMIVersion XMI_1_0 = new XMIVersion( "1.0"); //$NON-NLS-1$
	public static final XMIVersion XMI_1_1 = new XMIVersion( "1.1"); //$NON-NLS-1$
	public static final XMIVersion XMI_1_2 = new XMIVersion( "1.2");
	public static final XMIVersion XMI_2_0 = new XMIVersion( "2.0");
	public static final XMIVersion XMI_2_1 = new XMIVersion( "2.1");

	private final String versionName;

	/**
	 * Return the XMI version with the given name, or a new unsupported version if none matches.
	 */
	public static XMIVersion getVersion( String versionName) {
		for (XMIVersion version : getSupportedVersions()) {
			if (version.getVersionName().equals( versionName)) {
				return version;
			}
		}
		// An unknown name yields a fresh instance on every call. Since equality is by identity, it
		// never matches a constant and isSupported returns false.
		return new XMIVersion( versionName);
	}	

	/**
	 * @return the list of supported XMI versions.
	 */
	public static List<XMIVersion> getSupportedVersions() {
		// Builds a new fixed-size list on each call, in ascending order.
		return Arrays.asList( XMI_1_0, XMI_1_1, XMI_1_2, XMI_2_0, XMI_2_1); // in ascending order
	}

	private XMIVersion( String name) {
		versionName = name;
	}

	public String getVersionName() {
		return versionName;
	}

	public boolean isSupported() {
		// contains compares by identity here, so only the shared constants count.
		return getSupportedVersions().contains( this);
	}

	@Override
	public String toString() {
		return getVersionName();
	}

}
