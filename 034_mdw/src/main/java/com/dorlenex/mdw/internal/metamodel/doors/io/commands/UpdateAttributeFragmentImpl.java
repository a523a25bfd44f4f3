/*
 * Generates one script call that looks up an attribute definition by its current name. The call
 * then modifies the definition with the changed features from the map handed to the superclass.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

abstract public class UpdateAttributeFragmentImpl extends AbstractAttributeFragmentImpl {

	private final String name;

    public UpdateAttributeFragmentImpl(String name, Map<EStructuralFeature, Object> attributes) {
        super(attributes);
        this.name = name;
    }

    @Override
    protected void append(DXLBuilderFragment buffer) {
        buffer.append("dorlenex_modifyAttribute(dorlenex_getAttribute(");
        buffer.quote(name);
        buffer.append("), ");
        // The superclass writes the arguments from the attribute map given to the constructor.
        appendModifyArguments(buffer);
        buffer.appendLine(");");
    }

}
