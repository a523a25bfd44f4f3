/*
 * Instantiates, at construction time, every analyser contributed as a "surrogateModuleAnalyser"
 * element under the modelAdapter extension point and keeps them in a map keyed by each element's
 * id attribute. Callers can then list all analysers, find one by id, or find the id of a given
 * instance.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.platform.doors.model.operations.SurrogateModuleAnalyser;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;

/**
 * Registry used to retrieve the various {@link SurrogateModuleAnalyser} contributed as Eclipse extensions.
 */
public class SurrogateModuleAnalyserRegistry {

	private final Map<String, SurrogateModuleAnalyser> analysers = new HashMap<>();

	public SurrogateModuleAnalyserRegistry() {
		for (final IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor("com.dorlenex.mdw.platform.doors.model", "modelAdapter")) {
			if (element.getName().equals("surrogateModuleAnalyser")) {
				// Each contribution is created inside SafeRunner and its exceptions are ignored,
				// so one failing class does not stop the others from loading. A duplicate id
				// replaces the earlier analyser.
				SafeRunner.run(new ISafeRunnable() {
					@Override
					public void run() throws Exception {
						SurrogateModuleAnalyser provider = (SurrogateModuleAnalyser)element.createExecutableExtension("class");
						analysers.put(element.getAttribute("id"), provider);
					}
					@Override
					public void handleException(Throwable exception) {
						// ignore exception
					}
				});
			}
		}
	}

	public Collection<SurrogateModuleAnalyser> getAnalysers() {
		return Collections.unmodifiableCollection(this.analysers.values());
	}
	
	/**
	 * Linear scan using the analyser's equals; returns null for an instance that is not
	 * registered.
	 */
	public String getId(SurrogateModuleAnalyser analyser) {
		for (Map.Entry<String, SurrogateModuleAnalyser> entry : this.analysers.entrySet()) {
			if (entry.getValue().equals(analyser)) {
				return entry.getKey();
			}
		}
		return null;
	}

	public SurrogateModuleAnalyser getAnalyser(String id) {
		return this.analysers.get(id);
	}

}
