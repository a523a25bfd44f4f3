/*
 * Gathers surrogate providers contributed through the Eclipse extension registry and adds one
 * built-in provider that claims every DoorsObject, then answers lookups by delegating to them. Two
 * maps are kept: one with only the contributed providers, and one that also holds the built-in
 * provider under the SurrogateProvider class name. Id and model-element queries search the full
 * map and hand off to the first provider whose isModelElement accepts the element. Module lookups
 * search only contributed providers. Object lookups search the full map, and the built-in provider
 * forwards back to the contributed map.
 */
package com.dorlenex.mdw.internal.platform.doors.model;

import com.dorlenex.mdw.platform.doors.DoorsModule;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleID;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SurrogateProvider;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;

class SurrogateProviderRegistryImpl extends SurrogateMappingManager {
  
  /**
   * Key of the built-in provider in allProviders. It is put after the copy, so a contributed
   * provider registered under this same id is shadowed there but stays in contributedProviders.
   */
  private static final String DOORS_SURROGATE_ID = SurrogateProvider.class.getName();
  
  /**
   * Extension-contributed providers only, keyed by their "id" attribute; the built-in provider
   * delegates to this map.
   */
  private final Map<String, SurrogateProvider> contributedProviders;
  /**
   * Contributed providers plus the built-in one; used by the lookups that must also recognise
   * plain DOORS objects.
   */
  private final Map<String, SurrogateProvider> allProviders;

  SurrogateProviderRegistryImpl() {
    this.contributedProviders = new HashMap<String, SurrogateProvider>();
    collectSurrogateProviders(this.contributedProviders);
    // The built-in provider is added only to the copy: if it were in contributedProviders, its
    // getModelElement would iterate over itself and recurse without end.
    this.allProviders = new HashMap<String, SurrogateProvider>(this.contributedProviders);
    this.allProviders.put(DOORS_SURROGATE_ID, new DoorsSurrogateProvider());
  }

  @Override
  public SurrogateProvider getProvider(String id) {
    return this.allProviders.get(id);
  }

  /**
   * Returns the first provider that accepts the element. HashMap iteration order is unspecified,
   * so when two providers accept the same element, which one wins is not fixed. Returns null when
   * none accepts it.
   */
  @Override
  public SurrogateProvider getProvider(Object modelElement) {
    for (SurrogateProvider resolver : this.allProviders.values()) {
      if (resolver.isModelElement(modelElement)) {
        return resolver;
      }
    }
    return null;
  }

  @Override
  public boolean isModelElement(Object modelElement) {
    if (getProvider(modelElement) != null) {
      return true;
    }
    return false;
  }

  /**
   * Asks the first accepting provider; for a plain DoorsObject claimed by the built-in provider
   * this yields null, because that provider has no module id.
   */
  @Override
  public DoorsModuleID getDoorsModuleId(Object modelElement) {
    for (SurrogateProvider resolver : this.allProviders.values()) {
      if (resolver.isModelElement(modelElement)) {
        return resolver.getDoorsModuleId(modelElement);
      }
    }
    return null;
  }

  @Override
  public DoorsObjectID getDoorsObjectId(Object modelElement) {
    for (SurrogateProvider resolver : this.allProviders.values()) {
      if (resolver.isModelElement(modelElement)) {
        return resolver.getDoorsObjectId(modelElement);
      }
    }
    return null;
  }

  @Override
  public Object getModelElement(DoorsModule module) {
    return getModelElement(module, this.contributedProviders.values());
  }

  /**
   * Only modules whose DoorsModuleInfo adapter reports a surrogate are searched; the first
   * provider returning a non-null element wins, otherwise null.
   */
  private static Object getModelElement(DoorsModule module, Collection<SurrogateProvider> resolvers) {
    DoorsModuleInfo info = module.getAdapter(DoorsModuleInfo.class);
    if (info.isSurrogate()) {
      for (SurrogateProvider resolver : resolvers) {
        Object surrogate = resolver.getModelElement(module);
        if (surrogate != null) {
          return surrogate;
        }
      }
    }
    return null;
  }

  @Override
  public Object getModelElement(DoorsObject object) {
    return getModelElement(object, this.allProviders.values());
  }

  /**
   * Same first-non-null search as for modules, gated on the object's own isSurrogate flag.
   */
  private static Object getModelElement(DoorsObject object, Collection<SurrogateProvider> resolvers) {
    if (object.isSurrogate()) {
      for (SurrogateProvider resolver : resolvers) {
        Object surrogate = resolver.getModelElement(object);
        if (surrogate != null) {
          return surrogate;
        }
      }
    }
    return null;
  }

  /**
   * Built-in provider for objects that are already DoorsObject instances: the object id is read
   * straight from the object, and surrogate resolution is passed on to the contributed providers
   * only.
   */
  private class DoorsSurrogateProvider implements SurrogateProvider {

    @Override
    public boolean isModelElement(Object surrogate) {
      return surrogate instanceof DoorsObject;
    }

    @Override
    public DoorsModuleID getDoorsModuleId(Object surrogate) {
      return null;
    }

    @Override
    public DoorsObjectID getDoorsObjectId(Object surrogate) {
      if (surrogate instanceof DoorsObject) {
        DoorsObject object = (DoorsObject) surrogate;
        return object.getId();
      }
      return null;
    }

    @Override
    public Object getModelElement(DoorsModule module) {
      return SurrogateProviderRegistryImpl.getModelElement(module, contributedProviders.values());
    }

    @Override
    public Object getModelElement(DoorsObject object) {
      return SurrogateProviderRegistryImpl.getModelElement(object, contributedProviders.values());
    }
  }

  /**
   * Loads every "surrogateProvider" element of the "modelAdapter" extension point into result,
   * keyed by its "id" attribute. Each element runs in SafeRunner, so a class that cannot be
   * created or cast is skipped without stopping the others. A later element with a duplicate id
   * replaces the earlier one.
   */
  private static void collectSurrogateProviders(final Map<String, SurrogateProvider> result) {
    IConfigurationElement[] configurationElements = 
        Platform.getExtensionRegistry()
          .getConfigurationElementsFor("com.dorlenex.mdw.platform.doors.model", "modelAdapter");
    for (final IConfigurationElement element : configurationElements) {
      if (element.getName().equals("surrogateProvider")) {
        SafeRunner.run(new ISafeRunnable() {
          
          @Override
          public void run() throws Exception {
            SurrogateProvider provider = (SurrogateProvider) element
                .createExecutableExtension("class");
            String id = element.getAttribute("id");
            result.put(id, provider);
          }
          
          @Override
          public void handleException(Throwable exception) {
            // Ignore the extension
          }
        });
      }
    }
  }
}
