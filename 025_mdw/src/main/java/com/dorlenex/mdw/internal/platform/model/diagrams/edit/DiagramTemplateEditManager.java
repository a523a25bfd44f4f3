/*
 * Keeps two sets of diagram template descriptors. User templates are stored as an XML memento
 * string in the plugin preference store. Registry templates are read-only and built per edit
 * provider. Edit providers, keyed by page id, are built from the page descriptors on first use,
 * and both descriptor lists also load on first use. Adding, removing or restoring user descriptors
 * sets or clears each descriptor's manager back-reference and sends listeners a property change
 * named "all". Nothing is persisted until saveState runs, and it writes only when the serialized
 * text differs from the stored one.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.internal.platform.model.diagrams.registry.DiagramPageDescriptor;
import com.dorlenex.mdw.internal.platform.model.diagrams.registry.RegistryDiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

public class DiagramTemplateEditManager {
	
	/**
	 * Preference key whose value is the XML of the user templates; doRestoreState reads it and
	 * saveState writes it.
	 */
	private static final String KEY_USER_TEMPLATES = "com.dorlenex.mdw.platform.model.diagrams.userTemplates"; 

    /**
     * Null until getUserTemplateDescriptors first runs and fills it from preferences; this is the
     * only list that add, remove and save act on.
     */
    private Collection<DiagramTemplateDescriptor> userDescriptors;
	/**
	 * Built once from the registry; every entry is marked non-editable.
	 */
	private Collection<DiagramTemplateDescriptor> registryDescriptors;
	/**
	 * Page id to edit provider, filled on first access.
	 */
	private Map editProviders;
	private final ListenerList listeners = new ListenerList();
	
	public DiagramTemplateEditManager() {
	}

	public void addListener(IPropertyChangeListener listener) {
		listeners.add(listener);
	}

	public void removeListener(IPropertyChangeListener listener) {
		listeners.remove(listener);
	}
		
	private void fireChangeEvent(Object source){
		fireChangeEvent(source,"all"); 
	}
	
	/**
	 * Returns before building an event when nobody listens; every listener gets the same event
	 * with null old and new values, so listeners must re-read the manager's state.
	 */
	void fireChangeEvent(Object source, String propertyName) {
		Object[] array = listeners.getListeners();
		if (array.length == 0) {
			return;
		}
		final PropertyChangeEvent event = new PropertyChangeEvent(source, propertyName, null, null);
		for (Object element : array) {
			final IPropertyChangeListener listener = (IPropertyChangeListener) element;
			listener.propertyChange(event);
		}
	}

	/**
	 * The map is assigned before populateEditProviders runs because that method calls back into
	 * this getter to put entries; without the assignment first, each call would recurse again.
	 */
	private Map getInternalTemplateEditProviders(){
		if(editProviders==null){
			editProviders = new HashMap<String, InternalDiagramTemplateEditProvider>();
			populateEditProviders();	
		}
		return editProviders;
	}
	
	/**
	 * Read-only view over the live map values, so it reflects the providers without allowing
	 * edits.
	 */
	public Collection getTemplateEditProviders(){
		return Collections.unmodifiableCollection(getInternalTemplateEditProviders().values());
	}
	
	
	/**
	 * Returns null for a page id that no page descriptor supplied a provider for.
	 */
	public DiagramTemplateEditProvider getTemplateEditProvider(String pageId){	
		return (DiagramTemplateEditProvider)getInternalTemplateEditProviders().get(pageId);
	}	
	/**
	 * Page descriptors that return no provider are skipped; a later provider with the same page id
	 * replaces an earlier one.
	 */
	private void populateEditProviders(){
		DiagramTemplateEditProvider editProvider;
		for (Object element : DiagramPageDescriptor.getDescriptors()) {
			final DiagramPageDescriptor descriptor = (DiagramPageDescriptor) element;
			editProvider = descriptor.createTemplateEditProvider();
			if (editProvider != null)
				getInternalTemplateEditProviders().put(editProvider.getPageId(),editProvider);
		}
	}
	
	/**
	 * The list exists before doRestoreState runs because restoring adds through this getter; the
	 * live list is returned, so callers adding to it directly skip setManager and the change
	 * event.
	 */
	public Collection<DiagramTemplateDescriptor> getUserTemplateDescriptors(){
		if(userDescriptors==null){
			userDescriptors = new ArrayList<DiagramTemplateDescriptor>();
			doRestoreState();
		}
		return userDescriptors;
	}
	
	/**
	 * Same lazy pattern; restoreRegistryDescriptors adds through this getter while it loads.
	 */
	private Collection getRegistryTemplateDescriptors(){
		if(registryDescriptors==null){
			registryDescriptors = new ArrayList<DiagramTemplateDescriptor>();
			restoreRegistryDescriptors();
		}
		return registryDescriptors;
	}
	
	/**
	 * User descriptors come first, so a lookup by id finds a user descriptor before a registry one
	 * with the same id; a fresh copy is built on each call.
	 */
	public Collection getTemplateDescriptors(){
		Collection result = new ArrayList();
		result.addAll(getUserTemplateDescriptors());
		result.addAll(getRegistryTemplateDescriptors());
		return Collections.unmodifiableCollection(result);
	}
	
	/**
	 * Linear search over the combined list; returns null when no id matches, and each descriptor
	 * must have a non-null id.
	 */
	public DiagramTemplateDescriptor getTemplateDescriptor(String id){
		for (Object element : getTemplateDescriptors()) {
			final DiagramTemplateDescriptor descriptor = (DiagramTemplateDescriptor) element;
			if(descriptor.getId().equals(id)){
				return descriptor;
			}
		}
		return null;
	}
	
	/**
	 * The provider must return an InternalDiagramTemplateDescriptor, or the cast throws
	 * ClassCastException.
	 */
	public DiagramTemplateDescriptor createTemplateDescriptor(DiagramTemplateEditProvider provider,String metamodelId,String id){
		DiagramTemplateDescriptor descriptor = provider.createTemplateDescriptor();
		((InternalDiagramTemplateDescriptor)descriptor).initialize(provider.getPageId(),metamodelId,id);
		return descriptor;
	}
	
	/**
	 * Returns null when the source page has no provider. The copy gets a new UUID id, takes the
	 * source's contents, then gets a unique name: with "Flow" taken, it becomes "Flow (1)". It is
	 * then added to the user list.
	 */
	public DiagramTemplateDescriptor duplicate(DiagramTemplateDescriptor descriptor){
		DiagramTemplateEditProvider provider = this.getTemplateEditProvider(descriptor.getPageId());
		if(provider==null)
			return null;
		DiagramTemplateDescriptor duplicate = createTemplateDescriptor(provider,descriptor.getMetamodelId(),generateDescriptorUniqueId());
		descriptor.copyInto(duplicate);
		duplicate.setName(generateDescriptorUniqueName(duplicate.getName()));
		((InternalDiagramTemplateDescriptor)duplicate).setManager(this);
		addTemplateDescriptor(duplicate);
		return duplicate;
	}
	
	public void addTemplateDescriptor(DiagramTemplateDescriptor descriptor){
		// ArrayList.add always returns true, so the event fires on every call, even for a
		// descriptor already in the list.
		if (getUserTemplateDescriptors().add(descriptor)) {
			((InternalDiagramTemplateDescriptor) descriptor).setManager(this);
			fireChangeEvent(this);
		}
	}

	/**
	 * Every element must be an InternalDiagramTemplateDescriptor; at most one event fires, however
	 * many descriptors are removed.
	 */
	public void removeTemplateDescriptors(Collection descriptors){
		boolean fireEvent = false;
		for (Object descriptor : descriptors) {
			final InternalDiagramTemplateDescriptor internalDescriptor = (InternalDiagramTemplateDescriptor) descriptor;
			if(getUserTemplateDescriptors().remove(internalDescriptor)){
				internalDescriptor.setManager(null);
				fireEvent = true;
			}
		}
		if(fireEvent)
			fireChangeEvent(this);
	}
	
	public void removeTemplateDescriptor(DiagramTemplateDescriptor descriptor){
		// Registry descriptors are non-editable and are never removed here.
		if(descriptor.isEditable()){	//Sanity check, It shouldn't happen
			if(getUserTemplateDescriptors().remove(descriptor)){				
				((InternalDiagramTemplateDescriptor)descriptor).setManager(null);
				fireChangeEvent(this);
			}
		}
	}
	
	
	/**
	 * Walking every provider forces the providers themselves to be built first.
	 */
	private void restoreRegistryDescriptors(){
		for (Object element : getTemplateEditProviders()) {
			final DiagramTemplateEditProvider editProvider = (DiagramTemplateEditProvider) element;
			restoreRegistryDescriptors(editProvider);
		}
	}
	
	/**
	 * Each registry entry for the page becomes a descriptor marked non-editable, which blocks
	 * removeTemplateDescriptor from dropping it.
	 */
	private void restoreRegistryDescriptors(DiagramTemplateEditProvider editProvider) {
		for (Object element : RegistryDiagramTemplateDescriptor.getRegistryDescriptors(editProvider.getPageId())) {
			final RegistryDiagramTemplateDescriptor rdesc = (RegistryDiagramTemplateDescriptor) element;
			DiagramTemplateDescriptor descriptor = rdesc.createTemplateDescriptor(this,editProvider);
			((InternalDiagramTemplateDescriptor) descriptor).setEditable(false);
			((InternalDiagramTemplateDescriptor) descriptor).setManager(this);
			getRegistryTemplateDescriptors().add(descriptor);
		}
	}
		
        /**
         * A missing or empty value leaves the list empty; an XML parse failure is logged and
         * swallowed, so startup continues with no user templates.
         */
        private void doRestoreState() {
                final String value = DiagramsPlugin.getDefault().getPreferenceStore().getString(KEY_USER_TEMPLATES);
                if ((value == null) || (value.length() == 0)) {
                        return;
                }
                try (final StringReader reader = new StringReader(value)) {
                        final XMLMemento memento = XMLMemento.createReadRoot(reader);
                        restoreState(memento);
                } catch (CoreException e) {
                        DiagramsPlugin.getDefault().getLog().log(e.getStatus());
                }
        }
	
	/**
	 * Unsaved user changes are discarded, and the event fires even when nothing changed.
	 */
	public void restoreState(){
		getUserTemplateDescriptors().clear();	//Recreate user descriptors anyway
		doRestoreState();
		fireChangeEvent(this); 	//Force update..kinda heavy
	}
	
	/**
	 * The stored pageId selects the provider that creates each descriptor; an unknown page falls
	 * back to a plain DiagramTemplateDescriptor. Descriptors are added directly without an event,
	 * since callers fire one.
	 */
	private void restoreState(IMemento memento){
		IMemento[] children = memento.getChildren("diagramTemplate");
		for (IMemento child : children) {
			String pageId = child.getString("pageId");
			DiagramTemplateEditProvider provider = this.getTemplateEditProvider(pageId);
			DiagramTemplateDescriptor descriptor = null;
			if(provider!=null)
				descriptor = provider.createTemplateDescriptor();
			else
				descriptor = new DiagramTemplateDescriptor();
			descriptor.restoreState(child);
			getUserTemplateDescriptors().add(descriptor);
			((InternalDiagramTemplateDescriptor)descriptor).setManager(this);
		}
	}
	
	/**
	 * IOException from the writer is wrapped in a CoreException; JFace's putValue stores the value
	 * without sending a preference change, and the return value says whether the stored text
	 * changed.
	 */
	public boolean saveState() throws CoreException {
		XMLMemento memento = XMLMemento.createWriteRoot("diagramTemplates");
		saveState(memento, getUserTemplateDescriptors());
		String newValue;
		try (StringWriter writer = new StringWriter()) {
			memento.save(writer);
			newValue = writer.toString();
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.model.diagrams", -1, e.toString(), e));
		}

		String oldValue = DiagramsPlugin.getDefault().getPreferenceStore().getString(KEY_USER_TEMPLATES);
		if (!newValue.equals(oldValue)) {
			DiagramsPlugin.getDefault().getPreferenceStore().putValue(KEY_USER_TEMPLATES, newValue);
			return true;
		}
		return false;
	}
	
	public void saveState(IMemento memento, Collection descriptors) {
		for (Object element : descriptors) {
			final DiagramTemplateDescriptor descriptor = (DiagramTemplateDescriptor) element;
			// pageId is written before the descriptor's own state because restoreState reads it to
			// choose the provider.
			IMemento child = memento.createChild("diagramTemplate");
			child.putString("pageId", descriptor.getPageId());
			descriptor.saveState(child);
		}
	}

	/**
	 * Names are checked against user and registry templates. With "A" and "A (1)" taken, "A"
	 * yields "A (2)"; with "A (2)" taken, "A (2)" strips to "A" and yields "A (1)" when that is
	 * free.
	 */
	public String generateDescriptorUniqueName(String name){
		if(isUniqueName(name))
			return name;
		String prefix = computePrefixName(name);
		int inc = 0;
		String proposal;
		do{
			inc++;
			proposal = prefix + " ("+inc+")";
		}while(!isUniqueName(proposal));
		return proposal;
	}

	/**
	 * Strips a trailing " (n)" only when ")" is the last character and n parses as an int. "A (x)"
	 * and "A (1) b" come back unchanged, and so does "A (b) (2)", because the first " (" is used.
	 * A " (" at index 0 is ignored.
	 */
	private String computePrefixName(String name){
		int start = name.indexOf(" (");	//$NON-NLS-1$
		if(start >0){
			int end = name.indexOf(')', start);
			if(end!=start+1 && end== name.length()-1){
				try{
					Integer.parseInt(name.substring(start+2, end));
					return name.substring(0,start);
				}catch (NumberFormatException e) {
					return name;
				}
			}
		}
		return name;
	}
	
	/**
	 * Names compared must be non-null; a match against any user or registry template makes the
	 * name taken.
	 */
	private boolean isUniqueName(String name){
		for (Object element : getTemplateDescriptors()) {
			final DiagramTemplateDescriptor descriptor = (DiagramTemplateDescriptor) element;
			if(descriptor.getName().equals(name)){
				return false;
			}
		}
		return true;
	}

	/**
	 * A UUID-based string, unique per call.
	 */
	public String generateDescriptorUniqueId() {
		return EcoreUtil.generateUUID();
	}

}
