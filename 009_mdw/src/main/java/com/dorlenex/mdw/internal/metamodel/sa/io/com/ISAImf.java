package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import java.io.File;

import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.ole.win32.OLE;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * Diagram and file automation functions.
 */
class ISAImf extends COMSAObject {

  /**
   * Each dispatch id stays 0 until its method first runs; the id is then looked up once and reused
   * for later calls.
   */
  private int id_saGetDiagramGeometry;

  private int id_saCreateDiagramBitMap;

  private int id_saDiagramToMetaFile;

  private int id_saDiagramToSVG;

  private int id_saEditDefinition;

  private int id_saRenameDefinition;

  private int id_saFileExport;

  private int id_saFileImport;

  private int id_saFileDelete;

  private int id_saFilexExists;

  ISAImf(OleAutomation automation) {
    super(automation);
  }

  Rectangle getDiagramGeometry(int diagramHandle) {
    if (this.id_saGetDiagramGeometry == 0) {
      this.id_saGetDiagramGeometry = checkId("saGetDiagramGeometry", "lpdwDiagramHandle", "lpLeft", "lpTop",
          "lpRight", "lpBottom");
    }
    // Outputs come back through by-reference VT_I4 variants, whose native blocks must be released
    // in the finally block below.
    Variant left = createByRefVariant(OLE.VT_I4);
    Variant top = createByRefVariant(OLE.VT_I4);
    Variant right = createByRefVariant(OLE.VT_I4);
    Variant bottom = createByRefVariant(OLE.VT_I4);
    Variant result = invoke(this.id_saGetDiagramGeometry, new Variant(diagramHandle), left, top, right, bottom);
    try {
      // Any result other than IME_OK yields null rather than a partly filled rectangle.
      if (IMFERRORCODE.valueOf(result.getInt()) != IMFERRORCODE.IME_OK) {
        return null;
      }
      return new Rectangle(left.getInt(), top.getInt(), right.getInt() - left.getInt(), bottom.getInt() - top.getInt());
    } finally {
      releaseByRefVariant(left);
      releaseByRefVariant(top);
      releaseByRefVariant(right);
      releaseByRefVariant(bottom);
    }
  }

  IMFERRORCODE createDiagramBitMap(int diagramHandle, Rectangle rectangle, String filename) {
    if (this.id_saCreateDiagramBitMap == 0) {
      this.id_saCreateDiagramBitMap = checkId("saCreateDiagramBitMap", "lpdwDiagramHandle", "wLeft", "wTop",
          "wRight", "wBottom", "wWidth", "wHeight", "bsFileName");
    }
    Variant result = invoke(this.id_saCreateDiagramBitMap, new Variant(diagramHandle), new Variant(rectangle.x),
        new Variant(rectangle.y), new Variant(rectangle.x + rectangle.width), new Variant(rectangle.y + rectangle.height),
        new Variant(rectangle.width), new Variant(rectangle.height), new Variant(filename));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  IMFERRORCODE diagramToMetaFile(int diagramHandle, int percent, String filename) {
    if (this.id_saDiagramToMetaFile == 0) {
      this.id_saDiagramToMetaFile = checkId("saDiagramToMetaFile", "lphDiagramHandle", "wPercent", "bsMetaFileName");
    }
    Variant result = invoke(this.id_saDiagramToMetaFile, new Variant(diagramHandle), new Variant(percent), new Variant(
        filename));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  IMFERRORCODE diagramToSVG(int diagramHandle, String filename) {
    if (this.id_saDiagramToSVG == 0) {
      this.id_saDiagramToSVG = checkId("saDiagramToSVG", "lphDiagramHandle", "bsSVGFileName");
    }
    Variant result = invoke(this.id_saDiagramToSVG, new Variant(diagramHandle), new Variant(filename));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  /**
   * Renames a definition.
   * 
   * @param definitionId the ID for the object or definition whose name is changing.
   * @param name the new name.
   * @return error Code for success or failure in performing the action.
   */
  IMFERRORCODE renameDefinition(long definitionId, String name) {
    if (this.id_saRenameDefinition == 0) {
      this.id_saRenameDefinition = checkId("SARenameDefinition", "ddId", "bsName");
    }
    Variant result = invoke(this.id_saRenameDefinition, new Variant(definitionId), new Variant(name));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  /**
   * Opens a definition for editing.
   * 
   * @param definitionId the object ID for the object or definition to be edited.
   * @param readOnly for a read-only view of the object or definition.
   * @return error Code for success or failure in performing the action.
   */
  IMFERRORCODE editDefinition(long definitionId, long readOnly) {
    if (this.id_saEditDefinition == 0) {
      this.id_saEditDefinition = checkId("SAEditDefinition", "idDefinition", "bReadOnly");
    }
    Variant result = invoke(this.id_saEditDefinition, new Variant(definitionId), new Variant(readOnly));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  /**
   * Exports a file.
   * 
   * @param fileName the name of the file to be exported.
   * @param outputFilePathName the name and path of the output file.
   * @return error Code for success or failure in performing the action.
   */
  IMFERRORCODE fileExport(String fileName, String outputFilePathName) {
    if (this.id_saFileExport == 0) {
      this.id_saFileExport = checkId("SAFileExport", "bsFileName", "bsOutputFilePathName");
    }
    Variant result = invoke(this.id_saFileExport, new Variant(fileName), new Variant(outputFilePathName));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  /**
   * Imports a file.
   * 
   * @param externalFileName the file and its full path of the file to be imported.
   * @param internalFileName the file name and the path to be imported to.
   * @return error Code for success or failure in performing the action.
   */
  IMFERRORCODE fileImport(String externalFileName, String internalFileName) {
    if (this.id_saFileImport == 0) {
      this.id_saFileImport = checkId("SAFileImport", "bsExternalFileName", "bsInternalFileName");
    }
    Variant result = invoke(this.id_saFileImport, new Variant(externalFileName), new Variant(internalFileName));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  /**
   * Removes a file.
   * 
   * @param fileName the file and its full path to be removed.
   * @return error Code for success or failure in performing the action.
   */
  IMFERRORCODE fileDelete(String fileName) {
    if (this.id_saFileDelete == 0) {
      this.id_saFileDelete = checkId("SAFileDelete", "bsFileName");
    }
    Variant result = invoke(this.id_saFileDelete, new Variant(fileName));
    return IMFERRORCODE.valueOf(result.getInt());
  }

  /**
   * Checks if a file exists.
   * 
   * @param internalFileName the file name and the path to check.
   * @return true if the file exists.
   * @throws RuntimeException if the check returned an error code.
   */
  boolean filexExists(String internalFileName) {
    if (this.id_saFilexExists == 0) {
      this.id_saFilexExists = checkId("SAFilexExists", "bsFileName", "bsPathName", "lpRet");
    }
    // Splits at the last separator and keeps it on the path. With "\" as separator, "C:\dir\a.txt"
    // gives path "C:\dir\" and file "a.txt". With no separator, lastIndexOf gives -1, so the path
    // is empty and the whole name is the file.
    int index = internalFileName.lastIndexOf(File.separator) + 1;
    String pathName = internalFileName.substring(0, index);
    String fileName = internalFileName.substring(index, internalFileName.length());

    Variant lpRetVariant = createByRefVariant(OLE.VT_I4);
    Variant result = invoke(this.id_saFilexExists, new Variant(fileName), new Variant(pathName), lpRetVariant);
    try {
      IMFERRORCODE error = IMFERRORCODE.valueOf(result.getInt());
      // Unlike the other methods, an error code throws here so that it cannot be read as the file
      // being absent.
      if (!IMFERRORCODE.IME_OK.equals(error)) {
        throw new RuntimeException("Testing file exist for \"" + internalFileName
            + "\" returned an unexpected error: " + error.name());
      }
      // Only an output value of exactly 1 counts as existing.
      return lpRetVariant.getInt() == 1;
    } finally {
      releaseByRefVariant(lpRetVariant);
    }
  }

}
