/*
 * Resolved type member with a return type; isScript, isFeature and isJavaMember each pair with a
 * getter for a Script, an EMF feature or a JDT member.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

import com.dorlenex.mdw.platform.rdt.Script;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jdt.core.IMember;

public interface TypeMemberBinding
{
    TypeBinding getReturnType();

    boolean isScriptCallMethod();

    boolean isSuperScriptCallMethod();

    boolean isScript();
    Script getScript();
    
    boolean isFeature();
    EStructuralFeature getFeature();

    boolean isJavaMember();
    IMember getJavaMember();
    
}
