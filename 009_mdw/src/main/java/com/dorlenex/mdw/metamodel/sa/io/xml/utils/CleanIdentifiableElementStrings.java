/*
 * Removes line breaks from the names of definitions, diagrams and symbols and from every property
 * value. The cleaned text is written back through the generic EMF eGet and eSet calls, so one
 * routine serves both attributes. A value is rewritten only if it contains a line feed; each line
 * feed becomes a space and each carriage return is dropped.
 */
package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;

/**
 * String properties may contain invalid characters.
 * <p>
 * This class removes weird characters (such as line feed) from names of identifiable elements and from property
 * values: line feeds are replaced by spaces and carriage returns are removed.
 */
public class CleanIdentifiableElementStrings extends CleanModel {

    public CleanIdentifiableElementStrings(Model model, ConnectorContext context) {
        super(model, context);
    }

    @Override
    public void run() {
        removeWeirdCharacters();
    }

    private void removeWeirdCharacters() {
        for (EClass type : IDENTIFIABLE_TYPES) {
            removeWeirdCharacters(type);
        }
        for (Property property : getModel().<Property>getInstances(SaPackage.Literals.PROPERTY)) {
            removeWeirdCharacters(property, SaPackage.Literals.PROPERTY__PRP_VALUE);
        }
    }

    private void removeWeirdCharacters(EClass type) {
        for (IdentifiableElement element : getModel().<IdentifiableElement>getInstances(type)) {
            removeWeirdCharacters(element, SaPackage.Literals.IDENTIFIABLE_ELEMENT__OBJ_NAME);
        }
    }

    private static void removeWeirdCharacters(MDWObject object, EAttribute attribute) {
        String value = (String) object.eGet(attribute);
        // A value with carriage returns but no line feed is left as it is, and null values are
        // skipped.
        if (value != null && value.indexOf('\n') >= 0) {
            object.eSet(attribute, removeWeirdCharacters(value));
        }
    }

    private static String removeWeirdCharacters(String value) {
        int length = value.length();
        StringBuilder buffer = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            switch (c) {
            // Falls through to the carriage return case, whose break ends the switch once the
            // space is appended. Example: a CR LF pair becomes one space, because CR is dropped
            // and LF gives the space.
            case '\n':
                buffer.append(' ');
            case '\r':
                // do not append carriage return
                break;
            default:
                buffer.append(c);
                break;
            }
        }
        return buffer.toString();
    }

}
