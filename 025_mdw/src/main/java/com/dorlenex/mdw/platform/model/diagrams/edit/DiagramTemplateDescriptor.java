/*
 * Holds the editable values of one diagram template, namely a name, three string collections
 * (input type names, feature names, content type names) and a map of named string properties, and
 * persists them to and from an IMemento. setName and setProperty report changes through
 * fireChangeEvent with a key naming what changed, and the collections are NotifyingList instances
 * keyed inputs, features and contents. restoreState and saveState handle the superclass state
 * first, then the name, then four groups in a fixed order with matching group and element tags;
 * copyInto moves these values into another descriptor.
 */
package com.dorlenex.mdw.platform.model.diagrams.edit;

import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DiagramTemplateEditManager;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.InternalDiagramTemplateDescriptor;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.IMemento;

/**
 * Provides values set to edit a diagram template.
 */
public class DiagramTemplateDescriptor extends InternalDiagramTemplateDescriptor {

	private String name;
	/**
	 * Handed out directly by the getters so editors can add and remove strings in place.
	 */
	private final NotifyingList<String> inputs;
	private final NotifyingList<String> features;
	private final NotifyingList<String> contents;
	/**
	 * Plain HashMap: setProperty fires an event for a change, but restoreContents and copyInto put
	 * entries without any event.
	 */
	private final Map<String, String> properties;

	public DiagramTemplateDescriptor() {
		this.inputs = new NotifyingList<String>("inputs");
		this.features = new NotifyingList<String>("features");
		this.contents = new NotifyingList<String>("contents");
		this.properties = new HashMap<String, String>();
	}

	@Override
	public final String getId() {
		return super.getId();
	}

	@Override
	public final DiagramTemplateEditManager getManager() {
		return super.getManager();
	}

	/**
	 * Returns the template name.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Sets the template name.
	 */
	public final void setName(String name) {
		this.name = name;
		// Fires on every call, even when the new name equals the old one.
		fireChangeEvent("name");
	}

	@Override
	public final String getPageId() {
		return super.getPageId();
	}

	@Override
	public final String getMetamodelId() {
		return super.getMetamodelId();
	}

	@Override
	public final boolean isEditable() {
		return super.isEditable();
	}

	/**
	 * Gets the fully qualified names of the Java classes that can handle this template.
	 */
	public final Collection<String> getInputTypeNames() {
		// modifiable
		return inputs;
	}

	/**
	 * Gets the qualified names of the features that can be used to manipulate this template.
	 */
	public final Collection<String> getFeatureQualifiedNames() {
		// modifiable
		return features;
	}

	/**
	 * Gets the type names of contents that can be seen in this element diagram.
	 */
	public final Collection<String> getContentTypeNames() {
		// modifiable
		return contents;
	}

	/**
	 * Gets the property names.
	 */
	public final Collection<String> getPropertyNames() {
		// Read-only view of the live key set; it reflects later setProperty calls, but properties
		// cannot be removed through it.
		return Collections.unmodifiableCollection(properties.keySet());
	}

	/**
	 * Gets a property value.
	 */
	public final String getProperty(String name) {
		return properties.get(name);
	}

	/**
	 * Sets a property value.
	 */
	public final void setProperty(String name, String value) {
		// put returns the previous value, null for a new name, so an event fires only on a real
		// change: setting property a to "x" twice fires property.a once. value must not be null
		// because equals is called on it.
		Object oldValue = properties.put(name, value);
		if (!value.equals(oldValue)) {
			fireChangeEvent("property." + name);
		}
	}

	@Override
	public final void restoreState(IMemento memento) {
		super.restoreState(memento);
		// IMemento.getString returns null when the attribute is absent, leaving the name null.
		name = memento.getString("name");
		restoreContents(memento);
	}

	protected void restoreContents(IMemento memento) {
		// Tags must mirror saveContents; inputSet and contentSet both use element name type and
		// are told apart only by their group.
		restoreStrings(memento, "inputSet", "type", inputs);
		restoreStrings(memento, "featureSet", "feature", features);
		restoreStrings(memento, "contentSet", "type", contents);
		restoreStrings(memento, "propertySet", "property", properties);
	}

	/**
	 * Appends to the list without clearing it; each element's name attribute is the stored string.
	 */
	private void restoreStrings(IMemento memento, String groupName, String elementName, NotifyingList<String> list) {
		IMemento group = memento.getChild(groupName);
		// A missing group adds nothing, which matches saveStrings writing no group for an empty
		// collection.
		if (group != null) {
			for (IMemento element : group.getChildren(elementName)) {
				list.add(element.getString("name"));
			}
		}
	}

	private void restoreStrings(IMemento memento, String groupName, String elementName, Map<String, String> map) {
		IMemento group = memento.getChild(groupName);
		if (group != null) {
			for (IMemento element : group.getChildren(elementName)) {
				// Each property element carries both a name and a value attribute.
				String name = element.getString("name");
				String value = element.getString("value");
				map.put(name, value);
			}
		}
	}

	@Override
	public final void saveState(IMemento memento) {
		super.saveState(memento);
		memento.putString("name", getName());
		saveContents(memento);
	}

	protected void saveContents(IMemento memento) {
		saveStrings(memento, "inputSet", "type", inputs);
		saveStrings(memento, "featureSet", "feature", features);
		saveStrings(memento, "contentSet", "type", contents);
		saveStrings(memento, "propertySet", "property", properties);
	}

	private void saveStrings(IMemento memento, String groupName, String elementName, NotifyingList<String> list) {
		// An empty collection writes no group at all.
		if (!list.isEmpty()) {
			IMemento group = memento.createChild(groupName);
			for (String string : list) {
				IMemento element = group.createChild(elementName);
				element.putString("name", string);
			}
		}
	}

	private void saveStrings(IMemento memento, String groupName, String elementName, Map<String, String> map) {
		if (!map.isEmpty()) {
			IMemento group = memento.createChild(groupName);
			// HashMap iteration order, so the order of saved property elements is not fixed.
			for (String name : map.keySet()) {
				IMemento element = group.createChild(elementName);
				element.putString("name", name);
				element.putString("value", map.get(name));
			}
		}
	}

	/**
	 * Only values declared in this class are copied; the lists in the copy are appended to, not
	 * replaced. The name goes through setName and fires an event, while properties are put
	 * directly without one.
	 */
	public void copyInto(DiagramTemplateDescriptor copy) {
		copy.setName(getName());
		copy.getInputTypeNames().addAll(getInputTypeNames());
		copy.getFeatureQualifiedNames().addAll(getFeatureQualifiedNames());
		copy.getContentTypeNames().addAll(getContentTypeNames());
		copy.properties.putAll(this.properties);
	}

}
