/*
 * Rebuilds a debug hierarchy from XML using SAX. Project, text template, rule set, type, script
 * and rule elements become reference objects on the builder's project, and model and object
 * elements become model values. Each element that carries an id is registered with
 * builder.getFile().setObject, so elements read later can resolve it by id; this means a
 * definition must come before any use of it. The fields currentRuleSet, currentType and
 * currentRule track the open parents, and the inherited currentModel receives object elements. Any
 * other element goes to XMLNodeHandler, and the document is rejected if the root element never
 * appeared.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.internal.core.util.io.InternalXMLUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

class XMLDebugHierarchyHandler extends XMLNodeHandler {

	/**
	 * Typed copy of the builder, because the superclass keeps its own reference private and typed
	 * only as NodeBuilder; this one reaches enterDebugHierarchy, getDebugHierarchy and
	 * acceptModel.
	 */
	private final InternalDebugHierarchyBuilder builder;
	
	/**
	 * Set by the root element and checked in endDocument.
	 */
	private boolean debugHierarchyFound;
	/**
	 * Held from the root element until the project element arrives, where it is passed to
	 * enterDebugHierarchy along with the project name.
	 */
	private String debugHierarchyName;
	private RuleSetReferenceImpl currentRuleSet;
	private TypeReferenceImpl currentType;
	/**
	 * Innermost open rule element; while it is null, a rule element becomes a root rule of
	 * currentRuleSet.
	 */
	private RuleReferenceImpl currentRule;

	XMLDebugHierarchyHandler(InternalDebugHierarchyBuilder builder) {
		super(builder);
		this.builder = builder;
	}
	
	private ModelValue createModelValue(Attributes attributes) {
		String id = attributes.getValue(ATT_id);
		String metamodelID = attributes.getValue(ATT_metamodel);
		// Stored in the inherited field so that the object elements that follow are added to this
		// model.
		this.currentModel = new ModelValueImpl(id, metamodelID);
		this.builder.getFile().setObject(id, this.currentModel);
		return this.currentModel;
	}
	
	private MDWObjectValue createMDWObjectValue(Attributes attributes) {
		String id = attributes.getValue(ATT_id);
		String stringValue = attributes.getValue(ATT_val);
		String className = attributes.getValue(ATT_cls);
		String uniqueID = attributes.getValue(ATT_uid);
		// Relies on currentModel, so object elements must appear inside or after a model element.
		MDWObjectValue value = new MDWObjectValueSerialized(currentModel, id, stringValue, className, uniqueID);
		currentModel.add(value);
		builder.getFile().setObject(id, value);
		return value;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (qName.equals(EL_debugHierarchy)) {
			debugHierarchyFound = true;
			debugHierarchyName = attributes.getValue(ATT_name);
		} else if (qName.equals(EL_project)) {
			String name = attributes.getValue(ATT_name);
			builder.enterDebugHierarchy(debugHierarchyName, name);
		} else if (qName.equals(EL_textTemplate)) {
			String id = attributes.getValue(ATT_id);
			String name = attributes.getValue(ATT_name);
			int parameterCount = InternalXMLUtils.toInt(attributes.getValue(ATT_count));
			String visibility = attributes.getValue(ATT_visibility);
			ProjectReferenceImpl project = (ProjectReferenceImpl) builder.getDebugHierarchy().getProject();
			// Enum valueOf throws IllegalArgumentException for an unknown name and
			// NullPointerException for a missing attribute.
			TextTemplateReferenceImpl template = new TextTemplateReferenceImpl(project, id, name, parameterCount, VisibilityKind.valueOf(visibility));
			project.addTextTemplate(template);
			builder.getFile().setObject(id, template);
		} else if (qName.equals(EL_ruleSet)) {
			String id = attributes.getValue(ATT_id);
			String name = attributes.getValue(ATT_name);
			int parameterCount = InternalXMLUtils.toInt(attributes.getValue(ATT_count));
			String visibility = attributes.getValue(ATT_visibility);
			ProjectReferenceImpl project = (ProjectReferenceImpl) builder.getDebugHierarchy().getProject();
			currentRuleSet = new RuleSetReferenceImpl(project, id, name, parameterCount, VisibilityKind.valueOf(visibility));
			project.addRuleSet(currentRuleSet);
			builder.getFile().setObject(id, currentRuleSet);
		} else if (qName.equals(EL_type)) {
			String name = attributes.getValue(ATT_name);
			String profileTypeName = attributes.getValue(ATT_profile);
			ProjectReferenceImpl project = (ProjectReferenceImpl) builder.getDebugHierarchy().getProject();
			currentType = new TypeReferenceImpl(project, name, profileTypeName);
			project.addType(currentType);
		} else if (qName.equals(EL_script)) {
			String id = attributes.getValue(ATT_id);
			String name = attributes.getValue(ATT_name);
			int parameterCount = InternalXMLUtils.toInt(attributes.getValue(ATT_count));
			String visibility = attributes.getValue(ATT_visibility);
			ScriptReferenceImpl script = new ScriptReferenceImpl(currentType, id, name, parameterCount, VisibilityKind.valueOf(visibility));
			currentType.addScript(script);
			builder.getFile().setObject(id, script);
		} else if (qName.equals(EL_rule)) {
			String id = attributes.getValue(ATT_id);
			String name = attributes.getValue(ATT_name);
			int parameterCount = InternalXMLUtils.toInt(attributes.getValue(ATT_count));
			String visibility = attributes.getValue(ATT_visibility);
			RuleReferenceImpl rule = null;
			// A rule nested inside another open rule becomes that rule's sub-rule; otherwise it is
			// a root rule of the enclosing rule set.
			if (currentRule != null) {
				rule = new SubRuleReferenceImpl(currentRule, id, name, parameterCount, VisibilityKind.valueOf(visibility));
				currentRule.addSubRule(rule);
			} else {
				rule = new RootRuleReferenceImpl(currentRuleSet, id, name, parameterCount, VisibilityKind.valueOf(visibility));
				currentRuleSet.addRule(rule);
			}
			// Becomes the parent for nested rule elements until its end tag.
			currentRule = rule;
			builder.getFile().setObject(id, currentRule);
		} else if (qName.equals(EL_model)) {
			builder.acceptModel(createModelValue(attributes));
		} else if (qName.equals(EL_object)) {
			createMDWObjectValue(attributes);
		} else if (qName.equals(EL_ttMap)) {
			String filename = attributes.getValue(ATT_uri);
			NodePath path = new NodePath(attributes.getValue(ATT_path));
			((DebugHierarchyImpl) builder.getDebugHierarchy()).addTextTemplate(filename, path);
		} else {
			super.startElement(uri, localName, qName, attributes);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (qName.equals(EL_debugHierarchy)) {
			builder.exitDebugHierarchy();
		} else if (qName.equals(EL_rule)) {
			// Returns to the enclosing rule, so sibling rule elements attach to the same parent;
			// the next rule becomes a root rule only if this yields null.
			currentRule = (RuleReferenceImpl) currentRule.getParent();
		} else {
			super.endElement(uri, localName, qName);
		}
	}

	@Override
	public void endDocument() throws SAXException {
		if (!debugHierarchyFound) {
			// The CoreException is wrapped so it can travel through the SAX callback signature.
			throw new SAXException(new CoreException("No debug hierarchy found"));
		}
	}
	
}
