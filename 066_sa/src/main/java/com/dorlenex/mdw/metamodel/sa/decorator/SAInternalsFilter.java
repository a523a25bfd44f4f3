/*
 * Hides internal SA content from the dialog's viewers. Elements whose EClass is Display or
 * Location are rejected, whether they arrive as an EClass, a MetaObject or a model object.
 * Properties are also rejected by name. Anything of another kind passes.
 */
package com.dorlenex.mdw.metamodel.sa.decorator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter used in the SA dialog box that avoids to browse some elements that the user won't want to edit.
 * 
 */
public class SAInternalsFilter extends ViewerFilter {

    private static Set<EClass> FILTERED_CLASSES = new HashSet<EClass>(Arrays.asList(
            SaPackage.eINSTANCE.getDisplay(),
            SaPackage.eINSTANCE.getLocation()));

    private static Set<String> FILTERED_PROPERTY_NAMES = new HashSet<String>(Arrays.asList(
            "GUID", 
            "Initial Audit", 
            "Initial Date", 
            "Initial Time", 
            "Last Change Audit",
            "Last Change Date",
            "Last Change Time"));

    /**
     * Each branch reaches the EClass in its own way before the same set lookup; a Property must
     * pass the class check before its name is tested.
     */
    public boolean select(Viewer viewer, Object parentElement, Object element) {
        if (element instanceof EClass) {
            return !FILTERED_CLASSES.contains(element);
        } else if (element instanceof MetaObject) {
            return !FILTERED_CLASSES.contains(((MetaObject) element).getEClass());
        } else if (element instanceof MDWObject) {
            if (FILTERED_CLASSES.contains(((MDWObject) element).eClass())) {
                return false;
            }
            if (element instanceof Property) {
                return !isFilteredProperty((Property) element);
            }
            return true;
        }
        return true;
    }
    
    private boolean isFilteredProperty(Property property) {
        String name = property.getPrpName();
        // A name wrapped in tildes, such as "~Temp~", is hidden even if it is not in the fixed
        // list; a lone "~" also matches, since it both starts and ends with the character.
        if (name.startsWith("~") && name.endsWith("~")) {
            return true;
        }
        // The match is exact and case-sensitive, so "GUID" is hidden but "guid" is shown.
        return FILTERED_PROPERTY_NAMES.contains(name);
    }
}
