/*
 * Builds a tree of Document, Node and Property objects from parser callbacks and passes the
 * finished Document to ProcessNodeModel. One stack holds the open composites: startDocument pushes
 * the Document, startElement pushes a Node under the top item, startProperty pushes a Property
 * under the top Node, and the end callbacks pop them. characters stores escaped text in the
 * Property on top. Every callback except setDocumentLocator first checks the resource's progress
 * monitor, and endDocument sets the stack to null.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RHPResourceImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.Composite;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.Document;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.Node;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.ProcessNodeModel;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.Property;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser.ContentHandler;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.parser.Parser;

import java.util.Stack;
import java.util.regex.Pattern;

import org.xml.sax.Locator;

/**
 * this class represents a full content handler which is used to create the RHPNode model from the .rpy file
 * 
 *
 */
public class NodeContentHandlerImpl implements ContentHandler {

	/**
	 * the RHPResourcImpl to which is added the RHPNode model
	 */
	private final RHPResourceImpl resource;

	/**
	 * Open composites, innermost on top; the Document sits at the bottom.
	 */
	private Stack<Composite> stack = new Stack<Composite>();

	/**
	 * this class is used to read the .rpy/.sbs data and it is used here to
	 * get the line number
	 */
	private final Parser parser;

	/**
	 * @param resource the RHPResourceImpl
	 * @param parser the parser which is used to get the line
	 */
	public NodeContentHandlerImpl(final RHPResourceImpl resource, final Parser parser) {
		this.resource = resource;
		this.parser = parser;
	}
	
	/**
	 * Wraps OperationCanceledException in a RuntimeException.
	 */
	private void checkIsCanceled() {
		if (resource.getConfiguration().getProgressMonitor().isCanceled()) {
			throw new RuntimeException("Operation canceled", new OperationCanceledException());
		}
	}

	/**
	 * method that will clean a value of property
	 * @param value which will be cleaned
	 * @return the clean value
	 */
	private String escape(String value) {
		checkIsCanceled();
		// Example: "ab"; becomes "ab" with quotes, then ab once the quotes are stripped.
		if (value.length() != 0 && value.charAt(value.length() - 1) == ';') {
			value = value.substring(0, value.length() - 1);
		}
		// Values shorter than two characters or not fully quoted are returned after only the
		// semicolon removal.
		if (value.length() < 2 || value.charAt(0) != '"' || value.charAt(value.length() - 1) != '"') {
			return value;
		}
		value = value.substring(1, value.length() - 1);
		// Turns each backslash-quote pair into a plain quote, so a\"b becomes a"b.
		if (value.indexOf('"') > 0) {
			value = value.replaceAll(Pattern.quote("\\\""), "\\\"");
		}
		if (value.indexOf("\\\\n") != -1) {
			value = value.replaceAll("\\\\n", "\\n");
		}
		return value;
	}

	/** {@inheritDoc} */
	@Override
	public void characters(final char[] array, final int offset, final int length) throws CoreException {
		checkIsCanceled();
		final String value = escape(String.valueOf(array, offset, length));
		// The cast requires characters to arrive between startProperty and endProperty.
		final Property property = (Property) this.stack.peek();
		if (!"".equals(property.getValueString())) {

			String pValue = property.getValueString();
			StringBuffer str = new StringBuffer();
			// Drops the last two characters of the stored value, then appends a comma and the new
			// chunk.
			str.append(pValue.substring(0, pValue.length() - 2));
			str.append(",");
			str.append(value);
			property.setValueString(str.toString());
		} else {
			property.setValueString(value);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void endDocument() throws CoreException {
		checkIsCanceled();
		Document document = null;
		 // If elements are still open, the popped item is a Node and the cast fails.
		 if (!this.stack.isEmpty()) {
			document = (Document) this.stack.pop();

			this.stack.clear();
			this.stack = null;
		 }
		 // The document is null when the stack was empty and is passed on anyway.
		 final ProcessNodeModel createRhModel = new ProcessNodeModel(document, this.resource);
		 createRhModel.createRhapsodyModel();
	}

	/** {@inheritDoc} */
	@Override
	public void endElement() throws CoreException {
		checkIsCanceled();
		if (!this.stack.isEmpty()) {
			this.stack.pop();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void endProperty() throws CoreException {
		checkIsCanceled();
		// The type check keeps an unmatched endProperty from removing a Node.
		if (!this.stack.isEmpty() && this.stack.peek() instanceof Property) {
			this.stack.pop();
		}
	}

	/** {@inheritDoc} */
	@Override
	public void startDocument(final String header) throws CoreException {
		checkIsCanceled();
		// With a null resource nothing is pushed, so a later startElement peeks an empty stack.
		if (this.resource != null) {
			final Document document = new Document(this.resource.getURI().toFileString(), header);
			this.resource.setRhpLanguage(document.getLanguage());
			this.stack.push(document);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void startElement(final String name) throws CoreException {
		checkIsCanceled();

		final Composite parent = this.stack.peek();
		final Node node = new Node(parent, name, name, this.parser.getLineNumber());
		// Under a Property the node becomes a value; under a Document a child; under a Node only
		// the constructor's parent argument links it.
		if (parent instanceof Property) {
			final Property parentProperty = (Property) parent;
			parentProperty.addValueNode(node);

		}
		if (parent instanceof Document) {
			((Document) parent).addChild(node);
		}
		this.stack.push(node);
	}

	/** {@inheritDoc} */
	@Override
	public void startProperty(final String name) throws CoreException {
		checkIsCanceled();

		// The cast requires properties to open inside an element, never directly under the
		// Document.
		final Node parent = (Node) this.stack.peek();
		final Property property = new Property(parent, name, this.parser.getLineNumber());
		parent.addProperty(property);
		this.stack.push(property);
	}

	/** {@inheritDoc} */
	@Override
	public void setDocumentLocator(final Locator locator) {
		// do nothing
	}

}
