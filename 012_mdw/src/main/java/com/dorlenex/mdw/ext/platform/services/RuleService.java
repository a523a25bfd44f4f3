package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.ext.platform.services.parameters.LaunchConfiguration;
import com.dorlenex.mdw.internal.platform.services.registry.RegistryUtils;
import com.dorlenex.mdw.platform.services.ContributedService;
import com.dorlenex.mdw.platform.services.ServiceLauncher;
import com.dorlenex.mdw.platform.services.ServiceProvider;
import com.dorlenex.mdw.platform.services.ServicesPlugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.ui.IActionFilter;

/**
 * A contributed service launched by a {@link RuleLauncher}.
 */
@SuppressWarnings("restriction")
public class RuleService extends ContributedService {

  /**
   * The 'launcher' attribute: an optional class used to launch this service
   */
  private static final String ATTRIBUTE_LAUNCHER = "launcher"; //$NON-NLS-1$

  /**
   * The 'editableTemplate' element: information about an editable template
   */
  private static final String ELEMENT_EDITABLE_TEMPLATE = "editableTemplate"; //$NON-NLS-1$

  /**
   * An action filter implementation for {@link RuleService}.
   */
  private static class RuleServiceActionFilter implements IActionFilter {
    @Override
    public boolean testAttribute(Object target, String name, String value) {
      // Only the "editableTemplates" attribute is recognized; any other name tests false.
      if ("editableTemplates".equals(name)) { //$NON-NLS-1$
        Collection<EditableTemplate> templates = ((RuleService) target).getEditableTemplates();
        // "notEmpty" is true when templates exist. Any other value tests for no templates.
        if ("notEmpty".equals(value)) { //$NON-NLS-1$
          return templates.isEmpty() == false;
        } else {
          return templates.isEmpty();
        }
      }
      return false;
    }
  }

  private LaunchConfiguration configuration;
  private List<EditableTemplate> editableTemplates;

  /**
   * Creates a rule service contributed by the specified provider.
   * 
   * @param provider
   *          the provider contributing this service
   * @param element
   *          the extension point element describing this service
   * @throws CoreException
   *           if the service cannot be created from the specified element
   */
  public RuleService(ServiceProvider provider, IConfigurationElement element) throws CoreException {
    super(provider, element);
  }

  /**
   * Every launcher created afterwards gets this configuration. If it is left null, the launcher's
   * getConfiguration() throws.
   */
  void setConfiguration(LaunchConfiguration configuration) {
    this.configuration = configuration;
  }

  @Override
  public ServiceLauncher createLauncher() throws CoreException {
    RuleLauncher launcher;
    String launcherValue = getElement().getAttribute(ATTRIBUTE_LAUNCHER);
    // A missing or empty launcher attribute falls back to the default RuleLauncher.
    if ((launcherValue == null) || (launcherValue.length() == 0)) {
      launcher = new RuleLauncher();
    } else {
      // The contributed class must be a RuleLauncher, because the result is cast to it.
      launcher = RegistryUtils.createExtensionInstance(getElement(), getId(), ATTRIBUTE_LAUNCHER, RuleLauncher.class);
    }
    launcher.setConfiguration(configuration);
    return launcher;
  }

  /**
   * Returns the information about templates that can be edited using this service.
   * 
   * @return an unmodifiable collection of template information, possibly empty
   */
  public Collection<EditableTemplate> getEditableTemplates() {
    // Loaded once. Elements that fail are logged and skipped, and they are not retried on later
    // calls.
    if (editableTemplates == null) {
      editableTemplates = new ArrayList<EditableTemplate>();
      for (IConfigurationElement childElement : getElement().getChildren(ELEMENT_EDITABLE_TEMPLATE)) {
        try {
          editableTemplates.add(new EditableTemplate(childElement));
        } catch (CoreException e) {
          ServicesPlugin.getDefault().getLog().log(e.getStatus());
        }
      }
    }
    // Returns a read-only view, so callers cannot change the cached list.
    return Collections.unmodifiableCollection(editableTemplates);
  }

  @Override
  public <T> T getAdapter(Class<T> adapter) {
    if (adapter == IActionFilter.class) {
      // A new filter is created on each request; it keeps no state.
      return (T) new RuleServiceActionFilter();
    } else {
      return super.getAdapter(adapter);
    }
  }
}
