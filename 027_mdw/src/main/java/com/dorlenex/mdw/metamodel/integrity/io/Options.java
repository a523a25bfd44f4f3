package com.dorlenex.mdw.metamodel.integrity.io;

/**
 * List of option keys of the Integrity connector.
 */
public class Options {

  /**
   * Private so the class only ever serves as a holder of key constants.
   */
  private Options() {
    // constant class
  }
  
  // database
  
  public static final String OPTION_DATABASE_CONFIGURATION = "integrity.database.configuration"; //$NON-NLS-1$
  /**
   * Callers match on the key strings, not on the constant names, so changing a string changes what
   * existing callers must pass. Renaming a constant does not.
   */
  public static final String OPTION_DATABASE_PRELOAD = "integrity.database.preload"; //$NON-NLS-1$
  
  // attachments
  
  public static final String OPTION_ATTACHMENT_RESOLVER = "integrity.attachmentResolver"; //$NON-NLS-1$
  /**
   * @deprecated Consider using {@link #OPTION_ATTACHMENT_RESOLVER} instead.
   */
  @Deprecated
  public static final String OPTION_ATTACHMENT_DIRECTORY = "integrity.attachmentDirectory"; //$NON-NLS-1$
  
  // access point
  
  public static final String OPTION_INTEGRATION_POINT_KIND = "integrity.integrationPointKind"; //$NON-NLS-1$

  /**
   * Specify the server name.
   */
  public static final String OPTION_SERVER = "integrity.server"; //$NON-NLS-1$
  /**
   * Specify the server port.
   */
  public static final String OPTION_PORT = "integrity.port"; //$NON-NLS-1$
  /**
   * Specify the server user name.
   */
  public static final String OPTION_USER = "integrity.user"; //$NON-NLS-1$
  /**
   * Specify the server password.
   */
  public static final String OPTION_PASSWORD = "integrity.password"; //$NON-NLS-1$

  /**
   * Ignore the loading of connector UI.
   */
  public static final String OPTION_IGNORE_CONNECTOR_UI = "integrity.ignoreConnectorUI"; //$NON-NLS-1$
  /**
   * Ignore the attachments.
   */
  public static final String OPTION_IGNORE_ATTACHMENTS = "integrity.ignoreAttachments"; //$NON-NLS-1$
  /**
   * This key uses the plural "integrity.attachments." form with a dot, unlike the other attachment
   * keys, so it must be spelled exactly as written.
   */
  public static final String OPTION_ATTACHMENT_MAXIMUM_SIZE = "integrity.attachments.maximumSize"; //$NON-NLS-1$
  /**
   * Ignore the loading of rich text fields.
   */
  public static final String OPTION_IGNORE_RICH_TEXT = "integrity.ignoreRichText"; //$NON-NLS-1$
  /**
   * Ignore the loading of type items.
   */
  public static final String OPTION_IGNORE_TYPE_ITEMS = "integrity.ignoreTypeItems"; //$NON-NLS-1$
  /**
   * Ignore the loading of default field values.
   */
  public static final String OPTION_IGNORE_DEFAULT_FIELD_VALUES = "integrity.ignoreDefaultFieldValues"; //$NON-NLS-1$
  /**
   * Ignore the loading of query items.
   */
  public static final String OPTION_IGNORE_QUERY_ITEMS = "integrity.ignoreQueryItems"; //$NON-NLS-1$
  /**
   * Ignore the loading of item labels.
   */
  public static final String OPTION_IGNORE_ITEM_LABELS = "integrity.ignoreItemLabels"; //$NON-NLS-1$
  /**
   * Limit the fields for which the items labels must be loaded.
   */
  public static final String OPTION_ITEM_LABEL_FIELDS = "integrity.itemLabelFields"; //$NON-NLS-1$

  /**
   * Paired with OPTION_DEBUG_FILE below, whose key is this key with ".file" appended.
   */
  public static final String OPTION_DEBUG = "integrity.debug"; //$NON-NLS-1$
  /**
   * Define the file in which debug info are saved.
   */
  public static final String OPTION_DEBUG_FILE = "integrity.debug.file"; //$NON-NLS-1$
  
  // commands

  public static final String OPTION_COMMAND_LISTENER = "integrity.commandListener"; //$NON-NLS-1$

  /**
   * Ignore the loading of included/included-by versioned items.
   */
  public static final String OPTION_IGNORE_INCLUDE_VERSIONED_ITEM = "integrity.ignoreIncludeVersionedItem"; //$NON-NLS-1$

}
