/*
 * Presents a COM value list as a read-only java.util.List of strings that also has a name. The
 * name and the element count are read once in the constructor, so the size stays fixed for the
 * life of the object. Each get asks COM for the value at that position.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IMetaList;

import java.util.AbstractList;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMMetaList extends AbstractList<String> implements IMetaList {

  private final String name;
  private final MetaList metaList;
  private final int size;

  COMMetaList(OleAutomation automation) {
    this.metaList = new MetaList(automation);
    this.name = this.metaList.listName();
    // Later changes to the COM list's length are not seen here; get checks bounds against this
    // snapshot.
    this.size = this.metaList.listCount();
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public String get(int index) {
    // Example: with a count of 3, get(2) reads ListItemValue(3), and get(3) throws
    // IndexOutOfBoundsException.
    if (index >= 0 && index < this.size) {
      // the COM list is 1-based
      return this.metaList.listItemValue(index + 1);
    }
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  @Override
  public int size() {
    return this.size;
  }

  private static class MetaList extends COMSAObject {

    private int id_name;
    private int id_count;
    private int id_value;

    public MetaList(OleAutomation automation) {
      super(automation);
    }

    private String listName() {
      if (this.id_name == 0) {
        this.id_name = checkId("ListName");
      }
      return getStringProperty(this.id_name);
    }

    private int listCount() {
      if (this.id_count == 0) {
        this.id_count = checkId("ListCount");
      }
      return getIntProperty(this.id_count);
    }

    private String listItemValue(long index) {
      if (this.id_value == 0) {
        this.id_value = checkId("ListItemValue");
      }
      Variant variant = getProperty(this.id_value, new Variant(index));
      if (!isNull(variant)) {
        return variant.getString();
      }
      // A null COM value is returned as a null element, not as an error.
      return null;
    }

  }

}
