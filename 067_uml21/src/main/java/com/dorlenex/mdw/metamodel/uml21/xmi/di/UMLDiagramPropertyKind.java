/*
 * Names the keys under which diagram elements keep their display and formatting settings as string
 * properties, and reads a setting's raw text through getValue; parsing that text is left to
 * callers such as LineStyleKind and LineRoutingKind.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

import com.dorlenex.mdw.metamodel.uml21.DiagramElement;

/**
 * The kind of an UML Diagram Property.
 */
public enum UMLDiagramPropertyKind {

  // language types

  ELEMENT_TEXT("text"), ELEMENT_TYPE("type"), ELEMENT_FEATURE("feature"),

  DECORATION_FIRST("decorationFirst"), DECORATION_LAST("decorationLast"),

  // graphic formatting

  FILL_COLOR("backgroundColor"), FILL_OPACITY("opacity"),

  FONT_COLOR("fontColor"), FONT_FAMILY("fontFamily"),

  FONT_IS_BOLD("fontIsBold"), FONT_IS_ITALIC("fontIsItalic"),

  FONT_SIZE("fontSize"),

  /**
   * The stored key need not match the constant name: LINE_COLOR reads "foregroundColor",
   * FILL_COLOR reads "backgroundColor" and FILL_OPACITY reads "opacity".
   */
  LINE_COLOR("foregroundColor"), LINE_ORTHOGONAL_ROUTER("lineOrthogonalRouter"), LINE_STYLE("lineStyle"),

  LINE_ROUTING("lineRouting"), LINE_ROUND_CORNER("lineRoundCorner"), LINE_THICKNESS("lineThickness"),

  SHOW_STEREOTYPE("showStereotype"), SHOW_TAGGED_VALUES("showTaggedValues"), HIDE_STEREOTYPES("hideStereotypes"),

  SUPPRESS_ATTRIBUTES("suppressAttributes"), SUPPRESS_OPERATIONS("suppressOperations"), OBJECT_ORIENTATION("objectOrientation"),

  HIDDEN("hidden"),

  TIMING_DIAGRAM_START_TIME("timingDiagramStartTime"), TIMING_DIAGRAM_END_TIME("timingDiagramEndTime"), TIMING_DIAGRAM_UNIT_TIME("timingDiagramUnitTime"),

  /* Automatic layout */
  SHOW_NAME("showName"), SHOW_STRUCTURE("showStructure");

  public String literal;

  UMLDiagramPropertyKind(String literal) {
    this.literal = literal;
  }

  public String getLiteral() {
    return literal;
  }

  /**
   * Returns the text unconverted, so boolean and numeric settings such as FONT_IS_BOLD or
   * FONT_SIZE come back as strings.
   */
  public String getValue(DiagramElement diagramElement) {
    return diagramElement.getProperty(getLiteral());
  }

}
