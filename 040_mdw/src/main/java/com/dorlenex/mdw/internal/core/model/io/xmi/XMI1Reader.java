/*
 * Loads an XMI 1.x stream into objects of the connector's metamodel. load takes the XMI version
 * from the resource header, fills a map from element and attribute names to the package's EClasses
 * and features, then runs a SAX parse through an XMIContext content handler. During parsing,
 * XMI1Element handlers call back into getEModelElement, getEStructuralFeature, getLogger and
 * getUnresolvedReferenceHandler. The Document's instance list is returned, and parse failures are
 * wrapped as CoreException with position details.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.model.io.xmi.XMI1Resource;
import com.dorlenex.mdw.corext.model.io.xmi.XMILogger;
import com.dorlenex.mdw.corext.model.io.xmi.XMIVersion;
import com.dorlenex.mdw.corext.nls.MessageUtils;
import com.dorlenex.mdw.corext.nls.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XMI1Reader extends XMI1Connector {

	private final XMILogger xmiLogger;
	private final EPackage metamodel;
	private XMIUnresolvedReferenceHandler unresolvedReferenceHandler;
	private XMIVersion xmiVersion;
	/**
	 * Filled lazily by initQNameToEObjectMap; it is not cleared between loads, so a later load
	 * overwrites the same keys.
	 */
	private Map qNameToEModelElementMap;
	protected List allEObjects;

	public XMI1Reader(ConnectorContext context, XMILogger logger) {
		super(context);
		this.xmiLogger = logger;
		this.metamodel = context.getConnectorDescriptor().getMetamodel().getEPackage();
	}

	public XMIVersion getXMIVersion() {
		return xmiVersion;
	}

	XMILogger getLogger() {
		return xmiLogger;
	}

	protected List getAllEObjects() {
		if (allEObjects == null) {
			allEObjects = new ArrayList();
		}
		return allEObjects;
	}

	protected Map getQNameToEModelElementMap() {
		if (qNameToEModelElementMap == null) {
			qNameToEModelElementMap = new HashMap();
		}
		return qNameToEModelElementMap;
	}

	protected EPackage getEPackage() {
		return metamodel;
	}

	XMIUnresolvedReferenceHandler getUnresolvedReferenceHandler() {
		// One handler per reader, created lazily and kept across loads.
		if (unresolvedReferenceHandler == null) {
			unresolvedReferenceHandler = new XMIUnresolvedReferenceHandler(this);
		}
		return unresolvedReferenceHandler;
	}

	public Collection load(XMI1Resource resource, InputStream is) throws IOException, CoreException {
		// Must be set before parsing, because getEStructuralFeature branches on the version.
		xmiVersion = resource.getHeader().getXMIVersion();

		initQNameToEObjectMap();

		XMIContext context = new XMIContext(this, resource, getEPackage().getEFactoryInstance());
		DefaultHandler xmlHandler = context.createContentHandler();

		try {
			InputSource source = new InputSource(is);
			// The system id lets the SAX parser resolve relative entities and report locations
			// against the resource URI.
			source.setSystemId(resource.getURI().toString());
			XMLUtils.newParser().parse(source, xmlHandler);
			return context.getDocument().getInstances();
		} catch (OperationCanceledException e) {
			// forward
			throw e;
		} catch (SAXParseException e) {
			// Parse errors are converted by XMLUtils, which carries the parser's own location.
			throw XMLUtils.createCoreException(e);
		} catch (SAXException e) {
			// An XMIException wrapped by the handler supplies its own location, line and column
			// for the message.
			if (e.getException() instanceof XMIException) {
				XMIException xmie = (XMIException)e.getException();
				String errMsg = MessageUtils.format(Messages.XMI1Reader_messageErrorLocation,
				        xmie.getLocation(), String.valueOf(xmie.getLine()), String.valueOf(xmie.getColumn()),
				        e.toString());
				throw new CoreException(errMsg, e);
			} else {
				throw XMLUtils.createCoreException(e);
			}
		} catch (Throwable e) {
			// wrap the exception with the current locator
			Locator locator = context.getLocator();
			String errMsg = MessageUtils.format(Messages.XMI1Reader_messageError,
			        String.valueOf(locator.getLineNumber()), String.valueOf(locator.getColumnNumber()),
			        e.toString());
			throw new CoreException(errMsg, e);
		}
	}

	/**
	 * Only classifiers directly in the package are visited, not subpackages. Each EClass gets two
	 * keys, its qualified name and "nsPrefix:Name". Each feature, including inherited ones from
	 * getEAllStructuralFeatures, gets two keys under each class: one from the class's qualified
	 * name and one in the "nsPrefix:" form used for XMI 1.1. A later put replaces an earlier entry
	 * with the same key.
	 */
	protected void initQNameToEObjectMap() {
		for (Object obj : getEPackage().getEClassifiers()) {
			if (obj instanceof EClass == false) {
				continue;
			}
			EClass metaObject = (EClass)obj;
			getQNameToEModelElementMap().put(XMIUtils.getQualifiedName(metaObject, true), metaObject);
			getQNameToEModelElementMap().put(metaObject.getEPackage().getNsPrefix() + ":" + metaObject.getName(), //$NON-NLS-1$
			        metaObject);

			for (Object element : metaObject.getEAllStructuralFeatures()) {
				EStructuralFeature feature = (EStructuralFeature)element;
				getQNameToEModelElementMap().put(
				        XMIUtils.getQualifiedName(XMIUtils.getQualifiedName(metaObject, true), feature.getName()),
				        feature);
				// and for XMI 1.1:
				getQNameToEModelElementMap().put(
				        metaObject.getEPackage().getNsPrefix() + ":" //$NON-NLS-1$
				                + XMIUtils.getQualifiedName(metaObject.getName(), feature.getName()), feature);
			}
		}
	}

	protected EObject getEModelElement(String uri, String localName, String qName) {
		// Resolution goes by qName alone; a name not in the map yields null.
		return (EObject)getQNameToEModelElementMap().get(qName);
	}

	/**
	 * For XMI 1.0 this always returns null, which sends callers to the logger. For other versions
	 * the key is "nsPrefix:" plus the qualified class and feature name, matching the XMI 1.1 keys.
	 */
	protected EStructuralFeature getEStructuralFeature(EClass metaObject, String featureName) {
		EStructuralFeature feature = null;
		if (!getXMIVersion().equals(XMIVersion.XMI_1_0)) {
			feature = (EStructuralFeature)getQNameToEModelElementMap().get(
			        metaObject.getEPackage().getNsPrefix() + ":" //$NON-NLS-1$
			                + XMIUtils.getQualifiedName(metaObject.getName(), featureName));
		}
		return feature;
	}

}
