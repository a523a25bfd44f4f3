/*
 * Converts the line-style text held under a diagram element's "lineStyle" property into a
 * constant, returning null when that text is null, empty or matches no constant.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

import com.dorlenex.mdw.metamodel.uml21.DiagramElement;

/**
 * Specifies the possible line Style Kind for a Diagram.
 * <ul>
 * <li>DASH</li>
 * <li>DASH_DOT</li>
 * <li>DASH_DOT_DOT</li>
 * <li>DOT</li>
 * <li>SOLID</li>
 * </ul>
 */
public enum LineStyleKind {
  DASH("dash"), DASH_DOT("dash_dot"), DASH_DOT_DOT("dash_dot_dot"), DOT("dot"), SOLID("solid");

  private String value;

  public String getValue() {
    return value;
  }

  LineStyleKind(String value) {
    this.value = value;
  }

  public static LineStyleKind getValue(String type) {
    if (type == null || type.length() <= 0)
      return null;

    // Values are compared verbatim, so the underscore form "dash_dot" finds DASH_DOT, but
    // "dash-dot" or "DASH_DOT" returns null.
    for (LineStyleKind lineStyleKind : values()) {
      if (lineStyleKind.getValue().equals(type))
        return lineStyleKind;
    }
    return null;
  }

  public static LineStyleKind getValue(DiagramElement diagramElement) {
    String value = UMLDiagramPropertyKind.LINE_STYLE.getValue(diagramElement);
    return getValue(value);
  }
}
