package com.dorlenex.mdw.platform.model.dialogs;

/**
 * Indicates whether a model reference is selected to read a model or to write a model.
 */
public enum ModelReferenceSelectionKind {
  
  /** to create a model reader */
  MODEL_READER, 
  
  /** to create a model reader using a Resource Set */
  MODEL_AND_RESOURCE_SET_READER, 
  
  /** to create a model writer */
  MODEl_WRITER;

  /**
   * @return boolean indicating if is a model reader or a model writer. true if this kind of selection is
   *         a reader, false otherwise (writer).
   */
  public boolean isReader() {
    // Both reader kinds count as readers, including the one using a Resource Set.
    if ((this == MODEL_READER) || (this == MODEL_AND_RESOURCE_SET_READER)) {
      return true;
    }
    return false;
  }

  /**
   * @return boolean indicating if is a model writer.
   */
  public boolean isWriter() {
    // For the three constants, isWriter() is always the opposite of isReader().
    if (this == MODEl_WRITER) {
      return true;
    }
    return false;
  }
}
