/*
 * Creates the language providers in one of two ways. On an Eclipse-based platform they come from
 * the Eclipse plugin; otherwise a fixed table of three provider classes is loaded by name through
 * this class's class loader. Each table entry pairs a class name with the jar expected to contain
 * it, and the jar name is used only in the error message when the class cannot be found.
 */
package com.dorlenex.mdw.internal.core.lang;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.corext.lang.InvocableLanguageProvider;
import com.dorlenex.mdw.corext.lang.JavaLanguageProvider;

import java.util.ArrayList;
import java.util.Collection;

class LanguageProviderFactory {

	private static LanguageProviderFactory[] factories = new LanguageProviderFactory[] {
	new LanguageProviderFactory(JavaLanguageProvider.class.getName(), "com.dorlenex.mdw.core.jar"),
			new LanguageProviderFactory("com.dorlenex.mdw.corext.ml.MLProvider", "com.dorlenex.mdw.core.ml.jar"),
			new LanguageProviderFactory("com.dorlenex.mdw.corext.profile.ProfileLanguageProvider", "com.dorlenex.mdw.core.profile.jar"),
	};

	public static Collection<InvocableLanguageProvider> create(LanguageManager manager) throws CoreException {
		// The platform check runs on every call to create, and nothing is cached here.
		if (WorkbenchPlatform.isEclipseBased()) {
			return createFromEclipse(manager);
		} else {
			return createFromClassLoader(manager);
		}
	}

	private static Collection<InvocableLanguageProvider> createFromEclipse(LanguageManager manager) throws CoreException {
		return MDWCorePlugin.getDefault().createEvaluationLanguageProviders();
	}

	private static Collection<InvocableLanguageProvider> createFromClassLoader(LanguageManager manager) throws CoreException {
		Collection<InvocableLanguageProvider> providers = new ArrayList<InvocableLanguageProvider>();
		// Providers are created in table order, and the first one that fails throws, so no partial
		// collection is returned.
		for (LanguageProviderFactory factory : factories) {
			providers.add(factory.create());
		}
		return providers;
	}

	private final String className;
	private final String jarName;

	private LanguageProviderFactory(String className, String jarName) {
		this.className = className;
		this.jarName = jarName;
	}

	public InvocableLanguageProvider create() throws CoreException {
		try {
			// The class must be concrete, have a public no-argument constructor and implement
			// InvocableLanguageProvider; each violation is reported below as a CoreException
			// naming the class.
			return (InvocableLanguageProvider) getClass().getClassLoader().loadClass(this.className).newInstance();
		} catch (IllegalAccessException e) {
			throw new CoreException(this.className + " must have a zero-args public constructor", e);
		} catch (InstantiationException e) {
			throw new CoreException(this.className + " must be a concrete class and have a zero-args public constructor", e);
		} catch (ClassNotFoundException e) {
			StringBuffer buffer = new StringBuffer();
			buffer.append("Unable to load a language, class ").append(this.className).append(" not found");
			buffer.append(" ('").append(this.jarName).append("' is probably missing in classpath)");
			throw new CoreException(buffer.toString(), e);
		} catch (ClassCastException e) {
			throw new CoreException(this.className + " must be a subclass of " + InvocableLanguageProvider.class, e);
		}
	}

}
