/*
 * Creates a new model instance of a meta type and wraps the follow-up edits into one undoable
 * command: linking the instance into a parent feature, setting initial attribute values, and an
 * optional contribution command. The static create methods only pack their arguments into a
 * CommandParameter and let the editing domain build the command. On execute the instance is
 * created first, because createCommand reads the result field when it builds the wrapped compound.
 * Undo reverses the wrapped edits before removing the instance from the model, and redo re-adds it
 * before replaying them.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.osgi.util.NLS;

/**
 * This command creates a new {@link MDWObject} into a {@link Model} and optionally, adds it to an {@link EMFFeatureHolder} if provided.
 *
 */
public class NewInstanceCommand extends CommandWrapper {

  /**
   * Passes the model as owner, with no feature holder, the type as value and the attribute entries
   * as collection; the editing domain decides which command comes back.
   */
  public static Command create(EditingDomain editingDomain, Model model, MetaObject type, Map<EAttribute, Object> attributeValues) {
    CommandParameter parameter = new CommandParameter(model, null, type, getEntrySet(attributeValues));
    return editingDomain.createCommand(NewInstanceCommand.class, parameter);
  }

  public static Command create(EditingDomain editingDomain, EMFFeatureHolder featureHolder, MetaObject type, Map<EAttribute, Object> attributeValues) {
    CommandParameter parameter = new CommandParameter(null, featureHolder, type, getEntrySet(attributeValues));
    return editingDomain.createCommand(NewInstanceCommand.class, parameter);
  }
  
  /**
   * Same as the holder variant, plus the index used when the holder's feature is many-valued.
   */
  public static Command create(EditingDomain editingDomain, EMFFeatureHolder featureHolder, MetaObject type, Map<EAttribute, Object> attributeValues, int index) {
    CommandParameter parameter = new CommandParameter(null, featureHolder, type, getEntrySet(attributeValues), index);
    return editingDomain.createCommand(NewInstanceCommand.class, parameter);
  }

  /**
   * A null or empty map yields an empty list, so the parameter never carries null; otherwise the
   * map's own entry set is passed.
   */
  private static Collection<?> getEntrySet(Map<EAttribute, Object> attributeValues) {
    if (attributeValues == null || attributeValues.isEmpty()) {
      return Collections.emptyList();
    } else {
      return attributeValues.entrySet();
    }
  }

  private EditingDomain editingDomain;
  private Model model;
  private MetaObject type;
  private final Map<EAttribute, Object> attributeValues;
  private EMFFeatureHolder featureHolder;
  private MDWObject result;
  /**
   * Stays NO_INDEX unless the index constructor is used, in which case AddCommand appends at the
   * end.
   */
  private int index = CommandParameter.NO_INDEX;

  public NewInstanceCommand(EditingDomain editingDomain, Model model, MetaObject type, Map<EAttribute, Object> attributeValues) {
    this.editingDomain = editingDomain;
    this.model = model;
    this.type = type;
    this.attributeValues = attributeValues;
    setLabel(NLS.bind(Messages.NewInstanceCommand_label, TranslationUtils.getText(type)));
  }

  public NewInstanceCommand(EditingDomain editingDomain, EMFFeatureHolder featureHolder, MetaObject type, Map<EAttribute, Object> attributeValues) {
    // The holder must be non-null here, since the model is read from its source object before the
    // field is set.
    this(editingDomain, featureHolder.getSource().eModel(), type, attributeValues);
    this.featureHolder = featureHolder;
  }

  public NewInstanceCommand(EditingDomain editingDomain, EMFFeatureHolder featureHolder, MetaObject type, Map<EAttribute, Object> attributeValues, int index) {
    this(editingDomain, featureHolder.getSource().eModel(), type, attributeValues);
    this.featureHolder = featureHolder;
    this.index = index;
  }

  public final EditingDomain getEditingDomain() {
    return this.editingDomain;
  }

  public final Model getModel() {
    return this.model;
  }

  public final EMFFeatureHolder getFeatureHolder() {
    return this.featureHolder;
  }

  public final MetaObject getType() {
    return this.type;
  }

  @Override
  protected Command createCommand() {
    CompoundCommand compound = new CompoundCommand();

    // add it to a parent if provided
    if (result != null && featureHolder != null) {
      MDWEObject source = featureHolder.getSource();
      EStructuralFeature feature = featureHolder.getFeature();
      // Many-valued features get an add at the index; single-valued ones are set, replacing any
      // current value.
      if (featureHolder.getFeature().isMany()) {
        compound.append(AddCommand.create(editingDomain, source, feature, result, index));
      } else {
        compound.append(SetCommand.create(editingDomain, source, feature, result));
      }
    }

    // initialize attributes
    if (attributeValues != null && !attributeValues.isEmpty()) {
      // Each entry becomes a SetCommand on the new instance, in the map's iteration order.
      for (EAttribute attribute : attributeValues.keySet()) {
        Object value = attributeValues.get(attribute);
        compound.append(SetCommand.create(editingDomain, result, attribute, value));
      }
    }

    // contribution command
    compound.appendIfCanExecute(NewInstanceContributionCommand.create(editingDomain, result, featureHolder));

    // With no parent, no attributes and no executable contribution, the compound is empty, so an
    // unexecutable command is returned and execute runs nothing after creating the instance.
    if (!compound.isEmpty()) {
      return compound;
    } else {
      return UnexecutableCommand.INSTANCE;
    }
  }

  @Override
  public void execute() {
    // The instance must exist before super.prepare(), which builds the wrapped command through
    // createCommand and checks whether it can execute; a null result skips both.
    result = createInstance();
    if (result != null && super.prepare()) {
      super.execute();
    }
  }

  protected MDWObject createInstance() {
    return getModel().create(getType().getName());
  }

  @Override
  public void redo() {
    // Undo took the instance out of the model, so it is put back before the wrapped edits that
    // refer to it are replayed.
    model.add(result);
    if (getCommand() != null && getCommand().canExecute()) {
      super.redo();
    }
  }

  @Override
  public boolean canUndo() {
    // Undo is offered once an instance exists, even when no wrapped command ran; undo then only
    // removes the instance from the model.
    if (result != null) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void undo() {
    // Wrapped edits are undone first, and only if the wrapped command allows it; the instance is
    // removed afterwards in every case.
    if (super.canUndo()) {
      super.undo();
    }
    model.remove(result);
  }

  @Override
  public Collection<?> getAffectedObjects() {
    if (result != null) {
      return Collections.singleton(result);
    } else {
      return Collections.emptyList();
    }
  }

  @Override
  public Collection<?> getResult() {
    if (result != null) {
      return Collections.singleton(result);
    } else {
      return Collections.emptyList();
    }
  }

  @Override
  protected boolean prepare() {
    // These checks replace the wrapper's own prepare, so canExecute tests only them: a model, a
    // concrete type and, when a parent is given, a changeable feature.
    if (model == null) {
      return false;
    }
    if (type == null || type.isAbstract()) {
      return false;
    }
    if (featureHolder != null && !featureHolder.getFeature().isChangeable()) {
      return false;
    }
    return true;
  }

  @Override
  public void dispose() {
    // The wrapped command is disposed first, then the references are cleared, so the getters
    // return null afterwards; the final attribute map stays held.
    super.dispose();
    model = null;
    type = null;
    editingDomain = null;
    result = null;
    featureHolder = null;
  }

}
