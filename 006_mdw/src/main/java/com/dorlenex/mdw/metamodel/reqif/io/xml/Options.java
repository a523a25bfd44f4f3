package com.dorlenex.mdw.metamodel.reqif.io.xml;

/**
 * List of options supported by the ReqIF Input Output capabilities.
 */
public class Options {

  /**
   * Enable validation of the imported ReqIF file.
   */
  public static final String OPTION_VALIDATE = "reqif.validate";

  /**
   * Disable import of tool-specific extensions.
   */
  public static final String OPTION_IGNORE_TOOL_EXTENSIONS = "reqif.ignoreToolExtensions";

  /**
   * Enable XHTML pre-processing.
   */
  public static final String OPTION_TIDY_XHTML = "reqif.xhtml.tidy";

  /**
   * Enables custom resolution of attachments, using the resolver accessible from options at this key.
   */
  public static final String OPTION_ATTACHMENT_RESOLVER = "reqif.attachmentResolver";

  /**
   * Generate identifiers for objects.
   */
  public static final String OPTION_GENERATE_IDENTIFIERS = "reqif.generate.identifiers";

  /**
   * Generate dates.
   */
  public static final String OPTION_GENERATE_DATES = "reqif.generate.dates";

  /**
   * Generate dates using the creation time.
   */
  public static final String OPTION_GENERATE_DATES_USING_CREATION_TIME = "reqif.generate.datesUsingCreationTime";

  /**
   * Override the ReqIF schema location.
   */
  public static final String OPTION_SCHEMA_LOCATION_REQ_IF = "reqif.schemas.reqif.location";

  /**
   * Override the XHTML schema location.
   */
  public static final String OPTION_SCHEMA_LOCATION_XHTML = "reqif.schemas.xhml.location";

  /**
   * Whether an XHTML schema is required.
   */
  public static final String OPTION_SCHEMA_LOCATION_XHTML_REQUIRED = "reqif.schemas.xhml.required";

  /**
   * Provide the version of the tool the ReqIF content relates to.
   * <p>
   * Value is expected to be a {@link SourceToolVersion}.
   */
  public static final String OPTION_SOURCE_TOOL_VERSION = "reqif.tool.version";

  /**
   * Only constant keys live here. Options are matched on the string values, so renaming a constant
   * is harmless, but changing its string means settings stored under the old key are no longer
   * found. OPTION_ATTACHMENT_RESOLVER and OPTION_SOURCE_TOOL_VERSION take object values, not plain
   * flags.
   */
  private Options() {
    // forbid instantiation
  }

}
