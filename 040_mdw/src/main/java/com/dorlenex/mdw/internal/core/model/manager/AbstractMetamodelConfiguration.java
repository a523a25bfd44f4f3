package com.dorlenex.mdw.internal.core.model.manager;

import com.dorlenex.mdw.core.model.MetamodelConfiguration;
import com.dorlenex.mdw.corext.util.ClassLocator;
import com.dorlenex.mdw.internal.core.util.URLUtils;

import java.io.File;
import java.net.URL;

/**
 * Abstract base class for implementations of the MetamodelConfiguration interface.
 */
public abstract class AbstractMetamodelConfiguration implements MetamodelConfiguration {

	private File location;

	@Override
	public final File getInstallLocation() {
		return location;
	}

	/**
	 * Sets the location of the given class.
	 * @param className name of the class whose location is set
	 */
	public final void setClassName(String className) {
		// Only the first call that yields a location counts; after that, further calls are
		// ignored. Any failure to load the class, linkage errors included, is swallowed and leaves
		// the location null.
		if ((location == null) && (className != null)) {
			// read location from class
			try {
				Class<?> clazz = loadClass(className);
				setLoadedClass(clazz);
			} catch (Throwable e) {
				// ignore
			}
		}
	}

	/**
	 * Sets the location of the given class.
	 * @param clazz class whose location is set
	 */
	public final void setLoadedClass(Class<?> clazz) {
		if ((location == null) && (clazz != null)) {
			setLocation(ClassLocator.getSourceLocation(clazz));
		}
	}

	/**
	 * Set the location from an URL. The given URL is converted into a file, to be returned by the getInstallLocation() method.
	 * @param url the URL from which the location is set
	 */
	private void setLocation(URL url) {
		// A null URL leaves the location unset, so a later call can still supply it.
		if (url != null) {
			this.location = URLUtils.toFile(url);
		}
	}
}
