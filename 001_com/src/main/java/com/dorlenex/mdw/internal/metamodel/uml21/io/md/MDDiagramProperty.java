package com.dorlenex.mdw.internal.metamodel.uml21.io.md;

import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Stores typed diagram properties on a GraphElement. The value goes in the DiagramProperty, while
 * the type ("elementClass") and any extra data go in an EAnnotation under ANNOTATION_SOURCE.
 * Creating a property with an id that already exists updates that property instead of adding a
 * second one.
 */
public class MDDiagramProperty {

	public static final String ANNOTATION_SOURCE = "http://www.magicdraw.com/md";

	public static final String BOOLEAN_PROPERTY = "BooleanProperty";

	public static final String CHOICE_PROPERTY = "ChoiceProperty";

	public static final String COLOR_PROPERTY = "ColorProperty";

	public static final String FONT_PROPERTY = "FontProperty";

	public static final String NUMBER_PROPERTY = "NumberProperty";


	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type boolean.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param value
	 *            The value for this true/false property.
	 * @return The property created.
	 */
	public static DiagramProperty createBoolean(GraphElement symbol, String id, boolean value) {
		MDDiagramProperty property = create(symbol, BOOLEAN_PROPERTY, id, String.valueOf(value));
		return property.getProperty();
	}

	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type choice.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param choices
	 *            The list of choices for this property, each with a different id (0, 1, 2...).
	 * @param choice
	 *            The chosen value for this property.
	 * @return The property created.
	 */
	public static DiagramProperty createChoice(GraphElement symbol, String id, String choices, int choice) {
		// Pattern.quote is needed because '^' is a regex anchor, so an unquoted split would not
		// cut the text. For example, "A^B^C" gives [A, B, C], and choice 1 selects "B".
		String[] choiceList = choices.split(Pattern.quote("^"));
		// The choice index must be within the split list, or array indexing throws.
		return createChoice(symbol, id, choices, choiceList[choice], choice);
	}

	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type choice.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param choices
	 *            The list of choices for this property, each with a different id (0, 1, 2...). Might be empty if
	 *            choices and chosen indices are known to {@link ChoiceProperty} enumeration.
	 * @param choice
	 *            The chosen index for this property. Use -1 for unspecified, in that case 0 is used.
	 * @return The property created.
	 */
	public static DiagramProperty createChoice(GraphElement symbol, String id, List<String> choices, int choice) {
		if (choice == -1) {// default case
			choice = 0;
		}
		// An empty list means the choices are taken from the ChoiceProperty constant whose name
		// equals the id. If no constant matches, the method returns null and creates nothing.
		if (choices.isEmpty()) {// this is the case where the property choices are known to the metamodel
			ChoiceProperty prop = null;
			try {
				for (ChoiceProperty c : ChoiceProperty.values()) {
					if (id.equals(c.getName())) {
						prop = c;
						break;
					}
				}
			} catch (IllegalArgumentException e) {
				System.out.println("Missing Choices for Property: " + id);
			}
			if (prop == null) {
				return null; // id is not a known choice property (should not occur).
			}

			// Arrays.asList is a fixed-size view backed by the constant's array.
			choices = Arrays.asList(prop.getChoices());
		}

		// Joins the choices with '^'; for example, [A, B] becomes "A^B". An empty list gives "".
		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < choices.size(); i++) {
			if (i != 0) {
				buffer.append('^');
			}
			buffer.append(choices.get(i));
		}

		// An index outside the list leaves the value as "", but the index is still recorded.
		String choiceValue = "";
		try {
			choiceValue = choices.get(choice);
		} catch (IndexOutOfBoundsException e) {
			// FIXME log warning: choice index out of bounds...
		}
		return createChoice(symbol, id, buffer.toString(), choiceValue, choice);
	}

	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type choice.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param choices
	 *            The list of choices for this property, each with a different id (0, 1, 2...).
	 * @param choice
	 *            The chosen value for this property.
	 * @return The property created.
	 */
	public static DiagramProperty createChoice(GraphElement symbol, String id, List<String> choices, String choice) {
		// indexOf uses equals, so a value that appears more than once resolves to its first
		// position.
		int choiceIndex = choices.indexOf(choice);
		if (choiceIndex == -1) {
			throw new IllegalArgumentException("Choice " + choice + " is not is the list of choices " + choices);
		}

		StringBuilder buffer = new StringBuilder();
		for (int i = 0; i < choices.size(); i++) {
			if (i != 0) {
				buffer.append('^');
			}
			buffer.append(choices.get(i));
		}

		return createChoice(symbol, id, buffer.toString(), choice, choiceIndex);
	}

	/**
	 * The joined choice list and the chosen index are stored as annotation details next to the
	 * value.
	 */
	private static DiagramProperty createChoice(GraphElement symbol, String id, String choices, String choice, int choiceIndex) {
		MDDiagramProperty property = create(symbol, CHOICE_PROPERTY, id, choice);
		property.getAnnotation().getDetails().put("index", String.valueOf(choiceIndex));
		property.getAnnotation().getDetails().put("choices", choices);
		return property.getProperty();
	}

	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type color.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param value
	 *            The color value for this property.
	 * @return The property created.
	 */
	public static DiagramProperty createColor(GraphElement symbol, String id, float value) {
		MDDiagramProperty property = create(symbol, COLOR_PROPERTY, id, String.valueOf(value));
		return property.getProperty();
	}

	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type color.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param value
	 *            The color value for this property. As '{@link java.awt.Color};r=216,g=243,b=68,255#' format (String
	 *            ending with '#').
	 * @return The property created.
	 */
	public static DiagramProperty createColor(GraphElement symbol, String id, String value) {
		MDDiagramProperty property = create(symbol, COLOR_PROPERTY, id, value);
		return property.getProperty();
	}

	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type font.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param fontName
	 *            The font name.
	 * @param size
	 *            The font size.
	 * @param style
	 *            The style.
	 * @return The property created.
	 */
	public static DiagramProperty createFont(GraphElement symbol, String id, String fontName, int size, int style) {
		// Size and style are stored as decimal strings in the annotation details.
		MDDiagramProperty property = create(symbol, FONT_PROPERTY, id, fontName);
		property.getAnnotation().getDetails().put("size", String.valueOf(size));
		property.getAnnotation().getDetails().put("style", String.valueOf(style));
		return property.getProperty();
	}

	/**
	 * Create (or update) a MagicDraw {@link DiagramProperty} of type number.
	 * 
	 * @param symbol
	 *            The symbol owning this property.
	 * @param id
	 *            The identifier property.
	 * @param value
	 *            The number value for this property.
	 * @param lowRange
	 *            The low range (equal to high range if not specified).
	 * @param highRange
	 *            The high range.
	 * @return The property created.
	 */
	public static DiagramProperty createNumber(GraphElement symbol, String id, String value, int lowRange, int highRange) {
		// The range bounds are stored as given and are not checked against the value.
		MDDiagramProperty property = create(symbol, NUMBER_PROPERTY, id, value);
		property.getAnnotation().getDetails().put("lowRange", String.valueOf(lowRange));
		property.getAnnotation().getDetails().put("highRange", String.valueOf(highRange));
		return property.getProperty();
	}

	/**
	 * Details written by an earlier call stay on the annotation. Calling this again with another
	 * type only overwrites the value and "elementClass".
	 */
	private static MDDiagramProperty create(GraphElement symbol, String elementClass, String id, String value) {
		DiagramProperty property = getProperty(symbol, id);
		if (property == null) {
			property = UMLFactory.eINSTANCE.createDiagramProperty();
			property.setKey(id);
			symbol.getProperty().add(property);
			// A new property joins the symbol's model only while the symbol itself is still in a
			// model.
			if (!symbol.eIsRemoved()) {
				symbol.eModel().add(property);
			}
		}

		EAnnotation annotation = property.getEAnnotation(ANNOTATION_SOURCE);
		if (annotation == null) {
			annotation = EcoreFactory.eINSTANCE.createEAnnotation();
			annotation.setSource(ANNOTATION_SOURCE);
			// In EMF, setting the model element also adds the annotation to the property's
			// annotation list, so it is found on the next lookup.
			annotation.setEModelElement(property);
		}
		property.setValue(value);
		annotation.getDetails().put("elementClass", elementClass);

		return new MDDiagramProperty(property, annotation);
	}

	/**
	 * Returns the first property whose key equals id, or null if there is none.
	 */
	public static DiagramProperty getProperty(GraphElement symbol, String id) {
		Iterator<DiagramProperty> iterator = symbol.getProperty().iterator();
		while (iterator.hasNext()) {
			DiagramProperty property = iterator.next();
			if (id.equals(property.getKey())) {
				return property;
			}
		}
		return null;
	}

	/**
	 * Properties without an annotation under ANNOTATION_SOURCE are skipped.
	 */
	public static List<MDDiagramProperty> getProperties(GraphElement symbol) {
		List<MDDiagramProperty> result = new ArrayList<MDDiagramProperty>();
		for (DiagramProperty prop : symbol.getProperty()) {
			EAnnotation annotation = prop.getEAnnotation(ANNOTATION_SOURCE);
			if (annotation != null) {
				result.add(new MDDiagramProperty(prop, annotation));
			}
		}
		return result;
	}

	private final DiagramProperty property;
	private final EAnnotation annotation;

	private MDDiagramProperty(DiagramProperty property, EAnnotation annotation) {
		this.property = property;
		this.annotation = annotation;
	}

	public DiagramProperty getProperty() {
		return property;
	}

	public EAnnotation getAnnotation() {
		return annotation;
	}

}
