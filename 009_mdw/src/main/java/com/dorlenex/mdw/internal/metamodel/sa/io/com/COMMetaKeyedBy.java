/*
 * Read-only view of one keyed-by entry of a meta property, giving its keyed name, its from name
 * and whether it is qualifiable. Each value is read from COM on every call through a dispatch id
 * that is cached after the first lookup.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IMetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaProperty;

import org.eclipse.swt.ole.win32.OleAutomation;

class COMMetaKeyedBy extends COMSAObject implements IMetaKeyedBy {

  /**
   * Set by MetaKeyedByList.wrap to the property whose keyedBy list held this entry.
   */
  private final COMMetaProperty property;
  private int id_keyedName;
  private int id_fromName;
  private int id_qualifiable;

  COMMetaKeyedBy(COMMetaProperty property, OleAutomation automation) {
    super(automation);
    this.property = property;
  }

  @Override
  public IMetaProperty getMetaProperty() {
    return this.property;
  }

  @Override
  public String getKeyedName() {
    if (this.id_keyedName == 0) {
      this.id_keyedName = checkId("keyedName");
    }
    return getStringProperty(this.id_keyedName);
  }

  @Override
  public String getFromName() {
    if (this.id_fromName == 0) {
      this.id_fromName = checkId("fromName");
    }
    return getStringProperty(this.id_fromName);
  }

  @Override
  public boolean isQualifiable() {
    if (this.id_qualifiable == 0) {
      this.id_qualifiable = checkId("qualifiable");
    }
    return getBooleanProperty(this.id_qualifiable);
  }

}
