package com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport;

import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * To use when rendering labels including error decoration. Enable a live update of UI when a label change.
 */
public class MDWProblemTableViewer extends TableViewer {
    
    public MDWProblemTableViewer(Composite parent) {
        super(parent);
    }

    public MDWProblemTableViewer(Composite parent, int style) {
        super(parent, style);
    }

    public MDWProblemTableViewer(Table table) {
        super(table);
    }

    /**
     * The event's element list is ignored. Every change refreshes all labels, so problem
     * decorations update for every row.
     */
    protected void handleLabelProviderChanged(LabelProviderChangedEvent event) {    
           labelProviderChanged();
    }
    
}
