package com.dorlenex.mdw.metamodel.sa.io.xml;

/**
 * Constants used as options/properties for the SA connectors.
 * @deprecated use {@link Options} instead.
 */
@Deprecated
public final class ConnectorConstants {

  /**
   * @deprecated MDW supports System Architect XML format only.
   */
  @Deprecated public static final String CURRENT_ENCYCLOPEDIA = "current";

  /**
   * Tells if control characters should be fixed ({@code true} or {@code false}).
   * This option is supported by the SA XML reader only.
   */
  public static final String FIX_CONTROL_CHARACTERS = "sa.fixControlCharacters";

  /**
   * String name of the diagram scope used when reading a System Architect
   * encyclopedia: {@code sa.scope.diagram}.
   * <p>
   * The location data for the scope is a {@link String} between the
   * following values: {@code "all"}, {@code "none"}, {@code "excluded"} or
   * {@code "included"}. If the scope is {@code "included"} or
   * {@code "excluded"}, specify the list of diagram identifiers with
   * Property {@link Options#DEFINITION_MINOR_TYPES}.
   * </p>
   * <p>
   * The default value is {@code "all"}.
   * </p>
   * @deprecated
   */
  public static final String DIAGRAM_SCOPE = "sa.scope.diagram";

  /**
   * String name of the definition scope used when reading a System Architect
   * encyclopedia: {@code sa.scope.definition}.
   * <p>
   * The location data for the scope is a {@link String} between the
   * following values: {@code "all"}, {@code "none"}, {@code "excluded"} or
   * {@code "included"}. If the scope is {@code "included"} or
   * {@code "excluded"}, specify the list of minor type names with Property
   * {@link #DEFINITION_MINOR_TYPES}.
   * </p>
   * <p>
   * The default value is {@code "all"}.
   * </p>
   * @deprecated
   */
  public static final String DEFINITION_SCOPE = "sa.scope.definition";

  /**
   * String name of the minor types used when reading a System Architect
   * encyclopedia: {@code sa.minortypes.definition}.
   * <p>
   * The location data for the definition scope, this property is used to
   * specify a list of definition minor types that are considered for the
   * reading process.
   * </p>
   * <p>
   * The default value is an empty {@link List}.
   * </p>
   * @deprecated
   */
  public static final String DEFINITION_MINOR_TYPES = "sa.minortypes.definition";

  /**
   * String name of the minor types used when reading a System Architect
   * encyclopedia: {@code sa.minortypes.diagram}.
   * <p>
   * The location data for the diagram scope, this {@code defaultValue}
   * property is used to specify a list of diagram identifiers that are
   * considered for the reading process.
   * </p>
   * <p>
   * The default value is an empty {@link List}.
   * </p>
   * @deprecated
   */
  public static final String DIAGRAM_MINOR_TYPES = "sa.minortypes.diagram";

  /**
   * String name of the option used when reading a System Architect
   * encyclopedia to specify if diagram images should be read:
   * {@code withDiagrams}.
   * <p>
   * The location data for the option is a {@link Boolean} that indicates if
   * diagram images should be read as a PNG or not.
   * </p>
   * <p>
   * The default value is {@link Boolean#FALSE}.
   * </p>
   * @deprecated
   */
  public static final String WITH_DIAGRAM_IMAGES = "withDiagrams";

  /**
   * Not instantiable; the class only holds property keys. Most keys repeat the strings in Options,
   * so the same context property is read whichever class a caller uses. WITH_DIAGRAM_IMAGES is the
   * exception: its key "withDiagrams" differs from Options.READ_DIAGRAM_IMAGES.
   * SAApplicationReader still checks it as a Boolean, and true there requests PNG images. Renaming
   * any of these strings stops existing callers' settings from being found.
   */
  private ConnectorConstants() {
    // nothing here
  }
}
