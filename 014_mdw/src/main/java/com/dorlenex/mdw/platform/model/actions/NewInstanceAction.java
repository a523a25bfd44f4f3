/*
 * An action that creates an instance of one fixed metamodel type, labelled and imaged from that
 * type. When the inherited run calls createCommand, creation is first checked with an
 * edit-operation context built from this action and the type. If creation is not runnable, an
 * unexecutable command is returned; otherwise the command comes from the shared creation helper.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.actions.NewInstanceUtils;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

/**
 * A new instance action for a known concrete type.
 */
public class NewInstanceAction extends EditingDomainAction {

   private final MetaObject type;

   public NewInstanceAction(IEditingDomainProvider domainProvider, Model model, MetaObject type) {
      super(domainProvider);
      this.type = type;
      this.setText(TranslationUtils.getText(type));
      this.setImageDescriptor(NewInstanceUtils.getImageDescriptor(type));
   }

   @Override
   public Command createCommand(EditingDomain editingDomain) {
      // Passes this action as the context's source, so the context can reach the editing domain
      // through the action's own provider.
      final EditOperationContext context = new EditOperationContext(this, type);
      if (!EditOperation.CREATE_INSTANCE_LITERAL.isRunnable(this, context)) {
         // UnexecutableCommand always reports that it cannot execute, so the check blocks creation
         // without returning null.
         return UnexecutableCommand.INSTANCE;
      }
      // The active shell is passed along with the context that carries the type.
      return NewInstanceUtils.createCommand(getShell(), context);
   }

}
