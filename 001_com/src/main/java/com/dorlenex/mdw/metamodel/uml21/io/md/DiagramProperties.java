package com.dorlenex.mdw.metamodel.uml21.io.md;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.MDDiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.DiagramProperty;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EAnnotation;

/**
 * Static helpers that create diagram properties on a graph element and read back font and choice
 * settings stored in the details of their MagicDraw annotation.
 */
public class DiagramProperties {

    /**
     *Create a BOOLEAN {@link DiagramProperty}.
     * 
     * @param element
     *            the {@link GraphElement} in which the property will be written
     * @param propertyID
     *            identification of the property.
     * @param value
     *            value of the property.
     */
    public static DiagramProperty createBoolean(GraphElement element, String propertyID, boolean value) {
        return MDDiagramProperty.createBoolean(element, propertyID, value);
    }

    /**
     *Create a CHOICE {@link DiagramProperty}.
     * 
     * @param element
     *            the {@link GraphElement} in which the property will be written
     * @param propertyID
     *            identification of the property.
     * @param choices
     *            list of possible choices for the property.
     * @param choice
     *            which element of the list should be used as value.
     */
    public static DiagramProperty createChoice(GraphElement element, String propertyID, List<String> choices, int choice) {
        return MDDiagramProperty.createChoice(element, propertyID, choices, choice);
    }

    /**
     *Create a CHOICE {@link DiagramProperty}.
     * 
     * @param element
     *            the {@link GraphElement} in which the property will be written
     * @param propertyID
     *            identification of the property.
     * @param choices
     *            list of possible choices for the property.
     * @param choice
     *            which element of the list should be used as value.
     */
    public static DiagramProperty createChoice(GraphElement element, String propertyID, List<String> choices, String choice) {
        return MDDiagramProperty.createChoice(element, propertyID, choices, choice);
    }

    /**
     * Create a COLOR {@link DiagramProperty}
     * 
     * @param element
     *            the {@link GraphElement} in which the property will be written
     * @param propertyID
     *            identification of the property.
     * @param colorValue
     *            color to be used as value.
     */
    public static DiagramProperty createColor(GraphElement element, String propertyID, String colorValue) {
        return MDDiagramProperty.createColor(element, propertyID, colorValue);
    }

    /**
     * Float form of the color property, kept for existing callers. The String overload above is
     * the documented one.
     */
    @Deprecated
    public static DiagramProperty createColor(GraphElement element, String propertyID, float colorValue) {
        return MDDiagramProperty.createColor(element, propertyID, colorValue);
    }

    /**
     * Create a FONT {@link DiagramProperty}
     * 
     * @param element
     *            the {@link GraphElement} in which the property will be written
     * @param propertyID
     *            identification of the property.
     * @param fontName
     *            name of the font to be used.
     * @param size
     *            size of the font to be used.
     * @param style
     *            style of the font to be used.
     */
    public static DiagramProperty createFont(GraphElement element, String propertyID, String fontName, int size, int style) {
        return MDDiagramProperty.createFont(element, propertyID, fontName, size, style);
    }
    
    /**
     * Create a NUMBER {@link DiagramProperty}.
     *
     * @param element
     *            the {@link GraphElement} in which the property will be
     *            written
     * @param propertyID
     *            identification of the property.
     * @param value
     *            value of the property.
     * @param lowRange
     *            the start value of allowed values.
     * @param highRange
     *            the highest value of allowed values.
     */
    public static DiagramProperty createNumber(GraphElement element, String propertyID, String value, int lowRange, int highRange) {
        return MDDiagramProperty.createNumber(element, propertyID, value, lowRange, highRange);
    }

    /**
     * Returns the named detail of the property's MagicDraw annotation. It returns null when the
     * element has no such property or the detail key is absent.
     */
    private static String getAnnotationDetails(GraphElement graphElement, String propertyKey, String details) {
        DiagramProperty diagramProperty = MDDiagramProperty.getProperty(graphElement, propertyKey);
        if (diagramProperty != null) {
            // The annotation is looked up by its MagicDraw source key. Detail keys such as
            // "style", "size" and "choices" are then read from its details map.
            EAnnotation annotation = diagramProperty.getEAnnotation("http://www.magicdraw.com/md");
            String value = annotation.getDetails().get(details);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
    
    /**
     * Retrieves the Font Style from a {@link GraphElement}.
     *
     * @param graphElement
     *            the {@link GraphElement} on which the property checked
     */
    public static int getFontStyle(GraphElement graphElement) {
        String style = getAnnotationDetails(graphElement, "FONT", "style");
        // A missing or empty style reads as 0. Any other text must be a decimal integer, or
        // parseInt throws NumberFormatException.
        if(StringUtils.isEmpty(style)) {
            return 0;
        }
        return Integer.parseInt(style);
    }
    
    /**
     * Retrieves the Font Size from a {@link GraphElement}.
     *
     * @param graphElement
     *            the {@link GraphElement} on which the property checked
     */
    public static int getFontSize(GraphElement graphElement) {
        String size = getAnnotationDetails(graphElement, "FONT", "size");
        // A missing or empty size falls back to 11. Non-numeric text makes parseInt throw
        // NumberFormatException.
        if( StringUtils.isEmpty(size)) {
            return 11;
        }
        return Integer.parseInt(size);
    }
    
    /**
     * Retrieves the Choices from a {@link GraphElement}.
     *
     * @param graphElement
     *            the {@link GraphElement} on which the property checked
     * @param propertyID
     *            the id of the property to use.
     */
    public static List<String> getChoices(GraphElement graphElement, String propertyID) {
        // Always returns a new mutable list, which is empty when the property or its choices
        // detail is missing.
        String choices = getAnnotationDetails(graphElement, propertyID, "choices");
        List<String> choicesList = new ArrayList<String>();
        if(StringUtils.isEmpty(choices)) {
            return choicesList;
        }
        // Choices are stored joined by '^'. StringTokenizer drops empty tokens, so "A^^B" gives
        // [A, B] and "^A^" gives [A]. A single choice cannot contain '^'.
        StringTokenizer st = new StringTokenizer(choices, "^");
        while(st.hasMoreElements()) {
            choicesList.add(st.nextToken());
        }
        return choicesList;
    }
}
