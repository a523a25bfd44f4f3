/*
 * Lazily builds and caches one template store and one context-type registry for code templates,
 * both kept in the ML UI plugin's preference store. getTemplateStore calls getContextTypeRegistry
 * first, so the two context types are registered before any templates are loaded. The remaining
 * methods pass image, preference and save requests on to MLUIPlugin.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.templates;

import com.dorlenex.mdw.platform.rdt.ml.MLUIPlugin;

import java.io.IOException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.text.templates.ContextTypeRegistry;
import org.eclipse.jface.text.templates.persistence.TemplateStore;
import org.eclipse.ui.editors.text.templates.ContributionContextTypeRegistry;
import org.eclipse.ui.editors.text.templates.ContributionTemplateStore;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class CodeTemplateEditorUI {

	private static final String CUSTOM_TEMPLATES_KEY= "com.dorlenex.mdw.lang.mdwl.ide.ui.generation.customtemplates";
	private static CodeTemplateEditorUI fInstance;
	
	private TemplateStore fStore;
	private ContributionContextTypeRegistry fRegistry;
	
	private CodeTemplateEditorUI() {
	}
	
	/**
	 * Synchronized so that concurrent first calls still create exactly one instance; every later
	 * call returns that cached object.
	 */
	public static synchronized CodeTemplateEditorUI getDefault() {
		if (fInstance == null) {
			fInstance= new CodeTemplateEditorUI();
		}
		return fInstance;
	}
	
	public TemplateStore getTemplateStore() {
		if (fStore == null) {
			// Custom templates are read from and written to the plugin preference store under
			// CUSTOM_TEMPLATES_KEY, mixed with templates contributed for the registered context
			// types.
			fStore= new ContributionTemplateStore(getContextTypeRegistry(), MLUIPlugin.getDefault().getPreferenceStore(), CUSTOM_TEMPLATES_KEY);
			try {
				fStore.load();
			} catch (IOException e) {
				// A failed load is only logged. The store stays cached and is returned, possibly
				// empty, and is never reloaded on a later call.
				MLUIPlugin.getDefault().getLog().log(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ml", 0, "", e)); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		return fStore;
	}
	
	public ContextTypeRegistry getContextTypeRegistry() {
		if (fRegistry == null) {
			fRegistry= new ContributionContextTypeRegistry();
			// These two ids are the only context types this registry holds; templates whose
			// context id is not listed here have no matching type.
			fRegistry.addContextType("com.dorlenex.mdw.platform.rdt.ml.tgl");  //$NON-NLS-1$
			fRegistry.addContextType("com.dorlenex.mdw.platform.rdt.ml.mql");  //$NON-NLS-1$
		}
		return fRegistry;
	}
	
	public ImageRegistry getImageRegistry() {
		return MLUIPlugin.getDefault().getImageRegistry();
	}
	
	public static ImageDescriptor imageDescriptorFromPlugin(String pluginId, String imageFilePath) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(pluginId, imageFilePath);
	}
	
	public IPreferenceStore getPreferenceStore() {
		return MLUIPlugin.getDefault().getPreferenceStore();
	}
	
	public void savePluginPreferences() {
		MLUIPlugin.getDefault().savePluginPreferences();
	}	
}
