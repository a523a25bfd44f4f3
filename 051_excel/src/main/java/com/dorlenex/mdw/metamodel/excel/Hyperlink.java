/*
 * Declares the model interface for a hyperlink, which carries a HyperlinkType, an address string
 * and a label string through getter and setter pairs.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EModelElement;

public interface Hyperlink extends MDWEObject, EModelElement {
    HyperlinkType getType();

    void setType(HyperlinkType value);

    String getAddress();

    void setAddress(String value);

    String getLabel();

    void setLabel(String value);
}
