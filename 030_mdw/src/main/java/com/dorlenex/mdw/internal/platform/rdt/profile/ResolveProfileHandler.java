/*
 * Checks a profile as it is parsed and reports each problem to a ResolveRequestor at the current
 * line. The metamodel must exist and be profile-enabled; each element needs a valid type name and
 * a concrete base meta-object from that metamodel; stereotypes and parents must be non-empty and
 * unique within the element, and a parent may not name the element itself. The current element's
 * name, meta-object and seen names are reset in enterElement, so the later callbacks rely on the
 * parser's order of profile, then element, then its children.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile;

import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.ext.platform.rdt.lang.ResolveRequestor;
import com.dorlenex.mdw.ext.platform.rdt.lang.TypeBinding;
import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.status.InternalRDTValidator;
import com.dorlenex.mdw.ext.platform.rdt.status.MetaObjectStatus;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;
import org.xml.sax.SAXException;

/**
 * Resolves elements contained in a profile structure.
 */
@SuppressWarnings("restriction")
class ResolveProfileHandler extends AbstractContentHandler {

	private final ResolveRequestor requestor;
	private String metamodelID;
	private String profileTypeName;
	private MetaObject metaObject;
	private final Set stereotypeNames;
	private final Set parentNames;
	
	public ResolveProfileHandler(ResolveRequestor requestor) {
		this.requestor = requestor;
		this.stereotypeNames = new HashSet();
		this.parentNames = new HashSet();
	}
	
	@Override
	public void enterProfile(String metamodelID) {
		// Stored before validation, so enterElement compares base types against this ID even when
		// the metamodel is reported as invalid here.
		this.metamodelID = metamodelID;
		MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(metamodelID);
		if (status.isOK() == false) {
			this.requestor.acceptProblem(status, getSourceRange());
			return;
		}
		
		InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel(); 
		if (metamodel.isProfileEnabled() == false) {
			this.requestor.acceptError(ProjectMessages.profileNotEnabled(metamodel), getSourceRange());		
			return;
		}
	}
	
	@Override
    public void enterElement(String name, String baseClassName) throws SAXException {
        this.profileTypeName = name;
        // Cleared per element, so duplicates are detected only within one element; stereotype "x"
        // on two different elements is not reported.
        this.stereotypeNames.clear();
        this.parentNames.clear();

        IStatus nameStatus = RDTValidator.DEFAULT.validateProfileTypeName(name);
        if (nameStatus.isOK() == false) {
            // No return here: a bad name is reported, and the base class is still checked.
            this.requestor.acceptProblem(nameStatus, getSourceRange());
        }
        
        MetaObjectStatus status = ((InternalRDTValidator) RDTValidator.DEFAULT).validateMetaObjectName(null, baseClassName);
        // Kept even when the status fails, and acceptParent skips parent resolution while it is
        // null.
        this.metaObject = status.getMetaObject();
        if (status.isOK() == false) {
            this.requestor.acceptProblem(status, getSourceRange());
            return;
        }

        // allows only elements of the profile metamodel to be used in profile
        if (this.metamodelID != null && this.metamodelID.equals(this.metaObject.getMetamodel().getUniqueID()) == false) {
            this.requestor.acceptError(NLS.bind(Messages.ResolveProfileHandler_messageInvalidTypeMetamodel, baseClassName, this.metamodelID), getSourceRange());
            return;
        }
        
        // Reported without returning, so the abstract base type is still resolved below.
        if (this.metaObject.isAbstract()) {
			this.requestor.acceptError(ProjectMessages.profileAbstractBaseClass(baseClassName), getSourceRange());		
        }

        // Asks the requestor to resolve the base class as a meta-type, with null in the second
        // argument.
        this.requestor.resolveMetaType(baseClassName, null, getSourceRange());
	}
	
	@Override
	public void acceptStereotype(String name) throws SAXException {
	    if (name == null || name.length() == 0) {
	        this.requestor.acceptError(NLS.bind(Messages.ResolveProfileHandler_messageEmptyStereotype, this.profileTypeName), getSourceRange());
	        return;
	    }
	    // Set.add returns false for a name already seen, so for stereotypes x, y, x only the third
	    // call reports a duplicate.
	    if (this.stereotypeNames.add(name) == false) {
	        this.requestor.acceptError(NLS.bind(Messages.ResolveProfileHandler_messageDuplicateStereotype, name), getSourceRange());
	        return;
	    }
	}
	
	@Override
	public void acceptParent(String name) throws SAXException {
	    if (name == null || name.length() == 0) {
	        this.requestor.acceptError(NLS.bind(Messages.ResolveProfileHandler_messageEmptyParent, this.profileTypeName), getSourceRange());
	        return;
	    }
	    // Requires enterElement to have set the element name first; only a direct self-reference
	    // is detected here, not longer cycles.
	    if (this.profileTypeName.equals(name)) {
	        this.requestor.acceptError(NLS.bind(Messages.ResolveProfileHandler_messageCycleDetected, this.profileTypeName), getSourceRange());
	        return;
	    }
	    if (this.parentNames.add(name) == false) {
	        this.requestor.acceptError(NLS.bind(Messages.ResolveProfileHandler_messageDuplicateParent, name), getSourceRange());
	        return;
	    }

	    // resolve the parent against the base meta-type
	    if (this.metaObject != null) {
	        // Resolves the parent name against the base meta-object's instance class; a null
	        // binding just ends the method, as the requestor does the reporting.
	        TypeBinding type = this.requestor.resolveMetaType(this.metaObject.getInstanceClass().getName(), name, getSourceRange());
	        if (type == null) {
	            return;
	        }
	    }
	}
	
}
