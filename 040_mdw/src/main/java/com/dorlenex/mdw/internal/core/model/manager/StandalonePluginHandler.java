/*
 * Scans a plugin.xml file through SAX and records, as XMLRoot trees, each metamodel, modelReader,
 * resourceSetReader, modelWriter or metamodelExtension element that sits directly inside an
 * extension element of a plugin document element, where that extension's point is one of the two
 * MDW extension points. A chain of nested handlers acts as a stack: each startElement returns the
 * handler for the new element's content, and each endElement returns to the enclosing one.
 * Recorded roots are appended to the collection passed in, which StandaloneManagerFactory shares
 * across every plugin.xml it reads. Text content is not handled, so it is dropped.
 */
package com.dorlenex.mdw.internal.core.model.manager;

import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class StandalonePluginHandler extends DefaultHandler {

	private final URL url;
	private final Collection<XMLRoot> roots;
	private NestedHandler delegate;

	StandalonePluginHandler(URL url, Collection<XMLRoot> roots) {
		this.url = url;
		this.delegate = new RootHandler(this);
		this.roots = roots;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// The returned handler becomes current, and the matching endElement hands back its parent,
		// so the delegate always follows the element depth.
		this.delegate = this.delegate.startElement(qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		this.delegate = this.delegate.endElement(qName);
	}

	/**
	 * Each root carries this file's URL so errors can name the file later, and the roots are added
	 * in the order they are read.
	 */
	XMLRoot createRoot(String name, Attributes attributes) {
		XMLRoot root = new XMLRoot(this.url, name, attributes);
		this.roots.add(root);
		return root;
	}

	private static abstract class NestedHandler {

		/**
		 * The chain ends at RootHandler, whose parent is null, so closing the document element
		 * leaves the delegate null.
		 */
		private final NestedHandler parent;

		NestedHandler(NestedHandler parent) {
			this.parent = parent;
		}

		XMLRoot createRoot(String name, Attributes attributes) {
			return this.parent.createRoot(name, attributes);
		}

		abstract NestedHandler startElement(String name, Attributes attributes);

		NestedHandler endElement(@SuppressWarnings("unused") String name) {
			return this.parent;
		}
	}

	private static class IgnoreHandler extends NestedHandler {

		/**
		 * Starts at 1 for the ignored element itself. For example, with <a><b/></a> ignored at a,
		 * the start of b gives 2 and its end gives 1; the end of a gives 0, and only then does
		 * control return to the parent.
		 */
		private int level = 1;

		IgnoreHandler(NestedHandler parent) {
			super(parent);
		}

		@Override
		public NestedHandler startElement(@SuppressWarnings("unused") String name, @SuppressWarnings("unused") Attributes attributes) {
			this.level++;
			return this;
		}

		@Override
		public NestedHandler endElement(String name) {
			this.level--;
			return (this.level == 0) ? super.endElement(name) : this;
		}
	}

	private static class RootHandler extends NestedHandler {

		/**
		 * This is kept apart because the inherited parent is null here, and createRoot must reach
		 * the outer handler.
		 */
		private final StandalonePluginHandler parent;

		RootHandler(StandalonePluginHandler parent) {
			super(null);
			this.parent = parent;
		}

		@Override
		XMLRoot createRoot(String name, Attributes attributes) {
			return this.parent.createRoot(name, attributes);
		}

		@Override
		NestedHandler startElement(String name, @SuppressWarnings("unused") Attributes attributes) {
			// Only a document element named plugin is examined, and any other document element is
			// skipped along with all of its content.
			if (name.equals("plugin")) { //$NON-NLS-1$
				return new PluginHandler(this);
			}
			return new IgnoreHandler(this);
		}
	}

	private static class PluginHandler extends NestedHandler {

		PluginHandler(NestedHandler parent) {
			super(parent);
		}

		@Override
		NestedHandler startElement(String name, Attributes attributes) {
			if (name.equals("extension")) { //$NON-NLS-1$
				String point = attributes.getValue("point"); //$NON-NLS-1$
				// Extensions for any other point, and every element that is not an extension, are
				// skipped with their whole subtree.
				if ("com.dorlenex.mdw.core.metamodel".equals(point) || "com.dorlenex.mdw.core.connector".equals(point)) { //$NON-NLS-1$ //$NON-NLS-2$
					return new ExtensionHandler(this);
				}
			}
			return new IgnoreHandler(this);
		}
	}

	private static class ExtensionHandler extends NestedHandler {

		private static final Set<String> NAMES = new HashSet<String>(Arrays.asList(new String[] { "metamodel", "modelReader", "resourceSetReader", "modelWriter", "metamodelExtension" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

		ExtensionHandler(NestedHandler parent) {
			super(parent);
		}

		@Override
		NestedHandler startElement(String name, Attributes attributes) {
			if (NAMES.contains(name)) {
				// The root is recorded as soon as its start tag is seen, before its children are
				// read.
				return new ElementHandler(this, createRoot(name, attributes));
			}
			return new IgnoreHandler(this);
		}
	}

	private static class ElementHandler extends NestedHandler {

		private final XMLElement element;

		ElementHandler(NestedHandler parent, XMLElement element) {
			super(parent);
			this.element = element;
		}

		@Override
		NestedHandler startElement(String name, Attributes attributes) {
			// Under a recorded element, every descendant is kept whatever its name.
			XMLElement child = new XMLElement(name, attributes);
			this.element.addChild(child);
			return new ElementHandler(this, child);
		}
	}
}
