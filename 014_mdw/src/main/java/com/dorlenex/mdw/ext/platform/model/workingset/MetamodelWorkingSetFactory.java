/*
 * Supplies a fixed set of three metamodel working sets: packages, declaring types and containment
 * features. A new instance of each is created on every call.
 */
package com.dorlenex.mdw.ext.platform.model.workingset;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.workingset.ContainmentFeatureWorkingSet;
import com.dorlenex.mdw.internal.platform.model.workingset.DeclaringTypeFeatureWorkingSet;
import com.dorlenex.mdw.internal.platform.model.workingset.PackagesTypeWorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSet;
import com.dorlenex.mdw.platform.model.workingset.WorkingSetFactory;

import java.util.Arrays;
import java.util.Collection;

public class MetamodelWorkingSetFactory extends WorkingSetFactory {

   @Override
   public Collection<WorkingSet> createWorkingSets(MDWorkbench workbench) {
      // Each id is the fully qualified name of its class, so the three ids differ, and each label
      // comes from Messages. Arrays.asList returns a fixed-size list, so callers cannot add or
      // remove entries.
      return Arrays.<WorkingSet> asList(new PackagesTypeWorkingSet(PackagesTypeWorkingSet.class.getName(), Messages.WorkingSetAdapter_metamodelPackages), //
            new DeclaringTypeFeatureWorkingSet(DeclaringTypeFeatureWorkingSet.class.getName(), Messages.WorkingSetAdapter_containingTypes), //
            new ContainmentFeatureWorkingSet(ContainmentFeatureWorkingSet.class.getName(), Messages.MetamodelWorkingSetFactory_containmentWorkingSet));
   }
}
