/*
 * Generates the script call that sets one attribute value on an object, on a link or on the module
 * itself. The owner field is set by the constructors and decides everything later. It picks the
 * function name, decides which object must be locked in share mode, and decides where the
 * attribute name goes. append chooses a special object-text call or a generic call whose name
 * comes from the owner kind and the value's Java type. appendValue then writes the value in the
 * matching literal form. Attachment hooks apply only when the stored value is an
 * AttachmentRichText.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.ConversionUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.LinkRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;
import com.dorlenex.mdw.metamodel.doors.richtext.AttachmentResolver;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;

abstract public class SetAttributeFragmentImpl extends ShareModuleFragmentImpl {

	/**
	 * Null means a module attribute, an ObjectRef means an object attribute, and a LinkDescriptor
	 * wraps a link; it is not final because the module constructor leaves it unset.
	 */
	private Object owner;
	private final String attributeName;
	private final Object value;

	/**
	 * Module-level constructor: owner stays null, so collectSharedObjects rejects this fragment in
	 * share mode.
	 */
	protected SetAttributeFragmentImpl(String attributeName, Object value) {
		if (attributeName == null || value == null) {
			throw new IllegalArgumentException();
		}
		this.attributeName = attributeName;
		this.value = value;
	}

	protected SetAttributeFragmentImpl(ObjectRef object, String attributeName, Object value) {
		this(object, attributeName, value, null);
	}

	/**
	 * Only this constructor runs the value through AttachmentRichText.create, so only object
	 * attributes can carry attachment-backed rich text.
	 */
	protected SetAttributeFragmentImpl(ObjectRef object, String attributeName, Object value, AttachmentResolver attachmentResolver) {
		if (object == null || attributeName == null || value == null) {
			throw new IllegalArgumentException();
		}
		this.owner = object;
		this.attributeName = attributeName;
		this.value = AttachmentRichText.create(object, attributeName, value, attachmentResolver);
	}

	protected SetAttributeFragmentImpl(LinkRef link, String attributeName, Object value) {
		if (link == null || attributeName == null || value == null) {
			throw new IllegalArgumentException();
		}
		this.owner = new LinkDescriptor(link);
		this.attributeName = attributeName;
		this.value = value;
	}

	/**
	 * Returns null unless this fragment targets a link attribute.
	 */
	LinkDescriptor getLinkDescriptor() {
		return owner instanceof LinkDescriptor ? (LinkDescriptor) owner : null;
	}

	/**
	 * A module owner throws, because there is no single object to lock; object and link owners are
	 * passed to the matching requestor overload.
	 */
	@Override
	void collectSharedObjects(SharedObjectsRequestor requestor) throws CoreException {
		if (isModuleAttribute()) {
			throw Utils.createCoreException("Cannot set an module attribute value in share mode");
		} else if (isObjectAttribute()) {
			requestor.accept((ObjectRef) owner);
		} else if (isLinkAttribute()) {
			requestor.accept((LinkDescriptor) owner);
		}
	}

	/**
	 * Values other than AttachmentRichText add nothing to result.
	 */
	void collectAttachments(FileManager manager, Collection<AttachmentDescriptor> result) throws CoreException {
		if (value instanceof AttachmentRichText) {
			((AttachmentRichText) value).collectAttachments(manager, result);
		}
	}

	void notifyAttachmentsConverted(FileManager manager) throws CoreException {
		if (value instanceof AttachmentRichText) {
			((AttachmentRichText) value).notifyAttachmentsConverted(manager);
		}
	}

	private boolean isObjectAttribute() {
		return owner instanceof ObjectRef;
	}

	private boolean isLinkAttribute() {
		return owner instanceof LinkDescriptor;
	}

	private boolean isModuleAttribute() {
		return owner == null;
	}

	@Override
	protected void append(DXLBuilderFragment buffer) throws CoreException {

		// These three object attributes use dedicated calls that take the object and the value but
		// no attribute name; the same names on a link or the module fall through to the generic
		// call.
		if (isObjectAttribute() && "Object Text".equals(attributeName)) {
			// special function for setting object text directly
			buffer.append("dorlenex_setObjectText(");
			((ObjectRefImpl) owner).appendGetObject(buffer);
			buffer.append(", ");
			appendValue(buffer);
			buffer.appendLine(");");

		} else if (isObjectAttribute() && "Object Heading".equals(attributeName)) {
			// special function for setting object heading directly
			buffer.append("dorlenex_setObjectHeading(");
			((ObjectRefImpl) owner).appendGetObject(buffer);
			buffer.append(", ");
			appendValue(buffer);
			buffer.appendLine(");");

		} else if (isObjectAttribute() && "Object Short Text".equals(attributeName)) {
			// special function for setting object short text directly
			buffer.append("dorlenex_setObjectShortText(");
			((ObjectRefImpl) owner).appendGetObject(buffer);
			buffer.append(", ");
			appendValue(buffer);
			buffer.appendLine(");");

		} else {

			// The function name is built from parts. For example, an Integer on a link gives
			// "dorlenex_setLinkAttributeIntValue(", and a String on an object gives
			// "dorlenex_setAttributeStringValue(".
			buffer.append("dorlenex_set");
			if (isModuleAttribute()) {
				buffer.append("Module");
			} else if (isLinkAttribute()) {
				buffer.append("Link");
			}
			buffer.append("Attribute");
			appendTypeName(buffer);
			buffer.append("Value(");
			// The module variant gets no owner argument, so the call starts directly with the
			// quoted attribute name.
			if (isObjectAttribute()) {
				((ObjectRefImpl) owner).appendGetObject(buffer);
				buffer.append(", ");
			} else if (isLinkAttribute()) {
				buffer.append("dorlenex_findLink(");
				((LinkDescriptor) owner).appendLinkParameters(buffer);
				buffer.append("), ");
			}
			buffer.quote(attributeName);
			buffer.append(", ");
			appendValue(buffer);
			buffer.appendLine(");");
		}

	}


	/**
	 * List, RichText, AttachmentRichText and any other type all map to "String", which matches
	 * appendValue writing them as string text or readFile output.
	 */
	private void appendTypeName(DXLBuilderFragment buffer) {
		if (value instanceof Boolean) {
			buffer.append("Bool");
		} else if (value instanceof Integer) {
			buffer.append("Int");
		} else if (value instanceof Float) {
			buffer.append("Real");
		} else if (value instanceof Date) {
			buffer.append("Date");
		} else {
			buffer.append("String");
		}
	}

	/**
	 * Branch order matters only for the instanceof checks; each Java type gets one literal form,
	 * and anything unmatched falls back to its escaped toString.
	 */
	private void appendValue(DXLBuilderFragment buffer) {
		if (value instanceof Boolean) {
			buffer.append(((Boolean) value).booleanValue());
		} else if (value instanceof Integer) {
			buffer.append(((Integer) value).intValue());
		} else if (value instanceof Float) {
			buffer.append(ConversionUtils.toDoorsReal(((Float) value).floatValue()));
		} else if (value instanceof Date) {
			buffer.append((Date) value);
		} else if (value instanceof List) {
			appendLiterals(buffer);
		} else if (value instanceof RichText) {
			RichText text = (RichText) value;
			if (text.getType() == RichTextType.PLAIN_TEXT_LITERAL) {
				buffer.escape(value.toString());
			} else {
				// Both the bare body and a body with one empty paragraph count as empty, so they
				// are written as "" instead of being converted to RTF.
				if (text.getValue().equals("<html><body></body></html>") || text.getValue().equals("<html><body><p></p></body></html>")) {
					// empty rich text is written as an empty string
					buffer.quote("");
				} else {
					buffer.escape(text.toRTF());
				}
			}
		} else if (value instanceof AttachmentRichText) {
			// read content from the exported file
			buffer.append("readFile(");
			// The value is read from a file at script run time instead of being inlined; the path
			// uses forward slashes and is read as UTF-8.
			buffer.quote(Utils.getDoorsPath(((AttachmentRichText) value).getFile()));
			buffer.append(", CP_UTF8)");
		} else { // anything else
			buffer.escape(value.toString());
		}
	}

	/**
	 * The list is joined into one escaped string; for example ["High","Low"] gives "High\nLow", an
	 * empty list gives an empty string, and no trailing newline is added.
	 */
	private void appendLiterals(DXLBuilderFragment buffer) {
		// concatenate literals with line breaks
		StringBuilder sb = new StringBuilder();
		Iterator<String> iterator = ((List<String>) value).iterator();
		while (iterator.hasNext()) {
			sb.append(iterator.next());
			if (iterator.hasNext()) {
				sb.append('\n');
			}
		}
		buffer.escape(sb.toString()); 
	}

}
