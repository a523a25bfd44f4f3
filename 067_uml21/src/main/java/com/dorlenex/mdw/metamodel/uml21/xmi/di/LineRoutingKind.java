/*
 * Maps the line-routing names stored as text in a diagram element's properties onto enum
 * constants, reading the raw text through UMLDiagramPropertyKind.LINE_ROUTING and matching it
 * against each constant's value.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

import com.dorlenex.mdw.metamodel.uml21.DiagramElement;

/**
 * Specifies the possible line routing Kind for a Diagram.
 */
public enum LineRoutingKind {
  STRAIGHT("straight"), ORTHOGONAL("orthogonal"), CURVE("curve"), ROUNDED_ORTHOGONAL("roundedOrthogonal");

  private String value;

  public String getValue() {
    return value;
  }

  LineRoutingKind(String value) {
    this.value = value;
  }

  public static LineRoutingKind getValue(String type) {
    if (type == null || type.length() <= 0)
      return null;

    for (LineRoutingKind lineStyleKind : values()) {
      // The match is exact and case-sensitive: "roundedOrthogonal" yields ROUNDED_ORTHOGONAL,
      // while "RoundedOrthogonal" falls through to null.
      if (lineStyleKind.getValue().equals(type))
        return lineStyleKind;
    }
    return null;
  }

  public static LineRoutingKind getValue(DiagramElement diagramElement) {
    String value = UMLDiagramPropertyKind.LINE_ROUTING.getValue(diagramElement);
    return getValue(value);
  }

}
