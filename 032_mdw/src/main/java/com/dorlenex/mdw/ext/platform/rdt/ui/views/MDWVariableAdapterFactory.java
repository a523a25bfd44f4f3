/*
 * Hands the debug viewer its content and label providers for MDWVariable objects; both providers
 * are static single instances shared by every factory and every variable.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.views;

import com.dorlenex.mdw.internal.platform.rdt.ui.debug.MDWVariableContentProvider;
import com.dorlenex.mdw.internal.platform.rdt.ui.debug.MDWVariableLabelProvider;
import com.dorlenex.mdw.platform.rdt.debug.MDWVariable;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.debug.internal.ui.viewers.model.provisional.IElementContentProvider;
import org.eclipse.debug.internal.ui.viewers.model.provisional.IElementLabelProvider;

public class MDWVariableAdapterFactory implements IAdapterFactory {
    private final static MDWVariableContentProvider variableContentProvider = new MDWVariableContentProvider();
    private final static MDWVariableLabelProvider variableLabelProvider = new MDWVariableLabelProvider();

    /**
     * Matches the requested class exactly, not subtypes, and requires an MDWVariable; any other
     * pairing returns null.
     */
    public Object getAdapter(Object adaptableObject, Class adapterType) {
        if (IElementContentProvider.class == adapterType && adaptableObject instanceof MDWVariable) {
            return variableContentProvider;
        }
        if (IElementLabelProvider.class == adapterType && adaptableObject instanceof MDWVariable) {
            return variableLabelProvider;
        }
        return null;
    }

    /**
     * Lists the same two adapter types that getAdapter answers.
     */
    public Class<?>[] getAdapterList() {
        return new Class<?>[] { IElementContentProvider.class, IElementLabelProvider.class };
    }

}
