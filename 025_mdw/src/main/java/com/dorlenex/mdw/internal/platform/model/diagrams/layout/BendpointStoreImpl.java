/*
 * Holds a bendpoint's two offsets as Draw2D dimensions and persists them to an Eclipse memento as
 * four integer attributes. The setter and copy constructor store fresh Dimension copies, so later
 * changes to the caller's objects do not reach this store. Equality compares both offsets through
 * the null-tolerant helper in DiagramStoreImpl.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.layout;

import com.dorlenex.mdw.platform.model.diagrams.gef.layout.BendpointStore;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.ui.IMemento;

class BendpointStoreImpl implements BendpointStore {

  private Dimension first;
  private Dimension second;

  /**
   * Leaves both offsets null until setRelativeDimensions or read fills them.
   */
  BendpointStoreImpl() {
  }

  BendpointStoreImpl(Dimension first, Dimension second) {
    setRelativeDimensions(first, second);
  }

  BendpointStoreImpl(BendpointStoreImpl other) {
    setRelativeDimensions(other.first, other.second);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BendpointStoreImpl)) {
      return false;
    }
    BendpointStoreImpl otherb = (BendpointStoreImpl) other;
    if (DiagramStoreImpl.equals(first, otherb.first) && DiagramStoreImpl.equals(second, otherb.second)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public Dimension getFirstRelativeDimension() {
    return first;
  }

  @Override
  public Dimension getSecondRelativeDimension() {
    return second;
  }

  /**
   * Copies both arguments, so the getters hand out this store's own instances rather than the
   * caller's.
   */
  void setRelativeDimensions(Dimension first, Dimension second) {
    this.first = new Dimension(first);
    this.second = new Dimension(second);
  }

  /**
   * The first offset's width and height come from x1/y1 and the second's from x2/y2. getInteger
   * yields an Integer that is unboxed here, so all four attributes must be present.
   */
  void read(IMemento memento) {
    this.first = new Dimension(memento.getInteger("x1"), memento.getInteger("y1"));
    this.second = new Dimension(memento.getInteger("x2"), memento.getInteger("y2"));
  }

  void write(IMemento memento) {
    memento.putInteger("x1", first.width);
    memento.putInteger("y1", first.height);
    memento.putInteger("x2", second.width);
    memento.putInteger("y2", second.height);
  }

}
