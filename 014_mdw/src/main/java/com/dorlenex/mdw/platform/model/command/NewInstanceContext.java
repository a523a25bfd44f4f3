/*
 * Immutable holder bundling a meta type, a target model and a parent feature holder, describing
 * where a new instance would be created.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.emf.EMFMetaObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

public class NewInstanceContext {

  private final EMFMetaObject metaObject;
  private final Model model;
  private final EMFFeatureHolder featureHolder;

  /**
   * References are stored as given; none is checked for null.
   */
  public NewInstanceContext(EMFMetaObject metaObject, Model model, EMFFeatureHolder featureHolder) {
    this.metaObject = metaObject;
    this.model = model;
    this.featureHolder = featureHolder;
  }

  public EMFMetaObject getMetaObject() {
    return this.metaObject;
  }

  public Model getModel() {
    return this.model;
  }

  public EMFFeatureHolder getFeatureHolder() {
    return this.featureHolder;
  }

}
