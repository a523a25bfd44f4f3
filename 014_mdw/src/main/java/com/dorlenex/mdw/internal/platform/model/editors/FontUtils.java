/*
 * Lazily creates and caches two header fonts built from the dialog font enlarged by a quarter: one
 * bold and one bold italic. The synchronized getters make sure each font is created at most once
 * and then shared.
 */
package com.dorlenex.mdw.internal.platform.model.editors;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.ui.PlatformUI;

final class FontUtils {
    
    private static Font HEADER_BOLD = null;
    private static Font HEADER_ITALIC = null;

    private static Font createFont(int style) {
        FontData[] data = JFaceResources.getDialogFont().getFontData();
        for (FontData element : data) {
            // Height is scaled by 1.25 and truncated, so a 10-point dialog font becomes 12 (12.5
            // cut down) and a 9-point font becomes 11.
            element.setHeight((int) (1.25 * element.getHeight()));
            element.setStyle(style);
        }
        // The font is bound to the workbench display, so this needs a running workbench.
        return new Font(PlatformUI.getWorkbench().getDisplay(), data);
    }

    static synchronized Font getHeaderBold() {
        if (HEADER_BOLD == null) {
          HEADER_BOLD = createFont(SWT.BOLD);
        }
        return HEADER_BOLD;
    }
    
    static synchronized Font getHeaderItalic() {
        if (HEADER_ITALIC == null) {
            HEADER_ITALIC = createFont(SWT.BOLD | SWT.ITALIC);
        }
        return HEADER_ITALIC;
    }

    private FontUtils() {
        // prevents instantiation
    }
}
