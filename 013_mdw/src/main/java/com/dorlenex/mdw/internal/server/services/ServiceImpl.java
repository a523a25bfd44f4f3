/*
 * Common base for configured services: the constructor pulls the name, id, optional description
 * and optional launcher page URL from the extension element, and copies its property children onto
 * the service. createParameter and createProperties are static helpers the subclasses reuse for
 * their parameter elements, so parameters and services carry properties the same way.
 */
package com.dorlenex.mdw.internal.server.services;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.server.extension.ExtensionElement;
import com.dorlenex.mdw.server.services.Parameter;
import com.dorlenex.mdw.server.services.Service;

/**
 * MDWorkbench Server extension point: base class for a service.
 */
public abstract class ServiceImpl extends NamedElementImpl implements Service {
    private final ServiceConfiguration configuration;
    private final String id;
    private final String description;
    private final String launcherPage;

    /**
     * Name and id must be present; description may be absent and is turned into an empty string
     * only when read.
     */
    ServiceImpl(ServiceConfiguration configuration, ExtensionElement element) {
        super(element.getRequiredAttribute("name"));
        this.configuration = configuration;
        this.id = element.getRequiredAttribute("id");
        this.description = element.getAttribute("description");
        this.launcherPage = getLauncherPage(element);
        createProperties(this, element);
    }
	/**
	 * Returns null both when the launcherPage child is missing and when its url is empty, so the
	 * getter never yields an empty string.
	 */
	private static String getLauncherPage(ExtensionElement element) {
    	ExtensionElement launcher = element.getChild("launcherPage");
    	if (launcher != null) {
    		String url = launcher.getAttribute("url");
    		if (!StringUtils.isEmpty(url)) {
    			return url;
    		}
    	}
    	return null;
	}
    static Parameter createParameter(ExtensionElement element) {
    	String name = element.getRequiredAttribute("name");
        String type = element.getRequiredAttribute("type");
        ParameterImpl parameter = new ParameterImpl(name, type);
        createProperties(parameter, element);
        return parameter;
    }
    /**
     * Each property needs both a name and a value; a repeated name overwrites the earlier value.
     */
    private static void createProperties(NamedElementImpl element, ExtensionElement configElement) {
        for (ExtensionElement property : configElement.getChildren("property")) {
        	String name = property.getRequiredAttribute("name");
        	String value = property.getRequiredAttribute("value");
        	element.addProperty(name, value);
        }
    }
    @Override
    public String getId() {
        return this.id;
    }
    public ServiceConfiguration getConfiguration() {
    	return this.configuration;
    }
	@Override
    public String getDescription() {
		return this.description != null ? this.description : "";
    }
    public String getLauncherPage() {
		return this.launcherPage;
    }
    @Override
    public String toString() {
        return this.id;
    }
}
