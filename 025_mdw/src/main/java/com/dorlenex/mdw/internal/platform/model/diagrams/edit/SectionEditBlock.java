/*
 * Wraps another edit block in a collapsible form section with a bold title and forwards input and
 * disposal to it. createControl must run before isExpanded, because the section widget is only
 * created there.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.EditBlock;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.widgets.Section;

public class SectionEditBlock extends EditBlock {
    /**
     * Section with a bold title: it swaps the protected title label's font for the bold variant of
     * the dialog font, taken from the shared JFace font registry.
     */
    private static class BoldSection extends Section {
        public BoldSection(Composite parent, int flags) {
            super(parent, flags);
            textLabel.setFont(JFaceResources.getFontRegistry().getBold(JFaceResources.DIALOG_FONT));
        }
    }

    private Section section;
    private final EditBlock nestedBlock;
    private final String id;
    private final String title;
    private final boolean expanded;
    
    public SectionEditBlock(EditBlock nestedBlock, String id, String title, boolean expanded) {
        this.nestedBlock = nestedBlock;
        this.id = id;
        this.title = title;
        this.expanded = expanded;
    }

    @Override
    public void dispose() {
        // The nested block is disposed first, and only then this block's own resources.
        if (nestedBlock != null) {
            nestedBlock.dispose();
        }
        super.dispose();
    }
    
    @Override
    public Control createControl(Composite parent) {
        section = new BoldSection(parent, Section.TWISTIE | Section.CLIENT_INDENT);
        section.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        section.setText(title);
        section.setExpanded(expanded);
        // The nested block's control is created with the section as its parent and then registered
        // as the client, so the twistie shows and hides it.
        Control control = nestedBlock.createControl(section);
        section.setClient(control);
        return section;
    }
    
    @Override
    public void setInput(DiagramTemplateDescriptor descriptor) {
        nestedBlock.setInput(descriptor);
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the live widget state, so it reflects the user's toggling rather than the initial flag
     * passed to the constructor.
     */
    public boolean isExpanded() {
        return section.isExpanded();
    }
}
