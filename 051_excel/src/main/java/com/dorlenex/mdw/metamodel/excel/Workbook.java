/*
 * Declares the workbook root of the model, which owns sheets, fonts, cell styles and colors. It
 * provides addSheet to create a named sheet and getColor to look up a color by ColorDescriptor.
 */
package com.dorlenex.mdw.metamodel.excel;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.metamodel.excel.util.ColorDescriptor;

import org.eclipse.emf.ecore.EModelElement;

public interface Workbook extends MDWEObject, EModelElement {
    MDWEList<Sheet> getSheets();

    Sheet addSheet(String sheetName);

    MDWEList<Font> getFonts();

    MDWEList<CellStyle> getCellStyles();

    MDWEList<Color> getColors();

    Color getColor(ColorDescriptor colorDescriptor);
}
