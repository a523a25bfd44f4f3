package com.dorlenex.mdw.platform.ui.viewsupport;

import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

/**
 * A {@link TableLayout} that skips the layout when the parent {@link Composite} is too small.
 */
public class TableLayoutExt extends TableLayout {

    @Override
    public void layout(Composite composite, boolean flush) {
        // don't call TableLayout#layout() when the client area is at most one pixel high
        Rectangle area = composite.getClientArea();
        // A height of 0 or 1 means the table is collapsed. Laying out columns then would size them
        // to almost nothing, so the current widths are kept.
        if (area.height <= 1) {
            return;
        } else {
            super.layout(composite, flush);
        }
    }
}
