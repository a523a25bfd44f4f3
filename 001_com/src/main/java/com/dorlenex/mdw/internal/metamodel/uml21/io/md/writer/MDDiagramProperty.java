package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Provides support for the different kind of annotated diagram properties specific to Magic Draw identified by:
 * "http://www.magicdraw.com/md". A diagram property represents the <code>details</code> tag of the ECore annotation used by
 * Magic Draw to store those properties.
 */
public class MDDiagramProperty {

	/**
	 * Only properties carrying an annotation with this source are seen by getProperties and
	 * converted by createWritable.
	 */
	public static final String ANNOTATION_SOURCE = "http://www.magicdraw.com/md";

	/** Element class marker for a property made of a string value that represents a boolean */
	static final String BOOLEAN_PROPERTY = "BooleanProperty";

	/**
	 * These markers are stored under the "elementClass" detail and pick the conversion used in
	 * createWritable.
	 */
	static final String CHOICE_PROPERTY = "ChoiceProperty";

	static final String COLOR_PROPERTY = "ColorProperty";

	static final String FONT_PROPERTY = "FontProperty";

	private final DiagramProperty property;
	private final EAnnotation annotation;

	/**
	 * Adds a boolean diagram property.
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @param propertyID
	 *        the key name.
	 * @param value
	 *        the property value.
	 * @return the property created.
	 */
	public static DiagramProperty createBoolean(GraphElement element, String propertyID, boolean value) {
		MDDiagramProperty property = create(element, BOOLEAN_PROPERTY, propertyID, String.valueOf(value));
		return property.property;
	}

	/**
	 * Adds a choice diagram property with all choices syntax in a single string. A valid string uses the "^" as separator
	 * between choices, like in <code>"choice1^choiche2^choice3"</code>, for instance,
	 * <code>"Left^Center^Right"</code>.
	 * <p>
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @param propertyID
	 *        the key name.
	 * @param choices
	 *        the valid choices encoded in a single string, separated by the "^" separator.
	 * @param choice
	 *        the chosen index in the list of valid choices.
	 * @return the property created.
	 */
	public static DiagramProperty createChoice(GraphElement element, String propertyID, String choices, int choice) {
		// The separator is quoted because a bare "^" is a regex anchor. "Left^Center^Right" splits
		// into three entries, and choice 2 gives "Right"; an index out of range throws here,
		// unlike the list variant.
		String[] choiceList = choices.split(Pattern.quote("^"));
		return createChoice(element, propertyID, choices, choiceList[choice], choice);
	}

	/**
	 * Adds a choice diagram property where all choices are stored in a list of strings.
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @param propertyID
	 *        the key name.
	 * @param choices
	 *        the valid choices.
	 * @param choice
	 *        the index of the valid value in the list of choices.
	 * @return the property created.
	 */
	public static DiagramProperty createChoice(GraphElement element, String propertyID, List<String> choices, int choice) {
		// encode the choices list into a single string with '^' separator
		StringBuilder buffer = new StringBuilder();
		// Choices are joined with '^', so a choice containing '^' would be split apart on the way
		// back; an empty list gives "".
		for (int i = 0; i < choices.size(); ++i) {
			if (i != 0) {
				buffer.append('^');
			}
			buffer.append(choices.get(i));
		}
		String propertyValue = "";
		try {
			// An index out of range leaves the value empty, but that index is still stored as
			// given.
			propertyValue = choices.get(choice);
		} catch (IndexOutOfBoundsException e) {
			// index is wrong, choose nothing as default choice.
		}
		return createChoice(element, propertyID, buffer.toString(), propertyValue, choice);
	}

	/**
	 * Adds a choice diagram property where all choices are stored in a list of strings and the current choice is passed by
	 * value.
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @param propertyID
	 *        the key name.
	 * @param choices
	 *        the valid choices.
	 * @param choice
	 *        the selected choice. Must be contained in the <code>choices</code> list.
	 * @return the property created.
	 */
	public static DiagramProperty createChoice(GraphElement element, String propertyID, List<String> choices, String choice) {
		// retrieve the selected value
		int index = choices.indexOf(choice);
		// Unlike the index variants, an unknown choice is rejected instead of being stored.
		if (index == -1) {
			throw new IllegalArgumentException("Choice " + choice + " is not is the list of choices " + choices);
		}
		// encode the choices list into a single string with '^' separator
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < choices.size(); ++i) {
			if (i != 0) {
				buffer.append('^');
			}
			buffer.append(choices.get(i));
		}
		return createChoice(element, propertyID, buffer.toString(), choice, index);
	}

	/**
	 * The chosen string goes in the property value, and the index and encoded choices go in the
	 * annotation details.
	 */
	private static DiagramProperty createChoice(GraphElement element, String propertyID, String choices, String choice,
			int choiceIndex) {
		MDDiagramProperty property = create(element, CHOICE_PROPERTY, propertyID, choice);
		property.annotation.getDetails().put("index", String.valueOf(choiceIndex));
		property.annotation.getDetails().put("choices", choices);
		return property.property;
	}

	/**
	 * Adds a color diagram property.
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @param propertyID
	 *        the key name.
	 * @param value
	 *        the property value.
	 * @return the property created.
	 */
	public static DiagramProperty createColor(GraphElement element, String propertyID, float value) {
		MDDiagramProperty property = create(element, COLOR_PROPERTY, propertyID, String.valueOf(value));
		return property.property;
	}

	/**
	 * Adds a font diagram property.
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @param propertyID
	 *        the key name.
	 * @param fontName
	 *        the font name.
	 * @param size
	 *        the font size.
	 * @param style
	 *        the font style.
	 * @return the property created.
	 */
	public static DiagramProperty createFont(GraphElement element, String propertyID, String fontName, int size, int style) {
		MDDiagramProperty property = create(element, FONT_PROPERTY, propertyID, fontName);
		property.annotation.getDetails().put("size", String.valueOf(size));
		property.annotation.getDetails().put("style", String.valueOf(style));
		return property.property;
	}

	/**
	 * Adds or updates a diagram property of the given element class.
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @return the new {@link MDDiagramProperty} object.
	 */
	private static MDDiagramProperty create(GraphElement element, String propertyClass, String propertyID, String currentValue) {
		// Look for an existing diagram property.
		DiagramProperty property = getProperty(element, propertyID);
		// An existing property with the same key is reused and its value and elementClass
		// overwritten; other details already on its annotation stay.
		if (property == null) {
			property = UMLFactory.eINSTANCE.createDiagramProperty();
			property.setKey(propertyID);
			element.getProperty().add(property);
			// A removed element has no model to add the new property to.
			if (!element.eIsRemoved()) {
				element.eModel().add(property);
			}
		}
		EAnnotation annotation = property.getEAnnotation(ANNOTATION_SOURCE);
		if (annotation == null) {
			annotation = EcoreFactory.eINSTANCE.createEAnnotation();
			annotation.setSource(ANNOTATION_SOURCE);
			// Setting the model element attaches the new annotation to the property.
			annotation.setEModelElement(property);
		}
		property.setValue(currentValue);
		annotation.getDetails().put("elementClass", propertyClass);
		return new MDDiagramProperty(property, annotation);
	}

	/**
	 * Returns the existing property identified by the property identifier.
	 * 
	 * @param element
	 *        the element providing the diagram property.
	 * @param key
	 *        the key name.
	 * @return the diagram property.
	 */
	public static DiagramProperty getProperty(GraphElement element, String key) {
		// First match wins; a null key throws.
		for (DiagramProperty property : element.getProperty()) {
			if (key.equals(property.getKey())) {
				return property;
			}
		}
		return null;
	}

	/**
	 * Returns all MD diagram properties of the specified element.
	 * 
	 * @param element
	 *        the element to get diagram property from.
	 * @return the list of {@link MDDiagramProperty} objects.
	 */
	static List<MDDiagramProperty> getProperties(GraphElement element) {
		List<MDDiagramProperty> result = new ArrayList<MDDiagramProperty>();
		for (DiagramProperty property : element.getProperty()) {
			EAnnotation annotation = property.getEAnnotation(ANNOTATION_SOURCE);
			if (annotation != null) {
				result.add(new MDDiagramProperty(property, annotation));
			}
		}
		return result;
	}

	private MDDiagramProperty(DiagramProperty property, EAnnotation annotation) {
		this.property = property;
		this.annotation = annotation;
	}

	/**
	 * Returns the properties in a format understandable by the {@link PropertiesWriterRunnable} properties writer.
	 * 
	 * @return an {@link MDProperty} object or <code>null</code> if the diagram property could not get converted.
	 */
	PropertiesWriterRunnable.MDProperty createWritable() {
		// Returns null for an unknown elementClass, and also when parsing fails, for example a
		// missing "index", "size" or "style" detail, since parseInt then throws.
		String propertyID = property.getKey();
		String elementClass = annotation.getDetails().get("elementClass");
		try {
			if (BOOLEAN_PROPERTY.equals(elementClass)) {
				// Any value other than "true", ignoring case, including null, reads as false.
				boolean value = Boolean.valueOf(property.getValue());
				return PropertiesWriterRunnable.createBoolean(propertyID, value);
			} else if (CHOICE_PROPERTY.equals(elementClass)) {
				String choices = annotation.getDetails().get("choices");
				String choice = property.getValue();
				int index = Integer.parseInt(annotation.getDetails().get("index"));
				return PropertiesWriterRunnable.createChoice(propertyID, choices, choice, index);
			} else if (COLOR_PROPERTY.equals(elementClass)) {
				float value = Float.parseFloat(property.getValue());
				return PropertiesWriterRunnable.createColor(propertyID, property.getValue());
			} else if (FONT_PROPERTY.equals(elementClass)) {
				String fontName = property.getValue();
				int size = Integer.parseInt(annotation.getDetails().get("size"));
				int style = Integer.parseInt(annotation.getDetails().get("style"));
				return PropertiesWriterRunnable.createFont(propertyID, fontName, size, style);
			}
		} catch (Exception e) {
			// issue with the content
			System.err.println("Invalid property content: " + propertyID);
			System.err.println(e);
		}
		return null;
	}
}
