package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Defines a parameter for a launch configuration whose value is a file.
 */
public class FileParameter extends FileBasedParameter {

  /**
   * Unlike the inherited fields, this flag can still change after construction through
   * setActivate.
   */
  private boolean activate;
  /**
   * Stays null until the first descriptor is added.
   */
  private List<FileExtensionDescriptor> fileExtensionDescriptors;

  /**
   * Constructor.
   * 
   * @param mode
   *          what type of selection needs to be performed (the value may be dynamic, or not).
   * @param value
   *          the static value ; ignored if mode is dynamic.
   * @param selectAndReveal
   *          if true, use SelectAndRevealAction instead of OpenAction.
   * @param activate
   *          true if it is legal for the user to ask for an in-editor activation
   */
  public FileParameter(ModeKind mode, String value, boolean selectAndReveal, boolean activate) {
    super(mode, value, selectAndReveal);
    this.activate = activate;
  }

  /**
   * Is it legal for the user to ask for an in-editor activation.
   */
  public boolean isActivate() {
    return activate;
  }

  /**
   * Set if it is legal for the user to ask for an in-editor activation.
   */
  public void setActivate(boolean activate) {
    this.activate = activate;
  }

  /**
   * Get the optional extension descriptors of the file.
   */
  public List<FileExtensionDescriptor> getFileExtensionDescriptors() {
    if (fileExtensionDescriptors != null) {
      // Read-only view of the live list. Callers cannot modify it, but later additions show
      // through.
      return Collections.unmodifiableList(fileExtensionDescriptors);
    } else {
      // Never returns null; the list is empty when no descriptor was ever added.
      return Collections.emptyList();
    }
  }

  /**
   * Add an optional extension descriptor of the file.
   */
  public void addFileExtensionDescriptor(FileExtensionDescriptor fileExtensionDescriptor) {
    if (fileExtensionDescriptors == null) {
      // The list is created lazily on the first add.
      fileExtensionDescriptors = new ArrayList<FileExtensionDescriptor>();
    }
    // No check for duplicates or null; entries are kept in insertion order.
    fileExtensionDescriptors.add(fileExtensionDescriptor);
  }
}
