/*
 * Supplies the text, icon, font and foreground color for the nodes of the profile editor's types
 * tree. A profile type shows its qualified name. If that name is empty, it shows a fixed
 * placeholder in italics instead. An external type shows its qualified name in dark gray, with the
 * icon of the external type it wraps. Any other element falls through to the inherited provider.
 * Because getText and getFont both call getName, overriding getName changes the label and the
 * italic rule together.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTExternalType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTType;
import com.dorlenex.mdw.platform.rdt.ui.MDWElementLabelProvider;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

class TypesLabelProvider extends MDWElementLabelProvider implements IFontProvider, IColorProvider {

    private static final String UNNAMED = "unnamed";

    /**
     * Fetched lazily on first use. It is a system color owned by the display, so this provider
     * never disposes it.
     */
    private Color grayedColor;

    protected final Color getGrayedColor() {
        if (grayedColor == null) {
            // Display.getCurrent() returns null off the UI thread, so the first call must come
            // from the UI thread.
            grayedColor = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);
        }
        return grayedColor;
    }

    public Color getForeground(Object element) {
        if (element instanceof ASTExternalType) {
            return getGrayedColor(); // grayed out
        }
        return null;
    }

    public Color getBackground(Object element) {
        return null; // default color
    }

    public String getText(Object element) {
        if (element instanceof ASTProfileType) {
            ASTProfileType type = (ASTProfileType) element;
            String name = getName(type);
            // An empty qualified name shows the placeholder rather than a blank row; getFont
            // applies italics to exactly this case.
            if (name.length() != 0) {
                return name;
            }
            else {
                return UNNAMED;
            }
        }
        else if (element instanceof ASTExternalType) {
            return getName((ASTExternalType) element);
        }
        else {
            // default implementation for other object types
            return super.getText(element);
        }
    }

    protected String getName(ASTType type) {
        return type.getQualifiedName();
    }

    public Image getImage(Object element) {
        if (element instanceof ASTProfileType) {
            ASTProfileType type = (ASTProfileType) element;
            if (type.isAbstract()) {
                return MDWImageRegistry.get("/icons/obj16/type_profile_abstract_obj.gif");
            }
            else {
                return MDWImageRegistry.get("/icons/obj16/type_profile_obj.gif");
            }
        }
        else if (element instanceof ASTExternalType) {
            // Passes the wrapped external type rather than the AST node, so the inherited provider
            // picks the icon from that object.
            return super.getImage(((ASTExternalType) element).getExternalType());
        }
        else {
            // default implementation for other object types
            return super.getImage(element);
        }
    }

    public Font getFont(Object element) {
        // Repeats the empty-name check from getText, so only placeholder rows of profile types are
        // italic. Returning null keeps the viewer's default font.
        if (element instanceof ASTProfileType && getName((ASTProfileType) element).length() == 0) {
            return JFaceResources.getFontRegistry().getItalic(JFaceResources.DIALOG_FONT);
        }
        // default font
        return null;
    }
}
