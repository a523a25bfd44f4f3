/*
 * Wraps a meta item description: its type number, name, parent type and the list of its meta
 * properties. Object-valued results are checked for null: a missing list gives an immutable empty
 * list and a missing parent gives null. Each returned element is a new wrapper around the
 * automation object COM returned.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IMetaItem;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaProperty;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMMetaItem extends COMSAObject implements IMetaItem {

  private static class MetaPropertyList extends COMSACollection<COMMetaItem, IMetaProperty> {

    MetaPropertyList(COMMetaItem metaItem, OleAutomation automation) {
      super(metaItem, automation);
    }

    @Override
    IMetaProperty wrap(COMMetaItem owner, OleAutomation automation) {
      // Each property gets this meta item as its owner, so getMetaItem on it leads back here.
      return new COMMetaProperty(owner, automation);
    }

  }

  private int id_metaProperties;
  private int id_typeNumber;
  private int id_typeName;
  private int id_subTypeOf;

  COMMetaItem(OleAutomation automation) {
    super(automation);
  }

  @Override
  public List<IMetaProperty> getMetaProperties() {
    if (this.id_metaProperties == 0) {
      this.id_metaProperties = checkId("metaProperties");
    }
    Variant variant = getProperty(this.id_metaProperties);
    if (!isNull(variant)) {
      return new MetaPropertyList(this, variant.getAutomation());
    }
    return Collections.emptyList();
  }

  @Override
  public long getMinor() {
    if (this.id_typeNumber == 0) {
      this.id_typeNumber = checkId("typeNumber");
    }
    // The value is read as an int and widened to the long return type.
    return getIntProperty(this.id_typeNumber);
  }

  @Override
  public String getName() {
    if (this.id_typeName == 0) {
      this.id_typeName = checkId("typeName");
    }
    return getStringProperty(this.id_typeName);
  }

  @Override
  public IMetaItem getSubTypeOf() {
    if (this.id_subTypeOf == 0) {
      this.id_subTypeOf = checkId("subTypeOf");
    }
    Variant variant = getProperty(this.id_subTypeOf);
    if (!isNull(variant)) {
      // A new wrapper is created on each call; it has no link back to this item.
      return new COMMetaItem(variant.getAutomation());
    }
    return null;
  }

}
