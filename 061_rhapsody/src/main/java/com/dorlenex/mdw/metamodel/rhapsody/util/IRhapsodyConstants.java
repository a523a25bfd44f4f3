package com.dorlenex.mdw.metamodel.rhapsody.util;

/**
 * Constants Used by the application
 */
public interface IRhapsodyConstants {
    /**
     * These string fields are compile-time constants that Java copies into the classes using them,
     * so changing a value needs those classes recompiled. Unlike most keys here, this one has the
     * dotted "mdw." prefix, as PROPERTY_PROXYPRELOAD and OPTIONS_COUNT_PROCESSED_ELEMENTS do.
     */
    public static final String SYSPROP_FULL_RHAPSODY_PROFILER = "mdw.profile.allstereotypes";
    /** Activates Designer and Rhapsody logging into a single file for Rhapsody */
    public static final String CUSTOM_FILE_LOGGER = "com.dorlenex.rhapsody.log";
    /** Used by the factory to create an instance of our logger */
    public static final String PROPERTY_CUSTOM_LOGGER = "customLogger";
    /** Used by Designer and Rhapsody to launch the application */
    public static final String PROPERTY_APPLICATION = "activeApplication";
    /**
     * Property for Point To File ( Interactive ) Mode <br>
     * Extra option used by our Rhapsody plugin
     */
    public static final String PROPERTY_OBJECTS_TO_GENERATE = "objectsToGenerate";
    /**
     * Property for Point To File ( Interactive ) Mode <br>
     * Extra option used by our Rhapsody plugin
     */
    public static final String PROPERTY_SETTINGS = "settings";
    /**
     * Property for Point To File ( Interactive ) Mode <br>
     * Extra option used by our Rhapsody plugin
     */
    public static final String PROPERTY_COMPONENT = "component";
    /**
     * Property for Point To File ( Interactive ) Mode <br>
     * Extra option used by our Rhapsody plugin
     */
    public static final String PROPERTY_INTERF_FILEMAPPER = "interfaceFileMapper";
    /**
     * Property for Point To File ( Interactive ) Mode <br>
     * Extra option used by our Rhapsody plugin
     */
    public static final String PROPERTY_RUNTIME = "runtime";
    /**
     * Property for Point To File ( Interactive ) Mode <br>
     * Extra option used by our Rhapsody plugin
     */
    public static final String PROPERTY_PROPERTY_FILE = "property";
    /**
     * Property for Point To File ( Interactive ) Mode <br>
     * Extra option used by our Rhapsody plugin
     */
    public static final String PROPERTY_PROPERTY_STRING = "propertiesContents";
    /** Property file passed as a last argument, in interactive mode */
    public static final String PROPERTIES_INI = "Properties.ini";
    /** Key for the isPlugin Property <br>Shared by Lite and Designer Plugin */
    public static final String KEY_IS_PLUGIN = "isPlugin";
    /** Key to set the application to no graphics */
    public static final String PROPERTY_NOGRAPHICS = "nographics";
    /** Properties for Specification Filename and Implementation Filename */
    public static final String PROPERTY_SPECIFOPTIONS = "specifyOptions";
    public static final String PROPERTY_UNITS2REPLACE = "unitsToReplace";
    /**
     * This key and PROPERTY_PACKAGES_TO_KEEP form a pair of opposite package lists.
     */
    public static final String PROPERTY_PACKAGES_TO_DELETE = "packagesToDelete";
    public static final String PROPERTY_PACKAGES_TO_KEEP = "packagesToKeep";
    public static final String PROPERTY_CUSTOM_DESCRIPTOR = "customDescriptor";
    public static final String PROPERTY_PROXYPRELOAD = "mdw.preload";
    /**
     * The keys from here to NAME_RULE_DESCRIPTION use an underscore after "RHP", so they never
     * match keys built from PREFIX_RHPGENERATED, which ends in a dot.
     */
    public static final String PROPERTY_RP_VERSION = "RULESPLAYER_version";
    public static final String PROPERTY_RHP_PLUGIN_VERSION = "RHP_plugin_version";
    public static final String NAME_GEN_MAKEFILE = "RHP_gen_makefile";
    public static final String NAME_GEN_MAIN = "RHP_gen_main";
    public static final String NAME_RULE_VERSION = "RHP_rule_version";
    public static final String NAME_RULE_DESCRIPTION = "RHP_rule_description";
    /** LITE Properties */
    // File Mapping Properties
    public static final String KEY_PROPERTY_FILE_MAPPING_RULES       = "CG.Configuration.ExternalGeneratorFileMappingRules";
    public static final String KEY_PROPERTY_FILE_GENERATED           = "CG.File.Generate";
    /**
     * The capital T is part of the text, so it differs from Boolean.toString(true), which yields
     * "true".
     */
    public static final String VALUE_PROPERTY_FILE_GENERATED         = "True";
    public static final String VALUE_PROPERTY_FILE_MAPPING_RULES     = "DefinedByGenerator";
    /**
     * Its name pairs it with VALUE_PROPERTY_FILE_MAPPING_RULES as the other value of the file
     * mapping rules key.
     */
    public static final String DEFAULT_VALUE_PROPERTY_FILE_MAPPING_RULES     = "AsRhapsody";
    public static final String PREFIX_WILDCARDS                      = ".";
    /**
     * The three keys below are built from this prefix. For example, the specification key becomes
     * "RHP.SpecificationFilename". Changing the prefix renames all three keys at once.
     */
    public static final String PREFIX_RHPGENERATED               = "RHP.";
    public static final String KEY_PROPERTY_SPECIFICATION_FILENAME   = PREFIX_RHPGENERATED + "SpecificationFilename";
    public static final String KEY_PROPERTY_IMPLEMENTATION_FILENAME  = PREFIX_RHPGENERATED + "ImplementationFilename";
    public static final String KEY_PROPERTY_SHOULD_BE_GENERATED      = PREFIX_RHPGENERATED + "IsBeingGenerated";


    // CORE LITE Properties from Designer Core for Files
    public static final String PROP_MDW_INI                = "mdw.ini";
    /**
     * Short, generic key names such as this one and "logfile" are read from mdw.ini and should not
     * be reused for other files.
     */
    public static final String MDW_PROP_DEBUG_MODE         = "debug";
    public static final String MDW_PROP_LOG_FILE           = "logfile";
    // CORE Properties mdw_nographics.ini
    public static final String PROP_MDW_NOGRAPHICS_INI     = "mdw_nographics.ini";
    // CORE Properties Extra Tab Properties
    public static final String PROP_APPLICATION_NAME       = "applicationName";
    /**
     * This is "propertyFile", a different key from PROPERTY_PROPERTY_FILE, which is "property".
     */
    public static final String MDW_PROP_PROPERTY_FILE      = "propertyFile";
    // Window Register Properties
    public static final String PROP_RC_INSTALLDIR          = "installDir";
    // Designer Export Properties
    public static final String PROP_EXPORT_ALL_TAGS              = "exportAllTags";
    /**
     * Each export key below switches one kind of exported content on or off.
     */
    public static final String PROP_EXPORT_DIAGRAMS              = "exportDiagrams";
    public static final String PROP_EXPORT_STATECHARTS           = "exportStatecharts";
    public static final String PROP_EXPORT_FLOWCHARTS            = "exportFlowcharts";
    public static final String PROP_EXPORT_GRAPHICAL_PROPERTIES  = "exportGraphicalProperties";
    public static final String PROP_EXPORT_FILENAMES             = "exportFilenames";
    public static final String PROP_EXPORT_UNRESOLVED_ELEMENTS   = "exportUnresolvedElements";
    public static final String PROP_EXPORT_PREDEFINED_PACKAGES   = "exportPredefinedPackages";
    public static final String PROP_EXPORT_DESCRIPTION_HTML      = "exportDescriptionHTML";
    public static final String PROP_EXPORT_DESCRIPTION_RTF       = "exportDescriptionRTF";
    // Designer Import Properties
    public static final String PROP_IMPORT_DIAGRAMS        = "importDiagrams";
    // Writer Dialog Properties
    public static final String PROP_WRITER_IMPORT_GUID             = "importGUID";
    public static final String PROP_WRITER_UPDATE_WRITER_ON        = "updateWriterOn";
    public static final String PROP_WRITER_OVEREXISTELMTS          = "overwriteExistingElements";
    /**
     * Its name pairs it with VAL_WRITER_PACKAGELEVEL and VAL_WRITER_PROJECTLEVEL as the values for
     * this key.
     */
    public static final String PROP_WRITER_IMPORTLEVEL             = "importLevel";
    /**
     * Its name pairs it with VAL_WRITER_PACKAGE_CREATENEW and VAL_WRITER_PACKAGE_EXISTING as the
     * values for this key.
     */
    public static final String PROP_WRITER_PACKAGETYPE             = "packageType";
    public static final String PROP_WRITER_NEWPACKAGE              = "newPackageName";
    public static final String PROP_WRITER_EXISTPACKAGE            = "existingPackageName";
    public static final String VAL_WRITER_PACKAGE_UNKNOWN          = "";
    public static final String VAL_WRITER_PACKAGELEVEL             = "Package";
    public static final String VAL_WRITER_PROJECTLEVEL             = "Project";
    /**
     * The value contains a space and mixed case, so it must be written exactly as shown wherever
     * it is stored or compared.
     */
    public static final String VAL_WRITER_PACKAGE_CREATENEW        = "Create New";
    public static final String VAL_WRITER_PACKAGE_EXISTING         = "Existing";
    public static final String VAL_WRITER_PACKAGE_IMPORT           = "Rhapsody_Import";
    // Writer GUID Map Mode Property
    public static final String PROP_WRITER_GUID_MAP_MODE_THRESHOLD = "GUIDMapModeThreshold";
    // Benchmark Export Property
    public static final String PROP_EXPORT_BENCHMARK       = "benchmark";
    
    // Extra Options when NOT using Designer plugin in Rhapsody
    public static final String OPTIONS_COUNT_PROCESSED_ELEMENTS = "mdw.connector.countProcessedElements";
    
    // Rhapsody pre defined graphical profiles
    /** The associated image graphical property */
    public final static String GRAPHICAL_PROPERTY_ASSOCIATED_IMAGE = "associatedImage"; //$NON-NLS-1$
    
    /** The property key used to define the logObjectReferenceFunction option */
    public static final String PROPERTY_LOG_OBJECT_REFERENCE_FUNCTION = "logObjectReferenceFunction"; // $NON-NLS-1$
    
    /** The property key used to enable or disable the "Create Graphics" command */
    public static final String PROP_CREATE_GRAPHICS = "enableCreateGraphics"; //$NON-NLS-1$
}
