/*
 * Adapts a 1-based COM collection to a read-only java.util.List whose elements the subclass's wrap
 * produces, passing the owner to each. SACollection makes the raw Count and Item calls. The size
 * is read once in the constructor, so the list does not follow later changes in COM.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import java.util.AbstractList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

abstract class COMSACollection<O, I> extends AbstractList<I> {

  private static class SACollection extends COMSAObject {

    private int id_count;
    private int id_item;

    private SACollection(OleAutomation automation) {
      super(automation);
    }

    private int count() {
      if (this.id_count == 0) {
        this.id_count = checkId("Count");
      }
      return getIntProperty(this.id_count);
    }

    private OleAutomation item(int index) {
      if (this.id_item == 0) {
        this.id_item = checkId("Item", "Index");
      }
      Variant variant = getProperty(this.id_item, new Variant(index));
      if (!isNull(variant)) {
        return variant.getAutomation();
      }
      return null;
    }

  }

  private final O owner;
  private final SACollection collection;
  private final int size;

  COMSACollection(O owner, OleAutomation automation) {
    this.owner = owner;
    this.collection = new SACollection(automation);
    // Example: a Count of 4 gives indices 0 to 3, which map to Item(1) through Item(4).
    this.size = this.collection.count();
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final I get(int index) {
    if (index >= 0 && index < this.size) {
      // the COM collection is 1-based
      OleAutomation automation = this.collection.item(index + 1);
      if (automation != null) {
        return wrap(this.owner, automation);
      }
      // A null item from COM becomes a null element rather than an exception.
      return null;
    }
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  /**
   * Called on every get; the subclasses shown build a new wrapper each time, so repeated gets of
   * one index return distinct objects.
   */
  abstract I wrap(O owner, OleAutomation automation);

}
