/*
 * Writes a list of EMF root objects, and everything they contain, as XMI 1.x text in two passes.
 * The first pass walks each root and its eAllContents, gives every object an id ("a1", "a2", ...)
 * and collects the prefix and namespace URI of each package. The second pass writes the XMI
 * element, the header and XMI.content, recursing through writeInstance, which splits each object's
 * features into XML attributes and sub-elements. References depend on the ids map: a target with
 * an id is written as an xmi.idref, and one without an id as an href. The fields uri, out and ids
 * hold the state of one write at a time.
 */
package com.dorlenex.mdw.internal.core.model.io.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.corext.model.io.xmi.XMIVersion;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * Writes EMF objects as an XMI 1.x document, in the form {@link XMI1Reader} reads: instances
 * under XMI.content, named by their class ("Package.Class" for XMI 1.0, "prefix:Class" after),
 * with an xmi.id each. In XMI 1.0 every feature is a sub-element; in later versions single data
 * values and references within the document are XML attributes.
 */
public class XMI1Writer extends XMI1Connector {

	/**
	 * Used both for the OutputStreamWriter and in the XML declaration, so the two always agree.
	 */
	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$
	private static final String INDENT = "  "; //$NON-NLS-1$
	private static final String NEW_LINE = "\n"; //$NON-NLS-1$

	private final XMIVersion version;
	/**
	 * Maps each object of the document to its id. It is filled in full before any output, so
	 * forward references can use xmi.idref, and a missing entry marks an object of another
	 * document.
	 */
	private final Map<EObject, String> ids = new HashMap<EObject, String>();
	/**
	 * Set by write and read by getHRef when making hrefs relative.
	 */
	private URI uri;
	private Writer out;

	public XMI1Writer(ConnectorContext context, XMIVersion version) {
		super(context);
		this.version = version;
	}

	private boolean isXMI10() {
		return version == XMIVersion.XMI_1_0;
	}

	/**
	 * Writes the given objects, and everything they contain, to the stream; the stream is flushed
	 * but not closed.
	 * 
	 * @param uri the URI of the document written, against which references to other documents are
	 *        made relative
	 * @param os the stream to write to
	 * @param contents the top-level objects
	 */
	public void write(URI uri, OutputStream os, EList<EObject> contents) throws IOException, CoreException {
		this.uri = uri;
		this.out = new OutputStreamWriter(os, ENCODING);
		// Dropping the ids of a previous write keeps objects of that document from looking local.
		ids.clear();

		// every object of the document gets an id before anything is written
		Map<String, String> namespaces = new LinkedHashMap<String, String>();
		// The LinkedHashMap keeps prefixes in first-seen order, so xmlns declarations follow the
		// order of the objects. A second package with the same prefix replaces the URI of the
		// first.
		for (EObject root : contents) {
			registerObject(root, namespaces);
			for (TreeIterator<EObject> it = root.eAllContents(); it.hasNext();) {
				registerObject(it.next(), namespaces);
			}
		}

		out.write("<?xml version=\"1.0\" encoding=\"" + ENCODING + "\"?>" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$
		out.write("<XMI xmi.version=\"" + escape(version.getVersionName()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		// XMI 1.0 element names are dotted package paths with no prefix, so namespace declarations
		// are only written for later versions.
		if (!isXMI10()) {
			for (Map.Entry<String, String> namespace : namespaces.entrySet()) {
				out.write(" xmlns:" + namespace.getKey() + "=\"" + escape(namespace.getValue()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		out.write(">" + NEW_LINE); //$NON-NLS-1$
		writeHeader();
		writeIndent(1);
		out.write("<XMI.content>" + NEW_LINE); //$NON-NLS-1$
		for (EObject root : contents) {
			// Cancellation is checked once per top-level object. It raises
			// OperationCanceledException, and output stops mid-document.
			checkCanceled();
			writeInstance(root, 2);
		}
		writeIndent(1);
		out.write("</XMI.content>" + NEW_LINE); //$NON-NLS-1$
		out.write("</XMI>" + NEW_LINE); //$NON-NLS-1$
		// The OutputStreamWriter buffers and is never closed here, so without this flush the tail
		// of the document could stay unwritten.
		out.flush();
	}

	private void checkCanceled() {
		ConnectorContext context = getConnectorContext();
		if (context != null && context.getProgressMonitor() != null && context.getProgressMonitor().isCanceled()) {
			throw new OperationCanceledException();
		}
	}

	private void registerObject(EObject object, Map<String, String> namespaces) {
		// Ids follow the visit order: one root holding two children gives a1 for the root, then a2
		// and a3.
		ids.put(object, "a" + (ids.size() + 1)); //$NON-NLS-1$
		EPackage ePackage = object.eClass().getEPackage();
		// The prefix is computed as in element names, so every prefix used in the content is
		// declared.
		namespaces.put(getPrefix(ePackage), ePackage.getNsURI());
	}

	/**
	 * The header names the metamodel of the connector, so that the document can be matched with
	 * it when read.
	 */
	private void writeHeader() throws IOException {
		writeIndent(1);
		out.write("<XMI.header>" + NEW_LINE); //$NON-NLS-1$
		Metamodel metamodel = null;
		if (getConnectorContext() != null && getConnectorContext().getConnectorDescriptor() != null) {
			metamodel = getConnectorContext().getConnectorDescriptor().getMetamodel();
		}
		// Without a context, descriptor or metamodel, the header is written empty.
		if (metamodel != null) {
			writeIndent(2);
			out.write("<XMI.metamodel xmi.name=\"" + escape(metamodel.getName()) + "\" xmi.version=\"" + escape(metamodel.getVersion()) + "\"/>" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		writeIndent(1);
		out.write("</XMI.header>" + NEW_LINE); //$NON-NLS-1$
	}

	private static String getPrefix(EPackage ePackage) {
		String prefix = ePackage.getNsPrefix();
		// A package with no namespace prefix falls back on its name: a package named core gives
		// core:Class.
		if (prefix == null || prefix.length() == 0) {
			prefix = ePackage.getName();
		}
		return prefix;
	}

	private String getClassElementName(EClass eClass) {
		if (isXMI10()) {
			// XMI 1.0 names a class by its full package path, such as Foundation.Core.Class.
			return XMIUtils.getQualifiedName(eClass, true);
		}
		return getPrefix(eClass.getEPackage()) + ':' + eClass.getName();
	}

	private String getFeatureElementName(EClass eClass, EStructuralFeature feature) {
		if (isXMI10()) {
			return XMIUtils.getQualifiedName(XMIUtils.getQualifiedName(eClass, true), feature.getName());
		}
		// Later versions use the prefix plus Class.feature: with prefix uml, feature name of Class
		// gives uml:Class.name, where XMI 1.0 gives Foundation.Core.Class.name.
		return getPrefix(eClass.getEPackage()) + ':' + XMIUtils.getQualifiedName(eClass.getName(), feature.getName());
	}

	/**
	 * Transient, derived, feature map and container features are not written, nor unset values:
	 * the reader rebuilds containers from the nesting.
	 */
	private static boolean isWritten(EObject object, EStructuralFeature feature) {
		// These tests need only the feature itself, so they run before eGet is called on the
		// object.
		if (feature.isTransient() || feature.isDerived() || !feature.isChangeable() || FeatureMapUtil.isFeatureMap(feature)) {
			return false;
		}
		// A single-valued feature holding null is dropped here, so null single values never reach
		// convert.
		if (!feature.isMany() && object.eGet(feature) == null) {
			return false;
		}
		if (feature instanceof EReference && ((EReference)feature).isContainer()) {
			return false;
		}
		// With eIsSet, values still at their default count as unset and are not written.
		return object.eIsSet(feature);
	}

	private void writeInstance(EObject object, int level) throws IOException {
		EClass eClass = object.eClass();
		String name = getClassElementName(eClass);

		writeIndent(level);
		out.write('<');
		out.write(name);
		// Objects reached through containment were all registered by write, so they have an id.
		// escape turns a null id into an empty string.
		out.write(" xmi.id=\"" + escape(ids.get(object)) + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		// xmi.uuid is added only for MDWObject instances that have a unique id.
		if (object instanceof MDWObject && ((MDWObject)object).eUniqueID() != null) {
			out.write(" xmi.uuid=\"" + escape(((MDWObject)object).eUniqueID()) + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// XML attributes must all be inside the start tag, so features that need sub-elements are
		// collected and written after the tag is closed.
		List<EStructuralFeature> elementFeatures = new ArrayList<EStructuralFeature>();
		for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
			if (!isWritten(object, feature)) {
				continue;
			}
			// In XMI 1.0 this test is skipped, so every written feature ends up in
			// elementFeatures.
			if (!isXMI10() && isAttributeForm(object, feature)) {
				out.write(' ');
				out.write(feature.getName());
				out.write("=\""); //$NON-NLS-1$
				out.write(escape(getAttributeFormValue(object, feature)));
				out.write('"');
			} else {
				elementFeatures.add(feature);
			}
		}

		// An object whose written features all fit as attributes, or that has none, gets a
		// self-closing tag.
		if (elementFeatures.isEmpty()) {
			out.write("/>" + NEW_LINE); //$NON-NLS-1$
			return;
		}
		out.write(">" + NEW_LINE); //$NON-NLS-1$
		for (EStructuralFeature feature : elementFeatures) {
			// Every feature is either an attribute or a reference, so the cast to EReference holds
			// for all the others.
			if (feature instanceof EAttribute) {
				writeAttributeElements(object, (EAttribute)feature, level + 1);
			} else {
				writeReferenceElement(object, (EReference)feature, level + 1);
			}
		}
		writeIndent(level);
		out.write("</" + name + ">" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Single data values, and non-containment references whose targets all are in this document,
	 * can be XML attributes.
	 */
	private boolean isAttributeForm(EObject object, EStructuralFeature feature) {
		if (feature instanceof EAttribute) {
			// A single data value becomes an attribute; a many-valued attribute needs one element
			// per value.
			return !feature.isMany();
		}
		EReference reference = (EReference)feature;
		// Contained objects are written in place as nested instances, so they can never be
		// attributes.
		if (reference.isContainment()) {
			return false;
		}
		// A single target without an id, that is one in another document, forces the whole
		// reference into element form so it can carry an href.
		for (EObject target : getValues(object, reference)) {
			if (!ids.containsKey(target)) {
				return false;
			}
		}
		return true;
	}

	private String getAttributeFormValue(EObject object, EStructuralFeature feature) {
		if (feature instanceof EAttribute) {
			return convert((EAttribute)feature, object.eGet(feature));
		}
		// Reference values become a space-separated list of ids: targets with ids a3 and a7 give
		// "a3 a7".
		StringBuilder result = new StringBuilder();
		for (EObject target : getValues(object, (EReference)feature)) {
			if (result.length() != 0) {
				result.append(' ');
			}
			result.append(ids.get(target));
		}
		return result.toString();
	}

	/**
	 * Always returns a new list, empty for a null single value, so callers treat single and
	 * many-valued references alike.
	 */
	@SuppressWarnings("unchecked")
	private static List<EObject> getValues(EObject object, EReference reference) {
		List<EObject> result = new ArrayList<EObject>();
		Object value = object.eGet(reference);
		if (reference.isMany()) {
			result.addAll((List<EObject>)value);
		} else if (value != null) {
			result.add((EObject)value);
		}
		return result;
	}

	private static String convert(EAttribute attribute, Object value) {
		// An attribute's type is an EDataType in Ecore, so the cast holds. A null result is
		// skipped by writeAttributeElements.
		return EcoreUtil.convertToString((EDataType)attribute.getEType(), value);
	}

	/**
	 * One element per value: booleans and enumerations carry it in xmi.value, other values as
	 * text.
	 */
	private void writeAttributeElements(EObject object, EAttribute attribute, int level) throws IOException {
		String name = getFeatureElementName(object.eClass(), attribute);
		List<Object> values = new ArrayList<Object>();
		// A single value is wrapped in a list so both cases share the loop below.
		if (attribute.isMany()) {
			values.addAll((List<?>)object.eGet(attribute));
		} else {
			values.add(object.eGet(attribute));
		}
		// Depends only on the attribute type, so it is tested once for all the values.
		boolean enumerated = ECoreUtils.isBooleanType(attribute) || ECoreUtils.isEnumType(attribute);
		for (Object value : values) {
			String text = convert(attribute, value);
			// A value converted to null produces no element at all.
			if (text == null) {
				continue;
			}
			writeIndent(level);
			// Both forms escape the text, and escape also turns line breaks and tabs into
			// character references.
			if (enumerated) {
				out.write("<" + name + " xmi.value=\"" + escape(text) + "\"/>" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else {
				out.write("<" + name + ">" + escape(text) + "</" + name + ">" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
		}
	}

	/**
	 * Contained objects are written in place; other targets as an xmi.idref, or an href when they
	 * belong to another document.
	 */
	private void writeReferenceElement(EObject object, EReference reference, int level) throws IOException {
		String name = getFeatureElementName(object.eClass(), reference);
		writeIndent(level);
		// One wrapper element holds all the values of the reference, unlike attributes, which
		// repeat their element for each value.
		out.write("<" + name + ">" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$
		for (Iterator<EObject> it = getValues(object, reference).iterator(); it.hasNext();) {
			EObject target = it.next();
			if (reference.isContainment()) {
				// Contained targets are written as full instances one level deeper, so their own
				// contents recurse from here.
				writeInstance(target, level + 1);
				continue;
			}
			writeIndent(level + 1);
			// A non-contained target is written as an empty element named after its class that
			// carries only a link.
			out.write("<" + getClassElementName(target.eClass())); //$NON-NLS-1$
			String id = ids.get(target);
			// A missing id means the target was not registered by write, so it is linked through
			// an href to its own document.
			if (id != null) {
				out.write(" xmi.idref=\"" + escape(id) + "\"/>" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				out.write(" href=\"" + escape(getHRef(target)) + "\"/>" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		writeIndent(level);
		out.write("</" + name + ">" + NEW_LINE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String getHRef(EObject target) {
		// EcoreUtil.getURI gives the document URI plus a fragment: with file:/m/other.xmi#//x as
		// the target and file:/m/this.xmi as this document, the href becomes other.xmi|//x.
		URI targetURI = EcoreUtil.getURI(target);
		URI document = targetURI.trimFragment();
		// The document URI is made relative only when both URIs are absolute; otherwise it is
		// written as it is.
		if (uri != null && !document.isRelative() && !uri.isRelative()) {
			document = document.deresolve(uri);
		}
		// Document and fragment are joined with '|', the same separator XMIId.toString uses.
		return document.toString() + '|' + targetURI.fragment();
	}

	private void writeIndent(int level) throws IOException {
		for (int i = 0; i < level; i++) {
			out.write(INDENT);
		}
	}

	/**
	 * Escapes markup characters and the double quote, so the result can be used both as an
	 * attribute value and as element text. Line breaks and tabs become character references, which
	 * XML attribute-value normalisation leaves intact.
	 */
	private static String escape(String text) {
		if (text == null) {
			return ""; //$NON-NLS-1$
		}
		StringBuilder result = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				result.append("&amp;"); //$NON-NLS-1$
				break;
			case '<':
				result.append("&lt;"); //$NON-NLS-1$
				break;
			case '>':
				result.append("&gt;"); //$NON-NLS-1$
				break;
			case '"':
				result.append("&quot;"); //$NON-NLS-1$
				break;
			case '\n':
				result.append("&#10;"); //$NON-NLS-1$
				break;
			case '\r':
				result.append("&#13;"); //$NON-NLS-1$
				break;
			case '\t':
				result.append("&#9;"); //$NON-NLS-1$
				break;
			default:
				result.append(c);
			}
		}
		return result.toString();
	}
}
