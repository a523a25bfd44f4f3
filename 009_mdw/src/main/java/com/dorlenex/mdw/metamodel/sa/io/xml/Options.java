package com.dorlenex.mdw.metamodel.sa.io.xml;

/**
 * Constants used as options/properties for the SA connectors.
 */
public class Options {

  /**
   * @deprecated MDW supports System Architect XML format only.
   */
  @Deprecated public static final String CURRENT_ENCYCLOPEDIA = "current";

  /**
   * Tells if control characters should be fixed ({@link Boolean}).
   * This option is supported by the SA XML reader only.
   */
  public static final String FIX_CONTROL_CHARACTERS = "sa.fixControlCharacters";

  /**
   * String name of the <b>diagram scope</b> when reading from System Architect application: {@code sa.scope.diagram}.
   * <p>
   * The data for the scope is a {@link String} among the following values:
   * {@code "all"}, {@code "none"}, {@code "excluded"} and {@code "included"}.
   * If the scope is {@code "included"} or {@code "excluded"}, specify the list of diagram identifiers with option
   * {@link Options#DEFINITION_MINOR_TYPES}.
   * </p>
   * <p>
   * The default value is {@code "all"}.
   */
  public static final String DIAGRAM_SCOPE = "sa.scope.diagram";

  /**
   * String name of the <b>definition scope</b> when reading from System Architect application: {@code sa.scope.definition}.
   * <p>
   * The data for the scope is a {@link String} among the following values:
   * {@code "all"}, {@code "none"}, {@code "excluded"} and {@code "included"}.
   * If the scope is {@code "included"} or {@code "excluded"}, specify the list of minor type names with option
   * {@link Options#DEFINITION_MINOR_TYPES}.
   * </p>
   * <p>
   * The default value is {@code "all"}.
   */
  public static final String DEFINITION_SCOPE = "sa.scope.definition";

  /**
   * String name of the <b>definition minor types</b> when reading from System Architect application: {@code sa.minortypes.definition}.
   * <p>
   * This option is used to specify a list of definition minor types that are considered for the
   * reading process as a {@code List<String>}.
   * </p>
   * <p>
   * The default value is an empty {@link List}.
   */
  public static final String DEFINITION_MINOR_TYPES = "sa.minortypes.definition";

  /**
   * String name of the <b>diagram minor types</b> when reading from System Architect application: {@code sa.minortypes.diagram}.
   * <p>
   * This option is used to specify a list of diagram identifiers that are considered for the reading process.
   * </p>
   * <p>
   * The default value is an empty {@link List}.
   */
  public static final String DIAGRAM_MINOR_TYPES = "sa.minortypes.diagram";

  /**
   * String name of the <b>diagram image property</b> used when reading a System Architect
   * encyclopedia to specify if diagram images should be read: {@code sa.diagram.images}.
   * <p>
   * The value for the option is the name of an item of {@link ImageFileExtension} (e.g. {@code "BMP"}) to indicate
   * that diagram images should be read with the specified format, {@link Boolean#TRUE} to read them as PNG,
   * or {@code null} to indicate that no image should be read.
   * </p>
   * <p>
   * The default value is {@code null}.
   */
  public static final String READ_DIAGRAM_IMAGES = "sa.diagram.images";

  /**
   * String name of the <b>uncropped property</b>: {@code sa.diagram.uncropped}.
   * This option is used in conjunction with {@link #READ_DIAGRAM_IMAGES}.
   * <p>
   * The value for the option should be a {@link Boolean} to indicate if the diagram images
   * should match the active zone. If {@code true}, an image would match a diagram
   * bigger than the target diagram but the image is generated faster. If {@code false}, the
   * image exactly matches the target diagram but the image is generated slower.
   * </p>
   * <p>
   * The default value is {@link Boolean#FALSE}.
   */
  public static final String DIAGRAM_UNCROPPED = "sa.diagram.uncropped";

  /**
   * Like the other constants, these are only names looked up in the connector context. Changing a
   * string breaks callers that pass the old key.
   */
  public static final String READ_METAMODEL = "sa.metamodel.read";

  public static final String CARDINAL_METAMODEL = "sa.metamodel.cardinal";

  public static final String PRELOADED_METAMODEL = "sa.metamodel.preloaded";

  /**
   * Not instantiable. A String value for READ_DIAGRAM_IMAGES is resolved with
   * ImageFileExtension.valueOf, so it must be the constant name in upper case: "BMP" works, "bmp"
   * makes SAApplicationReader throw a CoreException. Boolean.TRUE selects PNG, and any other
   * non-String value reads no images.
   */
  private Options() {
    // nothing here
  }
}
