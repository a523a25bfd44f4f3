/*
 * Keeps two persisted lookups for surrogate data: one from model element ids to surrogate module
 * ids, stored in surrogateModules.xml with the module list and two flags, and, for each module,
 * one from model element ids to object ids, stored in its own generated XML file. Module-level
 * calls go straight to SurrogateModuleRegistry. Object-level calls go through getObjectMapping,
 * which asks the module registry for the module's store filename and then fetches or creates the
 * SurrogateObjectMapping for that file. Both registries load their file lazily on first access and
 * write it in store() only when something changed. Replacing the module list drops references to
 * removed modules and, when any were added, schedules a background analysis job.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.internal.platform.doors.operations.LoadModulesOperation;
import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectContainer;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.IdentifiedSurrogateData;
import com.dorlenex.mdw.platform.doors.model.SurrogateProviderRegistry;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperationJob;
import com.dorlenex.mdw.platform.doors.model.operations.OperationSchedulingRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Registry of available surrogate modules and their id (for EObjects or DoorsObject) in Doors.
 */
public abstract class SurrogateMappingManager implements SurrogateProviderRegistry {

	/**
	 * Holds the module list, the two flags and the id maps; its store filenames are also the keys
	 * into objectRegistry.
	 */
	private final SurrogateModuleRegistry moduleMapping = new SurrogateModuleRegistry();
	private final SurrogateObjectRegistry objectRegistry = new SurrogateObjectRegistry();
	
	/**
	 * Package access.
	 */
	SurrogateMappingManager() {
	}
	
	public final boolean isDiagramExportedInSurrogate() {
		return this.moduleMapping.isExportDiagrams();
	}
	
	public final void setDiagramExportedInSurrogate(boolean value) {
		this.moduleMapping.setExportDiagrams(value);
	}

	public final boolean isAliasUsedInSurrogate() {
		return this.moduleMapping.isUseAlias();
	}
	
	public final void setAliasUsedInSurrogate(boolean value) {
		this.moduleMapping.setUseAlias(value);
	}

	public Collection<DoorsModule> getSurrogateModules() {
		return Collections.unmodifiableCollection(moduleMapping.getSurrogateModules());
	}
	
	public void setSurrogateModules(Collection<DoorsModule> modules) {
		moduleMapping.setSurrogateModules(modules);
	}
	
	void notifyUnresolvedModule(String fullName) {
		moduleMapping.notifyUnresolvedModule(fullName);
	}
	
	public DoorsModuleID getSurrogateModuleId(String id) {
		return moduleMapping.getSurrogateModuleId(id);
	}
	
	/**
	 * Returns null when the module has no store filename, which is the case when no model element
	 * id was ever recorded for it; the lookup itself may assign a new filename.
	 */
	public DoorsObjectID getSurrogateObjectId(DoorsModuleID moduleId, String id) {
		SurrogateObjectMapping mapping = getObjectMapping(moduleId);
		if (mapping != null) {
			return mapping.getSurrogateObjectId(id);
		}
		return null;
	}

	/**
	 * Dispatches on the container type, and other container types are ignored. For an object, a
	 * mapping exists only once its module has a model element id, so the module's data has to be
	 * set before the data of its objects.
	 */
	void setSurrogateData(DoorsObjectContainer container, Object data) {
		if (container instanceof DoorsModuleInfo) {
			moduleMapping.setSurrogateData((DoorsModuleInfo)container, data);
		} else if (container instanceof DoorsObjectImpl) {
			DoorsObjectImpl object = (DoorsObjectImpl)container;
			SurrogateObjectMapping mapping = getObjectMapping(object.getModuleInfo().getId());
			if (mapping != null) {
				mapping.setSurrogateData(object, data);
			}
		}
	}
	
	/**
	 * The filename may be generated during this call, and objectRegistry then creates an empty
	 * mapping for it on first use.
	 */
	private SurrogateObjectMapping getObjectMapping(DoorsModuleID moduleId) {
		String storeFilename = moduleMapping.getStoreFilename(moduleId);
		if (storeFilename != null) {
			return objectRegistry.getMapping(storeFilename);
		}
		return null;
	}
	
	/**
	 * Each registry skips writing when nothing has changed, so calling this repeatedly is cheap.
	 */
	void store() {
		moduleMapping.store();
		objectRegistry.store();
	}
	
	/**
	 * Caches one SurrogateObjectMapping per store filename; entries are created on demand and
	 * never removed.
	 */
	private static class SurrogateObjectRegistry {
		private final Map<String, SurrogateObjectMapping> mappings = new HashMap<>();
		
		private SurrogateObjectMapping getMapping(String storeFilename) {
			SurrogateObjectMapping mapping = this.mappings.get(storeFilename);
			if (mapping == null) {
				mapping = new SurrogateObjectMapping(storeFilename);
				this.mappings.put(storeFilename, mapping);
			}
			return mapping;
		}

		private void store() {
			// store each mapping
			for (SurrogateObjectMapping mapping : this.mappings.values()) {
				mapping.store();
			}
		}
	}
	
	/**
	 * The collections stay null until ensureRestored runs. modelElement2moduleId and
	 * moduleId2ModelElement are maintained as inverses of each other, and storeMappings gives each
	 * module its object mapping file.
	 */
	private static class SurrogateModuleRegistry {
		Collection<DoorsModule> surrogateModules;
		boolean exportDiagrams;
		boolean useAlias;
		Map<DoorsModuleID, String> storeMappings;
		Map<String, DoorsModuleID> modelElement2moduleId;
		Map<DoorsModuleID, String> moduleId2ModelElement;
		private boolean modified;

		/** load from local file */
		private void restore() {
			XMLStorageUtils.read("surrogateModules.xml", new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
					if (name.equals("surrogateModules")) {
						// Boolean.valueOf yields false when the attribute is missing, so an old or
						// partial file defaults both flags to off.
						exportDiagrams = Boolean.valueOf(attributes.getValue("exportDiagrams"));
						useAlias = Boolean.valueOf(attributes.getValue("useAlias"));
					} else if (name.equals("module")) {
						// Each module element fills the list and all three maps, so they start out
						// consistent with the file.
						SurrogateModule module = SurrogateModule.read(attributes);
						surrogateModules.add(module);
						storeMappings.put(module.getId(), attributes.getValue("mappingFile"));
						String modelElementId = attributes.getValue("modelElementId");
						modelElement2moduleId.put(modelElementId, module.getId());
						moduleId2ModelElement.put(module.getId(), modelElementId);
					}
				}
			});
		}
		
		/** store to local file */
		private void store() {
			
			// The modified flag is set only by real changes, so an untouched registry never
			// rewrites the file.
			if (!this.modified) {
				return;
			}
			
			XMLStorageUtils.write("surrogateModules.xml", new XMLStorageUtils.WriterRunnable() {
				@Override
				public void run(XMLWriter body) throws SAXException {
					
					// start
					body.startElement("surrogateModules", body.createAttributes(new String[] {
							"exportDiagrams", String.valueOf(exportDiagrams),
							"useAlias", String.valueOf(useAlias)}));
					
					// modules
					for (DoorsModule module : surrogateModules) {
						AttributesImpl attributes = new AttributesImpl();
						((SurrogateModule)module).write(attributes);
						// Every module in the list is cast to SurrogateModule, so only
						// SurrogateModule instances can be written here.
						DoorsModuleID moduleId = ((SurrogateModule)module).getId();
						attributes.addAttribute(null, null, "mappingFile", null, storeMappings.get(moduleId));
						attributes.addAttribute(null, null, "modelElementId", null, moduleId2ModelElement.get(moduleId));
						body.emptyElement("module", attributes);
					}
					
					// end
					body.endElement("surrogateModules");
				}
			});
		}

		/**
		 * A null surrogateModules marks the registry as not yet loaded. All four collections are
		 * created before restore() so that the SAX handler can fill them.
		 */
		private void ensureRestored() {
			if (this.surrogateModules == null) {
				this.surrogateModules = new ArrayList<>();
				this.storeMappings = new HashMap<>();
				this.modelElement2moduleId = new HashMap<>();
				this.moduleId2ModelElement = new HashMap<>();
				restore();
			}
		}
		
		//
		// Access Methods
		//
		
		private boolean isExportDiagrams() {
			ensureRestored();
			return this.exportDiagrams;
		}
		
		/**
		 * Marks the registry modified only when the value actually changes.
		 */
		private void setExportDiagrams(boolean value) {
			ensureRestored();
			if (this.exportDiagrams == value) {
				return;
			}
			this.exportDiagrams = value;
			this.modified = true;
		}

		private boolean isUseAlias() {
			ensureRestored();
			return this.useAlias;
		}
		
		private void setUseAlias(boolean value) {
			ensureRestored();
			if (this.useAlias == value) {
				return;
			}
			this.useAlias = value;
			this.modified = true;
		}

		private Collection<DoorsModule> getSurrogateModules() {
			ensureRestored();
			return this.surrogateModules;
		}
		
		private void setSurrogateModules(Collection<DoorsModule> modules) {
			// Copies the argument so that later changes by the caller do not reach the stored
			// list. The comparison is an ordered list equality using SurrogateModule.equals, so
			// the same modules in a different order still count as a change.
			ArrayList<DoorsModule> newModules = new ArrayList<>(modules);
			
			if (getSurrogateModules().equals(newModules)) {
				return; // nothing to do
			}

			// collect the previous module ids, then replace the list
			Set<DoorsModuleID> removedIds = new HashSet<>();
			// removedIds starts with every old id, and the loop below strikes out those still
			// present. For example, old {A,B} and new {B,C} leave removed {A} and added {C}.
			for (DoorsModule module : getSurrogateModules()) {
				removedIds.add(((SurrogateModule)module).getId());
			}
			getSurrogateModules().clear();
			getSurrogateModules().addAll(newModules);
			
			// determine added and removed modules
			Set<DoorsModuleID> addedIds = new HashSet<>();
			for (DoorsModule module : newModules) {
				DoorsModuleID id = ((SurrogateModule)module).getId();
				if (removedIds.contains(id)) {
					removedIds.remove(id);
				} else {
					addedIds.add(id);
				}
			}
			
			this.modified = true;
			
			// remove any reference to removed modules
			for (Iterator<DoorsModuleID> iterator = storeMappings.keySet().iterator(); iterator.hasNext();) {
				DoorsModuleID id = iterator.next();
				if (removedIds.contains(id)) {
					iterator.remove();
				}
			}
			for (Iterator<DoorsModuleID> iterator = moduleId2ModelElement.keySet().iterator(); iterator.hasNext();) {
				DoorsModuleID id = iterator.next();
				if (removedIds.contains(id)) {
					// The model element id is read before the entry is removed so that the inverse
					// map can be pruned with it.
					String modelElementId = moduleId2ModelElement.get(id);
					iterator.remove();
					modelElement2moduleId.remove(modelElementId);
				}
			}

			// analyse content of modules
			if (!addedIds.isEmpty()) {
				// The job receives all the new modules, not just the added ones. It runs under an
				// OperationSchedulingRule, is shown as a user job and starts after 300 ms.
				Job job = new DatabaseOperationJob("Analyse Surrogate Module Content", new LoadModulesOperation(newModules));
				job.setRule(new OperationSchedulingRule());
				job.setUser(true);
				job.schedule(300); // start after a short delay
			}
		}

		/**
		 * Matches by full name and removes only the first match; an unknown name changes nothing.
		 */
		private void notifyUnresolvedModule(String fullName) {
			Collection<DoorsModule> surrogateModules = getSurrogateModules();
			for (DoorsModule module : surrogateModules) {
				if (module.getFullName().equals(fullName)) {
					removeUnresolvedModule(module);
					break;
				}
			}
		}
		
		/**
		 * Goes through setSurrogateModules so the id maps are pruned and the change is marked for
		 * storing.
		 */
		private void removeUnresolvedModule(DoorsModule module) {
			Collection<DoorsModule> surrogateModules = new ArrayList<>(getSurrogateModules());
			surrogateModules.remove(module);
			setSurrogateModules(surrogateModules);
		}
		
		private DoorsModuleID getSurrogateModuleId(String id) {
			ensureRestored();
			return this.modelElement2moduleId.get(id);
		}
		
		//
		// For Surrogate Data
		//
		
		private void setSurrogateData(DoorsModuleInfo info, Object data) {
			ensureRestored();
			if (data instanceof IdentifiedSurrogateData) {
				String id = ((IdentifiedSurrogateData)data).getId();
				// put returns the previous module id for this model element id; an unchanged
				// mapping makes no further change. A new id, or one moved to another module,
				// updates the reverse entry and ensures the module is listed.
				DoorsModuleID oldModuleId = this.modelElement2moduleId.put(id, info.getId());
				if (!info.getId().equals(oldModuleId)) {
					this.moduleId2ModelElement.put(info.getId(), id);
					this.modified = true;
					ensureKnownSurrogateModule(info);
				}
			}
		}

		/**
		 * Relies on the caller having run ensureRestored, because it reads the field directly.
		 * Modules are matched by full name, and a missing one is added as a new SurrogateModule
		 * built from the info's module name.
		 */
		private void ensureKnownSurrogateModule(DoorsModuleInfo info) {
			for (DoorsModule module : this.surrogateModules) {
				if (module.getFullName().equals(info.getModule().getFullName())) {
					// no change
					return;
				}
			}
			// add missing module
			SurrogateModule module = new SurrogateModule(info.getModule().getName(), info.getModule().getFullName());
			this.surrogateModules.add(module);
			this.modified = true;
		}
		
		//
		// For Surrogate Objects
		//
		
		private String getStoreFilename(DoorsModuleID id) {
			// A filename is created only for modules that have a model element id, as a fresh UUID
			// plus ".xml"; otherwise null is returned.
			ensureRestored();
			String filename = this.storeMappings.get(id);
			if (filename == null && this.moduleId2ModelElement.containsKey(id)) {
				filename = new StringBuilder().append(EcoreUtil.generateUUID()).append(".xml").toString(); // new unique filename
				this.storeMappings.put(id, filename);
			}
			return filename;
		}
	}
	
	/**
	 * One instance per store file. The map stays null until first access, and modified tracks
	 * whether the file needs rewriting.
	 */
	private static class SurrogateObjectMapping {
		private final String storeFilename;
		Map<String, DoorsObjectID> modelElement2objectId;
		private boolean modified;

		private SurrogateObjectMapping(String storeFilename) {
			this.storeFilename = storeFilename;
		}
		
		/** load from local file */
		private void restore() {
			XMLStorageUtils.read(this.storeFilename, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
					if (name.equals("mapping")) {
						String id = attributes.getValue("id");
						String fullName = attributes.getValue("fullName");
						// absno is parsed as an int, so a missing or non-numeric value raises
						// NumberFormatException from inside the parse.
						int absno = Integer.parseInt(attributes.getValue("absno"));
						modelElement2objectId.put(id, new DoorsObjectID(fullName, absno));
					}
				}
			});
		}
		
		/** store to local file */
		private void store() {
			
			if (!this.modified) {
				return;
			}
			
			XMLStorageUtils.write(storeFilename, new XMLStorageUtils.WriterRunnable() {
				@Override
				public void run(XMLWriter body) throws SAXException {
					
					// start
					body.startElement("mappings");

					// mappings
					for (Map.Entry<String, DoorsObjectID> entry : modelElement2objectId.entrySet()) {
						DoorsObjectID objectId = entry.getValue();
						body.emptyElement("mapping", body.createAttributes(new String[] {
								"id", entry.getKey(),
								"fullName", objectId.getFullName(),
								"absno", String.valueOf(objectId.getAbsoluteNumber())
								}));
					}
					
					// end
					body.endElement("mappings");
				}
			});
		}
		
		/**
		 * Loads the file only once; after that the map is the working copy until store() writes it
		 * back.
		 */
		private void ensureRestored() {
			if (this.modelElement2objectId == null) {
				this.modelElement2objectId = new HashMap<>();
				restore();
			}
		}
		
		//
		// Access Methods
		//
		
		private void setSurrogateData(DoorsObject object, Object data) {
			ensureRestored();
			if (data instanceof IdentifiedSurrogateData) {
				String id = ((IdentifiedSurrogateData)data).getId();
				// put returns the previous object id, and the mapping is marked modified only if
				// the id for this model element id is new or different.
				DoorsObjectID oldObjectId = this.modelElement2objectId.put(id, object.getId());
				if (!object.getId().equals(oldObjectId)) {
					this.modified = true;
				}
			}
		}

		private DoorsObjectID getSurrogateObjectId(String id) {
			ensureRestored();
			return this.modelElement2objectId.get(id);
		}
	}
}
