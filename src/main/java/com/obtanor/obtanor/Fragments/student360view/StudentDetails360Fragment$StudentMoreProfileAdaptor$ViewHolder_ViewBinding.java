/*
 * Connects one row view holder of the more-profile list to its row layout. The constructor finds
 * the title text view and the card in the row view and stores them in the holder, and unbind sets
 * both fields back to null. Each binding can be unbound only once.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtanor.obtanor.R;

public class StudentDetails360Fragment$StudentMoreProfileAdaptor$ViewHolder_ViewBinding implements Unbinder {
    private StudentDetails360Fragment.StudentMoreProfileAdaptor.ViewHolder target;

    @UiThread
    public StudentDetails360Fragment$StudentMoreProfileAdaptor$ViewHolder_ViewBinding(StudentDetails360Fragment.StudentMoreProfileAdaptor.ViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
        target.cvMain = Utils.findRequiredViewAsType(source, R.id.cvMain, "field 'cvMain'", CardView.class);
    }

    @Override
    public void unbind() {
        StudentDetails360Fragment.StudentMoreProfileAdaptor.ViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.cvMain = null;
    }
}
