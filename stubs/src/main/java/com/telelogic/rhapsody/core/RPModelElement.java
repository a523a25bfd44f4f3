/*
 * Stand-in for the Rhapsody Java API (com.telelogic.rhapsody.core), which no registry serves: a
 * plain in-memory Rhapsody holding what the connectors read and write.
 */
package com.telelogic.rhapsody.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * An element of the in-memory model: its name, GUID, meta class, owner, nested elements and locally
 * set properties. A property not set on the element is looked up on its owners, then in the
 * defaults of the application.
 */
public class RPModelElement implements IRPModelElement {

	private final String metaClass;
	private String name;
	private final String guid = "GUID " + UUID.randomUUID();
	private RPModelElement owner;
	private RPApplication application;
	final List<RPModelElement> nested = new ArrayList<>();
	final Map<String, String> properties = new LinkedHashMap<>();

	public RPModelElement(String metaClass, String name) {
		this.metaClass = metaClass;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGUID() {
		return guid;
	}

	public String getMetaClass() {
		return metaClass;
	}

	public String getInterfaceName() {
		return "IRP" + metaClass;
	}

	public String getFullPathName() {
		if (owner == null || owner instanceof IRPProject) {
			return name;
		}
		return owner.getFullPathName() + "::" + name;
	}

	public IRPModelElement getOwner() {
		return owner;
	}

	public IRPProject getProject() {
		RPModelElement element = this;
		while (element != null && !(element instanceof IRPProject)) {
			element = element.owner;
		}
		return (IRPProject) element;
	}

	RPApplication getApplication() {
		RPModelElement element = this;
		while (element.owner != null) {
			element = element.owner;
		}
		return element.application;
	}

	void setApplication(RPApplication application) {
		this.application = application;
	}

	/**
	 * Puts an element under this one.
	 */
	public <E extends RPModelElement> E add(E element) {
		((RPModelElement) element).owner = this;
		nested.add(element);
		return element;
	}

	public String getPropertyValue(String propertyKey) {
		for (RPModelElement element = this; element != null; element = element.owner) {
			if (element.properties.containsKey(propertyKey)) {
				return element.properties.get(propertyKey);
			}
		}
		RPApplication app = getApplication();
		if (app != null && app.defaultProperties.containsKey(propertyKey)) {
			return app.defaultProperties.get(propertyKey);
		}
		throw new RhapsodyRuntimeException("Property " + propertyKey + " not found");
	}

	public void setPropertyValue(String propertyKey, String value) {
		properties.put(propertyKey, value);
	}

	/**
	 * The properties whose key holds the pattern (its leading and trailing dots stand for any
	 * text), as "key:value": those set here with locallyOverridden, else those set here or on an
	 * owner, with the application defaults too when withDefaults is 1.
	 */
	public IRPCollection getOverriddenPropertiesByPattern(String pattern, int locallyOverridden, int withDefaults) {
		String part = pattern;
		while (part.startsWith(".")) {
			part = part.substring(1);
		}
		while (part.endsWith(".")) {
			part = part.substring(0, part.length() - 1);
		}
		Map<String, String> found = new LinkedHashMap<>();
		RPApplication app = getApplication();
		if (withDefaults == 1 && app != null) {
			found.putAll(app.defaultProperties);
		}
		List<RPModelElement> chain = new ArrayList<>();
		for (RPModelElement element = this; element != null; element = locallyOverridden == 1 ? null : element.owner) {
			chain.add(0, element);
		}
		for (RPModelElement element : chain) {
			found.putAll(element.properties);
		}
		RPCollection result = new RPCollection();
		for (Map.Entry<String, String> entry : found.entrySet()) {
			if (("." + entry.getKey() + ".").contains("." + part + ".")) {
				result.addString(entry.getKey() + ":" + entry.getValue());
			}
		}
		return result;
	}

	/**
	 * Creates an element of the given meta class under this one.
	 */
	public IRPModelElement addNewAggr(String metaType, String name) {
		RPModelElement element;
		switch (metaType) {
		case "Package":
		case "Profile":
			element = new RPPackage(metaType, name);
			break;
		case "Class":
			element = new RPClass(name);
			break;
		case "Component":
			element = new RPComponent(name);
			break;
		case "State":
			element = new RPState(name);
			break;
		case "Collaboration":
			element = new RPCollaboration(name);
			break;
		case "Part":
		case "Instance":
		case "Object":
			element = new RPInstance(metaType, name);
			break;
		case "Port":
			element = new RPPort(name);
			break;
		default:
			element = new RPModelElement(metaType, name);
		}
		return add(element);
	}

	public IRPModelElement findNestedElement(String name, String metaType) {
		for (RPModelElement element : nested) {
			if (element.getName().equals(name) && element.getMetaClass().equals(metaType)) {
				return element;
			}
		}
		return null;
	}

	RPCollection nested(String metaType) {
		RPCollection result = new RPCollection();
		for (RPModelElement element : nested) {
			if (element.getMetaClass().equals(metaType)) {
				result.addItem(element);
			}
		}
		return result;
	}

	public IRPCollection getOwnedDependencies() {
		return nested("Dependency");
	}

	public IRPDependency addDependencyTo(IRPModelElement dependsOn) {
		return addDependencyBetween(this, dependsOn);
	}

	public IRPDependency addDependencyBetween(IRPModelElement dependent, IRPModelElement dependsOn) {
		return add(new RPDependency(dependent, dependsOn));
	}

	/**
	 * The link is put beside this element, in its owner.
	 */
	public IRPLink addLinkToElement(IRPModelElement toElement, IRPRelation relation, IRPModelElement fromPort, IRPModelElement toPort) {
		RPLink link = new RPLink(this, toElement, relation, fromPort, toPort);
		return (owner != null ? owner : this).add(link);
	}

	@Override
	public String toString() {
		return metaClass + " " + getFullPathName();
	}
}
