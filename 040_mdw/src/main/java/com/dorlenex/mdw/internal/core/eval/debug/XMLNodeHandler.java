/*
 * Rebuilds the debug node tree from SAX events. Template, script and rule node elements call
 * matching enter and exit methods on the NodeBuilder at their start and end tags. Argument,
 * result, failure, file and connector elements pass data to whichever node is currently open.
 * Values are decoded from attributes by createValue, which looks up ids through builder.getFile(),
 * so the objects it refers to must already be registered. The currentModel field is shared with
 * the subclass, and elements with no match here are ignored.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.util.io.XMLDefaultHandler;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class XMLNodeHandler extends XMLDefaultHandler implements XMLConstants {

	private final NodeBuilder builder;

	/**
	 * Package-visible so that XMLDebugHierarchyHandler can add objects to the open model;
	 * connector elements also overwrite it.
	 */
	ModelValueImpl currentModel;

	XMLNodeHandler(NodeBuilder builder) {
		this.builder = builder;
	}

	private DebugVariable createVariable(Attributes attributes) {
		String name = attributes.getValue(ATT_name);
		DebugValue value = createValue(attributes);
		return new DebugVariableImpl(name, value);
	}

	/**
	 * The first rule that matches wins: ref, then refs, then off/len, then str or bool (only when
	 * there is no cls), then val. For example, cls="X" with no val gives DebugValueImpl("", "X"),
	 * and no attributes at all gives NullValue.INSTANCE.
	 */
	private DebugValue createValue(Attributes attributes) {
		String idref = attributes.getValue(ATT_ref);
		if (idref != null) {
			return (DebugValue) builder.getFile().getObject(idref);
		}
		String idrefs = attributes.getValue(ATT_refs);
		if (idrefs != null) {
			String className = attributes.getValue(ATT_cls);
			return createCollectionValue(idrefs, className);
		}
		// special string representation support
		String offset = attributes.getValue(ATT_off);
		if (offset != null) {
			String length = attributes.getValue(ATT_len);
			// If off is present, len must also be present; Integer.parseInt throws
			// NumberFormatException for a missing or non-numeric value.
			return new SubstringValue(Integer.parseInt(offset), Integer.parseInt(length));
		}
		String className = attributes.getValue(ATT_cls);
		if (className == null) {
			String value = attributes.getValue(ATT_str);
			if (value != null) {
				return new StringRootValue(value);
			}
			value = attributes.getValue(ATT_bool);
			if (value != null) {
				// Boolean.valueOf(String) is true only for "true", ignoring case; any other text
				// gives false.
				return BooleanValue.valueOf(Boolean.valueOf(value));
			}
		}
		String value = attributes.getValue(ATT_val);
		if (value == null) {
			if (className == null) {
				return NullValue.INSTANCE;
			}
			return new DebugValueImpl("", className);
		}
		return new DebugValueImpl(value, className);
	}

	private DebugValue createCollectionValue(String idrefsAttribute, String className) {
		// An empty refs attribute gives an empty collection: the shared empty list when there is
		// no class, or an empty typed collection when there is one.
		if (idrefsAttribute.length() == 0) {
			if (className == null) {
				return EmptyDefaultMDWListValue.INSTANCE;
			}
			return new MDWObjectCollectionValueImpl(className);
		}
		// Ids are separated by single spaces; for example, "o1 o2" leads to two lookups, kept in
		// that order.
		String[] idrefs = idrefsAttribute.split(" ");
		ArrayList<MDWObjectValue> instances = new ArrayList<MDWObjectValue>();
		for (String idref : idrefs) {
			instances.add((MDWObjectValue) builder.getFile().getObject(idref));
		}
		// Shrinks the backing array to the element count before the list is handed to the value
		// object.
		instances.trimToSize();
		if (className == null) {
			return new DefaultMDWListValueImpl(instances);
		}
		return new MDWObjectCollectionValueImpl(instances, className);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equals(EL_ttn)) {
			String id = attributes.getValue(ATT_id);
			// A missing leaf attribute parses as false.
			boolean isLeaf = Boolean.valueOf(attributes.getValue(ATT_leaf));
			String idref = attributes.getValue(ATT_ref);
			TextTemplateNodeImpl node = builder.enterTextTemplate((TextTemplateReferenceImpl) builder.getFile().getObject(idref), id);
			node.setProxy(new ProxyInfo(builder.getFile(), id, isLeaf));
		} else if (qName.equals(EL_sn)) {
			String idref = attributes.getValue(ATT_ref);
			builder.enterScript((ScriptReferenceImpl) builder.getFile().getObject(idref));
			String receiverRef = attributes.getValue(ATT_self);
			// The receiver named by the self attribute must already be registered as an
			// MDWObjectValue.
			builder.acceptReceiver((MDWObjectValue) (DebugValue) builder.getFile().getObject(receiverRef));
		} else if (qName.equals(EL_rn)) {
			String id = attributes.getValue(ATT_id);
			String idref = attributes.getValue(ATT_ref);
			RuleReferenceImpl rule = (RuleReferenceImpl) builder.getFile().getObject(idref);
			// A rule node with its own id becomes an entry rule with proxy information; a rule
			// node without an id is entered as an internal rule.
			if (id != null) {
				boolean isLeaf = Boolean.valueOf(attributes.getValue(ATT_leaf));
				EntryRuleNodeImpl node = builder.enterEntryRule(rule, id);
				node.setProxy(new ProxyInfo(builder.getFile(), id, isLeaf));
			} else {
				builder.enterInternalRule(rule);
			}
		} else if (qName.equals(EL_arg)) {
			builder.acceptArgument(createVariable(attributes));
		} else if (qName.equals(EL_res)) {
			builder.acceptResult(createValue(attributes));
		} else if (qName.equals(EL_failure)) {
			builder.acceptFailure(createValue(attributes));
		} else if (qName.equals(EL_file)) {
			String filename = attributes.getValue(ATT_path);
			String encoding = attributes.getValue(ATT_encoding);
			builder.acceptGeneratedFile(filename, encoding);
		} else if (qName.equals(EL_connector)) {
			boolean isRead = Boolean.valueOf(attributes.getValue(ATT_isRead));
			String name = attributes.getValue(ATT_name);
			String uriName = attributes.getValue(ATT_uri);
			builder.enterConnector(isRead, name, uriName);
			// When ref is present, the connector's model is resolved now and held until the end
			// tag hands it to exitConnector; otherwise null is passed there.
			if (attributes.getValue(ATT_ref) != null) {
			    this.currentModel = (ModelValueImpl) createValue(attributes);
			} else {
			    this.currentModel = null;
			}
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (qName.equals(EL_sn)) {
			builder.exitScript();
		} else if (qName.equals(EL_rn)) {
			builder.exitRule();
		} else if (qName.equals(EL_ttn)) {
			builder.exitGenerationTemplate();
		} else if (qName.equals(EL_connector)) {
		    builder.exitConnector(this.currentModel);
		}
	}


}
