/*
 * Gathers the diagram properties of one graph element into a map keyed by property ID, turning
 * each into a writable MDProperty. The constructor reads the element's MDDiagramProperty list once
 * and converts each entry through createWritable, which picks a PropertiesWriterRunnable factory
 * from the annotation's elementClass detail. Later add calls insert only IDs not yet present, and
 * toList hands back what was collected.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.MDDiagramProperty;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.PropertiesWriterRunnable.MDProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Properties collection that can contain only one property per property
 * descriptor.
 */
class MDPropertySet {

	private final Map<String, MDProperty> properties;
	private final GraphElement element;

	MDPropertySet(final GraphElement element) {
		this.element = element;
		this.properties = getGraphElementMDProperties(element);
	}

	private Map<String, MDProperty> getGraphElementMDProperties(GraphElement element) {
		List<MDDiagramProperty> mdDiagramProperties = MDDiagramProperty.getProperties(element);
		// Entries whose conversion yields null are left out; if two entries share an ID, put keeps
		// the later one, unlike add, which keeps the first.
		Map<String, MDProperty> mdProperties = new HashMap<String, MDProperty>(mdDiagramProperties.size());
		for (MDDiagramProperty property : mdDiagramProperties) {
			MDProperty writable = createWritable(property);
			if (writable != null) {
				mdProperties.put(writable.getPropertyID(), writable);
			}
		}
		return mdProperties;
	}

	GraphElement getElement() {
		return element;
	}

	private Map<String, MDProperty> getProperties() {
		return properties;
	}

	/**
	 * Add the property <code>aProp</code> to the collection, if no property
	 * exists with the same ID
	 * 
	 * @param aProp the property to add
	 * @return <code>true</code> if added
	 */

	boolean add(MDProperty aProp) {
		// A null argument, or an ID already in the map, returns false and leaves the existing
		// entry untouched, so the first property stored for an ID wins.
		if (aProp == null || getProperties().containsKey(aProp.getPropertyID())) {
			return false;
		}

		getProperties().put(aProp.getPropertyID(), aProp);
		return true;
	}

	boolean add(MDDiagramProperty property) {
		MDProperty writable = createWritable(property);
		if (writable != null) {
			return add(writable);
		}
		return false;
	}

	/**
	 * @return List of {@link MDProperty} instances
	 */
	List<MDProperty> toList() {
		// Copies the values so callers can change the list without touching the map; the order
		// follows the HashMap and is not defined.
		return new ArrayList<MDProperty>(getProperties().values());
	}

	/**
	 * Returns null when elementClass names none of the five handled kinds, or when a required
	 * detail is missing or not an integer, since Integer.parseInt then throws and the catch below
	 * logs the ID and the exception.
	 */
	MDProperty createWritable(MDDiagramProperty property) {
		String propertyID = property.getProperty().getKey();
		String elementClass = property.getAnnotation().getDetails().get("elementClass");
		try {
			if ("BooleanProperty".equals(elementClass)) {
				// Boolean.valueOf yields true only for the text "true" in any letter case; any
				// other value, null included, gives false.
				boolean value = Boolean.valueOf(property.getProperty().getValue());
				return PropertiesWriterRunnable.createBoolean(propertyID, value);
			} else if ("ChoiceProperty".equals(elementClass)) {
				String choices = property.getAnnotation().getDetails().get("choices");
				String choice = property.getProperty().getValue();
				// For example, an index detail of "2" passes 2 to createChoice together with the
				// raw choices string and the selected value.
				int index = Integer.parseInt(property.getAnnotation().getDetails().get("index"));
				return PropertiesWriterRunnable.createChoice(propertyID, choices, choice, index);
			} else if ("ColorProperty".equals(elementClass)) {
				return PropertiesWriterRunnable.createColor(propertyID, property.getProperty().getValue());
			} else if ("FontProperty".equals(elementClass)) {
				String fontName = property.getProperty().getValue();
				int size = Integer.parseInt(property.getAnnotation().getDetails().get("size"));
				int style = Integer.parseInt(property.getAnnotation().getDetails().get("style"));
				return PropertiesWriterRunnable.createFont(propertyID, fontName, size, style);
			} else if ("NumberProperty".equals(elementClass)) {
				String value = property.getProperty().getValue();
				int lowRange = Integer.parseInt(property.getAnnotation().getDetails().get("lowRange"));
				int highRange = Integer.parseInt(property.getAnnotation().getDetails().get("highRange"));
				return PropertiesWriterRunnable.createNumber(propertyID, value, lowRange, highRange);
			}
		} catch (Exception e) {
			// cannot happen as long as xmi file is OK
			System.err.println("Invalid property content: " + propertyID);
			System.err.println(e);
		}
		return null;
	}
}
