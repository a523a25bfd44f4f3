/*
 * Serializes a DebugHierarchyImpl to XML in the layout that XMLDebugHierarchyHandler reads. The
 * root element carries the hierarchy name. Inside it come the project with its text templates,
 * rule sets and types, then the models with their objects, then the template-to-node-path map, and
 * last the node tree through the inherited writeNodes. Every element that has an id is written
 * before the nodes element, whose entries refer back to those ids. An IOException becomes a
 * CoreException, and a SAXException is converted by XMLUtils.createCoreException.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.RuleSetReference;
import com.dorlenex.mdw.core.eval.debug.ScriptReference;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;
import com.dorlenex.mdw.core.eval.debug.TypeReference;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.corext.util.io.InternalXMLWriter;
import com.dorlenex.mdw.internal.core.util.io.InternalXMLUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

class XMLDebugHierarchyWriter extends XMLNodeWriter {

	public void write(DebugHierarchyImpl debugHierarchy, OutputStream os) throws CoreException {
		try {
			InternalXMLWriter writer = InternalXMLUtils.createWriter(os, true, false);
			writer.startDocument();
			writer.startElement(EL_debugHierarchy, new String[] {ATT_name, debugHierarchy.getName()});
			writeProjectInfo(writer, debugHierarchy.getProject());
			// Models and their objects are written before the nodes, because node arguments and
			// results refer to them by id.
			for (ModelValue value : debugHierarchy.getModelValues()) {
				writeModelValue(writer, value);
			}
			for (Map.Entry<String, NodePath> entry : debugHierarchy.getTextTemplateNodePaths().entrySet()) {
				String filename = entry.getKey();
				NodePath path = entry.getValue();
				writeTextTemplateMap(writer, filename, path);
			}
			List<DebugNode> nodes = debugHierarchy.getRootNodes();
			// The nodes element is left out when there are no root nodes; the reader does nothing
			// special when it is absent.
			if (!nodes.isEmpty()) {
				writer.startElement(EL_nodes);
				writeNodes(writer, nodes);
				writer.endElement(EL_nodes);
			}
			writer.endElement(EL_debugHierarchy);
			writer.endDocument();
		}
		catch (IOException e) {
			throw new CoreException(e);
		} catch (SAXException e) {
			throw XMLUtils.createCoreException(e);
		}
	}

	private void writeTextTemplateMap(InternalXMLWriter writer, String filename, NodePath path) throws IOException, SAXException {
		// Each entry becomes an empty element whose path is in serialized form; the reader turns
		// that form back into a NodePath.
		writer.emptyElement(EL_ttMap, new String[] {ATT_uri, filename, ATT_path, path.getSerializedPath()});
	}

	private void writeProjectInfo(InternalXMLWriter writer, ProjectReference project) throws IOException, SAXException {
		writer.startElement(EL_project, new String[] {ATT_name, project.getName()});
		for (TextTemplateReference template : project.getTextTemplates()) {
			writeTextTemplateInfo(writer, template);
		}
		for (RuleSetReference ruleSet : project.getRuleSets()) {
			writeRuleSetInfo(writer, ruleSet);
		}
		for (TypeReference typeReference : project.getTypes()) {
			// The cast is needed because writeTypeInfo reads the instance class name and profile
			// name from TypeReferenceImpl.
			TypeReferenceImpl type = (TypeReferenceImpl) typeReference;
			writeTypeInfo(writer, type);
		}
		writer.endElement(EL_project);
	}

	private void writeRuleSetInfo(InternalXMLWriter writer, RuleSetReference ruleSet) throws IOException, SAXException {
		// The qualified name goes into the name attribute, and the parameter count is written with
		// toNullableString; the reader parses it back with toInt.
		writer.startElement(EL_ruleSet, new String[] {
				ATT_id, ((IdentifiedElement) ruleSet).getID(), 
				ATT_name, ruleSet.getQualifiedName(), 
				ATT_count, InternalXMLUtils.toNullableString(ruleSet.getParameterCount()),
				ATT_visibility, getStorableVisibility(ruleSet.getVisibility())});
		// Rules are nested inside their rule set element, so the reader can attach root rules to
		// currentRuleSet.
		for (RuleReference rule : ruleSet.getRules()) {
			writeRuleInfo(writer, rule);
		}
		writer.endElement(EL_ruleSet);
	}

	private void writeTextTemplateInfo(InternalXMLWriter writer, TextTemplateReference template) throws IOException, SAXException {
		writer.emptyElement(EL_textTemplate, new String[] {
				ATT_id, ((IdentifiedElement) template).getID(), 
				ATT_name, template.getQualifiedName(), 
				ATT_count, InternalXMLUtils.toNullableString(template.getParameterCount()), 
				ATT_visibility, getStorableVisibility(template.getVisibility())});
	}

	private void writeRuleInfo(InternalXMLWriter writer, RuleReference rule) throws IOException, SAXException {
		writer.startElement(EL_rule, new String[] {
				ATT_id, ((IdentifiedElement) rule).getID(), 
				ATT_name, rule.getName(), 
				ATT_count, InternalXMLUtils.toNullableString(rule.getParameterCount()), 
				ATT_visibility, getStorableVisibility(rule.getVisibility())});
		// The recursion mirrors the sub-rule tree as nested elements, which the reader unwinds
		// through its currentRule stack.
		for (RuleReference subrule : rule.getSubRules()) {
			writeRuleInfo(writer, subrule);
		}
		writer.endElement(EL_rule);
	}

	private void writeTypeInfo(InternalXMLWriter writer, TypeReferenceImpl type) throws IOException, SAXException {
		// The instance class name is written as name, and the reader uses it as the type's name.
		writer.startElement(EL_type, new String[] {
				ATT_name, type.getInstanceClassName(), 
				ATT_profile, type.getProfileName()});
		for (ScriptReference script : type.getScripts()) {
			writeScriptInfo(writer, script);
		}
		writer.endElement(EL_type);
	}

	private void writeScriptInfo(InternalXMLWriter writer, ScriptReference script) throws IOException, SAXException {
		// Scripts have no children but are still written as a start and end pair, both inside
		// their type element.
		writer.startElement(EL_script, new String[] {
				ATT_id, ((IdentifiedElement) script).getID(), 
				ATT_name, script.getName(), 
				ATT_count, InternalXMLUtils.toNullableString(script.getParameterCount()), 
				ATT_visibility, getStorableVisibility(script.getVisibility())});
		writer.endElement(EL_script);
	}

	private void writeModelValue(InternalXMLWriter writer, ModelValue value) throws IOException, SAXException {
		writer.startElement(EL_model, new String[] {
				ATT_id, ((IdentifiedElement) value).getID(), 
				ATT_metamodel, value.getMetamodelID()});
		// Objects are written nested in their model, and the reader adds each one to the model
		// that is currently open.
		for (MDWObjectValue objectValue : value.getInstances()) {
			writer.emptyElement(EL_object, new String[] {
					ATT_id,  ((IdentifiedElement) objectValue).getID(), 
					ATT_uid, objectValue.getUniqueID(), 
					ATT_val, objectValue.getStringValue(), 
					ATT_cls, objectValue.getClassName()});
		}
		writer.endElement(EL_model);
	}

}
