/*
 * Exposes one meta class of the meta model: its class number (from the "class" property), its
 * name, and two lists of meta items read from COM collection properties. A list property that
 * comes back null is replaced by an immutable empty list. Otherwise it is wrapped in a
 * MetaItemList, which turns each collection element into a COMMetaItem when it is accessed.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IMetaClass;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaItem;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaModel;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMMetaClass extends COMSAObject implements IMetaClass {

  private static class MetaItemList extends COMSACollection<COMMetaClass, IMetaItem> {

    MetaItemList(COMMetaClass metaClass, OleAutomation automation) {
      super(metaClass, automation);
    }

    @Override
    IMetaItem wrap(COMMetaClass owner, OleAutomation automation) {
      // The owner is not passed on, so COMMetaItem keeps no back reference to this meta class.
      return new COMMetaItem(automation);
    }

  }

  private final COMMetaModel metaModel;
  private int id_metaItems;
  private int id_supportedMetaItems;
  private int id_class;
  private int id_className;

  COMMetaClass(COMMetaModel metaModel, OleAutomation automation) {
    super(automation);
    this.metaModel = metaModel;
  }

  @Override
  public IMetaModel getMetaModel() {
    return this.metaModel;
  }

  @Override
  public List<IMetaItem> getMetaItems() {
    if (this.id_metaItems == 0) {
      this.id_metaItems = checkId("metaItems");
    }
    Variant variant = getProperty(this.id_metaItems);
    // A new MetaItemList is built on every call, which reads Count from COM again.
    if (!isNull(variant)) {
      return new MetaItemList(this, variant.getAutomation());
    }
    return Collections.emptyList();
  }

  @Override
  public List<IMetaItem> getSupportedMetaItems() {
    if (this.id_supportedMetaItems == 0) {
      this.id_supportedMetaItems = checkId("SupportedMetaItems");
    }
    Variant variant = getProperty(this.id_supportedMetaItems);
    if (!isNull(variant)) {
      return new MetaItemList(this, variant.getAutomation());
    }
    return Collections.emptyList();
  }

  @Override
  public long getMajor() {
    if (this.id_class == 0) {
      this.id_class = checkId("class");
    }
    return getLongProperty(this.id_class);
  }

  @Override
  public String getName() {
    if (this.id_className == 0) {
      this.id_className = checkId("className");
    }
    return getStringProperty(this.id_className);
  }

}
