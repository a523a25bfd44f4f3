/*
 * Holds the localized user-interface strings of the metamodel importer as public static fields
 * that the Eclipse NLS class fills in when the class is first loaded. The static initializer
 * passes the bundle base name and this class to NLS.initializeMessages. That call reads the
 * matching properties file and gives each field the value whose key equals the field's name, so a
 * field name and its key must stay identical. Callers simply read the fields after class loading;
 * no instance is ever created.
 */
package com.dorlenex.mdw.ext.platform.model.importer.nls;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

    /**
     * NLS resolves this base name through the class loader: it looks for messages.properties in
     * this package and for locale-suffixed variants such as messages_fr.properties, and it picks
     * the best match for the current locale.
     */
    private static final String BUNDLE_NAME = "com.dorlenex.mdw.ext.platform.model.importer.nls.messages"; //$NON-NLS-1$

    /**
     * NLS assigns these fields by reflection, so they must stay public, static and non-final.
     * Renaming a field without renaming its key in the properties file leaves the field without
     * its translated text. NLS matches by name, so the order of the fields has no effect.
     */
    public static String EcoreImporter_taskName;

    public static String FileExtensionDescriptorImpl_defaultExtensionDescription;

    public static String FixEPackagesOperation_errorNoEPackage;

    public static String InternalMetamodelWizard_descriptionProject;

    public static String InternalMetamodelWizard_labelSelection;

    public static String InternalMetamodelWizard_title;

    public static String InternalMetamodelWizard_titleProject;

    public static String InternalMetamodelWizard_titleSelection;

    public static String JavaSourcesEMFCreateOperation_taskName;

    public static String JavaSourcesMDWModifyOperation_taskName;

    public static String MetamodelDetailPageContributor_tooltipMetamodelVersion;

    public static String MetamodelDetailPageContributor_groupOptions;

    public static String MetamodelDetailPageContributor_groupProperties;

    public static String MetamodelDetailPageContributor_groupXMI;

    public static String MetamodelDetailPageContributor_messageBasePackageWithWhitespace;

    public static String MetamodelDetailPageContributor_messageEmptyMetamodelId;

    public static String MetamodelDetailPageContributor_messageEmptyMetamodelName;

    public static String MetamodelDetailPageContributor_messageEmptyNamespaceUri;

    public static String MetamodelDetailPageContributor_messageInvalidBasePackage;

    public static String MetamodelDetailPageContributor_messageInvalidMetamodelId;

    public static String MetamodelDetailPageContributor_messageInvalidNamespaceUri;

    public static String MetamodelDetailPageContributor_textBasePackage;

    public static String MetamodelDetailPageContributor_textOverwriteGenModel;

    public static String MetamodelDetailPageContributor_textEnableGenerics;

    public static String MetamodelDetailPageContributor_textEnableBasePackage;

    public static String MetamodelDetailPageContributor_textEnableNamespace;

    public static String MetamodelDetailPageContributor_textEnableXMIReader;

    public static String MetamodelDetailPageContributor_textEnableXMIWriter;

    public static String MetamodelDetailPageContributor_textMetamodelId;

    public static String MetamodelDetailPageContributor_textMetamodelName;

    public static String MetamodelDetailPageContributor_textMetamodelVersion;

    public static String MetamodelDetailPageContributor_textNamespacePrefix;

    public static String MetamodelDetailPageContributor_textNamespaceUri;

    public static String MetamodelDetailPageContributor_tooltipBasePackage;

    public static String MetamodelDetailPageContributor_tooltipEnabledBasePackage;

    public static String MetamodelDetailPageContributor_tooltipOverwriteGenModel;

    public static String MetamodelDetailPageContributor_tooltipEnabledGenerics;

    public static String MetamodelDetailPageContributor_tooltipEnableNamespace;

    public static String MetamodelDetailPageContributor_tooltipEnableXMIReader;

    public static String MetamodelDetailPageContributor_tooltipEnableXMIWriter;

    public static String MetamodelDetailPageContributor_tooltipMetamodelId;

    public static String MetamodelDetailPageContributor_tooltipMetamodelName;

    public static String MetamodelDetailPageContributor_tooltipNamespacePrefix;

    public static String MetamodelDetailPageContributor_tooltipNamespaceUri;

    public static String MetamodelImportAdapter_browseFileSystem;

    public static String MetamodelImportAdapter_browseWorkspace;

    public static String MetamodelImporterManager_defaultDescription;

    public static String MetamodelImporterWizard_jobName;

    public static String MetamodelLocationPage_description;

    public static String MetamodelLocationPage_errorEmptyFile;

    public static String MetamodelLocationPage_errorInvalidFile;

    public static String MetamodelLocationPage_labelFile;

    public static String MetamodelLocationPageContributor_messageProblemsEncountered;

    public static String MetamodelPropertiesPage_description;

    public static String MetamodelPropertiesPage_title;

    public static String UML13ImportContributor_taskName;

    public static String XSDImportContributor_taskName;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The class only holds static fields, so the constructor is private and the class is never
     * instantiated.
     */
    private Messages() {
    }
}
