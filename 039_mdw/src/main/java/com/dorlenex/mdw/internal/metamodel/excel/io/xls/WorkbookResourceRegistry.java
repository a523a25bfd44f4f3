/*
 * Caches POI fonts and cell styles in hash maps keyed by descriptors, so sharing depends on the
 * descriptors' equality: model elements with equal descriptors get the same POI object. createFont
 * and createCellStyle both go through the verify methods, which create a POI object only on a
 * cache miss. Each descriptor is given the registry when it builds its POI object.
 */
package com.dorlenex.mdw.internal.metamodel.excel.io.xls;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.excel.CellStyle;
import com.dorlenex.mdw.metamodel.excel.Font;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * The fonts and cell styles written into one Apache POI workbook, each kept under the descriptor of
 * the model element it was made from. Model fonts and styles that describe the same values share
 * one POI font or style, which keeps the workbook under the format's limit on the number of styles.
 */
public class WorkbookResourceRegistry {

  /**
   * Only its logger is used, to warn about styles that could not be created.
   */
  private final ConnectorContext context;
  private final Workbook workbook;
  /**
   * Keyed by descriptor equality, not by model-element identity; the POI type is written out in
   * full because the model has its own Font.
   */
  private final Map<FontDescriptor, org.apache.poi.ss.usermodel.Font> fonts = new HashMap<FontDescriptor, org.apache.poi.ss.usermodel.Font>();
  private final Map<CellStyleDescriptor, org.apache.poi.ss.usermodel.CellStyle> cellStyles = new HashMap<CellStyleDescriptor, org.apache.poi.ss.usermodel.CellStyle>();

  /**
   * @param context
   *          the context of the writer, whose logger gets the warnings
   * @param workbook
   *          the POI workbook being written
   */
  public WorkbookResourceRegistry(ConnectorContext context, Workbook workbook) {
    this.context = context;
    this.workbook = workbook;
  }

  /**
   * @return the POI workbook being written
   */
  public Workbook getWorkbook() {
    return this.workbook;
  }

  /**
   * Registers a model font, creating its POI font unless an equal one was already registered.
   *
   * @param mFont
   *          the model font
   * @return the POI font for it
   */
  public org.apache.poi.ss.usermodel.Font createFont(Font mFont) {
    return verifyFont(new FontDescriptor(mFont));
  }

  /**
   * Registers a model cell style, creating its POI style unless an equal one was already
   * registered.
   *
   * @param mCellStyle
   *          the model cell style
   * @return the POI cell style for it
   */
  public org.apache.poi.ss.usermodel.CellStyle createCellStyle(CellStyle mCellStyle) {
    // The descriptor is built in verifyCellStyle, so both entry points share one cache.
    return verifyCellStyle(mCellStyle);
  }

  /**
   * Returns the POI cell style that matches a model cell style, creating and registering it when
   * there is none yet. When the workbook holds no more styles, a warning is logged and the
   * workbook's default style is returned.
   *
   * @param mCellStyle
   *          the model cell style
   * @return the matching POI cell style
   */
  public org.apache.poi.ss.usermodel.CellStyle verifyCellStyle(CellStyle mCellStyle) {
    CellStyleDescriptor descriptor = new CellStyleDescriptor(mCellStyle);
    org.apache.poi.ss.usermodel.CellStyle style = this.cellStyles.get(descriptor);
    if (style == null) {
      try {
        // Only a new descriptor creates a POI style, so any number of equal model styles uses one
        // workbook style.
        style = descriptor.createCellStyle(this);
      } catch (IllegalStateException e) {
        // POI refuses new styles past the format's maximum
        this.context.getLogger().warning("Cell style not written: " + e.getMessage());
        // The fallback is not cached, so each later request for the same style tries again and
        // logs again.
        return this.workbook.getCellStyleAt(0);
      }
      // Cached only after creation succeeds.
      this.cellStyles.put(descriptor, style);
    }
    return style;
  }

  /**
   * Returns the POI font that matches a font descriptor, creating and registering it when there is
   * none yet.
   *
   * @param fontDescriptor
   *          the descriptor of a model font
   * @return the matching POI font
   */
  org.apache.poi.ss.usermodel.Font verifyFont(FontDescriptor fontDescriptor) {
    org.apache.poi.ss.usermodel.Font font = this.fonts.get(fontDescriptor);
    if (font == null) {
      // There is no catch here, so a failure while creating a font reaches the caller.
      font = fontDescriptor.createFont(this);
      this.fonts.put(fontDescriptor, font);
    }
    return font;
  }
}
