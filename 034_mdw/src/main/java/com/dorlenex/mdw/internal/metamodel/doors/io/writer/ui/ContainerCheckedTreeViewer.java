package com.dorlenex.mdw.internal.metamodel.doors.io.writer.ui;

import org.eclipse.swt.widgets.Composite;

/**
 * A check box tree whose containers are checked when all their children are, and grayed when only
 * some are.
 */
public class ContainerCheckedTreeViewer extends org.eclipse.ui.dialogs.ContainerCheckedTreeViewer {

    public ContainerCheckedTreeViewer(Composite parent) {
        super(parent);
    }

    public ContainerCheckedTreeViewer(Composite parent, int style) {
        super(parent, style);
    }
}
