/*
 * Looks up the three views of FillEducationInfoItemLinearLayout by id inside a source view and
 * stores them in the layout's package-visible fields, and unbind sets them back to null.
 * findRequiredViewAsType fails if an id is absent or the view has the wrong type, and the error
 * names the field. unbind works once; a second call throws IllegalStateException because target
 * has already been cleared.
 */
package com.valrelor.android.ui.customview;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrelor.android.R;

public class FillEducationInfoItemLinearLayout_ViewBinding implements Unbinder {
  private FillEducationInfoItemLinearLayout target;

  public FillEducationInfoItemLinearLayout_ViewBinding(FillEducationInfoItemLinearLayout target) {
    // The layout serves both as the object that gets the fields and as the view tree that is
    // searched.
    this(target, target);
  }

  public FillEducationInfoItemLinearLayout_ViewBinding(FillEducationInfoItemLinearLayout target,
      View source) {
    this.target = target;

    target.mSchoolTypeSpinner = Utils.findRequiredViewAsType(source, R.id.mSchoolTypeSpinner, "field 'mSchoolTypeSpinner'", Spinner.class);
    target.mSchoolNameEditText = Utils.findRequiredViewAsType(source, R.id.mSchoolNameEditText, "field 'mSchoolNameEditText'", EditText.class);
    target.mRemoveEducationView = Utils.findRequiredViewAsType(source, R.id.mRemoveEducationView, "field 'mRemoveEducationView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FillEducationInfoItemLinearLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolTypeSpinner = null;
    target.mSchoolNameEditText = null;
    target.mRemoveEducationView = null;
  }
}
