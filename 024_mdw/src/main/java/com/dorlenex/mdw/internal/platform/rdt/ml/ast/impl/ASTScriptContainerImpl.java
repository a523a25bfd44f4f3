/*
 * Serves as the abstract base for containers of scripts; the scripts are the ASTScript entries
 * filtered from nested content. It also carries a metatype and a profile name, which scripts read
 * through their parent.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ast.impl;

import com.dorlenex.mdw.platform.rdt.ml.ast.AST;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScript;
import com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer;

import java.util.List;

/**
 * Implementation of 
 * {@link com.dorlenex.mdw.platform.rdt.ml.ast.ASTScriptContainer}.
 */
abstract class ASTScriptContainerImpl extends ASTPackageElementImpl implements ASTScriptContainer {
	/**
	 * Both fields start as empty strings rather than null, so an unset value reads as "".
	 */
	private String metatype="";
	private String profileName="";

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}


    ASTScriptContainerImpl(AST ast, String elementName) {
        super(ast, elementName);
    }

    public List getScripts() {
        // Keeps only ASTScript entries, in their nested-content order.
        return ASTUtils.getFilteredList(getNestedContent(), ASTScript.class);
    }
    
    public String getMetaType() {
        return metatype;
    }
    
    /**
     * Sets the metatype associated with the script container.
     * 
     * @param metatype
     */
    void setMetaType(String metatype) {
        this.metatype = metatype;
    }

}
