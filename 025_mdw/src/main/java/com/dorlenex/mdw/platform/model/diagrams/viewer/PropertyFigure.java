package com.dorlenex.mdw.platform.model.diagrams.viewer;

import java.util.Set;

/**
 * A figure that displays its properties
 */
public interface PropertyFigure {

  // Constants
  public final static String NONE = "none";
  /**
   * Values of the fill and line style properties; NONE means no fill or no line.
   */
  public final static String SOLID = "solid";
  public final static String GRADIENT = "gradient";
  public final static int TRANSPARENCE_ALPHA = 50;

  // properties
  public static final String BACKGROUND_PROPERTY = "backgroundColor";
  /**
   * Colors are stored as "r,g,b" strings, for example 157,236,219. The foreground is the line and
   * border color.
   */
  public static final String FOREGROUND_PROPERTY = "foregroundColor";

  public static final String BACKGROUND_GRADIENT_PROPERTY = "backgroundColorGradient";

  /**
   * Stored in the preference-store font format, as read by PreferenceConverter.
   */
  public static final String FONT_PROPERTY = "font";
  public static final String FONT_COLOR_PROPERTY = "fontColor";

  public static final String FILL_STYLE_PROPERTY = "fillStyle";
  public static final String LINE_STYLE_PROPERTY = "lineStyle";

  public static final String DISPLAY_IMAGE_PROPERTY = "displayImage";

  /**
   * A figure counts as hidden only when this property is exactly "true".
   */
  public static final String HIDE_FIGURE = "hide";
  public static final String SHOW_HIDDEN_FIGURES = "showHidden";

  /**
   * Returns the value of a property
   * @param name name of the property
   * @return value of the property
   */
  String getProperty(String name);

  /**
   * Sets a property
   * @param name name of the property
   * @param value value of the property
   */
  public void setProperty(String name, String value);

  /**
   * Returns properties that are editable
   * @return properties that are editable
   */
  public Set<String> getPropertyNames();

  /**
   * Indicates if the property is modifiable
   * @param name name of the property
   * @return if the property is modifiable
   */
  public boolean isEditableProperty(String name);

  /**
   * Returns the default value of a property
   * @param name name of the property
   * @return default value of the property
   */
  String getDefault(String name);
}
