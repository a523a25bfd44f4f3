/*
 * Keeps the table templates a user can edit, stored as XML in the model plugin's preference store,
 * alongside read-only templates built from RegistryTableTemplateDescriptor, and notifies listeners
 * when the user set changes. Both lists load lazily on first access. getTemplateDescriptors joins
 * them, user ones first, into the read-only view that lookups and name checks scan. Adding,
 * duplicating, removing or reloading user templates sets or clears each descriptor's manager and
 * fires an "all" event from this manager. Edits stay in memory until saveState writes the user
 * list back.
 */
package com.dorlenex.mdw.internal.platform.model.templates.edit;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.internal.platform.model.registry.RegistryTableTemplateDescriptor;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

public class TableTemplateEditManager {

    /**
     * Preference key whose string value is the XML written by saveState: a "tableTemplates" root
     * with one "tableTemplate" child per user descriptor.
     */
    private static final String KEY_USER_TABLES = "com.dorlenex.mdw.platform.model.userTables"; //$NON-NLS-1$

    public void addListener(IPropertyChangeListener listener){
        listeners.add(listener);
    }

    public void removeListener(IPropertyChangeListener listener){
        listeners.remove(listener);
    }

    private void fireChangeEvent(Object source) {
        fireChangeEvent(source, "all"); //$NON-NLS-1$
    }

    void fireChangeEvent(Object source, String propertyName){
        Object[] array = listeners.getListeners();
        if (array.length != 0) {
            // The event carries only the source and property name, with old and new values always
            // null, so listeners must read the new state from the source.
            PropertyChangeEvent event = new PropertyChangeEvent(source, propertyName, null, null);
            for (Object element : array) {
                IPropertyChangeListener listener = (IPropertyChangeListener) element;
                listener.propertyChange(event);
            }
        }
    }

    public Collection<TableTemplateDescriptor> getUserTemplateDescriptors(){
        // The empty list is assigned before doRestoreState runs because restoreState(IMemento)
        // adds through this getter, which would otherwise recurse.
        if (userDescriptors == null){
            userDescriptors = new ArrayList<TableTemplateDescriptor>();
            doRestoreState();
        }
        return userDescriptors;
    }

    private Collection<TableTemplateDescriptor> getRegistryTemplateDescriptors(){
        // Same ordering as the user list: restoreRegistryDescriptors adds through this getter, so
        // the field must already be non-null.
        if (registryDescriptors == null){
            registryDescriptors = new ArrayList<TableTemplateDescriptor>();
            restoreRegistryDescriptors();
        }
        return registryDescriptors;
    }

    public Collection<TableTemplateDescriptor> getTemplateDescriptors(){
        // A fresh copy is built on every call, user descriptors before registry ones. Callers
        // cannot modify it, and it does not follow later changes to either list.
        Collection<TableTemplateDescriptor> result = new ArrayList<TableTemplateDescriptor>();
        result.addAll(getUserTemplateDescriptors());
        result.addAll(getRegistryTemplateDescriptors());
        return Collections.unmodifiableCollection(result);
    }

    public TableTemplateDescriptor getTemplateDescriptor(String id){
        // The first match wins, so a user descriptor whose id equals a registry one hides it.
        // Returns null when no descriptor has the id.
        for (TableTemplateDescriptor descriptor : getTemplateDescriptors()){
            if (descriptor.getId().equals(id)){
                return descriptor;
            }
        }
        return null;
    }

    public TableTemplateDescriptor duplicate(TableTemplateDescriptor descriptor) {
        // The copy gets a new UUID id and copyInto fills in the rest, including the name. The name
        // is made unique only afterwards, so the check runs on the copied name: copying "Orders"
        // while "Orders" and "Orders (1)" exist yields "Orders (2)".
        TableTemplateDescriptor duplicate = new TableTemplateDescriptor(descriptor.getMetamodelId(), generateDescriptorUniqueId());
        descriptor.copyInto(duplicate);
        duplicate.setName(generateDescriptorUniqueName(duplicate.getName()));
        duplicate.setManager(this);

        addTemplateDescriptor(duplicate);
        return duplicate;
    }

    public void addTemplateDescriptor(TableTemplateDescriptor descriptor) {
        // The user list is an ArrayList, whose add always returns true, so the event fires every
        // time and adding the same descriptor twice stores it twice.
        if (getUserTemplateDescriptors().add(descriptor)){
            descriptor.setManager(this);
            fireChangeEvent(this);
        }
    }

    public void removeTemplateDescriptors(Collection<TableTemplateDescriptor> descriptors) {
        boolean fireEvent = false;
        // Unlike removeTemplateDescriptor, this method makes no isEditable check. Descriptors that
        // are not in the user list, such as registry ones, are skipped, and at most one event
        // fires for the whole batch.
        for (TableTemplateDescriptor descriptor : descriptors) {
            if (getUserTemplateDescriptors().remove(descriptor)) {
                descriptor.setManager(null);
                fireEvent = true;
            }
        }
        if (fireEvent) {
            fireChangeEvent(this);
        }
    }

    public void removeTemplateDescriptor(TableTemplateDescriptor descriptor) {
        // Non-editable descriptors, which include every registry descriptor, are left in place and
        // no event fires.
        if (descriptor.isEditable() && getUserTemplateDescriptors().remove(descriptor)){
            descriptor.setManager(null);
            fireChangeEvent(this);
        }
    }

    private void restoreRegistryDescriptors() {
        for (RegistryTableTemplateDescriptor template : RegistryTableTemplateDescriptor.getRegistryDescriptors()){
            TableTemplateDescriptor descriptor = template.createTemplateDescriptor(this);
            // Registry templates are marked read-only, which the label provider shows with the
            // plugin icon and which removeTemplateDescriptor refuses.
            descriptor.setEditable(false);
            descriptor.setManager(this);
            getRegistryTemplateDescriptors().add(descriptor);
        }
    }

    private void doRestoreState(){
        // An empty value leaves the user list as it is. A parse failure from createReadRoot is
        // logged, not thrown.
        String value = ModelPlugin.getDefault().getPreferenceStore().getString(KEY_USER_TABLES);
        if (value == null || value.length() == 0){
            return;
        }

        StringReader reader = new StringReader(value);
        try {
            XMLMemento memento = XMLMemento.createReadRoot(reader);
            restoreState(memento);
        } catch (CoreException e) {
            ModelPlugin.getDefault().getLog().log(e.getStatus());
        } finally {
            IOUtils.closeQuietly(reader);
        }
    }

    public void restoreState() {
        // Clearing first discards unsaved edits, so the list ends up exactly as the preference
        // store holds it.
        getUserTemplateDescriptors().clear();
        doRestoreState();
        fireChangeEvent(this);
    }

    private void restoreState(IMemento memento){
        for (IMemento element : memento.getChildren("tableTemplate")) { //$NON-NLS-1$
            TableTemplateDescriptor descriptor = new TableTemplateDescriptor();
            descriptor.restoreState(element);
            getUserTemplateDescriptors().add(descriptor);
            descriptor.setManager(this);
        }
    }

    public boolean saveState() throws CoreException {
        // Only user descriptors are written, because registry ones are rebuilt from the registry.
        XMLMemento memento = XMLMemento.createWriteRoot("tableTemplates"); //$NON-NLS-1$
        saveState(memento, getUserTemplateDescriptors());

        StringWriter writer = new StringWriter();
        try {
            memento.save(writer);
        }
        catch (IOException e) {
            // Write failures are wrapped in an ERROR status for the plugin id, so callers only
            // ever see CoreException.
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e)); //$NON-NLS-1$
        }
        finally {
            IOUtils.closeQuietly(writer);
        }

        String oldValue = ModelPlugin.getDefault().getPreferenceStore().getString(KEY_USER_TABLES);
        String newValue = writer.toString();
        // Returns true only when the serialized XML differs from the stored string, so identical
        // content leaves the store untouched.
        if (!newValue.equals(oldValue)){
            ModelPlugin.getDefault().getPreferenceStore().putValue(KEY_USER_TABLES, newValue);
            return true;
        }
        return false;
    }

    public void saveState(IMemento memento, Collection<TableTemplateDescriptor> descriptors){
        for (TableTemplateDescriptor descriptor : descriptors) {
            IMemento element = memento.createChild("tableTemplate"); //$NON-NLS-1$
            descriptor.saveState(element);
        }
    }

    public String generateDescriptorUniqueName(String name) {
        // Example: with "Orders" taken, the prefix is "Orders" and the loop tries "Orders (1)",
        // then "Orders (2)", and so on until no user or registry descriptor uses the name. Given
        // "Orders (3)", the suffix is stripped first, so numbering restarts at "Orders (1)".
        // Matching is exact and case-sensitive.
        if (isUniqueName(name)) {
            return name;
        }

        String prefix = computePrefixName(name);
        int nextValue = 0;
        
        String proposal;
        do {
            nextValue++;
            proposal = prefix + " (" + nextValue + ")"; //$NON-NLS-1$ //$NON-NLS-2$
        }        
        while (!isUniqueName(proposal));

        return proposal;
    }
    
    private String computePrefixName(String name) {
        // if name ends with a " (int)"; get its prefix
        int lparStart = name.indexOf(" ("); //$NON-NLS-1$
        // Only the first " (" counts, and it must not start the name. The suffix is stripped only
        // when the next ")" is the last character and the text between parses as an int: "Orders
        // (3)" gives "Orders", while "Orders (x)", "Orders ()" and "A (1) (2)" are kept whole.
        if (lparStart > 0) {
            int rparEnd = name.indexOf(')', lparStart);
            if (rparEnd != lparStart+1 && rparEnd == name.length()-1) {
                // try to parse int
                try {
                    Integer.parseInt(name.substring(lparStart+2, rparEnd));
                    // parse succeeded
                    return name.substring(0, lparStart);
                } catch (NumberFormatException e) {
                    // parse failed: fall back
                }
            }
        }
        return name;
    }

    private boolean isUniqueName(String name) {
        // User and registry names are checked alike, and the combined list is rebuilt on each
        // call.
        for (TableTemplateDescriptor descriptor : getTemplateDescriptors()) {
            if (descriptor.getName().equals(name)) {
                return false;
            }
        }
        return true;
    }

    public String generateDescriptorUniqueId(){
        return EcoreUtil.generateUUID();
    }

    /**
     * Null until first read, when the getter fills it from the preference store.
     */
    private Collection<TableTemplateDescriptor> userDescriptors;
    /**
     * Null until first read, when it is filled from RegistryTableTemplateDescriptor. Nothing in
     * this class clears it.
     */
    private Collection<TableTemplateDescriptor> registryDescriptors;
    private final ListenerList listeners = new ListenerList();

}
