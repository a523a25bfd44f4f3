/*
 * Turns every SERVICE extension element in the server's registry into a fixed sequence of
 * requestor callbacks. The sequence is enterService, then enterRule, then one enter/exit pair per
 * parameter with its properties in between, then exitRule, the service's own properties, an
 * optional launcher page, and finally exitService. Subclasses only decide how a service
 * configuration is made from an element. A malformed element is logged and skipped, so one bad
 * service does not stop the others from loading.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.server.MDWorkbenchServerImpl;
import com.dorlenex.mdw.internal.server.extension.ExtensionElement;
import com.dorlenex.mdw.internal.server.extension.ExtensionPoint;
import com.dorlenex.mdw.internal.server.extension.ExtensionRegistry;
import com.dorlenex.mdw.server.MDWorkbenchServer;

public abstract class RegistryServicesBuilder implements ServicesBuilder {
	
	@Override
	public void run(ServicesRequestor requestor) {
		ExtensionRegistry registry = MDWorkbenchServerImpl.INSTANCE.getServerConfiguration().getExtensionRegistry();
		for (ExtensionElement element : registry.getElements(ExtensionPoint.SERVICE)) {
			run(requestor, element);
		}
	}

	private void run(ServicesRequestor requestor, ExtensionElement element) {
		try {
			ExtensionElement ruleElement = element.getChild("rule");
			if (ruleElement == null) {
				// The rule child is checked before enterService, so a service missing it produces
				// no callbacks at all.
				throw new IllegalArgumentException("Missing required element: " + element.getName() + ".rule");
			}
			// Arguments are evaluated left to right, so createServiceConfiguration runs before id
			// and name are verified. A missing id throws before the requestor is entered. The
			// description is optional and may be null.
			requestor.enterService(createServiceConfiguration(element), verifyAttribute(element, "id"), verifyAttribute(element, "name"), element.getAttribute("description"));
			requestor.enterRule(verifyAttribute(ruleElement, "ruleSet"), verifyAttribute(ruleElement, "rule"));
			for (ExtensionElement parameterElement : ruleElement.getChildren("parameter")) {
				requestor.enterParameter(verifyAttribute(parameterElement, "name"), verifyAttribute(parameterElement, "type"));
				acceptProperties(requestor, parameterElement);
				requestor.exitParameter();
			}
			requestor.exitRule();
			acceptProperties(requestor, element);
			ExtensionElement launcherPageElt = element.getChild("launcherPage");
			if (launcherPageElt != null) {
				// A launcher page element with an empty or missing url is ignored rather than
				// rejected.
				String launcherPage = launcherPageElt.getAttribute("url");
				if (!StringUtils.isEmpty(launcherPage)) {
					requestor.acceptLauncherPage(launcherPage);
				}
			}
			requestor.exitService();
		} catch (Exception e) {
			MDWorkbenchServer.INSTANCE.getLogger().error("Cannot load service: " + element.getAttribute("id"), e);
		}
	}

	protected abstract ServiceConfiguration createServiceConfiguration(ExtensionElement element);

	private void acceptProperties(ServicesRequestor requestor, ExtensionElement parameterElement) {
		for (ExtensionElement property : parameterElement.getChildren("property")) {
			requestor.acceptProperty(verifyAttribute(property, "name"), verifyAttribute(property, "value"));
		}
	}

	/**
	 * Null and empty values both count as missing. For example, name="" on a parameter element
	 * throws "Missing required attribute: parameter.name".
	 */
	private String verifyAttribute(ExtensionElement element, String name) throws IllegalArgumentException {
		String value = element.getAttribute(name);
		if (value == null || value.length() == 0) {
			throw new IllegalArgumentException("Missing required attribute: " + element.getName() + "." + name);
		}
		return value;
	}

}
