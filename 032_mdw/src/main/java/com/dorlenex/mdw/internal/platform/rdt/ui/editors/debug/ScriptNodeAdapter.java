/*
 * Adapts a script invocation node for display: a label from the script name, an icon chosen by
 * visibility, property rows and input/output variables. The receiver is exposed as "self" ahead of
 * the arguments in both properties and variables. The type name is the receiver's metamodel ID
 * joined by '.' to the script's type name, and it is built in both the property and the
 * declaration paths. A node is ignorable only when it did not fail and the base class deems its
 * result ignorable.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.ScriptNode;
import com.dorlenex.mdw.core.eval.project.VisibilityKind;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.graphics.Image;

class ScriptNodeAdapter extends DebugNodeAdapter {
    
    private final ScriptNode node;
    
    ScriptNodeAdapter(ScriptNode node) {
        this.node = node;
    }
    
    public String getLabel() {
        return node.getScript().getName();
    }
    
    public Image getImage() {
        VisibilityKind visibility = node.getScript().getVisibility();
        // Unlike rules there is no entry-point case; a visibility matching none of these yields a
        // null image.
        if (visibility.isPublic()) {
            return MDWImageRegistry.get("/icons/obj16/script_public_obj.gif");
        }
        else if (visibility.isProtected()) {
            return MDWImageRegistry.get("/icons/obj16/script_protected_obj.gif");
        }
        else if (visibility.isPackage()) {
            return MDWImageRegistry.get("/icons/obj16/script_package_obj.gif");
        }
        else if (visibility.isPrivate()) {
            return MDWImageRegistry.get("/icons/obj16/script_private_obj.gif");
        }
        else {
            return null;
        }
    }
    
    public boolean isIgnorable() {
        // A failed script is never ignorable, whatever its result.
        return node.isFailed() == false && isIgnorable(node.getResult());
    }
    
    @Override
    public void collectPropertyDescriptors(PropertyDescriptorCollector descriptors) {
        // For example, metamodel ID "uml" and type "Class" give "uml.Class".
        String typeName = node.getReceiver().getMetamodelID() + '.' + node.getScript().getType().getName();
        addPropertyDescriptor(descriptors, DebugMessages.categoryScript(), DebugMessages.nameType(), new PropertyValue(typeName, ModelImageRegistry.get(ModelImageRegistry.OBJ_TYPE)));
        addPropertyDescriptor(descriptors, DebugMessages.categoryScript(), DebugMessages.nameScript(), new PropertyValue(node.getScript().getName(), getImage()));
        // The receiver row uses the literal name "self" rather than a localized message.
        addPropertyDescriptor(descriptors, DebugMessages.categoryScript(), "self", createPropertyValue(node.getReceiver()));
        List arguments = node.getArguments();
        for (Iterator i = arguments.iterator(); i.hasNext();) {
            DebugVariable variable = (DebugVariable) i.next();
            addPropertyDescriptor(descriptors, DebugMessages.categoryArguments(), variable.getName(), createPropertyValue(variable.getValue()));
        }
        if (node.getResult() != null) {
            addPropertyDescriptor(descriptors, DebugMessages.categoryResult(), DebugMessages.nameResult(), createPropertyValue(node.getResult()));
        }
        if (node.isFailed()) {
            addPropertyDescriptor(descriptors, DebugMessages.categoryFailure(), DebugMessages.nameMessage(), createFailureValue(node.getFailure()));
        }
    }
    
    @Override
    public DeclarationValue getDeclarationValue() {
        String typeName = node.getReceiver().getMetamodelID() + '.' + node.getScript().getType().getName();
        return new DeclarationValue(getImage(), DebugMessages.nameScript(), node.getScript().getName(), typeName, node.getScript());
    }

    @Override
    public void collectVariables(DebugVariableCollector variables) {
        // "self" is added first, then the arguments in list order, which is the same order as the
        // property rows.
        variables.addInput(new DebugVariableUI("self", node.getReceiver()));
        List arguments = node.getArguments();
        for (Iterator i = arguments.iterator(); i.hasNext();) {
            DebugVariable variable = (DebugVariable) i.next();
            variables.addInput(createDebugVariableUI(variable));
        }
        // Outputs are the result, then the failure; each is added only when present.
        if (node.getResult() != null) {
            variables.addOutput(createResultVariable(node.getResult()));
        }
        if (node.isFailed()) {
            variables.addOutput(createFailureVariable(node.getFailure()));
        }
    }
}
