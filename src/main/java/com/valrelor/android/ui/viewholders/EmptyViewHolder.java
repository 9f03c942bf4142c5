/*
 * A view holder that ignores whatever is bound: bindData and onBind both do nothing, so itemView
 * stays as passed in.
 */
package com.valrelor.android.ui.viewholders;

import android.view.View;

import com.valrelor.android.libs.ui.OnceViewHolder;

public class EmptyViewHolder extends OnceViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) {

    }

    @Override
    public void onBind() {

    }
}
