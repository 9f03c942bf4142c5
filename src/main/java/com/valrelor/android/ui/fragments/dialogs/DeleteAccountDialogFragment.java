/*
 * Guards the confirm button of a text-entry dialog behind a fixed confirmation word. newInstance
 * stores the title and hint in the arguments. onOkClick compares the typed text with the
 * validation string, then either shows a toast saying what must be typed or hands the click to the
 * base class's confirm handling.
 */
package com.valrelor.android.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.valrelor.android.R;
import com.valrelor.android.libs.utils.ToastUtils;

public class DeleteAccountDialogFragment extends EnterTextDialogFragment {

    public static DeleteAccountDialogFragment newInstance(String title, String hintText) {
        DeleteAccountDialogFragment fragment = new DeleteAccountDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putString("KEY_TITLE", title);
        arguments.putString("KEY_HINT_TEXT", hintText);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    @OnClick(R.id.mDialogEnterTextConfirmButton)
    void onOkClick(View view) {
        if (!matchesValidationText()) {
            ToastUtils.showToastShort(getActivity(), getString(R.string.com_valrelor_strings_label_contactus_delete_account_what_to_type, getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation)));
        } else {
            super.onOkClick(view);
        }
    }

    private boolean matchesValidationText() {
        // The match is exact and case-sensitive with no trimming, so typed text with a trailing
        // space fails.
        return mDialogEnterTextEditText.getText().toString().equals(getString(R.string.com_valrelor_strings_label_contactus_delete_account_validation));
    }
}
