/*
 * Lays out the dialog body as a two-column grid and fills it with a page built by
 * MetamodelFeaturePage's Factory for the current input.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.views.properties.FormDialogPage;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.swt.widgets.Composite;

public class MetamodelFeatureDialogPage extends FormDialogPage {

    @Override
    protected void createFormContents(Composite parent) {
        // layout
        SWTUtils.setGridLayout(parent, 2, false, true);

        // page
        new MetamodelFeaturePage.Factory(getManagedForm().getToolkit(), 
        		false).create(parent, getInput());
    }
    
    @Override
    protected Class<?>[] getInputAdapters() {
        // The six types returned as input adapters are meta objects, grouped meta objects, enums,
        // data types, enum literals and structural features.
        return new Class<?>[] { MetaObject.class, GroupedMetaObject.class, EEnum.class, EDataType.class, EEnumLiteral.class, EStructuralFeature.class };
    }

}
