package com.dorlenex.mdw.ext.platform.model.viewsupport;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelExtension;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.Reference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.IDialogSettings;

/**
 * Utility methods for handling metamodel business in user interface support, for instance to decide which metamodels
 * extensions should be applied to a metamodel when loading models.
 * 
 */
public class MetamodelExtensionUtils {

    // setting format in dialog settings:
    // metamodelExtensions.<metamodel unique id> = array of extension ids
    private static final String SETTING_EXTENSIONS = "metamodelExtensions.";

    // get the dialog settings of the model plug-in
    private static IDialogSettings getSettings() {
        return ModelPlugin.getDefault().getDialogSettings();
    }

    /**
     * Returns the metamodel extensions to consider when loading models, based on preferences stored in dialog
     * settings.
     * 
     * @param reference a reference to some object
     * @return the metamodel extensions to consider by default, based on preference
     * @throws CoreException if an error occurs
     */
    public static Collection<MetamodelExtension> getPreferredExtensions(MetamodelReference reference)
            throws CoreException {
        return getPreferredExtensions(reference.getMetamodel());
    }

    /**
     * Applies the preferred extensions to the metamodel of the specified reference.
     * 
     * @param reference a reference to some object
     * @return the reference using preferred metamodel extensions, or the reference itself if no new extension applies
     * @throws CoreException if an error occurs
     */
    public static MetamodelReference applyPreferredExtensions(MetamodelReference reference) throws CoreException {
        // Null means the preferences add no extension, so the reference is returned unchanged.
        Collection<MetamodelExtension> ext = getNewAppliedExtensions(reference.getMetamodel());
        if (ext == null) {
            return reference;
        }
        return reference.applyMetamodelExtensions(ext);
    }

    /**
     * Returns the metamodel extensions to consider when loading models, based on preferences stored in dialog
     * settings. When no new extension is preferred, the extensions already applied to the metamodel are returned.
     * <p>
     * Note that this method does not modify the argument metamodel.
     * 
     * @param metamodel a metamodel
     * @return the metamodel extensions to consider by default
     */
    public static Collection<MetamodelExtension> getPreferredExtensions(Metamodel metamodel) {
        Collection<MetamodelExtension> ext = getNewAppliedExtensions(metamodel);
        if (ext == null) {
            // With no new preferred extension, the currently applied extensions are the answer.
            return ((InternalMetamodel) metamodel).getAppliedMetamodelExtensions();
        }
        return ext;
    }

    /**
     * Extends the specified metamodel with the preferred extensions defined for it.
     * 
     * @param metamodel a metamodel
     * @return a metamodel extended with preferred metamodel extensions, or the metamodel itself if no new extension
     *         applies
     */
    public static Metamodel applyPreferredExtensions(Metamodel metamodel) {
        Collection<MetamodelExtension> ext = getNewAppliedExtensions(metamodel);
        if (ext == null) {
            return metamodel;
        }
        // Applies the union of the applied and the preferred extensions, never only the preferred
        // ones.
        return ((InternalMetamodel) metamodel).applyMetamodelExtensions(ext);
    }

    // returns the applied extensions joined with the preferred ones, or null if the preferred extensions add nothing
    private static Collection<MetamodelExtension> getNewAppliedExtensions(Metamodel metamodel) {
        // retrieve stored metamodel extensions IDs for the given metamodel as defined in settings
        String key = SETTING_EXTENSIONS + metamodel.getUniqueID();
        // Absent when nothing was ever stored for this metamodel. An empty stored array is treated
        // the same way.
        String[] extensionsIds = getSettings().getArray(key);
        if (extensionsIds == null || extensionsIds.length == 0) {
            return null;
        }
        // retrieve applicable MetamodelExtension instances for these IDs
        Collection<MetamodelExtension> extensions = getApplicableExtensions(metamodel, extensionsIds);
        // Stored IDs that match no applicable extension are silently ignored. If none match,
        // nothing is applied.
        if (extensions.isEmpty()) {
            return null;
        }
        // nothing to do if all preferred extensions are already applied
        Collection<MetamodelExtension> appliedExtensions = ((InternalMetamodel) metamodel)
                .getAppliedMetamodelExtensions();
        // Preferences only add extensions and never remove one. For example, applied {A, B} with
        // preferred {B} gives null, while applied {A} with preferred {A, B} gives {A, B}.
        if (appliedExtensions.containsAll(extensions)) {
            return null;
        }
        // return the applied extensions together with the preferred ones
        Set<MetamodelExtension> newExtensions = new HashSet<MetamodelExtension>();
        newExtensions.addAll(appliedExtensions);
        newExtensions.addAll(extensions);
        return newExtensions;
    }

    // get the applicable MetamodelExtension instances for IDs passed in parameter, for the given metamodel as base
    private static Collection<MetamodelExtension> getApplicableExtensions(Metamodel metamodel, String[] ids) {
        List<String> idList = Arrays.asList(ids);
        Collection<MetamodelExtension> result = new ArrayList<MetamodelExtension>();
        for (MetamodelExtension extension : ((InternalMetamodel) metamodel).getApplicableMetamodelExtensions()) {
            // Only extensions whose base is exactly this metamodel qualify. The result follows the
            // order of the applicable extensions, not the stored ID order.
            if (extension.getBaseMetamodel().equals(metamodel) && idList.contains(extension.getId())) {
                result.add(extension);
            }
        }
        return result;
    }

    /**
     * Stores the extensions applied to the metamodel of the specified reference as preferred extensions in dialog
     * settings, so that they can be re-applied to that metamodel later on.
     * 
     * @param reference a reference to some object
     * @throws CoreException if an error occurs
     */
    public static void setPreferredExtensions(Reference reference) throws CoreException {
        setPreferredExtensions(reference.getMetamodel());
    }

    /**
     * Stores the extensions applied to the specified metamodel as preferred extensions in dialog settings, as
     * described in {@link MetamodelExtensionUtils#setPreferredExtensions(Reference)}.
     * 
     * @param metamodel a metamodel
     */
    public static void setPreferredExtensions(Metamodel metamodel) {
        // compute the set of MetamodelExtension effectively applied to metamodel
        List<MetamodelExtension> extensions = new ArrayList<MetamodelExtension>(
                ((InternalMetamodel) metamodel).getAppliedMetamodelExtensions());
        // Every applied extension is recorded. An empty set is stored as an empty array, which
        // later counts as no preference.
        String[] extensionIDs = new String[extensions.size()];
        for (int i = 0; i < extensionIDs.length; i++) {
            MetamodelExtension extension = extensions.get(i);
            extensionIDs[i] = extension.getId();
        }
        // store this set of extension IDs for that metamodel in settings
        String key = SETTING_EXTENSIONS + metamodel.getUniqueID();
        // Replaces any earlier preference for this metamodel.
        getSettings().put(key, extensionIDs);
    }

    /**
     * Returns the list of applied metamodel extensions for the specified metamodel, returned as a textual list of
     * extension names separated by a comma.
     * 
     * @param metamodel the related metamodel
     * @return the set of applied metamodel extensions, as a textual list of comma-separated values
     */
    public static String getAppliedMetamodelExtensionsText(Metamodel metamodel) {
        List<MetamodelExtension> extensions = new ArrayList<MetamodelExtension>(
                ((InternalMetamodel) metamodel).getAppliedMetamodelExtensions());
        // Sorting uses the extensions' natural order, so the text is stable across calls. For
        // example, "A, B"; with no applied extension the text is "".
        Collections.sort(extensions);

        StringBuffer buffer = new StringBuffer();
        Iterator<MetamodelExtension> i = extensions.iterator();
        while (i.hasNext()) {
            MetamodelExtension extension = i.next();
            buffer.append(extension.getName());
            if (i.hasNext()) {
                buffer.append(", ");
            }
        }
        return buffer.toString();
    }

    // helper class
    private MetamodelExtensionUtils() {
        super();
    }

}
