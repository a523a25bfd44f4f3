/*
 * Diagram item that holds symbols, which can be found by id or created from a type name and minor
 * type. The diagram can be hidden or shown, read as XML and exported as a BMP, SVG or WMF image.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

import java.io.File;
import java.util.List;

public interface IDiagram extends IItem {

  boolean isHidden();

  void hide();

  void show();

  String getXML();

  List<ISymbol> getSymbols();

  ISymbol getSymbolById(long consId);

  ISymbol createSymbol(String typeName, long typeMinor);

  void exportBMP(File file);

  /**
   * The flag limits the BMP export to the visible area only.
   */
  void exportBMP(File file, boolean isExportVisibleAreaOnly);

  void exportSVG(File file);

  void exportWMF(File file);

  boolean isLocked();

  void unlock();

}
