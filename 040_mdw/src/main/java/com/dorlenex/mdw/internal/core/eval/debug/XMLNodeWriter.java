/*
 * Writes a list of nodes as nested XML elements. Each node kind has its own branch, and its
 * arguments, result and failure all go through addValueAttributes. Connector, internal rule and
 * script nodes nest their children inline. Text template and entry rule nodes carry an id and a
 * leaf flag instead, and DebugHierarchyFile stores their children separately. A node of any other
 * type produces no output.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.MDWObjectCollectionValue;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Writes nodes as read back by XMLNodeHandler. Text template nodes and entry rule nodes are
 * written without their children, which the hierarchy file stores apart under the node's ID.
 * Values refer to models and objects by their ID.
 */
class XMLNodeWriter implements XMLConstants {

	void writeNodes(InternalXMLWriter writer, List<DebugNode> nodes) throws IOException, SAXException {
		for (DebugNode node : nodes) {
			writeNode(writer, node);
		}
	}

	private void writeNode(InternalXMLWriter writer, DebugNode node) throws IOException, SAXException {
		// The model ref is null until the connector's model has been set.
		if (node instanceof ConnectorNodeImpl) {
			ConnectorNodeImpl connector = (ConnectorNodeImpl) node;
			ModelValue model = connector.getModel();
			writer.startElement(EL_connector, new String[] {
					ATT_isRead, Boolean.toString(connector.isRead()),
					ATT_name, connector.getConnectorName(),
					ATT_uri, connector.getURI(),
					ATT_ref, (model != null) ? ((IdentifiedElement) model).getID() : null});
			writeFailure(writer, connector);
			writeNodes(writer, connector.getChildren());
			writer.endElement(EL_connector);
		} else if (node instanceof TextTemplateNodeImpl) {
			TextTemplateNodeImpl template = (TextTemplateNodeImpl) node;
			// The leaf flag records whether a children entry was stored under this node's ID.
			writer.startElement(EL_ttn, new String[] {
					ATT_id, template.getID(),
					ATT_ref, ((IdentifiedElement) template.getTextTemplate()).getID(),
					ATT_leaf, Boolean.toString(template.isLeaf())});
			writeArguments(writer, template.getArguments());
			// The file element is written only for templates that generated a file; it also
			// carries the encoding used for the stored text.
			if (template.getGeneratedFilename() != null) {
				writer.emptyElement(EL_file, new String[] {
						ATT_path, template.getGeneratedFilename(),
						ATT_encoding, template.getEncoding()});
			}
			// The result is stored apart, as text.
			writeFailure(writer, template);
			writer.endElement(EL_ttn);
		} else if (node instanceof EntryRuleNodeImpl) {
			EntryRuleNodeImpl rule = (EntryRuleNodeImpl) node;
			// The id and leaf attributes are what set this element apart from an internal rule
			// element of the same name.
			writer.startElement(EL_rn, new String[] {
					ATT_id, rule.getID(),
					ATT_ref, ((IdentifiedElement) rule.getRule()).getID(),
					ATT_leaf, Boolean.toString(rule.isLeaf())});
			// Read back as one list: the rule set arguments, then the rule arguments.
			writeArguments(writer, rule.getRuleSetArguments());
			writeArguments(writer, rule.getArguments());
			writeResult(writer, rule);
			writeFailure(writer, rule);
			writer.endElement(EL_rn);
		} else if (node instanceof InternalRuleNodeImpl) {
			InternalRuleNodeImpl rule = (InternalRuleNodeImpl) node;
			// No id and no leaf flag here, since the children follow inline.
			writer.startElement(EL_rn, new String[] {
					ATT_ref, ((IdentifiedElement) rule.getRule()).getID()});
			writeArguments(writer, rule.getArguments());
			writeResult(writer, rule);
			writeFailure(writer, rule);
			writeNodes(writer, rule.getChildren());
			writer.endElement(EL_rn);
		} else if (node instanceof ScriptNodeImpl) {
			ScriptNodeImpl script = (ScriptNodeImpl) node;
			MDWObjectValue receiver = script.getReceiver();
			writer.startElement(EL_sn, new String[] {
					ATT_ref, ((IdentifiedElement) script.getScript()).getID(),
					ATT_self, (receiver != null) ? ((IdentifiedElement) receiver).getID() : null});
			writeArguments(writer, script.getArguments());
			writeResult(writer, script);
			writeFailure(writer, script);
			writeNodes(writer, script.getChildren());
			writer.endElement(EL_sn);
		}
	}

	private void writeArguments(InternalXMLWriter writer, List<DebugVariable> arguments) throws IOException, SAXException {
		for (DebugVariable argument : arguments) {
			// A flat list of attribute name and value pairs, for example name, x, str, a for a
			// string argument x equal to "a".
			List<String> attributes = new ArrayList<String>();
			attributes.add(ATT_name);
			attributes.add(argument.getName());
			addValueAttributes(attributes, argument.getValue());
			writer.emptyElement(EL_arg, attributes.toArray(new String[attributes.size()]));
		}
	}

	private void writeResult(InternalXMLWriter writer, ProjectElementNodeImpl node) throws IOException, SAXException {
		// No res element means a null result.
		if (node.getResult() != null) {
			writeValue(writer, EL_res, node.getResult());
		}
	}

	private void writeFailure(InternalXMLWriter writer, DebugNodeImpl node) throws IOException, SAXException {
		if (node.getFailure() != null) {
			writeValue(writer, EL_failure, node.getFailure());
		}
	}

	private void writeValue(InternalXMLWriter writer, String element, DebugValue value) throws IOException, SAXException {
		List<String> attributes = new ArrayList<String>();
		addValueAttributes(attributes, value);
		writer.emptyElement(element, attributes.toArray(new String[attributes.size()]));
	}

	/**
	 * Adds the attributes that XMLNodeHandler turns back into the value: ref for models and
	 * objects, refs for object collections, off and len for substrings, str for other strings,
	 * bool for booleans, none for null, and val with cls for any other value.
	 */
	private void addValueAttributes(List<String> attributes, DebugValue value) {
		// Branch order matters: identified values are written as refs before any other check.
		if (value instanceof IdentifiedElement) {
			attributes.add(ATT_ref);
			attributes.add(((IdentifiedElement) value).getID());
		} else if (value instanceof MDWObjectCollectionValue) {
			StringBuilder refs = new StringBuilder();
			for (MDWObjectValue instance : ((MDWObjectCollectionValue) value).getInstances()) {
				// Instance IDs are joined with single spaces, so IDs 3 and 5 give "3 5", and an
				// empty collection gives "".
				if (refs.length() > 0) {
					refs.append(' ');
				}
				refs.append(((IdentifiedElement) instance).getID());
			}
			attributes.add(ATT_refs);
			attributes.add(refs.toString());
			// Without a class name the collection is read back as a DefaultMDWList.
			if (value instanceof MDWObjectCollectionValueImpl) {
				attributes.add(ATT_cls);
				attributes.add(value.getClassName());
			}
		} else if (value instanceof SubstringValue) {
			// Only offset and length are stored; the substring text itself is not written.
			attributes.add(ATT_off);
			attributes.add(Integer.toString(((SubstringValue) value).getOffset()));
			attributes.add(ATT_len);
			attributes.add(Integer.toString(((SubstringValue) value).getLength()));
		} else if (value instanceof StringValue) {
			attributes.add(ATT_str);
			attributes.add(value.getStringValue());
		} else if (value instanceof BooleanValue) {
			attributes.add(ATT_bool);
			attributes.add(value.getStringValue());
		} else if (!(value instanceof NullValue) && (value != null)) {
			attributes.add(ATT_val);
			attributes.add(value.getStringValue());
			attributes.add(ATT_cls);
			attributes.add(value.getClassName());
		}
	}

	/**
	 * Visibilities are stored by their keyword, which VisibilityKind.valueOf reads back.
	 */
	String getStorableVisibility(VisibilityKind visibility) {
		// Returns the enum's toString.
		return visibility.toString();
	}

}
