/*
 * Adapts a text-template invocation node for display: a label combining the template name with the
 * generated file's name, a fixed icon, property rows and input/output variables. The generated
 * filename and the encoding each contribute a row or output only when non-null and non-empty. The
 * result and the failure are added after them. Nodes of this kind are never ignorable.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.TextTemplateNode;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

class TextTemplateNodeAdapter extends DebugNodeAdapter {
    
    private final TextTemplateNode node;
    
    TextTemplateNodeAdapter(TextTemplateNode node) {
        this.node = node;
    }
    
    /**
     * A null or empty filename yields the plain template name. Otherwise only the last path
     * segment goes to getQualifiedLabel, e.g. "out/gen/Foo.java" becomes "Foo.java".
     */
    public String getLabel() {
        String name = node.getTextTemplate().getName();
        String filename = node.getGeneratedFilename();
        if (filename == null || filename.length() == 0) {
            return name;
        }
        else {
            return getQualifiedLabel(name, new File(filename).getName());
        }
    }
    
    public Image getImage() {
        return MDWImageRegistry.get("/icons/obj16/text_tpl_obj.gif");
    }
    
    public boolean isIgnorable() {
        return false;
    }
    
    @Override
    public void collectPropertyDescriptors(PropertyDescriptorCollector descriptors) {
        TextTemplateReference template = node.getTextTemplate();
        // The template row uses the qualified name and the same icon as the tree node.
        addPropertyDescriptor(descriptors, DebugMessages.categoryTemplate(), DebugMessages.nameTemplate(), new PropertyValue(template.getQualifiedName(), getImage()));
        
        List arguments = node.getArguments();
        for (Iterator i = arguments.iterator(); i.hasNext();) {
            DebugVariable variable = (DebugVariable) i.next();
            addPropertyDescriptor(descriptors, DebugMessages.categoryArguments(), variable.getName(), createPropertyValue(variable.getValue()));
        }
        // The property row shows the full generated path, unlike the label.
        if (node.getGeneratedFilename() != null && node.getGeneratedFilename().length() != 0) {
            addPropertyDescriptor(descriptors, DebugMessages.categoryResult(), DebugMessages.nameFile(), new PropertyValue(node.getGeneratedFilename(), PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE)));
        }
        String encoding = node.getEncoding();
        if (encoding != null && encoding.length() > 0) {
            // The encoding row has no icon.
            addPropertyDescriptor(descriptors, DebugMessages.categoryResult(), DebugMessages.nameEncoding(), new PropertyValue(encoding, null));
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
        TextTemplateReference template = node.getTextTemplate();
        // Null is passed where the rule and script adapters pass a containing name.
        return new DeclarationValue(getImage(), DebugMessages.nameTemplate(), template.getQualifiedName(), null, template);
    }
    
    @Override
    public void collectVariables(DebugVariableCollector variables) {
        // Each argument becomes an input variable in list order; the outputs follow.
        List arguments = node.getArguments();
        for (Iterator i = arguments.iterator(); i.hasNext();) {
            DebugVariable variable = (DebugVariable) i.next();
            variables.addInput(createDebugVariableUI(variable));
        }
        if (node.getGeneratedFilename() != null && node.getGeneratedFilename().length() != 0) {
            // The full path is wrapped with the class name java.io.File, so the value is typed as
            // a file and shown with the workbench's shared file icon.
            variables.addOutput(new DebugVariableUI(DebugMessages.nameFile(), new SimpleDebugValue(node.getGeneratedFilename(), File.class.getName()), PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE)));
        }
        if (node.getEncoding() != null && node.getEncoding().length() != 0) {
            // The encoding is typed as java.lang.String.
            variables.addOutput(new DebugVariableUI(DebugMessages.nameEncoding(), new SimpleDebugValue(node.getEncoding(), String.class.getName())));
        }
        if (node.getResult() != null) {
            variables.addOutput(createResultVariable(node.getResult()));
        }
        if (node.isFailed()) {
            variables.addOutput(createFailureVariable(node.getFailure()));
        }
    }
}
