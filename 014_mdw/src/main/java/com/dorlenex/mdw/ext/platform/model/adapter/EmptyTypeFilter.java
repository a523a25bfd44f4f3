/*
 * Hides type entries that have no instances in the viewer's input model, and always hides data
 * types. Instances are counted from the input, which may be an InternalModel or a
 * ResourceSetModel, or, for feature-typed entries, from the model of the holder's source object.
 * Groups are kept when their working set shows empty groups or when at least one member passes
 * this same filter.
 */
package com.dorlenex.mdw.ext.platform.model.adapter;

import com.dorlenex.mdw.core.model.ResourceSetModel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.workingset.Group;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject2;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filter empty type elements.
 */
public class EmptyTypeFilter extends ViewerFilter {

  /**
   * Creates a new instance.
   */
  public EmptyTypeFilter() {
  }

  @Override
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    if (element instanceof MetaObject) {
      // accept types having instances only
      MetaObject metaObject = (MetaObject) element;
      // An input of any other kind leaves the element accepted through the final return.
      Object input = viewer.getInput();
      if (input instanceof InternalModel) {
        return !((InternalModel) input).getInstances(metaObject).isEmpty();
      }
      else if (input instanceof ResourceSetModel) {
        return !((ResourceSetModel) input).getInstances(metaObject.getEClass()).isEmpty();
      }
    }
    else if (element instanceof GroupedMetaObject) {
      // accept types having instances only
      GroupedMetaObject metaObject = (GroupedMetaObject) element;
      Object input = viewer.getInput();
      if (input instanceof InternalModel) {
        return !(metaObject).getInstances((InternalModel) input).isEmpty();
      }
      else if (input instanceof ResourceSetModel && element instanceof GroupedMetaObject2) {
        return !((GroupedMetaObject2) metaObject).getInstances((ResourceSetModel) input).isEmpty();
      }
    }
    else if (element instanceof EDataType) {
      // always reject data types
      return false;
    }
    else if (element instanceof Group) {
      // accept group if it contains elements, or if group is expected to display empty elements
      if (((Group) element).getWorkingSet().isShowEmptyGroups()) {
        return true;
      }
      // Members are tested recursively with the group as parent, stopping at the first that
      // passes; for inputs other than InternalModel the group is kept.
      Object input = viewer.getInput();
      if (input instanceof InternalModel) {
        for (Object name : ((Group) element).getElements(viewer.getInput())) {
          if (select(viewer, element, name)) {
            return true;
          }
        }
        return false;
      }
    }
    else if (element instanceof EMFFeatureHolderType) {
      // check if there are instances or not
      MetaObject metaObject = ((EMFFeatureHolderType) element).getType();
      // Counts instances of the feature's type in the model of the holder's source object rather
      // than in the viewer input.
      InternalModel model = (InternalModel) ((EMFFeatureHolderType) element).getFeatureHolder().getSource().eModel();
      return !model.getInstances(metaObject).isEmpty();
    }
    return true;
  }

}
