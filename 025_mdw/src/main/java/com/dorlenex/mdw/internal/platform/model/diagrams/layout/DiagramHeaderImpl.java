/*
 * Keeps a diagram's creator name, creation time and last modification time in epoch milliseconds,
 * and persists them as string attributes of a memento. A null modification stamp means modified
 * but not yet stamped. setUserModified clears it, and the next getModificationStamp or write fills
 * it with the current time.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.DiagramHeader;

import org.eclipse.ui.IMemento;

class DiagramHeaderImpl implements DiagramHeader {

  private String creator;
  private long creationStamp;
  private Long modificationStamp;

  DiagramHeaderImpl(DiagramHeaderImpl other) {
    this.creator = other.creator;
    this.creationStamp = other.creationStamp;
    this.modificationStamp = other.modificationStamp;
  }

  /**
   * A new header starts with equal creation and modification stamps and no creator.
   */
  DiagramHeaderImpl() {
    this.creationStamp = System.currentTimeMillis();
    this.modificationStamp = creationStamp;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DiagramHeaderImpl)) {
      return false;
    }
    DiagramHeaderImpl otherh = (DiagramHeaderImpl) other;
    // getCreator never returns null, so this comparison needs no null check.
    if (!getCreator().equals(otherh.getCreator())) {
      return false;
    }
    if (creationStamp != otherh.creationStamp) {
      return false;
    }
    // A cleared stamp is null here, so a header awaiting its stamp differs from one already
    // stamped.
    if (!DiagramStoreImpl.equals(modificationStamp, otherh.modificationStamp)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public String getCreator() {
    // A header without a creator reads as the empty string, which is also what equals compares.
    return creator != null ? creator : "";
  }

  @Override
  public long getCreationStamp() {
    return creationStamp;
  }

  @Override
  public long getModificationStamp() {
    if (modificationStamp == null) {
      modificationStamp = System.currentTimeMillis();
    }
    return modificationStamp;
  }

  /**
   * Records the creator only once, from the user.name system property, and keeps any creator
   * already set.
   */
  void setUserModified(boolean setUserModification) {
    modificationStamp = null;
    if (creator == null) {
      creator = System.getProperty("user.name");
    }
  }

  void read(IMemento memento) {
    this.creator = memento.getString("creator");
    // Both stamps are parsed from decimal strings, so a missing or non-numeric attribute throws
    // NumberFormatException.
    this.creationStamp = Long.parseLong(memento.getString("creationStamp"));
    this.modificationStamp = Long.valueOf(memento.getString("modificationStamp"));
  }

  void write(IMemento memento) {
    memento.putString("creator", creator);
    memento.putString("creationStamp", String.valueOf(creationStamp));
    memento.putString("modificationStamp", String.valueOf(getModificationStamp()));
  }

}
