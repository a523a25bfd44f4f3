/*
 * A value object for a diagram edge, made of a source, a target and a relation key; the key may be
 * an EMF structural feature, a model object or the note-attachment marker string. Two edges are
 * equal only when all three parts are equal, while the hash uses only the source and target.
 * Through getAdapter it exposes the relation as an MDWObject. When the feature belongs to the
 * source's class and accepts the target's type, it also exposes the relation as a feature holder
 * bound to the source, alone or paired with the target.
 */
package com.dorlenex.mdw.platform.model.diagrams.viewer;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderInstance;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolderInstance;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class GraphRelation extends PlatformObject {
    /**
     * The relation value that marks an edge attaching a note, tested by isNoteAttachment.
     */
    public static final String NOTE_ATTACHMENT_RELATION = "@noteAttachment";

    private final Object source;
    private final Object target;
    private final Object relation;

    /**
     * hashCode and equals call methods on source, target and relation without null checks, so all
     * three must be non-null for them to work.
     */
    public GraphRelation(Object source, Object target, Object relation) {
        this.source = source;
        this.target = target;
        this.relation = relation;
    }

    public Object getRelation() {
        return relation;
    }

    public Object getSource() {
        return source;
    }

    public Object getTarget() {
        return target;
    }

    @Override
    public int hashCode() {
        // The relation is left out of the hash. Edges between the same two ends through different
        // features therefore share a hash but stay unequal, and equal edges still hash alike.
        return source.hashCode() * 17 + target.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof GraphRelation) {
            GraphRelation other = (GraphRelation) obj;
            if (source.equals(other.source) && target.equals(other.target) && relation.equals(other.relation)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getAdapter(Class<T> adapter) {
        // When a branch's conditions fail, control falls through to the PlatformObject adapter
        // lookup.
        if (adapter == MDWObject.class) {
            if (relation instanceof MDWObject) {
                return (T) relation;
            }
        } else if (adapter == EMFFeatureHolder.class) {
            return (T) getFeatureHolder();
        } else if (adapter == EStructuralFeatureHolderInstance.class) {
            EStructuralFeatureHolder holder = getEFeatureHolder();
            // Needs a holder, which itself needs EObject ends and a matching feature, and an
            // EObject target to pair it with.
            if (holder != null && target instanceof EObject) {
                return (T) new EStructuralFeatureHolderInstance(holder, (EObject) target);
            }
        } else if (adapter == EMFFeatureHolderInstance.class) {
            EMFFeatureHolder holder = getFeatureHolder();
            if (holder != null && target instanceof MDWEObject) {
                return (T) new EMFFeatureHolderInstance(holder, (MDWEObject) target);
            }
        }
        return super.getAdapter(adapter);
    }

    private EMFFeatureHolder getFeatureHolder() {
        // The feature must belong to the source's class, as EMFUtils.getEContainingClass reports
        // it, and its type must accept the target. Any mismatch gives null.
        if (source instanceof MDWEObject && target instanceof MDWEObject && relation instanceof EStructuralFeature) {
            EStructuralFeature feature = (EStructuralFeature) relation;
            if (EMFUtils.getEContainingClass(feature).isInstance(source) && feature.getEType().isInstance(target)) {
                return new EMFFeatureHolder((MDWEObject) source, feature);
            }
        }
        return null;
    }

    private EStructuralFeatureHolder getEFeatureHolder() {
        // The same checks as getFeatureHolder, but on plain EObjects, producing the EMF-only
        // holder.
        if (source instanceof EObject && target instanceof EObject && relation instanceof EStructuralFeature) {
            EStructuralFeature feature = (EStructuralFeature) relation;
            if (EMFUtils.getEContainingClass(feature).isInstance(source) && feature.getEType().isInstance(target)) {
                return new EStructuralFeatureHolder((EObject) source, feature);
            }
        }
        return null;
    }

    public boolean isNoteAttachment() {
        return NOTE_ATTACHMENT_RELATION.equals(relation);
    }
}
