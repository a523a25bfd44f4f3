package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.metamodel.doors.AggregatedElement;

/**
 * Holds only option, preference and mode keys plus one path helper; the private constructor
 * prevents instances.
 */
public final class Common {

	/**
	 * Baseline format date pattern
	 * 
	 * see {@link java.text.DateFormat#format}
	 */
	public static final String DATE_FORMAT_PROPERTY = "mdw.doors.dxl.date_format";

	/**
	 * Baseline format date locale
	 * 
	 * see {@link java.util.Locale}
	 */
	public static final String DATE_LOCALE_PROPERTY = "mdw.doors.dxl.date_locale";

	/**
	 * User specified read of the packages in DOORS
	 * @deprecated use reader scope in order to define a sub branch to import.
	 */
	@Deprecated
	public static final String ROOT_FOLDER_PROPERTY = "mdw.doors.dxl.root_folder";

	/**
	 * Replace mode of the Writer
	 */
	public static final String MODE_REPLACE = "replace";

	/**
	 * Update mode of the Writer
	 */
	public static final String MODE_UPDATE = "update";

	/**
	 * Add mode of the Writer
	 */
	public static final String MODE_ADD = "add";

	/**
	 * Path of the DOORS installation folder (windows)
	 */
	public static final String PREFERENCE_DOORS_PATH = "doors.path";

	/**
	 * DOORS portserver name
	 */
	public static final String PREFERENCE_DOORS_PORTSERVER = "doors.portserver";

	/**
	 * User name to connect to the DOORS portserver
	 */
	public static final String PREFERENCE_DOORS_USER = "doors.user";

	/**
	 * Password for the user to connect to the DOORS portserver
	 */
	public static final String PREFERENCE_DOORS_PASSWORD = "doors.password";

	/**
	 * Defines whether DOORS should be started silently.
	 */
	public static final String PREFERENCE_DOORS_IS_SILENT = "doors.isSilent";

	/**
	 * If set, imported modules are restricted to the folder named by {@link #PREFERENCE_FOLDER_FOR_MODULE_NAME}.
	 * 
	 * @deprecated use reader scope in order to define a sub branch to import in a specific folder.
	 */
	@Deprecated
	public static final String PREFERENCE_DOORS_WITH_MODULE_LINK = "doors.withModuleLink";

	/**
	 * If {@link #PREFERENCE_DOORS_WITH_MODULE_LINK} is set, names the folder in which the imported modules are stored.
	 * @deprecated use reader scope in order to define a sub branch to import in a specific folder.
	 */
	@Deprecated
	public static final String PREFERENCE_FOLDER_FOR_MODULE_NAME = "doors.folderName";

	/**
	 * When the option is checked, objects are filtered out
	 * 
	 * @deprecated use block types in order to filter the types.
	 */
	@Deprecated
	public static final String PREFERENCE_FILTER_OBJECTS = "doors.filterObjects";

	/**
	 * Defines whether the user interface of wizards should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_CONNECTOR_UI = "doors.ignoreConnectorUI";

	/**
	 * Defines whether rich text should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_RICH_TEXT = "doors.ignoreRichText";

	/**
	 * Defines the rich text handling type.
	 * 
	 * none, html, native, xml
	 */
	public static final String OPTION_RICH_TEXT_TYPE = "doors.richTextType";

	/**
	 * Defines the rich text handling processor.
	 */
	public static final String OPTION_RICH_TEXT_PROCESSOR = "doors.richTextTypeProcessor";

	/**
	 * Defines whether image content should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_IMAGE = "doors.ignoreImage";

	/**
	 * Defines whether OLE objects should be ignored. Specific Word, Excel, image handling settings will be ignored too.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_OLE_OBJECTS = "doors.ignoreOLEObjects";

	/**
	 * Defines whether preview images in OLE objects should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_OLE_PREVIEW_IMAGES = "doors.ignoreOLEPreviewImages";

	/**
	 * Defines whether table content contained within objects should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_TABLE = "doors.ignoreTable";

	/**
	 * Defines whether DOORS control characters should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_CONTROL_CHARACTERS = "doors.ignoreControlCharacters";

	/**
	 * Defines whether columns related to non-current views should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_NON_CURRENT_VIEW_COLUMNS = "doors.ignoreNonCurrentViewColumns";

	/**
	 * Defines whether system attributes should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_SYSTEM_ATTRIBUTES = "doors.ignoreSystemAttributes";

	/**
	 * Defines whether values of system attributes should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_SYSTEM_TEXT_ATTRIBUTE_VALUES = "doors.ignoreSystemTextAttributeValues";

	/**
	 * Defines whether discussions should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_DISCUSSIONS = "doors.ignoreDiscussions";

	/**
	 * Defines whether deleted objects should be ignored.
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_DELETED_OBJECTS = "doors.ignoreDeletedObjects";

	/**
	 * Defines file name extensions of additionnal files that must be imported alonside main module file (always in same archive for DXL generation
	 * and removed). Footnote module are handled automatically.
	 * 
	 * File extensions are formatted like "ext1;ext2;ext3" (WITHOUT '.')
	 */
	public static final String OPTION_ZIP_FILE_EXTENSIONS = "doors.zipFileExtensions";

	/**
	 * Defines whether OLE objects which cannot be generated at DXL level must be deleted from the output MDW Model. Do not use when user interface
	 * is enabled, since user may opt to delete them without connector's parameters
	 * 
	 * true or false
	 */
	public static final String OPTION_IGNORE_INVALID_GENERATED_OLE_OBJECTS = "doors.ignoreInvalidGeneratedOLEObjects";

	/**
	 * Defines the scope that indicates which objects should be considered in the process.
	 */
	public static final String OPTION_SCOPE = "doors.scope";

	/**
	 * Defines the default mode to be used when
	 * <ul>
	 * <li>reading a module, if scope block is not declared for the read module</li>
	 * <li>writing in a Folder/Module, if scope block is not declared for both Folder/Module</li>
	 * </ul>
	 */
	public static final String OPTION_SCOPE_DEFAULT_MODE = "doors.scope.defaultMode";

	/**
	 * Defines the configuration for On demand features.
	 * 
	 * Expected type is {@link OnDemandConfiguration}.
	 */
	public static final String OPTION_ONDEMAND_CONFIGURATION = "doors.ondemand.configuration";

	/**
	 * Defines the time, in milliseconds, to wait before closing module files in DOORS, thus allowing other users to access the DOORS files.
	 * 
	 * By setting a delay of zero, this option turns off the auto-close feature.
	 * 
	 * @see OnDemandConfiguration
	 */
	public static final String OPTION_ONDEMAND_AUTO_CLOSE_MODULE_DELAY = "doors.ondemand.autoClose.delay";

	/**
	 * Defines whether modules should be downgraded after they have been edited.
	 * 
	 * true or false
	 */
	public static final String OPTION_DOWNGRADE_MODULE = "doors.downgradeModule";

	/**
	 * Defines the implementation of the attachment resolver.
	 */
	public static final String OPTION_ATTACHMENT_RESOLVER = "doors.attachmentResolver";

	/**
	 * Defines the root URL used by resources.
	 */
	public static final String OPTION_RESOURCE_URL = "doors.resourceURL";

	/**
	 * Defines the separator to use to split values of enumerated attributes
	 * 
	 * pound sign (#) or comma (,)
	 */
	public static final String OPTION_ENUMERATION_LITERAL_SEPARATOR = "doors.enumerationLiteralSeparator";

	/**
	 * Defines whether lastModifiedOn attribute must be the complete "last modified on" reference with minutes/seconds precision.
	 * 
	 */
	public static final String OPTION_PRECISE_LAST_MODIFIED_ON = "doors.preciseLastModifiedOn";

	/**
	 * Defines whether current DoorsApplication instances should be shared.
	 * 
	 * Expected type is boolean.
	 */
	public static final String OPTION_DOORS_APPLICATION = "doors.sharedApplication";

	/**
	 * Defines the timeout to consider when using DOORS Batch capabilities.
	 */
	public static final String OPTION_BATCH_TIMEOUT = "doors.batch.timeout";

	/**
	 * Defines the Batch cache activation capabilities, a boolean.
	 * 
	 * Expected type is boolean
	 */
	public static final String OPTION_BATCH_CACHE = "doors.batch.cache";

	/**
	 * Defines the list of semi-colon separated folders to import. All nested elements of the branch will be imported.
	 * 
	 * Example: folder1;folder2
	 */
	public static final String OPTION_FILTER_DXL_FOLDER = "doors.filter.folder";

	/**
	 * Defines the list of semi-colon separated formal modules to import. Their related link module will be imported.
	 * 
	 * Example: module1;module2
	 */
	public static final String OPTION_FILTER_DXL_FORMAL_MODULE = "doors.filter.formalModule";

	/**
	 * Defines the list of semi-colon separated link modules to import.
	 * 
	 * Example: module1;module2
	 */
	public static final String OPTION_FILTER_DXL_LINK_MODULE = "doors.filter.linkModule";

	/**
	 * Defines the list of semi-colon separated attributes to import.
	 * 
	 * Example: attribute1;attribute2
	 */
	public static final String OPTION_FILTER_DXL_ATTRIBUTE = "doors.filter.attribute";

	/**
	 * Defines the list of semi-colon separated views to import.
	 * 
	 * Example: view1;view2
	 */
	public static final String OPTION_FILTER_DXL_VIEW = "doors.filter.view";

	/**
	 * Computes the slash-separated path of an element, starting at the root "/".
	 * 
	 * @param self
	 *            the element to convert
	 * @return the qualified path
	 * @deprecated
	 */
	@Deprecated
	public static String getQualifiedPath(AggregatedElement self) {
		// Builds the path from the owner chain. The root has no owner, so it maps to "/" and its
		// own name never appears. A child of the root gives "/A", and a grandchild gives "/A/B".
		if (self.getOwner() != null) {
			// The root's path already ends with "/", so a direct child of the root is appended
			// without a separator to avoid "//A".
			if (self.getOwner().getOwner() == null) {
				return getQualifiedPath(self.getOwner()) + self.getName();
			} else {
				return getQualifiedPath(self.getOwner()) + "/" + self.getName();
			}
		} else {
			return "/";
		}
	}

	/**
	 * Internal constructor.
	 */
	private Common() {

	}

}
