/*
 * Turns a Require-Bundle header, read from a running bundle or from a manifest file, into the
 * matching installed bundles, and reads the Eclipse-ExtensibleAPI flag. Both public
 * getRequiredBundles methods only fetch the header text and share one private parser.
 */
package com.dorlenex.mdw.corext.eclipse;

import java.util.ArrayList;
import java.util.List;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.ManifestElement;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;

/**
 * Reads the bundle requirements declared in bundle headers and manifests.
 */
public final class BundleUtils {

	private static final String EXTENSIBLE_API = "Eclipse-ExtensibleAPI"; //$NON-NLS-1$

	private BundleUtils() {
	}

	/**
	 * Returns the installed bundles named in the Require-Bundle header of the given bundle. A
	 * required bundle that is not installed is left out.
	 */
	public static Bundle[] getRequiredBundles(Bundle bundle) throws CoreException {
		return getRequiredBundles(bundle.getHeaders().get(Constants.REQUIRE_BUNDLE));
	}

	/**
	 * Returns the installed bundles named in the Require-Bundle header of the given manifest. A
	 * required bundle that is not installed is left out.
	 */
	public static Bundle[] getRequiredBundles(Manifest manifest) throws CoreException {
		return getRequiredBundles(manifest.getMainAttributes().getValue(Constants.REQUIRE_BUNDLE));
	}

	/**
	 * Tells whether the given bundle declares that its fragments extend its API
	 * (Eclipse-ExtensibleAPI: true).
	 */
	public static boolean hasExtensibleAPI(Bundle bundle) throws CoreException {
		// A missing header, or any value other than "true" in any case, gives false.
		return Boolean.parseBoolean(bundle.getHeaders().get(EXTENSIBLE_API));
	}

	private static Bundle[] getRequiredBundles(String header) throws CoreException {
		List<Bundle> bundles = new ArrayList<Bundle>();
		// A null or empty header yields an empty array, never null.
		if ((header != null) && (header.length() != 0)) {
			try {
				ManifestElement[] elements = ManifestElement.parseHeader(Constants.REQUIRE_BUNDLE, header);
				if (elements != null) {
					for (ManifestElement element : elements) {
						// Each clause may list several names; attributes such as bundle-version
						// are not consulted, so a bundle is looked up by its name alone.
						for (String name : element.getValueComponents()) {
							Bundle required = Platform.getBundle(name);
							// Example: "a;bundle-version=1,b,a" adds a, then b, once each in
							// first-seen order; names with no installed bundle are skipped.
							if ((required != null) && !bundles.contains(required)) {
								bundles.add(required);
							}
						}
					}
				}
			} catch (BundleException e) {
				// A header that cannot be parsed becomes a CoreException whose error status
				// carries the parse exception as its cause.
				throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.core", -1, e.toString(), e)); //$NON-NLS-1$
			}
		}
		return bundles.toArray(new Bundle[bundles.size()]);
	}

}
