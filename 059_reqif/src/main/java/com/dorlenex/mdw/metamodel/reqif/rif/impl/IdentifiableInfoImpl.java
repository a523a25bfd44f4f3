/*
 * Base for views that keep the identifiable properties desc, identifier, lastChange and longName
 * as string entries in an EAnnotation's details map. setValue is the shared write path that
 * subclasses use for their own keys.
 */
package com.dorlenex.mdw.metamodel.reqif.rif.impl;

import com.dorlenex.mdw.metamodel.reqif.rif.IdentifiableInfo;

import org.eclipse.emf.ecore.EAnnotation;

abstract class IdentifiableInfoImpl implements IdentifiableInfo {

    /**
     * The annotation is the only storage, so two views built on the same annotation see each
     * other's changes.
     */
    private final EAnnotation annotation;

    IdentifiableInfoImpl(EAnnotation annotation) {
        this.annotation = annotation;
    }

    final EAnnotation getAnnotation() {
        return annotation;
    }

    /**
     * Null or empty input removes the key instead of storing an empty entry, so the getters then
     * return null for it.
     */
    final void setValue(String key, String value) {
        if ((value == null) || (value.length() == 0)) {
            annotation.getDetails().remove(key);
        }
        else {
            annotation.getDetails().put(key, value);
        }
    }

    @Override
    public String getDesc() {
        return annotation.getDetails().get("desc"); //$NON-NLS-1$
    }

    @Override
    public void setDesc(String value) {
        setValue("desc", value); //$NON-NLS-1$
    }

    @Override
    public String getIdentifier() {
        return annotation.getDetails().get("identifier"); //$NON-NLS-1$
    }

    @Override
    public void setIdentifier(String value) {
        setValue("identifier", value); //$NON-NLS-1$
    }

    @Override
    public String getLastChange() {
        return annotation.getDetails().get("lastChange"); //$NON-NLS-1$
    }

    @Override
    public void setLastChange(String value) {
        setValue("lastChange", value); //$NON-NLS-1$
    }

    @Override
    public String getLongName() {
        return annotation.getDetails().get("longName"); //$NON-NLS-1$
    }

    @Override
    public void setLongName(String value) {
        setValue("longName", value); //$NON-NLS-1$
    }
}
