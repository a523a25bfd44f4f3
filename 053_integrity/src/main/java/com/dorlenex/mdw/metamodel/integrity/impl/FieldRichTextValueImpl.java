/*
 * Stores a field value as a RichText object rather than a plain string. It overrides the inherited
 * format hook, so every string that setValue receives, and the initial default, is wrapped with
 * RichText.valueOf. The getters unwrap it again, and the value string is the plain-text rendering.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.metamodel.integrity.FieldRichTextValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.ecore.EClass;

public class FieldRichTextValueImpl extends FieldStringValueImpl implements FieldRichTextValue {

    protected FieldRichTextValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrityPackage.Literals.FIELD_RICH_TEXT_VALUE;
    }

    @Override
    Object format(String value) {
        return RichText.valueOf(value);
    }

    @Override
    public String getValue() {
        return getRichText().getValue();
    }

    @Override
    public String getValueString(boolean resolve) {
        return toPlainText();
    }

    @Override
    public RichText getRichText() {
        // The cast holds because the field initializer and setValue both store their value through
        // the overridden format.
        return (RichText) value;
    }

    @Override
    public void setRichText(RichText value) {
        setValue(value.getValue());
    }

    @Override
    public String toPlainText() {
        return getRichText().toPlainText();
    }

}
