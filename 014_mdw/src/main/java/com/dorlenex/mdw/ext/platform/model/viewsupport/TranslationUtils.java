package com.dorlenex.mdw.ext.platform.model.viewsupport;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.WorkbenchPlatform;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;

import java.text.Collator;
import java.util.Comparator;

import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;

/**
 * Utility methods that are related to translated texts.
 * 
 */
public class TranslationUtils {

    // Retrieves a non-translated "fallback" value
    private static String getDefaultText(Object object) {
        // Null gives "", so the comparators order nulls like empty labels.
        if (object == null) {
            return "";
        }
        // Must come before the ENamedElement test: an enum literal is also a named element, and
        // here its literal is wanted rather than its name.
        if (object instanceof EEnumLiteral) {
            return ((EEnumLiteral) object).getLiteral();
        }
        if (object instanceof ENamedElement) {
            return ((ENamedElement) object).getName();
        }
        return object.toString();
    }

    /**
     * Returns the translated text for a given {@link ENamedElement} instance.
     * 
     * @param element the element to be translated (or not)
     * @return the translated text for the converted text
     */
    public static String getText(ENamedElement element) {
        // Outside Eclipse no translation is available, so the raw name is used.
        if (WorkbenchPlatform.isEclipseBased()) {
            return TranslatedLabelProvider.getInstance().getText(element);
        }
        else {
            return getDefaultText(element);
        }
    }

    /**
     * Returns the translated text for a given {@link MetaObject} instance.
     * 
     * @param type the meta-object to be translated (or not)
     * @return the translated text for the converted text
     */
    public static String getText(MetaObject type) {
        if (WorkbenchPlatform.isEclipseBased()) {
            return TranslatedLabelProvider.getInstance().getText(type);
        }
        else {
            return getDefaultText(type);
        }
    }

    /**
     * Returns the translated text for a given {@link MDWObject}'s type (see {@link MDWObject#eMetaTypeName()}).
     * 
     * @param object An instance of {@link MDWObject}, may be either an instance of {@link MDWEObject} backed up by an
     *            instance of {@link EObject} or some other pure {@link MDWObject} not necessarily backed up by an
     *            {@link EObject} instance
     * @return the translated text for the converted text
     */
    public static String getTypeText(MDWObject object) {
        // Only EObject-backed instances are translated through their EClass. Other objects return
        // their type name untranslated.
        if (object instanceof MDWEObject) {
            return getText(((MDWEObject) object).eClass());
        }
        else {
            return object.eMetaTypeName();
        }
    }

    /**
     * Creates a {@link Comparator} that compares translated texts instead of string values.
     * 
     * @return a newly created {@link Comparator} instance
     */
    public static Comparator<Object> createComparator() {
        // The platform is checked once, when the comparator is created; the comparator keeps that
        // choice for its lifetime.
        if (WorkbenchPlatform.isEclipseBased()) {
            return new Comparator<Object>() {
                @Override
                public int compare(final Object o1, final Object o2) {
                    // The Collator for the default locale gives a locale-aware order of the
                    // displayed labels rather than a char-code order.
                    return Collator.getInstance().compare(TranslatedLabelProvider.getInstance().getText(o1),
                            TranslatedLabelProvider.getInstance().getText(o2));
                }
            };
        }
        else {
            return new Comparator<Object>() {
                @Override
                public int compare(final Object o1, final Object o2) {
                    return Collator.getInstance().compare(getDefaultText(o1), getDefaultText(o2));
                }
            };
        }
    }

    //many static helper methods, no public constructor
    private TranslationUtils() {
        super();
    }

}
