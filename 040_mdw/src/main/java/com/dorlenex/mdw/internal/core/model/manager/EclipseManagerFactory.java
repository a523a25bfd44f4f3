package com.dorlenex.mdw.internal.core.model.manager;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.eclipse.MDWCorePlugin;
import com.dorlenex.mdw.corext.nls.MessageUtils;
import com.dorlenex.mdw.corext.nls.Messages;
import com.dorlenex.mdw.corext.security.LicenseException;
import com.dorlenex.mdw.internal.core.MDWorkbenchImpl;
import com.dorlenex.mdw.internal.core.model.MetamodelManagerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Eclipse-specific MDW core manager factory.
 */
public class EclipseManagerFactory extends MetamodelManagerFactory {

	private static final String METAMODEL_PROVIDER_EXTENSION_POINT_ID = "com.dorlenex.mdw.core.metamodel"; //$NON-NLS-1$

	private static final String CONNECTOR_PROVIDER_EXTENSION_POINT_ID = "com.dorlenex.mdw.core.connector"; //$NON-NLS-1$

	private MultiStatus mainStatus;

	public EclipseManagerFactory(MDWorkbenchImpl workbench) {
		super(workbench);
	}

	/**
	 * Gather the existing resources (metamodels.xml, connectors.xml), look for XML extension files in the plugins (IDs: com.dorlenex.mdw.core.metamodel, com.dorlenex.mdw.core.connector)
	 */
	@Override
	protected void readMetamodels() {
		// Collects the load errors of every bundle for this one pass. log() adds to it, so log()
		// must only run while this method is active; the field is reset to null at the end.
		this.mainStatus = new MultiStatus("com.dorlenex.mdw.core", -1, Messages.EclipseManagerFactory_errorsLoading, null); //$NON-NLS-1$
		
		// read metamodels from this Eclipse plug-in first
		// -- read from standalone metamodels.xml in this Eclipse plug-in's root folder
		EclipseMetamodelConfiguration rootConfiguration = new EclipseMetamodelConfiguration(MDWCorePlugin.getDefault().getBundle());
		// The root configuration is read before any contributing bundle.
		readRootMetamodel(rootConfiguration);

		// read metamodels from other Eclipse plug-ins
		// -- read all metamodel providers
		readBundles(METAMODEL_PROVIDER_EXTENSION_POINT_ID, "metamodels.xml", "metamodel", Collections.singleton("metamodel")); //$NON-NLS-1$ //$NON-NLS-2$
		// -- read all connector providers (may contain a few metamodels)
		readBundles(CONNECTOR_PROVIDER_EXTENSION_POINT_ID, "connectors.xml", "connector", Arrays.asList(new String[] { "modelReader", "resourceSetReader", "modelWriter" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// -- read all metamodel extensions
		readMetamodelExtensions();

		// log metamodel loading errors
		if (this.mainStatus.getChildren().length != 0) {
			MDWCorePlugin.getDefault().getLog().log(this.mainStatus);
		}
		this.mainStatus = null;
	}

	/**
	 * Read MDW metamodels from Eclipse bundles that declare a certain extension point.
	 * @param extensionPointId id of the extension point
	 * @param resourceName resource expected at the plug-in root (file name)
	 * @param resourceKind name of the resource kind (element name of the resource file)
	 * @param elementNames names of the elements that should be parsed from the bundle extension point (may be different or equal to resource kind)
	 */
	private void readBundles(String extensionPointId, String resourceName, String resourceKind, Collection<String> elementNames) {
		// Holds every bundle that contributed an element to the point, whatever its name. Such a
		// bundle never has its conventional resource file read, even if none of its elements are
		// in elementNames.
		Set<Bundle> markedBundles = new HashSet<Bundle>(); // set of already read bundles

		// read bundles that declare <element> in the given <extension> element

		IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(extensionPointId);
		for (IConfigurationElement element : elements) {
			Bundle bundle = Platform.getBundle(element.getContributor().getName());
			markedBundles.add(bundle);

			// Elements with other names are skipped here. For example, "metamodelExtension" is
			// handled later by readMetamodelExtensions().
			if (elementNames.contains(element.getName())) {
				try {
					parse(element, createContentHandler(new EclipseMetamodelConfiguration(bundle)));
				} catch (Throwable e) {
					log(bundle, null, e, resourceKind);
				}
			}
		}

		// read bundles that do not declare <element> in the given <extension> point, but do have a conventional resource file (resourceName) in their plug-in root

		IExtensionPoint extensionPoint = Platform.getExtensionRegistry().getExtensionPoint(extensionPointId);
		for (IExtension extension : extensionPoint.getExtensions()) {
			Bundle bundle = Platform.getBundle(extension.getContributor().getName());
			// add() is false for a bundle already seen, so the resource file is read at most once
			// per bundle. It is read only for bundles whose extension declares no elements.
			if (markedBundles.add(bundle)) {
				readResource(bundle, resourceName, resourceKind);
			}
		}

	}

	/**
	 * Process "metamodelExtension" elements in Eclipse bundles that declare the metamodel extension point.
	 */
	private void readMetamodelExtensions() {
		IConfigurationElement[] elements = Platform.getExtensionRegistry().getConfigurationElementsFor(METAMODEL_PROVIDER_EXTENSION_POINT_ID);
		for (IConfigurationElement element : elements) {
			if (element.getName().equals("metamodelExtension")) { //$NON-NLS-1$
				Bundle bundle = Platform.getBundle(element.getContributor().getName());
				try {
					parse(element, createContentHandler(new EclipseMetamodelConfiguration(bundle)));
				} catch (Throwable e) {
					// log error in a way that doesn't interrupt the process
					log(bundle, null, e, element.getName());
				}
			}
		}
	}

	/**
	 * Reads a given resource file located at the bundle root.
	 * @param bundle Eclipse bundle that may contain MDW metamodel resources
	 * @param resourceName resource expected at the plug-in root (file name)
	 * @param resourceKind name of the resource kind (element name of the resource file)
	 */
	private void readResource(Bundle bundle, String resourceName, String resourceKind) {
		URL url = bundle.getResource(resourceName);
		// A missing file goes straight to the workbench logger, not into mainStatus.
		if (url == null) {
			// there is no such file, do not fail, just log an error
			StringBuffer buffer = new StringBuffer();
			buffer.append(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorLoadFromPlugin, resourceKind, bundle.getSymbolicName()));
			buffer.append('\n');
			buffer.append(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorNoSuchFile, resourceName));
			getWorkbench().getConfiguration().getLogger().error(buffer.toString());
		} else {
			InputStream is = null;
			try {
				is = url.openStream();
				parse(is, createContentHandler(new EclipseMetamodelConfiguration(bundle)));
			} catch (Throwable e) {
				// log error in a way that doesn't interrupt the process
				log(bundle, url, e, resourceKind);
			} finally {
				IOUtils.closeQuietly(is);
			}
		}
	}

	/**
	 * Emit a log for a given error.
	 * @param bundle the bundle containing the erroneous resource or element
	 * @param url the erroneous resource URL, or null if an element is concerned
	 * @param e source error
	 * @param resourceKind type of resource or element that cannot be decoded
	 */
	private void log(Bundle bundle, URL url, Throwable e, String resourceKind) {
		// Unwraps one level of CoreException, so the license check and the reported error both
		// refer to the underlying cause.
		if ((e instanceof CoreException) && (e.getCause() != null)) {
			e = e.getCause();
		}
		// License errors are reported by message only, with no exception attached.
		if (e instanceof LicenseException) {
			mainStatus.add(new Status(IStatus.ERROR, bundle.getSymbolicName(), e.getMessage(), null));
		} else {
			StringBuffer buffer = new StringBuffer();
			buffer.append(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorLoadFromPlugin, resourceKind, bundle.getSymbolicName()));
			if (url != null) {
				try {
					// Turns a bundle URL into a resolved one for the message. If resolving fails,
					// the original URL is kept.
					url = FileLocator.resolve(url);
				} catch (IOException e1) {
					// ignore
				}
				buffer.append('\n');
				buffer.append(MessageUtils.format(Messages.MetamodelManagerFactory_messageErrorReadingMetamodel, url.toString(), "")); //$NON-NLS-1$
			}
			mainStatus.add(new Status(IStatus.ERROR, bundle.getSymbolicName(), buffer.toString(), e));
		}
	}

	/**
	 * Parses (and reads) the given configuration element, with the specified handler.
	 * @param element configuration to read
	 * @param handler SAX event handler to use
	 */
	private void parse(IConfigurationElement element, DefaultHandler handler) throws SAXException {
		// Replays the registry element as SAX events, so the handler used for XML files can also
		// process extension registry content.
		handler.startDocument();
		parseChild(element, handler);
		handler.endDocument();
	}

	private void parseChild(IConfigurationElement element, DefaultHandler handler) throws SAXException {
		// Namespace URI and local name are passed as null, so handlers must match on qName.
		handler.startElement(null, null, element.getName(), new ConfigurationElementAttributes(element));
		String value = element.getValue();
		// Empty or absent text produces no characters() event.
		if (value != null && value.length() != 0) {
			handler.characters(value.toCharArray(), 0, value.length());
		}
		IConfigurationElement[] children = element.getChildren();
		for (IConfigurationElement child: children) {
			parseChild(child, handler);
		}
		handler.endElement(null, null, element.getName());
	}

	/**
	 * Attributes implementation backed by a configuration element: only provides lookup of a value by name.
	 */
	private static class ConfigurationElementAttributes implements Attributes {
		/**
		 * Supports only lookup of a value by qName. A handler calling any other Attributes method
		 * gets UnsupportedOperationException, which the callers of parse() catch and log.
		 */
		private final IConfigurationElement element;

		ConfigurationElementAttributes(IConfigurationElement element) {
			this.element = element;
		}

		@Override
		public String getValue(String qName) {
			return this.element.getAttribute(qName);
		}

		@Override
		public int getIndex(String qName) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public int getIndex(String uri, String localName) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public int getLength() {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getLocalName(int index) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getQName(int index) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getType(int index) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getType(String qName) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getType(String uri, String localName) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getURI(int index) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getValue(int index) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}

		@Override
		public String getValue(String uri, String localName) {
			throw new UnsupportedOperationException("not implemented"); //$NON-NLS-1$
		}
	}

}
