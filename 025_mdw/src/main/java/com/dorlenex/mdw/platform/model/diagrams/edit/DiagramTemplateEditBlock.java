/*
 * Builds the scrolled form that edits a diagram template: a name block at the top followed by
 * collapsible sections for inputs, features, contents and options, each wrapping a nested edit
 * block. Every block created is kept in nestedBlocks, so setInput forwards a descriptor to all of
 * them and dispose releases them all. Each section's expanded state is read from the plugin
 * preferences when it is built and written back on dispose, keyed by the section id, so it carries
 * over between uses.
 */
package com.dorlenex.mdw.platform.model.diagrams.edit;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.ContentsEditBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.FeaturesEditBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.InputsEditBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.NameEditBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.OptionsEditBlock;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.SectionEditBlock;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsPlugin;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.FormColors;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Provides a block which can be embedded elsewhere. It is used to edit a diagram template.
 */
public class DiagramTemplateEditBlock extends EditBlock {
	/**
	 * The section id is appended, for example sectionExpansionState.inputs, to form one preference
	 * key per section.
	 */
	private static final String KEY_SECTION_EXPANDED = "com.dorlenex.mdw.platform.model.diagrams.templates.sectionExpansionState.";

	private final Collection<EditBlock> nestedBlocks;
	/**
	 * Created in createControl; null before then, which is why dispose checks it.
	 */
	private FormToolkit toolkit;

	public DiagramTemplateEditBlock() {
		this.nestedBlocks = new ArrayList<EditBlock>();
	}

	@Override
	public final Control createControl(Composite parent) {
		// create the root composite
		FormColors colors = new FormColors(parent.getDisplay());
		// Copies the parent's background so the form matches its surroundings.
		colors.setBackground(parent.getBackground());

		// create a scrolled form
		toolkit = new FormToolkit(colors);
		ScrolledForm scrolledForm = toolkit.createScrolledForm(parent);
		Composite composite = scrolledForm.getBody();
		SWTUtils.setGridLayout(composite, 1, false, true);

		// create the name edit block
		NameEditBlock nameBlock = new NameEditBlock();
		nameBlock.createControl(composite);
		// Added unwrapped, not as a section, so dispose stores no expansion state for it.
		nestedBlocks.add(nameBlock);

		// create the rest of the control
		createControlArea(composite);
		return scrolledForm;
	}

	/**
	 * The call order sets the top-to-bottom order of the sections; subclasses can override this or
	 * the individual create methods.
	 */
	protected void createControlArea(Composite parent) {
		createInputsBlock(parent);
		createFeaturesBlock(parent);
		createContentsBlock(parent);
		createOptionsBlock(parent);
	}

	/**
	 * expanded is only the default: a stored non-empty preference overrides it, so contents
	 * defaults to collapsed but opens expanded if "true" was saved last time. The section, not the
	 * nested block, is tracked in nestedBlocks.
	 */
	protected final EditBlock createSectionBlock(EditBlock nestedBlock, String id, String title, boolean expanded) {
		// initial value of expansion state is remembered from last use
		String expandedValue = DiagramsPlugin.getDefault().getPluginPreferences()
				.getString(KEY_SECTION_EXPANDED + id);
		if (expandedValue != null && expandedValue.length() != 0) {
			// Boolean.valueOf yields true only for "true" ignoring case; any other stored text
			// collapses the section.
			expanded = Boolean.valueOf(expandedValue);
		}

		SectionEditBlock section = new SectionEditBlock(nestedBlock, id, title, expanded);
		nestedBlocks.add(section);
		return section;
	}

	protected void createInputsBlock(Composite parent) {
		EditBlock section = createSectionBlock(new InputsEditBlock(),
				"inputs", Messages.DiagramTemplateEditBlock_labelInputs, true);
		section.createControl(parent);
	}

	protected void createFeaturesBlock(Composite parent) {
		EditBlock section = createSectionBlock(new FeaturesEditBlock(),
				"features", Messages.DiagramTemplateEditBlock_labelFeatures, true);
		section.createControl(parent);
	}

	protected void createContentsBlock(Composite parent) {
		EditBlock section = createSectionBlock(new ContentsEditBlock(),
				"contents", Messages.DiagramTemplateEditBlock_labelContents, false);
		section.createControl(parent);
	}

	protected void createOptionsBlock(Composite parent) {
		EditBlock section = createSectionBlock(new OptionsEditBlock(),
				"options", Messages.DiagramTemplateEditBlock_labelOptions, false);
		section.createControl(parent);
	}

	@Override
	public void dispose() {
		if (toolkit != null) {
			toolkit.dispose();
		}
		for (EditBlock block : nestedBlocks) {
			if (block instanceof SectionEditBlock) {
				String id = ((SectionEditBlock) block).getId();
				// Read before block.dispose below, while the section can still report its state.
				boolean expanded = ((SectionEditBlock) block).isExpanded();
				// remember section expansion state
				DiagramsPlugin.getDefault().getPluginPreferences()
						.setValue(KEY_SECTION_EXPANDED + id, String.valueOf(expanded));
			}
			block.dispose();
		}
		super.dispose();
	}

	@Override
	public void setInput(DiagramTemplateDescriptor descriptor) {
		// Forwards the same descriptor, including null, to every tracked block.
		for (EditBlock editBlock : nestedBlocks) {
			editBlock.setInput(descriptor);
		}
	}

}
