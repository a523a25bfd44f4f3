/*
 * Pairs a feature holder with a meta object as a value: equals and hashCode both use the two
 * fields, so equal pairs stand for the same entry in sets and maps, and neither field may be null
 * since both are dereferenced.
 */
package com.dorlenex.mdw.platform.model.adapter;

import com.dorlenex.mdw.corext.model.MetaObject;

/**
 * An {@linkplain EMFFeatureHolder} associated with a {@linkplain MetaObject}.
 */
public class EMFFeatureHolderType {
  private final EMFFeatureHolder featureHolder;
  private final MetaObject type;

  public EMFFeatureHolderType(EMFFeatureHolder featureHolder, MetaObject type) {
    this.featureHolder = featureHolder;
    this.type = type;
  }

  public EMFFeatureHolder getFeatureHolder() {
    return featureHolder;
  }

  public MetaObject getType() {
    return type;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof EMFFeatureHolderType) {
      if (!this.featureHolder.equals(((EMFFeatureHolderType) obj).featureHolder)) {
        return false;
      }
      if (!this.type.equals(((EMFFeatureHolderType) obj).type)) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Example: holder hash 2 and type hash 5 give 2 * 17 + 5 = 39.
    return this.featureHolder.hashCode() * 17 + this.type.hashCode();
  }
}
