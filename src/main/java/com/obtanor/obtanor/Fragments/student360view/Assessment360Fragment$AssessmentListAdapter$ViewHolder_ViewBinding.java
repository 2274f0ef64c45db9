/*
 * Binds the ten text views of one assessment row to the matching fields of the adapter's
 * ViewHolder, and later releases them. The constructor looks up each view by id inside the row
 * view through ButterKnife's Utils. unbind sets the same fields back to null. Each binding object
 * can be unbound only once, because the second call finds no target.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class Assessment360Fragment$AssessmentListAdapter$ViewHolder_ViewBinding
	implements Unbinder {
	private Assessment360Fragment.AssessmentListAdapter.ViewHolder target;

	/**
	 * Each lookup requires a view with that id to exist in the row and to be an AppCompatTextView.
	 * The quoted field name is what appears in the error Utils raises when either condition fails.
	 */
	public Assessment360Fragment$AssessmentListAdapter$ViewHolder_ViewBinding(Assessment360Fragment.AssessmentListAdapter.ViewHolder target, View source) {
		this.target = target;

		target.actvYear = Utils.findRequiredViewAsType(source, R.id.actvYear, "field 'actvYear'", AppCompatTextView.class);
		target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
		target.actvExamName = Utils.findRequiredViewAsType(source, R.id.actvExamName, "field 'actvExamName'", AppCompatTextView.class);
		target.actvTotal = Utils.findRequiredViewAsType(source, R.id.actvTotal, "field 'actvTotal'", AppCompatTextView.class);
		target.actvObtained = Utils.findRequiredViewAsType(source, R.id.actvObtained, "field 'actvObtained'", AppCompatTextView.class);
		target.actvPercentage = Utils.findRequiredViewAsType(source, R.id.actvPercentage, "field 'actvPercentage'", AppCompatTextView.class);
		target.actvPercentile = Utils.findRequiredViewAsType(source, R.id.actvPercentile, "field 'actvPercentile'", AppCompatTextView.class);
		target.actvGrade = Utils.findRequiredViewAsType(source, R.id.actvGrade, "field 'actvGrade'", AppCompatTextView.class);
		target.actvRank = Utils.findRequiredViewAsType(source, R.id.actvRank, "field 'actvRank'", AppCompatTextView.class);
		target.actvBlank = Utils.findRequiredViewAsType(source, R.id.actvBlank, "field 'actvBlank'", AppCompatTextView.class);
	}

	@Override
	public void unbind() {
		// The target is read into a local before the field is cleared, so the views can still be
		// nulled afterwards. A repeated call sees null here and throws instead of silently doing
		// nothing.
		Assessment360Fragment.AssessmentListAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.actvYear = null;
		target.actvStatus = null;
		target.actvExamName = null;
		target.actvTotal = null;
		target.actvObtained = null;
		target.actvPercentage = null;
		target.actvPercentile = null;
		target.actvGrade = null;
		target.actvRank = null;
		target.actvBlank = null;
	}
}
