/*
 * Holds the localized UI strings of the DXL connector as public static String fields, which a
 * static initializer fills once when the class is first used. It loads the messages resource
 * bundle for the default locale through this class's loader. By reflection it then gives each
 * public field the bundle entry whose key equals the field name, so renaming a field means
 * renaming its key in the bundle too.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.ResourceBundle;

public class Messages {

    /**
     * Each field holds null until the static block has run, but reading any of them triggers class
     * initialization first, so callers only see loaded values.
     */
    public static String ItemLabelProvider_completeSuffix;

    public static String ConnectorWizardPage_pageTitle;

    public static String DoorsElementSelectionDialog_messageRootFolder;
    public static String DoorsElementSelectionDialog_shellTitle;

    public static String DoorsUtils_missingProperty;
    public static String DoorsUtils_propertyPassword;
    public static String DoorsUtils_propertyPath;
    public static String DoorsUtils_propertyPort;
    public static String DoorsUtils_propertyUserName;

    public static String ReaderWizard_wizardTitle;

    public static String ReaderWizardPage_messageItems;
    public static String ReaderWizardPage_pageDescription;
    public static String ReaderWizardPage_labelItem;
    public static String ReaderWizardPage_labelMode;
    public static String ReaderWizardPage_groupDetails;
    public static String ReaderWizardPage_modeComplete;
    public static String ReaderWizardPage_modeOnDemand;
    public static String ReaderWizardPage_modeExclude;

    public static String WriterWizard_wizardTitle;

    public static String WriterWizardPage_buttonAdd;
    public static String WriterWizardPage_buttonAdvanced;
    public static String WriterWizardPage_buttonAdvancedOff;
    public static String WriterWizardPage_buttonBrowse;
    public static String WriterWizardPage_buttonDeleteDXL;
    public static String WriterWizardPage_buttonReplace;
    public static String WriterWizardPage_buttonUpdate;
    public static String WriterWizardPage_groupDebug;
    public static String WriterWizardPage_groupInsertionPoint;
    public static String WriterWizardPage_labelLocation;
    public static String WriterWizardPage_labelMode;
    public static String WriterWizardPage_messageItems;
    public static String WriterWizardPage_pageDescription;

    public static String ReaderWizardPage_labelDescription;
    public static String ReaderWizardPage_columnBaseline;
    public static String ReaderWizardPage_columnBaselineSet;
    public static String ReaderWizardPage_columnCreatedBy;
    public static String ReaderWizardPage_columnCreatedOn;
    public static String ReaderWizardPage_buttonBrowse;

    public static String SelectBaselineAction_text;
    public static String SelectBaselineAction_title;
    public static String SelectBaselineAction_titleSet;
    public static String SelectBaselineAction_message;
    public static String SelectBaselineAction_messageSet;
    public static String SelectBaselineAction_errorModuleLoaded;

    static {
        try {
            ResourceBundle bundle = ResourceBundle.getBundle("com.dorlenex.mdw.metamodel.doors.connectors.dxl.nls.messages", Locale.getDefault(), Messages.class
                .getClassLoader());

            // getFields returns every public field, so each must be a static String with a
            // matching key. A missing key makes getString throw MissingResourceException, which
            // escapes the block and fails class initialization, and a field of another type would
            // make set throw IllegalArgumentException.
            for (Field field : Messages.class.getFields()) {
                field.set(null, bundle.getString(field.getName()));
            }
        } catch (IllegalAccessException e) {
            // Wrapping the checked IllegalAccessException lets it leave the static initializer,
            // which then fails class initialization just as the unchecked bundle errors do.
            throw new RuntimeException(e);
        }
    }

    private Messages() {
        // utility class
    }
}
