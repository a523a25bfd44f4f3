/*
 * Base of the MQL and TGL script containers: the parser records the metamodel type the scripts
 * attach to, where that type name is written, and an optional profile, and it fills the live list
 * of scripts.
 */
package freemarker.template;

import freemarker.core.TemplateLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * A source adding scripts to one metamodel type, as in "metatype uml21.Class".
 */
public abstract class ScriptContainer extends PackageElement {

    private final List scripts = new ArrayList();
    /**
     * Null until setMetaType is called.
     */
    private String metaType;
    private String profileName;

    /**
     * Package-private, so only subclasses in this package can be created.
     */
    ScriptContainer(String name, Configuration configuration) {
        super(name, configuration);
    }

    /**
     * @return the Script elements
     */
    public List getScripts() {
        return scripts;
    }

    /**
     * @return the type the scripts are attached to, as in "uml21.Class"
     */
    public String getMetaType() {
        return metaType;
    }

    public void setMetaType(String metaType) {
        this.metaType = metaType;
    }

    /**
     * Returns the same field as getMetaType.
     */
    public String getMetaTypeName() {
        return metaType;
    }

    private TemplateLocation metaTypeNameLocation;

    public TemplateLocation getMetaTypeNameLocation() {
        return metaTypeNameLocation;
    }

    /**
     * INTERNAL - set by the parser.
     */
    public void setMetaTypeNameLocation(TemplateLocation metaTypeNameLocation) {
        this.metaTypeNameLocation = metaTypeNameLocation;
    }

    /**
     * @return the profile type name, or null
     */
    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
