/*
 * Table edit block for a template's qualified feature names. getInput supplies the descriptor's
 * "Type.feature" strings, and the viewer shows each one as a translated type label and feature
 * label. The add dialog lets the user pick features against the given metamodel, starting from the
 * current list.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;

import java.util.Collection;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.SelectionDialog;

public class FeaturesEditBlock extends TableViewerEditBlock {

   /**
    * Shows both halves joined by a dot, where the parent provider shows only the feature label;
    * any failure to resolve shows the raw string.
    */
   private static class QualifiedNameLabelProvider extends MetamodelStringLabelProvider {

      @Override
      public String getText (Object element) {
         String text = (String) element;
         if (getMetamodel() != null) {
            try {
               MetaObject metaObject = getMetamodel().getMetaObject(FeatureStringUtils.getMetaObject(text));
               EStructuralFeature feature = metaObject.getEStructuralFeature(FeatureStringUtils.getFeature(text));
               // A known type without this feature still shows the raw text.
               if (feature == null) {
                  return text;
               }
               else {
                  return new StringBuilder(String.valueOf(TranslationUtils.getText(metaObject))).append('.').append(TranslationUtils.getText(feature)).toString();
               }
            }
            catch (NoSuchTypeException e) {
               return text;
            }
         }
         else {
            return text;
         }
      }
   }

   @Override
   protected StructuredViewer createViewer (Composite parent) {
      StructuredViewer viewer = super.createViewer(parent);
      // Replaces the label provider set by super.createViewer, so it must run after that call.
      viewer.setLabelProvider(new QualifiedNameLabelProvider());
      return viewer;
   }

   @Override
   protected SelectionDialog createAddDialog (Metamodel metamodel, Collection input) {
      FeatureAddRemoveSelectionBlock block = new FeatureAddRemoveSelectionBlock(input);
      // The dialog is parented to the viewer's shell, so the viewer must exist before this is
      // called.
      AddRemoveSelectionDialog dialog = new  AddRemoveSelectionDialog(getViewer().getControl().getShell(), block, metamodel);
      dialog.setTitle(Messages.FeaturesEditBlock_dialogTitle);
      return dialog;
   }

   @Override
   protected Collection getInput (DiagramTemplateDescriptor descriptor) {
      return descriptor.getFeatureQualifiedNames();
   }

}
