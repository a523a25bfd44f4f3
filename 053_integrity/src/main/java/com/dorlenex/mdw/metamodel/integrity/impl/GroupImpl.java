/*
 * A group is a principal with no features of its own. It only reports its own metaclass through
 * eStaticClass.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.metamodel.integrity.Group;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import org.eclipse.emf.ecore.EClass;

public class GroupImpl extends PrincipalImpl implements Group {

    protected GroupImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IntegrityPackage.Literals.GROUP;
    }

}
