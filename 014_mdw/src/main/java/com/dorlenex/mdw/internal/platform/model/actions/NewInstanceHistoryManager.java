/*
 * Keeps one NewInstanceHistory per metamodel id in a lazily created singleton. The first
 * getDefault loads every history from an XML memento stored in a plugin preference, and dispose
 * writes them all back to it. Histories are created on first request. On restore, ids whose
 * metamodel the manager no longer provides are dropped.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.MetamodelManager;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelPlugin;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

/**
 * The registry managing {@link NewInstanceHistory} for each metamodel.
 */
public class NewInstanceHistoryManager {

	private static NewInstanceHistoryManager INSTANCE;
	
	public static synchronized NewInstanceHistoryManager getDefault() {
		if (INSTANCE == null) {
			INSTANCE = new NewInstanceHistoryManager();
			// Loading happens inside the synchronized method, before the instance is returned to
			// any caller.
			INSTANCE.restoreState();
		}
		return INSTANCE;
	}

	private NewInstanceHistoryManager() {
		// private; singleton
	}
	
	/**
	 * Keyed by metamodel id; both public get overloads reach the same entry.
	 */
	private final Map<String, NewInstanceHistory> histories = new HashMap<>();

	/**
	 * Never returns null. A missing id gets a new empty history, which is also saved at dispose.
	 */
	private NewInstanceHistory get(String metamodelID) {
		NewInstanceHistory history = histories.get(metamodelID);
		if (history == null) {
			history = new NewInstanceHistory();
			histories.put(metamodelID, history);
		}
		return history;
	}

	public NewInstanceHistory get(Metamodel metamodel) {
		return get(metamodel.getUniqueID());
	}

	public NewInstanceHistory get(MetamodelReference reference) {
		return get(reference.getMetamodelID());
	}

	/**
	 * This is the only place the histories are persisted.
	 */
	public void dispose() {
		saveState();
	}
	
	private void saveState() {
		XMLMemento memento = XMLMemento.createWriteRoot(PREFERENCE_HISTORY);
		saveState(memento);
		try {
			StringWriter writer = new StringWriter();
			// An IOException here leaves the preference unchanged.
			memento.save(writer);
			ModelPlugin.getDefault().getPluginPreferences().setValue(PREFERENCE_HISTORY, writer.toString());
		} catch (IOException e) {
			// ignored
		}
	}
	
	private void saveState(IMemento memento) {
		for (String metamodelID : histories.keySet()) {
			NewInstanceHistory history = histories.get(metamodelID);
			// One Metamodel child per id, holding that history's Type and Feature children.
			IMemento child = memento.createChild(MEMENTO_METAMODEL);
			child.putString(MEMENTO_ID, metamodelID);
			history.saveState(child);
		}
	}

	private void restoreState() {
		// Load persistent state
		String value = ModelPlugin.getDefault().getPluginPreferences().getString(PREFERENCE_HISTORY);
		// A missing or empty preference starts with no histories.
		if (value == null || value.length() == 0) {
			return;
		}
		try {
			IMemento memento = XMLMemento.createReadRoot(new StringReader(value));
			restoreState(memento);
		} catch (CoreException e) {
			ModelPlugin.getDefault().getLog().log(e.getStatus());
		}		
	}

	private static final String PREFERENCE_HISTORY = "newInstanceHistory";
	private static final String MEMENTO_METAMODEL = "Metamodel";
	private static final String MEMENTO_ID = "id";

	private void restoreState(IMemento memento) {
		try {
			MetamodelManager manager = PlatformPlugin.getDefault().getWorkbench().getMetamodelManager();
			IMemento[] metamodelMementos = memento.getChildren(MEMENTO_METAMODEL);
			for (IMemento metamodelMemento : metamodelMementos) {
				String id = metamodelMemento.getString(MEMENTO_ID);
				try {
					// Looking up the metamodel checks that the id is still registered; the
					// metamodel itself is passed to the history.
					InternalMetamodel metamodel = (InternalMetamodel) manager.getMetamodel(id);
					NewInstanceHistory history = new NewInstanceHistory();
					history.restoreState(metamodelMemento, metamodel);
					histories.put(id, history);
				} catch (com.dorlenex.mdw.core.CoreException e) {
					// the metamodel does not exist anymore, ignore
				}
			}
		} catch (CoreException e) {
			ModelPlugin.getDefault().getLog().log(e.getStatus());
		}
	}

}
