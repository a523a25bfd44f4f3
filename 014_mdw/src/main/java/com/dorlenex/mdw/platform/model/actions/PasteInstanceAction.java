/*
 * Extends the EMF paste action so the pasted objects go to one owner chosen from the selection and
 * the clipboard together. createCommand resolves that owner through the getPasteOwner overloads. A
 * feature holder pastes into its source's feature after an edit-reference check, and a Model
 * pastes at model level; anything else gives an unexecutable command. When the action is given a
 * ClipboardManager domain, it registers itself as a clipboard listener so that enablement is
 * recomputed whenever the clipboard changes.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.command.ClipboardListener;
import com.dorlenex.mdw.platform.model.command.ClipboardManager;
import com.dorlenex.mdw.platform.model.parts.InstancesInput;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.command.PasteFromClipboardCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.PasteAction;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.widgets.Shell;

/**
 * A paste action which provides more precise pastes applied on owner and at
 * given position.
 */
public class PasteInstanceAction extends PasteAction implements ClipboardListener, IEditingDomainProvider, IShellProvider {
    /**
     * Stays null with the no-argument constructor, in which case createCommand always returns an
     * unexecutable command; getShell also needs it.
     */
    private ViewerPart part;

    /**
     * Creates a new action without the part which enables it specific
     * implementation.
     */
    public PasteInstanceAction() {
    }

    /**
     * Creates a new action rooted on the given part which enables it specific
     * implementation.
     * 
     * @param part
     *            the part that hosts this action
     */
    public PasteInstanceAction(ViewerPart part) {
        this.part = part;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.window.IShellProvider#getShell()
     */
    @Override
    public Shell getShell() {
        return part.getViewer().getControl().getShell();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.emf.edit.ui.action.PasteAction#run()
     */
    @Override
    public void run() {
        // Once the superclass has executed the prepared command, a new one is built for the
        // current selection, so a further run does not reuse the command just executed.
        super.run();
        command = createCommand(getStructuredSelection().toList());
    }

    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.emf.edit.ui.action.PasteAction#createCommand(java.util.Collection
     * )
     */
    @Override
    public Command createCommand(Collection<?> selection) {
        if (selection != null && part != null && getEditingDomain() != null) {
            Object owner = getPasteOwner(selection);
            if (owner instanceof EMFFeatureHolder) {
                EMFFeatureHolder holder = (EMFFeatureHolder) owner;
                // Refuses the paste when editing this reference is not enabled for the holder,
                // before any paste command is built.
                if (!EditOperation.EDIT_REFERENCE_LITERAL.isEnabled(new EditOperationContext(this, holder))) {
                    return UnexecutableCommand.INSTANCE;
                }
                // Pastes into the holder's feature on the holder's source object.
                return PasteFromClipboardCommand.create(domain, holder.getSource(), holder.getFeature());
            } else if (owner instanceof Model) {
                // No feature is given here, so the Model itself is the paste owner.
                return PasteFromClipboardCommand.create(domain, owner, null);
            } else {
                return UnexecutableCommand.INSTANCE;
            }
        }
        return UnexecutableCommand.INSTANCE;
    }

    private Object getPasteOwner(Collection<?> selection) {
        // A selection equal to the clipboard collection means the clipboard root is selected, so
        // the owner comes only from the clipboard contents.
        if (selection.equals(domain.getClipboard())) { // EMF clipboard root
            return getClipboardOwner();
        } else if (selection.isEmpty()) { // selection on viewer
            return getPasteOwner(part.getViewer().getInput());
        } else if (selection.size() == 1) {
            return getPasteOwner(selection.iterator().next());
        }
        // With two or more selected elements there is no single owner, which makes the command
        // unexecutable.
        return null;
    }

    /**
     * Every clipboard object must share one owner: either the same containing feature holder, or
     * none at all, in which case the first object's model is used. For example, if A is
     * uncontained and B sits in feature f of X, the result is null. An empty clipboard also
     * returns null.
     */
    private Object getClipboardOwner() {
        Object owner = null;
        for (Object object : domain.getClipboard()) {
            if (object instanceof MDWEObject == false) {
                return null;
            }
            EMFFeatureHolder containerHolder = getContainingFeatureHolder((MDWEObject) object);
            if (containerHolder == null) {
                if (owner == null) {
                    owner = ((MDWEObject) object).eModel();
                } else if (owner instanceof Model == false) {
                    return null;
                }
            } else {
                if (owner == null) {
                    owner = containerHolder;
                } else if (owner.equals(containerHolder) == false) {
                    return null;
                }
            }
        }
        return owner;
    }

    private EMFFeatureHolder getContainingFeatureHolder(MDWEObject object) {
        // Root objects have no containing feature and count as uncontained.
        EStructuralFeature feature = object.eContainingFeature();
        if (feature != null) {
            Object container = object.eContainer();
            if (container instanceof MDWEObject) {
                return new EMFFeatureHolder((MDWEObject) container, feature);
            }
        }
        return null;
    }

    private Object getPasteOwner(Object object) {
        if (object instanceof Model) {
            return object;
        } else if (object instanceof InstancesInput) {
            return ((InstancesInput) object).getModel();
        } else if (object instanceof EMFFeatureHolder) {
            return object;
        } else if (AdapterUtils.isAdaptable(object, MDWObject.class)) {
            MDWEObject container = (MDWEObject) AdapterUtils.getAdapter(object, MDWObject.class);
            Object owner = getClipboardOwner();
            if (owner instanceof EMFFeatureHolder) {
                EMFFeatureHolder holder = (EMFFeatureHolder) owner;
                if (container.eClass().getEAllStructuralFeatures().contains(holder.getFeature())) {
                    return holder.deriveValue(container);
                } else {
                    return null;
                }
            }
            return owner;
        } else if (object instanceof MetaObject) {
            MetaObject metaObject = (MetaObject) object;
            Collection<Object> clipboard = domain.getClipboard();
            if (areInstancesOf(clipboard, metaObject)) {
                return getClipboardOwner();
            }
        } else if (object instanceof GroupedMetaObject) {
            // A grouped meta object is handled like the meta object it wraps.
            return getPasteOwner(((GroupedMetaObject) object).getMetaObject());
        }
        return null;
    }

    /**
     * The type must be equal, so instances of subtypes are rejected, and removed instances fail
     * the test. An empty collection returns true.
     */
    private static boolean areInstancesOf(Collection<Object> objects, MetaObject type) {
        for (Object object : objects) {
            if (object instanceof InternalMDWObject == false || ((InternalMDWObject) object).eIsRemoved()) {
                return false;
            }
            if (((Object) ((InternalMDWObject) object).eMetaObject()).equals(type) == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setEditingDomain(EditingDomain domain) {
        // Stops early for the same domain, so the listener is not registered twice.
        if (this.domain == domain) {
            return;
        }

        // Removes the listener from the old domain before switching, so notifications from it
        // stop.
        if (this.domain instanceof ClipboardManager) {
            ((ClipboardManager) this.domain).removeClipboardListener(this);
        }

        super.setEditingDomain(domain);

        if (this.domain instanceof ClipboardManager) {
            ((ClipboardManager) this.domain).addClipboardListener(this);
        }
    }

    @Override
    public void clipboardChanged(Collection<Object> clipboard) {
        // Runs the selection logic again on the unchanged selection, because the result of
        // getPasteOwner depends on the clipboard contents.
        selectionChanged(getStructuredSelection());
    }
}
