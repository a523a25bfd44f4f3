/*
 * Root of the metadata view for an encyclopedia, offering the list of meta classes read from the
 * metaClasses collection. That collection is wrapped in a MetaClassList, which builds a
 * COMMetaClass with this model as owner for each element. A null collection yields an immutable
 * empty list.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaClass;
import com.dorlenex.mdw.metamodel.sa.io.app.IMetaModel;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

class COMMetaModel extends COMSAObject implements IMetaModel {

  private static class MetaClassList extends COMSACollection<COMMetaModel, IMetaClass> {

    MetaClassList(COMMetaModel metaModel, OleAutomation automation) {
      super(metaModel, automation);
    }

    @Override
    IMetaClass wrap(COMMetaModel owner, OleAutomation automation) {
      return new COMMetaClass(owner, automation);
    }

  }

  private final COMEncyclopedia encyclopedia;
  private int id_metaClasses;

  COMMetaModel(COMEncyclopedia encyclopedia, OleAutomation automation) {
    super(automation);
    this.encyclopedia = encyclopedia;
  }

  @Override
  public IEncyclopedia getEncyclopedia() {
    return this.encyclopedia;
  }

  @Override
  public List<IMetaClass> getMetaClasses() {
    if (this.id_metaClasses == 0) {
      this.id_metaClasses = checkId("metaClasses");
    }
    Variant variant = getProperty(this.id_metaClasses);
    if (!isNull(variant)) {
      // Built anew on each call, so its size reflects Count at that moment.
      return new MetaClassList(this, variant.getAutomation());
    }
    return Collections.emptyList();
  }

}
