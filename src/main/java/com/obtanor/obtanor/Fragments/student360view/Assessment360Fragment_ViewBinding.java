/*
 * Connects the fragment's RecyclerView and no-data layout to their ids in the inflated view, and
 * sets both fields back to null on unbind. A second unbind throws because the target has already
 * been cleared.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Assessment360Fragment_ViewBinding
	implements Unbinder {
	private Assessment360Fragment target;

	/**
	 * Both views must exist in the layout with the expected types, or the lookup fails while the
	 * fragment's view is being created.
	 */
	public Assessment360Fragment_ViewBinding(Assessment360Fragment target, View source) {
		this.target = target;

		target.rvAssessmentList = Utils.findRequiredViewAsType(source, R.id.rvAssessmentList, "field 'rvAssessmentList'", RecyclerView.class);
		target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		Assessment360Fragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvAssessmentList = null;
		target.llNoDataFound = null;
	}
}
